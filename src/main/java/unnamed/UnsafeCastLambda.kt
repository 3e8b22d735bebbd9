/*
 * A one-argument lambda whose invoke ignores its argument and always throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnsafeCastLambda(owner: CastContext, name: String) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        throw ClassCastException()
    }
}
