package brarono.app.core.data.model.wallet.refill

/**
 * A template form made only of texts to show and copy.
 */
abstract class SimpleTemplateForm : TemplateForm()
