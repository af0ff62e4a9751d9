/*
 * Koin module registering a promo translations factory and a BetCashoutViewModel inside
 * BetCashoutFragment's scope.
 */
package di4

import base.AppBaseCore
import obdemex.presentation.BetCashoutFragment
import obdemex.presentation.BetCashoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import promo.PromoTranslationsProvider
import promo.PromoTranslationsProviderImpl

internal class ModuleProvider : AppBaseCore() {

	override val module: Module = module {
		// A factory builds a new instance on every lookup, and get() resolves its constructor
		// argument.
		factory<PromoTranslationsProvider> { PromoTranslationsProviderImpl(get()) }

		scope(named<BetCashoutFragment>()) {
			// Each named argument is resolved from Koin by its type.
			viewModel {
				BetCashoutViewModel(
					interactor = get(),
					bonusUtils = get(),
					navigator = get(),
					deepLinker = get()
				)
			}
		}
	}
}
