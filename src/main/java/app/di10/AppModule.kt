/*
 * Builds a Koin module for the FAQ feature, where a FaqInteractor made from FaqRepository feeds
 * four view models. Each view model is declared inside the Koin scope of the fragment or dialog
 * that uses it. Three of them also take runtime values as destructured definition parameters, so
 * callers must pass parametersOf arguments in the declared order and types. Navigation, deep
 * links, analytics, search input, messages and the payout view are resolved with get and must be
 * registered in other modules.
 */
package app.di10

import app.analytics3.MixpanelEventHandler2 as MixpanelEventHandler
import app.analytics3.PayoutConfirmationView
import app.core.common.FaqInfoBase
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import app.faq.FaqInteractorImpl
import app.faq.ui.FaqFragment
import app.faq.ui.FaqViewModel
import app.navigation.Navigator
import app.repository.FaqRepository
import app.toast.MessageSink
import base.AppBaseCore
import faq.info.FaqPostInfoDialog
import faq.info.FaqPostInfoViewModel
import interactors.SearchInput2 as SearchInput
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import search.FaqSearchFragment
import search.FaqSearchViewModel
import ui.faq.FaqPostsFragment
import ui.faq.FaqPostsViewModel

public class AppModule : AppBaseCore() {

    override val module: Module = module {
        // Because this is a factory, each get builds a new FaqInteractorImpl, so the view models
        // never share one instance.
        factory<FaqInteractor> {
            FaqInteractorImpl(get<FaqRepository>())
        }
        scope<FaqFragment> {
            // Parameters are positional and both may be null; for example parametersOf(3, null)
            // gives first=3 and second=null.
            viewModel { (first: Int?, second: Int?) ->
                FaqViewModel(
                    get<FaqInteractor>(),
                    get<Navigator>(),
                    get<MixpanelEventHandler>(),
                    first,
                    second,
                )
            }
        }
        scope<FaqPostsFragment> {
            // Expects String, Int and nullable Int in that order, and a missing or mistyped value
            // fails at resolution.
            viewModel { (key: String, first: Int, second: Int?) ->
                FaqPostsViewModel(
                    get<FaqInteractor>(),
                    get<DeepLinker>(),
                    get<Navigator>(),
                    key,
                    first,
                    second,
                )
            }
        }
        scope<FaqSearchFragment> {
            // Takes no parameters, so every dependency comes from the container.
            viewModel {
                FaqSearchViewModel(
                    get<FaqInteractor>(),
                    get<SearchInput>(),
                    get<DeepLinker>(),
                    get<Navigator>(),
                    get<MixpanelEventHandler>(),
                )
            }
        }
        scope<FaqPostInfoDialog> {
            // Needs a single FaqInfoBase parameter, and it cannot be null.
            viewModel { (info: FaqInfoBase) ->
                FaqPostInfoViewModel(
                    get<FaqInteractor>(),
                    get<DeepLinker>(),
                    get<MessageSink>(),
                    get<PayoutConfirmationView>(),
                    info,
                )
            }
        }
    }

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
