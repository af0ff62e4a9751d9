/*
 * Immutable look and tap target of support chat notifications, made only through `Builder`. Unset
 * values stay 0 or null. When showing a push, `SelbeLorSdk` uses `iconRes` only if it resolves to
 * a drawable, and otherwise falls back to the app icon.
 */
package jivo.notification

import android.app.PendingIntent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * How the support chat's notifications look and what a tap on one opens.
 */
class NotificationConfig private constructor(
    @DrawableRes val iconRes: Int,
    @ColorInt val iconColor: Int,
    @ColorInt val accentColor: Int,
    val pendingIntent: (() -> PendingIntent)?,
) {

    class Builder {
        private var iconRes: Int = 0
        private var iconColor: Int = 0
        private var accentColor: Int = 0
        private var pendingIntent: (() -> PendingIntent)? = null

        fun setIconRes(@DrawableRes iconRes: Int) = apply { this.iconRes = iconRes }

        fun setIconColor(@ColorInt iconColor: Int) = apply { this.iconColor = iconColor }

        fun setAccentColor(@ColorInt accentColor: Int) = apply { this.accentColor = accentColor }

        /**
         * The provider is invoked each time a notification is shown, so every notification gets a
         * freshly built `PendingIntent`.
         */
        fun setPendingIntent(provider: () -> PendingIntent) = apply { this.pendingIntent = provider }

        /**
         * Copies the builder's current values, so later setter calls do not change configs already
         * built.
         */
        fun build() = NotificationConfig(iconRes, iconColor, accentColor, pendingIntent)
    }
}
