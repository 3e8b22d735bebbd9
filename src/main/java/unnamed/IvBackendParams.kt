/*
 * Value holder for an alias label and value plus an optional jwt; equality checks all three
 * fields, and the hash folds them with a 31 multiplier, treating a null jwt as 0.
 */
package unnamed

class IvBackendParams(val aliasLabel: String, val aliasValue: String, val jwt: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IvBackendParams) return false
    if (aliasLabel != other.aliasLabel) return false
    if (aliasValue != other.aliasValue) return false
    if (jwt != other.jwt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = aliasLabel.hashCode()
    result = 31 * result + aliasValue.hashCode()
    result = 31 * result + (jwt?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "IvBackendParams(aliasLabel=$aliasLabel, aliasValue=$aliasValue, jwt=$jwt)"
  }

  companion object {}
}
