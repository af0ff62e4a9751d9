/*
 * Declares the commands a presenter sends to a wallet form screen, which it builds one field per
 * call, each field keyed by its `name`. Moxy's view state records commands according to each
 * method's strategy and replays them when a view attaches. `@AddToEnd` calls pile up, so every
 * field is rebuilt in its original order. `@AddToEndSingle` keeps only the latest call of that
 * method. `@OneExecution` runs once, and `@Skip` is dropped when no view is attached.
 */
package app.wallet.view

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.Plank
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface WalletFormView : MvpView, LoadingView, ContentView, ErrorView {

    /**
     * Every field method uses `AddToEnd`, so each call adds a new field rather than replacing an
     * earlier one with the same name.
     */
    @AddToEnd
    fun showHintField(name: String, title: String, attrs: Map<String, String>, hint: String?)

    /**
     * Only the most recent title resource is kept, so a later call replaces the title when the
     * view state is replayed.
     */
    @AddToEndSingle
    fun showTitleRes(title: Int)

    @AddToEndSingle
    fun showPlankOption(walletMethodTitle: String, plank: Plank)

    @AddToEnd
    fun showInputField(name: String, title: String, hint: String?, placeholder: String?)

    @AddToEnd
    fun showCheckboxField(name: String, title: String, defaultValue: Boolean)

    @AddToEnd
    fun showSelectField(
        name: String, title: String, options: List<Option>, attrs: Map<String, String>,
        defaultValue: String?
    )

    /**
     * The latest enable state replaces any earlier one, so a recreated view comes back enabled or
     * disabled to match the last call.
     */
    @AddToEndSingle
    fun setEnabled(enable: Boolean)

    @AddToEnd
    fun showAttributedField(
        name: String, title: String, attrs: Map<String, String>,
        hint: String?, defaultValue: String?,
    )

    @AddToEnd
    fun showCapsTextField(
        name: String, title: String, hint: String?, allCaps: Boolean, attrs: Map<String, String>,
        defaultValue: String?, placeholder: String?,
    )

    /**
     * The two field-name parameters default to null and sit before required parameters, so callers
     * that rely on the defaults must pass the later arguments by name.
     */
    @AddToEnd
    fun showPhoneField(
        phoneName: String, prefixSeparated: Boolean, countryIdFieldName: String? = null,
        phoneAlpha2FieldName: String? = null, title: String, hint: String?,
        attrs: Map<String, String>, defaultValue: String?, defaultCountryId: Long?,
        countries: List<Country>, placeholder: String?,
    )

    @AddToEndSingle
    fun showInfoText(text: String)

    /**
     * The error is shown once and not replayed, so a recreated view shows no stale error. It can
     * be given as a resource id or as a message text.
     */
    @OneExecution
    fun showFieldError(name: String, error: Int? = null, errorMessage: String? = null)

    /**
     * It is neither stored nor replayed, so it is lost if no view is attached when it is called.
     */
    @Skip
    fun showGenericError()

    @AddToEnd
    fun showValueField(name: String, title: String, placeholder: String?, value: String?, attrs: Map<String, String>)

    @AddToEnd
    fun showPlaceholderField(
        name: String,
        title: String,
        attrs: Map<String, String>,
        hint: String?,
        defaultValue: String?,
        placeholder: String?
    )

    @AddToEnd
    fun showDottedField(
        name: String,
        title: String,
        hint: String?,
        decoratedWithDots: Boolean,
        attrs: Map<String, String>,
        placeholder: String?
    )

    /**
     * The view states keep the last visibility call of each field name.
     */
    @AddToEndSingle
    fun setFieldVisible(name: String, visible: Boolean)

    /**
     * Like the generic error, a message sent while no view is attached is lost.
     */
    @Skip
    fun showMessage(message: String)
}
