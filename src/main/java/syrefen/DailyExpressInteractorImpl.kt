package syrefen

import app.repository.SocketRepository
import interactors.OddFormatsInteractor
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.daily.LineExpress

class DailyExpressInteractorImpl(
    private val socketRepository: SocketRepository,
    private val oddFormatsInteractor: OddFormatsInteractor
) : DailyExpressInteractor {

    override fun subscribeUpdateDailyExpress(lang: String, tag: String): Flow<List<LineExpress>> {
        // Language is lowercased with a fixed locale, so the tag doesn't depend on the device
        // locale.
        return socketRepository.observeSyreFen(lang.lowercase(Locale.ENGLISH), tag).map {
            // No daily express for the language: the block has nothing to show.
            if (it == null) return@map emptyList()
            // Read on every emission, so a format change applies to the next update.
            val oddFormat = oddFormatsInteractor.getCurrentOddFormat()

            // Live expresses get even weights and pregame ones odd weights,
            // so sorting by weight interleaves the two lists.
            var weight = 0
            it.liveExpress.forEach { line ->
                line.isLive = true
                line.weight = weight
                // With two live and two pregame items, weights go live 0, pre 1, live 2, pre 3;
                // extra items of the longer list come last.
                weight += 2
                oddFormat.formatLineExpress(line)
            }

            var preWeight = 1
            it.pregameExpress.forEach { line ->
                line.isLive = false
                line.weight = preWeight
                preWeight += 2
                oddFormat.formatLineExpress(line)
            }

            (it.liveExpress + it.pregameExpress).sortedWith(WeightComparator())
        }
    }
}
