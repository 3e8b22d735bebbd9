/*
 * Starts a coroutine on the IO dispatcher that waits on the fragment's view lifecycle before
 * navigating to a destination, and logs any exception the navigation throws. A separate helper
 * builds a suspend block that passes a request and callback to the client, along with an
 * IndexedResponseCallback holding a shared counter and an index.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_genai_prompt.zzaur
import com.google.android.gms.internal.mlkit_genai_prompt.zzyd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

fun Fragment.navigateToFragment(
    navController: NavigationController,
    destinationId: Int,
    navOptions: NavigationOptions,
    bundle: Bundle
) = CoroutineScope(Dispatchers.IO).launch {
    Log.d("navigateToFragment", "navigateToFragment before: ${lifecycle.currentState.name}")
    // The view lifecycle owner is only available while the fragment has a view
    val owner = if (view != null) viewLifecycleOwner else null
    // With no view there is no owner, so nothing runs and no navigation happens.
    owner?.let {
        runWithLifecycle(it.lifecycle) {
            Log.d("navigateToFragment", "navigateToFragment after: ${lifecycle.currentState.name}")
            try {
                // The added and not-removing check skips navigation if the fragment left its host
                // before this block ran.
                if (isAdded && !isRemoving) navController.navigate(destinationId, bundle, navOptions)
            } catch (e: Exception) {
                Log.d("tag", "checkAutoSignInSignature: $e")
            }
        }
    }
}

/**
 * Returns the block without running it, so the caller decides when and in which scope it runs.
 */
fun promptBlock(
    client: zzyd,
    request: zzaur,
    callback: ResponseCallback,
    counter: AtomicInteger,
    index: Int
): suspend CoroutineScope.() -> Unit = {
    client.b(request, callback, false, null, IndexedResponseCallback(counter, index, callback, 0))
}
