/*
 * Checks AmountState.isValid against limits of 10 to 1000, a step of 5 and an optional pattern.
 */
package io.monolith.feature.wallet.common.presentation.method_preview

import io.monolith.feature.wallet.common.presentation.method_preview.BaseWalletMethodPreviewPresenter.AmountState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AmountStateTest {

    private fun state(amount: Double, pattern: Regex? = null) =
        AmountState(amount, min = 10.0, max = 1000.0, divisor = 5.0, pattern = pattern)

    @Test
    fun anAmountPassesOnlyInsideTheLimitsAndOnTheStep() {
        assertTrue(state(25.0).isValid())
        assertFalse(state(0.0).isValid())
        // 7 is below the minimum of 10.
        assertFalse(state(7.0).isValid())
        // 1005 is on the step but above the maximum of 1000.
        assertFalse(state(1005.0).isValid())
        // 12 is inside the limits but not a multiple of 5.
        assertFalse(state(12.0).isValid())
    }

    @Test
    fun thePatternIsMatchedAgainstTheWholeAmount() {
        assertTrue(state(25.0, Regex("\\d{2}")).isValid())
        // \d{2} accepts 25 but not 125, so a match inside the amount is not enough.
        assertFalse(state(125.0, Regex("\\d{2}")).isValid())
    }
}
