/*
 * Queues incoming notifications and shows them one at a time as navigator screens, driven by
 * lifecycle start, navigation changes and close callbacks. start clears both queues, loads the
 * unread items and subscribes to a live flow, and each arrival is queued and passed to
 * tryShowNext. Marketing notifications in creatioNotifications go before the rest. readyToShow
 * stays false from the moment an item is shown until onNotificationClosed or onNotificationHidden
 * reports it gone, and nothing is shown while the top screen sets screensAllowNotifications to
 * false.
 */
package app.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.coroutines.CouponScope
import app.coroutines.describeObject
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.logging.Logger
import app.navigation.Navigator
import app.navigation.NavigationScreen
import app.notifications.data.NotificationDataSource
import app.notification4.NotificationSet
import app.notification4.NotificationType
import app.notification4.toNotificationType
import java.util.Collections
import kotlinx.coroutines.cancel
import kotlin.reflect.KClass
import brarono.app.core.data.model.notification.BaseNotification
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.ui.navigation.AnnounceNotificationScreen
import brarono.app.core.ui.navigation.CreatioNotificationScreen
import brarono.app.core.ui.navigation.LauncherScreen
import brarono.app.core.ui.navigation.MessageNotificationScreen
import brarono.app.core.ui.navigation.NavigationDialog
import brarono.app.core.ui.navigation.NewVersionAvailableScreen
import brarono.app.core.ui.navigation.NewVersionUpdateListScreen
import brarono.app.core.ui.navigation.NewVersionUpdateScreen
import brarono.app.core.ui.navigation.PayoutMethodFieldsScreen
import brarono.app.core.ui.navigation.PayoutScreen
import brarono.app.core.ui.navigation.PopupNotificationScreen
import brarono.app.core.ui.navigation.PromoNotificationScreen
import brarono.app.core.ui.navigation.RefillMbcP2pScreen
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillMethodWebViewScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RefillSimpleTemplateScreen
import brarono.app.core.ui.navigation.WalletVideoScreen

class NotificationHandlerImpl(
    private val interactor: NotificationDataSource,
    private val navigator: Navigator,
    private val lifecycle: Lifecycle
) : NotificationHandler {
    /**
     * The queues are filled from coroutine callbacks and drained from navigation callbacks, and
     * each is wrapped so that single calls on it are synchronized.
     */
    private val notifications = Collections.synchronizedCollection(NotificationSet())
    /**
     * LinkedHashSet keeps arrival order, so firstOrNull yields the oldest marketing notification,
     * and an equal item added twice is held once.
     */
    private val creatioNotifications = Collections.synchronizedCollection(LinkedHashSet<CreatioNotification>())

    /**
     * Holds only the live flow subscription; the unread load and the close requests run in the
     * lifecycle's coroutine scope instead.
     */
    private var scope: CouponScope = CouponScope()

    private var unreadLoading = false
    private var screensAllowNotifications = true
    /**
     * True when no notification is on screen; each show sets it false and the close and hide
     * callbacks set it true.
     */
    private var readyToShow = true

    /**
     * Registering here lets the lifecycle's onStart call start and lets every stack change reach
     * onStackChanged.
     */
    init {
        navigator.addNavigationListener(this)
        lifecycle.addObserver(this)
    }

    /**
     * A cancelled scope cannot run new coroutines, so a fresh one replaces it for the next
     * subscription.
     */
    private fun cancelScope() {
        scope.cancel()
        scope = CouponScope()
    }

    private fun addNotification(notification: Notification) {
        notifications.add(notification)
    }

    /**
     * Returns true for screens outside the list, and that result is stored as
     * screensAllowNotifications, so the listed refill, payout, update and notification screens
     * hold notifications back.
     */
    private fun isBlockingScreen(screen: KClass<out NavigationScreen>): Boolean {
        return screen !in listOf(
            LauncherScreen::class,
            NewVersionAvailableScreen::class,
            NewVersionUpdateScreen::class,
            NewVersionUpdateListScreen::class,
            RefillScreen::class,
            RefillMethodFieldsScreen::class,
            RefillMethodWebViewScreen::class,
            RefillMbcP2pScreen::class,
            RefillSimpleTemplateScreen::class,
            WalletVideoScreen::class,
            PayoutScreen::class,
            PayoutMethodFieldsScreen::class,
            PopupNotificationScreen::class,
            MessageNotificationScreen::class,
            AnnounceNotificationScreen::class,
            PromoNotificationScreen::class,
            CreatioNotificationScreen::class
        )
    }

    /**
     * unreadLoading skips a new request while one is marked running; it is set in onStart and
     * cleared in onEnd.
     */
    private fun loadUnreadNotifications() {
        if (unreadLoading) return
        lifecycle.coroutineScope.launchRequest(
            request = { interactor.getUnreadNotifications() },
            onStart = { unreadLoading = true },
            onEnd = { unreadLoading = false },
            onSuccess = { notifications ->
                notifications?.forEach {
                    // Marketing items go to their own queue. A null or empty list adds nothing,
                    // and tryShowNext is not called.
                    when (it) {
                        is CreatioNotification -> creatioNotifications.add(it)
                        is Notification -> this.notifications.add(it)
                    }
                }
                notifications?.takeIf { it.isNotEmpty() }?.let { tryShowNext() }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Returns true only when a marketing item was shown, which keeps tryShowNext from also opening
     * a dialog.
     */
    private fun showCreatioNotification(): Boolean {
        val notification = creatioNotifications.firstOrNull() ?: return false
        navigator.navigate(CreatioNotificationScreen(notification))
        creatioNotifications.remove(notification)
        readyToShow = false
        return true
    }

    /**
     * An item whose type maps to null opens no screen, yet it is still removed from the queue.
     */
    private fun showNotificationDialog() {
        val notification = notifications.firstOrNull() ?: return
        val dialog: NavigationDialog? = when (notification.toNotificationType()) {
            NotificationType.Popup -> PopupNotificationScreen(notification)
            NotificationType.Notification -> MessageNotificationScreen(notification)
            NotificationType.Announce -> AnnounceNotificationScreen(notification)
            NotificationType.Promo -> PromoNotificationScreen(notification)
            else -> null
        }
        dialog?.let { navigator.navigate(it) }
        notifications.remove(notification)
        readyToShow = false
    }

    private fun tryShowNext() {
        // Ждём, пока не закроются предыдущие уведомления
        if (!readyToShow) return
        // Блокируем показ уведомлений на заблокирующих экранах
        if (!screensAllowNotifications) return
        // The dialog queue is read only when the marketing queue is empty.
        if (showCreatioNotification()) return
        showNotificationDialog()
    }

    /**
     * Each item from the flow is queued and shown at once if nothing is on screen and the top
     * screen allows it.
     */
    private fun subscribeNotificationUpdates() {
        scope.subscribeFlow(
            flow = interactor.observeNotifications(describeObject()),
            doAction = {
                addNotification(it)
                tryShowNext()
            },
            doOnError = { Logger.e(it) }
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        start()
    }

    override fun onNotificationClosed(notification: BaseNotification) {
        // После закрытия уведомления запрашиваем следующее
        readyToShow = true
        // Marketing items are marked read and others deleted. tryShowNext is passed as both onEnd
        // and onError, so the next item is tried whether or not the request succeeds.
        lifecycle.coroutineScope.launchRequest(
            request = {
                when (notification) {
                    is CreatioNotification -> interactor.markAsRead(notification.id)
                    is Notification -> interactor.deleteNotification(notification.id)
                }
            },
            onEnd = { tryShowNext() },
            onError = { tryShowNext() }
        )
    }

    /**
     * Puts the item back in the marketing queue without showing it. It appears on the next
     * tryShowNext, for example from onStackChanged. If it is already queued, the set keeps it at
     * its old place.
     */
    override fun onNotificationHidden(notification: CreatioNotification) {
        readyToShow = true
        creatioNotifications.add(notification)
    }

    /**
     * Clears both queues and stops the flow subscription; readyToShow and the screen flag keep
     * their values.
     */
    override fun refresh() {
        notifications.clear()
        creatioNotifications.clear()

        cancelScope()
    }

    /**
     * refresh runs first, so a repeated start does not leave a second subscription running beside
     * the new one.
     */
    override fun start() {
        refresh()

        loadUnreadNotifications()
        subscribeNotificationUpdates()
    }

    override fun onStackChanged(vararg newScreens: KClass<out NavigationScreen>) {
        // The top screen is the first entry, and an empty stack allows notifications. Example:
        // with RefillScreen on top, isBlockingScreen gives false, so tryShowNext returns at its
        // screen check.
        val topScreen = newScreens.firstOrNull()

        // Не показываем уведомления на заблокирующих экранах
        screensAllowNotifications = topScreen?.let { isBlockingScreen(it) } ?: true
        tryShowNext()
    }
}
