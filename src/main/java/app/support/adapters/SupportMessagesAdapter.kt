/*
 * Lists support chat messages, choosing one of two card layouts by whether each message is an
 * operator comment. setMessages replaces the whole list, and getItemViewType maps user messages to
 * 0 and operator messages to 1 for onCreateViewHolder. onBindViewHolder fills the date title and
 * passes the first attached file, if there is one, to uploadFiles. uploadFiles shows that file
 * either as an image or as a tappable link above the text. Only user cards also get a read or
 * unread icon.
 */
package app.support.adapters

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.loadWithCallback
import app.repository.DomainProvider
import app.res2.DrawableRes
import app.ui.binding2.CardImageTextBinding
import app.ui.binding2.CardTextBinding
import kotlinx.coroutines.runBlocking
import brarono.app.core.data.model.support.Message
import org.koin.mp.KoinPlatformTools
import java.text.SimpleDateFormat
import java.util.Locale

class SupportMessagesAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var messages = emptyList<Message>()

    fun setMessages(messages: List<Message>) {
        this.messages = messages
        // Rebinds every row, because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    private companion object

    private class UserMessageViewHolder(private val binding: CardImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): CardImageTextBinding {
            return binding
        }
    }

    private class OperatorMessageViewHolder(private val binding: CardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): CardTextBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding =
                CardImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
            UserMessageViewHolder(binding)
        } else {
            val binding = CardTextBinding.inflate(LayoutInflater.from(context), parent, false)
            OperatorMessageViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // Only a false value maps to the user layout (0), and every other value falls into the
        // operator layout (1).
        return when (message.isOperatorComment) {
            false -> 0
            else -> 1
        }
    }

    /**
     * Only files[0] is used. An image type loads into imageView and hides the text when it is
     * empty. Any other type hides the image and renders an HTML link plus the text. No files shows
     * plain text only.
     */
    private fun uploadFiles(
        message: Message,
        imageView: ImageView,
        textView: TextView,
    ) {
        if (message.files.isNotEmpty()) {
            // The comparison is case-sensitive, so an uppercase extension such as "JPG" takes the
            // link branch.
            if (message.files[0].fileType == "jpg" || message.files[0].fileType == "png" || message.files[0].fileType == "jpeg") {
                imageView.loadWithCallback(message.files[0].fileUrl)
                imageView.visibility = View.VISIBLE
                when (message.text.isEmpty()) {
                    true -> textView.visibility = View.GONE
                    false -> {
                        textView.text = message.text
                        textView.visibility = View.VISIBLE
                    }
                }
            } else {
                imageView.visibility = View.GONE
                // Relative file URLs are prefixed with the current domain
                val url =
                    if (URLUtil.isNetworkUrl(message.files[0].fileUrl)) message.files[0].fileUrl
                    else {
                        val domainProvider = KoinPlatformTools.defaultContext().get().get<DomainProvider>()
                        // runBlocking waits for the suspending getDomain result, and the domain is
                        // concatenated directly with the relative path.
                        val domain = runBlocking { domainProvider.getDomain() }
                        domain + message.files[0].fileUrl
                    }
                val urlText = context.getString(StringRes.fileLinkLabel)
                // The URL, label and message text are HTML-escaped before embedding, so any markup
                // in them shows as literal text. The message text follows the link after a line
                // break.
                textView.text = HtmlCompat.fromHtml(
                    "<p><a href=\"${TextUtils.htmlEncode(url)}\">${TextUtils.htmlEncode(urlText)}</a></p><br>" +
                        TextUtils.htmlEncode(message.text),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // Without LinkMovementMethod the anchor would render but not respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.visibility = View.VISIBLE
            }
        } else {
            // Visibility is set in every branch because recycled holders keep the state of the
            // previous message.
            imageView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = message.text
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]

        if (holder is UserMessageViewHolder) {
            holder.getBinding().apply {
                uploadFiles(message, image, valueText)
                // createdAt is treated as seconds and scaled to milliseconds; for example, 1000
                // becomes 1000000.
                titleText.text = DateFormatter.format(
                    message.createdAt * 1000L, SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    )
                )
                // Only the exact status "read" picks the read icon, and any other value shows
                // unread.
                imageRight.setImageResource(
                    if (message.status == "read") {
                        DrawableRes.iconRead
                    } else {
                        DrawableRes.iconUnread
                    }
                )
            }
        } else if (holder is OperatorMessageViewHolder) {
            holder.getBinding().apply {
                uploadFiles(message, iconFirst, valueText)
                titleText.text = DateFormatter.format(
                    message.createdAt * 1000L, SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    )
                )
            }
        }
    }
}
