/*
 * Concrete card binding that copies four LiveData sources of the view model into its views and
 * hands clicks to the item. LiveData observers in slots 0 to 3 and the two setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the sources they name and updates only the views fed by those sources. mCallback is set as
 * the thumbnail's click listener, and onCallbackClick passes clicks to the item's shareMedia.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import app.agent.Agent;
import app.callback.CallbackBinder;
import app.di5.AgentViewHolder;
import app.di5.AgentViewModel;
import app.BR;
import app.constants.ViewIds;
import app.media.StatusModel;
import app.ui.holder.BindingAdapters;
import agent.ui.AgentMediaViewHolder;

public class CardItemBindingImpl extends CardItemBinding implements CallbackBinder.ClickHandler {

    /**
     * Maps view ids to binding slots 5 to 8, so these views are found by id rather than by tag;
     * executeBindings never writes to any of them.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mRoot;

    private final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 time, 0x2 UI state, 0x4 agent, 0x8 active flag, 0x10 item, 0x20 view model, 0x40
     * full invalidation; read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public CardItemBindingImpl(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 9 is the number of binding slots, indexes 0 to 8, filled from tagged views and from
        // sViewsWithIds.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private CardItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (AppCompatImageView) bindings[1], (CardView) bindings[5],
                (TextView) bindings[8], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2],
                (AppCompatImageView) bindings[6], (ProgressBar) bindings[7], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // Built with this binding as its handler and 1 as its source id.
        this.mCallback = new CallbackBinder(this, 1);
        // Replaces the -1 with 0x40 alone, which makes the first pass wire the thumbnail listener
        // and re-read every source.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x40 alone still selects every block in
            // executeBindings because each mask includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelId((LiveData<Long>) object, fieldId);

            case 1:
                return onChangeViewModelStatus((LiveData<StatusModel>) object, fieldId);

            case 2:
                return onChangeViewModelPhoto((LiveData<Agent>) object, fieldId);

            case 3:
                return onChangeViewModelFavorite((LiveData<Boolean>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelId(LiveData<Long> observable, int dirtyFlag) {
        // Only whole-value changes count here; returning true makes the base class schedule a
        // rebind, and the other three handlers follow the same rule.
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelStatus(LiveData<StatusModel> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelPhoto(LiveData<Agent> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelFavorite(LiveData<Boolean> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setItem(AgentViewHolder item) {
        // 0x10 is outside every view mask, so this rebind rewrites no view; the new item is used
        // on the next click.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AgentViewModel viewModel) {
        // 0x20 is in all four source masks, so the next pass re-reads and re-registers every
        // LiveData of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((AgentViewHolder) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AgentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        // Reading and zeroing the bits in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int visibility = 0;
        StatusModel status = null;
        Agent photo = null;
        Long photoId = null;
        Boolean favorite = null;

        // Read once, so every source in this pass comes from the same model.
        AgentViewModel viewModel = this.viewModel;
        // Only sources whose dirty bit is set are read again.
        if ((flags & 0x6fL) != 0) {

            if ((flags & 0x61L) != 0) {
                LiveData<Long> data = viewModel != null ? viewModel.getTime() : null;
                // Points slot 0 at this LiveData, or at nothing when there is no view model, so
                // later time changes arrive through onChangeViewModelId.
                updateLiveDataRegistration(0, data);

                photoId = data != null ? data.getValue() : null;
            }
            if ((flags & 0x62L) != 0) {
                LiveData<StatusModel> data = viewModel != null ? viewModel.getUiState() : null;
                updateLiveDataRegistration(1, data);

                status = data != null ? data.getValue() : null;
            }
            if ((flags & 0x64L) != 0) {
                LiveData<Agent> data = viewModel != null ? viewModel.getAgent() : null;
                updateLiveDataRegistration(2, data);

                photo = data != null ? data.getValue() : null;
            }
            if ((flags & 0x68L) != 0) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isActive() : null;
                updateLiveDataRegistration(3, data);

                favorite = data != null ? data.getValue() : null;
                // A null value unboxes to false, so the icon stays GONE until the active flag is
                // true.
                final boolean myValue = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
                if ((flags & 0x68L) != 0) {
                    flags |= (myValue) ? 0x100L : 0x80L;
                }
                visibility = (myValue) ? View.VISIBLE : View.GONE;
            }
        }
        if ((flags & 0x68L) != 0) {

            this.icon.setVisibility(visibility);
        }
        if ((flags & 0x64L) != 0) {

            BindingAdapters.bindPhoto(this.icon, photo);
        }
        if ((flags & 0x40L) != 0) {

            // Only passes after invalidateAll attach the listener; data-only passes leave it in
            // place.
            this.thumbnail.setOnClickListener(mCallback);
        }
        if ((flags & 0x62L) != 0) {

            BindingAdapters.bindStatus(this.container, status);
        }
        if ((flags & 0x61L) != 0) {

            // Example: a time change sets only 0x1, so 0x61 matches here and the caption is
            // rebound while the icon and the container stay untouched.
            BindingAdapters.bindId(this.caption, photoId);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card, 5);
        sViewsWithIds.put(ViewIds.checkmark, 6);
        sViewsWithIds.put(ViewIds.progress, 7);
        sViewsWithIds.put(ViewIds.title, 8);
    }

    @Override
    public final void onCallbackClick(int source, View target) {

        // The item is read at click time, so the latest setItem applies; with no item set, the
        // click is ignored.
        AgentMediaViewHolder item = this.item;
        if (item != null) {

            item.shareMedia();
        }
    }
}
