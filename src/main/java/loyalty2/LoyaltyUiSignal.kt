/*
 * Common supertype for the signals that LoyaltyLevelsFragment handles.
 */
package loyalty2

import chat.signal.UiSignal

interface LoyaltyUiSignal : UiSignal
