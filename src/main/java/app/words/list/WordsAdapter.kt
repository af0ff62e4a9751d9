/*
 * Shows a list of strings in a RecyclerView with one inflated row per word, and reports a tapped
 * word through the click callback; setWords replaces the whole list.
 */
package app.words.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.words.databinding.WordItemBinding

class WordsAdapter(
    private val context: Context,
    private val itemClick: (text: String) -> Unit,
) : RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setWords is called.
     */
    private var words: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val binding = WordItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return WordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.binding.apply {
            text.text = words[position]
            // The click returns the word at the position captured at bind time.
            root.setOnClickListener {
                itemClick.invoke(words[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return words.size
    }

    /**
     * notifyDataSetChanged rebinds every row, so the positions captured by the listeners match the
     * new list.
     */
    fun setWords(words: List<String>) {
        this.words = words
        notifyDataSetChanged()
    }

    class WordViewHolder(val binding: WordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
