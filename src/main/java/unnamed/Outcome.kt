package unnamed

import java.io.Serializable

class Outcome<out T>(
    val value: Any?
) : Serializable {

    override fun equals(other: Any?): Boolean =
        other is Outcome<*> && value == other.value

    override fun hashCode(): Int =
        value?.hashCode() ?: 0

    override fun toString(): String =
        when (value) {
            is Failed -> value.toString()
            else -> "Success($value)"
        }

    companion object {
        @JvmStatic
        fun <T> success(value: T): Outcome<T> =
            Outcome(value)

        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            (value as? Failed)?.exception

        @JvmStatic
        fun isSuccess(value: Any?): Boolean = value !is Failed
    }
}
