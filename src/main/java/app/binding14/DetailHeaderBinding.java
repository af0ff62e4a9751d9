/*
 * Drives a header row from a view model through five LiveData sources: a Long count and a flag for
 * its visibility, an agent for the icon, a title string and a flag for the icon's visibility.
 * Setting the item or any LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits, re-reads only the flagged sources, re-registers their
 * observers, and applies text, visibility and adapter calls to the matching views. Each Boolean
 * source becomes View.VISIBLE or View.GONE, and a null value counts as false.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.ChipGroup;

import app.ui.holder.BindingAdapters;
import app.agent.Agent;
import app.BR;
import app.constants.ViewIds;
import app.chat.view.ChatMessageViewHolder;
import chat.ChatViewModel;
import header.HeaderViewModel;

public class DetailHeaderBinding extends ChipFilterBinding {

    /**
     * Slots 5 to 7 of the bindings array are found by view id; slots 0 to 4 are the tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.headerLayout, 5);
        viewIdMap.put(ViewIds.headerLabel, 6);
        viewIdMap.put(ViewIds.chipGroup, 7);
    }
    /**
     * Bits: 0x1 count, 0x2 count visibility, 0x4 agent, 0x8 title, 0x10 icon visibility, 0x40
     * item, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DetailHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one LiveData observer slot per source, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ChipGroup) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
        );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.count.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask tested by executeBindings, so after invalidateAll every source
            // is re-read and every view rewritten, even though only one bit is set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilter(ChatMessageViewHolder Filter) {
        // Stores the filter without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.filter = Filter;
    }
    @Override
    public void setItem(ChatViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x40 is in every source's mask, so a new item re-fetches all five LiveData objects
            // and moves each observer slot to the new item's data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that executeBindings passes to updateLiveDataRegistration for
        // that source; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((LiveData<Long>) object, fieldId);
            case 1 :
                return onChangeItemEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeItem((LiveData<Agent>) object, fieldId);
            case 3 :
                return onChangeItemTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeItemVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(LiveData<Long> Item, int fieldId) {
        // A change is accepted only when fieldId equals BR.zero; returning true makes the base
        // class schedule a rebind that picks up bit 0x1.
        if (fieldId == BR.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(LiveData<Boolean> Item, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(LiveData<Agent> Item, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(LiveData<String> Item, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(LiveData<Boolean> Item, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step lets changes made during the pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderViewModel viewModel = this.item;
        int countVisibility;
        int iconVisibility;
        Long itemCount;
        Agent itemAuthor;
        String itemTitle;

        // 0xdf is the union of all per-source masks; when none match, every value falls back to
        // null or 0, and each guarded write below also fails its test.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData countData;
                if (viewModel != null) {
                    countData = viewModel.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(0, countData);
                if (countData != null) {
                    itemCount = (Long) countData.getValue();
                } else {
                    itemCount = null;
                }
            } else {
                itemCount = null;
            }
            long countVisibleFlags = dirtyFlags & 0xc2L;
            if (countVisibleFlags != 0) {
                LiveData itemEnabled;
                if (viewModel != null) {
                    itemEnabled = viewModel.isCountVisible();
                } else {
                    itemEnabled = null;
                }
                updateLiveDataRegistration(1, itemEnabled);
                // safeUnbox turns a null LiveData or a null value into false. Example:
                // isCountVisible holds null, so itemEnabledBoolean is false and countVisibility
                // becomes View.GONE; a value of true gives View.VISIBLE.
                boolean itemEnabledBoolean = ViewDataBinding.safeUnbox(itemEnabled != null ? (Boolean) itemEnabled.getValue() : null);
                if (countVisibleFlags != 0) {
                    // remember which visibility branch was taken
                    dirtyFlags |= itemEnabledBoolean ? 0x200L : 0x100L;
                }
                countVisibility = itemEnabledBoolean ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because it is chosen only when 0xc2 is clear and
                // count.setVisibility below is guarded by the same mask.
                countVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData agentData;
                if (viewModel != null) {
                    agentData = viewModel.getAgent();
                } else {
                    agentData = null;
                }
                updateLiveDataRegistration(2, agentData);
                if (agentData != null) {
                    itemAuthor = (Agent) agentData.getValue();
                } else {
                    itemAuthor = null;
                }
            } else {
                itemAuthor = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    itemTitle = (String) titleData.getValue();
                } else {
                    itemTitle = null;
                }
            } else {
                itemTitle = null;
            }
            long iconVisibleFlags = dirtyFlags & 0xd0L;
            if (iconVisibleFlags != 0) {
                LiveData itemVisible;
                if (viewModel != null) {
                    itemVisible = viewModel.isIconVisible();
                } else {
                    itemVisible = null;
                }
                updateLiveDataRegistration(4, itemVisible);
                // As with the count, a missing LiveData or value hides the icon with View.GONE.
                boolean itemVisibleBoolean = ViewDataBinding.safeUnbox(itemVisible != null ? (Boolean) itemVisible.getValue() : null);
                if (iconVisibleFlags != 0) {
                    // remember which visibility branch was taken
                    dirtyFlags |= itemVisibleBoolean ? 0x800L : 0x400L;
                }
                iconVisibility = itemVisibleBoolean ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
            }
        } else {
            countVisibility = 0;
            itemAuthor = null;
            iconVisibility = 0;
            itemTitle = null;
            itemCount = null;
        }
        // Each write uses the same mask as the read of its source, so a view changes only when its
        // source, the item or a full invalidation changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        // The icon takes its visibility from the 0xd0 group and its agent image from the 0xc4
        // group, and either update can run without the other.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setAgent(this.icon, itemAuthor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.count.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setCount(this.count, itemCount);
        }
    }
}
