/*
 * Shows the registration screen. A view model, built from the bonus id in the fragment arguments,
 * emits RegistrationUiState, and renderState redraws only the parts that changed. When the pages
 * data changes, the fragment builds a new pager adapter, gives each tab a custom icon-and-text
 * view through a mediator, selects the adapter's default tab and reports later page selections to
 * the view model. The mediator and the adapter are released in onDestroyView.
 */
package app.registration2

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseUiStateFragment
import app.coroutines.attachTabLayoutMediator
import app.ui.registration.RegistrationPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.auth.registration.databinding.FragmentRegistrationBinding
import app.binding12.IconTextBinding
import brarono.app.core.data.model.registration.RegBonusId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegistrationFragment : BaseUiStateFragment<FragmentRegistrationBinding, RegistrationUiState,
        Any, RegistrationViewModel>() {

    companion object {

        /**
         * Stores the bonus id under ARG_DEFAULT_BONUS. The viewModel delegate reads it back
         * through requireArguments, so a fragment created without this factory throws on its first
         * view model access.
         */
        fun newInstance(defaultBonusId: RegBonusId): RegistrationFragment = RegistrationFragment().apply {
            arguments = bundleOf(
                ARG_DEFAULT_BONUS to defaultBonusId
            )
        }

        private const val ARG_DEFAULT_BONUS = "default_bonus"
    }

    /**
     * Set in renderPages and detached in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
            FragmentRegistrationBinding = FragmentRegistrationBinding::inflate

    override fun unbindUiState() {
        // Sends taps on the icon image to onRegisterClick through onSubmitClicked.
        binding.iconImage.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {
        viewModel.onRegisterClick()
    }

    /**
     * From API 33 the typed getParcelable overload is used because the untyped one is deprecated
     * there; the value, which may be null, becomes the view model's parameter.
     */
    override val viewModel: RegistrationViewModel by viewModel {
        val bundle = requireArguments()
        parametersOf(
            if (Build.VERSION.SDK_INT < 33) bundle.getParcelable<Parcelable>(ARG_DEFAULT_BONUS)
            else bundle.getParcelable(ARG_DEFAULT_BONUS, Parcelable::class.java)
        )
    }

    override fun renderState(old: RegistrationUiState?, new: RegistrationUiState) = binding.run {
        // An equal state skips all work. Otherwise visibility is always set, while pages and bonus
        // info are redrawn only when they differ. On the first render old is null, so each part is
        // drawn unless its new value is also null.
        if (old == new) return@run
        content.isVisible = new.contentIsVisible

        if (old?.pages != new.pages) {
            renderPages(new.pages)
        }

        if (old?.bonusInfo != new.bonusInfo) {
            renderBonusInfo(new.bonusInfo)
        }
    }

    private fun renderPages(pages: Pages?) = binding.run {
        // A null pages value leaves the current pager as it is.
        if (pages == null) return@run

        val adapter = RegistrationPagerAdapter(
            this@RegistrationFragment,
            pages.countries,
            pages.currencies,
            pages.bonuses,
            pages.isRegBySocialEnabled,
            pages.isOneClickRegEnabled,
            pages.isPhoneRegDefault
        )

        vpRegistration.adapter = adapter
        // Keeps up to four pages on each side of the current one, so nearby pages stay created
        // while the user switches tabs.
        vpRegistration.offscreenPageLimit = 4

        val inflater = LayoutInflater.from(requireContext())

        // Each tab gets an inflated icon-and-text view, and the adapter supplies the title and
        // icon for that position.
        tabLayoutMediator = vpRegistration.attachTabLayoutMediator(tlTitles) { tab, pos ->
            val tabBinding = IconTextBinding.inflate(inflater, tlTitles, false).apply {
                text.setText(adapter.getTabTitleId(pos))
                icon.setImageResource(adapter.getTabIconId(pos))
            }
            tab.customView = tabBinding.root
        }

        // Selects the default tab without animation, before the page-change callback below is
        // attached.
        vpRegistration.setCurrentItem(adapter.getDefaultTabIndex(), false)
        vpRegistration.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reports the selected tab's analytics id and its title, resolved to a string.
                viewModel.onTabSelected(adapter.getTabAnalyticId(position), getString(adapter.getTabTitleId(position)))
            }
        })
    }

    private fun renderBonusInfo(bonusInfo: RegistrationUiState.RegistrationBonusInfo?) = binding.run {
        // Null bonus info keeps the texts already shown.
        if (bonusInfo == null) return@run

        titleText.setText(bonusInfo.amount)
        subtitleText.setText(bonusInfo.freespins)
    }

    override fun onDestroyView() {
        val binding = binding
        // The mediator is detached and the pager adapter cleared before super.onDestroyView runs,
        // using the binding reference captured just above.
        tabLayoutMediator?.detach()

        binding.vpRegistration.adapter = null
        super.onDestroyView()
    }
}
