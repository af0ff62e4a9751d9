/*
 * Effect that asks the fragment to route an activity result to the sign-in handlers.
 */
package auth.social

import brarono.app.core.data.model.ActivityResult

internal data class HandleActivityResult(val result: ActivityResult) : SocialAuthEffect
