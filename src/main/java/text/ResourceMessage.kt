/*
 * Holds a user-facing message, built through Builder. The message is either a string resource id
 * with format arguments or a literal string, and it is resolved to text only when a Context is
 * supplied. resolveMessageWithColor appends the first format argument to the resource text and can
 * tint it. The type number defaults to 2, which is what isError tests. Equality and hashing use
 * only the resource id and the literal message.
 */
package text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import java.util.MissingFormatArgumentException
import app.logging.Logger

class ResourceMessage private constructor(
    val type: Int,
    private val messageResId: Int?,
    private val formatArgs: Array<out Any>,
    private val message: String?
) {

    /**
     * True only for type 2, the Builder's default.
     */
    val isError: Boolean get() = type == 2

    fun resolveMessage(context: Context): String {
        // The resource id takes precedence over the literal message. If the format fails, the
        // exception is logged and "" is returned without falling back to message, because the
        // non-null "" stops the elvis. With neither value set, the result is "".
        return messageResId?.let {
            try {
                context.getString(it, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Logger.error(e)
                ""
            }
        } ?: message.orEmpty()
    }

    // Appends the first format argument to the resource text, optionally tinted with the given color.
    fun resolveMessageWithColor(context: Context, @ColorInt color: Int?): CharSequence {
        // The result is "" when there is no first argument or no resource id. The resource text is
        // fetched without format arguments.
        return formatArgs.getOrNull(0)?.let { value ->
            messageResId?.let {
                if (color != null) {
                    val spannableStringBuilder = SpannableStringBuilder(context.getString(it))
                    spannableStringBuilder.append(" ")
                    // The span starts after the space. For example, with resource text "Price" and
                    // argument 120, the result is "Price 120" and the color covers indices 6 to 9.
                    val forSaleStringLength = spannableStringBuilder.length
                    spannableStringBuilder.append(value.toString())
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the color
                    // and text inserted at its end does not.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(color),
                        forSaleStringLength,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder
                } else {
                    SpannableStringBuilder(context.getString(it)).append(" ").append(value.toString())
                }
            }
        } ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ResourceMessage) {
            return false
        }
        // type and formatArgs are ignored, so the same resource with different arguments counts as
        // equal.
        return other.messageResId == this.messageResId && other.message == this.message
    }

    /**
     * Uses the same two fields as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int = 31 * (messageResId ?: 0) + (message?.hashCode() ?: 0)

    /**
     * Without an argument, every built message has type 2 and so reports isError.
     */
    class Builder(private val typeState: Int = 2) {

        private var messageResId: Int? = null
        private var message: String? = null
        private var formatArgs: Array<out Any> = arrayOf()

        fun setMessageResId(@StringRes messageId: Int, vararg formatArgs: Any): Builder {
            messageResId = messageId
            // Each call replaces any earlier arguments instead of adding to them.
            this.formatArgs = formatArgs
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        // Either field, both, or neither may be set when building.
        fun build(): ResourceMessage = ResourceMessage(typeState, messageResId, formatArgs, message)
    }

    companion object
}
