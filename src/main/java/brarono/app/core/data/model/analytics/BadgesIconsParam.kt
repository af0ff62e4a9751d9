package brarono.app.core.data.model.analytics

/**
 * Sends the list as one bracketed string, e.g. [a,b].
 */
class BadgesIconsParam(value: List<String>) : MixpanelParam<List<String>>("badges_icons", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
