/*
 * Decides which favorites pages a screen shows by keeping five yes/no flags (sport lines, cyber
 * lines and three casino product categories) in one private SectionsState. An initial load fills
 * every flag, then sends a SwitchToTab signal for the tab named by initialTabId. Three flow
 * subscriptions rewrite parts of the flags whenever the interactor reports sports, live or
 * favorite updates. Each write is followed by updateContent, which turns the flags into either the
 * empty-pages state or a ShowPages with one flag per page. The load and all subscriptions share
 * the same mutable state object.
 */
package app.navigation2

import androidx.lifecycle.viewModelScope
import app.coroutines.buildAsyncTriple
import app.coroutines.subscribeFlow
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import favorites.FavoritesInteractor
import kotlinx.coroutines.flow.map
import product.ProductCategory

class FavoritesViewModel(
    private val interactor: FavoritesInteractor,
    private val navigator: Navigator,
    private val initialTabId: String,
) : BaseViewModel<FavoritesUiState, FavoritesContract>(FavoritesUiState()) {

    /**
     * Starts with all five flags false, so isEmpty() is true until the load or a subscription
     * writes a flag.
     */
    private val state = SectionsState.Factory.createEmpty()

    /**
     * The load and the three subscriptions all start from the constructor. Each writes its flags
     * and then calls updateContent, so the last write to a flag decides what the screen shows.
     */
    init {
        loadFavoriteItems()
        subscribeOnEmptySportLines()
        subscribeOnEmptyCyberLines()
        subscribeOnRemoveFavoriteCasinoGame()
    }

    /**
     * Each time sports data updates, the sport flag is recomputed from hasAnyFavoriteLines with
     * cyber = false.
     */
    private fun subscribeOnEmptySportLines() {
        viewModelScope.subscribeFlow(
            interactor.observeSportsUpdates()
                .map { interactor.hasAnyFavoriteLines(cyber = false) },
            doAction = {
                state.setSportLines(it)
                updateContent()
            }
        )
    }

    /**
     * The cyber flag is recomputed from the live updates stream, using cyber = true.
     */
    private fun subscribeOnEmptyCyberLines() {
        viewModelScope.subscribeFlow(
            interactor.observeLiveSportsUpdates()
                .map { interactor.hasAnyFavoriteLines(cyber = true) },
            doAction = {
                state.setCyberLines(it)
                updateContent()
            }
        )
    }

    /**
     * Casino flags come from a single call covering CASINO, LIVE and SPECIAL. A category missing
     * from the returned map counts as false, so a map of {CASINO=true} sets the casino flag true
     * and the live and special flags false.
     */
    private fun subscribeOnRemoveFavoriteCasinoGame() {
        viewModelScope.subscribeFlow(
            interactor.observeFavoriteUpdates()
                .map {
                    interactor.hasAnyFavoriteCasinoGames(
                        modes = arrayOf(
                            ProductCategory.CASINO,
                            ProductCategory.LIVE,
                            ProductCategory.SPECIAL
                        ),
                        false
                    )
                },
            doAction = {
                state.setCasinoGames(it[ProductCategory.CASINO] ?: false)
                state.setLiveCasinoGames(it[ProductCategory.LIVE] ?: false)
                state.setSpecialCasinoGames(it[ProductCategory.SPECIAL] ?: false)
                updateContent()
            }
        )
    }

    private fun loadFavoriteItems() {
        // The request block only writes the five flags from the destructured triple. Rebuilding
        // the UI and the tab switch sit in onSuccess, so they run after those writes.
        // Tab.fromApiName turns initialTabId into the tab to open, and animated = false asks for
        // the switch without animation.
        viewModelScope.launchRequest(
            request = {
                val (hasSportLines, hasCyberLines, categories) = buildAsyncTriple(
                    doActionFirst = { interactor.hasAnyFavoriteLines(cyber = false) },
                    doActionSecond = { interactor.hasAnyFavoriteLines(cyber = true) },
                    doActionThird = {
                        interactor.hasAnyFavoriteCasinoGames(
                            modes = arrayOf(
                                ProductCategory.CASINO,
                                ProductCategory.LIVE,
                                ProductCategory.SPECIAL
                            )
                        )
                    }
                )
                state.setSportLines(hasSportLines)
                state.setCyberLines(hasCyberLines)
                state.setCasinoGames(categories[ProductCategory.CASINO] ?: false)
                state.setLiveCasinoGames(categories[ProductCategory.LIVE] ?: false)
                state.setSpecialCasinoGames(categories[ProductCategory.SPECIAL] ?: false)
            },
            onSuccess = {
                updateContent()
                sendSignal(SwitchToTab(Tab.fromApiName(initialTabId), animated = false))
            },
            attachLoaderHandler = true
        )
    }

    /**
     * Rebuilds the UI state from the current flags through updateUiOnce, which both branches call.
     */
    private fun updateContent() {
        // For example, all five flags false gives showPages = null with showEmptyPages = true.
        // With only cyberLines true, the else branch builds ShowPages with hasCyberLines = true
        // and every other page flag false.
        if (state.isEmpty()) {
            // showPages is set to null together with showEmptyPages = true, so the two fields
            // never both describe content.
            updateUiOnce { it.copy(showPages = null, showEmptyPages = true) }
        } else {
            updateUiOnce {
                // hasQuaveRaGames is filled from the liveCasinoGames flag, which
                // setLiveCasinoGames writes from the LIVE category.
                it.copy(
                    showEmptyPages = false,
                    showPages = ShowPages(
                        hasSportLines = state.hasSportLines(),
                        hasCyberLines = state.hasCyberLines(),
                        hasCasinoGames = state.hasCasinoGames(),
                        hasQuaveRaGames = state.hasQuaveRaGames(),
                        hasSpecialCasinoGames = state.hasSpecialCasinoGames()
                    )
                )
            }
        }
    }

    /**
     * Back navigation goes straight to the navigator and changes no UI state.
     */
    fun onBackClick() {
        navigator.navigateBack()
    }

    /**
     * Mutable holder for the flags. Every field is a private var that only the setters change, and
     * updateContent reads the fields through the has getters.
     */
    private class SectionsState(
        private var sportLines: Boolean,
        private var cyberLines: Boolean,
        private var casinoGames: Boolean,
        private var liveCasinoGames: Boolean,
        private var specialCasinoGames: Boolean,
    ) {

        /**
         * True only when all five flags are false, so a single true flag is enough to show pages.
         */
        fun isEmpty() =
            !sportLines && !cyberLines && !casinoGames && !liveCasinoGames && !specialCasinoGames

        fun hasSportLines() = sportLines

        fun setSportLines(sportLines: Boolean) {
            this.sportLines = sportLines
        }

        fun hasCyberLines() = cyberLines

        fun setCyberLines(cyberLines: Boolean) {
            this.cyberLines = cyberLines
        }

        fun hasCasinoGames() = casinoGames

        fun setCasinoGames(casinoGames: Boolean) {
            this.casinoGames = casinoGames
        }

        /**
         * Returns liveCasinoGames, the flag set from ProductCategory.LIVE.
         */
        fun hasQuaveRaGames() = liveCasinoGames

        fun setLiveCasinoGames(liveCasinoGames: Boolean) {
            this.liveCasinoGames = liveCasinoGames
        }

        fun hasSpecialCasinoGames() = specialCasinoGames

        fun setSpecialCasinoGames(specialCasinoGames: Boolean) {
            this.specialCasinoGames = specialCasinoGames
        }

        /**
         * Compares the five flags field by field, matching the fields that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionsState) return false

            if (sportLines != other.sportLines) return false
            if (cyberLines != other.cyberLines) return false
            if (casinoGames != other.casinoGames) return false
            if (liveCasinoGames != other.liveCasinoGames) return false
            if (specialCasinoGames != other.specialCasinoGames) return false

            return true
        }

        /**
         * Combines the five flags in field order with the multiply-by-31 scheme, so states that
         * are equal under equals give the same hash.
         */
        override fun hashCode(): Int {
            var result = sportLines.hashCode()
            result = 31 * result + cyberLines.hashCode()
            result = 31 * result + casinoGames.hashCode()
            result = 31 * result + liveCasinoGames.hashCode()
            result = 31 * result + specialCasinoGames.hashCode()
            return result
        }

        override fun toString(): String =
            "PagesInfo(hasSportLines=$sportLines, hasCyberLines=$cyberLines, hasCasinoGames=$casinoGames" +
                ", hasQuaveRaGames=$liveCasinoGames, hasSpecialCasinoGames=$specialCasinoGames)"

        /**
         * createEmpty is the only factory here, and the view model uses it for its initial state.
         */
        companion object Factory {
            fun createEmpty() = SectionsState(false, false, false, false, false)
        }
    }
}
