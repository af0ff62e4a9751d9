/*
 * Binds a chat screen layout to a ChatPresenter and a fragment. Seven LiveData values of the
 * presenter drive enabled states, visibility and three binding adapters, and three click callbacks
 * route back to the presenter or the fragment. Each observed change or setter call sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose masks match. The constructor marks everything dirty, so the first
 * pass reads every LiveData, registers an observer on it and attaches the click listeners.
 */
package app.binding14;

import android.view.View;

/**
 * Implements the click handler interface so the CallbackBinder listeners created in the
 * constructor call back into onClick with their source id.
 */
public class ChatFragmentBinding2 extends ChatFragmentBinding implements app.binding.CallbackBinder.ClickHandler {
    /**
     * Maps view IDs to binding slots 10 to 14, which are found by ID rather than by tag; the slot
     * numbers must match the indexes read in the private constructor.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(app.constants.ViewIds.appBarLayout, 10);
        viewIdMap.put(app.constants.ViewIds.titleView, 11);
        viewIdMap.put(app.constants.ViewIds.cardView, 12);
        viewIdMap.put(app.constants.ViewIds.cardTextView, 13);
        viewIdMap.put(app.constants.ViewIds.progressIndicator, 14);
    }

    /**
     * One bit per input: 0x1 items, 0x2 favorite, 0x4 hasMore, 0x8 empty, 0x10 loading, 0x20
     * filteredItems, 0x40 toggle, 0x80 fragment, 0x100 viewModel, 0x200 full refresh. Starting at
     * -1 keeps bindings pending until markDirty narrows the value to 0x200.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 1; visible when toggle is true, the inverse of contentLayout and recyclerView.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat emptyContainer;
    /**
     * Slot 4; filled by bindSummary from the filtered item list.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView summaryView;
    /**
     * Source ids: first is 1 (actionText, calls the presenter), second is 2 (imageButton), third
     * is 3 (materialButton); the id selects the case in onClick.
     */
    private final android.view.View.OnClickListener onFirstClickListener;
    private final android.view.View.OnClickListener onSecondClickListener;
    private final android.view.View.OnClickListener onThirdClickListener;

    public ChatFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects 15 views from the tree into an array indexed by slot, using viewIdMap for slots
        // 10 to 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ChatFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching localFieldId 0 to 6 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // Clearing the tags that were used to locate views frees them for other uses; setRootTag
        // then ties the root back to this binding.
        imageButton.setTag(null);
        actionText.setTag(null);
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        inputText.setTag(null);
        // Slots 1 and 4 are not passed to the super constructor, so this class holds them itself.
        this.emptyContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.emptyContainer.setTag(null);
        this.summaryView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.summaryView.setTag(null);
        recyclerView.setTag(null);
        materialButton.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onSecondClickListener = new app.binding.CallbackBinder(this, 2);
        // Each CallbackBinder carries this binding and a fixed source id, so the single onClick
        // method serves all three listeners.
        onThirdClickListener = new app.binding.CallbackBinder(this, 3);
        onFirstClickListener = new app.binding.CallbackBinder(this, 1);
        // invalidate all binding expressions
        markDirty();
    }

    /**
     * Reached through onFieldChange for slot 0. Only a change reported with StatusCodes.all
     * counts, and then bit 0x1 schedules the items part of the next pass. Returning true lets the
     * base class request a rebind.
     */
    private boolean onItemsChanged(androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 5 with bit 0x20, which leads only to bindSummary on summaryView.
     */
    private boolean onFilteredItemsChanged(androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10; the value drives the enabled state of imageButton.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8; the value reaches bindEmptyState on inputText.
     */
    private boolean onEmptyChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; the value drives the enabled state of materialButton.
     */
    private boolean onFavoriteChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4; the value drives the visibility of imageButton.
     */
    private boolean onHasMoreChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40; the value drives the visibility of three views at once.
     */
    private boolean onToggleChanged(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.constants.StatusCodes.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is in none of the masks tested in executeBindings, so a new fragment updates no
     * view; onClick reads the field only when a click arrives.
     */
    @Override
    public void setFragment(com.fensanix.sdk.ui.chat.SelbeLorFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.constants.StatusCodes.fragment);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in every LiveData mask (0x301 to 0x340), so a new presenter makes the next pass
     * re-read and re-register all seven LiveData, even when the presenter is null. Listeners are
     * not reattached, because that needs 0x200.
     */
    @Override
    public void setViewModel(app.permission.ChatPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.constants.StatusCodes.viewModel);
        super.requestRebind();
    }

    /**
     * Replaces all bits with 0x200 rather than adding to them; every mask in executeBindings,
     * including the listener block, matches that bit.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        z();
    }

    /**
     * True while any bit remains, including from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a LiveData change by slot number to its handler; the slot numbers are those passed to
     * updateLiveDataRegistration. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>>) object, fieldId);
            case 1:
                return onFavoriteChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onHasMoreChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3:
                return onEmptyChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onLoadingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5:
                return onFilteredItemsChanged((androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>>) object, fieldId);
            case 6:
                return onToggleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every branch sees the same presenter. The locals below keep their defaults
        // (false, 0, null) when their block is skipped, but each is used only under the same mask
        // that computed it.
        app.permission.ChatPresenter viewModel = this.viewModel;
        boolean viewModelFavoriteValue = false;
        int viewModelHasMoreViewVISIBLEViewGONE = 0;
        boolean viewModelEmptyValue = false;
        java.util.List<app.agent.Agent> viewModelItemsValue = null;
        boolean viewModelLoadingValue = false;
        int viewModelToggleViewVISIBLEViewINVISIBLE = 0;
        int viewModelToggleViewINVISIBLEViewVISIBLE = 0;
        java.util.List<app.agent.Agent> viewModelFilteredItemsValue = null;

        // 0x37f covers every bit except 0x80, so a pass caused only by setFragment reads nothing.
        if ((dirtyFlags & 0x37fL) != 0) {

            // 0x301 means an items change, a new presenter or a full refresh. Example: with only
            // 0x1 set, this block runs and every other mask fails, so only bindItems on toolbar is
            // called.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Observes the current LiveData in slot 0 in place of the previous one; a null
                // presenter gives null, leaving the slot unobserved and the value null.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.getFavorite();
                }
                updateLiveDataRegistration(1, viewModelFavorite);

                // safeUnbox turns a missing LiveData or a null value into false, which leaves
                // materialButton disabled.
                viewModelFavoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelHasMore = null;
                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }
                updateLiveDataRegistration(2, viewModelHasMore);

                // A false or absent value gives View.GONE, which removes imageButton from the
                // layout rather than only hiding it.
                boolean viewModelHasMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelHasMoreValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelHasMoreViewVISIBLEViewGONE = viewModelHasMoreValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(3, viewModelEmpty);

                viewModelEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);

                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<app.agent.Agent>> viewModelFilteredItems = null;
                if (viewModel != null) {
                    // read viewModel.filteredItems
                    viewModelFilteredItems = viewModel.getFilteredItems();
                }
                updateLiveDataRegistration(5, viewModelFilteredItems);

                if (viewModelFilteredItems != null) {
                    viewModelFilteredItemsValue = viewModelFilteredItems.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelToggle = null;
                if (viewModel != null) {
                    // read viewModel.toggle
                    viewModelToggle = viewModel.getToggle();
                }
                updateLiveDataRegistration(6, viewModelToggle);

                // Gives two opposite visibilities. True shows emptyContainer and makes
                // contentLayout and recyclerView INVISIBLE; false does the reverse. INVISIBLE
                // keeps the views' space in the layout.
                boolean viewModelToggleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggle != null ? viewModelToggle.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelToggleValue) {
                        dirtyFlags |= 0x2800L;
                    } else {
                        dirtyFlags |= 0x1400L;
                    }
                }
                viewModelToggleViewVISIBLEViewINVISIBLE = viewModelToggleValue ? View.VISIBLE : View.INVISIBLE;
                viewModelToggleViewINVISIBLEViewVISIBLE = viewModelToggleValue ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // imageButton is enabled exactly when loading is true; a null value disables it.
        if ((dirtyFlags & 0x310L) != 0) {
            this.imageButton.setEnabled(viewModelLoadingValue);
        }
        // Listeners are attached only on a full refresh after the constructor or markDirty, not on
        // a presenter change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.imageButton.setOnClickListener(this.onSecondClickListener);
            this.actionText.setOnClickListener(this.onFirstClickListener);
            this.materialButton.setOnClickListener(this.onThirdClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.imageButton.setVisibility(viewModelHasMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.contentLayout.setVisibility(viewModelToggleViewINVISIBLEViewVISIBLE);
            this.emptyContainer.setVisibility(viewModelToggleViewVISIBLEViewINVISIBLE);
            this.recyclerView.setVisibility(viewModelToggleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            app.ui.holder.BindingAdapters.bindEmptyState(this.inputText, viewModelEmptyValue);
        }
        // A null list reaches bindSummary when the presenter, the LiveData or its value is null.
        if ((dirtyFlags & 0x320L) != 0) {
            app.ui.holder.BindingAdapters.bindSummary(this.summaryView, viewModelFilteredItemsValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.materialButton.setEnabled(viewModelFavoriteValue);
        }
        // bindItems gets a null list under the same conditions as bindSummary.
        if ((dirtyFlags & 0x301L) != 0) {
            app.ui.holder.BindingAdapters.bindItems(this.toolbar, viewModelItemsValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the one given to each CallbackBinder in the constructor; ids other than 1 to
        // 3 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.permission.ChatPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no presenter set, a click on actionText is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClicked();
                }
                break;
            }
            // imageButton's listener; does nothing until setFragment has supplied a fragment.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fensanix.sdk.ui.chat.SelbeLorFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.a7();
                }
                break;
            }
            // materialButton's listener; it makes the same null check on the fragment.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fensanix.sdk.ui.chat.SelbeLorFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.m7();
                }
                break;
            }
        }
    }
}
