/*
 * Binds a rating form to a RatingViewModel: the model's state LiveData is pushed into the form
 * container, and the clear and submit buttons call back into the model. The click listeners are
 * created once in the constructor and attached during the first full rebind. On a click,
 * onCallbackClick reads the current mViewModel and calls onClose or submit. State changes arrive
 * through observable slot 0, via onFieldChange and onStateChanged, which set a dirty bit so that
 * executeBindings reads the state again.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.ui.views.JivoRatingBar;

import java.util.Objects;

import app.BR;
import app.constants.StatusCodes;
import app.constants.ViewIds;
import jivo.feedback.RatingViewModel;
import rating.RatingState;
import app.ui.holder.BindingAdapters;
import app.callback.CallbackBinder;

public class RatingFormBindingImpl extends RatingFormBinding implements CallbackBinder.ClickHandler {

    /**
     * Ten views are located by id into slots 3 to 12. Slots 0 to 2 (container, clear button and
     * submit button) are reached through binding tags, which the constructor then clears.
     */
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.extraViewEight, 3);
        VIEW_IDS.put(ViewIds.viewFourteen, 4);
        VIEW_IDS.put(ViewIds.extraViewThree, 5);
        VIEW_IDS.put(ViewIds.viewSeventeen, 6);
        VIEW_IDS.put(ViewIds.viewNineteen, 7);
        VIEW_IDS.put(ViewIds.viewTwenty, 8);
        VIEW_IDS.put(ViewIds.viewEighteen, 9);
        VIEW_IDS.put(ViewIds.viewSixteen, 10);
        VIEW_IDS.put(ViewIds.viewNine, 11);
        VIEW_IDS.put(ViewIds.viewEight, 12);
    }

    // views
    @NonNull
    private final LinearLayoutCompat ratingContainer;
    // listeners
    private final View.OnClickListener ratingClickListener;
    private final View.OnClickListener cancelClickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public RatingFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private RatingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13-slot array is handed up by position. A localFieldCount of 1 covers the state
        // LiveData.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[1], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (JivoRatingBar) bindings[5], (MaterialButton) bindings[2], (AppCompatTextView) bindings[3]);
        clearButton.setTag(null);
        this.ratingContainer = (LinearLayoutCompat) bindings[0];
        this.ratingContainer.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // listeners; the ids are the ones handled in onCallbackClick
        ratingClickListener = new CallbackBinder(this, 2);
        // The numbers passed here must match the cases in onCallbackClick: 1 closes, 2 submits.
        cancelClickListener = new CallbackBinder(this, 1);
        invalidateAll();
    }

    /**
     * Only StatusCodes.zero marks the state dirty; any other id returns false.
     */
    private boolean onStateChanged(LiveData<RatingState> rating, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RatingViewModel viewModel) {
        // The listeners need no reattaching here, because each click reads mViewModel at the
        // moment it happens.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4l;
        }
        notifyPropertyChanged(StatusCodes.three);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other BR id returns false, meaning this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((RatingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 8, which also makes the next pass attach the click
                // listeners again.
                dirtyFlags = 8l;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int _id, View callbackArg) {
    // Each listener built in the constructor carries its id, and this method dispatches on that
    // id. A null model turns the click into a no-op.
    switch (_id) {case 1:
    {
                    RatingViewModel viewModel = this.mViewModel;
                    if (!Objects.isNull(viewModel)) {
                        viewModel.onClose();
                    }
            break;
    }
        case 2:
    {
                    RatingViewModel viewModel = this.mViewModel;
                    if (!Objects.isNull(viewModel)) {
                        viewModel.submit();
                    }
            break;
    }
    }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RatingViewModel viewModelNull = this.mViewModel;
        RatingState viewModelStateGetValue = null;
        // 13 = 1|4|8. Example: a new state emission sets bit 1, so the state is read again and
        // passed to bindRatingItem. The listeners are left alone because 1 & 8 = 0.
        if ((dirtyFlags & 13) != 0) {
            // viewModel.getState()
            LiveData<RatingState> viewModelState = null;
            if (!Objects.isNull(viewModelNull)) {
                viewModelState = viewModelNull.getState();
            }
            // With a null model, slot 0 is released and bindRatingItem receives null.
            updateLiveDataRegistration(0, viewModelState);
            viewModelStateGetValue = null;
            if (viewModelState != null) {
                viewModelStateGetValue = viewModelState.getValue();
            }
        }
        // Only a full rebind sets bit 8, so the listeners are attached on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.clearButton.setOnClickListener(this.cancelClickListener);
            this.submitButton.setOnClickListener(this.ratingClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.bindRatingItem(ratingContainer, viewModelStateGetValue);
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
        // Slot 0 is the only registered slot; any other returns false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((LiveData<RatingState>) object, fieldId);
        }
        return false;
    }
}
