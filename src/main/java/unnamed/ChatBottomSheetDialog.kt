/*
 * theme is the style resource, passed straight to Material's BottomSheetDialog, and
 * sheetBehavior() hands out that dialog's own behavior object.
 */
package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The app's bottom sheets; callers open them half or fully expanded through sheetBehavior().
 */
class ChatBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    fun sheetBehavior(): BottomSheetBehavior<*> = behavior
}
