/*
 * Vertical LinearLayout that inflates the container layout into itself and keeps its children
 * pushed to the bottom edge.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding13.ContainerBinding

class BottomSheetDecorationLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        ContainerBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
    }
}
