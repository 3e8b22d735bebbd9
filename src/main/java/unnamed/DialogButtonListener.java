/*
 * The dialog goes to DialogClickListener, whose view click dismisses it whatever kind is passed.
 */
package unnamed;

import android.app.Dialog;

/** The OK of the art result's "thanks for the report" dialog (kind 2): DialogClickListener's dismiss. */
public final class DialogButtonListener extends DialogClickListener {
    public DialogButtonListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
