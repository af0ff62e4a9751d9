/*
 * Gets sub-categories and the title from the sports repository, and forwards every sound-setting
 * call to the injected interactor through delegation.
 */
package app.sport.subcategory

import kotlinx.coroutines.flow.Flow
import app.repository.SportsRepository
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.sport.SubCategory

class SportSubCategoryProvider(
    private val sportRepository: SportsRepository,
    private val oneClickInteractor: SoundSettingsInteractor,
) : SubCategoryProvider, SoundSettingsInteractor by oneClickInteractor {

    /**
     * Read once at construction, so each observeTitle call returns this same flow.
     */
    private val title = sportRepository.getSelectedSportType()

    /**
     * For example, line type 3 reaches the repository as 3, while -1 reaches it as null.
     */
    override suspend fun getSubCategories(lineType: Int, superCategoryId: Long): List<SubCategory> {
        // A line type of -1 is passed on as no line type
        return sportRepository.getSubCategories((lineType != -1).let { if (it) lineType else null }, superCategoryId)
    }

    override fun observeTitle(): Flow<String> {
        return title
    }
}
