/*
 * Click listener for the dialogs on the art result screen, with the action chosen by kind. Kind 0
 * starts a rewarded ad, 1 opens the premium screen, 2 logs an event and shows the "yes AI" dialog,
 * 3 requests storage permissions, and any other value shows a no-permission toast. Every branch
 * dismisses the dialog it was built with; in kind 2 this happens after the analytics call. The
 * two-argument constructor always builds kind 2, while the three-argument one takes the kind
 * explicitly.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

import java.util.concurrent.CancellationException;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 3 each have a case in onClick; anything else takes the default branch.
     */
    public final int kind;
    public final AlertDialog dialog;
    public final ArtResultFragment fragment;

    /**
     * This constructor fixes the kind at 2, the "yes AI" branch.
     */
    public DialogClickListener2(ArtResultFragment artResultFragment, AlertDialog alertDialog) {
        this.kind = 2;
        this.fragment = artResultFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ArtResultFragment artResultFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                AiArtBody aiArtBody = ArtResultFragment.Companion.getAiArtBody();
                dialog.dismiss();
                FragmentActivity fragmentActivity = artResultFragment.getActivity();
                if (fragmentActivity != null) {
                    // The ad is loaded only when ensureConnected returns true; otherwise the click
                    // does nothing beyond dismissing the dialog.
                    if (AppHelpers.ensureConnected(artResultFragment)) {
                        DialogHolder2.INSTANCE.showLoading(fragmentActivity, fragmentActivity.getString(R.string.loadingAd));
                        // The loading dialog is shown first, then a rewarded ad is requested with
                        // the configured ad unit, the placement tag art_result and 30000L. The
                        // PlatformExecutor built with the fragment and activity is handed over as
                        // the last argument.
                        ProgressStateHolder.INSTANCE.loadAndShowRewarded(fragmentActivity, AppConfig.adUnitIdG, "art_result", 30000L, new PlatformExecutor(artResultFragment, fragmentActivity, false, 16));
                    }
                } else {
                    // Reached only when the fragment had no activity. The toast below still needs
                    // one, so it is shown only if getActivity returns non-null at that point.
                    String string = artResultFragment.getString(R.string.unable_to_show_ad_please_try_again);
                    string.getClass();

                    FragmentActivity activity = artResultFragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, string, 0).show();
                    }
                }
                return;

            case 1:
                AiArtBody aiArtBody2 = ArtResultFragment.Companion.getAiArtBody();
                dialog.dismiss();
                // Navigates through the navigation view model's controller, passing the art result
                // destination id.
                AppHelpers.navigateToPremium(artResultFragment, R.id.artResultFragment, artResultFragment.getNavigationViewModel().navController);
                return;

            case 2:
                AiArtBody aiArtBody3 = ArtResultFragment.Companion.getAiArtBody();
                // The analytics call sits in its own try, so a failure is only logged and the
                // dialog still opens. CancellationException is rethrown so that coroutine
                // cancellation is not swallowed.
                try {
                    Context context = artResultFragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "flag_ai_content_yes");
                    }
                } catch (CancellationException throwable3) {
                    throw throwable3;
                } catch (Throwable throwable4) {
                    Log.e("ExceptionCaught", "Exception", throwable4);
                }

                dialog.dismiss();
                FragmentActivity activity3 = artResultFragment.getActivity();
                if (activity3 != null) {
                    LayoutInflater layoutInflater = artResultFragment.getLayoutInflater();
                    View dialogView = layoutInflater.inflate(R.layout.dialog_yes_ai, null, false);

                    // i1 tracks the id currently being looked up, so the failure message below
                    // names the first view that was missing.
                    int i1 = R.id.descTv;
                    TextView descTv = (TextView) ViewFinder.findChildViewById(R.id.descTv, dialogView);
                    if (descTv != null) {
                        i1 = R.id.okBtn;

                        TextView okBtn = (TextView) ViewFinder.findChildViewById(R.id.okBtn, dialogView);
                        if (okBtn != null) {
                            i1 = R.id.titleTv;
                            TextView titleTv = (TextView) ViewFinder.findChildViewById(R.id.titleTv, dialogView);
                            if (titleTv != null) {
                                // The layout's root view must be a LinearLayout, or this cast
                                // throws.
                                LinearLayout rootView = (LinearLayout) dialogView;
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity3, R.style.CustomAlertDialog).setView(rootView);
                                alertDialogBuilder.getClass();

                                AlertDialog yesAiDialog = alertDialogBuilder.create();
                                Window window = yesAiDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                                }
                                yesAiDialog.setCancelable(true);
                                yesAiDialog.show();

                                // The OK button gets a DialogButtonListener of kind 2 that holds
                                // the newly shown dialog rather than the one dismissed above.
                                okBtn.setOnClickListener(new DialogButtonListener(yesAiDialog, 2));
                                return;
                            }
                        }
                    }
                    // Example: if descTv is found but okBtn is not, i1 is still R.id.okBtn, so the
                    // message names the okBtn resource.
                    ThrowHelper.fail("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i1)));
                }
                return;

            case 3:
                AiArtBody aiArtBody4 = ArtResultFragment.Companion.getAiArtBody();
                dialog.dismiss();
                // Both the read and write storage permissions are requested in a single launch,
                // with no launch options.
                artResultFragment.activityResultLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null);
                return;

            default:
                AiArtBody aiArtBody5 = ArtResultFragment.Companion.getAiArtBody();
                dialog.dismiss();
                FragmentActivity activity2 = artResultFragment.getActivity();
                if (activity2 != null) {
                    Toast.makeText(activity2, "Cannot download with out permission", 0).show();
                }
        }
    }

    /**
     * Explicit-kind constructor, used for every branch other than the fixed kind 2.
     */
    public DialogClickListener2(AlertDialog alertDialog, ArtResultFragment artResultFragment, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.fragment = artResultFragment;
    }

}
