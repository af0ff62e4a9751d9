/*
 * Builds a phone-number input on top of PhonePrefixView, where PhoneFieldBuilder collects settings
 * and callbacks and createView copies them into the view's private fields. setUp then passes those
 * fields to initView, so it has to run after createView, or it sees only the defaults. A typed
 * number reaches onPhoneEntered as one string or as null. Picking a country prefix reaches the
 * alpha2 and id callbacks, and errors are shown through the inherited setErrorMessage.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.util.AttributeSet
import brarono.app.core.data.model.location.Country
import brarono.app.core.view.PhonePrefixView

class PhoneFieldView(context: Context, attrs: AttributeSet?) : PhonePrefixView(context, attrs), InputField {
    override val view: PhoneFieldView
        get() = this

    /**
     * When true, onPhoneEntered receives the local number alone; when false, it receives the
     * country code and number joined.
     */
    private var prefixSeparated: Boolean = false
    private var title: String = ""
    private var helperText: String = ""
    private var countries: List<Country> = emptyList()
    private var defaultValue: String? = null
    private var placeholder: String? = null
    private var defaultCountryId: Long? = null

    /**
     * These are public, so a caller can replace the callbacks after the builder has set them; each
     * is invoked only while non-null.
     */
    var onPhoneEntered: ((String?) -> Unit)? = null
    var onPhoneCountryIdSelected: ((Long?) -> Unit)? = null
    var onPhoneAlpha2Selected: ((String?) -> Unit)? = null

    override fun setUp() {
        binding
        // defaultCountry is null when defaultCountryId is null or matches no id in countries.
        // onPrefixSelected reports alpha2 before id, and both report null when the selected
        // country is null.
        this.initView(
            items = countries,
            enableInput = true,
            defaultCountry = countries.find { it.id == defaultCountryId },
            onPhoneEntered = { countryCode, phoneNumber, _ ->
                val text = if (prefixSeparated) {
                    // In separated mode an empty number becomes null and any other number passes
                    // unchanged, e.g. "5551234" stays "5551234".
                    phoneNumber.ifEmpty { null }
                } else {
                    // Joined mode needs both parts, so a missing code or a missing number yields
                    // null rather than half a value.
                    if (countryCode.isNotEmpty() && phoneNumber.isNotEmpty()) {
                        // The two parts are joined with nothing between them, e.g. code "44" and
                        // number "7700900" give "447700900".
                        String.format("%s%s", countryCode, phoneNumber)
                    } else {
                        null
                    }
                }
                onPhoneEntered?.invoke(text)
            },
            onPrefixSelected = {
                onPhoneAlpha2Selected?.invoke(it?.alpha2)
                onPhoneCountryIdSelected?.invoke(it?.id)
            }
        )

        setHelperText(helperText)
        // A null default leaves the input empty.
        setText(defaultValue.orEmpty())
        setPlaceholder(placeholder)
    }

    override fun showError(message: String) {
        setErrorMessage(message)
    }

    class PhoneFieldBuilder(context: Context, name: String) : InputField.FieldBuilder<PhoneFieldView>(context, name) {
        private var prefixSeparated: Boolean = false
        private var title: String = ""
        private var helperText: String = ""
        private var countries: List<Country> = emptyList()
        private var defaultCountryId: Long? = null
        private var defaultValue: String? = null
        private var attributes: Map<String, String> = emptyMap()
        private var onPhoneEntered: ((String?) -> Unit)? = null
        private var onPhoneCountryIdSelected: ((Long?) -> Unit)? = null
        private var onPhoneAlpha2Selected: ((String?) -> Unit)? = null
        private var placeholder: String? = null

        /**
         * setUp is not called here, so none of these values reach the widget until setUp runs.
         */
        override fun createView(): PhoneFieldView {
            return PhoneFieldView(context, null).apply {
                title = this@PhoneFieldBuilder.title
                helperText = this@PhoneFieldBuilder.helperText
                // A value from withDefaultValue wins. Only when it is null does the
                // "default-value" entry of attributes supply the text, and a missing entry leaves
                // it null.
                defaultValue = this@PhoneFieldBuilder.defaultValue ?: attributes["default-value"]
                countries = this@PhoneFieldBuilder.countries
                defaultCountryId = this@PhoneFieldBuilder.defaultCountryId
                prefixSeparated = this@PhoneFieldBuilder.prefixSeparated
                onPhoneEntered = this@PhoneFieldBuilder.onPhoneEntered
                onPhoneCountryIdSelected = this@PhoneFieldBuilder.onPhoneCountryIdSelected
                onPhoneAlpha2Selected = this@PhoneFieldBuilder.onPhoneAlpha2Selected
                placeholder = this@PhoneFieldBuilder.placeholder
            }
        }

        fun withTitle(title: String): PhoneFieldBuilder {
            this.title = title
            return this
        }

        fun withPrefixSeparated(prefixSeparated: Boolean): PhoneFieldBuilder {
            this.prefixSeparated = prefixSeparated
            return this
        }

        /**
         * The list and the default id are set together because setUp looks up the id only within
         * this list.
         */
        fun withCountries(countries: List<Country>, defaultCountryId: Long?): PhoneFieldBuilder {
            this.countries = countries
            this.defaultCountryId = defaultCountryId
            return this
        }

        fun withDefaultValue(defaultValue: String?): PhoneFieldBuilder {
            this.defaultValue = defaultValue
            return this
        }

        /**
         * Of this map, createView reads only the "default-value" entry.
         */
        fun withAttributes(attrs: Map<String, String>): PhoneFieldBuilder {
            this.attributes = attrs
            return this
        }

        fun withOnPhoneEntered(onPhoneEntered: (String?) -> Unit): PhoneFieldBuilder {
            this.onPhoneEntered = onPhoneEntered
            return this
        }

        fun withOnPhoneCountryIdSelected(onPhoneCountryIdSelected: (Long?) -> Unit): PhoneFieldBuilder {
            this.onPhoneCountryIdSelected = onPhoneCountryIdSelected
            return this
        }

        fun withOnPhoneAlpha2Selected(onPhoneAlpha2Selected: (String?) -> Unit): PhoneFieldBuilder {
            this.onPhoneAlpha2Selected = onPhoneAlpha2Selected
            return this
        }

        fun withPlaceholder(placeholder: String?): PhoneFieldBuilder {
            this.placeholder = placeholder
            return this
        }
    }
}
