/*
 * Binds a list row to a ChatViewModel held in the base class's itemModel field. The model's text,
 * author and time LiveData feed the title text, the icon's avatar and the count view. LiveData
 * changes and setItemModel only set bits; executeBindings then snapshots them, re-reads and
 * re-registers the affected slots 0 to 2, and updates only the matching views. The model is
 * supplied under the BR.viewModel id through setVariable.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import app.R;
import app.chat2.ChatViewModel;
import app.history4.Author;
import app.ui.holder.BindingAdapters;

public class ContactRowBinding extends FooterBinding {
    /**
     * Maps the view_five view to binding index 4 so mapBindings places it by id; it is passed to
     * the base constructor first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_five, 4);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView3;

    public ContactRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches LiveData slots 0 (text), 1 (author) and 2 (time).
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // bindings[0], the root LinearLayout, is kept locally rather than handed to the base
        // class.
        this.mboundView3 = (LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit. The other bits are 0x1 for text, 0x2 for author, 0x4 for
        // time and 0x8 for a new model.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot n maps to bit 1 << n, so slot 2 (time) maps to 0x4. Only BR._all changes mark a
        // slot dirty and request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) obj, fieldId);
            case 1 :
                return onChangeItem((LiveData<Author>) obj, fieldId);
            case 2 :
                return onChangeCount((LiveData<Long>) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeItem(LiveData<Author> item, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeCount(LiveData<Long> Count, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        return false;
    }
    @Override
    public void setItemModel(@Nullable ChatViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // ChatViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setItemModel((ChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel ItemModel = this.itemModel;
        LiveData<String> itemModelTitle = null;
        String itemModelTitleValue = null;
        LiveData<Author> itemModelAuthor = null;
        Author itemModelAuthorValue = null;
        LiveData<Long> itemModelCount = null;
        Long itemModelCountValue = null;
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = 0x10 | 0x8 | 0x1, so the title is recomputed on a full refresh, a new
                // model or a text change. Without a model the registration is cleared and the
                // title becomes null.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (ItemModel != null) {
                            // read itemModel.text
                            itemModelTitle = ItemModel.getText();
                        }
                    updateLiveDataRegistration(0, itemModelTitle);

                        if (itemModelTitle != null) {
                            // read itemModel.text.getValue()
                            itemModelTitleValue = itemModelTitle.getValue();
                        }
                }
                // 0x1a combines the author bit 0x2 with the same two refresh bits.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (ItemModel != null) {
                            // read itemModel.author
                            itemModelAuthor = ItemModel.getAuthor();
                        }
                    updateLiveDataRegistration(1, itemModelAuthor);

                        if (itemModelAuthor != null) {
                            // read itemModel.author.getValue()
                            itemModelAuthorValue = itemModelAuthor.getValue();
                        }
                }
                // 0x1c = 0x10 | 0x8 | 0x4 (time).
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (ItemModel != null) {
                            // read itemModel.time
                            itemModelCount = ItemModel.getTime();
                        }
                    updateLiveDataRegistration(2, itemModelCount);

                        if (itemModelCount != null) {
                            // read itemModel.time.getValue()
                            itemModelCountValue = itemModelCount.getValue();
                        }
                }
        }
        // Each setter uses the same mask as its read, so a value that was not re-read is never
        // reset to its null default.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemModelTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setAuthorAvatar(this.iconView, itemModelAuthorValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The time is a boxed Long and is null when no model is set or the LiveData holds no
            // value; bindId receives it as it is.
            BindingAdapters.bindId(this.countView, itemModelCountValue);
        }
    }
}
