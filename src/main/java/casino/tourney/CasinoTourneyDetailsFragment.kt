/*
 * Shows one casino tourney from a tourney object and a name passed in the fragment arguments,
 * which feed the Koin view model. Each new UI state goes through renderState, which fills three
 * stub-inflated sections: a participate card for dates, status, header and button, a games grid,
 * and a prize list. Each section binding is inflated on first use and cached in a nullable field.
 * The fields are cleared in onDestroyView, so a recreated view inflates its own stubs again.
 * Clicks on the games, the more-games button and the participate button are passed back to the
 * view model.
 */
package casino.tourney

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvitor.RulesViewModel
import app.bootstrap.ColorRes2 as ColorRes
import app.core.resources.ScoreIds
import app.coroutines.DateFormatter
import app.coroutines.getFormattedText
import app.coroutines.loadWithFocus
import app.delegateadapter.CompositeAdapter
import app.leaderboard.BaseCasinoTourneyDetailsViewModel
import app.leaderboard.BaseTourneyFragment
import app.leaderboard.TopBlockTourney
import app.leaderboard.TourneyUiSignal
import casino.games2.CasinoGameAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.Prize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.adapters2.PrizeAdapter
import ui.binding2.ButtonListBinding
import ui.binding2.CardItemBinding
import ui.binding2.LoadingStubBinding as FragmentTourneyCasinoDetailsBinding
import ui.binding2.RecyclerContainerBinding

class CasinoTourneyDetailsFragment :
    BaseTourneyFragment<FragmentTourneyCasinoDetailsBinding, CasinoTourneyDetailsUiState, CasinoTourneyDetailsViewModel>() {

    companion object {
        private const val TOURNEY_ARG = "tourney"
        private const val NAME_ARG = "name"

        /**
         * Use this rather than the bare constructor, because the viewModel delegate calls
         * requireArguments() and needs both entries in the bundle.
         */
        fun newInstance(tourney: CasinoTourneyDetails, name: String): CasinoTourneyDetailsFragment {
            val fragment = CasinoTourneyDetailsFragment()
            fragment.arguments = bundleOf(TOURNEY_ARG to tourney, NAME_ARG to name)
            return fragment
        }
    }

    /**
     * Each of these holds the view inflated from one stub; it stays null until its getter runs and
     * is reset in onDestroyView.
     */
    private var participateBinding: CardItemBinding? = null
    private var gamesBinding: ButtonListBinding? = null
    private var prizesBinding: RecyclerContainerBinding? = null

    /**
     * The adapter is kept on the fragment, not the view, so it can outlive a destroyed view;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val gamesAdapter by lazy {
        CompositeAdapter(
            CasinoGameAdapter { game -> viewModel.playGame(game) },
        )
    }
    /**
     * Lazy, so requireContext() runs only when the prize list is first built, after the fragment
     * is attached.
     */
    private val prizesAdapter by lazy { PrizeAdapter(requireContext()) }

    /**
     * The view model gets the name, or an empty string when it is missing, and the parcelable
     * tourney, which may be null.
     */
    override val viewModel by viewModel<CasinoTourneyDetailsViewModel> {
        parametersOf(
            requireArguments().getString(NAME_ARG, ""),
            requireArguments().let { arguments ->
                if (Build.VERSION.SDK_INT < 33) {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<CasinoTourneyDetails>(TOURNEY_ARG)
                } else {
                    arguments.getParcelable(TOURNEY_ARG, CasinoTourneyDetails::class.java)
                }
            },
        )
    }

    /**
     * Exposes the same view model instance under its RulesViewModel type.
     */
    val rulesViewModel: RulesViewModel<CasinoTourneyDetailsUiState, TourneyUiSignal>
        get() = viewModel
    override val vm: CasinoTourneyDetailsViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourneyCasinoDetailsBinding
        get() = FragmentTourneyCasinoDetailsBinding::inflate

    override fun renderState(
        prevUiState: CasinoTourneyDetailsUiState?,
        uiState: CasinoTourneyDetailsUiState,
    ) {
        // Lets the base class render its part first, before the sections below.
        super.renderState(prevUiState, uiState)

        // Dates are rewritten on every state that has a period, not only when it changes.
        uiState.periodTourney?.let { showDates(it.startDate, it.endDate) }

        // The first status that is present decides what the participate card shows
        uiState.tourneyStatus?.let { status ->
            var unhandled = true
            // Each show function returns the binding from apply, which is never null, so the
            // comparison gives false and clears the flag. Later branches are then skipped, so only
            // one status renders.
            if (unhandled) {
                status.tourneyWaitForRegistration?.let { unhandled = showStartsIn(it.first) == null }
            }

            if (unhandled) {
                status.tourneyRegistrationInProgress?.let {
                    unhandled = showStartingSoon(it.first) == null
                }
            }

            if (unhandled) {
                status.tourneyRunning?.let {
                    // The running status may carry a null time; the card layout still switches,
                    // but the footer text is left as it was.
                    unhandled = showTimeToEnd(it.first) == null
                }
            }

            if (unhandled) {
                status.tourneyIsOver?.let {
                    showFinishedState()
                    unhandled = false
                }
            }
        }

        // On the first render prevUiState is null, so the games are always bound once; after that
        // only a changed list resets the adapter.
        if (prevUiState?.games != uiState.games) showGames(uiState.games.games)
        // Calling this also inflates the games section, even when the list was not shown.
        setMoreGamesVisible(uiState.showOrHideMoreGamesButton)

        uiState.prizesState?.let { showLeaderboard(it.placeInLeaderboard, it.prizes) }

        // A top block of another type casts to null and leaves the header untouched.
        val topBlock = uiState.topBlockTourney as? TopBlockTourney
        if (prevUiState?.topBlockTourney != uiState.topBlockTourney && topBlock != null) {
            val content = topBlock
            bindHeader(
                content.title, content.description, content.logoUrl,
                content.isExclusive, content.isVip, content.prizeFund, content.participateText
            )
        }

        // This only hides the button. A false flag does not make it visible again here.
        if (uiState.hideParticipateButton) {
            hideParticipateButton()
        }
    }

    /**
     * A ViewStub can be inflated only once, so the binding is cached. A second inflate on the same
     * stub would throw.
     */
    private fun getGamesBinding(): ButtonListBinding {
        if (gamesBinding == null) {
            gamesBinding = ButtonListBinding.bind(binding.headerStub.inflate()).apply {
                actionButton.setOnClickListener(::onMoreGamesClicked)
                // The games are laid out as a grid three columns wide.
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerView.adapter = gamesAdapter
            }
        }
        return gamesBinding!!
    }

    private fun onMoreGamesClicked(view: View) {
        viewModel.showMoreGames()
    }

    private fun getPrizesBinding(): RecyclerContainerBinding {
        if (prizesBinding == null) {
            // Uses the fragment's nullable context. This runs during rendering, while the fragment
            // is attached.
            prizesBinding = RecyclerContainerBinding.bind(binding.footerStub.inflate()).apply {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = prizesAdapter
            }
        }
        return prizesBinding!!
    }

    private fun getParticipateBinding(): CardItemBinding {
        if (participateBinding == null) {
            participateBinding = CardItemBinding.bind(binding.retryStub.inflate()).apply {
                actionButton.setOnClickListener(::onParticipateClicked)
            }
        }
        return participateBinding!!
    }

    private fun onParticipateClicked(view: View) {
        viewModel.onParticipateClick()
    }

    private fun hideParticipateButton() = getParticipateBinding().apply {
        // The button is both disabled and hidden, so it cannot be clicked even if some other code
        // shows it again.
        actionButton.isEnabled = false
        actionButton.isVisible = false
    }

    /**
     * The finished state shows the dates, hides the timer area and the button, and puts a tinted
     * overlay on the card.
     */
    private fun showFinishedState() = getParticipateBinding().apply {
        valueView.visibility = View.VISIBLE
        footerLayout.visibility = View.GONE
        actionButton.visibility = View.GONE
        footerView.text = getString(ScoreIds.StringRes.tourneyFinished)
        // The other status functions set the foreground back to null, which removes this overlay
        // if the status changes.
        footerCard.foreground = ColorDrawable(
            ContextCompat.getColor(requireContext(), ColorRes.finishedTourneyOverlay)
        )
    }

    /**
     * Formats the remaining time, makes all of it bold, then puts it into the "starting soon"
     * string. The date line stays visible and the timer area stays hidden.
     */
    private fun showStartingSoon(timeLeftToStart: Long) = getParticipateBinding().apply {
        valueView.visibility = View.VISIBLE
        footerLayout.visibility = View.GONE
        actionButton.showButtonIfEnabled()

        val text = DateFormatter.formatTimeLeft(
            requireContext(),
            timeLeftToStart,
            formatRes = ScoreIds.StringRes.timeLeftFormat
        )
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        footerView.text = requireContext().getFormattedText(ScoreIds.StringRes.startingSoonFormat, spannable)
        footerCard.foreground = null
    }

    /**
     * Unlike the two before-start states, this hides the date line and shows the timer area.
     */
    private fun showTimeToEnd(timeLeftToEnd: Long?) = getParticipateBinding().apply {
        valueView.visibility = View.GONE
        footerLayout.visibility = View.VISIBLE
        actionButton.showButtonIfEnabled()
        timeLeftToEnd?.let {
            val text = DateFormatter.formatTimeLeft(
                requireContext(),
                timeLeftToEnd,
                formatRes = ScoreIds.StringRes.timeLeftFormat
            )
            val spannable = SpannableString(text)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            footerView.text = requireContext().getFormattedText(ScoreIds.StringRes.endsInFormat, spannable)
            footerCard.foreground = null
        }
    }

    /**
     * Same layout as showStartingSoon, but it fills the "starts in" format string instead.
     */
    private fun showStartsIn(timeLeftToStart: Long) = getParticipateBinding().apply {
        valueView.visibility = View.VISIBLE
        footerLayout.visibility = View.GONE
        actionButton.showButtonIfEnabled()

        val text = DateFormatter.formatTimeLeft(
            requireContext(),
            timeLeftToStart,
            formatRes = ScoreIds.StringRes.timeLeftFormat
        )
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        footerView.text = requireContext().getFormattedText(ScoreIds.StringRes.startsInFormat, spannable)
        footerCard.foreground = null
    }

    private fun bindHeader(
        title: CharSequence?,
        description: CharSequence?,
        logoUrl: String?,
        isExclusive: Boolean?,
        isVip: Boolean?,
        prizeFund: CharSequence?,
        participateText: CharSequence?,
    ) = getParticipateBinding().apply {
        // The title goes into two views; the exclusive flag below decides which of them is
        // visible.
        statusView.text = title
        subtitleView.text = title
        // A null or empty description hides its view instead of showing a blank line.
        if (description.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = description
        }
        arrowView.loadWithFocus(logoUrl, 0f, 0.5f)

        // A null isExclusive counts as not exclusive. The two branches switch between opposite
        // sets of views, so every view listed is reset each time.
        if (true == isExclusive) {
            subtitleView.visibility = View.VISIBLE
            iconView.visibility = View.VISIBLE
            badgeIcon.visibility = View.VISIBLE
            logoView.visibility = View.VISIBLE
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), ColorRes.exclusiveTourneyBackground)
            )
            menuIcon.visibility = View.GONE
            statusView.visibility = View.GONE
            dividerView.visibility = View.GONE
        } else {
            menuIcon.visibility = View.VISIBLE
            statusView.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            subtitleView.visibility = View.GONE
            iconView.visibility = View.GONE
            badgeIcon.visibility = View.GONE
            logoView.visibility = View.GONE
            // A null color clears the exclusive background when the same card is reused.
            cardView.setCardBackgroundColor(null)
        }
        flagView.isVisible = isVip == true
        detailView.text = prizeFund

        actionButton.text = participateText
        // The button is enabled only when there is text to show; it stays visible either way.
        actionButton.isEnabled = participateText != null
    }

    private fun showGames(games: List<CasinoGame>) = getGamesBinding().apply {
        // Replaces the adapter's items with the given list.
        gamesAdapter.setItems(games)
    }

    private fun setMoreGamesVisible(show: Boolean) = getGamesBinding().apply {
        actionButton.isVisible = show
    }

    /**
     * Both dates use day and month only in the default locale. For example, 5 March to 12 March
     * gives "05.03 - 12.03".
     */
    private fun showDates(startDate: Date, endDate: Date) = getParticipateBinding().apply {
        val startDateFormatter = SimpleDateFormat("dd.MM", Locale.getDefault())
        val format = startDateFormatter.format(startDate)
        val endDateFormatter = SimpleDateFormat("dd.MM", Locale.getDefault())
        valueView.text = String.format("%s - %s", format, endDateFormatter.format(endDate))
    }

    private fun showLeaderboard(
        placeInLeaderboard: Int?,
        prizes: List<Prize>,
    ) = getPrizesBinding().apply {
        // The player's place is passed along with the prizes. The list container is made visible
        // only once prizes arrive.
        prizesAdapter.setPrizes(prizes, placeInLeaderboard)
        contentLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Detaching the adapters stops these fragment-owned objects from keeping the old
        // RecyclerViews alive.
        gamesBinding?.recyclerView?.adapter = null
        prizesBinding?.recyclerView?.adapter = null
        gamesBinding = null
        prizesBinding = null
        // Clearing the cached bindings makes the getters inflate the stubs of the next view
        // instead of reusing views from this one.
        participateBinding = null
        super.onDestroyView()
    }
}
