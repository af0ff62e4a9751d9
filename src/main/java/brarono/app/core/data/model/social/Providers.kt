/*
 * Gson wrapper mapping the JSON "elements" array to the providers list.
 */
package brarono.app.core.data.model.social

import com.google.gson.annotations.SerializedName

data class Providers(
        @SerializedName("elements")
        val providers: List<Provider>
)
