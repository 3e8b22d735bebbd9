/*
 * Chooses its cancel handling by kind. Any kind but 1 throws IllegalStateException when the dialog
 * is cancelled, not when the listener is built.
 */
package unnamed

import android.content.DialogInterface

/**
 * Sheet cancel listeners; kind 1 is the chat history delete sheet, whose dismiss listener already
 * clears it.
 */
class CancelCallback(private val target: Any?, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            1 -> Unit
            else -> error("CancelCallback kind $kind")
        }
    }
}
