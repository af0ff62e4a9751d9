/*
 * A vertical layout that wraps an inner AppCompat toolbar and shapes it by whether the user is
 * authorized, a flag read once from Koin during construction. Construction reads XML flags,
 * creates the inner toolbar, adds a deposit menu item for authorized users when enabled, adds a
 * login and registration button row for guests when allowed, and adds an optional brand image.
 * Public methods forward to the inner toolbar, and inflateMenu and createSearchView re-add or drop
 * the deposit item. On attach, children declared in the layout move into the inner toolbar, and
 * when the button row is shown the height and sibling padding are adjusted.
 */
package io.monolith.feature.toolbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar as AppCompatToolbar
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.CollapsingToolbarLayout
import alnotix.configurator.SplashThemeConfigurator
import app.binding.misc.ButtonPairBinding
import app.binding.misc.ImageBinding
import org.koin.core.context.GlobalContext
import app.coroutines.dpToPx as dp
import app.coroutines.setupSearchView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import app.core.resources.StringRes
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import app.navigation.Navigator
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import app.repository.ConfigProvider
import app.bootstrap.AttrIds
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import alnotix.model.SplashTheme
import app.analytics3.MixpanelEventHandler2 as MixpanelEventHandler
import flags.rollout.RolloutFeature

@OptIn(KoinInternalApi::class)
class Toolbar(
  context: Context,
  attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

  /**
   * Both dependencies come from the global Koin root scope at construction, so Koin must be
   * started before this view is inflated.
   */
  private val analytics: MixpanelEventHandler =
    GlobalContext.get().scopeRegistry.rootScope.get<MixpanelEventHandler>(MixpanelEventHandler::class, null, null)
  private val eventTracker: ConfigProvider =
    GlobalContext.get().scopeRegistry.rootScope.get<ConfigProvider>(ConfigProvider::class, null, null)

  /**
   * Null when no Activity is found in the context chain, in which case every navigation call does
   * nothing.
   */
  private var router: Navigator? = null
  /**
   * Read only once, in init, so this instance does not see a later change of auth state.
   */
  private var authorized = false
  private lateinit var subToolbar: AppCompatToolbar
  /**
   * Assigned only when the button row is added, which is why moveChildrenToSubToolbar checks
   * isInitialized.
   */
  private lateinit var unsignedButtons: ButtonPairBinding
  private var showBrandImage = false
  private var showAuthButtons: Boolean = true
  private var financeButtonEnabled: Boolean = true
  private var adjustStatusBarPadding: Boolean = true
  private var hasCustomNavigation = false
  /**
   * Keeps the 44dp height increase from being applied again on later attaches.
   */
  private var authButtonsHeightAdded = false

  /**
   * Reads go straight to the inner toolbar's menu, and assignments have no effect.
   */
  var menu: Menu
    get() = subToolbar.menu
    set(value) = Unit

  var title: String
    get() {
      return subToolbar.title.toString()
    }
    set(value) {
      subToolbar.title = value
    }

  init {
    init(attrs)
  }

  fun setFinanceButtonEnabled(isEnabled: Boolean) {
    financeButtonEnabled = isEnabled
    updateDepositItem()
  }

  fun setOnMenuItemClickListener(listener: AppCompatToolbar.OnMenuItemClickListener) {
    subToolbar.setOnMenuItemClickListener(listener)
  }

  fun setNavigationOnClickListener(listener: View.OnClickListener) {
    subToolbar.setNavigationOnClickListener {
      // hasCustomNavigation is set only by setNavigationIcon, so until that is called every click
      // is tracked as a drawer click.
      if (hasCustomNavigation) {
        analytics.trackBackClick()
      } else {
        analytics.trackDrawerClick()
      }

      listener.onClick(it)
    }
  }

  fun setNavigationIcon(resId: Int) {
    // Any icon other than the default one counts as back navigation for analytics.
    hasCustomNavigation = resId != DrawableRes.ic_navigation_default
    subToolbar.setNavigationIcon(resId)
    // Only the first ImageButton among the inner toolbar's children gets IdRes.navigation_button,
    // and the loop stops there.
    subToolbar.let { toolbar ->
      for (index in 0 until toolbar.childCount) {
        val childView = toolbar.getChildAt(index)
        if (childView is ImageButton) {
          childView.id = IdRes.navigation_button
          break
        }
      }
    }
  }

  fun setTitle(resId: Int) {
    subToolbar.setTitle(resId)
  }

  fun inflateMenu(menuRes: Int) {
    subToolbar.inflateMenu(menuRes)
    // Items inflated here may come after the deposit item, so it is removed and re-added with
    // order menu.size(), which puts it last. Then the authorized-only item is dropped for guests.
    updateDepositItem()
    removeAuthItem()
  }

  fun createSearchView(
    forceAscii: Boolean = false,
    onCloseSearchClick: () -> Unit,
    onSearchTextEntered: (String) -> Unit
  ): SearchView {
    val searchView = subToolbar.setupSearchView(forceAscii, onCloseSearchClick, onSearchTextEntered)
    // The deposit item stays gone until updateDepositItem runs again, through
    // setFinanceButtonEnabled or inflateMenu.
    removeDepositItem()
    return searchView
  }

  // Walks up the context wrappers until an Activity is found.
  private fun getActivity(): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
      if (current is Activity) {
        return current
      }
      current = current.baseContext
    }
    return null
  }

  private fun init(attrs: AttributeSet?) {
    val activity = getActivity()
    // The Navigator comes from the activity's Koin scope, not the global root scope used for the
    // fields above.
    router = if (activity != null) activity.getKoinScope().get<Navigator>(Navigator::class, null, null) else null

    val scope = activity?.getKoin()
    authorized = if (activity != null && scope != null) {
      // The Boolean is resolved under the qualifier "authorized". scope is non-null whenever
      // activity is, so the false branch covers only a missing Activity.
      scope.scopeRegistry.rootScope.get<Boolean>(Boolean::class, named("authorized"), null)
    } else {
      false
    }

    // Each flag keeps its field's initial value when the attribute is absent from the XML.
    val typedArray = context.obtainStyledAttributes(attrs, AttrIds.Toolbar, 0, 0)
    showAuthButtons = typedArray.getBoolean(AttrIds.Toolbar_showAuthButtons, showAuthButtons)
    financeButtonEnabled = typedArray.getBoolean(AttrIds.Toolbar_financeButtonEnabled, financeButtonEnabled)
    adjustStatusBarPadding = typedArray.getBoolean(AttrIds.Toolbar_adjustStatusBarPadding, adjustStatusBarPadding)
    showBrandImage = typedArray.getBoolean(AttrIds.Toolbar_showBrandImage, showBrandImage)
    typedArray.recycle()

    orientation = VERTICAL

    // subToolbar must exist before updateDepositItem reads menu and before addBrandImage inflates
    // into it.
    createSubToolbar(attrs)
    updateDepositItem()
    addUnsignedButtons()
    addBrandImage()
  }

  private fun createSubToolbar(attrs: AttributeSet?) {
    subToolbar = AppCompatToolbar(context, attrs).apply {
      elevation = 0F
      id = IdRes.sub_toolbar
    }.also(this::addView)
  }

  private fun updateDepositItem() {
    // Removing first keeps at most one deposit item across repeated calls. Turning the flag off
    // does not remove an item that was already added.
    if (authorized && financeButtonEnabled) {
      removeDepositItem()
      addDepositButton()
    }
  }

  private fun addDepositButton() {
    // The order equals the current item count, so with three items the deposit item gets order 3
    // and sorts after them.
    menu.add(Menu.NONE, DEPOSIT_ITEM_ID, menu.size(), StringRes.refill).apply {
      setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      setIcon(DrawableRes.ic_refill)
      setOnMenuItemClickListener { onDepositClick(it) }
    }
  }

  private fun removeDepositItem() {
    menu.removeItem(DEPOSIT_ITEM_ID)
  }

  private fun onDepositClick(item: MenuItem): Boolean {
    analytics.trackDepositClick()
    // Reading the deposit button's rollout flag reports its exposure to the experiment source.
    eventTracker.getFeatureToggle(RolloutFeature.MOBILE_DEPOSIT_BUTTON)
    router?.navigateTo(RefillScreen)
    // Returning true marks the click as consumed.
    return true
  }

  private fun addBrandImage() {
    val toolbar = subToolbar
    if (showBrandImage) {
      // The image is attached inside the inner toolbar, not to this outer layout.
      ImageBinding.inflate(LayoutInflater.from(toolbar.context), toolbar, true).run {
        val drawableRes = if (isEuro2024Active()) DrawableRes.img_brand_euro2024 else DrawableRes.img_brand
        root.setImageResource(drawableRes)
      }
    }
  }

  private fun isEuro2024Active(): Boolean {
    return GlobalContext.get().scopeRegistry.rootScope
      .get<SplashThemeConfigurator>(SplashThemeConfigurator::class, null, null)
      .alnotix == SplashTheme.EURO2024
  }

  private fun addUnsignedButtons() {
    // The row is shown only to guests, and only when showAuthButtons is set.
    if (authorized || !showAuthButtons) return

    // Inflated without a parent and then added to this vertical layout below the inner toolbar.
    ButtonPairBinding.inflate(LayoutInflater.from(context)).apply {
      positiveButton.setOnClickListener(this@Toolbar::onLoginClick)
      negativeButton.setOnClickListener(this@Toolbar::onRegisterClick)
    }.also { buttons ->
      unsignedButtons = buttons
      addView(buttons.root)
    }
  }

  private fun onLoginClick(view: View) {
    router?.navigateTo(LoginScreen)
  }

  private fun onRegisterClick(view: View) {
    router?.navigateTo(RegistrationScreen)
  }

  private fun removeAuthItem() {
    if (!authorized) {
      // For guests, removes the item with this id; nothing happens if the menu lacks it.
      menu.removeItem(IdRes.menu_item_authorized)
    }
  }

  // Children declared in the layout are moved into the inner toolbar.
  private fun moveChildrenToSubToolbar() {
    // The inner toolbar and the button row stay in this layout. toList takes a snapshot, so
    // removeView does not disturb the iteration.
    children
      .filter { view ->
        view !is AppCompatToolbar && (!::unsignedButtons.isInitialized || view != unsignedButtons.root)
      }
      .toList()
      .forEach { view ->
        removeView(view)
        subToolbar.addView(view)
      }
  }

  private fun applyStatusBarPadding() {
    // Acts only when the parent is a CollapsingToolbarLayout; otherwise coordinator is null and
    // nothing changes. Each sibling's top padding is set to 44dp, not increased by it, and its
    // other paddings are kept.
    if (!adjustStatusBarPadding) return

    (parent as? CollapsingToolbarLayout).let { coordinator ->
      coordinator?.children?.forEach { view ->
        if (view != this) {
          view.setPadding(
            /* left = */ view.paddingLeft,
            /* top = */ context.dp(44),
            /* right = */ view.paddingRight,
            /* bottom = */ view.paddingBottom
          )
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach; after the first, only children added since then are left to move.
    moveChildrenToSubToolbar()
    if (!authorized && showAuthButtons) {
      // The auth button row sits below the inner toolbar in this vertical layout, so the height
      // grows by 44dp, once: a later attach of the same view keeps that height. This only happens
      // when that row was added.
      if (!authButtonsHeightAdded) updateLayoutParams { height += context.dp(44) }
      authButtonsHeightAdded = true
      // Runs on every attach, but it only sets the padding, so repeating it gives the same result.
      applyStatusBarPadding()
    }
  }

  companion object {
    /**
     * One fixed id is used both to add and to remove the deposit item, so menu.removeItem finds
     * it.
     */
    private const val DEPOSIT_ITEM_ID = 101
  }
}
