/*
 * Exposes the views of an upload list row and its two bindable variables, an item holder and a
 * view model, with a getter for each. A concrete subclass finds the views, passes them to the
 * constructor, implements the setters and drives rebinding. The static inflate methods attach a
 * binding to an existing root through LayoutIds.layoutFifteen.
 */
package app.binding14;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.constants.LayoutIds;
import app.upload.list.UploadItemViewHolder;
import app.upload.list.UploadViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected UploadItemViewHolder imageModel;
    @Nullable
    protected UploadViewModel profileModel;
    // views
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final AppCompatTextView label;

    /**
     * The seven view arguments are stored by position, so a subclass must pass them in the
     * declared order. localFieldCount is forwarded unchanged.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView title
            , ConstraintLayout container
            , ShapeableImageView image
            , ProgressBar progress
            , AppCompatImageView icon
            , TextView subtitle
            , AppCompatTextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.image = image;
        this.progress = progress;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
    }

    /**
     * Uses the DataBindingUtil default component.
     */
    public static ImageTextBinding inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflate(@NonNull View root, Object bindingComponent) {
        // Binds an existing root rather than inflating one. The cast requires the layout id to map
        // to this type.
        return (ImageTextBinding) bind(bindingComponent, root, LayoutIds.layoutFifteen);
    }

    public abstract void setImageModel(@Nullable UploadItemViewHolder imageModel);
    public abstract void setProfileModel(@Nullable UploadViewModel profileModel);

    /**
     * Returns whatever the last setter stored, or null if no setter has run yet.
     */
    @Nullable
    public UploadItemViewHolder getImageModel() {
        return imageModel;
    }

    @Nullable
    public UploadViewModel getProfileModel() {
        return profileModel;
    }
}
