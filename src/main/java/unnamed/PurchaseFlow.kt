/*
 * Starts billing from the fragment's activity; a fragment with no activity returns without
 * launching anything.
 */
package unnamed

import androidx.fragment.app.Fragment

// Only the weekly subscription is sold; trial picks its free-trial offer instead of the base plan.
fun launchPurchaseFlow(productId: ProductId, fragment: Fragment, trial: Boolean) {
    val activity = fragment.activity ?: return
    BillingLauncher(activity).launch(activity, if (trial) "weekly-3days-trial" else null)
}
