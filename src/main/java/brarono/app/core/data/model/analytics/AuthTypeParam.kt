/*
 * Mixpanel param "auth_type"; the entrance-form events pass their auth type here.
 */
package brarono.app.core.data.model.analytics

class AuthTypeParam(value: String) : MixpanelParam<String>("auth_type", value)
