package registration

import androidx.annotation.LayoutRes
import brarono.app.R

/**
 * Layouts of the registration lists.
 */
object LayoutIds {
    /** A row of the currency spinner: one text line. */
    @LayoutRes val header = R.layout.header
}
