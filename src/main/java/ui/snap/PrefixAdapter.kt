/*
 * Filters and shows countries for phone-prefix suggestions. A country matches a query when its
 * title starts with it, or when its phone prefix, formatted with prefixFormat, contains it. Each
 * row built by CountryViewHolder shows the title, the same formatted prefix and a flag image, and
 * a click on the row passes the country to onItemClick.
 */
package ui.snap

import adapters.SuggestionAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding13.ImageTextBinding
import app.bootstrap.AppStrings
import app.coroutines.loadUrl
import java.util.Locale
import brarono.app.core.data.model.location.Country

class PrefixAdapter(
    private val prefixFormat: String
) : SuggestionAdapter<Country, String>() {

    override fun matches(item: Country, criteria: String): Boolean {
        // The title test ignores case, but the prefix test is a case-sensitive substring match on
        // the formatted text, so the query can match anywhere in it.
        return item.title.startsWith(criteria, true) ||
                String.format(Locale.getDefault(), prefixFormat, item.phonePrefix).contains(criteria)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    inner class CountryViewHolder(
        private val binding: ImageTextBinding
    ) : SuggestionViewHolder(binding.root) {

        override fun bind(item: Country) {
            binding.titleView.text = item.title
            binding.subtitleView.text = String.format(Locale.getDefault(), prefixFormat, item.phonePrefix)
            // The flag id is lowercased with Locale.ENGLISH, so the URL stays the same whatever
            // the device locale is.
            binding.image.loadUrl(binding.root.context.getString(AppStrings.flagUrlFormat, item.flagId.lowercase(Locale.ENGLISH)))
            // Nothing happens on click unless onItemClick has been set.
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
