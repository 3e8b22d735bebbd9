/*
 * Lets this package name Material's BottomSheetDialog without an import.
 */
package unnamed

typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
