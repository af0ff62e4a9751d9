/*
 * String helpers for random tokens, whitespace stripping, HTML tag rewriting for colored display,
 * replacing text inside a span builder, MD5 hex digests and widget URL building. Each function
 * stands alone and none of them shares state.
 */
package app.coroutines

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.Base64
import androidx.core.content.ContextCompat
import app.bootstrap.ColorRes2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.random.Random

internal fun randomAlphanumeric(length: Int = 15): String {
    // Each character is picked from the 62 letters and digits, using a generator seeded with the
    // current time.
    val random = Random(System.currentTimeMillis())
    val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    return List(length) { chars.random(random) }.joinToString("")
}

internal fun String.withoutWhiteSpaces(): String {
    return buildString {
        this@withoutWhiteSpaces.forEach { char ->
            if (!char.isWhitespace()) append(char)
        }
    }
}

/**
 * Rewrites span, li, ol and ul tags into font and p tags, closing tags first and then opening
 * tags. A span becomes <font color="N">, where N is the resolved color int written in decimal, and
 * each li becomes a paragraph that starts with a bullet.
 */
internal fun String.toColoredHtml(context: Context): String {
    // Replaces every opening tag "<tag ...>" in the text with newValue.
    fun replaceTag(text: String, tag: String, newValue: String): String {
        var tagStart = text.indexOf("<$tag")
        var result = text

        while (tagStart > -1) {
            // Searches past "<tag" for the closing '>', then replaces every identical copy of that
            // whole opening tag at once before looking for the next one.
            val tagEnd = result.indexOf('>', tagStart + tag.length + 1)
            val tagContent = result.substring(tagStart..tagEnd)
            result = result.replace(tagContent, newValue)

            tagStart = result.indexOf("<$tag")
        }

        return result
    }

    val color = ContextCompat.getColor(context, ColorRes2.spanText)

    var result = this

    result = result.replace("</span>", "</font>")
    result = result.replace("</li>", "</p>")
    result = result.replace("</ol>", "")
    result = result.replace("</ul>", "")

    result = replaceTag(result, "span", "<font color=\"$color\">")
    result = replaceTag(result, "li", "<p>\u2022 ")
    result = replaceTag(result, "ol", "")
    result = replaceTag(result, "ul", "")

    return result
}

internal fun SpannableStringBuilder.replaceFirst(oldValue: CharSequence, newValue: CharSequence) {
    val start = indexOf(oldValue.toString())
    replace(start, start + oldValue.length, newValue)
}

internal val String.md5Hex: String
    get() {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(toByteArray(Charset.forName("UTF-8")))
            val messageDigest = digest.digest()
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest)
                // OR-ing with 0x100 always gives three hex digits, and substring drops the leading
                // 1, so byte 0x0A becomes "10a" and then "0a".
                hexString.append(Integer.toHexString(0x100 or (aMessageDigest.toInt() and 0xFF)).substring(1, 3))
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }

internal val String.liveWidgetUrl: String
    get() {
        val data = toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 on one line, and URL encoding then escapes its +, / and =
        // characters for use as a query parameter.
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

        return "https://live-feed.example/widgetLive/?source=${URLEncoder.encode(base64, "UTF-8")}"
    }
