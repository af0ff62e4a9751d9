package app.installations;

import androidx.annotation.NonNull;

import com.google.firebase.installations.InstallationTokenResult;

import tasks.PendingTask;

/**
 * Supplies installation tokens and the installation id as pending tasks.
 */
public interface InstallationTokenSource {
   /**
    * A true refresh flag asks for a new token instead of a cached one.
    */
   @NonNull
   PendingTask<InstallationTokenResult> getAuthToken(boolean refresh);

   @NonNull
   PendingTask<String> getId();
}
