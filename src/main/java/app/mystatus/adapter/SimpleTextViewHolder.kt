package app.mystatus.adapter

import app.binding.screens.SimpleTextBinding
import app.delegateadapter.ViewHolder

/**
 * One line of plain text: the coin exchange type list shows each String item in the row's text.
 */
class SimpleTextViewHolder(private val binding: SimpleTextBinding) : ViewHolder<String>(binding.root) {

    override fun bindEntity(entity: String, prevEntityUpdate: Boolean) {
        binding.messageText.text = entity
    }
}
