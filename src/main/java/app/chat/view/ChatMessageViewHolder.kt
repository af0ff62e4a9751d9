/*
 * Renders one agent chat message row. The constructor wires data binding, a long-press handler and
 * a LiveData observer. bind() calls the base bind and, for agent messages, sets the view model's
 * current item. The observer writes the text as Markdown and, when chips are enabled, builds chips
 * whose check sends text back through the view model.
 */
package app.chat.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterItem
import app.binding14.ChipFilterBinding
import app.ui.chat.BaseViewHolder
import app.chat.model.ChatAgentMessage
import app.chat.model.ChatListItem
import app.permission.ChatPresenter
import io.noties.markwon.Markwon
import com.google.android.material.chip.Chip
import com.fensanix.sdk.model.pojo.message.ClientMessage

internal class ChatMessageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ChatViewModel,
    private val selbeLorViewModel: ChatPresenter,
    private val markwon: Markwon
) : BaseViewHolder<ChatAgentMessage>(itemView, viewModel) {

    init {
        val binding = ChipFilterBinding.bind(itemView).also {
            it.filter = this
            it.viewModel = viewModel
            it.lifecycleOwner = lifecycleOwner

        }

        // Until this runs, the view model has no presenter, and the chip listener's sendMessage
        // calls are dropped.
        viewModel.setSelbeLorViewModel(selbeLorViewModel)
        itemView.setOnLongClickListener { view ->
            showMessage(
                viewModel
                    .messages
                    .value
                    ?.message
                    ?.data
            )
            true
        }

        viewModel.messages.observe(lifecycleOwner) {
            val text = it.message.data
            val hasChips = it.isChipsVisible
            // Parts after the first "\u2980" become chips that send their text when checked
            if (text.contains("\u2980")) {
                val list = text.split("\u2980")
                markwon.setMarkdown(binding.subtitle, list.first())
                if (hasChips) {
                    binding.chipGroup.apply {
                        // Clearing first drops chips left from an earlier message on this recycled
                        // row.
                        removeAllViewsInLayout()
                        isVisible = true
                        if (childCount == 0) {
                            list.forEachIndexed { index, chipText ->
                                if (index <= 0) return@forEachIndexed
                                // The id equals the part's index in list, so the listener can look
                                // the text up again by id.
                                val chip = Chip(context).also { it.text = chipText; it.id = index }
                                addView(chip)
                            }
                            // Set again on each emission, so it captures this emission's list;
                            // checking chip 2 in the example sends "No".
                            setOnCheckedStateChangeListener { group, checkedIds ->
                                viewModel.sendMessage(ClientMessage.createText(list[checkedIds.first()]))
                            }

                        }
                    }
                } else {
                    binding.chipGroup.isVisible = false
                }
            } else {
                markwon.setMarkdown(binding.subtitle, text)
                binding.chipGroup.isVisible = false
            }
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)

        val data = item.item
        if (data is ChatAgentMessage) {
            viewModel.current = data
        }
    }
}
