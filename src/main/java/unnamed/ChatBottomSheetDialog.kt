package unnamed

typealias ChatBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
