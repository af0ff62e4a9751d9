package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.coroutines.dpToPx
import com.google.android.material.textfield.TextInputLayout

/**
 * The activity this context belongs to, unwrapping context wrappers (a view's themed context);
 * null when none of them is an activity.
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** Puts the text into the layout's edit text; a layout without one is left as it is. */
fun TextInputLayout.setLayoutText(text: CharSequence?) {
    editText?.setText(text)
}

/** Gives a view added to a screen's layout the screen's 16dp margins on every side. */
fun View.setMargins() {
    val margin = context.dpToPx(16)
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)
}
