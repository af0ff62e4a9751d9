/*
 * Shows a tournament leaderboard in a bottom sheet as a horizontal ViewPager2 of pages, with back
 * and next buttons and a page counter. The arguments set by newInstance feed both the Koin-built
 * view model and the dialog's own caption and prize choice. On each TourneyLeaderboardUiState,
 * renderState rebuilds the pager only when the page count changes, then hands the pages to the
 * adapter and restyles the buttons. Swipes and button taps both end in onPageSelected, which
 * updates the counter and reports the new index to the view model.
 */
package tourney.leaderboard

import app.tourney.ui2.LeaderboardAdapter
import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseUiStateBottomSheetDialogFragment
import app.bootstrap.ColorRes
import app.bootstrap.ColorRes2
import app.core.resources.StringRes
import app.coroutines.getColorFromAttr as getColorByAttr
import app.coroutines.setBackgroundTintRes
import databinding.DialogTourneyLeaderboardBinding
import functions.TriFunction
import brarono.app.core.data.model.tourney.BoardWithPagination
import brarono.app.core.data.model.tourney.Board
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TourneyLeaderboardDialog :
    BaseUiStateBottomSheetDialogFragment<DialogTourneyLeaderboardBinding, TourneyLeaderboardUiState, Any, TourneyLeaderboardViewModel>() {

    /**
     * Koin passes these values to the view model by position, so their order must match its
     * definition; a missing name falls back to an empty string and a missing place to 0.
     */
    override val viewModel: TourneyLeaderboardViewModel by viewModel {
        parametersOf(
            requireArguments().getString(KEY_TOURNEY_NAME, ""),
            requireArguments().getInt(KEY_PLACE_IN_LEADERBOARD),
            (if (Build.VERSION.SDK_INT < 33) {
                requireArguments().getParcelable<Parcelable>(KEY_LEADERBOARD_FIRST_PAGE)
            } else {
                requireArguments().getParcelable(KEY_LEADERBOARD_FIRST_PAGE, BoardWithPagination::class.java)
            }) as BoardWithPagination?,
            requireArguments().getBoolean(KEY_IS_LOTTERY_WINNERS, false),
            requireArguments().getBoolean(KEY_IS_LOTTERY_SPORT_TOURNEY, false),
        )
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogTourneyLeaderboardBinding> = DialogTourneyLeaderboardBinding::inflate

    /**
     * Kept so setupPager can unregister the callback of an earlier pager build before adding a new
     * one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun bindUiState() {
        val binding = requireBinding()
        // This flag is read only here and in setupPager and is not handed to the view model.
        val isWinnersBoard = requireArguments().getBoolean(KEY_IS_WINNERS_BOARD, false)
        if (isWinnersBoard) {
            binding.captionText.setText(getString(StringRes.tourneyWinners))
        } else {
            binding.captionText.setText(getString(StringRes.tourneyLeaderboard))
        }
        binding.iconBadge.setOnClickListener(::onCloseClick)
    }

    override fun renderState(prevUiState: TourneyLeaderboardUiState?, uiState: TourneyLeaderboardUiState) {
        // A null previous state means the first render; rebuilding replaces the adapter and resets
        // to the first page, so it happens only then or when totalPages changes, for example from
        // 0 to 5.
        if (prevUiState == null || prevUiState.totalPages != uiState.totalPages) {
            setupPager(uiState.totalPages, uiState.placeInLeaderboard)
        }

        updateLeaderboard(uiState.leaderboards)
        // Runs after setupPager, whose setOnClickListener calls make the buttons clickable again,
        // so setting isClickable here afterwards keeps a disabled button from reacting.
        updateNavigationButtons(
            uiState.invalidateButtons.enableBackButton,
            uiState.invalidateButtons.enableNextButton
        )
    }

    private fun updateLeaderboard(leaderboard: List<List<Board>>) = with(requireBinding()) {
        // The cast relies on setupPager having installed a LeaderboardAdapter, which the first
        // render always does before this call.
        vpLeaderboard.postAfterLayout {
            (vpLeaderboard.adapter as LeaderboardAdapter).appendBoards(leaderboard)
        }
    }

    private fun updateNavigationButtons(enableBackButton: Boolean, enableNextButton: Boolean) = with(requireBinding()) {
        val primaryRedColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorRes2.primaryRed))
        val secondaryColorStateList = ColorStateList.valueOf(
            requireContext().getColorByAttr(ColorRes.secondary)
        )
        val primaryDarkColorId = ColorRes2.primaryDark
        val secondaryDarkColorId = ColorRes2.secondaryDark


        // An enabled button gets the red tint and a disabled one the secondary theme colour, while
        // isClickable is what actually blocks taps.
        btnBack.isClickable = enableBackButton
        btnBack.backgroundTintList = if (enableBackButton) primaryRedColorStateList else secondaryColorStateList
        btnBack.setBackgroundTintRes(if (enableBackButton) primaryDarkColorId else secondaryDarkColorId)

        btnNext.isClickable = enableNextButton
        btnNext.backgroundTintList = if (enableNextButton) primaryRedColorStateList else secondaryColorStateList
        btnNext.setBackgroundTintRes(if (enableNextButton) primaryDarkColorId else secondaryDarkColorId)
    }

    private fun setupPager(pagesCount: Int, placeInLeaderboard: Int) {
        val binding = requireBinding()
        // The callback and both click listeners capture this variable itself, so each tap reads
        // the latest selected index rather than the value at setup.
        var currentPosition = 0

        val isWinnersBoard = requireArguments().getBoolean(KEY_IS_WINNERS_BOARD, false)
        val firstPageLeaderboard = (if (Build.VERSION.SDK_INT < 33) {
            requireArguments().getParcelable<Parcelable>(KEY_LEADERBOARD_FIRST_PAGE)
        } else {
            requireArguments().getParcelable(KEY_LEADERBOARD_FIRST_PAGE, BoardWithPagination::class.java)
        }) as? BoardWithPagination
        val firstRow = firstPageLeaderboard?.items?.firstOrNull()
        // isNullOrEmpty is true when there is no first row, no prize or an empty title, so prizes
        // show only on a winners board whose first row has a prize title.
        val prizeTitleEmpty = firstRow?.prize?.titleTranslation.isNullOrEmpty() == true

        binding.vpLeaderboard.adapter = LeaderboardAdapter(
            context = requireContext(),
            placeInLeaderboard = placeInLeaderboard,
            isShowPrizes = isWinnersBoard && !prizeTitleEmpty
        )
        // The previous callback is removed on each rebuild, so only one callback fires per page
        // switch.
        pageChangeCallback?.let { binding.vpLeaderboard.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = (
            object : ViewPager2.OnPageChangeCallback() {
                // Fires for swipes and for setCurrentItem alike; moving to index 2 shows 3 in the
                // title and reports 2 to the view model.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    binding.titleText.text = (position + 1).toString()
                    viewModel.onPositionChanged(currentPosition)
                }
            }
        ).also { binding.vpLeaderboard.registerOnPageChangeCallback(it) }
        // Each rebuild starts on the first page because currentPosition was just reset to 0.
        binding.vpLeaderboard.setCurrentItem(currentPosition, false)
        binding.buttonText.text = getString(StringRes.pagesCountFormat, pagesCount.toString())
        binding.titleText.text = (currentPosition + 1).toString()

        binding.btnNext.setOnClickListener { goToNextPage(binding, currentPosition) }
        binding.btnBack.setOnClickListener { goToPreviousPage(binding, currentPosition) }
    }

    /**
     * From index 2 this asks for index 3; ViewPager2 clamps the target to the adapter's range, and
     * the change comes back through onPageSelected.
     */
    private fun goToNextPage(binding: DialogTourneyLeaderboardBinding, currentPosition: Int) {
        binding.vpLeaderboard.setCurrentItem(
            /* item = */ currentPosition + 1,
            /* smoothScroll = */ true
        )
    }

    /**
     * From index 0 this asks for -1, which ViewPager2 clamps to 0, so the page stays put.
     */
    private fun goToPreviousPage(binding: DialogTourneyLeaderboardBinding, currentPosition: Int) {
        binding.vpLeaderboard.setCurrentItem(
            /* item = */ currentPosition - 1,
            /* smoothScroll = */ true
        )
    }

    /**
     * The view parameter exists only so the method fits the click listener reference used in
     * bindUiState.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        private const val KEY_TOURNEY_NAME = "tourney_name"
        private const val KEY_PLACE_IN_LEADERBOARD = "place_in_leaderboard"
        private const val KEY_LEADERBOARD_FIRST_PAGE = "leaderboard_first_page"
        private const val KEY_IS_WINNERS_BOARD = "is_winners_board"
        private const val KEY_IS_LOTTERY_SPORT_TOURNEY = "is_lottery_sport_tourney"
        private const val KEY_IS_LOTTERY_WINNERS = "is_lottery_winners"


        fun newInstance(
            tourneyName: String,
            placeInLeaderboard: Int,
            firstPageLeaderboard: BoardWithPagination,
            isLotteryWinners: Boolean,
            isRalviRo: Boolean,
            isWinnersBoard: Boolean
        ): TourneyLeaderboardDialog {
            // firstPageLeaderboard is stored as a Parcelable and read back under the same key by
            // the view model factory and setupPager; isRalviRo is stored under
            // KEY_IS_LOTTERY_SPORT_TOURNEY.
            return TourneyLeaderboardDialog().apply {
                arguments = bundleOf(
                    KEY_TOURNEY_NAME to tourneyName,
                    KEY_PLACE_IN_LEADERBOARD to placeInLeaderboard,
                    KEY_LEADERBOARD_FIRST_PAGE to firstPageLeaderboard,
                    KEY_IS_LOTTERY_WINNERS to isLotteryWinners,
                    KEY_IS_LOTTERY_SPORT_TOURNEY to isRalviRo,
                    KEY_IS_WINNERS_BOARD to isWinnersBoard
                )
            }
        }
    }
}
