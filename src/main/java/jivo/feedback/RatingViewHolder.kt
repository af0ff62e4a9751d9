/*
 * Inflates the rating form over the given view using data binding and wires it to a view model and
 * lifecycle owner. Rating bar changes and text input changes are passed to the view model as they
 * happen.
 */
package jivo.feedback

import app.adapter.AdapterItem
import app.adapter.ViewHolder as DelegateViewHolder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.model.ChatListItem
import app.chat.model.RatingEntry
import app.binding14.RatingFormBinding

class RatingViewHolder(itemView: View, lifecycleOwner: LifecycleOwner, private val viewModel: RatingViewModel) :
    DelegateViewHolder<ChatListItem>(itemView) {

    init {
        RatingFormBinding.inflate(itemView).apply {
            setViewModel(viewModel)
            // The lifecycle owner lets the binding observe the view model's LiveData.
            setLifecycleOwner(lifecycleOwner)
            ratingBar.setOnJivoRatingBarChangeListener { viewModel.onRatingChanged(it) }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, c: Int, after: Int) {}

                // Fires on every edit, so the comment is forwarded keystroke by keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onCommentChanged(s.toString())
                }
            })
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        // After the base bind, a RatingEntry item becomes the view model's current entry; any
        // other item leaves it unchanged.
        super.bind(item)
        (item.item as? RatingEntry)?.let { ratingEntry ->
            viewModel.current = ratingEntry
        }
    }
}
