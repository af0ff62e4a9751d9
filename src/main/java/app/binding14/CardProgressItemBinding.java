/*
 * Binds a card layout to a message view model through three LiveData sources: an agent shown as a
 * photo on the author icon, a Long passed to bindId for the count view, and an Author handed to
 * the status footer adapter on the content layout. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes those bits,
 * re-reads just the flagged sources, re-registers their observers and updates the matching views.
 * A click on the icon view goes through CallbackBinder to onCallbackClick, which forwards it to
 * the current handler.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.holder.BindingAdapters;
import app.BR;
import app.constants.ViewIds;
import app.agent.Agent;
import app.callback.CallbackBinder;
import app.history4.Author;
import chat.message.MessageViewHolder;
import chat.message.MessageViewModel;

public class CardProgressItemBinding extends CardProgressBinding implements CallbackBinder.ClickHandler {

    /**
     * Maps view ids to slots 5 to 9 of the array that mapBindings returns; slots 0 to 4 hold the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.cardView, 5);
        viewIdMap.put(ViewIds.imageView, 6);
        viewIdMap.put(ViewIds.progressBar, 7);
        viewIdMap.put(ViewIds.titleView, 8);
        viewIdMap.put(ViewIds.footerLayout, 9);
    }
    /**
     * Bit meanings: 0x1 agent LiveData, 0x2 count LiveData, 0x4 status LiveData, 0x8 handler, 0x10
     * view model, 0x20 full invalidation; the constructor replaces the initial -1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView countView;
    @NonNull
    private final AppCompatImageView authorIcon;
    // listeners
    private final View.OnClickListener clickListener;

    public CardProgressItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private CardProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (CardView) bindings[5]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (ProgressBar) bindings[7]
                , (LinearLayout) bindings[9]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.authorIcon = (AppCompatImageView) bindings[4];
        this.authorIcon.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CallbackBinder(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing leaves 0x20 alone, and that bit is in every mask of
            // executeBindings, so the next pass re-reads all sources, rewrites all views and
            // attaches the click listener.
            mDirtyFlags = 0x20L;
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
    public void setHandler(MessageViewHolder Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so a new handler rewrites no view;
            // onCallbackClick reads the field when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every LiveData mask, so a new model re-fetches all three LiveData objects
            // and moves each observer slot to the new model's data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((MessageViewHolder) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthor((LiveData<Agent>) object, fieldId);
            case 1 :
                return onChangeCount((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeStatus((LiveData<Author>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<Author> Item, int fieldId) {
        // Only the whole-value notification BR._all counts; returning true lets the base class
        // schedule a rebind that picks up bit 0x4.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageViewModel model = this.viewModel;
        // Author and count start as null because the status branch below leaves itemStatus unset
        // when its mask is clear.
        Author itemStatus = null;
        Long itemCount = null;
        Agent itemAuthor;

        // 0x37 covers every bit except the handler's 0x8. Example: only the count LiveData fired,
        // so dirtyFlags is 0x2; 0x31 and 0x34 are clear and only countView is rebound.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Agent> authorData;
                if (model != null) {
                    authorData = model.getAgent();
                } else {
                    authorData = null;
                }
                // Replaces whatever LiveData slot 0 observed before; with a null model the slot is
                // emptied and the photo adapter receives null.
                updateLiveDataRegistration(0, authorData);
                if (authorData != null) {
                    itemAuthor = authorData.getValue();
                } else {
                    itemAuthor = null;
                }
            } else {
                itemAuthor = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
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
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Author> statusData;
                if (model != null) {
                    statusData = model.getStatus();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(2, statusData);
                if (statusData != null) {
                    itemStatus = statusData.getValue();
                }
            }
        } else {
            itemStatus = null;
            itemAuthor = null;
        }
        // 0x20 comes only from invalidateAll, so ordinary updates do not re-attach the listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindId(this.countView, itemCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindPhoto(this.authorIcon, itemAuthor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setStatusFooter(this.contentLayout, itemStatus);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        MessageViewHolder handler = this.handler;
        // A click before setHandler, or after it was set to null, does nothing.
        if (handler != null) {
            handler.openMedia();
        }
    }
}
