package toto.bet

import app.core.empty.BaseUiState
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

/**
 * The toto coupon being filled: the draw with its events, the account's currency, the minimum and
 * default stake for the outcomes picked, and the stake entered (kept as typed between updates).
 */
internal data class TotoBetUiState(
    val drawingInfo: TotoDrawingInfo? = null,
    val currency: String = "",
    val minAmount: MinAmount = MinAmount.getDefault(),
    var amount: Float = 0f,
    override val lastUpdatedTime: Long = 0L,
) : BaseUiState()
