/*
 * A coroutine context element that carries a name under its own companion Key, so adding it
 * replaces any earlier element of this type; equality and hashing use only the name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NamedCoroutineContext(val name: String) : AbstractCoroutineContextElement(Key) {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is NamedCoroutineContext &&
            this.name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CoroutineName($name)"

    companion object Key : CoroutineContext.Key<NamedCoroutineContext>
}
