/*
 * Mixpanel param "version"; AppUpdated sends it beside PreviousVersionParam.
 */
package brarono.app.core.data.model.analytics

class VersionParam(value: String) : MixpanelParam<String>("version", value)
