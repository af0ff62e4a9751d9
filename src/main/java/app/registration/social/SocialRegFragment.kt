/*
 * Hosts the social sign-up screen. It packs countries, currencies and an optional bonus list into
 * its arguments, reads them back to build its view model, maps the base class's binding hooks onto
 * its layout sections and embeds the social sign-in fragment. The view model emits a signal when a
 * social network is chosen, and this fragment answers it by asking the view model to log the click
 * with a text taken from resources.
 */
package app.registration.social

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.os.bundleOf
import app.binding12.FormBinding2
import app.binding12.FragmentBinding
import app.binding12.OptionRowBinding
import app.binding12.SpinnerRowBinding
import app.registration3.BasePromoFragment
import app.registration3.PromoUiSignal
import app.core.resources.ScoreIds
import auth.social.SocialAuthFragment
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.social.SocialNetworks
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SocialRegFragment : BasePromoFragment<FragmentBinding, SocialRegUiState, SocialRegViewModel>() {

    companion object {

        private const val BONUSES = "bonuses_list"
        private const val COUNTRIES = "countries_list"
        private const val CURRENCIES = "currencies_list"

        /**
         * The caller must pass lists that can be put into a Bundle and read back as parcelable
         * array lists under the same keys.
         */
        internal fun newInstance(
            countries: List<Country>,
            currencies: List<Currency>,
            bonuses: List<RegBonus>?,
        ): SocialRegFragment = SocialRegFragment().apply {
            arguments = bundleOf(
                BONUSES to bonuses,
                COUNTRIES to countries,
                CURRENCIES to currencies,
            )
        }
    }

    /**
     * Runs when the view model is first needed, so the arguments must already be set, for example
     * by newInstance; requireArguments throws otherwise.
     */
    override val viewModel: SocialRegViewModel by viewModel {
        val args = requireArguments()
        // The typed getter exists only from API 33 on.
        val sdkInt = Build.VERSION.SDK_INT
        val bonuses = if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<RegBonus>(BONUSES)
        } else {
            args.getParcelableArrayList(BONUSES, RegBonus::class.java)
        }
        val countries = if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<Country>(COUNTRIES)
        } else {
            args.getParcelableArrayList(COUNTRIES, Country::class.java)
        }
        val currencies = if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<Currency>(CURRENCIES)
        } else {
            args.getParcelableArrayList(CURRENCIES, Currency::class.java)
        }
        // Koin parameters are positional and all three lists erase to List, so this order
        // (bonuses, countries, currencies) has to match the order the view model definition reads
        // them in; toList turns each ArrayList into a List and leaves a missing one as null.
        parametersOf(bonuses?.toList(), countries?.toList(), currencies?.toList())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBinding
        get() = FragmentBinding::inflate

    override fun getBaseBinding(): SpinnerRowBinding = binding.headerSection

    override fun getCheckboxBinding(): OptionRowBinding = binding.detailSection

    override fun getPromoCodeBinding(): FormBinding2 = binding.formSection

    override fun getBonusStub(): ViewStub = binding.stub

    /**
     * After the base teardown, puts a fresh social sign-in fragment into the container; replace
     * swaps out whatever was there, so repeated calls never stack copies.
     */
    override fun unbindUiState() {
        super.unbindUiState()
        val socialAuthFragment = SocialAuthFragment.createInstance(true)
        childFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, socialAuthFragment)
            .commit()
    }

    /**
     * The base class handles every signal first; only the screen's own sealed subtypes are handled
     * after that, and each new subtype needs its own branch here.
     */
    override fun onUiSignal(uiSignal: PromoUiSignal) {
        super.onUiSignal(uiSignal)

        if (uiSignal is SocialRegUiSignal) when (uiSignal) {
            is PublishSocialClickSignal -> onSocialClick(uiSignal.socialNetwork)
        }
    }

    /**
     * Resolves the analytics text here because the view model has no access to string resources.
     */
    private fun onSocialClick(socialNetwork: SocialNetworks) = viewModel.trackSocialRegistration(
        socialNetwork = socialNetwork,
        analyticText = getString(ScoreIds.socialRegAnalyticsText)
    )
}
