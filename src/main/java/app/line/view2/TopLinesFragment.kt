/*
 * Shows a list of lines in an empty-recycler layout, driven by a TopLinesPresenter taken from the
 * fragment's scope. newInstance stores the live flag in the arguments bundle, and the presenter
 * delegate reads it back when the presenter is created, so the arguments must be in place before
 * that point.
 */
package app.line.view2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.core.parameter.parametersOf
import functions.TriFunction
import app.databinding5.EmptyRecyclerBinding
import io.monolith.feature.sport.lines.list.presentation.top.TopLinesPresenter
import moxy.ktx.moxyPresenter
import sport.lines.base.BaseLinesFragment

class TopLinesFragment : BaseLinesFragment<EmptyRecyclerBinding>(), LineListView {

    // The presenter receives the live flag taken from the fragment arguments
    private val presenterDelegate by moxyPresenter {
        // A missing flag falls back to false, but requireArguments throws if the fragment has no
        // arguments bundle at all.
        scope.get<TopLinesPresenter> { parametersOf(requireArguments().getBoolean(ARG_LIVE_MODE, false)) }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, EmptyRecyclerBinding> {
        return EmptyRecyclerBinding::inflate
    }

    override val presenter: TopLinesPresenter
        get() = presenterDelegate

    override val linesBinding: EmptyRecyclerBinding
        get() = binding

    companion object {
        private const val ARG_LIVE_MODE = "live"

        /**
         * Create instances through this factory rather than the bare constructor so that
         * ARG_LIVE_MODE is present in the arguments.
         */
        fun newInstance(liveMode: Boolean): TopLinesFragment {
            return TopLinesFragment().apply {
                arguments = bundleOf(ARG_LIVE_MODE to liveMode)
            }
        }
    }
}
