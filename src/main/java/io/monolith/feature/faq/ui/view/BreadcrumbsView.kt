package io.monolith.feature.faq.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The trail above a FAQ post (root, topic, ...): one line with the steps joined by a separator.
 */
class BreadcrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
    }

    fun setupView(steps: Array<String>) {
        text = steps.joinToString(SEPARATOR)
    }

    private companion object {
        const val SEPARATOR = " › "
    }
}
