/*
 * Keeps the launcher's dynamic shortcuts in step with the signed-in user's stored favorite
 * section. By default, four section shortcuts ranked 1 to 4 are shown. Once the user has a last
 * favorite, the live shortcut is swapped for a favorites shortcut at rank 0, whose action depends
 * on that favorite. Most callbacks change the per-user favorites store and then call
 * refreshShortcuts. refresh restores the defaults without touching the store.
 */
package app.repository

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.bootstrap.DrawableRes
import app.bootstrap.MainActivityIntentProvider
import app.core.resources.StringRes
import app.preferences.FavoritesPrefs
import brarono.app.core.data.model.profile.UserProfile
import logging.Logger

class ShortcutManagerImpl(
  private val context: Context,
  private val mainActivityProvider: MainActivityIntentProvider,
) : CyberSettingsListener {

  companion object {
    private const val CASINO = "casino"
    private const val CYBER = "cyber"
    private const val SPORT = "sport"
    private const val LIVE_CASINO = "live-casino"
    private const val FAVORITES = "favorites"
    private const val LIVE = "live"
    private const val PRE_GAME = "pregame"
    private const val LIVE_CASINO_SHORTCUT = "quaveRa"
    private const val SPECIAL = "special"
    private const val SLOTS = "slots"

    private const val ACTION_OPEN_CASINO_FAVORITES = "open_casino_favorites"
    private const val ACTION_OPEN_CYBER_FAVORITES = "open_cyber_favorites"
    private const val ACTION_OPEN_SPORT_FAVORITES = "open_sport_favorites"
    private const val ACTION_OPEN_LIVE_CASINO_FAVORITES = "open_live_casino_favorites"
    private const val ACTION_OPEN_LIVE = "open_live"
    private const val ACTION_OPEN_PREGAME = "open_pregame"
    private const val ACTION_OPEN_SLOTS = "open_slots"
    private const val ACTION_OPEN_LIVE_CASINO = "open_live_casino"
  }

  /**
   * Until setUserId runs, the empty profile id makes refreshShortcuts fall back to the default
   * set.
   */
  private var userId = UserProfile.empty.id
  private val favoritesStore = FavoritesPrefs(context)
  /**
   * Ids of the default section shortcuts, used to check that all of them are still registered.
   */
  private val sectionIds = listOf(LIVE, PRE_GAME, SLOTS, LIVE_CASINO_SHORTCUT)

  private fun addSectionShortcuts() {
    pushShortcut(context, LIVE, StringRes.main_shortcut_live, DrawableRes.ic_shortcut_live, ACTION_OPEN_LIVE, 1)
    pushShortcut(context, PRE_GAME, StringRes.main_shortcut_pregame, DrawableRes.ic_shortcut_pregame, ACTION_OPEN_PREGAME, 2)
    pushShortcut(context, SLOTS, StringRes.main_shortcut_slots, DrawableRes.ic_shortcut_slots, ACTION_OPEN_SLOTS, 3)
    pushShortcut(
      context,
      LIVE_CASINO_SHORTCUT,
      StringRes.main_shortcut_live_casino,
      DrawableRes.ic_shortcut_live_casino,
      ACTION_OPEN_LIVE_CASINO,
      4,
    )
  }

  /**
   * Example: for user 42 whose last favorite is "cyber", LIVE is removed and a favorites shortcut
   * with action open_cyber_favorites is pushed at rank 0, leaving pregame, slots and live casino.
   * With the empty id or no stored favorite, the favorites shortcut is removed and the four
   * sections are pushed again.
   */
  private fun refreshShortcuts() {
    if (userId == UserProfile.empty.id) {
      showDefaultShortcuts()
      return
    }
    val favoritesId = favoritesStore.getLastFavorite(userId)
    if (favoritesId.isEmpty()) {
      showDefaultShortcuts()
      return
    }
    // Only LIVE is removed, so the favorites shortcut takes its place.
    ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(LIVE))
    pushShortcut(context, FAVORITES, StringRes.main_shortcut_favorites, DrawableRes.ic_shortcut_favorites, getFavoritesAction(favoritesId), 0)
  }

  /**
   * The intent is built from the field context, while the label and icon come from ctx. Pushing an
   * id that already exists updates that shortcut rather than adding another.
   */
  private fun pushShortcut(ctx: Context, id: String, title: Int, icon: Int, action: String, weight: Int) {
    val intent = mainActivityProvider.createMainActivityIntent(
      context = context,
      flags = Intent.FLAG_ACTIVITY_NEW_TASK,
      action = action,
    )

    val shortcut = ShortcutInfoCompat.Builder(ctx, id)
      .setShortLabel(ctx.getString(title))
      .setLongLabel(ctx.getString(title))
      .setRank(weight)
      .setIcon(IconCompat.createWithResource(ctx, icon))
      .setIntent(intent)
      .build()

    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
  }

  private fun getFavoritesAction(favoritesId: String): String {
    // Only the four favorite ids map to actions. Any other value throws IllegalStateException,
    // which propagates out of refreshShortcuts and out of the callback that called it.
    val action = when (favoritesId) {
      CASINO -> ACTION_OPEN_CASINO_FAVORITES
      SPORT -> ACTION_OPEN_SPORT_FAVORITES
      LIVE_CASINO -> ACTION_OPEN_LIVE_CASINO_FAVORITES
      CYBER -> ACTION_OPEN_CYBER_FAVORITES
      else -> error("Unsupported favoritesId")
    }
    return action
  }

  private fun hasSectionShortcuts(): Boolean {
    val shortcutIds = ShortcutManagerCompat.getDynamicShortcuts(context).map { it.id }
    // Extra shortcuts such as favorites don't matter here; one missing section id makes this
    // false.
    return shortcutIds.containsAll(sectionIds)
  }

  private fun showDefaultShortcuts() {
    // Re-adding the sections also restores LIVE, which refreshShortcuts removes while a favorite
    // is shown.
    ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(FAVORITES))
    addSectionShortcuts()
  }

  override fun openSettings() {
    favoritesStore.addFavorite(userId, CASINO)
    refreshShortcuts()
  }

  override fun openSupport() {
    favoritesStore.removeFavoriteFromList(userId, SPECIAL)
    refreshShortcuts()
  }

  override fun setCyberMode(isCyber: Boolean) {
    val item = if (isCyber) CYBER else SPORT
    favoritesStore.addFavorite(userId, item)
    refreshShortcuts()
  }

  override fun openLogin() {
    favoritesStore.removeFavorite(userId, LIVE_CASINO)
    refreshShortcuts()
  }

  override fun openPromotions() {
    favoritesStore.addFavorite(userId, LIVE_CASINO)
    refreshShortcuts()
  }

  override fun refresh() {
    showDefaultShortcuts()
  }

  override fun setUserId(userId: Long) {
    Logger.log("setUserId: $userId")
    this.userId = userId

    // If any section shortcut is missing, all four are pushed before the favorite is applied.
    if (!hasSectionShortcuts()) {
      addSectionShortcuts()
    }

    refreshShortcuts()
  }

  override fun showCyberMode(isCyber: Boolean) {
    val item = if (isCyber) CYBER else SPORT
    favoritesStore.removeFavoriteFromList(userId, item)
    refreshShortcuts()
  }

  override fun openHistory() {
    favoritesStore.removeFavoriteFromList(userId, LIVE_CASINO)
    refreshShortcuts()
  }

  override fun openProfile() {
    favoritesStore.removeFavoriteFromList(userId, CASINO)
    refreshShortcuts()
  }

  override fun updateCyberMode(isCyber: Boolean) {
    val item = if (isCyber) CYBER else SPORT
    favoritesStore.removeFavorite(userId, item)
    refreshShortcuts()
  }

  override fun closeScreen() {
    favoritesStore.removeFavorite(userId, CASINO)
    refreshShortcuts()
  }
}
