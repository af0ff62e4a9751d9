/*
 * Formats the view model's text LiveData through a string resource and shows the result in the
 * expandable text view. setViewModel and the LiveData observer set dirty bits and request a
 * rebind. executeBindings snapshots the bits, registers the LiveData again in observable slot 0,
 * formats its value and writes it. onFieldChange routes slot 0 notifications back to
 * onChangeViewModelText.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.fensanix.sdk.ui.views.ExpandableTextView;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import app.constants.StatusCodes;
import app.constants.StringIds;
import app.constants.ViewIds;
import app.inject.TextViewModel;

public class TextItemBindingImpl extends TextItemBinding {

    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The icon and title are found by id into slots 2 and 3. Slot 0 (the container, which is
        // also the root) and slot 1 (the text) are reached through binding tags, and the
        // constructor clears those tags.
        VIEW_IDS.put(ViewIds.viewFifteen, 2);
        VIEW_IDS.put(ViewIds.extraViewEight, 3);
    }

    // dirty flag
    private long dirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExpandableTextView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]);
        this.text.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only StatusCodes.zero marks the text dirty; any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModelText(LiveData<String> text, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TextViewModel viewModel) {
        // Setting bit 4 makes the next pass fetch the LiveData from the new model and drop the old
        // registration.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4l;
        }
        notifyPropertyChanged(StatusCodes.three);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TextViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8l;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so concurrent changes set fresh bits and schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        String formattedText = null;
        final TextViewModel viewModelNull = this.viewModel;
        String viewModelTextGetValue = null;
        // 13 = 1|4|8, so any of the three bits reruns the formatting. Example: a text emission
        // sets 1, and 1 & 13 = 1.
        if ((dirtyFlags & 13) != 0) {
            // viewModel.getTextLiveData()
            LiveData<String> viewModelText = null;
            if (!Objects.isNull(viewModelNull)) {
                // The text is read through getLogText. A null model leaves the LiveData null, and
                // slot 0 is then released.
                viewModelText = viewModelNull.getLogText();
            }
            updateLiveDataRegistration(0, viewModelText);
            viewModelTextGetValue = null;
            if (viewModelText != null) {
                viewModelTextGetValue = viewModelText.getValue();
            }
            // Formatting runs even when the value is null, so the resource string is still built
            // with a null argument and written to the view.
            String thisTextResourcesGetStringViewModelTextGetValue = this.text.getResources().getString(StringIds.extraStringFourteen, viewModelTextGetValue);
            formattedText = thisTextResourcesGetStringViewModelTextGetValue;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.text, formattedText);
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
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((LiveData<String>) object, fieldId);
        }
        return false;
    }
}
