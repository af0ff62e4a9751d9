package brarono.app.core.data.model

import android.content.Intent

/**
 * A result the main activity received, handed on to the screens that started a sign-in or other
 * activity for it.
 */
data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
