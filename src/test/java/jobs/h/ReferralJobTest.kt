package jobs.h

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData

/** Job 106: the referral programme from the profile: accepting its rules registers, an SMS invitation is kept, the statistics list the referrals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReferralJobTest {

    @Test
    fun aRegisteredUserGetsTheLinkAndInvitesAFriend() {
        // No marketing page: its OK would take the tap of the referral terms' OK.
        val data = ServerData().apply { shell.creatioNotifications.clear() }
        val promo = data.promo.of(data.accounts.accounts.single())
        program(data) {
            logIn()
            tap("#navigation_button")
            tap("Profile")
            tap("Invite friends")
            tap("#check_box")
            tap("OK")
            assertTrue(promo.referralRegistered)
            assertTrue("shown: ${texts()}", texts().any { it.endsWith("/spa?ref=1001") } && shows("3 sms"))
            type("#name_input", "99123456")
            tap("Send invitation")
            assertEquals(listOf(2), listOf(promo.referralSmsLeft))
            assertTrue(promo.referralSms.single().endsWith("99123456"))
            // The statistics of the default range (the last 7 days) list the referral of 3 days ago, not the one of 20 days ago.
            back()
            tap("Statistics")
            assertTrue("shown: ${texts()}", shows("70002") && !shows("70001"))
        }
    }
}
