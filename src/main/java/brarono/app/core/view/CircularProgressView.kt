package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The brand's spinning progress circle: an indeterminate circular indicator. */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CircularProgressIndicator(context, attrs) {

    init {
        isIndeterminate = true
    }
}
