package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "password_recovery".
 */
class PasswordRecovery(recoveryType: String) :
    MixpanelEvent("password_recovery", listOf(RecoveryTypeParam(recoveryType)))
