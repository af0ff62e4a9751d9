/*
 * Pairs a title with a description, which defaults to empty when omitted.
 */
package brarono.app.core.data.model.bonus

data class TitleDescription(val title: String, val description: String = "")
