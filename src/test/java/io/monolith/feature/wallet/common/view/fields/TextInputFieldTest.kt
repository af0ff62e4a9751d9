/*
 * Builds a TextInputField through its builder from a server-style attribute map and records each
 * value the field reports. Text that passes the min/max length and pattern checks is reported
 * unchanged, and anything else is reported as null. The check runs on typed text and also on a
 * default value set at creation.
 */
package io.monolith.feature.wallet.common.view.fields

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.binding11.InputLayoutBinding
import brarono.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextInputFieldTest {

    private val reported = mutableListOf<String?>()

    private fun field(attrs: Map<String, String>, defaultValue: String? = null): TextInputField =
        TextInputField.InputFieldBuilder(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App), "account")
            .setAttrs(attrs)
            .setDefaultValue(defaultValue)
            .setOnTextEnteredListener { reported += it }
            .create()

    /**
     * Binds InputLayoutBinding to the field to reach its inner EditText; each setText yields one
     * report.
     */
    private fun TextInputField.type(text: String) =
        InputLayoutBinding.bind(this).inputLayout.editText!!.setText(text)

    @Test
    fun textOutsideTheLengthBoundsOrThePatternIsReportedAsNull() {
        // The pattern comes quoted and with doubled backslashes, as the server sends it.
        val field = field(mapOf("min" to "3", "max" to "5", "pattern" to "\"^\\\\d+$\""))

        field.type("12")
        field.type("1234")
        field.type("123456")
        field.type("12a4")
        field.type("")
        // "12" is shorter than 3, "1234" passes, "123456" is longer than 5, "12a4" fails the
        // digits pattern, and "" is too short.
        assertEquals(listOf(null, "1234", null, null, null), reported)
    }

    @Test
    fun theDefaultValueIsCheckedAndReportedLikeTypedText() {
        // "ok" has length 2 and meets min 2, so it is reported at creation with no typing.
        field(mapOf("min" to "2"), defaultValue = "ok")
        assertEquals(listOf<String?>("ok"), reported)
        // The field's name is the builder's second argument.
        assertEquals("account", field(emptyMap()).name)
    }
}
