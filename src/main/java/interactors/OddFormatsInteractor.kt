/*
 * Contract for listing the available odds formats, saving the user's choice, and reading or
 * observing the current format.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import app.core.common.OddsFormat
import brarono.app.core.data.model.OddFormatResponse

interface OddFormatsInteractor {

    val oddFormatFlow: Flow<OddsFormat>

    suspend fun getOddFormats(): List<OddFormatResponse>

    suspend fun saveCurrentOddFormat(format: String)

    suspend fun getCurrentOddFormat(): OddsFormat
}
