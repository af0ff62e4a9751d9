package brarono.app.core.data.model.wallet.refill

import java.io.Serializable

/**
 * A form the refill template shows, built by TemplateFormDeserializer from the template's type.
 * Serializable, as TemplatePayload parcels it that way.
 */
abstract class TemplateForm : Serializable
