/*
 * A one-argument function that throws ClassCastException on every call, whatever the argument.
 */
package unnamed

class CastFailingLambda(owner: CastOwner) : Function1<Any, Any?> {
    override fun invoke(it: Any): Nothing {
        throw ClassCastException()
    }
}
