/*
 * Checks DeviceStorageInfo's totals when its sources are null and when storage comes from a
 * StatFs.
 */
package device.stats

import android.os.StatFs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class DeviceStorageInfoTest {

    @Test
    fun missingSourcesReadAsUnknownAndStorageAsItsTotalBytes() {
        // Null sources give 0 instead of throwing.
        assertEquals(0L, DeviceStorageInfo(null, null, null).getTotalMemory())
        assertEquals(0L, DeviceStorageInfo(null, null, null).getTotalStorage())

        val dir = File("/data/p06")
        // The path is registered with 100 blocks, and the expected total is that count times the
        // 4096-byte block size the shadow reports.
        ShadowStatFs.registerStats(dir, 100, 10, 10)
        assertEquals(100L * 4096, DeviceStorageInfo(null, StatFs(dir.path), null).getTotalStorage())
    }
}
