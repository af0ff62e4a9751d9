/*
 * Renders an upload row from four LiveData values on the profile model. The file name goes into
 * the title, the error flag sets image and progress visibility and picks the icon drawable, the
 * file size goes into the subtitle, and the upload state goes into the label. Each LiveData has
 * its own observable slot (0 size, 1 error, 2 state, 3 name) and its own dirty bit. onFieldChange
 * passes a slot notification to the matching onChange method, which sets that bit. setProfileModel
 * sets 32 and invalidateAll sets 64, and either one makes all four blocks run.
 */
package app.binding14;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import app.constants.DrawableIds;
import app.constants.StatusCodes;
import app.constants.ViewIds;
import app.ui.holder.BindingAdapters;
import app.upload.FileState;
import app.upload.list.UploadItemViewHolder;
import app.upload.list.UploadViewModel;

public class ImageTextBindingImpl extends ImageTextBinding {

    /**
     * Only the container, at slot 7, is found by id. Slots 0 to 6 (root, progress, image, title,
     * label, subtitle and icon) are reached through binding tags, which is why the constructor
     * clears those tags.
     */
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.viewTwentyThree, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag: 1 file size, 2 error flag, 4 upload state, 8 file name, 32 profile model, 64 full rebind
    private long dirtyFlags = -1L;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns 8 slots. A localFieldCount of 4 gives one observable slot to each
        // LiveData that executeBindings reads.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[7], (ShapeableImageView) bindings[2], (ProgressBar) bindings[1], (AppCompatImageView) bindings[6], (TextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.progress.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Like the three handlers below, this reacts only to StatusCodes.zero. Any other id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeProfileModelFileName(LiveData<String> fileName, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 8l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileModelHasError(LiveData<Boolean> hasError, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileModelUploadState(LiveData<FileState> uploadState, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileModelFileSize(LiveData<Long> fileSize, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setImageModel(@Nullable UploadItemViewHolder imageModel) {
        // Stores the holder without setting a flag or requesting a rebind; executeBindings doesn't
        // read it.
        this.imageModel = imageModel;
    }

    @Override
    public void setProfileModel(@Nullable UploadViewModel profileModel) {
        // Setting bit 32 makes the next pass fetch all four LiveData from the new model, which
        // replaces the registrations held for the old one.
        this.profileModel = profileModel;
        synchronized(this) {
            dirtyFlags |= 32l;
        }
        notifyPropertyChanged(StatusCodes.three);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on BR ids. Returning false tells the caller that this binding has no such
        // variable.
        if (BR.imageModel == variableId) {
            setImageModel((UploadItemViewHolder) variable);
        } else if (BR.profileModel == variableId) {
            setProfileModel((UploadViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. 64 alone is enough, since every
                // mask below includes it.
                dirtyFlags = 64l;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so updates made during the pass set new bits and
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        app.upload.FileState uploadStateGetValue = null;
        Long fileSizeGetValue = null;
        Drawable iconDrawable = null;
        final UploadViewModel profileModelNull = this.profileModel;
        String fileNameGetValue = null;
        int viewImageVisibleParamP0 = 0;
        int viewImageVisibleParamP1 = 0;
        // 111 = 1+2+4+8+32+64, which covers every bit this class sets. Example: the file size
        // emits, so the flags are 1. 1 & 111 passes and 1 & 97 runs the size block, while 98, 100
        // and 104 each give 0, so the other LiveData aren't read again and their views aren't
        // touched.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // profileModel.getFileSizeLiveData()
                LiveData<Long> profileModelFileSize = null;
                if (!Objects.isNull(profileModelNull)) {
                    profileModelFileSize = profileModelNull.getFileSizeLiveData();
                }
                // When the model is null, registering null releases the LiveData previously held
                // in slot 0.
                updateLiveDataRegistration(0, profileModelFileSize);
                fileSizeGetValue = null;
                if (profileModelFileSize != null) {
                    fileSizeGetValue = profileModelFileSize.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                // profileModel.getHasErrorLiveData()
                LiveData<Boolean> profileModelHasError = null;
                if (!Objects.isNull(profileModelNull)) {
                    profileModelHasError = profileModelNull.getHasErrorLiveData();
                }
                updateLiveDataRegistration(1, profileModelHasError);
                // safeUnbox turns a null value into false, so a missing model or value shows the
                // no-error state.
                boolean hasError = safeUnbox(profileModelHasError != null ? profileModelHasError.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    // ORs bits into the local copy only: 5376 = 4096+1024+256 when there is an
                    // error, 2688 = 2048+512+128 when there isn't. The shared field keeps its
                    // cleared value.
                    dirtyFlags |= hasError ? 5376 : 2688;
                }
                // Uses the View visibility constants. An error makes the image VISIBLE (0) and the
                // progress INVISIBLE (4); no error makes the image GONE (8) and the progress
                // VISIBLE (0).
                viewImageVisibleParamP0 = hasError ? 0 : 8;
                viewImageVisibleParamP1 = hasError ? 4 : 0;
                // Both drawables are resolved from the icon's own context, on every pass through
                // this block.
                iconDrawable = hasError ? AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.errorIcon) : AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.defaultIcon);
            }
            if ((dirtyFlags & 100) != 0) {
                // profileModel.getUploadStateLiveData()
                LiveData<FileState> profileModelUploadState = null;
                if (!Objects.isNull(profileModelNull)) {
                    profileModelUploadState = profileModelNull.getUploadStateLiveData();
                }
                updateLiveDataRegistration(2, profileModelUploadState);
                uploadStateGetValue = null;
                if (profileModelUploadState != null) {
                    uploadStateGetValue = profileModelUploadState.getValue();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                // profileModel.getFileNameLiveData()
                LiveData<String> profileModelFileName = null;
                if (!Objects.isNull(profileModelNull)) {
                    profileModelFileName = profileModelNull.getFileNameLiveData();
                }
                updateLiveDataRegistration(3, profileModelFileName);
                fileNameGetValue = null;
                if (profileModelFileName != null) {
                    fileNameGetValue = profileModelFileName.getValue();
                }
            }
        }
        // Each view is written under the same mask that read its value, so it is updated only when
        // that value was just computed. Otherwise the local would still hold its default null or
        // 0.
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.title, fileNameGetValue);
        }
        if ((dirtyFlags & 98) != 0) {
            this.image.setVisibility(viewImageVisibleParamP0);
            this.progress.setVisibility(viewImageVisibleParamP1);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.bindFileSize(this.subtitle, fileSizeGetValue);
        }
        // The label may receive null when the model or its value is absent.
        if ((dirtyFlags & 100) != 0) {
            BindingAdapters.bindUploadFileState(this.label, uploadStateGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls above. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModelFileSize((LiveData<Long>) object, fieldId);
            case 1 :
                return onChangeProfileModelHasError((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeProfileModelUploadState((LiveData<FileState>) object, fieldId);
            case 3 :
                return onChangeProfileModelFileName((LiveData<String>) object, fieldId);
        }
        return false;
    }
}
