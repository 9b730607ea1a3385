/*
 * Returns the lines strictly between two marker indices, excluding both marker lines themselves.
 */
package app.concurrent.util

class LineRangeSlicer(private val linesWithSections: List<String>) : (List<Int>) -> List<String> {
    override fun invoke(sections: List<Int>): List<String> {
        val (start, end) = sections
        return linesWithSections.slice((start + 1)..(end - 1))
    }
}
