/*
 * Effect carrying the Google sign-in Intent for the fragment to launch.
 */
package auth.social

import android.content.Intent

internal data class StartGoogleActivity(val intent: Intent) : SocialAuthEffect
