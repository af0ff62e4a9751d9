/*
 * Holds the readiness flag and every text the warranty screen renders. Each field defaults to null
 * or false, so a bare CashoutWarrantyUiState() renders with its content hidden and all texts
 * blank. titleDescription carries the title as first and the description as second.
 */
package dorderio.ui

import app.core.empty.BaseUiState

data class CashoutWarrantyUiState(
    val isUiReady: Boolean = false,
    val titleDescription: Pair<CharSequence, CharSequence>? = null,
    val principleBlockAbout: CharSequence? = null,
    val principleBlockOurPrinciples: CharSequence? = null,
    val principleBlockFirstTitle: CharSequence? = null,
    val principleBlockFirstDesc: CharSequence? = null,
    val principleBlockSecondTitle: CharSequence? = null,
    val principleBlockSecondDesc: CharSequence? = null,
    val principleBlockThirdTitle: CharSequence? = null,
    val principleBlockThirdDesc: CharSequence? = null,
    val buttonText: CharSequence? = null,
    val benefitsBlockFirst: CharSequence? = null,
    val benefitsBlockSecond: CharSequence? = null,
    val benefitsBlockThird: CharSequence? = null,
    val benefitsBlockFourth: CharSequence? = null,
    val benefitsBlockFifth: CharSequence? = null,
    val benefitsBlockSixth: CharSequence? = null,
) : BaseUiState()
