/*
 * Inflates the delete-history sheet layout and checks that its cancel button, delete button,
 * heading and message views all exist. Only the root and the two buttons are kept. When any of the
 * four is missing, the method logs the missing view's resource name and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class DeleteHistorySheetBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView deleteButton;

    public static DeleteHistorySheetBinding inflate(LayoutInflater layoutInflater) {
        // id follows the view being checked, so the error names the first missing view in the
        // order cancel, delete, heading, message.
        int id;
        // Inflated with no parent and without attaching, so the caller decides where the view
        // goes.
        View view = layoutInflater.inflate(R.layout.delete_history_sheet, null, false);
        id = R.id.cancelButton;
        TextView cancelButton = (TextView) ViewBinder.findChildViewById(R.id.cancelButton, view);
        if (cancelButton != null) {
            id = R.id.deleteButton;
            TextView deleteButton = (TextView) ViewBinder.findChildViewById(R.id.deleteButton, view);
            if (deleteButton != null) {
                // heading and message are only checked for presence and are not stored.
                TextView heading = (TextView) ViewBinder.findChildViewById(R.id.heading, view);
                if (heading != null) {
                    id = R.id.message;
                    TextView message = (TextView) ViewBinder.findChildViewById(R.id.message, view);
                    if (message != null) {
                        // The cast assumes the layout's top-level view is a ConstraintLayout.
                        return new DeleteHistorySheetBinding((ConstraintLayout) view, cancelButton, deleteButton);
                    }
                } else {
                    // Here id is set after the heading lookup fails, unlike the other views, where
                    // it is set before the lookup.
                    id = R.id.heading;
                }
            }
        }
        // The method logs and returns null instead of throwing, so callers get null when the
        // layout lacks a required view.
        String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        ErrorLogger.logError(error);
        return null;
    }

    public DeleteHistorySheetBinding(ConstraintLayout constraintLayout, TextView cancelButton, TextView deleteButton) {
        this.root = constraintLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }
}
