/*
 * Mixpanel param "odd"; formattedValue runs the list of doubles through prepareParam.
 */
package brarono.app.core.data.model.analytics

class OddParam(value: List<Double>) : MixpanelParam<List<Double>>("odd", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
