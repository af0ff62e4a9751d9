/*
 * Declares a source of sub-categories and a title flow that also exposes sound settings.
 */
package app.sport.subcategory

import kotlinx.coroutines.flow.Flow
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.sport.SubCategory

interface SubCategoryProvider : SoundSettingsInteractor {

    suspend fun getSubCategories(lineType: Int, superCategoryId: Long): List<SubCategory>

    fun observeTitle(): Flow<String>

}
