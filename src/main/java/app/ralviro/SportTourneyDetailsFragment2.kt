/*
 * Renders a sport tourney details screen from UI states produced by a view model, which Koin
 * builds from the "name" and "tourney_details" arguments that newInstance puts in the bundle.
 * renderState compares most blocks of the new state with the previous state and redraws only the
 * blocks that changed. The participate button, the tourney status countdown and the period are
 * applied on every render. Optional sections live in ViewStubs that the get...Binding helpers
 * inflate on first use and cache in nullable fields until onDestroyView clears them. Clicks and
 * dialog dismissals go back to the view model, and one-off signals arrive through handleSignal.
 */
package app.ralviro

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bonus.include.CardRecyclerBinding
import app.selvitor.RulesFragment
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.dispatchBackPressed
import app.coroutines.loadUrl
import app.coroutines.setImageTint
import app.coroutines.smoothScrollToView
import app.main.ItemBinding
import app.main.MainScreenBinding
import app.main.PointsBinding
import app.main.StepsBinding
import app.main.UnavailableBinding
import app.res.mixed.MainLayouts
import app.leaderboard.databinding.LeaderboardBinding
import app.tourney.databinding.PrizeBinding
import app.tourney.res.TourneyLayouts
import app.tourney.ui.LeaderboardAdapter
import app.tourney.ui.PrizeAdapter
import dialog.MessageDialog
import dialogs.InfoDialog
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.Prize
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.UserScore
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen built on RulesFragment, whose rules card is this screen's included binding (see
 * getRulesBinding), with TourneyBlock as the signal type passed to handleSignal.
 */
class SportTourneyDetailsFragment2 : RulesFragment<MainScreenBinding, SportTourneyDetailsUiState, TourneyBlock, SportTourneyDetailsViewModel2>() {

    /**
     * The name falls back to "" when the argument is absent. From API 33 the typed getParcelable
     * overload is used and older releases use the untyped one, so the details may reach the view
     * model as null when the key is missing.
     */
    override val viewModel: SportTourneyDetailsViewModel2 by viewModel {
        parametersOf(requireArguments().getString("name", ""),
            if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelable("tourney_details", SportTourneyDetails::class.java)
            else requireArguments().getParcelable<SportTourneyDetails>("tourney_details"))
    }

    /**
     * Detaches both adapters before the bindings are dropped, because the adapters are
     * fragment-level lazy values that outlive the view. Nulling the binding fields makes the next
     * view inflate its stubs again instead of reusing bindings that point into a destroyed
     * hierarchy.
     */
    override fun onDestroyView() {
        leaderboardBinding?.recyclerView?.adapter = null
        prizeBinding?.prizesRecycler?.adapter = null
        stepsBinding = null
        pointsBinding = null
        unavailableBinding = null
        placeBinding = null
        prizeBinding = null
        leaderboardBinding = null
        super.onDestroyView()
    }

    /**
     * Hides the countdown group and the action button, shows textSixteen and greys imageTwo.
     * getLeaderboardBinding inflates the leaderboard stub if needed, so the ended state always
     * shows that section with winner titles, whatever showLeaderboard set before.
     */
    private fun showEndedState() = with(binding) {
        group.isGone = true
        textSixteen.isVisible = true
        actionButton.isGone = true
        imageTwo.setImageTint(ContextCompat.getColor(requireContext(), ColorRes2.text_inactive))

        with(getLeaderboardBinding()) {
            titleView.text = getString(StringRes.winnersTitle)
            showAllLeadersButton.text = getString(StringRes.showAllWinners)
        }
    }

    /**
     * DateFormatter.toRemainingTime splits the remaining time into days, hours, minutes and
     * seconds strings, which fill the four countdown fields under the "to start" label.
     */
    private fun showStartCountdown(timeLeftToStart: Long) = with(binding) {
        group.isVisible = true

        val countdownParts = DateFormatter.toRemainingTime(timeLeftToStart)
        textThree.text = countdownParts.days
        textSix.text = countdownParts.hours
        textNine.text = countdownParts.minutes
        textTwelve.text = countdownParts.seconds

        textFourteen.setText(StringRes.tourney_status_to_start)
    }

    /**
     * A null time changes nothing, so the group visibility and digits left by an earlier render
     * stay on screen.
     */
    private fun showEndCountdown(timeLeftToEnd: Long?): Unit = with(binding) {
        timeLeftToEnd?.let {
            group.isVisible = true

            val countdownParts = DateFormatter.toRemainingTime(it)
            textThree.text = countdownParts.days
            textSix.text = countdownParts.hours
            textNine.text = countdownParts.minutes
            textTwelve.text = countdownParts.seconds

            textFourteen.setText(StringRes.tourney_status_ends_in)
        }
    }

    /**
     * Same countdown layout as showStartCountdown, with the tourney_status_to_start_in label.
     * renderState uses it while the tourney waits for registration.
     */
    private fun showStartCountdownAlt(timeLeftToStart: Long) = with(binding) {
        group.isVisible = true

        val countdownParts = DateFormatter.toRemainingTime(timeLeftToStart)
        textThree.text = countdownParts.days
        textSix.text = countdownParts.hours
        textNine.text = countdownParts.minutes
        textTwelve.text = countdownParts.seconds

        textFourteen.setText(StringRes.tourney_status_to_start_in)
    }

    /**
     * Runs on every render, so the listener is set again each time. A null text leaves the button
     * blank.
     */
    private fun setParticipateButton(isVisible: Boolean, btnText: CharSequence?)
        = with(binding.actionButton) {
        this.isVisible = isVisible
        text = btnText
        setOnClickListener(::onParticipateClick)
    }

    private fun onParticipateClick(view: View) = viewModel.onParticipateClick()

    /**
     * The first call inflates stubTwo. Later calls only update the title.
     */
    private fun showPlace(placeTitle: CharSequence) : ItemBinding = getPlaceBinding().also {
        it.titleText.text = placeTitle
    }

    private fun showPoints(
        pointsTitle: CharSequence,
        pointsDescription: CharSequence,
        pointsNote: CharSequence,
    ) : PointsBinding = getPointsBinding().also {
        with(it) {
            title.text = pointsTitle
            description.text = pointsDescription
            note.text = pointsNote
        }
    }

    /**
     * The image is loaded only for a non-empty URL; otherwise ivPrize keeps whatever it showed
     * before. getPrizeBinding attaches prizeAdapter before setPrizes runs, so the list is shown on
     * the first call.
     */
    private fun showPrize(
        winTitle: CharSequence,
        winAmount: String,
        imgUrl: String?,
        prizes: List<Prize>,
    ) : PrizeBinding = getPrizeBinding().also {
        with(it) {
            winTitleView.text = winTitle
            winAmountView.text = winAmount
            if (!imgUrl.isNullOrEmpty()) ivPrize.loadUrl(imgUrl)
        }

        prizeAdapter.setPrizes(prizes)
    }

    /**
     * Each step Pair is read as title to body text. The place row is shown only when showPlace is
     * true. The scroll link moves to the rules list, and the button asks the view model to open
     * the sport screen.
     */
    private fun showSteps(
        stepsTitle: CharSequence,
        firstStep: Pair<CharSequence, CharSequence>,
        secondStep: Pair<CharSequence, CharSequence>,
        thirdStep: Pair<CharSequence, CharSequence>,
        placeTitle: CharSequence,
        enjoyTitle: CharSequence,
        fullTermsTitle: CharSequence,
        showPlace: Boolean,
        buttonTitle: CharSequence,
    ) : StepsBinding = getStepsBinding().also {
        with(it) {
            title.text = stepsTitle

            firstStepTitle.text = firstStep.first
            firstStepText.text = firstStep.second

            secondStepTitle.text = secondStep.first
            secondStepText.text = secondStep.second

            thirdStepTitle.text = thirdStep.first
            thirdStepText.text = thirdStep.second

            button.text = buttonTitle
        }

        if (showPlace) {
            it.placeGroup.isVisible = true
            it.placeText.text = placeTitle
        } else {
            it.placeGroup.isGone = true
        }

        it.enjoyText.text = enjoyTitle
        it.fullTermsText.text = fullTermsTitle
        it.scrollToRules.setOnClickListener(::onScrollToRulesClick)
        it.button.setOnClickListener(::onFullTermsClick)
    }

    /**
     * Scrolls to the rules card's recycler, with the same target and value as
     * onUnavailableScrollClick.
     */
    private fun onScrollToRulesClick(view: View) = binding.scrollView.smoothScrollToView(binding.includedBinding.recyclerView, 800L)

    private fun onFullTermsClick(view: View) = viewModel.openSportScreen()

    private fun showHeader(title: CharSequence, description: CharSequence, imgUrl: String) = with(binding) {
        textFifteen.text = title
        textTwo.text = description
        imageOne.loadUrl(imgUrl)
    }

    private fun onNavigationClick(view: View) = dispatchBackPressed()

    /**
     * Fills the unavailable section with the same two actions as the steps section: scroll to the
     * rules list and open the sport screen.
     */
    private fun showUnavailable(unavailableTitle: CharSequence, fullTermsTitle: CharSequence) : UnavailableBinding
        = getUnavailableBinding().also {
        with(it) {
            title.text = unavailableTitle
            fullTermsText.text = fullTermsTitle
            scrollButton.setOnClickListener(::onUnavailableScrollClick)
            termsButton.setOnClickListener(::onUnavailableTermsClick)
        }
    }

    private fun onUnavailableScrollClick(view: View) = binding.scrollView.smoothScrollToView(binding.includedBinding.recyclerView, 800L)

    private fun onUnavailableTermsClick(view: View) = viewModel.openSportScreen()

    /**
     * The three podium views are filled from topBoard by index, and any missing entry hides its
     * view. For example, a topBoard of two boards shows the first and second places and hides
     * thirdPlaceView. The full list goes to leaderboardAdapter together with the user's place,
     * which is null when yours is null.
     */
    private fun showLeaderboard(
        topBoard: List<Board>,
        boards: List<Board>,
        yours: UserScore?,
        showAllLeaderboardBtn: Boolean,
        isWinnersBoard: Boolean,
    ) : LeaderboardBinding = getLeaderboardBinding().also { leaderboard ->
        with(leaderboard) {
            if (isWinnersBoard) {
                titleView.setText(StringRes.winnersTitle)
                showAllLeadersButton.setText(StringRes.showAllWinners)
            } else {
                titleView.setText(StringRes.leaderboardTitle)
                showAllLeadersButton.setText(StringRes.showAllLeaders)
            }

            headerView.setText(StringRes.leaderboardHeader)

            topBoard.getOrNull(0)?.let {
                firstPlaceView.isVisible = true
                firstPlaceView.setUserLabel(it.label)
                firstPlaceView.setUserPoints(it.formattedPoints)
            } ?: run {
                firstPlaceView.isGone = true
            }

            topBoard.getOrNull(1)?.let {
                secondPlaceView.isVisible = true
                secondPlaceView.setUserLabel(it.label)
                secondPlaceView.setUserPoints(it.formattedPoints)
            } ?: run {
                secondPlaceView.isGone = true
            }

            topBoard.getOrNull(2)?.let {
                thirdPlaceView.isVisible = true
                thirdPlaceView.setUserLabel(it.label)
                thirdPlaceView.setUserPoints(it.formattedPoints)
            } ?: run {
                thirdPlaceView.isGone = true
            }
        }

        // The adapter was attached by getLeaderboardBinding above, so the boards land in a visible
        // list.
        leaderboardAdapter.setBoards(boards, placeInBoard = yours?.place)


        // Display your leaderboard block
        yours?.let {
            with(it) {
                with(leaderboard) {
                    yourContainer.isVisible = true
                    yourPlaceView.text = place.toString()
                    // The nickname is used when set, and the username otherwise.
                    yourNameView.text = getString(StringRes.yourNameFormat, nickname ?: username)
                    yourPointsView.text = formattedPoints
                }
            }
        } ?: run {
            leaderboard.yourContainer.isGone = true
        }

        // Display "show all leaders" button
        with(leaderboard) {
            // The listener is set only when the button is shown. The lambda captures
            // isWinnersBoard from this render, so the view model learns which board was expanded.
            showAllLeadersButton.isVisible = showAllLeaderboardBtn
            if (showAllLeaderboardBtn) showAllLeadersButton.setOnClickListener { onShowAllLeadersClick(isWinnersBoard, it) }
        }
    }

    private fun onShowAllLeadersClick(isWinnersBoard: Boolean, view: View) = viewModel.onShowAllLeaderboardClick(isWinnersBoard)

    /**
     * On the first render prevUiState is null, so every non-null block counts as changed and is
     * drawn. A block that stays null never inflates its stub. For the tourney status, the elvis
     * chain picks the first non-null phase in this order: waiting for registration, registration
     * in progress, running, over. Each let yields Unit, so the chain stops at the first phase
     * present. A running phase with a null end time therefore still stops the chain, and it shows
     * nothing new.
     */
    override fun renderState(prevUiState: SportTourneyDetailsUiState?, uiState: SportTourneyDetailsUiState) {
        super.renderState(prevUiState, uiState)

        // Header
        if (prevUiState?.setupTopBlock != uiState.setupTopBlock) {
            uiState.setupTopBlock?.let { showHeader(it.first, it.second, it.third) }
        }

        // Participate button
        uiState.setupParticipateButton?.let { setParticipateButton(it.first, it.second) }


        // Steps
        if (prevUiState?.setupStepsBlock != uiState.setupStepsBlock) {
            // The steps block is a whole object, so a change in any field redraws every step.
            uiState.setupStepsBlock?.let {
                showSteps(
                    it.stepsTitle,
                    it.firstStep,
                    it.secondStep,
                    it.thirdStep,
                    it.placeTitle,
                    it.enjoyTitle,
                    it.fullTermsTitle,
                    it.showPlace,
                    it.buttonTitle,
                )
            }
        }

        // Points
        if (prevUiState?.setupPointsBlock != uiState.setupPointsBlock) {
            uiState.setupPointsBlock?.let { showPoints(it.first, it.second, it.third) }
        }

        // Unavailable
        if (prevUiState?.setupUnavailableBlock != uiState.setupUnavailableBlock) {
            uiState.setupUnavailableBlock?.let { showUnavailable(it.first, it.second) }
        }

        // Place
        if (prevUiState?.setupPlaceBlock != uiState.setupPlaceBlock) {
            uiState.setupPlaceBlock?.let(::showPlace)
        }

        // Prize fund
        if (prevUiState?.setupPrizeFundBlock != uiState.setupPrizeFundBlock) {
            uiState.setupPrizeFundBlock?.let { showPrize(it.winTitle, it.winAmount, it.imgUrl, it.prizes) }
        }

        // Leaderboards
        if (prevUiState?.leaderboardState != uiState.leaderboardState) {
            // The leaderboard is redrawn only when its state object changes. showEndedState may
            // later overwrite its titles in the same render.
            uiState.leaderboardState?.let {
                showLeaderboard(it.top, it.leaderboard, it.yours, it.showAllLeaderboardBtn, it.isWinnersBoard)
            }
        }


        // Tourney status
        uiState.tourneyStatus?.let {
            // Tourney waiting for start
            it.tourneyWaitForRegistration?.let { timeLeftToStart ->
                showStartCountdownAlt(timeLeftToStart.first)
            } ?:

            // Tourney registration states
            it.tourneyRegistrationInProgress?.let { timeLeftToStart ->
                showStartCountdown(timeLeftToStart.first)
            } ?:

            // Tourney is running
            it.tourneyRunning?.let { timeLeftToEnd ->
                showEndCountdown(timeLeftToEnd.first)
            } ?:

            // Tourney ended
            it.tourneyIsOver?.let { showEndedState() }
        }

        // Tourney period
        uiState.setPeriod?.let(::showPeriod)
    }

    companion object {
        /**
         * The bundle keys must match the ones read in the viewModel initializer. The details
         * object is stored as a Parcelable and read back with getParcelable.
         */
        fun newInstance(name: String, tourney: SportTourneyDetails) : SportTourneyDetailsFragment2 = SportTourneyDetailsFragment2().apply {
            arguments = bundleOf("name" to name, "tourney_details" to tourney)
        }
    }

    /**
     * Created on first use with requireContext, so only once the fragment is attached. It lives as
     * long as the fragment, across view recreation, and that is why onDestroyView detaches it.
     */
    private val leaderboardAdapter by lazy {
        LeaderboardAdapter(requireContext())
    }

    private val prizeAdapter by lazy {
        PrizeAdapter()
    }

    /**
     * Each stub binding stays null until its stub is inflated, and it is reset to null in
     * onDestroyView.
     */
    private var stepsBinding: StepsBinding? = null

    private var pointsBinding: PointsBinding? = null

    private var unavailableBinding: UnavailableBinding? = null

    private var placeBinding: ItemBinding? = null

    private var prizeBinding: PrizeBinding? = null

    private var leaderboardBinding: LeaderboardBinding? = null

    /**
     * A ViewStub can be inflated only once, because it removes itself from its parent. The cached
     * field keeps inflate to one call per view. The layout resource must be set before inflate.
     */
    private fun getPrizeBinding() : PrizeBinding {
        if (prizeBinding == null) {
            binding.stubFour.layoutResource = TourneyLayouts.prize
            prizeBinding = PrizeBinding.bind(binding.stubFour.inflate()).apply {
                prizesRecycler.layoutManager = LinearLayoutManager(context)
                prizesRecycler.adapter = prizeAdapter
            }
        }

        return prizeBinding!!
    }

    /**
     * Same inflate-once caching as getPrizeBinding, for the place stub.
     */
    private fun getPlaceBinding() : ItemBinding {
        if (placeBinding == null) {
            binding.stubTwo.layoutResource = MainLayouts.place
            placeBinding = ItemBinding.bind(binding.stubTwo.inflate())
        }

        return placeBinding!!
    }

    /**
     * Same caching for the points stub.
     */
    private fun getPointsBinding() : PointsBinding {
        if (pointsBinding == null) {
            binding.stubThree.layoutResource = MainLayouts.points
            pointsBinding = PointsBinding.bind(binding.stubThree.inflate())
        }

        return pointsBinding!!
    }

    /**
     * Same caching for the steps stub.
     */
    private fun getStepsBinding() : StepsBinding {
        if (stepsBinding == null) {
            binding.stubFive.layoutResource = MainLayouts.steps
            stepsBinding = StepsBinding.bind(binding.stubFive.inflate())
        }

        return stepsBinding!!
    }

    /**
     * Same caching for the unavailable stub.
     */
    private fun getUnavailableBinding() : UnavailableBinding {
        if (unavailableBinding == null) {
            binding.stubSix.layoutResource = MainLayouts.unavailable
            unavailableBinding = UnavailableBinding.bind(binding.stubSix.inflate())
        }

        return unavailableBinding!!
    }

    /**
     * With itemAnimator set to null, updates from setBoards redraw rows without change animations.
     */
    private fun getLeaderboardBinding() : LeaderboardBinding {
        if (leaderboardBinding == null) {
            binding.stubOne.layoutResource = TourneyLayouts.leaderboard
            leaderboardBinding = LeaderboardBinding.bind(binding.stubOne.inflate()).apply {
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.layoutManager = layoutManager
                recyclerView.itemAnimator = null
                recyclerView.adapter = leaderboardAdapter
            }
        }

        return leaderboardBinding!!
    }

    /**
     * On dismissal, the success dialog calls the view model's resetParticipation. An error signal
     * with no text falls back to the default info message. All other TourneyBlock signals are
     * ignored.
     */
    override fun handleSignal(uiSignal: TourneyBlock): Unit = when (uiSignal) {
        is TourneyParticipateSuccessDialogSignal -> {
            MessageDialog.newInstance(uiSignal.text).apply {
                setOnDismissCallback(this@SportTourneyDetailsFragment2.viewModel::resetParticipation)
            }.showDialog(requireActivity())
        }

        is ErrorDialogMessageSignal -> {
            val errorMessage = uiSignal.text ?: getString(StringRes.defaultInfoMessage)
            InfoDialog.newInstance(errorMessage, DrawableRes.infoDialogIcon).showIn(requireActivity())
        }

        else -> Unit
    }

    /**
     * The base class calls this to inflate the main screen binding.
     */
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) -> MainScreenBinding
        get() = MainScreenBinding::inflate

    override fun getRulesBinding(): CardRecyclerBinding = binding.includedBinding

    /**
     * Writes the period text from the state into textOne as it is, with no formatting.
     */
    private fun showPeriod(period: String) = with(binding.textOne) {
        text = period
    }

    /**
     * The back callback is tied to this fragment's view lifecycle, so it is removed once the view
     * is destroyed and system back reaches the view model only while this screen exists.
     */
    override fun unbindUiState() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClick() }
        // The toolbar's back arrow goes through onNavigationClick, separately from the system back
        // callback registered above.
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.navigationBack)
            setNavigationOnClickListener(::onNavigationClick)
        }
    }
}
