/*
 * Callback that receives a non-null message string with its CallbackData.
 */
package app.callback3;

import androidx.annotation.NonNull;

import data.CallbackData;

public interface DataCallback {
    void deliver(@NonNull String msg, @NonNull CallbackData callbackData);
}
