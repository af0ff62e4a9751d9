/*
 * Callback-style source: provide hands its result to the callback wrapped in a Supplier.
 */
package app.callback2;

import androidx.annotation.NonNull;

public interface Provider<T> {
    public interface Callback<T> {
        void onResult(Supplier<T> supplier);
    }

    void provide(@NonNull Callback<T> callback);
}
