/*
 * Keeps a contact form with name, email and phone inputs in sync with a ContactViewModel, in both
 * directions. LiveData changes reach onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits, re-reads and re-registers just the
 * affected LiveData slots, and pushes their values into the views. Text typed into the three
 * inputs flows back through the inverse listeners, and save-button clicks reach onSubmitClick. The
 * full-refresh bit 0x800 and the view-model bit 0x400 are part of every per-value mask, so either
 * one recomputes every bound value.
 */
package app.binding14;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.C_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.BR;
import app.R;
import contact.ContactViewModel;
import listener.CallbackBinder;
import app.ui.holder.BindingAdapters;

import com.google.android.material.textfield.TextInputLayout;

public class ContactFormBinding extends SignUpFormBinding implements CallbackBinder.ClickHandler {
    /**
     * Maps the submit_error view id to binding index 9, the last of the 10 slots, so mapBindings
     * places that view by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.submit_error, 9);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    // inverse binding
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            String nameInputTextString = TextBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            E_2<String> viewModelName = null;
            // viewModel
            ContactViewModel viewModel = mViewModel;

            // mViewModel is read once into a local and checked, along with its name holder, before
            // writing. Typed text is dropped while there is no view model or no name holder.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Reverse half of the name binding: the typed text goes to the holder's o
                    // method, while the forward half is the setText call in executeBindings.
                    viewModelName.o(((String) (nameInputTextString)));
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, for the email input and the model's email holder.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailInputTextString = TextBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.email
            E_2<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.o(((String) (emailInputTextString)));
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, for the phone input and the model's phone holder.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phoneInputTextString = TextBindingAdapter.getTextString(phoneInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactViewModel viewModel = mViewModel;
            // viewModel.phone
            E_2<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.o(((String) (phoneInputTextString)));
                }
            }
        }
    };
    // 1 --> onSubmitClick
    private long mDirtyFlags = -1;
    /**
     * Views the base class does not expose. The layouts mboundView1, 3 and 5 receive enabled state
     * and validity, and mboundView8 receives the error visibility.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final AppCompatTextView mboundView8;

    public ContactFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 10-element array (indexes 0 to 9), which
        // the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 gives one LiveData slot for each of ids 0 to 8 used in
        // onFieldChange. The base class gets index 9 (submit_error) as titleView, 7 as saveButton,
        // 6 as nameInput, 2 as emailInput and 4 as phoneInput.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once it has been mapped; setRootTag then tags the root
        // with this binding so the library can find it again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackBinder(this, 1);
        // Schedules the first full bind, which attaches mCallback1 to the save button, so
        // mCallback1 must already exist at this point.
        invalidateAll();
    }
    /**
     * 0x800 is the full-refresh bit and the only one that attaches the click listener and text
     * watchers. Assigning it, rather than OR-ing it in, replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Routes a change from LiveData slot localFieldId, the same ids executeBindings gives to
        // updateLiveDataRegistration, to the handler that sets bit 1 << n for slot n. For example,
        // slot 5 (lock) maps to 0x20 and slot 8 (errorVisible) to 0x100. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((LiveData<Boolean>) obj, fieldId);
            case 1 :
                return onChangeViewModelNameValid((LiveData<Boolean>) obj, fieldId);
            case 2 :
                return onChangeViewModelPhoneValid((LiveData<Boolean>) obj, fieldId);
            case 3 :
                return onChangeViewModelEmailValid((LiveData<Boolean>) obj, fieldId);
            case 4 :
                return onChangeViewModelNameString((C_2<String>) obj, fieldId);
            case 5 :
                return onChangeViewModelLockBoolean((LiveData<Boolean>) obj, fieldId);
            case 6 :
                return onChangeViewModelPhoneString((C_2<String>) obj, fieldId);
            case 7 :
                return onChangeViewModelEmailString((C_2<String>) obj, fieldId);
            case 8 :
                return onChangeViewModelErrorVisible((LiveData<Boolean>) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(LiveData<Boolean> ViewModelSaveEnabled, int fieldId) {
                // Only a whole-object change (BR._all) marks the value dirty. Returning true tells
                // the base class to schedule a rebind; any other fieldId is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelNameValid(LiveData<Boolean> ViewModelNameValid, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelPhoneValid(LiveData<Boolean> ViewModelPhoneValid, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelEmailValid(LiveData<Boolean> ViewModelEmailValid, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelNameString(C_2<String> ViewModelNameString, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelLockBoolean(LiveData<Boolean> ViewModelLockBoolean, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelPhoneString(C_2<String> ViewModelPhoneString, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelEmailString(C_2<String> ViewModelEmailString, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(LiveData<Boolean> ViewModelErrorVisible, int fieldId) {
                // Bit 0x100 is part of mask 0xd20, so an errorVisible change also recomputes the
                // lock branch that decides whether errorVisible is read at all.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        return false;
    }
    /**
     * Bit 0x400 is in every value mask, so a new model causes all LiveData to be re-read from it
     * and their observers to move over. notifyPropertyChanged tells observers of this binding that
     * the viewModel variable changed.
     */
    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work to do; it clears them all at once.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that lands while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelSaveEnabled = null;
        boolean viewModelSaveEnabledBoolean = false;
        LiveData<Boolean> viewModelNameValid = null;
        boolean viewModelNameValidBoolean = false;
        LiveData<Boolean> viewModelPhoneValid = null;
        boolean viewModelPhoneValidBoolean = false;
        LiveData<Boolean> viewModelEmailValid = null;
        boolean viewModelEmailValidBoolean = false;
        LiveData<String> viewModelNameString = null;
        String viewModelNameStringString = null;
        LiveData<Boolean> viewModelLock = null;
        boolean viewModelLockBoolean = false;
        boolean viewModelLockBooleanNot = false;
        LiveData<String> viewModelPhoneString = null;
        String viewModelPhoneStringString = null;
        LiveData<String> viewModelEmailString = null;
        String viewModelEmailStringString = null;
        LiveData<Boolean> viewModelErrorVisible = null;
        boolean viewModelErrorVisibleBoolean = false;
        int viewModelErrorVisibleViewGoneViewVisible = 0;
        // 0xdff covers the per-value bits 0x1 to 0x100 plus 0x400 and 0x800, so all reads are
        // skipped when none of them is set.
        if ((dirtyFlags & 0xdffL) != 0) {
                // Every value block uses a mask of its own bit plus 0xc00. For example, 0xc01
                // fires for a saveEnabled change, a new model or a full refresh. It fetches the
                // LiveData (null without a model), re-registers slot 0 on it, and unboxes the
                // value, with safeUnbox turning null into false.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveEnabled
                            viewModelSaveEnabled = viewModel.getSaveEnabled();
                        }
                    // Registering a null LiveData removes the observer from whatever slot 0
                    // watched before, so a cleared model stops delivering changes.
                    updateLiveDataRegistration(0, viewModelSaveEnabled);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                        viewModelSaveEnabledBoolean = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameValid
                            viewModelNameValid = viewModel.getNameValid();
                        }
                    updateLiveDataRegistration(1, viewModelNameValid);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameValid.getValue())
                        viewModelNameValidBoolean = ViewDataBinding.safeUnbox(viewModelNameValid != null ? viewModelNameValid.getValue() : null);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneValid
                            viewModelPhoneValid = viewModel.getPhoneValid();
                        }
                    updateLiveDataRegistration(2, viewModelPhoneValid);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneValid.getValue())
                        viewModelPhoneValidBoolean = ViewDataBinding.safeUnbox(viewModelPhoneValid != null ? viewModelPhoneValid.getValue() : null);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailValid
                            viewModelEmailValid = viewModel.getEmailValid();
                        }
                    updateLiveDataRegistration(3, viewModelEmailValid);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue())
                        viewModelEmailValidBoolean = ViewDataBinding.safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelNameString = viewModel.getName();
                        }
                    updateLiveDataRegistration(4, viewModelNameString);

                        // Unlike the Boolean values, the name text stays null when the holder or
                        // its value is null, and setText below receives that null.
                        if (viewModelNameString != null) {
                            // read viewModel.name.getValue()
                            viewModelNameStringString = viewModelNameString.getValue();
                        }
                }
                // 0xd20 also includes 0x100, because the error view's visibility depends on both
                // lock and errorVisible.
                if ((dirtyFlags & 0xd20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lock
                            viewModelLock = viewModel.getLock();
                        }
                    updateLiveDataRegistration(5, viewModelLock);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lock.getValue())
                        viewModelLockBoolean = ViewDataBinding.safeUnbox(viewModelLock != null ? viewModelLock.getValue() : null);
                            // Records the lock branch in the local flags only: 0x2000 when locked,
                            // which lets the errorVisible block below run, and 0x1000 when
                            // unlocked. These bits are never stored in mDirtyFlags.
                            if ((dirtyFlags & 0xd20L) != 0) {
                                if (viewModelLockBoolean) {
                                    dirtyFlags |= 0x2000L;
                                }
                                else {
                                    dirtyFlags |= 0x1000L;
                                }
                            }

                        // 0xc20 leaves out 0x100, so an errorVisible change alone does not touch
                        // the enabled state of the layouts.
                        if ((dirtyFlags & 0xc20L) != 0) {
                                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.lock.getValue())
                                viewModelLockBooleanNot = ViewDataBinding.safeUnbox(!viewModelLockBoolean);
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhoneString = viewModel.getPhone();
                        }
                    updateLiveDataRegistration(6, viewModelPhoneString);

                        if (viewModelPhoneString != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneStringString = viewModelPhoneString.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmailString = viewModel.getEmail();
                        }
                    updateLiveDataRegistration(7, viewModelEmailString);

                        if (viewModelEmailString != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailStringString = viewModelEmailString.getValue();
                        }
                }
        }
        // Runs only when the form is locked, so errorVisible is read and slot 8 registered only in
        // that state. Example: lock true with errorVisible true gives VISIBLE, and lock true with
        // errorVisible false gives GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
            updateLiveDataRegistration(8, viewModelErrorVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisible.getValue())
                viewModelErrorVisibleBoolean = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.getValue() : null);
                    // Records the errorVisible branch in the local flags as 0x8000 for true or
                    // 0x4000 for false.
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if (viewModelErrorVisibleBoolean) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                // read viewModel.errorVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelErrorVisibleViewGoneViewVisible = viewModelErrorVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // When unlocked, the errorVisible block was skipped and the variable still holds its
        // initial 0, which equals View.VISIBLE, so it has to be forced to GONE.
        if ((dirtyFlags & 0xd20L) != 0) {
                // hidden whenever the form is unlocked
                if (!viewModelLockBoolean) {
                    viewModelErrorVisibleViewGoneViewVisible = View.GONE;
                }
        }
        else {
                viewModelErrorVisibleViewGoneViewVisible = View.VISIBLE;
        }
        // The three layouts are enabled exactly when the form is not locked. Without a model, lock
        // unboxes to false and they stay enabled.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setEnabled(viewModelLockBooleanNot);
            this.mboundView3.setEnabled(viewModelLockBooleanNot);
            this.mboundView5.setEnabled(viewModelLockBooleanNot);
        }
        // Validity goes to the wrapping layouts through BindingAdapters.setInputValid: mboundView1
        // gets nameValid, mboundView3 gets emailValid and mboundView5 gets phoneValid.
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapters.setInputValid(this.mboundView1, viewModelNameValidBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapters.setInputValid(this.mboundView3, viewModelEmailValidBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setInputValid(this.mboundView5, viewModelPhoneValidBoolean);
        }
        if ((dirtyFlags & 0xd20L) != 0) {
            this.mboundView8.setVisibility(viewModelErrorVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.saveButton.setEnabled(viewModelSaveEnabledBoolean);
        }
        // Listeners and watchers are attached only on a full refresh, not when the model changes.
        // The inverse listeners and onSubmitClick read mViewModel at call time, so they follow a
        // new model without being attached again.
        if ((dirtyFlags & 0x800L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            TextBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
        }
        // Each setter below runs under the same mask as its read above, so an input whose value
        // was not re-read is never overwritten with the null default.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextBindingAdapter.setText(this.nameInput, viewModelNameStringString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextBindingAdapter.setText(this.emailInput, viewModelEmailStringString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextBindingAdapter.setText(this.phoneInput, viewModelPhoneStringString);
        }
    }
    // callback impls
    @Override
    public final void onSubmitClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContactViewModel viewModel = mViewModel;

        // The model is read once into a local, so the null check and the call use the same object;
        // with no model the click does nothing. sourceId and the clicked view are not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // read viewModel.onSubmitClick()
            viewModel.onSubmitClick();
        }
    }
}
