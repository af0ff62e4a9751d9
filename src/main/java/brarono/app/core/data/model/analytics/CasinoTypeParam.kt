/*
 * Mixpanel param "casino_type", a non-null string sent by CasinoSessionStart.
 */
package brarono.app.core.data.model.analytics

class CasinoTypeParam(value: String) : MixpanelParam<String>("casino_type", value)
