// Stand-in for AppCompat's AlertController that R8 merged under this name; only the dialog it controls, which a
// list item click reports to and dismisses.
package unnamed;

import android.content.DialogInterface;

public class DialogHolder {
    public final DialogInterface dialog;

    public DialogHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
