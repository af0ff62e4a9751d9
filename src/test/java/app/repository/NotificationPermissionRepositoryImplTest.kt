package app.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.SystemPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun storedStateAndCountReadBackUnderTheirOwnNames() {
        val repository = NotificationPermissionRepositoryImpl(context, SystemPrefs(context))

        // The notifications prompt stores its state and attempt count together, then reads the
        // count back to decide whether to ask.
        repository.setRatingState(declinedTimes = 1, appOpened = 3)

        assertEquals(1, repository.getDeclinedTimes())
        assertEquals(3, repository.getAppOpenedCount())
    }
}
