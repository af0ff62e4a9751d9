/*
 * A circular region given by a centre point and radius, with its triggers.
 */
package app.geofence

data class Geofence(
    val id: String,
    val lat: Double,
    val lon: Double,
    val radius: Double,
    private val waitInterval: Double?,
    val triggers: List<Trigger>
)
