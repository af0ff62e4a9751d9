/*
 * Hosts the broadcast widget as a child fragment inside this fragment's root container. The
 * presenter switches it on and off through setBroadcastVisible. A true call adds the widget, and a
 * false call removes whatever fragment the container holds. The setting is replayed from view
 * state after the view is recreated.
 */
package match.broadcast

import androidx.fragment.app.Fragment
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.sport.broadcast.broadcast_widget.presentation.BroadcastWidgetFragment
import io.monolith.feature.sport.match.databinding.FragmentMatchBroadcastHolderBinding
import io.monolith.feature.sport.match.presentation.header.broadcast_holder.MatchBroadcastHolderPresenter
import moxy.ktx.moxyPresenter

class MatchBroadcastHolderFragment : BaseBindingFragment<FragmentMatchBroadcastHolderBinding>(), MatchBroadcastHolderView {

    override fun createBindingInflater() = FragmentMatchBroadcastHolderBinding::inflate

    private val presenter: MatchBroadcastHolderPresenter by moxyPresenter {
        scope.get()
    }

    override fun onViewReady() = Unit

    override fun setBroadcastVisible(attach: Boolean) {
        with(binding) {
            if (attach) {
                // A true call adds a widget to the root container only when none is attached there,
                // so repeated calls do not stack fragments.
                if (childFragmentManager.findFragmentById(root.id) == null) {
                    childFragmentManager.beginTransaction().add(root.id, BroadcastWidgetFragment()).commit()
                }
            } else {
                // Removes the fragment the container currently holds; does nothing if it is empty.
                root.getFragment<Fragment>()?.let { fragment ->
                    childFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the container to measure and lay out again each time the fragment resumes.
        binding.root.requestLayout()
    }
}
