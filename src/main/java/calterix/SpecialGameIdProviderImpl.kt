/*
 * Resolves special game ids from integer resources. It picks the Aviator id based on the user's
 * current currency.
 */
package calterix

import android.content.Context
import app.bootstrap.IntegerRes
import app.core.common.Currency2
import interactors.CurrencyInteractor

class SpecialGameIdProviderImpl(
    private val context: Context,
    private val currencyInteractor: CurrencyInteractor
) : SpecialGameIdProvider {

    /**
     * RUB maps to AVIATOR_ID_RUB; every other currency returned by fromCode uses AVIATOR_ID.
     */
    override suspend fun provideAviatorGameId(): Long {
        return when (Currency2.fromCode(currencyInteractor.getCurrency())) {
            Currency2.RUB -> context.resources.getInteger(IntegerRes.AVIATOR_ID_RUB)
            else -> context.resources.getInteger(IntegerRes.AVIATOR_ID)
        }.toLong()
    }

    /**
     * The poker id comes from a single resource, whatever the currency.
     */
    override suspend fun providePokerGameId(): Long {
        currencyInteractor.getCurrency()
        return context.resources.getInteger(IntegerRes.POKER_ID).toLong()
    }
}
