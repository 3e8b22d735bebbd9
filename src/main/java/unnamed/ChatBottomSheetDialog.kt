package unnamed

// The app's sheets are the library's bottom sheet dialog, built with the sheet theme.
typealias ChatBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
