/*
 * Mixpanel param "reg_type"; its String type keeps the value non-null.
 */
package brarono.app.core.data.model.analytics

class RegTypeParam(value: String) : MixpanelParam<String>("reg_type", value)
