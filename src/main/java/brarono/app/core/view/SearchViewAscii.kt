/*
 * A SearchView that asks the keyboard for ASCII-only input as soon as it is built.
 */
package brarono.app.core.view

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView

class SearchViewAscii(context: Context) : SearchView(context) {

    init {
        forceAsciiInput()
    }

    private fun forceAsciiInput() {
        // Assigns rather than adds, so any other IME options are replaced.
        imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
    }
}
