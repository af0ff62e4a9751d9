/*
 * Turns a Gson JSON object into a notification by reading its id and the HTML in the first data
 * entry's content. Jsoup parses that HTML, and each direct child of the body becomes zero or more
 * items, in document order. The title is taken at most once. Image and text items come from the
 * same child, and a flag carried across children decides whether an image counts as a header.
 */
package app.notification2

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.notification.CreatioNotificationItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.lang.reflect.Type

internal class CreatioNotificationDeserializer : JsonDeserializer<CreatioNotification> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CreatioNotification? {
        json ?: return null
        val o = json.asJsonObject ?: return null
        val id = o.getAsJsonPrimitive("id").asLong
        val data = o.getAsJsonArray("data")
        // Returns null if data is missing or empty, or if its first entry has no content string.
        val content = data?.firstOrNull()?.asJsonObject?.getAsJsonPrimitive("content")?.asString ?: return null
        val items = mutableListOf<CreatioNotificationItem>()
        val doc = Jsoup.parse(content)
        val body = doc.body()
        var isTitleParsed = false
        // an image directly after a header image is not treated as a header
        var bigImage = false

        body.children().forEach {
            val title by lazy { parseTitle(it) }
            // With three image children in a row, the header flags come out true, false, true,
            // because only a header image sets the flag. A child with text and no image leaves the
            // flag unchanged.
            val image by lazy { parseImage(it, !bigImage) }
            val text by lazy { parseText(it) }
            // Title-shaped divs after the first one fall through to image and text parsing. The
            // first title ends handling of its child, so that child adds no image or text.
            if (isTitleParsed.not() && title != null) {
                title?.let(items::add)
                isTitleParsed = true
                return@forEach
            }
            // The image has to be read before the text, because parseText removes img tags from
            // the element.
            image?.let {
                bigImage = it.isHeader
                items.add(it)
            }
            // One child can add both an image item and a text item after it.
            text?.let(items::add)
        }
        return CreatioNotification(id, items)
    }

    /**
     * Matches a div whose first child element is strong, and the title is that strong element's
     * text.
     */
    private fun parseTitle(it: Element): CreatioNotificationItem.Title? {
        if (it.`is`("div").not()) return null
        val children = it.children().firstOrNull() ?: return null
        if (children.`is`("strong").not()) return null
        val text = children.text()
        return CreatioNotificationItem.Title(text)
    }

    /**
     * Uses the first img anywhere inside the element and skips it when there is no src attribute.
     */
    private fun parseImage(it: Element, header: Boolean): CreatioNotificationItem.Image? {
        val image = it.getElementsByTag("img").firstOrNull()
        val src = image?.attributes()?.attribute("src")?.value ?: return null
        return CreatioNotificationItem.Image(src, header)
    }

    /**
     * This changes the element itself. The emptiness check runs on what is left after removing
     * images, but the item keeps the outer HTML markup.
     */
    private fun parseText(it: Element): CreatioNotificationItem.Text? {
        it.select("img").remove()
        val text = it.text()
        if (text.isEmpty()) return null
        return CreatioNotificationItem.Text(it.outerHtml())
    }

    private companion object

}
