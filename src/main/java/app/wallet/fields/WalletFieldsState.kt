package app.wallet.fields

import app.core.viewmodel.InitialDataState
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.WalletFieldsData

/**
 * Shared mutable state: the helper and input handler read and write these same sets, so changes
 * are visible to both.
 */
abstract class WalletFieldsState(
    private val fieldsData: WalletFieldsData,
    val requiredParams: HashSet<String> = hashSetOf(),
    val enteredParams: HashMap<String, String> = hashMapOf(),
    var countries: List<Country> = listOf(),
    var userCountryId: Long? = null
) : InitialDataState() {

    abstract val walletFieldsData: WalletFieldsData
}
