package brarono.app.core.data.model.wallet.refill

import android.os.Parcelable

/**
 * What the refill web view opens: the url, with the method name, amount and currency of the
 * refill.
 */
abstract class RefillMethodWebViewInfo(
    @Transient open val url: String,
    @Transient open val methodName: String,
    @Transient open val amount: String,
    @Transient open val currency: String
) : Parcelable
