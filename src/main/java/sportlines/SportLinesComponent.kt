package sportlines

import app.navigation2.FavoritesViewModel
import app.repository.OddFormatRepository
import app.repository.OddFormatsRepositoryImpl
import app.sport.model.SuperCategoryInfo
import app.sport.subcategory.SportSubCategoryProvider
import app.sport.subcategory.SubCategoryProvider
import base.AppBaseCore
import favorites.FavoritesInteractor
import favorites.FavoritesInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import sport.supercategory.SuperCategoryViewModel
import velsatro.FavoritesEmptyViewModel

/**
 * The sport lines around the line lists: the odds formats the lines are shown in, a super
 * category's sub categories, and the favourites (lines and games) with their empty page. The
 * super category and the favourites' first tab come from their screen's arguments.
 */
class SportLinesComponent : AppBaseCore() {

    override val module: Module = module {
        factory { OddFormatsRepositoryImpl(get()) } bind OddFormatRepository::class
        factory { SportSubCategoryProvider(get(), get()) } bind SubCategoryProvider::class
        factory { FavoritesInteractorImpl(get(), get(), get()) } bind FavoritesInteractor::class

        viewModel { (info: SuperCategoryInfo) ->
            SuperCategoryViewModel(get(), get(), get(), info)
        }
        viewModel { (initialTabId: String) ->
            FavoritesViewModel(get(), get(), initialTabId)
        }
        viewModel { FavoritesEmptyViewModel() }
    }
}
