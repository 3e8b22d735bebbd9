// Stand-in for AppCompat's AlertController.AlertParams that R8 merged under this name; only the members a list
// dialog's item click reads.
package unnamed;

import android.content.DialogInterface;

public class DialogBuilder {
    // Told which item was clicked.
    public DialogInterface.OnClickListener onClickListener;
    // Multi-choice lists stay open on a click; plain lists close.
    public boolean keepOpenOnClick;
}
