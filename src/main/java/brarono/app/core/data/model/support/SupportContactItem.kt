/*
 * Pairs a contact type with a value and an optional description.
 */
package brarono.app.core.data.model.support

class SupportContactItem(val type: SupportContactType, val value: String = "", val description: CharSequence? = null)
