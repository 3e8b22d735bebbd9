/*
 * Holds a chat session's client, store, result sink and item buffers, plus a check that two
 * doubles differ by less than 0.3.
 */
package unnamed

import kotlin.math.abs

class ChatSession(
    val client: NetworkClient,
    val store: LocalStore,
    val callback: ResultSink
) : ChatDataSource {

    val itemBuffer = ItemBuffer()
    val items = ArrayList<Any?>()

    companion object {
        private const val IMAGE_DETECTION_EPS = 0.3

        @JvmStatic
        fun isNear(a: Double, b: Double): Boolean {
            // The comparison is strict: 1.0 and 1.2 differ by about 0.2, so they are near.
            return abs(a - b) < IMAGE_DETECTION_EPS
        }
    }

}
