/*
 * Holds one wallet form's mutable data: the fields data, the required-name set, the entered
 * name-to-value map, the countries and the user's country id. isInitialDataLoading mirrors
 * isLoading, and LoadingHelper reads it to choose between the spinner and the content.
 */
package app.wallet.fields

import app.core.viewmodel.InitialDataState
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.WalletFieldsData

abstract class WalletFieldsState(
    open val fieldsData: WalletFieldsData,
    val requiredParams: HashSet<String> = hashSetOf(),
    val enteredParams: HashMap<String, String> = hashMapOf(),
    var countries: List<Country> = listOf(),
    var userCountryId: Long? = null
) : InitialDataState() {

    val walletFieldsData: WalletFieldsData
        get() = fieldsData

    /** Set while the method's fields load; the form shows its spinner meanwhile. */
    var isLoading: Boolean = false

    override val isInitialDataLoading: Boolean
        get() = isLoading
}
