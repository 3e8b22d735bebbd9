/*
 * Forwards a tap on a dialog list item to the builder's click listener, passing the tapped
 * position. It then dismisses the dialog unless keepOpenOnClick is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogBuilder builder;

    public final DialogHolder holder;

    public DialogItemClickListener(DialogBuilder dialogBuilder, DialogHolder dialogHolder) {
        this.builder = dialogBuilder;
        this.holder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogBuilder dialogBuilder = this.builder;
        // The dialog is read from the holder when the tap happens, so holder.dialog must be
        // assigned before any item is clicked.
        dialogBuilder.onClickListener.onClick(this.holder.dialog, i);
        if (!dialogBuilder.keepOpenOnClick) {
            this.holder.dialog.dismiss();
        }
    }
}
