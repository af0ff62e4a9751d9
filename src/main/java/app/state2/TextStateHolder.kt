/*
 * Keeps the current text and an optional selected id as ViewModel state.
 */
package app.state2

import androidx.lifecycle.ViewModel as a0_2

class TextStateHolder : a0_2() {
    var text: String = ""
    var selectedId: String? = null
}
