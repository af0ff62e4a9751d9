/*
 * Merges stored notifications from two repositories into one list, streams live notifications from
 * a socket, and forwards delete, mark-read and message calls to repositories. Both the list and
 * the stream pass each regular notification through fillNotificationWithParams, which mutates it
 * in place. Promo notifications get parsed promo params. Other notifications get translated title,
 * content and action titles, with translated parameter values substituted into "[[key]]"
 * placeholders and the result parsed as HTML.
 */
package app.notifications.data

import app.notification4.NotificationType
import app.notification4.toNotificationType
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.notification.BaseNotification
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.socket.updateuser.NotificationUpdate
import app.repository.CreatioNotificationRepository
import app.repository.MessageSender
import app.repository.NotificationRepository
import app.repository.SocketRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

class NotificationInteractorImpl(
    private val notificationRepository: NotificationRepository,
    private val creatioNotificationRepository: CreatioNotificationRepository,
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository,
    private val socketRepository: SocketRepository,
    private val clipBoardRepository: MessageSender,
    private val gson: Gson
) : NotificationDataSource {

    /**
     * Returns null rather than an empty list when isDarkTheme() is false. Otherwise regular
     * notifications come first, then creatio ones, and a null creatio list counts as empty.
     */
    override suspend fun getUnreadNotifications(): List<BaseNotification>? = if (profileRepository.isDarkTheme()) {
        val notifications = notificationRepository.getNotifications().notifications
            .onEach { fillNotificationWithParams(it) }
        val creatioNotifications =
            creatioNotificationRepository.getNotifications().notifications ?: emptyList()
        buildList<BaseNotification> {
            addAll(notifications)
            addAll(creatioNotifications)
        }
    } else {
        null
    }

    override fun observeNotifications(tag: String): Flow<Notification> {
        // The channel name is the tag plus "@notification", so "home" gives "home@notification".
        // Updates that are not NotificationUpdate, or that are game conversions, are dropped
        // before filling.
        return socketRepository.observeUserPersonalData("$tag@notification", profileRepository.isDarkTheme())
            .filterIsInstance<NotificationUpdate>()
            .filter { notificationUpdate -> notificationUpdate.isGameConversion().not() }
            .map { notificationUpdate ->
                fillNotificationWithParams(notificationUpdate.notification)
            }
    }

    override suspend fun deleteNotification(notificationId: Long) {
        // The repository delete needs the current user's profile id as well as the notification
        // id.
        val userId = profileRepository.getUserProfile().id

        notificationRepository.deleteNotification(userId, notificationId)
    }

    /**
     * Only creatio notifications are marked read; regular ones go through deleteNotification.
     */
    override suspend fun markAsRead(notificationId: Long) {
        creatioNotificationRepository.markNotificationRead(notificationId)
    }

    override fun showMessage(text: String) {
        clipBoardRepository.showMessage(text)
    }

    private suspend fun fillNotificationWithParams(notification: Notification): Notification {
        // Promo notifications skip translation entirely, so their title, content and action
        // translations are left untouched.
        if (notification.toNotificationType() == NotificationType.Promo) {
            notification.data.promoResponse = notification.data.paramsAsPromo(gson)
            return notification
        }

        val translations = translationsRepository.getTranslations()
        // Each parameter value is looked up in translations, with the raw value also passed as the
        // second argument to get.
        val params = notification.data.paramsAsMap().mapValues { (_, value) ->
            translations.get(value, value)
        }

        notification.data.titleTranslation = translateNotificationText(translations, params, notification.data.title)
        notification.data.contentTranslation =
            translateNotificationText(translations, params, notification.data.content)
        notification.data.actions?.forEach {
            it.titleTranslation = translateNotificationText(translations, params, it.title)
        }
        return notification
    }

    private fun translateNotificationText(
        translations: Translations,
        params: Map<String, CharSequence>,
        text: String?
    ): CharSequence? {
        // Returns null when the text has no translation, so untranslated titles or content stay
        // null.
        var translatedText = translations.getOrNull(text)?.toString() ?: return null
        // Substitute "[[key]]" placeholders with the translated parameter values
        params.forEach {
            // For example, a translation "Won [[amount]]" with params {amount: "5"} becomes "Won
            // 5". Substitution happens before HTML parsing, so markup inside parameter values is
            // parsed too.
            translatedText = translatedText.replace("[[${it.key}]]", it.value.toString())
        }
        return HtmlCompat.fromHtml(translatedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
