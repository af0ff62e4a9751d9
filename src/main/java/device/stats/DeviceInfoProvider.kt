package device.stats

/**
 * Sizes of the device's memory and internal storage, in bytes; 0 means unknown.
 */
interface DeviceInfoProvider {
    fun getTotalMemory(): Long

    fun getTotalStorage(): Long
}
