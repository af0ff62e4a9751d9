/*
 * A single stateless UI signal that asks for the rules dialog to be shown.
 */
package toto.bet

import chat.signal.UiSignal

data object ShowRulesDialog: UiSignal
