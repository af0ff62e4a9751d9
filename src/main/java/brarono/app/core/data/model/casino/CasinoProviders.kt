/*
 * Wraps the provider list that Gson reads from the elements key.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoProviders(
    @SerializedName("elements")
    var providers: List<CasinoProvider>
)
