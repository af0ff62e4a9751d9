/*
 * Declares a suspending bitmap save that reports success as a Boolean.
 */
package screenshot

import android.graphics.Bitmap

interface ScreenShotSaver {
    suspend fun saveScreenShot(bitmap: Bitmap): Boolean
}
