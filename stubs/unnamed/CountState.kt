// Stand-in for the R8 name of a counter whose current count is read; counts up from zero.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CountState {
    private val current = AtomicInteger()

    val count: Int get() = current.get()

    fun increment(): Int = current.incrementAndGet()
}
