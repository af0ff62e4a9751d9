/*
 * Fetches FAQ topics and posts through FaqApi and marks each occurrence of the search text in
 * search results with an HTML highlight span. searchPosts runs highlightMatches on a post's title
 * and then its content. It writes the highlighted text back into the post and adds both match
 * counts to searchMatchesCount. highlightMatches hides link matches and image tags before
 * highlighting and restores them afterwards. placeholderEndAt keeps matches out of image
 * placeholders. Search and topic-post failures give an empty list, while getTopics lets errors
 * propagate.
 */
package app.repository

import api.FaqApi
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

class FaqRepositoryImpl(
    private val faqApi: FaqApi
): FaqRepository {

    private companion object {
        private const val TEXT_HIGHLIGHT_COLOR = "#F39C12"
        /**
         * The first %s takes the color and the second takes the matched text in its original case.
         */
        private const val SEARCH_HIGHLIGHT_SPAN_TEMPLATE = "<span style=\"background-color: %s\">%s</span>"
        private const val IMAGE_TAG_START = "<img"
        private const val IMAGE_TAG_END = "/>"
        private const val TAG_SPAN_END = "</span>"
        private const val TAG_A_HREF_SEPARATOR = "<a href"
        private const val TAG_A_HREF_END = "</a>"
    }

    override suspend fun searchPosts(searchText: String): List<Post> {
        return try {
            // Posts are changed in place, and onEach returns the same list.
            faqApi.searchFaq(searchText).posts.onEach {
                with(highlightMatches(searchText, it.title)) {
                    it.title = first
                    it.searchMatchesCount = it.searchMatchesCount + second
                }
                with(highlightMatches(searchText, it.content)) {
                    it.content = first
                    it.searchMatchesCount = it.searchMatchesCount + second
                }
            }
        } catch (ex: Exception) {
            emptyList()
        }
    }

    override suspend fun getTopics(): List<Topic> = faqApi.getTopics().topics

    override suspend fun getTopicPosts(topicId: Int): List<Post> {
        return try {
            faqApi.getFaqPosts(topicId).posts
        } catch (e: Exception) {
            emptyList()
        }
    }

    // Wraps every case-insensitive match of the query in a highlight span and returns the text with the match count.
    // Matches inside links are masked with stars and image tags are swapped for placeholders, both restored at the end.
    private fun highlightMatches(query: String, text: String): Pair<String, Int> {
        // The mask has the query's length, so masking a link match leaves every index in value
        // unchanged.
        val stars = buildString {
            append("*".repeat(query.length))
        }

        var value = text
        var startIndex = 0

        var linkIndex = value.indexOf(TAG_A_HREF_SEPARATOR, startIndex)

        val links = mutableListOf<String>()

        while (linkIndex > -1) {
            val endIndexLink = value.indexOf(TAG_A_HREF_END, linkIndex) + TAG_A_HREF_END.length
            var link = value.substring(linkIndex, endIndexLink)
            var matchIndexLink = link.indexOf(query, ignoreCase = true)
            while (matchIndexLink > -1) {
                val matches = link.substring(matchIndexLink, matchIndexLink + query.length)
                links.add(matches)
                link = link.replaceFirst(matches, stars)
                matchIndexLink = link.indexOf(query, ignoreCase = true)
            }
            // The masked link has the same length as before, so endIndexLink still points past
            // this link for the next search.
            value = value.replaceRange(linkIndex, endIndexLink, link)
            linkIndex = value.indexOf(TAG_A_HREF_SEPARATOR, endIndexLink)
        }

        var imageIndex = value.indexOf(IMAGE_TAG_START, startIndex)

        val images = mutableMapOf<String, String>()

        while (imageIndex > -1) {
            // The key holds the tag's position, which grows on each pass, so keys stay distinct
            // within one text.
            val placeholder = "[[IMG_PLACEHOLDER_$imageIndex]]"
            // the closing '>' stays in the text and rejoins the tag when the placeholder is restored
            val endIndex = value.indexOf(IMAGE_TAG_END, imageIndex) + 1
            images[placeholder] = value.substring(imageIndex, endIndex)
            value = value.replaceRange(imageIndex, endIndex, placeholder)
            imageIndex = value.indexOf(IMAGE_TAG_START, imageIndex + placeholder.length)
        }

        var count = 0
        var matchIndex = value.indexOf(query, startIndex, ignoreCase = true)

        while (matchIndex > -1) {
            // A match that overlaps an image placeholder is not counted, and the search resumes
            // after that placeholder.
            val placeholderEnd = placeholderEndAt(value, matchIndex, query.length, images.keys)
            if (placeholderEnd > -1) {
                matchIndex = value.indexOf(query, placeholderEnd, ignoreCase = true)
                continue
            }
            // Taking the text from value keeps its original casing, so query "bonus" in "Bonus" is
            // wrapped as Bonus.
            val text = value.substring(matchIndex, matchIndex + query.length)
            value = value.replaceRange(
                matchIndex,
                matchIndex + query.length,
                String.format(SEARCH_HIGHLIGHT_SPAN_TEMPLATE, TEXT_HIGHLIGHT_COLOR, text)
            )
            // Resuming after the inserted closing span stops the highlighted word from being
            // matched again. For example, "Bonus bonus" with query "bonus" yields two spans and
            // count 2.
            startIndex = value.indexOf(TAG_SPAN_END, matchIndex + query.length) + TAG_SPAN_END.length
            matchIndex = value.indexOf(query, startIndex, ignoreCase = true)
            count += 1
        }

        images.forEach {
            value = value.replace(it.key, it.value)
        }

        // Masked matches go back in the order they were recorded, each into the first remaining
        // run of stars.
        links.forEach {
            value = value.replaceFirst(stars, it)
        }

        return Pair(value, count)
    }

    // Returns the end of the image placeholder that the given range overlaps, or -1 if it overlaps none.
    private fun placeholderEndAt(value: String, index: Int, length: Int, placeholders: Set<String>): Int {
        placeholders.forEach {
            val start = value.indexOf(it)
            // This is a half-open overlap test. For example, a placeholder at 10 of length 20 and
            // a match at 15 of length 3 return 30.
            if (start > -1 && index < start + it.length && index + length > start) return start + it.length
        }
        return -1
    }
}
