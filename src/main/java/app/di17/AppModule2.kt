/*
 * Registers interactor implementations in a Koin module so each can be injected through the
 * interface it is bound to. Koin fills every constructor parameter by resolving it from the
 * container. Any dependency not declared in a loaded module therefore fails when that type is
 * first requested, not when the module loads.
 */
package app.di17

import base.AppBaseCore
import interactors.AuthGuard
import interactors.AuthGuardImpl
import interactors.BalanceInteractorImpl
import interactors.BalanceSource
import interactors.BettingAllowedInteractor
import interactors.BettingInteractorImpl
import interactors.CasinoPromoInteractor
import interactors.CasinoPromosAndFreespinsInteractorImpl
import interactors.CouponActions
import interactors.CouponActionsImpl
import interactors.CouponInteractor
import interactors.CouponPromosAndFreebetsInteractorImpl
import interactors.CurrencyInteractor
import interactors.CurrencyInteractorImpl
import interactors.DebouncedSearch
import interactors.DomainSyncInteractorImpl
import interactors.FavoritesInteractor
import interactors.FavoritesInteractorImpl
import interactors.GameLauncher
import interactors.GamePlayRouter
import interactors.LoyaltyWidgetInteractorImpl
import interactors.MirrorFetcher
import interactors.OddFormatsInteractor
import interactors.OddFormatsInteractorImpl
import interactors.PermissionsInteractorImpl
import interactors.ProfileStateProvider
import interactors.ProfileStateSource
import interactors.SearchInput2
import interactors.SoundSettingsInteractor
import interactors.SoundSettingsInteractorImpl
import interactors.SportPromosAndFreebetsInteractor
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Supplies its definitions by overriding the base class's module property.
 */
class AppModule2 : AppBaseCore() {

    /**
     * The module block only records definitions. No implementation is constructed until something
     * requests it.
     */
    override val module = module {
        // INTERACTORS IMPLEMENTATIONS
        factoryOf(::AuthGuardImpl) bind AuthGuard::class
        // factoryOf builds a fresh instance on every request, so two consumers of a factory-bound
        // interface never share state. Each instance can be resolved by its concrete class or by
        // its bound interface.
        factoryOf(::BalanceInteractorImpl) bind BalanceSource::class
        factoryOf(::CurrencyInteractorImpl) bind CurrencyInteractor::class
        factoryOf(::FavoritesInteractorImpl) bind FavoritesInteractor::class
        factoryOf(::CouponActionsImpl) bind CouponActions::class
        factoryOf(::DebouncedSearch) bind SearchInput2::class
        factoryOf(::PermissionsInteractorImpl) bind BettingAllowedInteractor::class
        factoryOf(::BettingInteractorImpl) bind CouponInteractor::class
        factoryOf(::OddFormatsInteractorImpl) bind OddFormatsInteractor::class
        factoryOf(::CouponPromosAndFreebetsInteractorImpl) bind SportPromosAndFreebetsInteractor::class
        factoryOf(::CasinoPromosAndFreespinsInteractorImpl) bind CasinoPromoInteractor::class
        factoryOf(::GamePlayRouter) bind GameLauncher::class
        factoryOf(::ProfileStateProvider) bind ProfileStateSource::class
        factoryOf(::SoundSettingsInteractorImpl) bind SoundSettingsInteractor::class
        // The bound type is written with its package because it is not imported.
        factoryOf(::LoyaltyWidgetInteractorImpl) bind interactors.LoyaltyRepository::class
        // singleOf creates one instance on first request and reuses it for the container's
        // lifetime. Any state it holds is shared by every consumer of MirrorFetcher.
        singleOf(::DomainSyncInteractorImpl) bind MirrorFetcher::class
    }
}
