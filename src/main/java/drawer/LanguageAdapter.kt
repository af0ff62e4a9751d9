/*
 * Holds a copy of the language list and shows it one row below a fixed header, so adapter position
 * p shows languages[p - 1]. Both listeners are read when a row is clicked, not when it is bound.
 */
package drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.common.Language
import binding.ImageTextBinding
import binding.ImagesTextBinding

/**
 * The side menu's language list: a header row that closes the list, then one row a language with
 * its flag and name. A click hands on the language, its 1-based position, the count of languages
 * and the name shown.
 */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setLanguages; each row reads it one below its adapter position.
     */
    private val languages = mutableListOf<Language>()
    private var onLanguageClick: ((Language, Int, Int, String) -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    fun setOnLanguageClickListener(listener: (Language, Int, Int, String) -> Unit) {
        onLanguageClick = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClick = listener
    }

    fun setLanguages(newLanguages: List<Language>) {
        languages.clear()
        languages.addAll(newLanguages)
        notifyDataSetChanged()
    }

    /**
     * One extra row for the header, so an empty list still shows the header alone.
     */
    override fun getItemCount() = languages.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEADER else TYPE_LANGUAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(ImageTextBinding.inflate(inflater, parent, false))
        } else {
            LanguageHolder(ImagesTextBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.binding.root.setOnClickListener { onCloseClick?.invoke() }
            is LanguageHolder -> {
                // Position 0 is the header, so the first language sits at position 1.
                val language = languages[position - 1]
                // The name is resolved from the label resource here and handed on with the click,
                // so the listener gets the text shown.
                val name = holder.itemView.context.getString(language.labelId)
                holder.binding.firstImage.setImageResource(language.flagId)
                holder.binding.title.text = name
                // Hidden on each bind; this adapter never shows the second image.
                holder.binding.secondImage.visibility = View.GONE
                holder.binding.root.setOnClickListener {
                    // position is the language's 1-based index, captured at bind time: the third
                    // language reports 3, with the count read at click time.
                    onLanguageClick?.invoke(language, position, languages.size, name)
                }
            }
        }
    }

    private class HeaderHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    private class LanguageHolder(val binding: ImagesTextBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LANGUAGE = 1
    }
}
