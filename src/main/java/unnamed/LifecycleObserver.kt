/*
 * Adapts a one-argument function to ValueConsumer. accept casts the function by kind and calls it.
 * Kind 1 calls the function uncast, and every kind from 4 up casts to CallbackRouter. If the
 * function does not match the cast for its kind, the call throws ClassCastException. Equality and
 * hashing use only the function, so wrappers with different kinds around the same function are
 * equal.
 */
package unnamed

class LifecycleObserver
(
  @JvmField val kind: Int,
  @JvmField val function: @JvmSuppressWildcards Function1<Any, Any>,
) : ValueConsumer, FunctionAdapter {
  override fun accept(value: Any) {
    when (kind) {
      0 -> (function as ValueHandler).invoke(value)
      1 -> function.invoke(value)
      2 -> (function as EventHandler).invoke(value)
      3 -> (function as ActivityListener).invoke(value)
      4 -> (function as CallbackRouter).invoke(value)
      5 -> (function as CallbackRouter).invoke(value)
      6 -> (function as CallbackRouter).invoke(value)
      else -> (function as CallbackRouter).invoke(value)
    }
  }

  override fun equals(other: Any?): Boolean =
    when (kind) {
      // Every branch is the same. Any object that is both a ValueConsumer and a FunctionAdapter is
      // equal to this one when its functionDelegate equals this function.
      0 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      1 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      2 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      3 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      4 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      5 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      6 -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
      else -> other is ValueConsumer && other is FunctionAdapter && function == other.functionDelegate
    }

  override fun getFunctionDelegate(): FunctionDelegate =
    when (kind) {
      0 -> function as ValueHandler
      // Kind 1 casts straight to FunctionDelegate, while the other kinds cast to a specific
      // handler type.
      1 -> function as FunctionDelegate
      2 -> function as EventHandler
      3 -> function as ActivityListener
      4 -> function as CallbackRouter
      5 -> function as CallbackRouter
      6 -> function as CallbackRouter
      else -> function as CallbackRouter
    }

  override fun hashCode(): Int =
    when (kind) {
      // The hash ignores kind, which matches equals.
      0 -> function.hashCode()
      1 -> function.hashCode()
      2 -> function.hashCode()
      3 -> function.hashCode()
      4 -> function.hashCode()
      5 -> function.hashCode()
      6 -> function.hashCode()
      else -> function.hashCode()
    }
}
