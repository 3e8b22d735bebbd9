// Stand-in for two androidx.fragment internals under their R8 names (the served library keeps its real names): the
// special-effects operation type and FragmentManager's logging check, which the app's merged classes use.
package androidx.fragment.app

// SpecialEffectsController.Operation.
class u

// FragmentManager: H tells whether logging at the given level is on.
class p {
    companion object {
        @JvmStatic
        fun H(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
    }
}
