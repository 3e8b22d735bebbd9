/*
 * Cancel and dismiss listeners for bottom sheets share one handler, so either event has the same
 * effect. On HomeFragment only kind 1 is allowed; on NewChatFragment the kind picks which sheet
 * field to null. Both events can fire for one sheet, and a second clear leaves the same result.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment

// A chat sheet closed by the user: its field is cleared (0 feedback, 1 suggestions, 4 delete, 5 limit).
// Kind 1 on home: the exit sheet closed.
class DialogCancelListener private constructor(private val target: Any, private val state: NetworkState?, private val kind: Int) : DialogInterface.OnCancelListener {
    constructor(fragment: NewChatFragment, kind: Int) : this(fragment, null, kind)
    constructor(state: NetworkState, fragment: HomeFragment, kind: Int) : this(fragment, state, kind)

    override fun onCancel(dialog: DialogInterface?) = sheetClosed(target, state, kind)
}

class DialogDismissListener private constructor(private val target: Any, private val state: NetworkState?, private val kind: Int) : DialogInterface.OnDismissListener {
    constructor(fragment: NewChatFragment, kind: Int) : this(fragment, null, kind)
    constructor(state: NetworkState, fragment: HomeFragment, kind: Int) : this(fragment, state, kind)

    override fun onDismiss(dialog: DialogInterface?) = sheetClosed(target, state, kind)
}

private fun sheetClosed(target: Any, state: NetworkState?, kind: Int) {
    if (target is HomeFragment) {
        // Any other kind on home throws IllegalStateException, for example with the message "kind
        // 0".
        check(kind == 1) { "kind $kind" }
        // The sheet is gone (state.connected: left by its exit button); a banner that loads later
        // no longer reaches it.
        ExitBannerAd.callback = null
        return
    }
    // The private constructors allow only these two fragment types, so a non-home target is always
    // a NewChatFragment.
    clearChatSheet(target as NewChatFragment, kind)
}

private fun clearChatSheet(fragment: NewChatFragment, kind: Int) {
    when (kind) {
        0 -> fragment.feedbackDialog = null
        1 -> fragment.promptSheet = null
        // Kinds 2, 3 and any other unlisted value fall through here and clear limitSheet too.
        4 -> fragment.deleteSheet = null
        else -> fragment.limitSheet = null
    }
}
