/*
 * Wraps the list of topics read from the JSON key topics.
 */
package brarono.app.core.data.model.faq

import com.google.gson.annotations.SerializedName

data class Topics(@SerializedName("topics") val topics: List<Topic>)
