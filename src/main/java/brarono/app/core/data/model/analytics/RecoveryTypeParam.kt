/*
 * Mixpanel param "recovery_type", sent by PasswordRecovery as a non-null string.
 */
package brarono.app.core.data.model.analytics

class RecoveryTypeParam(value: String) : MixpanelParam<String>("recovery_type", value)
