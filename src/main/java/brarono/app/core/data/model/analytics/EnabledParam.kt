/*
 * Mixpanel param "enabled"; AutoOdds sends its on or off state here.
 */
package brarono.app.core.data.model.analytics

class EnabledParam(value: Boolean) : MixpanelParam<Boolean>("enabled", value)
