/*
 * A sealed base, so its subclasses are fixed at compile time.
 */
package app.notification

sealed class StylerBase {

}
