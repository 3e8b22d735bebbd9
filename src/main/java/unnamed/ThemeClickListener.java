/*
 * Shared click listener whose three untyped fields take a different meaning for each value of
 * type. Type 0 handles the "no" answer of an AI-content flag dialog and opens a follow-up dialog.
 * Type 1 cancels a processing dialog, and any other value toggles the dark theme. Each branch
 * first logs an analytics event, letting CancellationException through while only logging other
 * failures, so a logging error never stops the click.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it also fixes the runtime types of first, second and third,
     * which are cast without checks.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThemeClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object context = this.third;
        Object prefsHolder = this.second;
        Object delegate = this.first;

        switch (type) {
            case 0:
                // Flag dialog: "No" answer
                DispatchingCallable onNo = (DispatchingCallable) context;
                ArtResultFragment fragment = (ArtResultFragment) delegate;
                AlertDialog flagDialog = (AlertDialog) prefsHolder;

                // Analytics are skipped when the fragment is detached and has no context.
                try {
                    Context fragmentContext = fragment.getContext();
                    if (fragmentContext != null) {
                        AnalyticsLogger.logEvent(fragmentContext, "flag_ai_content_no");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }

                // The flag dialog is dismissed and the callback run before the activity check, so
                // both happen even when no follow-up dialog can be shown.
                flagDialog.dismiss();
                onNo.invoke();

                FragmentActivity activity = fragment.getActivity();
                if (activity == null) return;

                View root = fragment.getLayoutInflater().inflate(R.layout.dialog_no_ai, null, false);
                // Tracks which required child view is checked, for the error message
                int missingId = R.id.descTv;
                // Each required view is checked in turn and missingId moves ahead only after a
                // match, so the failure names the first one missing: descTv, then okBtn, then
                // titleTv.
                if ((TextView) ViewFinder.findChildViewById(R.id.descTv, root) != null) {
                    missingId = R.id.okBtn;
                    TextView okBtn = (TextView) ViewFinder.findChildViewById(R.id.okBtn, root);
                    if (okBtn != null) {
                        missingId = R.id.titleTv;
                        if ((TextView) ViewFinder.findChildViewById(R.id.titleTv, root) != null) {
                            AlertDialog confirmationDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                                    .setView((LinearLayout) root)
                                    .create();

                            Window confirmWindow = confirmationDialog.getWindow();
                            if (confirmWindow != null) {
                                confirmWindow.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                            }

                            confirmationDialog.setCancelable(true);
                            confirmationDialog.show();

                            // Pressing OK hands the new dialog to DialogClickListener with mode 1.
                            okBtn.setOnClickListener(new DialogClickListener(confirmationDialog, 1));
                            // Leaving the switch here is what skips the missing-view failure
                            // below.
                            break;
                        }
                    }
                }
                // Reached only when one of the three required views is absent from the inflated
                // layout.
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                break;

            case 1:
                // Processing cancel button
                FragmentActivity act = (FragmentActivity) delegate;
                DialogPresenter presenter = (DialogPresenter) prefsHolder;
                Function0 onDismiss = (Function0) context;

                try {
                    AnalyticsLogger.logEvent(act, "general_processing_cancel_click");
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // The presenter is dismissed before onDismiss runs, so the callback sees the
                // dialog already closed.
                presenter.dismiss(act);
                onDismiss.invoke();
                break;

            // Any type other than 0 or 1 lands here.
            default:
                // Theme Switcher Click
                Context ctx = (Context) delegate;
                PrefsHolder prefs = (PrefsHolder) prefsHolder;
                MultiRoleHandler2 handler = (MultiRoleHandler2) context;

                try {
                    AnalyticsLogger.logEvent(ctx, "setting_dark_mode_click");
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }

                SharedPreferences sharedPrefs = prefs.sharedPreferences;
                // A missing key counts as light mode, so the first click switches to dark.
                boolean isDark = sharedPrefs.getBoolean("isDark", false);

                // The handler learns the new value before it is stored, so a handler that reads
                // the preference still sees the old value.
                handler.onThemeToggled(!isDark);
                prefs.putBoolean("isDark", !isDark);

                // The popup is held in a static field and may be null when no menu is open.
                PopupWindow popup = MenuPopupState.popupWindow;
                if (popup != null) {
                    popup.dismiss();
                }
                break;
        }
    }
}
