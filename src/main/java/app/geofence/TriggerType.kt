/*
 * The transitions a geofence trigger can react to: enter, exit or dwell.
 */
package app.geofence

enum class TriggerType {
    ENTER,
    EXIT,
    DWELLING,
}
