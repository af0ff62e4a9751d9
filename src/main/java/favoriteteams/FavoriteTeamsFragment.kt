/*
 * A screen that lists teams found by a toolbar search and lets the user mark them as favorites.
 * unbindUiState wires the view. Typed search text goes to the view model, and checkbox changes are
 * forwarded as team and checked pairs. The toolbar back icon and closing the search both call
 * dispatchBackPressed, while system back is routed to the view model. Each FavoriteTeamsUiState
 * the view model emits reaches renderState, which replaces the adapter's list and toggles the
 * empty view.
 */
package favoriteteams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.ui.teamsearch.TeamSearchAdapter
import io.monolith.feature.profile.favoriteteams.databinding.FragmentFavoriteTeamsBinding
import brarono.app.core.data.model.settings.SearchTeam
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FavoriteTeamsFragment :
    BaseUiStateFragment<FragmentFavoriteTeamsBinding, FavoriteTeamsUiState, Any, FavoriteTeamsViewModel>() {

    /**
     * Lazy because requireContext only works once the fragment is attached. The adapter belongs to
     * the fragment instance, so it outlives any single view and is detached in onDestroyView.
     */
    private val teamsAdapter by lazy { TeamSearchAdapter(requireContext()) }
    private val favoriteTeamsViewModel by viewModel<FavoriteTeamsViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteTeamsBinding
        get() = FragmentFavoriteTeamsBinding::inflate
    override val viewModel: FavoriteTeamsViewModel get() = favoriteTeamsViewModel

    override fun unbindUiState() {
        // Tied to the fragment's view lifecycle, so the callback is dropped with the view; system
        // back goes to the view model, which calls navigator.goBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            favoriteTeamsViewModel.onBackPressed()
        }
        binding.toolbar.run {
            setNavigationIcon(DrawableRes.ic_back)
            setNavigationOnClickListener(::onNavigationClick)
            createSearchView(
                onCloseSearchClick = { dispatchBackPressed() },
            ) {
                favoriteTeamsViewModel.onQueryChanged(it)
            }
        }
        teamsAdapter.favoriteListener = object : TeamSearchAdapter.OnFavoriteListener {
            override fun onFavoriteChanged(team: SearchTeam, checked: Boolean) {
                favoriteTeamsViewModel.onTeamChecked(team, checked)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, each new search result or favorite toggle is applied to the rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = teamsAdapter
    }

    private fun onNavigationClick(view: View) {
        dispatchBackPressed()
    }

    /**
     * Despite its name, this toggles the empty view, driven by showEmpty.
     */
    private fun setProgressVisible(visible: Boolean) = with(binding.emptyView) {
        isVisible = visible
    }

    private fun submitTeams(teams: List<SearchTeam>) = with(teamsAdapter) {
        submitItems(teams)
    }

    /**
     * prevUiState is not compared, so every emitted state resubmits the whole team list.
     */
    override fun renderState(prevUiState: FavoriteTeamsUiState?, uiState: FavoriteTeamsUiState) {
        submitTeams(uiState.itemsTeams)
        setProgressVisible(uiState.showEmpty)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field, so it is cleared here to stop it holding the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    internal companion object {

        fun create(): FavoriteTeamsFragment {
            return FavoriteTeamsFragment()
        }
    }
}
