/*
 * Interface whose flag reports disabled unless an implementer overrides isEnabled.
 */
package app.core.viewmodel

interface FlagProvider {
    fun isEnabled(): Boolean = false
}
