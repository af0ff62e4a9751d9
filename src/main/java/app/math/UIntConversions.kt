/*
 * Extension that converts a UInt to InitialData through InitialData.fromUInt.
 */
package app.math

fun UInt.toUnsignedBig(): InitialData {
    return InitialData.fromUInt(this)
}
