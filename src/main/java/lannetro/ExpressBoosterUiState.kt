/*
 * Holds everything the booster screen displays; each field defaults to empty or false, so the
 * screen starts hidden.
 */
package lannetro

import app.core.empty.BaseUiState
import brarono.app.core.data.model.bonus.TitleDescription

data class ExpressBoosterUiState(
    val isUiReady: Boolean = false,
    val headerTitle: CharSequence? = null,
    val descriptionText: CharSequence? = null,

    val doBetButtonText: CharSequence? = null,
    val rulesHeader: CharSequence? = null,
    val rulesData: Pair<List<Int>, List<TitleDescription>>? = null,
    val bottomText: CharSequence? = null,

    ) : BaseUiState()
