package brarono.app.core.data.model.analytics

/**
 * Sends the list as one bracketed string, e.g. [a,b].
 */
class ErrorsParam(value: List<String>) : MixpanelParam<List<String>>("errors", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
