/*
 * Phone-number registration screen built on the shared promo fragment base. newInstance packs the
 * country, currency and optional bonus lists into the arguments, and the view model delegate reads
 * them back on first access and hands them to Koin as positional parameters. The base class drives
 * rendering and signal delivery; this class adds the country-prefix phone picker and phone error
 * messages. Typed phone numbers and chosen countries flow back to the view model through the
 * picker callbacks.
 */
package app.registration

import android.os.Build
import android.view.ViewStub
import androidx.core.os.bundleOf
import app.core.resources.R
import app.registration3.BasePromoFragment
import app.registration3.PromoUiSignal
import app.binding12.FormBinding2
import app.binding12.PhoneInputBinding
import app.binding12.OptionRowBinding
import app.binding12.SpinnerRowBinding
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegistrationPhoneFragment :
    BasePromoFragment<PhoneInputBinding, PhoneRegUiState, PhoneRegViewModel>() {

    /**
     * Lazy, so arguments are read on first use; requireArguments throws if the fragment was not
     * built with arguments, which newInstance provides. Parameters go as bonuses, countries,
     * currencies, each null when its key is missing.
     */
    override val viewModel: PhoneRegViewModel by viewModel {
        val bundle = requireArguments()
        // API 33 added the class-typed getter; older releases only have the deprecated untyped
        // one, so each list is read through this version split.
        val bonuses = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<RegBonus>("bonuses_list")
        } else {
            bundle.getParcelableArrayList("bonuses_list", RegBonus::class.java)
        }
        val countries = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Country>("countries_list")
        } else {
            bundle.getParcelableArrayList("countries_list", Country::class.java)
        }
        val currencies = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Currency>("currencies_list")
        } else {
            bundle.getParcelableArrayList("currencies_list", Currency::class.java)
        }
        parametersOf(bonuses?.toList(), countries?.toList(), currencies?.toList())
    }

    override val bindingInflater = PhoneInputBinding::inflate

    /**
     * Maps base-class slots to included layouts: the checkbox row is includedThird and the
     * promo-code form is includedSecond.
     */
    override fun getBaseBinding(): SpinnerRowBinding = binding.includedFirst

    override fun getCheckboxBinding(): OptionRowBinding = binding.includedThird

    override fun getPromoCodeBinding(): FormBinding2 = binding.includedSecond

    override fun getBonusStub(): ViewStub = binding.stub

    /**
     * A null list leaves the picker unbound. The picker's third callback argument is ignored, and
     * a null prefix selection is dropped before reaching the view model.
     */
    private fun bindCountries(countries: List<Country>?) {
        val phonePrefixView = binding.prefixView
        countries ?: return

        phonePrefixView.initView(
            items = countries,
            enableInput = true,
            onPhoneEntered = { countryCode, phone, _ ->
                viewModel.onPhoneChanged(countryCode, phone, getString(R.string.general_hint_phone))
            },
            onPrefixSelected = { country ->
                country?.let { viewModel.chooseCountry(it) }
            }
        )
    }

    private fun showEmptyPhoneError() {
        binding.prefixView.setErrorMessage(getString(R.string.phone_input_title_error))
    }

    private fun showPhoneError(error: String) {
        binding.prefixView.setErrorMessage(error)
    }

    /**
     * A null country keeps the picker's current selection.
     */
    override fun showCountry(country: Country?) {
        val phonePrefixView = binding.prefixView
        country ?: return
        phonePrefixView.selectItem(country)
    }

    /**
     * Base rendering runs first; the picker is rebound only when the country list differs by
     * equality, so the first state with a list binds it once and later states with equal lists do
     * not.
     */
    override fun renderState(prevUiState: PhoneRegUiState?, uiState: PhoneRegUiState) {
        super.renderState(prevUiState, uiState)
        if (prevUiState?.countries != uiState.countries) {
            bindCountries(uiState.countries)
        }
    }

    /**
     * The base class sees every signal first; signals outside PhoneUiSignal stop after that.
     */
    override fun onUiSignal(uiSignal: PromoUiSignal) {
        super.onUiSignal(uiSignal)
        if (uiSignal !is PhoneUiSignal) return

        when (uiSignal) {
            ShowPhoneEmptyError -> showEmptyPhoneError()
            is ShowPhoneError -> showPhoneError(uiSignal.error)
        }
    }

    companion object {

        /**
         * A null bonus list is stored as null and reaches the view model as a null parameter.
         */
        fun newInstance(
            countries: List<Country>,
            currencies: List<Currency>,
            bonuses: List<RegBonus>?
        ): RegistrationPhoneFragment {
            return RegistrationPhoneFragment().apply {
                arguments = bundleOf(
                    "bonuses_list" to bonuses,
                    "countries_list" to countries,
                    "currencies_list" to currencies
                )
            }
        }
    }
}
