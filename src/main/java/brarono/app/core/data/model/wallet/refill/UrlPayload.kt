package brarono.app.core.data.model.wallet.refill

/**
 * A payload that opens a url; isExternalApplication tells whether an outside app handles it.
 */
abstract class UrlPayload(@Transient open val url: String?) : RefillPayload() {
    open fun isExternalApplication(): Boolean = false
}
