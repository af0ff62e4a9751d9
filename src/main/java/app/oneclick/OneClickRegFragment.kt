/*
 * Screen for one-click registration that reuses the shared promo registration flow from its base
 * class. newInstance stores the bonus, country and currency lists in the arguments. The view model
 * is built lazily from those arguments through Koin, so the arguments must be set before the view
 * model is first used. UI signals go to the base class first, and only the one-click ones are
 * handled here.
 */
package app.oneclick

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import app.core.resources.ScoreIds
import app.registration3.BasePromoFragment
import app.registration3.PromoUiSignal
import app.binding12.ContentBinding
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneClickRegFragment : BasePromoFragment<ContentBinding, OneClickRegUiState, OneClickRegistrationViewModel>() {

    /**
     * requireArguments throws if no arguments were set, so a fragment created without newInstance
     * fails here.
     */
    private val oneClickViewModel: OneClickRegistrationViewModel by viewModel {
        val bundle = requireArguments()

        // Below API 33 only the deprecated untyped getter exists; a missing key gives null rather
        // than an empty list.
        val bonusesList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<RegBonus>("bonuses_list")
        } else {
            bundle.getParcelableArrayList("bonuses_list", RegBonus::class.java)
        }?.toList()

        val countriesList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Country>("countries_list")
        } else {
            bundle.getParcelableArrayList("countries_list", Country::class.java)
        }?.toList()

        val currenciesList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Currency>("currencies_list")
        } else {
            bundle.getParcelableArrayList("currencies_list", Currency::class.java)
        }?.toList()

        // The keys must match those written in newInstance. The order here is bonuses, countries,
        // currencies, unlike the order of newInstance's parameters.
        parametersOf(bonusesList, countriesList, currenciesList)
    }

    /**
     * Gives the base class the same lazily created instance.
     */
    override val viewModel: OneClickRegistrationViewModel get() = oneClickViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ContentBinding =
        ContentBinding::inflate

    override fun getPromoBinding() = binding.includedFirst

    override fun getBaseBinding() = binding.includedSecond

    /**
     * The checkbox and promo code sections are the fourth and third includes, not in numeric
     * order.
     */
    override fun getCheckboxBinding() = binding.includedFourth

    override fun getPromoCodeBinding() = binding.includedThird

    override fun getBonusStub() = binding.stub

    override fun onUiSignal(uiSignal: PromoUiSignal) {
        super.onUiSignal(uiSignal)

        // Signals from the shared flow were already handled by the base call above.
        if (uiSignal !is OneClickUiSignal) {
            return
        }

        when (uiSignal) {
            ShowCaptchaError -> showToast()
        }
    }

    private fun showToast() {
        Toast.makeText(requireContext(), ScoreIds.captchaError, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(countries: List<Country>, currencies: List<Currency>, bonuses: List<RegBonus>?) =
            OneClickRegFragment().apply {
                arguments = bundleOf(
                    "bonuses_list" to bonuses,
                    "countries_list" to countries,
                    "currencies_list" to currencies
                )
            }
    }

}
