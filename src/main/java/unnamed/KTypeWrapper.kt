package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * [KType] that delegates to [wrapped]. Two wrappers are equal when their wrapped types
 * are equal and both classifiers are classes with the same Java class.
 */
class KTypeWrapper(private val wrapped: KType): KType {

    override val isMarkedNullable get() = wrapped.isMarkedNullable

    override val classifier get() = wrapped.classifier

    override val arguments get() = wrapped.arguments

    override val annotations get() = wrapped.annotations

    /**
     * Requires other to be a KTypeWrapper with an equal wrapped type. A classifier that is not a
     * KClass, such as a type parameter, never compares equal, not even to itself.
     */
    override fun equals(other: Any?) =
        other != null &&
                wrapped == (other as? KTypeWrapper)?.wrapped &&
            wrapped.classifier.let {
                it is KClass<*> && (other as? KType)?.classifier.let { otherClassifier ->
                    otherClassifier is KClass<*> && it.java == otherClassifier.java
                }
            }

    override fun hashCode() = wrapped.hashCode()

    override fun toString() = "KTypeWrapper: $wrapped"

}
