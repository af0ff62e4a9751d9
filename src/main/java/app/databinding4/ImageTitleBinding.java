/*
 * Binds an image view with a title and a subtitle text view under one root, keeping each in a
 * final field. inflate adds the layout to the given parent and binds the parent, so the parent
 * becomes the root; bind can be used alone on a view that already holds the children. Lookups run
 * in the order image, title, subtitle, and the first one that fails ends binding with a
 * NullPointerException naming that id.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The parameters titleId and subtitleId are stored in titleText and subtitleText, so the
     * parameter names differ from the fields they fill.
     */
    private ImageTitleBinding(@NonNull View rootView,
                              @NonNull AppCompatImageView imageView,
                              @NonNull AppCompatTextView titleId,
                              @NonNull AppCompatTextView subtitleId) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleId;
        this.subtitleText = subtitleId;
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull View rootView) {
        // Each lookup returns the child view with the given id, or null when it is missing
        int id = R.ResourceIds.titleImageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // id moves on before each lookup; if the image is found but the title is not, id stays
            // at titleText, the subtitle is never looked up, and the error names titleText.
            id = R.ResourceIds.titleText;
            AppCompatTextView titleId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleId != null) {
                id = R.ResourceIds.subtitleText;
                AppCompatTextView subtitleId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleId != null) {
                    return new ImageTitleBinding(rootView, imageView, titleId, subtitleId);
                }
            }
        }

        // Reached only after a null lookup; getResourceName gives the full resource name used in
        // the message.
        @NonNull
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent
    ) {
        // The annotation gives no run-time check, so a null parent is caught here before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes inflate attach the views to parent, so parent already holds them
        // when bind searches it.
        inflater.inflate(R.Layouts.imageTitle, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent.
        return rootView;
    }
}
