/*
 * Mixpanel param "bonus_category"; Registration sends it, and null is allowed.
 */
package brarono.app.core.data.model.analytics

class BonusCategoryParam(value: String?) : MixpanelParam<String?>("bonus_category", value)
