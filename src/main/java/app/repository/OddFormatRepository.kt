/*
 * Declares the current odds format as a flow, plus loading the available formats and saving a
 * chosen one given as a string.
 */
package app.repository

import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.OddFormatResponse

interface OddFormatRepository {
    val oddFormatFlow: Flow<OddsFormat>
    suspend fun getOddFormats(): List<OddFormatResponse>
    suspend fun saveOddFormat(format: String)
}
