/*
 * Measures how wide a string renders at a given pixel size. It lays the string out in a
 * StaticLayout and reads the width of the first line.
 */
package app.coroutines

import android.text.Layout
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

class TextMeasurer {
    fun measureTextWidth(text: String, textSize: Int): Float {
        val spannableText = SpannableString(text).apply {
            // AbsoluteSizeSpan without the dip flag treats textSize as pixels.
            setSpan(
                AbsoluteSizeSpan(textSize),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val typedLayout = buildStaticLayout(spannableText)

        return typedLayout.getLineWidth(0)
    }

    companion object {
        private fun buildStaticLayout(spannableText: Spannable): StaticLayout {
            // A layout width of 10000 pixels keeps typical text from wrapping, so the first line
            // holds the whole string.
            return StaticLayout.Builder.obtain(
                spannableText,
                0,
                spannableText.length,
                TextPaint(),
                10000
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
        }
    }
}
