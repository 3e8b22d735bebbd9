/*
 * The component is built on the first generatedComponent call, not in the constructor, and the
 * same one is returned after that. findActivity is a separate static walk over context wrappers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

// Builds a fragment's component once, over the app-wide objects; the fragment must be attached.
class ComponentManager(private val fragment: Fragment) {
    private val component by lazy {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // component is first requested.
        FragmentComponentImpl(fragment, SingletonComponent.of(fragment.requireActivity()))
    }

    fun generatedComponent(): Any = component

    companion object {
        // Unwraps the fragment's context wrappers down to the activity they were made on.
        @JvmStatic
        fun findActivity(context: Context?): Context? {
            var current = context
            // Stops at an Activity or at the first context that is not a wrapper; that context is
            // returned even when it is no Activity, and null gives null.
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
