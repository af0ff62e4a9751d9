package jivo.feedback

import adapter.AdapterItem
import adapter.DelegateViewHolder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import chat.ChatListItem
import chat.RatingEntry
import app.binding14.RatingFormBinding

/**
 * Listeners are attached once here, not in bind, so a recycled holder does not stack duplicates.
 */
class RatingViewHolder(itemView: View, lifecycleOwner: LifecycleOwner, private val viewModel: RatingViewModel) :
    DelegateViewHolder<ChatListItem>(itemView) {

    init {
        RatingFormBinding.bind(itemView).apply {
            setViewModel(viewModel)
            setLifecycleOwner(lifecycleOwner)
            // Rating and comment edits are pushed to the view model immediately.
            ratingBar.setOnJivoRatingBarChangeListener { viewModel.onRatingChanged(it) }
            comment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, c: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every keystroke, including text set programmatically by the
                    // binding.
                    viewModel.onCommentChanged(s.toString())
                }
            })
        }
    }

    /**
     * Items whose content is not a RatingEntry leave the previous entry in place.
     */
    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        (item.content as? RatingEntry)?.let { ratingEntry ->
            viewModel.setEntry(ratingEntry)
        }
    }
}
