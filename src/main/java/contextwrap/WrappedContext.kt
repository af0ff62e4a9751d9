package contextwrap

import android.content.Context

/** Hands out the app context in the user's language and theme, made afresh on each call. */
interface WrappedContext {
    fun getContext(): Context
}
