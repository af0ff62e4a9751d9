/*
 * Shared base for tourney detail screens that draws a rules card, a leaderboard or winners list
 * and an "unavailable" notice from the UI state. Each block's binding is inflated from its view
 * stub the first time renderState touches it, then cached until onDestroyView clears the caches,
 * so a recreated view inflates fresh stubs. View model signals open either a success message
 * dialog or an error info dialog. Subclasses supply vm, which receives the "show all" clicks.
 */
package app.leaderboard

import android.view.View
import android.view.ViewStub
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bonus.include.CardRecyclerBinding
import app.selvitor.RulesFragment
import app.bootstrap.DrawableRes
import app.core.resources.AppStringRes
import app.leaderboard.databinding.LeaderboardBinding
import app.resources2.AppLayoutIds
import app.resources2.AppViewIds
import app.tourney.ui.LeaderboardAdapter
import dialogs.InfoDialog
import dialog.MessageDialog
import ui.binding2.IconTextBinding
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.UserScore

abstract class BaseTourneyFragment<VB : ViewBinding, UI : TourneyDetailsUiState<UI>, VM : BaseCasinoTourneyDetailsViewModel<UI>> :
    RulesFragment<VB, UI, TourneyUiSignal, VM>() {

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the recycler before the view goes away.
     */
    private val adapter by lazy { LeaderboardAdapter(requireContext()) }

    private var cachedListBinding: LeaderboardBinding? = null
    /**
     * Hands the rules card to RulesFragment; reading it inflates the card's stub if that has not
     * happened yet.
     */
    override fun getRulesBinding(): CardRecyclerBinding = binding2

    private var cachedRulesBinding: CardRecyclerBinding? = null
    /**
     * A stub is replaced by its layout when inflated, so a second lookup by the stub's id would
     * not find it. The cache is what lets every later access reach the same binding.
     */
    private val binding2: CardRecyclerBinding
        get() = cachedRulesBinding ?: CardRecyclerBinding.bind(requireView().findViewById<ViewStub>(AppViewIds.viewIdLUpperAlt).inflate()).also {
            cachedRulesBinding = it
        }

    // Inflated from its view stub on first use.
    private val listBinding: LeaderboardBinding
        get() = cachedListBinding ?: run {
            LeaderboardBinding.bind(requireView().findViewById<ViewStub>(AppViewIds.viewIdJUpperAlt).inflate()).also {
                cachedListBinding = it
                // Adapter and layout manager are attached only here, once per inflated view.
                it.recyclerView.adapter = adapter
                it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // With no item animator, setBoards updates appear without change animations.
                it.recyclerView.itemAnimator = null
            }
        }
    private var cachedUnavailableBinding: IconTextBinding? = null
    private val unavailableBinding: IconTextBinding
        get() = cachedUnavailableBinding ?: run {
            // The layout resource must be set before inflate, because it decides what the stub
            // turns into.
            val viewStub = requireView().findViewById<ViewStub>(AppViewIds.viewIdQUpperAlt).apply {
                layoutResource = AppLayoutIds.layoutIdD
            }
            IconTextBinding.bind(viewStub.inflate()).also {
                cachedUnavailableBinding = it
            }
        }

    override fun unbindUiState() {}

    /**
     * The adapter is detached before the view is torn down so the recycler no longer holds it. The
     * caches are cleared afterwards so the next view's stubs are inflated again rather than
     * reusing bindings to dead views.
     */
    override fun onDestroyView() {
        cachedListBinding?.recyclerView?.adapter = null
        super.onDestroyView()
        cachedListBinding = null
        cachedUnavailableBinding = null
        cachedRulesBinding = null
    }

    override fun handleSignal(uiSignal: TourneyUiSignal) {
        when (uiSignal) {
            is TourneyParticipateSuccessDialogSignal -> MessageDialog.newInstance(uiSignal.text).apply {
                // Dismissing the success dialog, by any means, reports back to the view model.
                setOnDismissCallback(viewModel::onParticipateSuccess)
            }.showDialog(requireActivity())

            is ErrorDialogMessageSignal -> InfoDialog.newInstance(
                uiSignal.text ?: getString(AppStringRes.defaultInfoMessage), DrawableRes.infoDialogIcon
            ).showIn(requireActivity())

            else -> {}
        }
    }

    /**
     * Only ever shows the button; a disabled button keeps whatever visibility it had.
     */
    protected fun Button.showButtonIfEnabled() {
        if (isEnabled) visibility = View.VISIBLE
    }

    /**
     * The rules title is set on every render, which also inflates the rules card. Leaderboard and
     * winners both write into the same list binding, and winners is bound second, so when both are
     * present its titles, rows and button setup are what remain.
     */
    override fun renderState(prevUiState: UI?, uiState: UI) {
        super.renderState(prevUiState, uiState)
        binding2.titleView.setText(AppStringRes.rulesTitle)
        uiState.leaderboardState?.run {
            bindLeaderboard(placeInLeaderboard, top, leaderboard, yours, title, this.showAllLeaderboardBtn)
        }

        uiState.winnersState?.run {
            bindWinners(placeInLeaderboard, top, winners, showAllLeaderboardBtn)
        }

        // The unavailable block is inflated only when a title is present; nothing here hides it
        // again once shown.
        uiState.unavailableBlockTitle?.run {
            showUnavailable(this)
        }
    }

    private fun showUnavailable(unavailableTitle: CharSequence): IconTextBinding {
        return unavailableBinding.apply {
            labelView.text = unavailableTitle
        }
    }

    /**
     * The first three entries of top fill the podium slots by index and any missing slot is
     * hidden. For example, a two-entry top shows first and second and hides third. The remaining
     * rows go to the adapter together with the user's place.
     */
    private fun bindLeaderboard(
        placeInLeaderboard: Int, top: List<Board>, leaderboard: List<Board>, yours: UserScore?,
        title: CharSequence?, showAllLeaderboardBtn: Boolean,
    ): LeaderboardBinding {
        return listBinding.apply {
            titleView.text = title ?: getString(AppStringRes.leaderboardTitle)
            headerView.text = getString(AppStringRes.leaderboardHeader)

            top.getOrNull(0)?.also {
                firstPlaceView.visibility = View.VISIBLE
                firstPlaceView.setUserLabel(it.label)
                firstPlaceView.setUserPoints(it.formattedPoints)
            } ?: run { firstPlaceView.visibility = View.GONE }

            top.getOrNull(1)?.also {
                secondPlaceView.visibility = View.VISIBLE
                secondPlaceView.setUserLabel(it.label)
                secondPlaceView.setUserPoints(it.formattedPoints)
            } ?: run { secondPlaceView.visibility = View.GONE }

            top.getOrNull(2)?.also {
                thirdPlaceView.visibility = View.VISIBLE
                thirdPlaceView.setUserLabel(it.label)
                thirdPlaceView.setUserPoints(it.formattedPoints)
            } ?: run { thirdPlaceView.visibility = View.GONE }

            adapter.setBoards(leaderboard, placeInLeaderboard)

            yours?.also {
                yourContainer.visibility = View.VISIBLE
                // A null place shows "-", and the name uses the nickname, falling back to the
                // username.
                yourPlaceView.text = it.place?.toString() ?: "-"
                yourNameView.text = getString(AppStringRes.yourNameFormat, it.nickname ?: it.username)
                yourPointsView.text = it.formattedPoints
            } ?: run { yourContainer.visibility = View.GONE }

            showAllLeadersButton.text = getString(AppStringRes.showAllLeaders)
            showAllLeadersButton.visibility = if (showAllLeaderboardBtn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The listener is set only when the button is shown; when hidden, any earlier listener
            // stays attached but cannot be reached.
            if (showAllLeaderboardBtn) showAllLeadersButton.setOnClickListener(::onShowAllLeadersClick)
        }
    }

    private fun onShowAllLeadersClick(view: View) {
        vm.onShowAllLeaderboardClick()
    }

    /**
     * Same podium and list layout as bindLeaderboard, but each podium slot shows the prize title,
     * or an empty string when there is no prize. The user's own row is always hidden.
     */
    private fun bindWinners(
        placeInLeaderboard: Int, top: List<Board>, winners: List<Board>, showAllLeaderboardBtn: Boolean,
    ): LeaderboardBinding {
        return listBinding.apply {
            titleView.text = getString(AppStringRes.winnersTitle)
            headerView.text = getString(AppStringRes.winnersHeader)

            top.getOrNull(0)?.also {
                firstPlaceView.visibility = View.VISIBLE
                firstPlaceView.setUserLabel(it.label)
                firstPlaceView.setUserPoints(it.prize?.titleTranslation ?: "")
            } ?: run { firstPlaceView.visibility = View.GONE }

            top.getOrNull(1)?.also {
                secondPlaceView.visibility = View.VISIBLE
                secondPlaceView.setUserLabel(it.label)
                secondPlaceView.setUserPoints(it.prize?.titleTranslation ?: "")
            } ?: run { secondPlaceView.visibility = View.GONE }

            top.getOrNull(2)?.also {
                thirdPlaceView.visibility = View.VISIBLE
                thirdPlaceView.setUserLabel(it.label)
                thirdPlaceView.setUserPoints(it.prize?.titleTranslation ?: "")
            } ?: run { thirdPlaceView.visibility = View.GONE }

            adapter.setBoards(winners, placeInLeaderboard)

            yourContainer.visibility = View.GONE

            showAllLeadersButton.setText(AppStringRes.showAllWinners)
            showAllLeadersButton.visibility = if (showAllLeaderboardBtn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (showAllLeaderboardBtn) showAllLeadersButton.setOnClickListener(::onShowAllWinnersClick)
        }
    }

    private fun onShowAllWinnersClick(view: View) {
        // The flag tells the view model the request came from the winners board rather than the
        // leaderboard.
        vm.onShowAllLeaderboardClick(isWinnersBoard = true)
    }

    abstract val vm: VM

    companion object
}
