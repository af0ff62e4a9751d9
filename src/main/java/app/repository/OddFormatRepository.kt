package app.repository

import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow as f_2
import brarono.app.core.data.model.OddFormatResponse

interface OddFormatRepository {
    val oddFormatFlow: f_2<OddsFormat>
    suspend fun getOddFormats(): List<OddFormatResponse>
    /**
     * The format is passed as a string, while the flow gives OddsFormat values.
     */
    suspend fun saveOddFormat(format: String)
}
