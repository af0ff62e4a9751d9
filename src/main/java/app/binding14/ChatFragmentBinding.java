/*
 * Holds typed references to the views of a chat screen layout, plus two bindable variables: a
 * presenter and the fragment that hosts it. A concrete subclass locates the views, passes them up
 * through the constructor, and implements the two setters. The static inflate methods attach such
 * a binding to an already inflated root through LayoutIds.layoutEighteen. Callers then reach the
 * views directly through the public final fields.
 */
package app.binding14;

import app.permission.ChatPresenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.fensanix.sdk.ui.chat.SelbeLorFragment;

import app.constants.LayoutIds;

public abstract class ChatFragmentBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected ChatPresenter viewModel;
    @Nullable
    protected SelbeLorFragment fragment;
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final LinearLayoutCompat inputContainer;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * localFieldCount goes straight to the base class as the number of observable slots the
     * subclass registers. The thirteen view arguments are assigned by position, so they must
     * arrive in the declared order.
     */
    protected ChatFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , AppCompatImageButton backButton
            , AppCompatTextView title
            , CircularProgressIndicator progress
            , TextView statusText
            , CardView cardContainer
            , TextView subtitle
            , ConstraintLayout contentContainer
            , LinearLayoutCompat inputContainer
            , TextInputEditText searchInput
            , RecyclerView messageList
            , MaterialButton sendButton
            , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.title = title;
        this.progress = progress;
        this.statusText = statusText;
        this.cardContainer = cardContainer;
        this.subtitle = subtitle;
        this.contentContainer = contentContainer;
        this.inputContainer = inputContainer;
        this.searchInput = searchInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
    }

    public static ChatFragmentBinding inflate(@NonNull View root) {
        // Delegates to the two-argument overload with the DataBindingUtil default component.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentBinding inflate(@NonNull View root, Object bindingComponent) {
        // Binds the given root instead of inflating a new one. The result is cast to this type, so
        // the layout id must map to a ChatFragmentBinding implementation.
        return (ChatFragmentBinding) bind(bindingComponent, root, LayoutIds.layoutEighteen);
    }

    /**
     * Abstract, so the concrete binding decides whether setting a variable marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChatPresenter viewModel);
    public abstract void setFragment(@Nullable SelbeLorFragment fragment);

}
