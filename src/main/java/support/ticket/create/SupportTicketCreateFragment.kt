/*
 * Runs the support-ticket form screen, forwarding toolbar, back, spinner and send events to a Moxy
 * presenter and rendering the commands it sends back. onViewReady wires every listener once the
 * binding exists. The remaining overrides are view commands that show snackbars, toggle the
 * loading overlay or the topic field, or open dialogs. Both system back and the toolbar arrow
 * reach presenter.onBackPressed. The screen closes through presenter.close, called directly for an
 * empty message, after the Yes confirmation, or when the help dialog hides.
 */
package support.ticket.create

import brarono.app.R.id as IdRes
import brarono.app.R.menu as MenuRes
import app.bootstrap.DrawableRes
import brarono.app.R.array as ArrayRes
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.dispatchBackPressed
import app.coroutines.setOnItemSelectedCallback
import app.support.adapters.TopicsSpinnerAdapter
import app.ui.binding2.SpinnerFormBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import io.monolith.feature.support.tickets.presentation.create.SupportCreateTicketPresenter
import dialogs.InfoDialogFragment
import moxy.ktx.moxyPresenter
import functions.TriFunction

class SupportTicketCreateFragment : BaseBindingFragment<SpinnerFormBinding>(), SupportTicketCreateView {

    /**
     * Resolved from the fragment's scope through moxyPresenter, which keeps the same presenter
     * instance across view recreation.
     */
    private val presenter by moxyPresenter { scope.get<SupportCreateTicketPresenter>() }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, SpinnerFormBinding> =
        SpinnerFormBinding::inflate

    override fun onViewReady() {
        // Local copy so the listener lambdas below capture this view's binding.
        val binding = binding

        // Tied to this fragment's view lifecycle, so system back goes to the presenter only while
        // the view exists, letting it decide whether to confirm or close.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        binding.toolbar.apply {
            setNavigationIcon(DrawableRes.ic_arrow_back)
            // Routes the arrow through the back dispatcher so it reaches the same presenter
            // callback as system back.
            setNavigationOnClickListener { dispatchBackPressed() }
            inflateMenu(MenuRes.menu_send)
            setOnMenuItemClickListener { item ->
                if (item.itemId == IdRes.action_send) {
                    // Sends the topic field text first and the message text second.
                    presenter.onSendClick(
                        binding.secondInput.text.toString(),
                        binding.firstInput.text.toString()
                    )
                }
                // Returning false leaves the click reported as not consumed.
                false
            }
        }

        val topics = resources.getStringArray(ArrayRes.all_merchants_list)
        binding.spinner.apply {
            adapter = TopicsSpinnerAdapter(requireContext(), topics)
            // Position 0 means no topic; the position right after the topics asks for a custom one
            setOnItemSelectedCallback { position, _ ->
                if (position == 0) {
                    presenter.onTopicSelected(null)
                } else if (position == topics.size) {
                    presenter.onCustomTopicSelected()
                } else {
                    // Topics sit one place after the no-topic row, so position 2 maps to
                    // topics[1].
                    presenter.onTopicSelected(topics[position - 1])
                }
            }
        }
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun showError() {
        Snackbar.make(binding.container, getString(StringRes.error_general), Snackbar.LENGTH_SHORT).show()
    }

    override fun showValidationError() {
        Snackbar.make(binding.container, getString(StringRes.support_ticket_validation_error), Snackbar.LENGTH_SHORT).show()
    }

    override fun showTicketSent() {
        Snackbar.make(binding.container, getString(StringRes.support_ticket_sent), Snackbar.LENGTH_SHORT).show()
        // Only the message is cleared; the topic field keeps its text and visibility.
        binding.firstInput.setText("")
    }

    override fun showSendError() {
        Snackbar.make(binding.container, getString(StringRes.support_ticket_send_error), Snackbar.LENGTH_SHORT).show()
    }

    override fun setTopicFieldVisible(show: Boolean) {
        binding.secondInput.isVisible = show
    }

    override fun confirmExit() {
        val message = binding.firstInput.text
        // An empty or missing message closes at once; typed text asks first, and only Yes closes,
        // while No just dismisses the dialog.
        if (message.isNullOrEmpty()) {
            presenter.close()
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(StringRes.support_ticket_exit_confirmation)
                .setPositiveButton(StringRes.yes) { _, _ ->
                    presenter.close()
                }
                .setNegativeButton(StringRes.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun showHelpDialog(text: String, selbeLorButtonEnabled: Boolean) {
        // The chat button text is null when the flag is false; hiding the dialog closes the screen
        // and continuing opens chat.
        InfoDialogFragment.newInstance(
            InfoDialogFragment.Args(
                text = text,
                cancelText = getString(StringRes.close),
                positiveText = if (selbeLorButtonEnabled) getString(StringRes.support_open_chat) else null
            )
        ).apply {
            setOnHideAction {
                presenter.close()
            }
            setOnContinueAction {
                presenter.openChat()
            }
        }.show(requireActivity())
    }

    companion object {
        fun newInstance() = SupportTicketCreateFragment()
    }
}
