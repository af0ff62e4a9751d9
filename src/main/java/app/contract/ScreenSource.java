/*
 * Declares listener registration, a title getter and a non-null h_2<String> getter.
 */
package app.contract;

import androidx.annotation.NonNull;

import r5.h_2;

public interface ScreenSource {

    interface Listener {
    }

    void addListener(Listener listener);

    String getTitle();

    @NonNull
    h_2<String> getStateStream();
}
