/*
 * Shows the details screen of a lottery tourney, building its ViewModel from the fragment
 * arguments and drawing each UI state handed to renderState. The screen has five sections, each a
 * ViewStub that is inflated and wired up the first time its binding property is read, then cached.
 * renderState compares the new state with the previous one and rebinds only the sections whose
 * data changed. Clicks in those sections (participate, load more games, open or play a game) go
 * straight to the ViewModel. onDestroyView detaches the list adapters and drops the cached
 * bindings, so a recreated view inflates its stubs again.
 */
package app.lottery.tourney

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.ColorRes2
import app.core.resources.StringR
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import app.delegateadapter.CompositeAdapter
import app.leaderboard.BaseTourneyFragment
import app.leaderboard.TopBlockTourney
import app.tourney.ui.PrizeAdapter
import casino.games2.CasinoGameAdapter
import ui.binding2.ButtonListBinding
import io.monolith.feature.tourney.details.casino.databinding.DescriptionBinding
import ui.binding2.ProgressStubsBinding as FragmentTourneyLotteryDetailsBinding
import ui.binding2.ParallelogramListBinding
import io.monolith.feature.tourney.details.casino.databinding.ParticipateBinding
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.Prize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tourney.databinding.PrizeBinding
import ui.adapters2.CategoryAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The root binding supplies the ViewStubs that the section getters inflate into.
 */
class TourneyLotteryDetailsFragment :
    BaseTourneyFragment<FragmentTourneyLotteryDetailsBinding, LotteryTourneyDetailsUiState, LotteryTourneyDetailsViewModel>() {

    companion object {

        /**
         * Argument keys shared by newInstance and the ViewModel factory below; both sides must use
         * the same constant.
         */
        private const val EXTRA_TOURNEY_DETAILS = "tourney"
        private const val EXTRA_TITLE = "name"

        /**
         * Both values go into the arguments bundle so they survive fragment recreation; the
         * factory reads the tourney back with getParcelable, so it is expected to be Parcelable.
         */
        fun newInstance(tourney: CasinoTourneyDetails, name: String) = TourneyLotteryDetailsFragment().apply {
            arguments = bundleOf(
                EXTRA_TOURNEY_DETAILS to tourney,
                EXTRA_TITLE to name
            )
        }
    }

    /**
     * Runs on first access of presenter; a missing title becomes an empty string, while a missing
     * or mistyped tourney becomes null and is still passed to the ViewModel.
     */
    private val presenter: LotteryTourneyDetailsViewModel by viewModel {
        val title = requireArguments().getString(EXTRA_TITLE, "")
        val args = requireArguments()
        // API 33 added the class-typed getParcelable overload; older releases only have the
        // untyped one, which is now deprecated.
        val tourney = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            args.getParcelable<CasinoTourneyDetails>(EXTRA_TOURNEY_DETAILS)
        } else {
            args.getParcelable(EXTRA_TOURNEY_DETAILS, CasinoTourneyDetails::class.java)
        }
        parametersOf(title, tourney)
    }

    /**
     * Method reference to the generated inflate(LayoutInflater, ViewGroup?, Boolean) of the root
     * binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourneyLotteryDetailsBinding = FragmentTourneyLotteryDetailsBinding::inflate

    /**
     * Both overrides return the same instance, so the base fragment and this class share one
     * ViewModel.
     */
    override val viewModel get() = presenter

    override val vm get() = presenter

    /**
     * Adapters are lazy fragment fields, created once per fragment and reused if the view is
     * recreated; a tapped game is forwarded to openGameLink.
     */
    private val gamesAdapter by lazy {
        CategoryAdapter().apply { setOnItemClickListener(presenter::openGameLink) }
    }

    private val casinoAdapter by lazy {
        CompositeAdapter(CasinoGameAdapter(presenter::playGame))
    }

    private val prizesAdapter by lazy {
        PrizeAdapter()
    }

    /**
     * Null until the overlay stub is first inflated, and reset in onDestroyView.
     */
    private var prizesBindingCache: PrizeBinding? = null
    /**
     * First read inflates the overlay stub, sets up the prize list and caches the binding; later
     * reads return the cache. ViewStub.inflate removes the stub from its parent and fails if
     * called a second time, which is why every section getter caches its result.
     */
    private val prizesBinding: PrizeBinding
        get() {
            val cached = prizesBindingCache
            return if (cached != null) {
                cached
            } else {
                PrizeBinding
                    .bind(binding.overlayStub.inflate())
                    .apply {
                        prizesRecycler.layoutManager = LinearLayoutManager(prizesRecycler.context)
                        prizesRecycler.adapter = prizesAdapter
                        prizesBindingCache = this
                    }
            }
        }

    private var casinoBindingCache: ButtonListBinding? = null
    /**
     * Inflates the footer stub into a three-column grid of casino games whose action button asks
     * the ViewModel to load more games.
     */
    private val casinoBinding: ButtonListBinding
        get() {
            val cached = casinoBindingCache
            return if (cached != null) {
                cached
            } else {
                ButtonListBinding
                    .bind(binding.footerStub.inflate())
                    .apply {
                        actionButton.setOnClickListener { presenter.loadGames() }
                        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                        recyclerView.adapter = casinoAdapter
                        casinoBindingCache = this
                    }
            }
        }

    private var participateBindingCache: ParticipateBinding? = null
    /**
     * Inflates the header stub; every timer, status and header method reads this, so whichever
     * runs first inflates it.
     */
    private val participateBinding: ParticipateBinding
        get() {
            val cached = participateBindingCache
            return if (cached != null) {
                cached
            } else {
                ParticipateBinding
                    .bind(binding.headerStub.inflate())
                    .apply {
                        btnParticipate.setOnClickListener { presenter.onParticipateClick() }
                        participateBindingCache = this
                    }
            }
        }

    private var descriptionBindingCache: DescriptionBinding? = null
    /**
     * Inflates the bottom stub without listeners; bindSocialLinks attaches them.
     */
    private val descriptionBinding: DescriptionBinding
        get() {
            val cached = descriptionBindingCache
            return if (cached != null) {
                cached
            } else {
                DescriptionBinding
                    .bind(binding.bottomStub.inflate())
                    .also { descriptionBindingCache = it }
            }
        }

    private var gamesBindingCache: ParallelogramListBinding? = null
    /**
     * Inflates the empty stub into a horizontal list of game names.
     */
    private val gamesBinding: ParallelogramListBinding
        get() {
            val cached = gamesBindingCache
            return if (cached != null) {
                cached
            } else {
                ParallelogramListBinding
                    .bind(binding.emptyStub.inflate())
                    .apply {
                        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = gamesAdapter
                        gamesBindingCache = this
                    }
            }
        }

    /**
     * Disables the button as well as removing it, so it stays inert even if something later makes
     * it visible.
     */
    private fun hideParticipateButton() = participateBinding.apply {
        btnParticipate.isEnabled = false
        btnParticipate.visibility = View.GONE
    }

    /**
     * Replaces the timer and button with the raffle view.
     */
    private fun showRaffleCompleted() = participateBinding.apply {
        timerLayout.visibility = View.GONE
        btnParticipate.visibility = View.GONE
        raffleView.visibility = View.VISIBLE
    }

    private fun hideTimers() = participateBinding.apply {
        timerLayout.visibility = View.GONE
        btnParticipate.visibility = View.GONE
        raffleView.visibility = View.GONE
    }

    /**
     * DateFormatter splits the remaining time into the four timer fields; this differs from
     * showStartCountdown only in the status text.
     */
    private fun showTimeToStart(actualTime: Long) = participateBinding.apply {
        DateFormatter.toRemainingTime(actualTime).apply {
            daysView.text = days
            hoursView.text = hours
            minutesView.text = minutes
            secondsView.text = seconds
        }
        timerLayout.visibility = View.VISIBLE
        raffleView.visibility = View.GONE
        btnParticipate.showButtonIfEnabled()
        statusView.setText(StringR.tourney_status_to_start)
    }

    /**
     * A null time leaves the header untouched, but the binding is still inflated and returned, so
     * renderState's status chain treats the running branch as handled.
     */
    private fun showTimeToEnd(actualTime: Long?) = participateBinding.apply {
        if (actualTime != null) {
            DateFormatter.toRemainingTime(actualTime).apply {
                daysView.text = days
                hoursView.text = hours
                minutesView.text = minutes
                secondsView.text = seconds
            }
            statusView.setText(StringR.tourney_status_ends_in)
            timerLayout.visibility = View.VISIBLE
            raffleView.visibility = View.GONE
            btnParticipate.showButtonIfEnabled()
            statusView.setText(StringR.tourney_status_running)
        }
    }

    /**
     * Used while the tourney waits for registration.
     */
    private fun showStartCountdown(actualTime: Long) = participateBinding.apply {
        DateFormatter.toRemainingTime(actualTime).apply {
            daysView.text = days
            hoursView.text = hours
            minutesView.text = minutes
            secondsView.text = seconds
        }
        timerLayout.visibility = View.VISIBLE
        raffleView.visibility = View.GONE
        btnParticipate.showButtonIfEnabled()
        statusView.setText(StringR.tourney_status_to_start_in)
    }

    private fun setTranslationGroupVisible(isVisible: Boolean) = descriptionBinding.apply {
        groupChooseTranslation.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null button text clears the label and disables the button; the button's visibility is left
     * to the status methods.
     */
    private fun bindHeader(
        title: CharSequence?,
        description: CharSequence?,
        logoUrl: String?,
        participateBtnText: CharSequence?,
        raffleText: CharSequence?,
        ticketValueText: String?
    ) = participateBinding.apply {
        titleView.text = title
        descriptionView.text = description
        raffleView.text = raffleText
        ticketCountView.text = ticketValueText
        ivLogo.loadImage(logoUrl)
        btnParticipate.text = participateBtnText
        btnParticipate.isEnabled = participateBtnText != null
    }

    /**
     * The items replace the whole list.
     */
    private fun bindGames(title: CharSequence?, games: List<String>) = gamesBinding.apply {
        titleView.text = title
        gamesAdapter.setItems(games)
    }

    private fun bindCasinoGames(games: List<CasinoGame>) = casinoBinding.apply {
        casinoAdapter.setItems(games)
    }

    private fun setMoreGamesVisible(isVisible: Boolean) = casinoBinding.apply {
        actionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The single y prints the full year rather than two digits. Only the two dates are tinted with
     * the accent color; the separator keeps the view's own color.
     */
    private fun bindDates(start: Date, end: Date) = participateBinding.apply {
        val formatter: DateFormat = SimpleDateFormat("dd.MM.y", Locale.getDefault())
        val startDate = formatter.format(start)
        val endDate = formatter.format(end)
        val accentColor = ContextCompat.getColor(requireContext(), ColorRes2.tourney_dates)
        val spannable = SpannableStringBuilder()
            .color(accentColor) { append(startDate) }
            .append(" - ")
            .color(accentColor) { append(endDate) }
        datesView.text = spannable
    }

    /**
     * A null or empty image URL skips loading, so the prize image keeps whatever it showed before.
     */
    private fun bindPrizes(prizes: List<Prize>, winTitle: CharSequence?, winValue: CharSequence?, imgUrl: String?) = prizesBinding.apply {
        winTitleView.text = winTitle
        winAmountView.text = winValue
        if (!imgUrl.isNullOrEmpty()) ivPrize.loadImage(imgUrl)
        prizesAdapter.setPrizes(prizes)
    }

    /**
     * Listeners are set anew on each call, replacing earlier ones; each social button and its
     * label are shown only for a non-empty URL.
     */
    private fun bindSocialLinks(title: CharSequence?, description: CharSequence?, fbUrl: String?, instaUrl: String?) = descriptionBinding.apply {
        titleView.text = title
        descriptionView.text = description
        rulesButton.setOnClickListener { presenter.hideLoading() }
        termsButton.setOnClickListener { presenter.showLoading() }

        if (!fbUrl.isNullOrEmpty()) {
            facebookView.visibility = View.VISIBLE
            facebookButton.visibility = View.VISIBLE
            facebookButton.setOnClickListener {
                // Try the Facebook app first, fall back to the plain link
                try {
                    val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page" + fbUrl.substringAfter("com")))
                    ContextCompat.startActivity(requireContext(), facebookIntent, null)
                } catch (e: Exception) {
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl))
                    ContextCompat.startActivity(requireContext(), webIntent, null)
                }
            }
        } else {
            facebookView.visibility = View.GONE
            facebookButton.visibility = View.GONE
        }
        if (!instaUrl.isNullOrEmpty()) {
            instagramView.visibility = View.VISIBLE
            instagramButton.visibility = View.VISIBLE
            instagramButton.setOnClickListener {
                // Try the Instagram app first, fall back to any handler of the link
                val intentInstagram = Intent(Intent.ACTION_VIEW, Uri.parse(instaUrl))
                // A newly built intent has no package, so this saves null; the fallback restores
                // it so any app that handles the link can open it.
                val packageName = intentInstagram.getPackage()
                try {
                    intentInstagram.setPackage("com.instagram.android")
                    ContextCompat.startActivity(requireContext(), intentInstagram, null)
                } catch (e: Exception) {
                    intentInstagram.setPackage(packageName)
                    ContextCompat.startActivity(requireContext(), intentInstagram, null)
                }
            }
        } else {
            instagramView.visibility = View.GONE
            instagramButton.visibility = View.GONE
        }
    }

    /**
     * On the first render prevUiState is null, so every present part of the state is bound. The
     * visibility setters run on every render and so inflate their stubs even before any data
     * arrives.
     */
    override fun renderState(prevUiState: LotteryTourneyDetailsUiState?, uiState: LotteryTourneyDetailsUiState) {
        // Lets the base fragment render its own part of the state first.
        super.renderState(prevUiState, uiState)

        // Dates are rebound on every render, without comparing against the previous state.
        uiState.periodTourney?.let {
            bindDates(it.startDate, it.endDate)
        }
        // Only the first present status is rendered
        uiState.tourneyStatus?.let {
            // Each show method returns the binding from apply, which is never null, so a branch
            // equals null only when its status field is absent and the next status is tried.
            if (it.tourneyWaitForRegistration?.let { showStartCountdown(it.first) } == null) {
                if (it.tourneyRegistrationInProgress?.let { showTimeToStart(it.first) } == null) {
                    if (it.tourneyRunning?.let { showTimeToEnd(it.first) } == null) {
                        if (it.tourneyIsOver?.let { hideTimers() } == null) {
                            it.tourneyRuffleInProgress?.let { showRaffleCompleted() }
                        }
                    }
                }
            }
        }

        // The casino grid is rebound only when the games value differs from the previous state.
        if (prevUiState?.games != uiState.games) {
            bindCasinoGames(uiState.games.games)
        }
        setMoreGamesVisible(uiState.showOrHideMoreGamesButton)

        (uiState.topBlockTourney as? TopBlockTourney)?.let { block ->
            if (prevUiState?.topBlockTourney != block) {
                // topBlockTourney holds either a header block or a translation block; only a
                // TopBlockTourney reaches the header here.
                bindHeader(title = block.title, description = block.description, logoUrl = block.logoUrl, participateBtnText = block.participateText, raffleText = block.raffleText, ticketValueText = block.ticketCount)
            }
        }

        // Checked after the status chain, so a true flag overrides any button visibility the
        // status methods just set; nothing in this method shows the button again.
        if (uiState.hideParticipateButton) {
            hideParticipateButton()
        }

        uiState.showAlternateGames?.let { block ->
            if (prevUiState?.showAlternateGames != block) {
                // The pair's first value is the section title and its second the list of game
                // names.
                bindGames(block.first, block.second)
            }
        }

        (uiState.topBlockTourney as? ShowTranslation)?.let { translation ->
            if (prevUiState?.topBlockTourney != translation) {
                // Reached only when topBlockTourney is a ShowTranslation, so in one state either
                // the header or the social block can be rebound, never both.
                bindSocialLinks(title = translation.title, description = translation.description, fbUrl = translation.facebookUrl, instaUrl = translation.instagramUrl)
            }
        }
        setTranslationGroupVisible(uiState.setTranslationChooserVisibility)

        uiState.prizesState?.let { prizes ->
            if (prevUiState?.prizesState != prizes) {
                // Prizes are rebound only when the prize state differs from the previous one.
                bindPrizes(prizes = prizes.prizes, winTitle = prizes.winTitle, winValue = prizes.winAmount, imgUrl = prizes.imgUrl)
            }
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so detaching them from the RecyclerViews drops their
        // references to the destroyed views.
        prizesBindingCache?.prizesRecycler?.adapter = null
        casinoBindingCache?.recyclerView?.adapter = null
        // Clearing the caches makes the next view's getters inflate its own stubs rather than
        // return bindings of the destroyed view.
        prizesBindingCache = null
        casinoBindingCache = null
        participateBindingCache = null
        descriptionBindingCache = null
        gamesBindingCache = null
        super.onDestroyView()
    }
}
