/*
 * Runs one of three UI actions for a FullscreenImageFragment, chosen by type. Type 0 navigates
 * through the view model's nav controller to the image generator screen; type 1 shows a report
 * popup anchored over the image; any other type dismisses that popup and opens a share bottom
 * sheet. Type 1 wires its popup's share row to a new action of type 2, so the flow runs 1 then 2.
 * The fragment's popupWindow field is the shared state: type 1 creates a popup only while it is
 * null, and the third branch clears it.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment

class FullscreenImageAction(
    val fragment: FullscreenImageFragment,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                AppHelpers.launchNavigation(
                    fragment,
                    (fragment.viewModel.value as NavigationViewModel).navController,
                    R.id.imageGeneratorFragment
                )
            }
            1 -> {
                fragment.activity?.apply {
                    // The popup needs a live window and view, so nothing happens on a finishing or
                    // destroyed activity or a detached fragment.
                    if (!isFinishing && !isDestroyed && fragment.view != null && fragment.isAdded) {
                        val activeEntry = (fragment.viewModel.value as NavigationViewModel).navController
                        // return@apply only leaves this block, ending the action when there is no
                        // nav controller.
                        activeEntry ?: return@apply
                        val currentDest =
                            activeEntry.currentDestination
                        // Only show the popup while this fragment is the current destination.
                        currentDest?.apply {
                            if (id == R.id.fullscreenImageFragment) {
                                val ivFullScreenImage =
                                    fragment.binding.image as ImageView
                                // The same liveness check runs again before the fragment's views
                                // are touched.
                                fragment.activity?.apply {
                                    if (!isFinishing && !isDestroyed && fragment.view != null && fragment.isAdded) {
                                        // A non-null popupWindow means a popup already exists, so
                                        // a second one is not created.
                                        if (fragment.popupWindow == null) {
                                            (fragment.binding.overlay as View).visibility =
                                                View.VISIBLE
                                            val layoutInflater = fragment.layoutInflater
                                            // Inflated with no parent, so the popup window becomes
                                            // its only container.
                                            val v = layoutInflater.inflate(
                                                R.layout.pop_report_issue,
                                                null, false
                                            )
                                            val tv_share_chat = ViewFinder.findChildViewById(
                                                R.id.tvShareChat, v
                                            ) as TextView?
                                            if (tv_share_chat == null) {
                                                val missingId: String =
                                                    v.resources.getResourceName(R.id.tvShareChat)
                                                ErrorLogger.logError(
                                                    "Missing required view with ID: $missingId"
                                                )
                                                // This return ends invoke itself, as apply is
                                                // inline, so no popup is created.
                                                return
                                            }
                                            // The root must be a LinearLayout or the cast throws;
                                            // the final true makes the popup focusable.
                                            fragment.popupWindow = PopupWindow(
                                                v as LinearLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT, true
                                            ).apply {
                                                elevation = 10F
                                            }
                                            // The negative y offset lifts the popup by a third of
                                            // the image height, e.g. a 900 px tall image gives
                                            // -300.
                                            fragment.popupWindow?.showAsDropDown(
                                                ivFullScreenImage,
                                                0,
                                                -(ivFullScreenImage.height / 3),
                                                Gravity.TOP
                                            )
                                            fragment.popupWindow?.setOnDismissListener(
                                                PopupDismissHandler(
                                                    fragment,
                                                    0
                                                )
                                            )
                                            // The share row routes to this class's third branch,
                                            // wrapped in DebouncedClickListener with 200L.
                                            tv_share_chat.setOnClickListener(
                                                DebouncedClickListener(
                                                    200L,
                                                    FullscreenImageAction(fragment, 2)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Clearing the field lets a later type-1 call create a fresh popup.
                fragment.popupWindow?.dismiss()
                fragment.popupWindow = null
                // Without a context the bottom sheet is not shown, though the popup is already
                // gone.
                fragment.context?.apply {
                    val dialog = ChatBottomSheetDialog(this, R.style.CustomAlertDialog)
                    val dialogBinding = ChatSessionRepoHolder.inflate(LayoutInflater.from(this))
                    dialog.setContentView(dialogBinding.root as ConstraintLayout)
                    dialog.setCanceledOnTouchOutside(true)

                    val shareTv = dialogBinding.actionText as TextView
                    val clickAction = MultiTaskFunction(dialogBinding, fragment, dialog, 2)
                    // The share text click is debounced with the same 200L as the popup's share
                    // row.
                    shareTv.setOnClickListener(DebouncedClickListener(200L, clickAction))
                    dialog.setOnDismissListener(DismissHandler(fragment, 1))
                    dialog.show()
                }
            }
        }
    }

}
