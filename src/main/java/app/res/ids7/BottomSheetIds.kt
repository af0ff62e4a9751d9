package app.res.ids7

/** The id of the sheet container that material's BottomSheetDialog puts the content in. */
object BottomSheetIds {
    val bottomSheet: Int = com.google.android.material.R.id.design_bottom_sheet
}
