/*
 * Signal that tells the selector sheet to close itself.
 */
package eltatro

data object Dismiss : UiSignal
