/*
 * Pushes a card model's file state into the container view whenever the model is replaced or its
 * state LiveData emits. setCardModel and the state observer both set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, registers the state
 * LiveData again in observable slot 0, and passes its current value to
 * BindingAdapters.bindFileState. onFieldChange routes slot 0 notifications back into the flag
 * bits, which closes the loop.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import agent.list.AgentViewModel;
import app.constants.StatusCodes;
import app.constants.ViewIds;
import app.ui.holder.BindingAdapters;
import app.upload.FileState;
import agent.list.AgentViewHolder;

public class CardItemBindingImpl2 extends CardItemBinding2 {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 (root and container) aren't
     * listed here; they are reached through their binding tags instead.
     */
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.viewSeven, 2);
        VIEW_IDS.put(ViewIds.extraViewOne, 3);
        VIEW_IDS.put(ViewIds.viewTwentyOne, 4);
        VIEW_IDS.put(ViewIds.extraViewTwo, 5);
        VIEW_IDS.put(ViewIds.extraViewFive, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public CardItemBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CardItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills 7 slots: slot 0 is the root, slot 1 the container, and slots 2 to 6
        // the views from VIEW_IDS. A localFieldCount of 1 covers the single state LiveData.
        super(bindingComponent, root, 1, (CardView) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (ProgressBar) bindings[5], (AppCompatImageView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views have been captured.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only notifications that carry StatusCodes.zero mark the state dirty. Returning false for any
     * other id tells the caller that no rebind is needed.
     */
    private boolean onChangeCardModelState(LiveData<FileState> state, int fieldId) {
        if (fieldId == StatusCodes.zero) {
            synchronized(this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderModel(@Nullable AgentViewHolder headerModel) {
        // Only stores the value. It sets no flag and requests no rebind, and executeBindings never
        // reads it.
        this.headerModel = headerModel;
    }

    @Override
    public void setCardModel(@Nullable AgentViewModel cardModel) {
        this.cardModel = cardModel;
        synchronized(this) {
            dirtyFlags |= 4l;
        }
        notifyPropertyChanged(StatusCodes.three);
        super.requestRebind();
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
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // therefore sets fresh bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        app.upload.FileState stateGetValue = null;
        final AgentViewModel cardModelNull = this.cardModel;
        // 13 = 1|4|8, so this runs on a state change, a model swap or a full rebind. Example: a
        // state emission sets only bit 1; 1 & 13 = 1, so the state is read again and rebound.
        if ((dirtyFlags & 13) != 0) {
            // cardModel.getState()
            LiveData<FileState> cardModelState = null;
            if (!Objects.isNull(cardModelNull)) {
                cardModelState = cardModelNull.getState();
            }
            // When the model is null, registering null drops any earlier registration, and
            // bindFileState then receives null.
            updateLiveDataRegistration(0, cardModelState);
            stateGetValue = null;
            if (cardModelState != null) {
                stateGetValue = cardModelState.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.bindFileState(this.container, stateGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is pending, including the 8 set during construction.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardModelState((LiveData<FileState>) object, fieldId);
        }
        return false;
    }
}
