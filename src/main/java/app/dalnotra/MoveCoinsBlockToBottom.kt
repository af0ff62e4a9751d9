/*
 * Defines a data-free MyStatusUiSignal, shared as one single object instance.
 */
package app.dalnotra

data object MoveCoinsBlockToBottom : MyStatusUiSignal
