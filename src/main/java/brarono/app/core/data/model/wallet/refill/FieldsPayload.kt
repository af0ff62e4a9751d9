package brarono.app.core.data.model.wallet.refill

import brarono.app.core.data.model.wallet.Field

/**
 * A payload with fields: the action to post them to (none for a popup), the field values and the
 * rich description shown above them.
 */
abstract class FieldsPayload(
    @Transient open val action: Action?,
    @Transient open val values: List<Field>?,
    @Transient open val richDescription: List<RichDescription>?
) : RefillPayload()
