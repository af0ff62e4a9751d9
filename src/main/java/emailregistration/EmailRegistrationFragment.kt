/*
 * Shows the email-and-password registration form and forwards each edit of the two inputs to
 * EmailRegViewModel. EmailRegistrationSignal values then set or clear error text on the two input
 * layouts. The country, currency and bonus lists travel from newInstance through the fragment
 * arguments into the view model's construction parameters. The included promo, spinner, checkbox
 * and promo-code layouts and the bonus stub are handed to BasePromoFragment through the overrides.
 */
package emailregistration

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub

import androidx.core.os.bundleOf

import app.core.resources.ScoreIds
import app.coroutines.addTextWatcher
import app.registration3.BasePromoFragment
import app.registration3.PromoUiSignal

import app.binding12.CardItemBinding
import app.binding12.FormBinding
import app.binding12.OptionRowBinding
import app.binding12.FormBinding2
import app.binding12.SpinnerRowBinding

import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailRegistrationFragment : BasePromoFragment<FormBinding, EmailRegUiState, EmailRegViewModel>() {

    companion object {

        /**
         * The keys must match the ones the viewModel delegate reads back, and bonuses may be null.
         */
        fun newInstance(
            countries: List<Country>,
            currencies: List<Currency>,
            bonuses: List<RegBonus>?
        ) = EmailRegistrationFragment().apply {
            arguments = bundleOf(
                "bonuses_list" to bonuses,
                "countries_list" to countries,
                "currencies_list" to currencies
            )
        }
    }

    /**
     * Koin builds the view model lazily, passing the three lists as parameters in this order, and
     * each list is null when its key is missing. API 33 added the typed getParcelableArrayList, so
     * older versions use the untyped overload, and toList turns the result into a read-only list.
     */
    override val viewModel: EmailRegViewModel by viewModel {
        val bundle = requireArguments()
        val bonuses = (if (Build.VERSION.SDK_INT < 33) {
            bundle.getParcelableArrayList<RegBonus>("bonuses_list")
        } else {
            bundle.getParcelableArrayList("bonuses_list", RegBonus::class.java)
        })?.toList()
        val countries = (if (Build.VERSION.SDK_INT < 33) {
            bundle.getParcelableArrayList<Country>("countries_list")
        } else {
            bundle.getParcelableArrayList("countries_list", Country::class.java)
        })?.toList()
        val currencies = (if (Build.VERSION.SDK_INT < 33) {
            bundle.getParcelableArrayList<Currency>("currencies_list")
        } else {
            bundle.getParcelableArrayList("currencies_list", Currency::class.java)
        })?.toList()
        parametersOf(
            bonuses,
            countries,
            currencies
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormBinding
        get() = FormBinding::inflate

    /**
     * These helpers set the error text of the first or second layout; the clear variants assign
     * null to remove it.
     */
    private fun showEmailEmptyError() {
        binding.firstLayout.error = getString(ScoreIds.StringRes.errorEmptyField)
    }

    private fun showEmailError(error: String) {
        binding.firstLayout.error = error
    }

    private fun showEmailIncorrectError() {
        binding.firstLayout.error = getString(ScoreIds.StringRes.errorIncorrectEmail)
    }

    private fun clearEmailError() {
        binding.firstLayout.error = null
    }

    private fun showIncomeEmptyError() {
        binding.secondLayout.error = getString(ScoreIds.StringRes.errorEmptyField)
    }

    private fun showIncomeError(error: String) {
        binding.secondLayout.error = error
    }

    private fun clearIncomeError() {
        binding.secondLayout.error = null
    }

    /**
     * The base call comes first, then the input listeners are attached. Each keystroke sends the
     * whole current text plus the layout's hint text to the view model. A null sequence becomes an
     * empty string, so clearing a field is still reported.
     */
    override fun unbindUiState() {
        super.unbindUiState()
        // Captured once so both listeners keep using this binding instance.
        val binding = binding
        binding.firstInput.addTextWatcher()
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s?.toString().orEmpty(), binding.firstLayout.hint.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPasswordChanged(s?.toString().orEmpty(), binding.secondLayout.hint.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * These overrides hand the included sub-layouts and the bonus stub to BasePromoFragment for
     * the shared parts of the form.
     */
    override fun getPromoBinding(): CardItemBinding {
        return binding.includedFirst
    }

    override fun getBaseBinding(): SpinnerRowBinding {
        return binding.includedSecond
    }

    override fun getCheckboxBinding(): OptionRowBinding {
        return binding.includedFourth
    }

    override fun getPromoCodeBinding(): FormBinding2 {
        return binding.includedThird
    }

    override fun getBonusStub(): ViewStub {
        return binding.stub
    }

    /**
     * The base class handles the signal first, and anything that isn't an EmailRegistrationSignal
     * stops here. The interface is sealed, so the compiler requires a branch for every subtype,
     * and adding a signal type forces a new branch.
     */
    override fun onUiSignal(uiSignal: PromoUiSignal) {
        super.onUiSignal(uiSignal)
        if (uiSignal !is EmailRegistrationSignal) return
        when(uiSignal) {
            EmailEmptyError -> showEmailEmptyError()
            is EmailIncomeError -> showEmailError(uiSignal.error)
            EmailIncorrectError -> showEmailIncorrectError()
            EmailRemoveError -> clearEmailError()
            PassEmptyError -> showIncomeEmptyError()
            is PassIncomeError -> showIncomeError(uiSignal.error)
            PassRemoveError -> clearIncomeError()
        }
    }
}
