/*
 * Declares the Koin definitions for the loyalty screens: a factory for LoyaltyInteractor and one
 * view model for each fragment or dialog scope. Each view model is declared inside the scope of
 * its screen type and takes its interactor, navigator or deep linker from the container by type.
 * Two of them also need an Int region id, which the caller must pass as a parameter when
 * injecting.
 */
package app.viewmodel

import app.bonus2.BonusesFragment
import app.bonus2.BonusesLoyaltyViewModel
import app.bonus3.LoyaltySportFragment
import app.bonus3.SportLoyaltyViewModel
import app.exchangeinfo.ExchangeUnavailableInfoDialog
import app.exchangeinfo.ExchangeUnavailableInfoViewModel
import app.gifts.GiftsViewModel
import app.gifts.MyStatusGiftsFragment
import app.loyalty2.LoyaltyInteractor
import app.loyalty2.LoyaltyInteractorImpl
import app.dalnotra.InitialRegionFragment
import app.dalnotra.LaunchMyStatusViewModel
import app.dalnotra.MyStatusFragment
import app.dalnotra.MyStatusViewModel
import app.mystatus.coinexchange.CoinExchangeFragment
import app.mystatus.coinexchange.CoinExchangeViewModel
import casino.loyalty.CasinoLoyaltyViewModel
import casino.loyalty.MyStatusLoyaltyFragment
import cashback.loyalty.CashbackLoyaltyFragment
import cashback.loyalty.CashbackLoyaltyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import base.AppBaseCore

/**
 * Модуль для ViewModel
 */
class ViewModelModule : AppBaseCore() {

    override val module = module {
        // A new LoyaltyInteractorImpl is built on each request. The language code is resolved
        // through the container by the qualifier name language_code, so a definition with that
        // name must exist or resolution fails.
        factory<LoyaltyInteractor> {
            LoyaltyInteractorImpl(
                loyaltyRepository = get(),
                appRepository = get(),
                translationsRepository = get(),
                bonusRepository = get(),
                clipBoardRepository = get(),
                currencyInteractor = get(),
                languageCode = getKoin().get(qualifier = named("language_code"))
            )
        }

        scope<InitialRegionFragment> {
            // The region id is a definition parameter. Injection must supply one Int, for example
            // parametersOf(3), which gives initialRegion = 3.
            viewModel { (id: Int) ->
                LaunchMyStatusViewModel(
                    interactor = get(),
                    navigator = get(),
                    initialRegion = id
                )
            }
        }

        // The same Int parameter rule applies here. The loyaltyABCTestEnabled value is looked up
        // by the qualifier name loyalty_abc_test_enabled.
        scope<MyStatusFragment> {
            viewModel { (id: Int) ->
                MyStatusViewModel(
                    interactor = get(),
                    navigator = get(),
                    initialRegion = id,
                    loyaltyABCTestEnabled = getKoin().get(qualifier = named("loyalty_abc_test_enabled")),
                )
            }
        }

        scope<CashbackLoyaltyFragment> {
            viewModel {
                CashbackLoyaltyViewModel(
                    interactor = get(),
                    deepLinker = get(),
                )
            }
        }

        scope<BonusesFragment> {
            viewModel {
                BonusesLoyaltyViewModel(
                    interactor = get(),
                )
            }
        }

        // This view model takes no dependencies, so nothing is resolved from the container.
        scope<ExchangeUnavailableInfoDialog> {
            viewModel {
                ExchangeUnavailableInfoViewModel()
            }
        }

        scope<CoinExchangeFragment> {
            viewModel {
                CoinExchangeViewModel(
                    interactor = get(),
                    deepLinker = get()
                )
            }
        }

        // Besides the loyalty interactor, this view model needs the coupon and casino promo
        // interactors, each resolved by its type.
        scope<MyStatusGiftsFragment> {
            viewModel {
                GiftsViewModel(
                    interactor = get(),
                    couponPromosAndFreebetsInteractor = get(),
                    casinoPromosAndFreespinsInteractor = get(),
                    navigator = get()
                )
            }
        }

        scope<MyStatusLoyaltyFragment> {
            viewModel {
                CasinoLoyaltyViewModel(
                    interactor = get(),
                    deepLinker = get(),
                    navigator = get()
                )
            }
        }

        scope<LoyaltySportFragment> {
            viewModel {
                SportLoyaltyViewModel(
                    interactor = get(),
                    deepLinker = get(),
                    navigator = get()
                )
            }
        }
    }

    /**
     * Any call here throws AbstractMethodError, so this class provides its definitions only
     * through module.
     */
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

}
