/*
 * Binds the live chat screen of layout i_live_chat: the constructor hands its thirteen views,
 * found by id, to the base binding. The layout has no expressions or observed fields, so every
 * binding step is empty and the two variables are only stored for the screen that sets them.
 */
package app.binding14;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.BR;
import app.permission.ChatPresenter;
import brarono.app.R;
import com.fensanix.sdk.ui.chat.SelbeLorFragment;

/**
 * Binds the live chat's screen (layout i_live_chat): its views by id; the screen's layout binds no
 * expression, so the two variables are only kept for the screen that set them.
 */
public class ChatFragmentBindingImpl extends ChatFragmentBinding {

    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange never has anything to react to.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.i_chat_app_bar), root.findViewById(R.id.i_chat_back),
                root.findViewById(R.id.i_chat_title), root.findViewById(R.id.i_chat_progress),
                root.findViewById(R.id.i_chat_status), root.findViewById(R.id.i_chat_card),
                root.findViewById(R.id.i_chat_subtitle), root.findViewById(R.id.i_chat_content),
                root.findViewById(R.id.i_chat_input), root.findViewById(R.id.i_chat_text),
                root.findViewById(R.id.i_chat_messages), root.findViewById(R.id.i_chat_send),
                root.findViewById(R.id.i_chat_toolbar));
        // Clears the layout tag the mapper checked, then stores this binding on the root so it can
        // be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ChatPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(@Nullable SelbeLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model is routed here; any other id, including the fragment's, returns
        // false, so the fragment must be set through setFragment. A non-ChatPresenter value throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChatPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
