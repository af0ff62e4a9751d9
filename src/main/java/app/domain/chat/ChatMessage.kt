package app.domain.chat

/**
 * A chat message as withImageMimeType reads it: its text, the MIME type of what it carries and the
 * address of its file (none for plain text).
 */
data class ChatMessage(
    val content: String,
    val mimeType: String,
    val url: String? = null,
)
