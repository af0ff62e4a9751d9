/*
 * Holds what a refill option's preview shows: its refill method and packet info, plus balance,
 * currency, optional plank and position handed to WalletPreviewData.
 */
package brarono.app.core.data.model.wallet

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import brarono.app.core.data.model.wallet.refill.PacketsInfo
import brarono.app.core.data.model.wallet.refill.Plank
import brarono.app.core.data.model.wallet.refill.RefillMethod

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class RefillPreviewData(
    val refillMethod: RefillMethod,
    val packetsInfo: PacketsInfo,
    override val plank: Plank?,
    override val balance: BigDecimal,
    override val currency: String,
    override val position: Int
) : WalletPreviewData(refillMethod, balance, currency, plank, position)
