/*
 * Tests that DownloadCompleteReceiver, made with awaited id 42, runs its callback only for a
 * download-complete broadcast that carries that id.
 */
package app.download

import android.app.DownloadManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadCompleteReceiverTest {

    /**
     * When the id is null the extra is left out entirely, so the receiver sees a broadcast with no
     * download id.
     */
    private fun completed(id: Long?) = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).apply {
        if (id != null) putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
    }

    @Test
    fun onlyTheAwaitedDownloadRunsTheCallback() {
        var calls = 0
        val receiver = DownloadCompleteReceiver(42L)
        receiver.setOnDownloaded { calls++ }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        // Id 7 and a missing id both leave the callback unrun. Only id 42 runs it, once.
        receiver.onReceive(context, completed(7L))
        receiver.onReceive(context, completed(null))
        assertEquals(0, calls)

        receiver.onReceive(context, completed(42L))
        assertEquals(1, calls)
    }
}
