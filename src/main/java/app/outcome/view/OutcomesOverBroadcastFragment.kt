/*
 * Shows a horizontal list of outcome groups laid over a broadcast, driven by a Moxy presenter
 * through OutcomesOverBroadcastView. The presenter is built from the line id stored in the
 * fragment arguments. Outcome clicks and the expand button are wired back to it, and each view
 * call becomes an adapter update or a layout change. Expanding and collapsing switch between two
 * constraint sets captured from the inflated layout in onViewReady, so setExpanded depends on
 * onViewReady having run first.
 */
package app.outcome.view

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.coroutines.animateRotation
import app.core.viewmodel.BaseBindingFragment
import app.sport.outcomes.OutcomeGroupAdapter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.databinding.FragmentOutcomesRaldaRioBinding
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.outcomes.OutcomesOverBroadcastPresenter
import java.io.Serializable
import kotlin.reflect.full.createInstance
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.OutcomeGroup
import org.koin.core.parameter.parametersOf

class OutcomesOverBroadcastFragment :
    BaseBindingFragment<FragmentOutcomesRaldaRioBinding>(), OutcomesOverBroadcastView {

    // The line id from the arguments is handed to the presenter as a Koin parameter
    private val presenter: OutcomesOverBroadcastPresenter by moxyPresenter {
        scope.get<OutcomesOverBroadcastPresenter> {
            val arguments = requireArguments()
            // On API 33 and above the typed getSerializable overload is used, and older versions
            // fall back to the deprecated one; either way the result is whatever newInstance
            // stored under ARG_LINE_ID, or null if the key is absent.
            @Suppress("DEPRECATION")
            val lineId: Serializable? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ARG_LINE_ID)
            } else {
                arguments.getSerializable(ARG_LINE_ID, Serializable::class.java)
            }
            parametersOf(lineId)
        }
    }

    /**
     * The adapter is created on first use and kept for the fragment's lifetime, so it can outlive
     * a destroyed view.
     */
    private val adapter: OutcomeGroupAdapter by lazy {
        OutcomeGroupAdapter().apply {
            onOutcomeClick = presenter::onOutcomeClick
        }
    }

    /**
     * Both sets are assigned only in setupConstraints, so calling setExpanded before onViewReady
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var expandedOutcomesConstraintSet: ConstraintSet
    private lateinit var collapsedOutcomesConstraintSet: ConstraintSet

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOutcomesRaldaRioBinding =
        FragmentOutcomesRaldaRioBinding::inflate

    override fun onViewReady() {
        with(binding) {
            // With no item animator, adapter updates such as new arrows or selection changes are
            // applied without per-item change animations.
            listView.itemAnimator = null
            listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            listView.adapter = adapter
            btnExpand.setOnClickListener { presenter.toggleExpanded() }

            setupConstraints()
            setupRoot()
        }
    }

    override fun showSingleEvent() {
        presenter.onSingleEventShown()
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the long-lived adapter and the destroyed RecyclerView from
        // keeping references to each other.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun dismissFragment() {
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    override fun highlightOutcome(outcomeId: Long) {
        adapter.selectOutcome(outcomeId)
    }

    override fun showOutcomeGroups(outcomeItems: List<OutcomeGroup>) {
        adapter.setGroups(outcomeItems)
    }

    override fun showOddArrows(oddArrows: List<OddArrow>) {
        adapter.setOddArrows(oddArrows)
    }

    override fun setSelectionActive(active: Boolean) {
        adapter.setAllActive(active)
    }

    override fun clearOutcomes() {
        adapter.clearSelection()
    }

    override fun setExpanded(expand: Boolean, animate: Boolean) {
        // For example, expand = true turns the button to 180 degrees and expand = false returns it
        // to 0.
        val rotation = if (expand) 180f else 0f
        if (animate) {
            binding.btnExpand.animateRotation(rotation)
        } else {
            binding.btnExpand.rotation = rotation
        }
        val constraintSet = if (expand) {
            expandedOutcomesConstraintSet
        } else {
            collapsedOutcomesConstraintSet
        }
        // The delayed transition must be started before applyTo so the constraint change animates
        // from the current layout.
        TransitionManager.beginDelayedTransition(binding.root)
        constraintSet.applyTo(binding.root)
    }

    private fun setupConstraints() {
        // The expanded set is an unchanged snapshot of the inflated layout.
        expandedOutcomesConstraintSet = ConstraintSet().apply {
            clone(binding.root)
        }
        collapsedOutcomesConstraintSet = ConstraintSet().apply {
            clone(binding.root)
            // In the collapsed set, the list's top is tied to the parent's bottom and its bottom
            // constraint is cleared, which moves the list below the parent's lower edge.
            connect(
                binding.listView.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            clear(binding.listView.id, ConstraintSet.BOTTOM)
        }
    }

    /**
     * A non-clickable, non-focusable root with no background does not consume touches on its empty
     * areas.
     */
    private fun setupRoot() {
        binding.root.apply {
            background = null
            isClickable = false
            isFocusable = false
        }
    }

    companion object {
        /**
         * createInstance calls the no-argument constructor through reflection, and the id is
         * stored as a Long.
         */
        fun newInstance(lineId: Long): OutcomesOverBroadcastFragment =
            OutcomesOverBroadcastFragment::class.createInstance().apply {
                arguments = bundleOf(ARG_LINE_ID to lineId)
            }

        private const val ARG_LINE_ID = "line_id"
    }
}
