package timeline

import app.leaderboard.CasinoTourneyContainerViewModel
import app.lottery.tourney.LotteryTourneyDetailsViewModel
import app.ralviro.LaunchSportTourneyDetailsViewModel
import app.ralviro.SportTourneyDetailsViewModel2
import app.tourney.TourneyDetailsInteractorImpl
import app.tourney.TourneyRepository
import base.AppBaseCore
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.SportTourneyDetails
import casino.tourney.CasinoTourneyDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The tourneys, each on its own timeline: the casino tourney pages and their details, the lottery
 * tourney and the RalviRo tourney details. The tourney's name, and its details or path where the
 * screen has them, come from the screen's arguments in the order the screen passes them.
 */
class TimelineModule : AppBaseCore() {

    override val module: Module = module {
        // The tourney pages' interactor: details, leaderboards and taking part.
        factory<TourneyRepository> { TourneyDetailsInteractorImpl(get(), get(), get(), get()) }
        viewModel { (name: String) ->
            CasinoTourneyContainerViewModel(get(), get(), name)
        }
        viewModel { (name: String, tourney: CasinoTourneyDetails) ->
            CasinoTourneyDetailsViewModel(get(), get(), get(), get(), name, tourney)
        }
        viewModel { (name: String, tourney: CasinoTourneyDetails) ->
            LotteryTourneyDetailsViewModel(get(), get(), get(), get(), name, tourney)
        }
        viewModel { (tourneyName: String, path: String) ->
            LaunchSportTourneyDetailsViewModel(get(), get(), tourneyName, path)
        }
        viewModel { (name: String, tourney: SportTourneyDetails) ->
            SportTourneyDetailsViewModel2(get(), get(), get(), get(), name, tourney)
        }
    }
}
