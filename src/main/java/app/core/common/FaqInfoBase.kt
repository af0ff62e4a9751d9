/*
 * Sealed Parcelable parent; its subclasses must be in this package and module.
 */
package app.core.common

import android.os.Parcelable

sealed class FaqInfoBase() : Parcelable
