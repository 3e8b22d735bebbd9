/*
 * Handles every click on the art result screen with one listener class, where the action code
 * given to the constructor picks the branch in onClick. Codes 0 to 2 go back or page the image
 * carousel by moving the fragment's currentPosition and scrolling the recycler to it. Codes 3 and
 * 4 build dialogs, and codes 5 and 6 check the prompt box before submitting or loading an ad. Code
 * 7 opens the full-size image, and any other code starts a download. All the state read or changed
 * here, such as position, loading flag, pending items and results, lives on the fragment; the
 * listener keeps none of its own.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ArtResultClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 7 each have their own case, and any other value
     * falls to the download branch.
     */
    public final int action;

    /**
     * Fragment whose fields and views every branch reads or changes.
     */
    public final ArtResultFragment fragment;

    public ArtResultClickListener(ArtResultFragment artResultFragment, int i) {
        this.action = i;
        this.fragment = artResultFragment;
    }

    /**
     * Dispatches on action; each case ends in break, so exactly one branch runs per click.
     */
    @Override
    public final void onClick(View view) {
        ArtResultFragment artResultFragment = fragment;
        switch (action) {
            case 0:
                AiArtBody aiArtBody = ArtResultFragment.Companion.getAiArtBody();
                artResultFragment.goBack();
                break;
            case 1:
                AiArtBody aiArtBody2 = ArtResultFragment.Companion.getAiArtBody();
                try {
                    int i = artResultFragment.currentPosition;
                    // Steps back only when currentPosition is at least 1, so at 0 the click does
                    // nothing; e.g. position 2 becomes 1, and both setCurrentPage and the recycler
                    // scroll get 1.
                    if (i >= 1) {
                        int i2 = i - 1;
                        artResultFragment.currentPosition = i2;
                        artResultFragment.setCurrentPage(i2);
                        artResultFragment.getBinding().imagesRecycler.smoothScrollToPosition(artResultFragment.currentPosition);
                        break;
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            case 2:
                AiArtBody aiArtBody3 = ArtResultFragment.Companion.getAiArtBody();
                try {
                    // Advances only while currentPosition is below the last index; with 4 results
                    // the position can reach 3 at most, and an empty list (size - 1 = -1) blocks
                    // any move.
                    if (artResultFragment.currentPosition < artResultFragment.getResults().size() - 1) {
                        int i3 = artResultFragment.currentPosition + 1;
                        artResultFragment.currentPosition = i3;
                        artResultFragment.setCurrentPage(i3);
                        artResultFragment.getBinding().imagesRecycler.smoothScrollToPosition(artResultFragment.currentPosition);
                        break;
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            case 3:
                AiArtBody aiArtBody4 = ArtResultFragment.Companion.getAiArtBody();
                // The flag dialog is built only while the fragment is attached to an activity;
                // otherwise the click does nothing.
                if (!(artResultFragment.getActivity() == null)) {
                    // Created up front and handed to the no button's listener once the dialog is
                    // shown.
                    DispatchingCallable fragmentTask = new DispatchingCallable(artResultFragment, 12);
                    FragmentActivity activity = artResultFragment.getActivity();
                    if (activity != null) {
                        // An analytics failure is logged and swallowed so the dialog still opens,
                        // but CancellationException is rethrown so coroutine cancellation still
                        // propagates.
                        try {
                            Context context = artResultFragment.getContext();
                            if (context != null) {
                                AnalyticsLogger.logEvent(context, "flag_clicked");
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable th) {
                            Log.e("ExceptionCaught", "Exception", th);
                        }
                        View inflate = artResultFragment.getLayoutInflater().inflate(R.layout.dialog_relevant, null, false);
                        // Required children are checked in order, and i4 holds the ID being
                        // checked, so a failure message names the first view that is missing.
                        int i4 = R.id.descTv;
                        if (((TextView) ViewFinder.findChildViewById(R.id.descTv, inflate)) != null) {
                            i4 = R.id.noBtn;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.noBtn, inflate);
                            if (textView != null) {
                                i4 = R.id.titleTv;
                                if (((TextView) ViewFinder.findChildViewById(R.id.titleTv, inflate)) != null) {
                                    i4 = R.id.yesBtn;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.yesBtn, inflate);
                                    if (textView2 != null) {
                                        // The inflated root is used as the dialog's whole content
                                        // view.
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).setView(linearLayout);
                                        builder.getClass();
                                        AlertDialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                                        }
                                        dialog.setCancelable(true);
                                        dialog.show();
                                        // Listeners are attached after show(); the no button gets
                                        // the prebuilt task, and the yes button gets a listener
                                        // holding the fragment and the dialog.
                                        textView.setOnClickListener(new ThemeClickListener(artResultFragment, dialog, fragmentTask, 0));
                                        textView2.setOnClickListener(new DialogClickListener2(artResultFragment, dialog));
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached only when one of the lookups above returned null.
                        ThrowHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                        break;
                    }
                }
                break;
            case 4:
                AiArtBody aiArtBody5 = ArtResultFragment.Companion.getAiArtBody();
                // dialogBinding holds this dialog's views: first is the root layout, fifth and
                // sixth are texts, second and third are clickable layouts and fourth is a close
                // image.
                ExtrasReader dialogBinding = ExtrasReader.fromInflater(artResultFragment.getLayoutInflater());
                Context requireContext = artResultFragment.requireContext();
                ConstraintLayout constraintLayout = (ConstraintLayout) dialogBinding.first;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext, R.style.CustomAlertDialog).setView(constraintLayout);
                builder2.getClass();
                AlertDialog dialog2 = builder2.create();
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                }
                dialog2.setCancelable(true);
                // After showing, the texts are set to the watermark-removal prompt; the two
                // layouts get DialogClickListener2 in modes 0 and 1, and the image gets a close
                // listener for the same dialog.
                dialog2.show();
                ((TextView) dialogBinding.sixth).setText(artResultFragment.getString(R.string.remove_watermark));
                ((TextView) dialogBinding.fifth).setText(artResultFragment.getString(R.string.watch_an_ad_or_get_premium_membership));
                ((ConstraintLayout) dialogBinding.third).setOnClickListener(new DialogClickListener2(dialog2, artResultFragment, 0));
                ((ImageView) dialogBinding.fourth).setOnClickListener(new DialogCloseListener(dialog2, 0));
                ((ConstraintLayout) dialogBinding.second).setOnClickListener(new DialogClickListener2(dialog2, artResultFragment, 1));
                break;
            case 5:
                AiArtBody aiArtBody6 = ArtResultFragment.Companion.getAiArtBody();
                Editable text = artResultFragment.getBinding().promptInput.getText();
                text.getClass();
                // Trimming before the length check makes whitespace-only input count as empty, so
                // "  " shows the error instead of submitting.
                if (StringsKt.trim(text).length() > 0) {
                    artResultFragment.submitPrompt();
                    break;
                } else {
                    artResultFragment.getBinding().promptInput.setError(artResultFragment.getString(R.string.add_prompt_here));
                    break;
                }
            case 6:
                AiArtBody aiArtBody7 = ArtResultFragment.Companion.getAiArtBody();
                Editable text2 = artResultFragment.getBinding().promptInput.getText();
                text2.getClass();
                // Same trimmed-empty rule as case 5; only non-blank prompts go on to the ad flow.
                if (StringsKt.trim(text2).length() > 0) {
                    FragmentActivity activity2 = artResultFragment.getActivity();
                    if (activity2 != null) {
                        // When ensureConnected returns false, the click ends without a loading
                        // dialog or task.
                        if (AppHelpers.ensureConnected(artResultFragment)) {
                            // The loading dialog is shown on the activity before the ad task is
                            // launched.
                            DialogHolder2.INSTANCE.showLoading(activity2, activity2.getString(R.string.loadingAd));
                            AdTask onAdFailedToLoad = new AdTask(2, activity2, artResultFragment);
                            LifecycleOwner viewLifecycleOwner = null;
                            // getViewLifecycleOwner is only called when the fragment has a view;
                            // with no view, the task is never launched.
                            if (!(artResultFragment.getView() == null)) {
                                viewLifecycleOwner = artResultFragment.getViewLifecycleOwner();
                            }
                            if (viewLifecycleOwner != null) {
                                LifecycleCoroutineScope scope = CoroutineBuilders.lifecycleScope(viewLifecycleOwner);
                                CoroutineDispatcher defaultScheduler = Dispatchers.DEFAULT;
                                // Runs the ad task on the IO dispatcher in the scope bound to the
                                // view's lifecycle.
                                CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, null, new CoroutineTaskRunner(onAdFailedToLoad, null, 3), 2);
                                break;
                            }
                        }
                    } else {
                        // Reached when getActivity returned null; the toast is shown only if an
                        // activity is present on the second check.
                        String string = artResultFragment.getString(R.string.unable_to_show_ad_please_try_again);
                        string.getClass();
                        FragmentActivity activity3 = artResultFragment.getActivity();
                        if (activity3 != null) {
                            Toast.makeText(activity3, string, 0).show();
                            break;
                        }
                    }
                } else {
                    artResultFragment.getBinding().promptInput.setError(artResultFragment.getString(R.string.add_prompt_here));
                    break;
                }
                break;
            case 7:
                AiArtBody aiArtBody8 = ArtResultFragment.Companion.getAiArtBody();
                // Passes the download URL under "img" and the prompt under "prompt" to the image
                // viewer.
                Bundle bundle = new Bundle();
                bundle.putString("img", artResultFragment.downloadImageUrl);
                bundle.putString("prompt", artResultFragment.prompt);
                NavController navController = artResultFragment.getNavigationViewModel().navController;
                if (navController != null) {
                    NavDestination entry = navController.getCurrentDestination();
                    // Navigates only while the current destination is still artResultFragment, so
                    // a tap after leaving that screen does not navigate again.
                    if (entry != null && entry.getId() == R.id.artResultFragment) {
                        NavController navController2 = artResultFragment.getNavigationViewModel().navController;
                        if (navController2 != null) {
                            navController2.navigate(R.id.action_artResultFragment_to_viewImageFragment, bundle, null);
                            break;
                        }
                    }
                }
                break;
            default:
                AiArtBody aiArtBody9 = ArtResultFragment.Companion.getAiArtBody();
                Object obj = null;
                // Above API 29 no permission check is made; at 29 or below, READ_EXTERNAL_STORAGE
                // must be granted (checkSelfPermission returns 0) before downloading.
                if (Build.VERSION.SDK_INT > 29
                        || ContextCompat.checkSelfPermission(artResultFragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    // The loading flag stops overlapping downloads: while it is true, further
                    // clicks here do nothing.
                    if (!artResultFragment.loading) {
                        // Records the position being downloaded in the pending items before
                        // loading is set and the downloading message is shown.
                        artResultFragment.getPendingItems().add(Integer.valueOf(artResultFragment.currentPosition));
                        artResultFragment.loading = true;
                        String string2 = artResultFragment.getString(R.string.downloading);
                        string2.getClass();
                        artResultFragment.showError(string2);
                        Context requireContext3 = artResultFragment.requireActivity();
                        // The download goes through MainActivity; for any other host activity obj
                        // stays null and downloadImage is not called.
                        if (requireContext3 instanceof MainActivity) {
                            obj = requireContext3;
                        }
                        MainActivity mainActivity = (MainActivity) obj;
                        if (mainActivity != null) {
                            // Uses the watermarked URL of the result at currentPosition when
                            // showWatermark is set, otherwise its plain URL; DownloadCallback is
                            // passed as the callback.
                            mainActivity.downloadImage(artResultFragment.currentPosition, artResultFragment.prompt, artResultFragment.showWatermark ? ((ArtResultItem) artResultFragment.getResults().get(artResultFragment.currentPosition)).watermarkedImageUrl : ((ArtResultItem) artResultFragment.getResults().get(artResultFragment.currentPosition)).url, new DownloadCallback(artResultFragment, 0));
                            break;
                        }
                    }
                } else {
                    // Permission missing: reuses the history delete dialog layout with its texts
                    // replaced by a permission request.
                    String string3 = artResultFragment.getString(R.string.allow_permission);
                    string3.getClass();
                    String string4 = artResultFragment.getString(R.string.we_need_this_permission_to_download_images);
                    string4.getClass();
                    View inflate2 = artResultFragment.getLayoutInflater().inflate(R.layout.history_delete_dialog, null, false);
                    int i5 = R.id.btnCancel;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.btnCancel, inflate2);
                    if (textView3 != null) {
                        i5 = R.id.btnDelete;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.btnDelete, inflate2);
                        if (textView4 != null) {
                            i5 = R.id.tvDeleteDes;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tvDeleteDes, inflate2);
                            if (textView5 != null) {
                                i5 = R.id.tvDeleteTitle;
                                TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.tvDeleteTitle, inflate2);
                                if (textView6 != null) {
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                    AlertDialog.Builder builder3 = new AlertDialog.Builder(artResultFragment.requireContext()).setView(constraintLayout2);
                                    builder3.getClass();
                                    AlertDialog dialog3 = builder3.create();
                                    Window window3 = dialog3.getWindow();
                                    if (window3 != null) {
                                        // A transparent background leaves only the layout's own
                                        // shape visible.
                                        window3.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    // Not cancelable, so back presses and outside taps do not
                                    // dismiss it.
                                    dialog3.setCancelable(false);
                                    dialog3.show();
                                    textView6.setText(string3);
                                    textView5.setText(string4);
                                    textView4.setBackgroundTintList(ContextCompat.getColorStateList(artResultFragment.requireContext(), R.color.buttonColor));
                                    textView4.setText(artResultFragment.getString(R.string.allow));
                                    // DialogClickListener2 modes 3 and 4 serve the relabelled
                                    // allow and cancel buttons.
                                    textView4.setOnClickListener(new DialogClickListener2(dialog3, artResultFragment, 3));
                                    textView3.setOnClickListener(new DialogClickListener2(dialog3, artResultFragment, 4));
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only when one of the permission dialog's views was not found; i5
                    // names the first one missing.
                    ThrowHelper.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i5)));
                    break;
                }
                break;
        }
    }
}
