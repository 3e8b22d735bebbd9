package unnamed

import androidx.lifecycle.viewmodel.CreationExtras.Key as CreationExtrasKey

/**
 * [CreationExtras] holds extra data keyed by [CreationExtrasKey].
 */
public abstract class CreationExtras {
    val extras = mutableMapOf<CreationExtrasKey<*>, Any?>()

    /**
     * Returns an element associated with the given [key] or `null` if there is no
     * element associated with the given [key].
     */
    public abstract operator fun <T> get(key: CreationExtrasKey<T>): T?

    final override fun equals(other: Any?): Boolean {
        // Equality, hash and text come only from extras, so instances of different subclasses with
        // equal maps are equal.
        return if (other is CreationExtras) extras == other.extras else false
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
