package app.coroutines

import android.view.View
import app.bootstrap.ColorRes

internal fun View.showTooltip(text: CharSequence) {
    val ctx = context

    // Applies the builder settings, builds, then shows the tooltip anchored to this view.
    e9.c_2.a_2(ctx).apply {
        d(10)
        b(0.95f)
        p(text)
        r(14f)
        s(0.6f)
        k(8)
        f(4)
        c(e9.a_2.ALIGN_ANCHOR)
        q(QuaveRaUiState.getColor(ctx, ColorRes.tooltipText))
        e(QuaveRaUiState.getColor(ctx, ColorRes.tooltipBackground))
    }.a().f0(this)
}
