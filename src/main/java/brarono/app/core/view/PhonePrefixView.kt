/*
 * Pairs a country phone-prefix dropdown with a phone number field, both taken from one inflated
 * form binding. Choosing a country loads its flag image and passes the prefix, sample number and
 * id to a PhoneInputController that owns the number field. The controller reports each finished
 * result through a callback, which forwards it to the listener set in initView and clears the
 * field's error. initView must run before use: it installs both callbacks, fills the adapter,
 * selects a country, seeds the number and then sets whether filtering is enabled.
 */
package brarono.app.core.view

import ui.snap.PrefixAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.binding13.FormInputBinding
import app.coroutines.clearError
import app.coroutines.loadUrl
import app.coroutines.setLayoutOnFocusChangedListener
import brarono.app.core.data.model.location.Country
import text.mask.PhoneInputController
import app.bootstrap.AppStrings
import resources.StyleableIds
import java.util.Locale

open class PhonePrefixView(
    context: Context,
    attrs: AttributeSet?
) : SearchableDropdownView<Country>(
    context,
    attrs
) {
    companion object

    protected val binding = FormInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reads the two styled flags, defaulting to prefix not required and masking on, then recycles
     * the array before building the controller. The result callback reads onPhoneEnteredListener
     * only when it fires, so it sees whatever initView stored last.
     */
    private val phoneInput: PhoneInputController = run {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PhonePrefixView)
        val requirePhonePrefix = typedArray.getBoolean(StyleableIds.PhonePrefixView_requirePhonePrefix, false)
        val maskPhone = typedArray.getBoolean(StyleableIds.PhonePrefixView_maskPhone, true)
        typedArray.recycle()

        PhoneInputController(binding.nameInput, requirePhonePrefix, maskPhone)
            .also {
                it.setResultListener { countryCode, phone, id ->
                    onPhoneEnteredListener?.invoke(countryCode, phone, id)
                    binding.nameLayout.clearError()
                }
            }
    }

    private var onPhoneEnteredListener: ((String, String, Long) -> Unit)? = null

    override val allowCustomInput: Boolean = true

    override val editText: ClearFocusEditText
        get() = binding.emailInput

    override val textInputLayout: TextInputLayout
        get() = binding.emailLayout

    override val viewDisabledInput: View
        get() = binding.divider

    /**
     * Lazily built, so the "+%d" format is set once when the superclass first asks for the
     * adapter.
     */
    override val adapter: PrefixAdapter by lazy { PrefixAdapter("+%d") }

    val tilPhone: TextInputLayout
        get() = binding.nameLayout

    /**
     * The superclass handles a null selection, but only a non-null country updates the flag and
     * the controller.
     */
    override fun selectItem(country: Country?) {
        super.selectItem(country)

        if (country != null) {
            // The flag id is lowercased with Locale.ENGLISH so the device locale's casing rules
            // cannot change the id placed in the URL template.
            binding.avatar.loadUrl(
                binding.root.context.getString(AppStrings.flagUrlTemplate, country.flagId.lowercase(Locale.ENGLISH))
            )
            phoneInput.setCountry(country.phonePrefix, country.phoneSample, country.id)
        }
    }

    fun setText(text: String) {
        phoneInput.setRawText(text)
    }

    override fun itemToText(country: Country): String? =
        country?.let { String.format(Locale.getDefault(), "+%d", it.phonePrefix) }

    fun setErrorMessage(message: CharSequence?) {
        binding.nameLayout.error = message
    }

    /**
     * Empties only the number field; the selected prefix stays as it is.
     */
    fun clearPhone() {
        binding.nameInput.text?.clear()
    }

    fun clearPhoneError() {
        binding.nameLayout.clearError()
    }

    fun setHelperText(helperText: CharSequence) {
        binding.nameLayout.helperText = helperText
    }

    // The hint is only shown while the phone field has focus
    fun setPlaceholder(placeholder: String?) {
        tilPhone.setLayoutOnFocusChangedListener { hasFocus ->
            if (hasFocus) {
                tilPhone.editText?.hint = placeholder
            } else {
                tilPhone.editText?.hint = null
            }
        }
    }

    fun initView(
        items: List<Country>,
        enableInput: Boolean,
        defaultCountry: Country? = null,
        defaultPhoneNumber: String? = null,
        onPhoneEntered: ((String, String, Long) -> Unit)? = null,
        onPrefixSelected: ((Country) -> Unit)? = null
    ) {
        onPhoneEnteredListener = onPhoneEntered

        // Wraps the non-null callback so null selections are dropped; passing no callback sets
        // onItemSelected to null.
        onItemSelected = onPrefixSelected?.let { select -> { country: Country? -> country?.let(select) } }

        adapter.setItems(items)

        // With no default country the first item is used, so an empty items list with no default
        // throws NoSuchElementException.
        selectItem(defaultCountry ?: items.first())

        // The number is set after selectItem has passed the country to phoneInput; a missing
        // number becomes an empty string.
        setText(defaultPhoneNumber ?: "")

        filtersEnabled = enableInput
    }
}
