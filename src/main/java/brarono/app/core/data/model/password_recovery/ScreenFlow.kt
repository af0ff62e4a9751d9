package brarono.app.core.data.model.password_recovery

import java.io.Serializable

/**
 * Step of the password recovery dialog. Serializable, as the dialog takes its first step in its
 * arguments.
 */
sealed class ScreenFlow : Serializable

data object EmailOrPhoneEnter : ScreenFlow()

data object Complete : ScreenFlow()

data object Finish : ScreenFlow()
