/*
 * Immutable chain of key/value nodes in which lookups fall through to the parent. withValue always
 * returns a chain without the old entry for the key. It puts a new node on top when the value is
 * non-null; a null value only removes the entry.
 */
package unnamed

class ContextElement2
(
  @JvmField val key: ContextKey,
  @JvmField val value: Any,
  @JvmField val parent: ContextElementBase,
) : ContextElementBase() {
  override
  fun get(key: ContextKey): Any? {
    if (key == this.key) {
      return toJavaClass(key).cast(value)
    }
    return parent.get(key)
  }

  override
  fun withValue(key: ContextKey, value: Any?): ContextElementBase {
    var rest: ContextElementBase = this.parent

    if (key != this.key) {
      // Example: for key a with this holding b, the parent first drops a. If that changed the
      // parent, b is copied onto the new parent; if not, this node is reused.
      val newParent = rest.withValue(key, null)

      rest = if (newParent !== rest) {
        ContextElement2(this.key, this.value, newParent)
      } else {
        this
      }
    }

    return if (value != null) {
      ContextElement2(
        key,
        value,
        rest,
      )
    } else {
      rest
    }
  }

  override
  fun toString(): String {
    val chain = generateSequence(this, LambdaAdapter(27))

    val elements = chain.toList().reversed()

    val transform = LambdaAdapter(28)
    return elements.joinToString(
      prefix = "{",
      postfix = "}",
      transform = transform,
    )
  }
}
