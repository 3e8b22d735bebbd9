/*
 * Implements SuspendSource so that both await and reading isReady throw an Exception saying a
 * location module must be included, so any use fails at once.
 */
package unnamed

public class LocationUnavailable : SuspendSource {

        override fun await(continuation: Continuation2): Any? {
            throw Exception("Must include gradle module com.onesignal:Location in order to use this functionality!")
        }

        override val isReady: Boolean
            get() {
                throw Exception("Must include gradle module com.onesignal:Location in order to use this functionality!")
            }

        companion object {
        }
}
