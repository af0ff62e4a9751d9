package host

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/**
 * The device's download manager (README: the host runs the downloads): Robolectric's, whose rows
 * also give their sizes through getInt, as a device's cursor does (Robolectric's gives 0 there).
 */
@Implements(DownloadManager::class)
class DeviceDownloadManager : ShadowDownloadManager() {

    @Implementation
    public override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
        override fun getInt(columnIndex: Int): Int =
            if (columnIndex == getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES) ||
                columnIndex == getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            ) getLong(columnIndex).toInt() else super.getInt(columnIndex)
    }
}
