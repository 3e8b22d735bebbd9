/*
 * navController must be set before it is read; an unset read throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

/**
 * Activity-scoped holder of the activity's NavController, so fragments can navigate the main graph.
 */
class NavigationViewModel : ViewModel() {
    lateinit var navController: NavController

    /**
     * Null when the controller has no current destination.
     */
    val currentDestinationId: Int?
        get() = navController.currentDestination?.id
}
