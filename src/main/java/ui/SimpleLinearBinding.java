/*
 * Wraps an existing LinearLayout as a ViewBinding without looking up any children.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private SimpleLinearBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleLinearBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so null fails here with the message rootView; other
        // view types fail the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
