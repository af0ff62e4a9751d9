/*
 * Drives the profile screen from ProfileViewModel. unbindUiState wires each listener once, and
 * every click on a view calls the view model. renderState then redraws each section from the
 * current ProfileUiState, and handleSignal turns one-shot ProfileAction signals into the logout
 * dialog or the payout spinner. profileButtons is a second binding over the same root view, and it
 * must be set before renderState or handleSignal touch it. The language submenu is rebuilt on each
 * render, and its item ids double as list indexes for onLanguageSelected.
 */
package app.profile.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.resolveThemeColor
import app.coroutines.MoneyFormatter
import app.core.common.Language
import app.core.resources.StringRes
import app.core.viewmodel.DrawerController
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.drawer.DrawerItemId
import menus.MenuIds
import menus.ToolbarMenus
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.BonusScreenBinding as FragmentProfileBinding
import ui.ProgressRowBinding

class CreatioPresenterBinding :
    BaseUiStateFragment<FragmentProfileBinding, ProfileUiState, ProfileAction, ProfileViewModel>(),
    DrawerController {

    companion object {
        fun create(): CreatioPresenterBinding = CreatioPresenterBinding()
    }

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Reading this before unbindUiState throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    private lateinit var profileButtons: ProgressRowBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    override fun unbindUiState() {
        // Bound first, because the listeners below and every later setter reach the rows through
        // it.
        profileButtons = ProgressRowBinding.bind(binding.root)
        binding.toolbar.setNavigationIcon(DrawableRes.navigationIcon)
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.toolbar.inflateMenu(ToolbarMenus.profile)
        binding.loyaltyWidget.onSportClicked = { viewModel.openMyStatus() }
        binding.loyaltyWidget.onCasinoClicked = { viewModel.openWithdrawalStatus() }
        binding.loyaltyWidget.onReadMoreClicked = { viewModel.openBetStatus(it) }
        binding.loyaltyWidget.onCoinsClicked = { viewModel.openPendingStatus() }
        binding.overlayLayout.setOnClickListener(this::onWalletClick)
        binding.tertiaryButton.setOnClickListener(this::onHistoryClick)
        binding.primaryButton.setOnClickListener(this::onCouponClick)
        profileButtons.sectionOneFrame.setOnClickListener(this::onSupportClick)
        profileButtons.sectionFourFrame.setOnClickListener(this::onReferralClick)
        profileButtons.sectionSevenFrame.setOnClickListener(this::onLogoutClick)
        profileButtons.toggleSwitch.setOnClickListener(this::onDarkThemeToggled)
        profileButtons.sectionSixFrame.setOnClickListener(this::onGiftClick)
        profileButtons.sectionFiveFrame.setOnClickListener(this::onCashoutClick)
        profileButtons.sectionThreeFrame.setOnClickListener(this::onDepositClick)
        binding.secondaryButton.setOnClickListener(this::onBonusClick)
    }

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.PROFILE

    /**
     * Each call reapplies every section from uiState alone, so a render never depends on what the
     * previous one did.
     */
    override fun renderState(prevUiState: ProfileUiState?, uiState: ProfileUiState) {
        binding.scrollView.isVisible = uiState.showContent
        setLanguages(uiState.languages)
        setDarkThemeChecked(uiState.theme)
        setUserName(uiState.userProfile?.getDisplayName())
        // When userProfile is null, the safe call yields null and toString() turns it into the
        // text "null".
        setAccountNumber(uiState.userProfile?.id.toString())
        // A missing profile counts as not full, so the unfilled banner is shown.
        setUnfilledVisible(uiState.userProfile?.isFull ?: false)
        setFrozenState(uiState.frozen)
        setLoyaltyLevels(uiState.sportLevel, uiState.casinoLevel, uiState.participate, uiState.loyaltyABCTestEnabled)

        // This skips balances in the same case where setLoyaltyLevels hides the widget: the AB
        // test is on and both levels are null.
        if (!uiState.loyaltyABCTestEnabled || uiState.sportLevel != null || uiState.casinoLevel != null) {
            setBalances(uiState.sportBalance, uiState.casinoBalance, uiState.coinsBalance)
        }

        if (uiState.bonus != null) {
            showBonus(uiState.bonus)
        } else {
            hideBonusSection()
        }
    }

    override val isDrawerEnabled: Boolean get() = super<DrawerController>.isDrawerEnabled


    @SuppressLint("DefaultLocale")
    private fun setLanguages(languages: List<Language>) {
        // This assumes the language entry is the toolbar's first menu item and that languages is
        // non-empty; an empty list throws IndexOutOfBoundsException here. The collapsed icon shows
        // the first language's flag.
        val languageMenuItem = binding.toolbar.menu.getItem(0)
        languageMenuItem.setIcon(languages[0].flagId)

        val languageSubMenu = languageMenuItem.subMenu
        if (languageSubMenu != null) {
            // Cleared first because this runs on every render; without it the entries would pile
            // up.
            languageSubMenu.clear()

            // Each submenu item id is the index of its language in the list
            for (index in languages.indices) {
                languageSubMenu.add(0, index, 0, languages[index].labelId).apply {
                    setIcon(languages[index].flagId)
                }
            }
        }

        // The listener is replaced on each render so it captures the current list that the ids
        // index into.
        binding.toolbar.setOnMenuItemClickListener { menuItem -> onLanguageSelected(languages, menuItem) }
    }

    override fun handleSignal(uiSignal: ProfileAction) {
        when (uiSignal) {
            is ShowLogoutConfirmDialog -> showLogoutDialog()
            is ShowOrHidePayoutLoading -> setPayoutLoading(uiSignal.show)
        }
    }

    private fun setDarkThemeChecked(theme: String) {
        // Only the exact string "dark" checks the switch; any other value leaves it unchecked.
        profileButtons.toggleSwitch.isChecked = theme == "dark"
    }

    private fun setAccountNumber(accountNumber: String) {
        // This is a plain text substitution of "%d", so the string is inserted as given and no
        // number formatting applies.
        binding.subtitleText.text = getString(StringRes.accountNumberTemplate)
            .replace("%d", accountNumber)
    }

    private fun setUnfilledVisible(filled: Boolean) {
        // The banner is visible while the profile is not full and gone once it is.
        binding.frameContainer.visibility = if (!filled) View.VISIBLE else View.GONE
    }

    /**
     * The widget is made visible first so that only the second branch hides it. When participate
     * is false, the inactive tint and divider colour are applied and secondaryButton is shown. If
     * participate is null or true, the AB-test case with no levels hides the widget. Otherwise the
     * tint is cleared with null, the active divider colour is used and the button is hidden.
     */
    private fun setLoyaltyLevels(sportLevel: Int?, casinoLevel: Int?, participate: Boolean?, loyaltyABCTestEnabled: Boolean) {
        binding.loyaltyWidget.isVisible = true
        binding.loyaltyWidget.applyLoyaltyState(sportLevel, casinoLevel, participate)

        if (participate == false) {
            binding.footerLayout.backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(ColorRes.loyaltyInactiveTint))
            val lineColor = requireContext().resolveThemeColor(ColorRes.loyaltyInactiveDivider)
            binding.dividerTop.setBackgroundColor(lineColor)
            binding.dividerBottom.setBackgroundColor(lineColor)
            binding.secondaryButton.isVisible = true
        } else if (loyaltyABCTestEnabled && sportLevel == null && casinoLevel == null) {
            binding.loyaltyWidget.isVisible = false
        } else {
            binding.footerLayout.backgroundTintList = null
            val lineColor = requireContext().resolveThemeColor(ColorRes.loyaltyDivider)
            binding.dividerTop.setBackgroundColor(lineColor)
            binding.dividerBottom.setBackgroundColor(lineColor)
            binding.secondaryButton.isVisible = false
        }
    }

    /**
     * A frozen account shows the header banner, disables tertiaryButton and removes the row that
     * triggers onPayoutClick; unfreezing restores all three.
     */
    private fun setFrozenState(frozen: Boolean) {
        if (frozen) {
            binding.headerBinding.root.visibility = View.VISIBLE
            binding.tertiaryButton.isEnabled = false
            profileButtons.sectionFourFrame.visibility = View.GONE
        } else {
            binding.headerBinding.root.visibility = View.GONE
            binding.tertiaryButton.isEnabled = true
            profileButtons.sectionFourFrame.visibility = View.VISIBLE
        }
    }

    private fun setBalances(sportBalance: String, casinoBalance: String, coinsBalance: String?) {
        binding.loyaltyWidget.setBalances(sportBalance, casinoBalance, coinsBalance)
    }

    private fun setUserName(userName: String?) {
        binding.captionText.setText(userName ?: getString(StringRes.defaultUserName))
    }

    private fun showBonus(bonus: Bonus) {
        binding.bottomLayout.visibility = View.VISIBLE

        // The checks run in order, sport, casino, Dalnodor, and the first match picks the label;
        // anything else gets the generic label.
        val bonusKindTitle = getString(
            if (bonus.isSport()) {
                StringRes.bonusTypeSport
            } else if (bonus.isCasino()) {
                StringRes.bonusTypeCasino
            } else if (bonus.isDalnodor()) {
                StringRes.bonusTypeDalnodor
            } else {
                StringRes.bonusTypeOther
            }
        )

        // The kind label is placed in guillemets after the translated title, giving a form like:
        // title «kind».
        binding.titleText.text = "${bonus.titleTranslation} «$bonusKindTitle»"

        // This is the share of the required rolling balance reached, scaled to a percentage;
        // toInt() drops any fraction.
        val progress = (bonus.rollingBalance / bonus.requiredRollingBalance * 100).toInt()
        binding.bonusProgress.setProgress(progress)
        binding.bonusProgress.setFirstLabel("0")
        // The axis reads 0, half and full. For a requirement of 1000, dividing by 2.0 yields a
        // Double, so "500.0" is passed to MoneyFormatter.
        binding.bonusProgress.setMiddleLabel(
            MoneyFormatter.format((bonus.requiredRollingBalance / 2.0).toString()))
        binding.bonusProgress.setLastLabel(MoneyFormatter.format(bonus.requiredRollingBalance.toString()))
    }

    private fun hideBonusSection() {
        binding.bottomLayout.visibility = View.GONE
    }

    private fun showLogoutDialog() {
        // The positive button forwards to the view model's logout confirmation; the negative one
        // only dismisses.
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.logoutDialogText)
            .setPositiveButton(StringRes.logoutDialogConfirm, this::onLogoutConfirmed)
            .setNegativeButton(StringRes.cancel, this::onLogoutCancelled)
            .create()
            .show()
    }

    /**
     * Settings and analytics ids are matched first, and any other id is used as an index into
     * languages, so those MenuIds must not fall in 0 until languages.size. The index passed on is
     * the last position of an equal entry, which can differ from itemId when the list holds
     * duplicates. Returning false reports the click as not handled.
     */
    private fun onLanguageSelected(languages: List<Language>, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            MenuIds.settingsItem -> viewModel.onSettingsClick()
            MenuIds.analyticsItem -> viewModel.sendAnalyticsEvent()
            else -> {
                viewModel.onSaveLanguageClick(
                    languages[menuItem.itemId],
                    languages.lastIndexOf(languages[menuItem.itemId]),
                    languages.size
                )
            }
        }

        return false
    }

    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.onLogoutConfirmClick()
    }

    private fun onLogoutCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun setPayoutLoading(show: Boolean) {
        // While the payout loads, the icon gives way to the spinner and the row stops taking
        // clicks, which blocks repeated taps.
        profileButtons.iconFour.isVisible = !show
        profileButtons.sectionFourFrame.isClickable = !show
        profileButtons.progressBar.isVisible = show
    }

    private fun onNavigationClick(view: View) {
        viewModel.goBack()
    }

    private fun onLogoutClick(view: View) {
        viewModel.openTransferToFriend()
    }

    private fun onGiftClick(view: View) {
        viewModel.openRules()
    }

    private fun onCashoutClick(view: View) {
        viewModel.onPersonalDataClick()
    }


    private fun onBonusClick(view: View) {
        viewModel.openLoyaltyStart()
    }

    private fun onWalletClick(view: View) {
        viewModel.onPersonalDataClick()
    }

    private fun onHistoryClick(view: View) {
        viewModel.openRefill()
    }

    private fun onCouponClick(view: View) {
        viewModel.openReferralProgram()
    }

    private fun onSupportClick(view: View) {
        viewModel.openMyBets()
    }

    private fun onReferralClick(view: View) {
        viewModel.onPayoutClick()
    }

    private fun onDepositClick(view: View) {
        viewModel.onProfileClick()
    }

    private fun onDarkThemeToggled(view: View) {
        // The CompoundButton has already toggled by the time the click listener runs, so isChecked
        // holds the new value.
        viewModel.onThemeCheckChanged(profileButtons.toggleSwitch.isChecked)
    }

    override fun onResume() {
        super.onResume()

        // The retry is requested only while a binding exists, so no reload starts for a fragment
        // without views.
        if (isBound) {
            viewModel.onRetry()
        }
    }
}
