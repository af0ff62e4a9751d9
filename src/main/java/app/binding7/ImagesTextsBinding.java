/*
 * Binds a layout's four AppCompatImageView and two AppCompatTextView children to typed final
 * fields. inflate attaches the imagesTexts layout to a caller's parent and hands that parent to
 * bind. bind looks each child up by id in a fixed order, then either builds the binding or throws,
 * naming the first id it did not find.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources2.LayoutIdRes;
import app.res.resources2.ViewIdRes;

public final class ImagesTextsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Private, so every instance comes from bind, which reaches this call only when all six
     * lookups returned non-null views.
     */
    private ImagesTextsBinding(@NonNull View rootView, @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
            @NonNull AppCompatImageView fourthImage, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagesTextsBinding bind(@NonNull View rootImages) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
        id = ViewIdRes.firstImage;
        // A view found under this id but of another class makes the cast throw ClassCastException
        // before the null check is reached.
        AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootImages, id);
        if (firstImage == null) {
            break missingId;
        }
        id = ViewIdRes.secondImage;
        AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootImages, id);
        if (secondImage == null) {
            break missingId;
        }
        id = ViewIdRes.thirdImage;
        AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootImages, id);
        if (thirdImage == null) {
            break missingId;
        }
        id = ViewIdRes.fourthImage;
        AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(rootImages, id);
        if (fourthImage == null) {
            break missingId;
        }
        id = ViewIdRes.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootImages, id);
        if (title == null) {
            break missingId;
        }
        id = ViewIdRes.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootImages, id);
        if (subtitle == null) {
            break missingId;
        }
        return new ImagesTextsBinding(rootImages, firstImage, secondImage,
            thirdImage, fourthImage, title, subtitle);

        }
        // Example: if the third lookup returns null, id equals ViewIdRes.thirdImage here, and the
        // message names that resource; the later ids are never searched.
        String missingId = rootImages.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImagesTextsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // before inflating.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        int resource = LayoutIdRes.imagesTexts;
        // The two-argument inflate attaches the new views to parent. bind therefore searches
        // parent, and the binding's root is parent, not the inflated layout's own root.
        inflater.inflate(resource, parent);
        return bind(parent);
    }
}
