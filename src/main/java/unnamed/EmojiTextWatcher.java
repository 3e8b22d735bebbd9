/*
 * A TextWatcher runs emoji processing on an EditText as text is typed, choosing its behaviour from
 * the shared EmojiManager's mode. The static helper reprocesses a whole field and keeps the cursor
 * where it was.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {


	public EmojiTextWatcher(EditText editText) {
		this.editText = editText;
		this.enabled = true;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	/**
	 * Only growing or same-length edits on Spannable text are handled, and only when the view is
	 * not in the editor preview, the watcher is enabled and the manager exists. Mode 1 processes
	 * just the changed span, so typing 2 characters at offset 5 processes 5 to 7. Modes 0 and 3
	 * attach a lazily created helper instead, and any other mode does nothing.
	 */
	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		EditText editText = this.editText;
		if (!editText.isInEditMode()) {
			if (this.enabled) {
				if (EmojiManager.instance != null) {
					if (before <= count) {
						if (sequence instanceof Spannable) {
							int mode = EmojiManager.getInstance().getMode();
							if (mode != 0) {
								if (mode != 1) {
									if (mode != 3) {
										return;
									}
								} else {
									EmojiManager.getInstance().process((Spannable) sequence, start, count + start);
									return;
								}
							}

							EmojiManager manager = EmojiManager.getInstance();
							EmojiEditTextHelper helper = this.emojiSpanHelper;
							if (helper == null) {
								helper = new EmojiEditTextHelper(editText);
								this.emojiSpanHelper = helper;
							}

							manager.attachHelper(helper);
						}
					}
				}
			}
		}
	}



	public final EditText editText;
	public boolean enabled;
	public EmojiEditTextHelper emojiSpanHelper;


	/**
	 * Selection offsets are read before processing and put back afterwards; a -1 offset means no
	 * selection and is skipped.
	 */
	public static void processEditText(EditText editText, int mode) {
		if (mode == 1 && editText != null) {
			if (editText.isAttachedToWindow()) {
				Editable editable = editText.getEditableText();
				int selectionStart = Selection.getSelectionStart(editable);
				int selectionEnd = Selection.getSelectionEnd(editable);
				EmojiManager manager = EmojiManager.getInstance();
				int length;
				if (editable == null) {
					length = 0;
				} else {
					length = editable.length();
				}

				manager.process(editable, 0, length);
				if (selectionStart >= 0 && selectionEnd >= 0) {
					Selection.setSelection(editable, selectionStart, selectionEnd);
				} else if (selectionStart >= 0) {
					Selection.setSelection(editable, selectionStart);
				} else if (selectionEnd >= 0) {
					Selection.setSelection(editable, selectionEnd);
				}

			}
		}
	}
}
