/*
 * Lists support contact options such as phone, emails, voice chat and messengers in a single
 * image-and-text layout, choosing the icon and texts by contact type. A tap on any row reports its
 * type and value to a callback set by the caller, and the caller decides what action to take.
 * setContacts replaces the list and rebinds every row.
 */
package app.support.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.res.ids6.DrawableIds
import brarono.app.core.data.model.support.SupportContactItem
import brarono.app.core.data.model.support.SupportContactType
import ui.binding6.ImageTextBinding

class SupportContactAdapter(private val context: Context) :
    RecyclerView.Adapter<SupportContactAdapter.ContactViewHolder>() {

    private var contacts: List<SupportContactItem> = emptyList()
    /**
     * Receives the tapped contact's type and raw value; while null, taps do nothing.
     */
    private var onContactClick: ((SupportContactType, String) -> Unit)? = null

    fun setContacts(contacts: List<SupportContactItem>) {
        this.contacts = contacts
        notifyDataSetChanged()
    }

    fun setOnContactClickListener(onContactClick: ((SupportContactType, String) -> Unit)?) {
        this.onContactClick = onContactClick
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            ImageTextBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = contacts[position]
        val binding = holder.binding
        // Phone and email rows show the value as the main text. Beneath it they show the item's
        // description, or a default string for that type when the description is null.
        when (item.type) {
            SupportContactType.TYPE_PHONE -> {
                binding.imageEnd.setImageResource(DrawableIds.starIcon)
                binding.subtitleText.text = item.value
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = item.description ?: context.getString(StringRes.supportContactDescription)
            }
            SupportContactType.TYPE_SUPPORT_EMAIL -> {
                binding.imageEnd.setImageResource(DrawableIds.arrowIcon)
                binding.subtitleText.text = item.value
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = item.description ?: context.getString(StringRes.supportContactDescription)
            }
            SupportContactType.TYPE_INFO_EMAIL -> {
                binding.imageEnd.setImageResource(DrawableIds.arrowIcon)
                binding.subtitleText.text = item.value
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = item.description ?: context.getString(StringRes.infoEmailDescription)
            }
            SupportContactType.TYPE_IDENTIFICATION_EMAIL -> {
                binding.imageEnd.setImageResource(DrawableIds.arrowIcon)
                binding.subtitleText.text = item.value
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = item.description ?: context.getString(StringRes.identificationEmailDescription)
            }
            // Voice chat uses a fixed label and hides the second line, so its value is never
            // displayed.
            SupportContactType.TYPE_VOICE_CHAT -> {
                binding.imageEnd.setImageResource(DrawableIds.filterIcon)
                binding.subtitleText.setText(StringRes.supportVoiceChat)
                binding.titleText.visibility = View.GONE
            }
            // Messenger rows show the description instead of the value as their only text, so a
            // null description leaves the row's text empty.
            SupportContactType.TYPE_TELEGRAM -> {
                binding.subtitleText.text = item.description
                binding.imageEnd.setImageResource(DrawableIds.searchIcon)
                binding.titleText.visibility = View.GONE
            }
            SupportContactType.TYPE_WHATSAPP -> {
                binding.subtitleText.text = item.description
                binding.imageEnd.setImageResource(DrawableIds.refreshIcon)
                binding.titleText.visibility = View.GONE
            }
            else -> Unit
        }

        // The listener captures this item and is replaced on every bind, so a recycled view
        // reports the row it currently shows.
        binding.root.setOnClickListener {
            onContactClicked(item, it)
        }
    }

    /**
     * The value is passed even for types that do not display it, such as voice chat.
     */
    private fun onContactClicked(contact: SupportContactItem, view: View) {
        onContactClick?.invoke(contact.type, contact.value)
    }

    class ContactViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
