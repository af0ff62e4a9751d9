/*
 * Binds a summary row to a message view model through four LiveData sources. An agent is shown as
 * a photo on the icon, a Long goes to bindId on the count view, an Author sets both the action
 * text and the status color, and a string from getPhoto is loaded into the shapeable image view.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes the bits, re-reads only flagged sources, re-registers their observers and updates the
 * matching views. Clicks on the action view reach onCallbackClick through CallbackBinder and go to
 * the header model's openMedia.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.holder.BindingAdapters;
import app.BR;
import app.constants.ViewIds;
import app.agent.Agent;
import app.callback.CallbackBinder;
import app.chat.ui.MessageViewHolder;
import app.chat.ui.MessageViewModel;
import app.history4.Author;

public class ItemActionBinding extends ItemSummaryBinding implements CallbackBinder.ClickHandler {

    /**
     * Only the content layout is found by id, into slot 6; slots 0 to 5 are tagged views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.contentLayout, 6);
    }
    /**
     * Bits: 0x1 agent, 0x2 count, 0x4 status, 0x8 image string, 0x10 header model, 0x20 view
     * model, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ItemActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData observer slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[4]
        );
        this.actionView.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.icon.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CallbackBinder(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x40, which is in every mask of executeBindings, so the
            // next pass re-reads all four sources, rewrites every view and attaches the click
            // listener.
            mDirtyFlags = 0x40L;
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
    public void setHeaderModel(MessageViewHolder HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, so a new header model rewrites no view; the
            // click callback reads headerModel when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every source mask, so a new model re-fetches all four LiveData objects
            // and moves each observer to the new model's data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's handler variable is stored as headerModel; any id other than handler and
        // viewModel returns false.
        if (BR.handler == variableId) {
            setHeaderModel((MessageViewHolder) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the ones passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthor((LiveData<Agent>) object, fieldId);
            case 1 :
                return onChangeCount((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeStatus((LiveData<Author>) object, fieldId);
            case 3 :
                return onChangeTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<Author> Item, int fieldId) {
        // Only whole-value notifications (BR._all) count; true lets the base class schedule a
        // rebind for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(LiveData<Agent> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(LiveData<Long> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set during this pass start the next pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageViewModel model = this.viewModel;
        Agent itemAuthor;
        Long itemCount;
        String itemTitle;
        Author itemStatus;

        // 0x6f is every bit but 0x10. Example: setViewModel leaves 0x20, which matches 0x61, 0x62,
        // 0x64 and 0x68, so all four sources are re-read; 0x40 is clear, so the listener is not
        // re-attached.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Agent> authorData;
                if (model != null) {
                    authorData = model.getAgent();
                } else {
                    authorData = null;
                }
                updateLiveDataRegistration(0, authorData);
                if (authorData != null) {
                    itemAuthor = authorData.getValue();
                } else {
                    itemAuthor = null;
                }
            } else {
                itemAuthor = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Long> countData;
                if (model != null) {
                    countData = model.getTime();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(1, countData);
                if (countData != null) {
                    itemCount = countData.getValue();
                } else {
                    itemCount = null;
                }
            } else {
                itemCount = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Author> statusData;
                if (model != null) {
                    // A null model or a null LiveData yields a null status, and both status
                    // adapters below receive that null.
                    statusData = model.getStatusLiveData();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(2, statusData);
                if (statusData != null) {
                    itemStatus = statusData.getValue();
                } else {
                    itemStatus = null;
                }
            } else {
                itemStatus = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> titleData;
                if (model != null) {
                    // The string from getPhoto is held as itemTitle and passed to bindImage for
                    // the image view.
                    titleData = model.getPhoto();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    itemTitle = titleData.getValue();
                } else {
                    itemTitle = null;
                }
            } else {
                itemTitle = null;
            }
        } else {
            itemTitle = null;
            itemAuthor = null;
            itemCount = null;
            itemStatus = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
        // One status value drives two views: the action text and the status view's color.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setStatus(this.actionView, itemStatus);
            BindingAdapters.setStatusColor(this.statusView, itemStatus);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindImage(this.imageView, itemTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindPhoto(this.icon, itemAuthor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.bindId(this.count, itemCount);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        MessageViewHolder handler = this.headerModel;
        // Does nothing when no header model has been set.
        if (handler != null) {
            handler.openMedia();
        }
    }
}
