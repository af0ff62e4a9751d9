/*
 * Single-method callback that hands one non-null String to its receiver, so a lambda can implement
 * it.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface StringCallback {
    void accept(@NonNull String s);
}
