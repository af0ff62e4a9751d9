package app.sport.subcategory

import kotlinx.coroutines.flow.Flow as f_2
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.sport.SubCategory

interface SubCategoryProvider : SoundSettingsInteractor {

    /**
     * lineType -1 means no line type.
     */
    suspend fun getSubCategories(lineType: Int, superCategoryId: Long): List<SubCategory>

    fun observeTitle(): f_2<String>

}
