/*
 * Contract for a stream of daily express lines for a language and tag.
 */
package syrefen

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.daily.LineExpress

interface DailyExpressInteractor {
    fun subscribeUpdateDailyExpress(lang: String, tag: String): Flow<List<LineExpress>>
}
