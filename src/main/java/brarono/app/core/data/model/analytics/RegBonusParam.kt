/*
 * Mixpanel param "mila_rel", filled from the events' nullable regBonus argument.
 */
package brarono.app.core.data.model.analytics

class RegBonusParam(value: String?) : MixpanelParam<String?>("mila_rel", value)
