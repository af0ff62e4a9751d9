/*
 * A UI signal that carries whether sending is allowed, along with an input-state message.
 */
package toto.bet

import chat.signal.UiSignal

import text.ResourceMessage

data class InvalidateInputState(val sendButtonEnabled: Boolean, val inputState: ResourceMessage) :
    UiSignal
