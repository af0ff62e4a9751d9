/*
 * Passes odd format requests to the API and broadcasts each successfully saved format to observers
 * through a shared flow.
 */
package app.repository

import api.OddFormatApi
import app.core.common.OddsFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.io.IOException
import brarono.app.core.data.model.OddFormatResponse

class OddFormatsRepositoryImpl(private val oddFormatsApi: OddFormatApi) : OddFormatRepository {

    private val updates = MutableSharedFlow<OddsFormat>(
        extraBufferCapacity = 1
    )

    override val oddFormatFlow: Flow<OddsFormat>
        get() = updates.asSharedFlow()

    override suspend fun getOddFormats(): List<OddFormatResponse> {
        return oddFormatsApi.getOddFormats()
    }

    override suspend fun saveOddFormat(format: String) {
        // Throws before emitting, so observers only see formats the server accepted.
        if (!oddFormatsApi.setOddFormat(format).isSuccess()) {
            throw IOException("Save format return error")
        }
        // The raw code is turned into an OddsFormat with fromCode before it goes to collectors.
        updates.emit(OddsFormat.fromCode(format))
    }
}
