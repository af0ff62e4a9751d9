/*
 * Registers the support feature's Koin definitions. The tickets interactor and the manager are
 * factories, so each injection builds a new instance. Each screen gets one presenter, scoped to
 * that screen. Screens pass runtime values such as a user, channel or ticket id as parameters when
 * they resolve their presenter; the create-ticket presenter takes none.
 */
package app.support.di

import base.AppBaseCore
import app.support.tickets.SupportTicketsInteractor
import app.support.tickets.SupportTicketsInteractorImpl
import app.support.view.SupportTicketsFragment
import io.monolith.feature.support.tickets.presentation.chat.SupportChatActivity
import io.monolith.feature.support.tickets.presentation.chat.SupportChatPresenter
import io.monolith.feature.support.tickets.presentation.create.SupportCreateTicketPresenter
import io.monolith.feature.support.tickets.presentation.restricted.SupportTicketsRestrictedPresenter
import io.monolith.feature.support.tickets.presentation.tickets.SupportTicketsPresenter
import org.koin.dsl.module
import selbelor.SelbeLorManager
import support.SupportTicketsRestrictedDialog
import support.ticket.create.SupportTicketCreateFragment

class SupportModule : AppBaseCore() {

    override val module = module {
        // Both constructor arguments are resolved by type from other Koin definitions.
        factory<SupportTicketsInteractor> { SupportTicketsInteractorImpl(get(), get()) }

        // The live chat's activity attaches its navigator through this manager while in front.
        factory { SelbeLorManager(get()) }

        scope<SupportTicketsFragment> {
            // Within one fragment scope the presenter is built once, so the userId only matters on
            // the first resolution; later lookups in that scope return the same presenter.
            scoped { (userId: Long) ->
                SupportTicketsPresenter(
                    interactor = get(),
                    router = get(),
                    userId = userId,
                )
            }
        }

        scope<SupportTicketsRestrictedDialog> {
            // Needs no injected dependencies, only the channel id supplied at resolution.
            scoped { (requireChannelId: Int) ->
                SupportTicketsRestrictedPresenter(
                    requireChannelId = requireChannelId
                )
            }
        }

        scope<SupportTicketCreateFragment> {
            scoped {
                SupportCreateTicketPresenter(
                    interactor = get(),
                    router = get()
                )
            }
        }

        scope<SupportChatActivity> {
            // The ticket id is fixed for the life of the activity scope, so one presenter serves a
            // single chat.
            scoped { (ticketId: Long) ->
                SupportChatPresenter(
                    interactor = get(),
                    analyticsRepository = get(),
                    ticketId = ticketId
                )
            }
        }
    }
}
