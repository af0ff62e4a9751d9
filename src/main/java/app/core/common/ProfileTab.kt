/*
 * Names the three profile tabs, in the order declared here.
 */
package app.core.common

enum class ProfileTab {
    PROFILE,
    BONUSES,
    BALANCE
}
