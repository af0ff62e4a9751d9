/*
 * Icon and text resource ids that every header item must provide.
 */
package brarono.app.core.data.model.match

sealed interface MatchHeaderItemResHolder {

    val icon: Int

    val text: Int
}
