/*
 * Result that carries an error type and an optional exception. Two results are equal when both the
 * type and the exception are equal.
 */
package unnamed

class ErrorResult @JvmOverloads constructor(
  @JvmField val type: ErrorType,
  @JvmField val exception: Exception? = null
): ResultBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult) return false

    if (type != other.type) return false
    // Throwable does not override equals, so two results holding distinct exception instances
    // compare unequal.
    if (exception != other.exception) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // A null exception adds 0, which keeps the hash consistent with equals.
    result = 31 * result + (exception?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Error(type=$type, exception=$exception)"
  }
}
