/*
 * Adds nothing over FilterAdapter; it only forwards the context and the transition callback.
 */
package app.transition

import android.content.Context
import app.filter.ui2.FilterAdapter

internal class TransitionView(
    context: Context,
    requestTransition: () -> Unit
) : FilterAdapter(context, requestTransition)
