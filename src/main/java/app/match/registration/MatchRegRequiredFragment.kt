/*
 * Shows a registration-required screen whose two buttons forward to the presenter: the first calls
 * onSubmit, the second onCancel. Moxy creates the presenter lazily from the fragment's scope. The
 * base class inflates the binding through the returned inflate reference.
 */
package app.match.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.viewmodel.BaseBindingFragment
import functions.TriFunction
import io.monolith.feature.sport.match.databinding.FragmentMatchRegRequiredBinding
import io.monolith.feature.sport.match.presentation.header.registration.MatchRegRequiredPresenter
import moxy.MvpView
import moxy.ktx.moxyPresenter

class MatchRegRequiredFragment : BaseBindingFragment<FragmentMatchRegRequiredBinding>(), MvpView {

    private val presenter by moxyPresenter {
        scope.get<MatchRegRequiredPresenter>()
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentMatchRegRequiredBinding> {
        return FragmentMatchRegRequiredBinding::inflate
    }

    override fun onViewReady() {
        binding.apply {
            // Clips the image's drawing to its view outline, so the outline shape bounds the
            // picture.
            imageView.clipToOutline = true
            firstButton.setOnClickListener { presenter.onSubmit() }
            secondButton.setOnClickListener { presenter.onCancel() }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
