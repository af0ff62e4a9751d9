/*
 * Reports device RAM and internal storage totals in bytes, each falling back to 0 when its lookup
 * fails.
 */
package device.stats

import android.app.ActivityManager
import android.os.StatFs
import util.runCatchingWithTimeout

class DeviceStorageInfo internal constructor(
    private val activityManager: ActivityManager?,
    private val internalStorage: StatFs?,
    private val externalStorage: StatFs?
) : DeviceInfoProvider {
    /**
     * Fills a fresh MemoryInfo in place and then reads totalMem; a null manager makes !! throw,
     * which yields the 0L default.
     */
    override fun getTotalMemory(): Long =
        runCatchingWithTimeout { ActivityManager.MemoryInfo().also { info -> activityManager!!.getMemoryInfo(info) }.totalMem }.getOrDefault(0L)

    override fun getTotalStorage(): Long = runCatchingWithTimeout { internalStorage!!.totalBytes }.getOrDefault(0L)
}
