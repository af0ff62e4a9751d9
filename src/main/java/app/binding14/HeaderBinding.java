/*
 * Formats an EventViewModel's code and reason into the header's title text through the string_six
 * resource. LiveData changes to either value, and setViewModel, only set bits in mDirtyFlags.
 * executeBindings then re-reads both LiveData together, re-registers them on slots 0 and 1, and
 * sets the formatted title. Because one string depends on both values, a change to either one
 * rebuilds the whole title.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import app.chat.event.EventViewModel;

public class HeaderBinding extends HeaderBaseBinding {
    /**
     * No views are located by id; the single bound view is the root itself.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public HeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root, which serves as the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 (reason) and slot 1 (code).
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Flags: 0x1 for reason, 0x2 for code, 0x8 for a new model and 0x10 for a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, and only for BR._all changes; other slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((LiveData<String>) obj, fieldId);
            case 1 :
                return onChangeViewModelCode((LiveData<Integer>) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(LiveData<String> ViewModelReason, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelCode(LiveData<Integer> ViewModelCode, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        return false;
    }
    @Override
    public void setViewModel(@Nullable EventViewModel ViewModel) {
        // Bit 0x8 is part of mask 0x1b, so a new model re-reads both LiveData and moves the
        // observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EventViewModel) variable);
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel viewModel = this.mViewModel;
        LiveData<String> viewModelReason = null;
        String viewModelReasonString = null;
        Integer viewModelCodeData = null;
        String titleViewResourcesGetStringStringSixViewModelCodeDataViewModelReasonString = null;
        LiveData<Integer> viewModelCodeJavaLangObject = null;
        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1, so every flag leads to re-reading both values; for
        // example, a reason change (0x1) still fetches code again. Without a model both
        // registrations are cleared and the format receives two nulls.
        if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.getReason();
                    }
                updateLiveDataRegistration(0, viewModelReason);
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCodeJavaLangObject = viewModel.getCode();
                    }
                updateLiveDataRegistration(1, viewModelCodeJavaLangObject);

                    if (viewModelReason != null) {
                        // read viewModel.reason.getValue()
                        viewModelReasonString = viewModelReason.getValue();
                    }


                    if (viewModelCodeJavaLangObject != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeData = viewModelCodeJavaLangObject.getValue();
                    }

                // code and reason become the first and second format arguments of string_six,
                // resolved through the title view's resources.
                titleViewResourcesGetStringStringSixViewModelCodeDataViewModelReasonString = this.titleView.getResources().getString(app.R.string.string_six, viewModelCodeData, viewModelReasonString);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Uses the same mask as the block above, so the title is only replaced after it has
            // been rebuilt.
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringStringSixViewModelCodeDataViewModelReasonString);
        }
    }
}
