/*
 * Gson model that exposes the data string of the first Answer as url, or null when Answer is
 * empty.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class WebInfoUrl(@SerializedName("Answer") val answer: List<Answer>) {

    val url: String?
        get() = answer.firstOrNull()?.url

    data class Answer(@SerializedName("data") var url: String)

}
