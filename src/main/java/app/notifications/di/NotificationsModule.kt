/*
 * Koin wiring for in-app notifications. It provides a notification interactor exposed as
 * NotificationDataSource, and one eagerly built NotificationHandler that can also be fetched as
 * lifecycle callbacks. It also gives one presenter per notification screen. Each screen's scope
 * builds its presenter from the Notification or CreatioNotification passed as a parameter. Other
 * dependencies, such as the deeplinker and the shared handler, are resolved from the container.
 */
package app.notifications.di

import base.AppBaseCore
import app.dialog.view.PromoNotificationDialog
import app.dialog.view2.MessageNotificationDialog
import app.notification.view.CreatioNotificationDialog
import app.notifications.NotificationHandler
import callbacks.Dismissable
import callbacks.Resumable
import callbacks.Startable
import app.notifications.NotificationHandlerImpl
import app.notifications.data.NotificationDataSource
import app.notifications.data.NotificationInteractorImpl
import app.popup.NotificationPopupDialog
import app.ui.dialog.AnnounceNotificationFragment
import io.monolith.feature.notifications.presentation.creatio.CreatioNotificationPresenter
import io.monolith.feature.notifications.presentation.default_notifications.announce.AnnounceNotificationPresenter
import io.monolith.feature.notifications.presentation.default_notifications.message.MessageNotificationPresenter
import io.monolith.feature.notifications.presentation.default_notifications.popup.PopupNotificationPresenter
import io.monolith.feature.notifications.presentation.default_notifications.promo.PromoNotificationPresenter
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.notification.Notification
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

class NotificationsModule : AppBaseCore() {

    /**
     * Returns the same module instance as the overriding property below, so callers of either get
     * identical definitions.
     */
    fun configure(): Module = module

    override val module = module {
        // A factory gives a fresh interactor on every lookup of NotificationDataSource. All seven
        // constructor arguments must already be defined elsewhere in the container, or resolution
        // fails.
        factory {
            NotificationInteractorImpl(
                notificationRepository = get(),
                creatioNotificationRepository = get(),
                profileRepository = get(),
                translationsRepository = get(),
                socketRepository = get(),
                clipBoardRepository = get(),
                gson = get()
            )
        } bind NotificationDataSource::class

        // createdAtStart makes Koin build the handler when the container starts rather than on
        // first use. The binds let that same single instance be fetched as Startable, Resumable or
        // Dismissable.
        single<NotificationHandler>(createdAtStart = true) {
            NotificationHandlerImpl(
                interactor = get(),
                navigator = get(),
                lifecycle = get()
            )
        } binds arrayOf(Startable::class, Resumable::class, Dismissable::class)

        scope<AnnounceNotificationFragment> {
            // The presenter is scoped to the fragment's scope, so the Notification must be
            // supplied as the first parameter on the first lookup. Later lookups in the same scope
            // return that cached presenter and ignore new parameters.
            scoped { (notification: Notification) ->
                AnnounceNotificationPresenter(
                    deeplinker = get(),
                    notificationHandler = get(),
                    confirmationView = get(),
                    notification = notification
                )
            }
        }

        scope<MessageNotificationDialog> {
            scoped { (notification: Notification) ->
                MessageNotificationPresenter(
                    deeplinker = get(),
                    notificationHandler = get(),
                    confirmationView = get(),
                    notification = notification
                )
            }
        }

        scope<NotificationPopupDialog> {
            scoped { (notification: Notification) ->
                PopupNotificationPresenter(
                    deeplinker = get(),
                    notificationHandler = get(),
                    confirmationView = get(),
                    notification = notification
                )
            }
        }

        scope<PromoNotificationDialog> {
            // Unlike the other default presenters, this one also takes a navigator and a
            // NotificationDataSource, which yields a new interactor because that definition is a
            // factory.
            scoped { (notification: Notification) ->
                PromoNotificationPresenter(
                    deeplinker = get(),
                    notificationHandler = get(),
                    notificationDataSource = get(),
                    navigator = get(),
                    confirmationView = get(),
                    notification = notification
                )
            }
        }

        scope<CreatioNotificationDialog> {
            // Takes a CreatioNotification instead of a Notification, and no confirmation view.
            scoped { (notification: CreatioNotification) ->
                CreatioNotificationPresenter(
                    deeplinker = get(),
                    notificationHandler = get(),
                    notification = notification
                )
            }
        }
    }
}
