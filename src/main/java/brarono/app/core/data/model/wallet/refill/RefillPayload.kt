package brarono.app.core.data.model.wallet.refill

import android.os.Parcelable

/**
 * What the server answers to a refill request, by its "type": a form to fill or submit, a url to
 * open, a template to show or an offline text (see RefillPayloadDeserializer).
 */
abstract class RefillPayload : Parcelable
