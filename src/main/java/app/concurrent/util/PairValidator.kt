/*
 * Yields the second pair's number as an Int only when both names are blank, otherwise null.
 */
package app.concurrent.util

object PairValidator : (List<Pair<String,Number>>) -> Int? {
    override fun invoke(target: List<Pair<String,Number>>): Int? {
        val (name, _) = target[0]
        val (nick, age) = target[1]
        return if (name.isBlank() )
            if (nick.isBlank()) age.toInt() else null
        else null
    }
}
