/*
 * Supplies the registration tabs for a ViewPager2. The constructor builds an ordered list of tab
 * descriptors from the feature flags, and every position lookup reads that list: pages, titles,
 * icons, the default tab and analytics ids. The order is one-click (optional), phone, email, then
 * social (optional), so there are two to four tabs. Each page is built anew on request, and the
 * stored fragment is used only to choose its type.
 */
package app.ui.registration

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import emailregistration.EmailRegistrationFragment
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import app.oneclick.OneClickRegFragment
import app.registration.RegistrationPhoneFragment
import registration.IconIds
import app.registration.social.SocialRegFragment
import app.core.resources.StringRes

class RegistrationPagerAdapter(
    fragment: Fragment,
    private val countries: List<Country>,
    private val currencies: List<Currency>,
    private val bonuses: List<RegBonus>?,
    private val isRegBySocialEnabled: Boolean,
    private val isOneClickRegEnabled: Boolean,
    private val isPhoneRegDefault: Boolean
) : FragmentStateAdapter(fragment) {

    private val tabs = mutableListOf<RegTab>()

    init {
        // One-click is the default only when phone is not. With one-click disabled and
        // isPhoneRegDefault false, no tab is default.
        if (isOneClickRegEnabled) {
            tabs += RegTab(
                regFragment = OneClickRegFragment.newInstance(countries, currencies, bonuses),
                titleId = StringRes.regByOneClick,
                iconId = IconIds.icOneClick,
                isDefault = !isPhoneRegDefault,
                analyticId = "one_click"
            )
        }

        tabs += RegTab(
            regFragment = RegistrationPhoneFragment.newInstance(countries, currencies, bonuses),
            titleId = StringRes.regByPhone,
            iconId = IconIds.icPhone,
            isDefault = isPhoneRegDefault,
            analyticId = "phone"
        )

        tabs += RegTab(
            regFragment = EmailRegistrationFragment.newInstance(countries, currencies, bonuses),
            titleId = StringRes.regByEmail,
            iconId = IconIds.icEmail,
            analyticId = "email"
        )

        if (isRegBySocialEnabled) {
            tabs += RegTab(
                regFragment = SocialRegFragment.newInstance(countries, currencies, bonuses),
                titleId = StringRes.regBySocial,
                iconId = IconIds.icSocial,
                analyticId = "social"
            )
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            // Returns a new fragment of the same class as the stored one, so the instance kept in
            // tabs is never handed to the pager. Any other class falls to the else branch, which
            // here can only be the social tab.
            position >= 0 && position < tabs.size -> when (tabs[position].regFragment) {
                is OneClickRegFragment -> OneClickRegFragment.newInstance(countries, currencies, bonuses)
                is RegistrationPhoneFragment -> RegistrationPhoneFragment.newInstance(countries, currencies, bonuses)
                is EmailRegistrationFragment -> EmailRegistrationFragment.newInstance(countries, currencies, bonuses)
                else -> SocialRegFragment.newInstance(countries, currencies, bonuses)
            }
            else -> throw RuntimeException("Unexpected pager item position")
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Returns -1 when no tab is marked default, for example when one-click is off and
     * isPhoneRegDefault is false.
     */
    fun getDefaultTabIndex(): Int {
        return tabs.indexOfFirst { it.isDefault }
    }

    /**
     * An out-of-range position yields 0 instead of throwing, and the icon lookup below works the
     * same way.
     */
    fun getTabTitleId(position: Int): Int {
        return tabs.getOrNull(position)?.titleId ?: 0
    }

    fun getTabIconId(position: Int): Int {
        return tabs.getOrNull(position)?.iconId ?: 0
    }

    /**
     * Unlike the title and icon lookups, this throws for any position outside 0 until the tab
     * count.
     */
    fun getTabAnalyticId(position: Int): String {
        return tabs[position].analyticId
    }

    /**
     * Describes one tab. isDefault falls back to false, so only the one-click and phone tabs can
     * ever be marked default.
     */
    data class RegTab(
        val regFragment: Fragment,
        val titleId: Int,
        val iconId: Int,
        val isDefault: Boolean = false,
        val analyticId: String
    )
}
