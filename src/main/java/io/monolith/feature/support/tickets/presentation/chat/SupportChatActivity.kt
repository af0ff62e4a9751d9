/*
 * Shows one support ticket's message thread with a reply footer, acting as the Moxy view of
 * SupportChatPresenter. The presenter is resolved from the Koin scope with the ticket id taken
 * from the intent extra, which is -1 when it is missing. Taps on send, the menu action, back, file
 * picking and dispute actions are all forwarded to the presenter. The presenter then drives the
 * screen through the SupportTicketView callbacks for loading, messages, title, dispute state and
 * errors. Leaving the screen runs from back through the presenter, then the optional discard
 * dialog, then presenter.exit().
 */
package io.monolith.feature.support.tickets.presentation.chat

import app.support.adapters.SupportMessagesAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.viewmodel.BaseActivity
import app.ui.binding2.FilePickerBinding
import com.google.android.material.snackbar.Snackbar
import app.core.resources.StringRes
import app.bootstrap.DrawableRes
import helpers.NavigationHelper
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.TicketDisputeDecision
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import ticketres.IdRes
import ticketres.MenuIdsGroup
import app.coroutines.DateFormatter
import utils.isScrollable
import utils.scrollToEnd
import support.view.SupportTicketView
import java.text.SimpleDateFormat
import java.util.Locale

class SupportChatActivity : BaseActivity(), SupportTicketView {


    companion object {

        /**
         * The id is stored under "ticket_id", the key the presenter factory below reads back.
         */
        fun createIntent(context: Context, ticketId: Long): Intent {
            return Intent(context, SupportChatActivity::class.java)
                .putExtra("ticket_id", ticketId)
        }
    }

    private val presenter: SupportChatPresenter by moxyPresenter {
        val koinFragmentScope = scope
        koinFragmentScope.get<SupportChatPresenter> {
            parametersOf(
                intent.getLongExtra("ticket_id", -1L)
            )
        } as SupportChatPresenter
    }

    private lateinit var binding: FilePickerBinding

    private val navigationHelper = NavigationHelper(this)

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = FilePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.icBack)
            setNavigationOnClickListener {
                onBackPressed()
            }
            inflateMenu(MenuIdsGroup.supportChat)
            // Only menuAction reaches the presenter, and returning false reports every item click
            // as not consumed.
            setOnMenuItemClickListener {
                if (it.itemId == IdRes.menuAction) {
                    presenter.onMenuActionClick()
                }
                false
            }
        }

        with(binding) {
            backImage.setOnClickListener {
                // The input text is passed as typed, even when empty, so the presenter decides
                // whether it can be sent.
                presenter.onSendClick(binding.input.text.toString())
            }

            val layoutManager = LinearLayoutManager(this@SupportChatActivity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = SupportMessagesAdapter(this@SupportChatActivity)
            recyclerView.layoutManager = layoutManager
            // Keep the last message in view when the footer changes its size
            footerCard.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                recyclerView.post {
                    val adapter = recyclerView.adapter!!
                    val itemCount = adapter.itemCount
                    if (itemCount > 0) {
                        val pos = itemCount - 1
                        val isScrollable = layoutManager.isScrollable()
                        if (isScrollable) {
                            recyclerView.smoothScrollToPosition(pos)
                        } else {
                            recyclerView.scrollToPosition(pos)
                        }
                    }
                }
            }

            // The listeners are, in order: a chosen file goes to the presenter, a picker request
            // opens the system picker and hands its result back to filePicker.handle, and failures
            // show the generic error snackbar.
            filePicker.setListeners({
                presenter.onFileSelected(it)
            }, {
                navigationHelper.openFilePicker {
                    filePicker.handle(it)
                }
            }, ::showError)
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity directly, and closing happens
        // only when the presenter calls exit.
        presenter.onBackPressed()
    }

    override fun animateContent() {
        binding.recyclerView.alpha = 0f
        binding.recyclerView.animate().alpha(1f)
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showTicketType(isDispute: Boolean) {
        // The menu action is hidden for dispute tickets, while the reply footer is shown for both
        // kinds.
        binding.toolbar.menu.findItem(IdRes.menuAction).isVisible = !isDispute
        binding.footerCard.visibility = View.VISIBLE
    }

    override fun showTitle(title: CharSequence) {
        binding.toolbar.title = title.toString()
    }

    override fun showEmptyMessageError() {
        Snackbar.make(binding.container, getString(StringRes.ticketFormNotice), Snackbar.LENGTH_SHORT).show()
    }

    override fun clearInput() {
        binding.input.setText("")
        binding.filePicker.clearAttachedState()
    }

    override fun showError() {
        Snackbar.make(
            binding.container,
            getString(StringRes.error),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showMessages(messages: List<Message>, scrollToBottom: Boolean) {
        (binding.recyclerView.adapter as SupportMessagesAdapter).setMessages(messages)
        if (scrollToBottom) {
            // This targets the last message index, for example position 4 for 5 messages.
            binding.recyclerView.smoothScrollToPosition(messages.size - 1)
        }
    }

    override fun showDisputeDecision(decision: String?, date: Long) {
        binding.subtitle.setText(TicketDisputeDecision.fromCode(decision).descriptionId)
        // The timestamp is multiplied by 1000, so it arrives in seconds and is formatted as
        // milliseconds, e.g. 1700000000 becomes 1700000000000, shown as dd.MM.yyyy in the device
        // locale.
        binding.title.setText(DateFormatter.format(date * 1000, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())))
        binding.card.visibility = View.VISIBLE
    }

    override fun showExitConfirmationDialogIfNeed() {
        // The discard dialog appears only when unsent text remains, and empty input exits at once.
        if (!binding.input.text.isNullOrEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(StringRes.discardMessageQuestion)
                .setPositiveButton(StringRes.confirm) { _, _ ->
                    presenter.exit()
                }
                .setNegativeButton(StringRes.cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        } else {
            presenter.exit()
        }
    }

    override fun showDisputeActions(
        show: Boolean,
        isDonor: Boolean,
        isAcceptor: Boolean,
        disputeId: Long
    ) {
        // show controls only the file picker, and the action button depends on the roles below.
        binding.filePicker.visibility = if (show) View.VISIBLE else View.GONE

        if (!isDonor && !isAcceptor) {
            binding.button.visibility = View.GONE
        } else {
            binding.button.setText(
                if (isDonor) {
                    getString(StringRes.donorAction)
                } else {
                    getString(StringRes.acceptorAction)
                }
            )
            binding.button.visibility = View.VISIBLE
            // The click listener is replaced on each call, so a tap sends the most recent
            // disputeId and role.
            binding.button.setOnClickListener {
                presenter.onDisputeActionClick(disputeId, isDonor)
            }
        }
    }

    override fun onTicketSubmitted() {
        // After submission, the menu action and the reply footer that showTicketType revealed are
        // hidden again.
        binding.toolbar.menu.findItem(IdRes.menuAction).isVisible = false
        binding.footerCard.visibility = View.GONE
    }

    fun scrollToBottom() {
        binding.recyclerView.scrollToEnd()
    }
}
