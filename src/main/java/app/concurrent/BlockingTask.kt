package app.concurrent

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Runs block on another thread and hands its value to whoever waits on the latch.
 */
class BlockingTask<T : Any>(
    private val result: Ref.ObjectRef<T?>,
    private val block: () -> T,
    private val latch: CountDownLatch
) : Runnable {
    
    override fun run() {
        try {
            result.element = block()
        } finally {
            // Counted down after the write, so an awaiting thread sees the result; if block
            // throws, the latch opens all the same.
            latch.countDown()
        }
    }
}
