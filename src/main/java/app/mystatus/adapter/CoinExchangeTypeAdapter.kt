/*
 * Creates the view holder for String items in a delegate adapter. It inflates a SimpleTextBinding
 * row against parent, without attaching it, and wraps it in a SimpleTextViewHolder.
 */
package app.mystatus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.screens.SimpleTextBinding
import app.delegateadapter.DelegateAdapter

class CoinExchangeTypeAdapter : DelegateAdapter<String, SimpleTextViewHolder>(String::class) {

    override fun createViewHolder(parent: ViewGroup): SimpleTextViewHolder {
        return SimpleTextViewHolder(SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
