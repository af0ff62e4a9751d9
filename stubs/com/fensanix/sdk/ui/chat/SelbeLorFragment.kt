// Stand-in for the live chat SDK's chat screen (com.fensanix.sdk.ui.chat), which no registry serves
// and whose operator service this build cannot reach: the app's chat screen binding, with its rows
// shown by the app's message and rating delegates, over the conversation kept on this device (LiveChat).
package com.fensanix.sdk.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdapterItem
import app.adapter.BaseListAdapter
import app.binding14.ChatFragmentBinding
import app.chat.model.ChatListItem
import app.chat2.ChatViewModel
import app.chat2.MessageDelegate
import brarono.app.R
import com.fensanix.sdk.model.pojo.message.ClientMessage
import jivo.feedback.RatingAdapter
import jivo.feedback.RatingViewModel
import storage.ChatStorage
import javax.inject.Provider

class SelbeLorFragment : Fragment() {

    private class RowsAdapter : BaseListAdapter<ChatListItem>() {
        var rows: List<AdapterItem<ChatListItem>> = emptyList()

        override fun getItem(position: Int) = rows[position]

        override fun getItemCount() = rows.size
    }

    private var binding: ChatFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChatFragmentBinding.inflate(inflater.inflate(R.layout.i_live_chat, container, false)).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val chat = LiveChat.current()
        binding.setViewModel(chat)
        binding.setFragment(this)
        val adapter = RowsAdapter().apply {
            addDelegate(MessageDelegate(viewLifecycleOwner, Provider { ChatViewModel(chat) }))
            addDelegate(RatingAdapter(viewLifecycleOwner, Provider { RatingViewModel(ChatStorage(requireContext()), chat) }))
        }
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter
        chat.rows.observe(viewLifecycleOwner) { rows ->
            adapter.rows = rows
            adapter.notifyDataSetChanged()
        }
        @Suppress("DEPRECATION")
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.sendButton.setOnClickListener {
            val text = binding.searchInput.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                chat.sendClientMessage(ClientMessage.createText(text))
                binding.searchInput.text = null
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
