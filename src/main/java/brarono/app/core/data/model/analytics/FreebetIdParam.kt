/*
 * Mixpanel param "dradalor_id"; formattedValue runs the id list through prepareParam.
 */
package brarono.app.core.data.model.analytics

class FreebetIdParam(value: List<Long>) : MixpanelParam<List<Long>>("dradalor_id", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
