/*
 * Builds a Koin module that gives a new promotions interactor on each request and a view model
 * scoped to each of two promotions fragments, the page one taking a caller-supplied id.
 */
package app.di4

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import promotions.PromotionsInteractor
import promotions.PromotionsInteractorImpl
import promotions2.PromotionsFragment
import promotions2.PromotionsViewModel
import promotions3.PromotionsPageFragment
import promotions3.PromotionsPageViewModel

class ModuleProvider : AppBaseCore() {

	override val module: Module = module {
		// A factory builds a fresh interactor for each injection, resolving its three repositories
		// from the Koin container.
		factory<PromotionsInteractor> {
			PromotionsInteractorImpl(
				bannersRepository = get(),
				bonusRepository = get(),
				translationsRepository = get(),
			)
		}

		// Each view model resolves only within its fragment's Koin scope.
		scope<PromotionsFragment> {
			viewModel {
				PromotionsViewModel(
					interactor = get(),
					deepLinker = get(),
					navigator = get(),
				)
			}
		}

		scope<PromotionsPageFragment> {
			// The batch id is passed in as the first definition parameter.
			viewModel { (batchId: Long) ->
				PromotionsPageViewModel(
					interactor = get(),
					deepLinker = get(),
					placeId = batchId,
				)
			}
		}
	}

	override fun configure(module: Module) {
		throw AbstractMethodError()
	}
}
