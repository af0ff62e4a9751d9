/*
 * Concrete media-row binding that copies eight LiveData sources of the chat view model into seven
 * views and hands title clicks to the item's openMedia. LiveData observers in slots 0 to 7 and the
 * two setters OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads only the sources they name and writes only the views those sources feed.
 * The item itself is read only when a click arrives.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.agent.Agent;
import app.callback.CallbackBinder;
import app.chat.ChatViewModel;
import app.chat.ItemViewHolder;
import app.BR;
import app.constants.StringIds;
import app.media.StatusModel;
import app.ui.holder.BindingAdapters;
import agent.ui.AgentMediaViewHolder;

public class MediaItemBindingImpl extends MediaItemBinding implements CallbackBinder.ClickHandler {

    /**
     * This is null, so mapBindings finds all eight views by their binding tags and none by id.
     */
    private static final SparseIntArray sIncludes = null;

    @NonNull
    private final FrameLayout mRoot;

    private final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 time, 0x2 expired flag, 0x4 UI state, 0x8 agent, 0x10 idle flag, 0x20 type labels,
     * 0x40 active flag, 0x80 photo string, 0x100 item, 0x200 view model, 0x400 full invalidation;
     * guarded by this object's lock.
     */
    private long mDirtyFlags;

    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 8 is the slot count: the root at index 0 and the seven views at indexes 1 to 7.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 8, null, sIncludes));
    }

    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 8 sizes the observer table for LiveData slots 0 to 7. The array places icon at 1,
        // subtitle at 2, badge at 3, image at 4, tag at 5, title at 6 and caption at 7.
        super(component, root, 8, (AppCompatTextView) bindings[6], (TextView) bindings[2],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[4],
                (TextView) bindings[7]);
        // All bits set so nothing is skipped before the first reset; invalidateAll then narrows
        // this to 0x400 so the first pass wires the click listener.
        mDirtyFlags = -1L;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.tag.setTag(null);
        this.badge.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.image.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        this.mCallback = new CallbackBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit remains, including from construction until the first pass
            // clears 0x400.
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits; 0x400 alone is enough because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the slot given to updateLiveDataRegistration; for example, slot 4 is the
        // idle flag that drives subtitle visibility.
        switch (index) {
            case 0:
                return onChangeViewModelId((LiveData<Long>) object, fieldId);

            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);

            case 2:
                return onChangeViewModelState((LiveData<StatusModel>) object, fieldId);

            case 3:
                return onChangeViewModelPhoto((LiveData<Agent>) object, fieldId);

            case 4:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);

            case 5:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);

            case 6:
                return onChangeViewModelFavorite((LiveData<Boolean>) object, fieldId);

            case 7:
                return onChangeViewModelCaption((LiveData<String>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelId(LiveData<Long> observable, int dirtyFlag) {
        // Partial property ids are ignored. Only a whole-value change marks the slot and returns
        // true, which makes the base class schedule a rebind; all eight handlers follow this rule.
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelState(LiveData<StatusModel> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelPhoto(LiveData<Agent> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelFavorite(LiveData<Boolean> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelCaption(LiveData<String> observable, int dirtyFlag) {
        if (dirtyFlag != BR._all) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void setItem(ItemViewHolder item) {
        this.item = item;
        synchronized (this) {
            // 0x100 appears in no view mask, so this only records the item for onCallbackClick and
            // rewrites no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in all eight source masks, so the next pass re-reads and re-registers every
            // LiveData of the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.item == variableId) {
            setItem((ItemViewHolder) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        // The snapshot and the reset happen together under the lock, so a change that lands
        // mid-pass sets a new bit for the following pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int listLevel = 0;
        String title = null;
        int musicVisibility = 0;
        StatusModel status = null;
        Agent photo = null;
        boolean title1 = false;
        Long photoId = null;
        Boolean visible = null;
        int subtitleVisibility = 0;
        Boolean loading = null;
        Boolean favorite = null;
        String caption = null;

        // Captured once, so every source in this pass comes from the same model.
        ChatViewModel viewModel = this.viewModel;
        // Only sources whose dirty bit is set are read again.
        if ((flags & 0x6ffL) != 0) {

            if ((flags & 0x601L) != 0) {
                LiveData<Long> data = viewModel != null ? viewModel.getTime() : null;
                // Points slot 0 at this LiveData, so a later time change arrives through
                // onChangeViewModelId; with no view model, the slot observes nothing.
                updateLiveDataRegistration(0, data);

                photoId = data != null ? data.getValue() : null;
            }
            if ((flags & 0x602L) != 0) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isExpired() : null;
                updateLiveDataRegistration(1, data);

                loading = data != null ? data.getValue() : null;
                // A null value unboxes to false, so an unknown expired flag makes the badge GONE.
                final boolean myValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if ((flags & 0x602L) != 0) {
                    flags |= (myValue) ? 0x10000L : 0x8000L;
                }
                listLevel = (myValue) ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x604L) != 0) {
                LiveData<StatusModel> data = viewModel != null ? viewModel.getUiState() : null;
                updateLiveDataRegistration(2, data);

                status = data != null ? data.getValue() : null;
            }
            if ((flags & 0x608L) != 0) {
                LiveData<Agent> data = viewModel != null ? viewModel.getAgent() : null;
                updateLiveDataRegistration(3, data);

                photo = data != null ? data.getValue() : null;
            }
            if ((flags & 0x610L) != 0) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isIdle() : null;
                updateLiveDataRegistration(4, data);

                visible = data != null ? data.getValue() : null;
                // The same rule applies to the idle flag: false or null makes the subtitle GONE,
                // and true shows it.
                final boolean myValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if ((flags & 0x610L) != 0) {
                    flags |= (myValue) ? 0x4000L : 0x2000L;
                }
                subtitleVisibility = (myValue) ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x620L) != 0) {
                LiveData<String> data = viewModel != null ? viewModel.getTypeLabels() : null;
                updateLiveDataRegistration(5, data);

                title = data != null ? data.getValue() : null;
                // Records whether the fallback below is needed; it is computed only on the 0x620
                // path, which is also the only path that reads it.
                title1 = title == null;
                if ((flags & 0x620L) != 0) {
                    flags |= (title1) ? 0x1000L : 0x800L;
                }
            }
            if ((flags & 0x640L) != 0) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isActive() : null;
                updateLiveDataRegistration(6, data);

                favorite = data != null ? data.getValue() : null;
                final boolean myValue = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
                if ((flags & 0x640L) != 0) {
                    flags |= (myValue) ? 0x40000L : 0x20000L;
                }
                musicVisibility = (myValue) ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x680L) != 0) {
                LiveData<String> data = viewModel != null ? viewModel.getPhoto() : null;
                updateLiveDataRegistration(7, data);

                caption = data != null ? data.getValue() : null;
            }
        }
        String subtitleString = null;
        if ((flags & 0x620L) != 0) {

            // A missing title falls back to the string resource.
            subtitleString = (title1) ? this.subtitle.getResources().getString(StringIds.titlePlaceholder) : title;
        }

        if ((flags & 0x400L) != 0) {

            // Attached on passes that follow invalidateAll, including the first; data-only passes
            // leave the listener as it is.
            this.title.setOnClickListener(mCallback);
        }
        if ((flags & 0x604L) != 0) {

            // A UI state change (0x4) rewrites both the title and the tag from the same status
            // value.
            BindingAdapters.bindStatusTitle(this.title, status);
            BindingAdapters.bindStatusTag(this.tag, status);
        }
        if ((flags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, subtitleString);
        }
        if ((flags & 0x610L) != 0) {

            // Example: if only the idle flag changes, flags is 0x10, so 0x610 matches and this is
            // the only view call in the pass.
            this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((flags & 0x640L) != 0) {

            this.icon.setVisibility(musicVisibility);
        }
        if ((flags & 0x608L) != 0) {

            // bindPhoto runs whenever the agent is dirty, whatever visibility was just set above,
            // so a hidden icon still gets the new photo.
            BindingAdapters.bindPhoto(this.icon, photo);
        }
        if ((flags & 0x602L) != 0) {

            this.badge.setVisibility(listLevel);
        }
        if ((flags & 0x680L) != 0) {

            // The photo LiveData carries a String that goes to the image view, while the agent
            // value feeds the icon.
            BindingAdapters.bindImage(this.image, caption);
        }
        if ((flags & 0x601L) != 0) {

            BindingAdapters.bindId(this.caption, photoId);
        }
    }

    @Override
    public final void onCallbackClick(int source, View target) {

        // Read at click time; a null item makes the click do nothing, and otherwise the item most
        // recently set opens its media.
        AgentMediaViewHolder item = this.item;
        if (item != null) {

            item.openMedia();
        }
    }
}
