/*
 * Binds a layout whose only required child is a view with id content, then binds that child as a
 * FilePickerBinding2 and keeps the result. The outer check here covers only the content id; any of
 * the twenty inner children that is missing raises its own NullPointerException from
 * FilePickerBinding2.bind. inflate attaches the layout to the parent and binds the parent as root.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedFilePickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FilePickerBinding2 contentBinding;

    private NestedFilePickerBinding(@NonNull View rootView, @NonNull FilePickerBinding2 contentId) {
        this.rootView = rootView;
        this.contentBinding = contentId;
    }

    @NonNull
    public static NestedFilePickerBinding bind(@NonNull View rootView) {
        int id = R.ResourceIds.content;
        // Returns the child view with the given id, or null when it is missing
        View contentId = ViewBindings.findChildViewById(rootView, id);
        // A missing content view is reported here by its own resource name, before any inner
        // lookup runs.
        if (contentId == null) {
            @NonNull
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The content view must be a ConstraintLayout holding every child FilePickerBinding2
        // needs, otherwise this call throws.
        FilePickerBinding2 contentBinding =
                FilePickerBinding2.bind(contentId);

        return new NestedFilePickerBinding(rootView, contentBinding);
    }

    @NonNull
    public static NestedFilePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent becomes the root, and content is searched among the views this call has just
        // added to it.
        inflater.inflate(R.Layouts.nestedFilePicker, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
