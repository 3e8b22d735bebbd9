/*
 * Shows a non-cancelable loading dialog held in one static field, so the ad code that finishes
 * loading can dismiss it without a reference to the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * The "loading ad" dialog shown while a full-screen ad loads or opens; the ad callbacks dismiss it
 * and clear loadingDialog.
 */
public class DialogHolder2 {
    public static final DialogHolder2 INSTANCE = new DialogHolder2();

    public static Dialog loadingDialog;

    public final void showLoading(Activity activity, String text) {
        // A show that follows a load replaces the dialog the load put up, so only one is ever open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        TextView message = new TextView(activity);
        // Converts 24 dp to pixels: at density 2.0, (int)(24 * 2.0) gives 48 px on every side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText(text);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(message);
        // Back presses and outside taps cannot close it; only a dismiss call does.
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
    }
}
