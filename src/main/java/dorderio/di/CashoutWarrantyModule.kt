/*
 * Registers Koin bindings: each request for PromoTranslationsSource builds a new
 * PromoTranslationsSourceImpl over the injected translations repository. InviteFriendsViewModel is
 * bound inside the InviteFriendsFragment scope, with all three of its constructor arguments
 * resolved from the graph.
 */
package dorderio.di

import base.AppBaseCore
import app.invitefriends.InviteFriendsFragment
import app.invitefriends.InviteFriendsViewModel
import app.translations3.PromoTranslationsSource
import app.translations3.PromoTranslationsSourceImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CashoutWarrantyModule : AppBaseCore() {
    override val module: Module = module {
        factory<PromoTranslationsSource> {
            PromoTranslationsSourceImpl(
                translationsRepository = get()
            )
        }
        // Declared in this scope, the view model resolves only through a scope tied to
        // InviteFriendsFragment.
        scope<InviteFriendsFragment> {
            viewModel {
                InviteFriendsViewModel(get(), get(), get())
            }
        }
    }
}
