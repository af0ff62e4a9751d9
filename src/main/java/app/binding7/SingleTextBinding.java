/*
 * Binds the single AppCompatTextView found under the text id to a typed field. inflate attaches
 * the singleText layout to the given parent and binds that parent, so getRoot returns the parent.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources2.LayoutIdRes;
import app.res.resources2.ViewIdRes;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView text;

    private SingleTextBinding(@NonNull View rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootSingleText) {
        int id;
        id = ViewIdRes.text;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootSingleText, id);
        if (text == null) {
            // With only one lookup there is no labeled block; a missing view ends binding at once,
            // and the message carries the resource name of the text id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootSingleText.getResources().getResourceName(id)));
        }
        return new SingleTextBinding(rootSingleText, text);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked by hand because @NonNull is not enforced at run time.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        int resource = LayoutIdRes.singleText;
        inflater.inflate(resource, parent);
        return bind(parent);
    }
}
