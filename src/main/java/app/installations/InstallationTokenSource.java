/*
 * Declares an asynchronous source of an installation auth token and installation id, each returned
 * as a Play services Task.
 */
package app.installations;

import androidx.annotation.NonNull;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationTokenSource {
   @NonNull
   Task<InstallationTokenResult> getAuthToken(boolean refresh);

   @NonNull
   Task<String> getId();
}
