/*
 * EditText that drops focus when the keyboard's Done action fires or the Back key is released
 * while the keyboard is open.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class ClearFocusEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    // Triggered when "Done" pressed in soft keyboard
    override fun onEditorAction(actionCode: Int) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) clearFocus()
        // super still runs after clearFocus, so the normal Done handling continues.
        super.onEditorAction(actionCode)
    }

    // Back key released while the keyboard is shown
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) clearFocus()
        // Passes on super's result so the Back event keeps its usual dispatch after focus is
        // cleared.
        return super.onKeyPreIme(keyCode, event)
    }
}
