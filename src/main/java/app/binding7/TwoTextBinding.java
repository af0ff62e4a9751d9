/*
 * Binds two TextView children, looked up under the title and secondText ids, to the fields
 * firstText and secondText. inflate attaches the twoText layout to a parent and binds that parent,
 * which getRoot then returns.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources2.LayoutIdRes;
import app.res.resources2.ViewIdRes;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private TwoTextBinding(@NonNull View rootView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootTwoText) {
        int id;
        // A null lookup breaks out of this block. id still holds the id that failed, so the code
        // after the block names that resource in the exception.
        missingId: {
        id = ViewIdRes.title;
        // A view with this id that is not a TextView makes the cast throw ClassCastException.
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootTwoText, id);
        if (firstText == null) {
            break missingId;
        }
        id = ViewIdRes.secondText;
        TextView secondText = (TextView) ViewBindings.findChildViewById(rootTwoText, id);
        if (secondText == null) {
            break missingId;
        }
        return new TwoTextBinding(rootTwoText, firstText, secondText);
        }
        String missingId = rootTwoText.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        int resource = LayoutIdRes.twoText;
        // A non-null parent makes inflate attach the views to it, which is why parent, not the
        // layout's root, is passed to bind.
        inflater.inflate(resource, parent);
        return bind(parent);
    }
}
