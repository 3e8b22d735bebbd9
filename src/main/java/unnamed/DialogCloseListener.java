/*
 * Reuses DialogClickListener with the dialog as target, so a view click dismisses it whatever the
 * kind.
 */
package unnamed;

import android.app.Dialog;

/** The close icon of the art result's watermark dialog (kind 0): DialogClickListener's dismiss. */
public final class DialogCloseListener extends DialogClickListener {
    public DialogCloseListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
