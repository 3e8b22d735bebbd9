/*
 * Serves random numbers by forwarding the bit, int and unbounded long calls to defaultImpl, so
 * results follow that generator's state and not any seed of its own.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker

class DelegatingRandom(marker: DefaultConstructorMarker?) : AbstractRandom(0), Serializable {
    override fun next(bitCount: Int): Int = defaultImpl.next(bitCount)
    override fun nextInt(): Int = defaultImpl.nextInt()
    override fun nextInt(bound: Int): Int = defaultImpl.nextInt(bound)
    override fun nextInt(from: Int, until: Int): Int = defaultImpl.nextInt(from, until)
    override fun nextLong(): Long = defaultImpl.nextLong()
    override fun nextLong(from: Long, until: Long): Long = throw NullPointerException()
}
