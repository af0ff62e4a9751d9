package finance

import app.bonus.rules.ReferralProgramRegViewModel
import base.AppBaseCore
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import domain.WebPromotionInteractor
import domain.WebPromotionInteractorImpl
import lannetro.ExpressBoosterViewModel
import lorvinix.WebPromotionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import sport.promo.SportPromoCodeViewModel
import symerio.SymeRioInfoViewModel
import torbenia.ComboBonusViewModel

/**
 * Bonuses and promotions: the first-deposit bonus, the promotion pages (web and translated), the
 * referral programme sign-up and the gift and promo-code cards. The view models that show one
 * gift or page take it from their screen's arguments, in the order the screen passes them.
 */
class BonusModule : AppBaseCore() {

    override val module: Module = module {
        factory { WebPromotionInteractorImpl(get(), get(), get()) } bind WebPromotionInteractor::class

        viewModel { ComboBonusViewModel(get(), get(), get(), get()) }
        viewModel { ExpressBoosterViewModel(get(), get(), get()) }
        viewModel { (path: String) ->
            WebPromotionViewModel(get(), get(), get(), get(named("language_code")), path)
        }
        viewModel { ReferralProgramRegViewModel(get(), get()) }
        viewModel { (resultKey: String, dradalor: Dradalor, showGoToBetBtn: Boolean) ->
            SymeRioInfoViewModel(get(), get(), resultKey, dradalor, showGoToBetBtn)
        }
        viewModel { (promoCode: SportPromoCode, showGoToBetBtn: Boolean) ->
            SportPromoCodeViewModel(get(), get(), promoCode, showGoToBetBtn)
        }
    }
}
