/*
 * Renders the app's side drawer and sends user actions to a Moxy presenter, which drives the
 * screen back through the DrawerView methods. The view holds a header stub, inflated as either a
 * signed or an unsigned variant, and two lists in one container: drawer items and languages. A
 * FragmentManager lifecycle callback watches the activity's fragments, so the topmost
 * DrawerItemFragment sets the drawer lock mode and the selected item. The DrawerLayout is looked
 * up lazily from the root view, so anything touching it needs a live view. drawerTracker is
 * attached only between onResume and onPause.
 */
package io.monolith.feature.drawer.presentation

import app.bootstrap.AppStrings
import app.bootstrap.ColorRes
import app.bootstrap.IdRes
import app.core.common.Language
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.core.viewmodel.DrawerController as DrawerItemFragment
import ui.ScopedBackHandler
import app.navigation.DrawerController
import app.coroutines.animateRotation
import app.coroutines.preferences
import app.coroutines.resolveColor
import app.coroutines.setImageTint
import app.drawer.view.DrawerView
import app.resources.LayoutRes
import app.ui.decoration.SpacingItemDecoration
import binding.ActionCardBinding
import binding.DrawerBinding
import binding.RecyclerScrollBinding
import binding.ImageTextRowBinding
import drawer.DrawerAdapter
import drawer.LanguageAdapter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf as paramsOf
import org.koin.core.scope.Scope as KoinScope

import android.content.Context
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import brarono.app.core.data.model.drawer.DrawerAviatorItem
import brarono.app.core.data.model.drawer.DrawerEuro2024Item
import brarono.app.core.data.model.drawer.DrawerExpandableItem
import brarono.app.core.data.model.drawer.DrawerIPL2024Item
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.drawer.DrawerPrimaryItem

import moxy.ktx.moxyPresenter

/**
 * Also serves as a ScopedBackHandler: handleBackPress consumes back presses while the start drawer
 * is open.
 */
class DrawerFragment : BaseBindingFragment<RecyclerScrollBinding>(),
    DrawerView, ScopedBackHandler {

    /**
     * Helpers that take the fragment explicitly and reach its private presenter and drawer layout;
     * they keep no state of their own.
     */
    companion object {
        /**
         * Returns null when the fragment has no activity or when no DrawerItemFragment is in the
         * support fragment list. The last match in list order is treated as the topmost screen.
         */
        private fun getDrawerItemFragment(fragment: DrawerFragment): DrawerItemFragment? = with(fragment) {
            val fragmentManager = activity?.supportFragmentManager ?: return@with null
            return fragmentManager.fragments.lastOrNull { it is DrawerItemFragment } as? DrawerItemFragment
        }

        private fun getPresenterOf(fragment: DrawerFragment): DrawerPresenter = fragment.presenter
        /**
         * A screen whose isDrawerEnabled is false gets LOCK_MODE_LOCKED_CLOSED, so the drawer
         * cannot be swiped open; every other screen unlocks it.
         */
        private fun updateDrawerLockMode(owner: DrawerFragment, fragment: DrawerItemFragment) = with(owner) {
            val lockMode = if (!fragment.isDrawerEnabled)
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
            drawerLayoutHolder.setDrawerLockMode(lockMode)
        }

        /**
         * When the screen reports no selected item, the presenter is not called and the previous
         * selection stays.
         */
        private fun notifyItemSelected(owner: DrawerFragment, fragment: DrawerItemFragment) = with(owner) {
            val id = fragment.getSelectedDrawerItem() ?: return@with
            presenter.onDrawerItemSelected(id)
        }

        private fun onBonusButtonClick(fragment: DrawerFragment, v: View) {
            getPresenterOf(fragment).openProfile()
        }

        private fun onDepositButtonClick(fragment: DrawerFragment, v: View) {
            getPresenterOf(fragment).openLoyaltyStart()
        }

        private fun onSettingsButtonClick(fragment: DrawerFragment, v: View) {
            getPresenterOf(fragment).openAppInfo()
        }

        /**
         * Expanding rotates imageView2 to 180 and swaps titleText for the settings icon
         * imageView3; collapsing reverses both. isExpanded is read after the collapse or expand
         * call, so the presenter gets whatever state the layout reports after the change.
         */
        private fun onSignedHeaderToggleClick(b: DrawerBinding, fragment: DrawerFragment, v: View) = with(b) {
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse()
                imageView2.animateRotation(0)
                titleText.visibility = View.VISIBLE
                imageView3.visibility = View.GONE
            } else {
                expandableLayout.expand()
                imageView2.animateRotation(180)
                titleText.visibility = View.GONE
                imageView3.visibility = View.VISIBLE
            }
            getPresenterOf(fragment).onExpandChanged(expandableLayout.isExpanded())
        }

        private fun onProfileButtonClick(fragment: DrawerFragment, v: View) {
            getPresenterOf(fragment).openRegistration()
        }
    }

    /**
     * Only one of these two is assigned per view, by showHeader or hideHeader; reading the other
     * throws.
     */
    private lateinit var signedHeaderBinding: DrawerBinding
    private lateinit var unsignedHeaderBinding: ActionCardBinding
    private val koinScope: KoinScope get() = scope

    /**
     * The presenter comes from the fragment's Koin scope. Its one parameter is the
     * "enable_version_check" preference, which is true when the key is absent.
     */
    private val presenter: DrawerPresenter by moxyPresenter {
        koinScope.get(DrawerPresenter::class, null) {
            val preferences = requireContext().preferences()
            paramsOf(preferences.getBoolean("enable_version_check", true))
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RecyclerScrollBinding =
        RecyclerScrollBinding::inflate

    /**
     * One decoration instance is added to both recycler views in onViewReady.
     */
    private val itemDecoration by lazy {
        SpacingItemDecoration(requireContext())
    }
    /**
     * The search starts from the root view, so the DrawerLayout can be an ancestor outside this
     * fragment's own layout. requireView throws if this is first touched while no view exists.
     */
    private val drawerLayoutHolder: DrawerLayout by lazy {
        requireView().rootView.findViewById<DrawerLayout>(IdRes.drawerLayout)
    }
    /**
     * Resolved at construction from Koin, not lazily like the other members.
     */
    private val drawerTracker: DrawerController by inject()
    /**
     * One Fade is reused for every switch between the item list and the language list.
     */
    private val transition = Fade()
    /**
     * Adapter callbacks are method references on the presenter. The lazy delegate builds the
     * adapter on first use, whether that is onViewReady or a presenter call.
     */
    private val itemsAdapter by lazy {
        DrawerAdapter().apply {
            setOnItemClickListener(presenter::onDrawerItemClick)
            setOnExpandClickListener(presenter::onDrawerItemToggled)
            setOnDebugClickListener(presenter::openDebugScreen)
            setOnItemsChangedListener(presenter::filterDefaultItems)
        }
    }
    private val languagesAdapter by lazy {
        LanguageAdapter().apply {
            setOnLanguageClickListener(presenter::onLanguageClick)
            setOnCloseClickListener(presenter::showProgress)
        }
    }

    // Keeps the drawer lock mode and selected item in sync with the topmost drawer item fragment.
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // The fragment that triggered the event is ignored (the parameter is shadowed); the
        // topmost DrawerItemFragment is looked up again each time.
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            val fragment = getDrawerItemFragment(this@DrawerFragment) ?: return
            updateDrawerLockMode(this@DrawerFragment, fragment)
            notifyItemSelected(this@DrawerFragment, fragment)
        }

        // Runs the same update as on attach, so removing a screen lets the topmost remaining
        // DrawerItemFragment set the lock mode and selection again.
        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            val fragment = getDrawerItemFragment(this@DrawerFragment) ?: return
            updateDrawerLockMode(this@DrawerFragment, fragment)
            notifyItemSelected(this@DrawerFragment, fragment)
        }
    }

    private fun registerFragmentCallbacks() {
        // Passing false means only fragments managed directly by the activity's support
        // FragmentManager fire the callbacks, not their child fragments.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    private fun unregisterFragmentCallbacks() {
        activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    /**
     * Pairs with onPause: the tracker holds the DrawerLayout only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        drawerTracker.attach(drawerLayoutHolder)
    }

    override fun onPause() {
        // Detaches before super.onPause, mirroring onResume, which attaches after super.onResume.
        drawerTracker.detach()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view lifecycle, because the callbacks reach drawerLayoutHolder
        // through requireView.
        registerFragmentCallbacks()
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, so no callback runs while there is no view to
        // resolve the DrawerLayout from.
        unregisterFragmentCallbacks()
        super.onDestroyView()
    }

    /**
     * recyclerView2 shows languages and recyclerView1 shows drawer items; the two are switched by
     * toggleLanguageMenu and showLanguageMenu.
     */
    override fun onViewReady() = with(binding) {
        recyclerView2.adapter = languagesAdapter
        recyclerView2.addItemDecoration(itemDecoration)
        recyclerView1.adapter = itemsAdapter
        recyclerView1.addItemDecoration(itemDecoration)
    }

    /**
     * Uses the unsigned header. A null or empty freespins hides contentLayout2; a value such as
     * "5" shows it with that text, while money always goes to subtitleText.
     */
    override fun showBalanceAndSpins(money: CharSequence, freespins: CharSequence?) = with(unsignedHeaderBinding) {
        contentLayout2.isVisible = !freespins.isNullOrEmpty()
        titleText.text = freespins
        subtitleText.text = money
    }


    override fun showUserName(name: String) = with(signedHeaderBinding) {
        subtitleText.text = name
    }

    override fun showItems(items: List<DrawerItem>) = itemsAdapter.setItems(items)

    /**
     * The new item goes after the expandable HOME item, as matched by the predicate given to
     * insertItemAfter.
     */
    override fun addSectionItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, false) { item ->
            item is DrawerExpandableItem && item.itemInfo.id == DrawerItemId.HOME
        }
    }

    /**
     * Both the widget and the divider are made visible first, then one of three branches applies.
     * participate == false is checked first: it tints the header as inactive and shows the button,
     * even when both levels are null. Otherwise, with the test flag on and both levels null, the
     * widget and divider are hidden; e.g. (null, null, null, true) hides them. In every other case
     * the tint is cleared, the normal divider colour is used and the button is hidden.
     */
    override fun showLoyaltyLevels(
        sportLevel: Int?,
        casinoLevel: Int?,
        participate: Boolean?,
        loyaltyABCTestEnabled: Boolean,
    ) = with(signedHeaderBinding) {
        loyaltyWidget.isVisible = true
        divider.isVisible = true
        loyaltyWidget.applyLoyaltyState(sportLevel, casinoLevel, participate)
        if (participate == false) {
            imageView1.setImageTint(requireContext().resolveColor(ColorRes.headerBgInactiveTint))
            divider.setBackgroundColor(requireContext().resolveColor(ColorRes.dividerInactiveColor))
            button.isVisible = true
        } else if (loyaltyABCTestEnabled && sportLevel == null && casinoLevel == null) {
            divider.isVisible = false
            loyaltyWidget.isVisible = false
        } else {
            imageView1.imageTintList = null
            divider.setBackgroundColor(requireContext().resolveColor(ColorRes.dividerColor))
            button.isVisible = false
        }
    }

    /**
     * The anchor is the TOURNAMENTS primary item; the boolean passed differs from addSectionItem's
     * false.
     */
    override fun addFooterItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, true) { item ->
            item is DrawerPrimaryItem && item.itemInfo.id == DrawerItemId.TOURNAMENTS
        }
    }

    override fun updateItemAt(drawerItem: DrawerItem, position: Int) {
        itemsAdapter.insertItem(drawerItem, position)
    }

    /**
     * Any Euro 2024 item, IPL 2024 item or the TOURNAMENTS primary item can serve as the anchor,
     * whichever the predicate matches in insertItemAfter.
     */
    override fun addSportItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, true) { item ->
            item is DrawerEuro2024Item || item is DrawerIPL2024Item ||
                    (item is DrawerPrimaryItem && item.itemInfo.id == DrawerItemId.TOURNAMENTS)
        }
    }

    override fun addCasinoItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, true) { item ->
            item is DrawerPrimaryItem && item.itemInfo.id == DrawerItemId.TOURNAMENTS
        }
    }

    /**
     * The bonus item is placed relative to the CASINO primary item, not TOURNAMENTS.
     */
    override fun addBonusItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, true) { item ->
            item is DrawerPrimaryItem && item.itemInfo.id == DrawerItemId.CASINO
        }
    }

    override fun removeItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, true) { item ->
            item is DrawerExpandableItem && item.itemInfo.id == DrawerItemId.CYBER_HOME
        }
    }

    /**
     * The anchor is the first item that insertItemAfter finds to be a DrawerAviatorItem;
     * addDrawerSection uses the same anchor and flag.
     */
    override fun addDrawerItem(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, false) { item ->
            item is DrawerAviatorItem
        }
    }

    override fun addDrawerSection(drawerItem: DrawerItem) {
        itemsAdapter.insertItemAfter(drawerItem, false) { item ->
            item is DrawerAviatorItem
        }
    }

    override fun setBadgeText(id: DrawerItemId, badgeText: String?) {
        itemsAdapter.setBadgeText(id, badgeText)
    }

    /**
     * The id is formatted into the AppStrings.userIdFormat string in the signed header's caption.
     */
    override fun showSelectedId(id: String) = with(signedHeaderBinding) {
        captionText.text = getString(AppStrings.userIdFormat, id)
    }

    override fun showRegistrationHint() {
        drawerLayoutHolder.closeDrawers()
    }

    /**
     * Hides the freebet footer while loading; showFreebetProgress makes it visible again.
     */
    override fun showFreebetLoader() {
        with(signedHeaderBinding) {
            footerLayout.isVisible = false
        }
    }

    /**
     * The title shows the toString of what updateBets returns, not betsCount itself.
     */
    override fun showFreebetProgress(betsCount: Int, maxBetsCount: Int) {
        with(signedHeaderBinding) {
            footerLayout.isVisible = true
            val result = freebetProgress.updateBets(betsCount, maxBetsCount)
            titleText.text = result.toString()
        }
    }

    /**
     * A fresh row binding is inflated for each call. The positive button has no listener, so
     * clicking it only dismisses the dialog by AlertDialog's default behaviour.
     */
    override fun showFreebetInfo(betsCount: String, coefficient: String, percentage: String) {
        val binding = ImageTextRowBinding.inflate(LayoutInflater.from(requireContext()))
        binding.textView.text = getString(StringRes.fennoRixMessage, betsCount, coefficient, percentage)
        AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(StringRes.dialogButtonText, null)
            .create()
            .show()
    }

    override fun showBalance(amount: String?, currency: String?) = with(signedHeaderBinding) {
        balanceView.setBalance(amount, currency)
    }

    override fun showBalances(sportBalance: String, casinoBalance: String, coinsBalance: String?) =
        with(signedHeaderBinding.loyaltyWidget) {
            setBalances(sportBalance, casinoBalance, coinsBalance)
        }

    override fun selectItem(id: DrawerItemId) {
        itemsAdapter.setSelectedItem(id)
    }

    /**
     * Re-reads the topmost screen's selected item and sends it to the presenter, as the fragment
     * callbacks do.
     */
    override fun showWelcome() {
        val fragment = getDrawerItemFragment(this) ?: return
        notifyItemSelected(this, fragment)
    }

    /**
     * Whatever the value of animate, the item list is shown and the language list hidden; animate
     * only decides whether the fade runs.
     */
    override fun toggleLanguageMenu(animate: Boolean) = with(binding) {
        if (animate) {
            TransitionManager.beginDelayedTransition(container, transition)
        }
        recyclerView1.isVisible = true
        recyclerView2.isVisible = false
    }

    /**
     * Always fades. It scrolls the container back to the top so the language list starts from its
     * first entry.
     */
    override fun showLanguageMenu(languages: List<Language>) = with(binding) {
        languagesAdapter.setLanguages(languages)
        TransitionManager.beginDelayedTransition(container, transition)
        recyclerView2.isVisible = true
        recyclerView1.isVisible = false
        scrollView.scrollTo(0, 0)
    }

    /**
     * Inflates the stub. A ViewStub can inflate only once, so exactly one of hideHeader
     * and showHeader may run per view. Methods using the other binding would hit an
     * uninitialised lateinit.
     */
    override fun hideHeader() = with(binding.stub) {
        layoutResource = LayoutRes.unsignedHeader
        val b = ActionCardBinding.bind(inflate())
        b.button.setOnClickListener { view -> onProfileButtonClick(this@DrawerFragment, view) }
        unsignedHeaderBinding = b
    }

    /**
     * Wires every signed-header control to the presenter, either directly or through the companion
     * helpers, before storing the binding.
     */
    override fun showHeader() = with(binding.stub) {
        layoutResource = LayoutRes.signedHeader
        val b = DrawerBinding.bind(inflate())
        b.contentLayout.setOnClickListener { view -> onBonusButtonClick(this@DrawerFragment, view) }
        b.balanceView.setOnClicked { presenter.openRefill() }
        b.button.setOnClickListener { view -> onDepositButtonClick(this@DrawerFragment, view) }
        b.loyaltyWidget.apply {
            onCasinoClicked = presenter::openMyStatusDeposit
            onCoinsClicked = presenter::openMyStatusScreen
            onReadMoreClicked = presenter::openMyStatusWithText
            onSportClicked = presenter::openPromotionsMyStatus
        }
        b.imageView3.setOnClickListener { view -> onSettingsButtonClick(this@DrawerFragment, view) }
        // The fresh binding b is passed in so the toggle acts on this header's views;
        // signedHeaderBinding is assigned only on the next line.
        b.container.setOnClickListener { view -> onSignedHeaderToggleClick(b, this@DrawerFragment, view) }
        signedHeaderBinding = b
    }

    /**
     * Produces the same icon and title swap as the header toggle, but passes false to collapse and
     * expand and does not call onExpandChanged. Applying the presenter's state therefore does not
     * report it back.
     */
    override fun setExpanded(expanded: Boolean) = with(signedHeaderBinding) {
        if (!expanded) {
            expandableLayout.collapse(false)
            imageView2.animateRotation(0)
            titleText.visibility = View.VISIBLE
            imageView3.visibility = View.GONE
        } else {
            expandableLayout.expand(false)
            imageView2.animateRotation(180)
            titleText.visibility = View.GONE
            imageView3.visibility = View.VISIBLE
        }
    }

    override fun setItemExpanded(id: DrawerItemId, expand: Boolean) {
        itemsAdapter.setItemExpanded(id, expand)
    }

    /**
     * Returns true and closes the drawers only when the START drawer is open; otherwise returns
     * false and leaves the back press to other handlers.
     */
    override fun handleBackPress(): Boolean {
        return if (drawerLayoutHolder.isDrawerOpen(Gravity.START)) {
            drawerLayoutHolder.closeDrawers()
            true
        } else false
    }
}
