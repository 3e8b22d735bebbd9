// Stand-in for the R8 name of Navigation's NavDestination as the app's copy calls it: onInflate is named readAttributes.
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination

open class NavigationDestination(navigator: DestinationNavigator) : NavDestination(navigator) {

    // Reads the destination's id and label from the navigation XML, as onInflate does.
    open fun readAttributes(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
    }

    // Inflation from a navigation graph reaches subclasses through readAttributes.
    final override fun onInflate(context: Context, attrs: AttributeSet) = readAttributes(context, attrs)
}
