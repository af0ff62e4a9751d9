/*
 * Mixpanel param "previous_version"; AppUpdated pairs it with VersionParam.
 */
package brarono.app.core.data.model.analytics

class PreviousVersionParam(value: String) : MixpanelParam<String>("previous_version", value)
