/*
 * Declares suspending queries for one-click bet amounts, on top of the inherited sound settings.
 */
package app.sport.oneclick

import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.QuickBetValues

interface OneClickAmountsInteractor: SoundSettingsInteractor {
    /**
     * The Float comes first and the quick bet values second.
     */
    suspend fun getOneClickAmounts(): Pair<Float, QuickBetValues>
    suspend fun getStepsAmountOneClick(): QuickBetValues
}
