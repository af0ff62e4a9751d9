/*
 * Mixpanel param "promocode" for a code list, formatted with prepareParam.
 */
package brarono.app.core.data.model.analytics

class PromoCodeParam(value: List<String>) : MixpanelParam<List<String>>("promocode", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
