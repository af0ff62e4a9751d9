/*
 * Shows a horizontally scrolling, snapping list of daily expresses, with a header that stays
 * hidden until the presenter calls showBlock. The presenter pushes the list through showExpresses
 * and the reveal through showBlock. The fragment records the reveal in blockShown and saves it
 * across recreation. Item clicks go back to the presenter, and toggling an item animates the whole
 * layout and scrolls to that item.
 */
package app.ui.daily

import app.daily.express.DailyExpressAdapter
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.viewmodel.BaseBindingFragment
import databinding.FragmentSyreFenBlockBinding
import io.monolith.feature.sport.syrefen.presentation.DailyExpressBlockPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.daily.LineExpress
import resources.R
import app.coroutines.SafeLinearSnapHelper

class DailyExpressBlockFragment : BaseBindingFragment<FragmentSyreFenBlockBinding>(), DailyExpressBlockView {

    companion object {
        fun create(): DailyExpressBlockFragment = DailyExpressBlockFragment()

        private const val KEY_BLOCK_SHOWN = "blockShown"
    }

    /**
     * This flag must survive recreation because showBlock is a one-time command that the view
     * state does not replay, so showExpresses reads it to keep the header visible.
     */
    private var blockShown = false

    private val presenter by moxyPresenter {
        scope.get<DailyExpressBlockPresenter>()
    }

    /**
     * This is lazy and uses requireContext, so first access must come after the fragment is
     * attached, and the same instance outlives each view.
     */
    private val adapter by lazy { DailyExpressAdapter(requireContext()) }

    override fun createBindingInflater() = FragmentSyreFenBlockBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blockShown = savedInstanceState?.getBoolean(KEY_BLOCK_SHOWN) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_BLOCK_SHOWN, blockShown)
    }

    override fun showExpresses(expresses: List<LineExpress>) {
        adapter.setItems(expresses)
        binding.vgDailyExpress.isVisible = expresses.isNotEmpty()
        binding.includedHeader.root.isGone = !blockShown
    }

    override fun showBlock() {
        blockShown = true
        binding.includedHeader.root.isVisible = true
    }

    override fun onViewReady() {
        val itemsList = binding.itemsList.apply {
            adapter = this@DailyExpressBlockFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Item changes are animated by the layout transition below instead of the RecyclerView
            // item animator.
            itemAnimator = null
        }.also {
            SafeLinearSnapHelper().attachToRecyclerView(it)
        }

        val itemTransition = TransitionSet()
            .addTransition(ChangeBounds().setDuration(300))
            .addTransition(
                Fade(Fade.IN).setStartDelay(150).addTarget(R.id.fadeTarget).excludeChildren(R.id.fadeExcluded, true)
            )

        adapter.setOnExpressClickListener(presenter::onLineExpressClick)
        adapter.setOnToggleListener { position ->
            val root = binding.root
            // The delayed transition captures the current layout and animates the bounds change of
            // the toggled item on the next pass, and the scroll keeps that item in view.
            TransitionManager.beginDelayedTransition(root, itemTransition)
            itemsList.scrollToPosition(position)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view is torn down.
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

}
