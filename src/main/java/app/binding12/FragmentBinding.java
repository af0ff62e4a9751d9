/*
 * Binds the fragment_sections layout: a ConstraintLayout root containing a fragment container,
 * three nested sections, a title and a ViewStub. bind casts the root first, then looks up each
 * child. It hands the three section views to SpinnerRowBinding.bind, FormBinding2.bind and
 * OptionRowBinding.bind, so one call binds the whole tree. A missing view at any level throws a
 * NullPointerException naming its ID. inflate builds the tree from the layout resource and
 * delegates to bind.
 */
package app.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment layout.
 */
public final class FragmentBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Same view as the root.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Host for child fragments, found under R.id.fragment_container.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Binding over the R.id.spinner_row view, giving its icon, spinner and caption.
     */
    @NonNull
    public final SpinnerRowBinding headerSection;

    /**
     * Binding over the R.id.form_container view, giving access to the whole input form.
     */
    @NonNull
    public final FormBinding2 formSection;

    /**
     * Binding over the R.id.option_container view.
     */
    @NonNull
    public final OptionRowBinding detailSection;

    /**
     * Found under R.id.title.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Refers to the stub itself; once the stub is inflated it replaces itself in the hierarchy, so
     * this reference no longer points at visible content.
     */
    @NonNull
    public final ViewStub stub;

    private FragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull SpinnerRowBinding headerSection,
            @NonNull FormBinding2 formSection,
            @NonNull OptionRowBinding detailSection,
            @NonNull AppCompatTextView title,
            @NonNull ViewStub stub) {
        this.rootLayout = root;
        this.content = content;
        this.fragmentContainer = fragmentContainer;
        this.headerSection = headerSection;
        this.formSection = formSection;
        this.detailSection = detailSection;
        this.title = title;
        this.stub = stub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View root) {
        // Cast up front, so a wrong root type fails with ClassCastException before any child
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.spinner_row;
            View spinner_row = ViewBindings.findChildViewById(root, id);
            if (spinner_row == null) {
                break missingId;
            }
            // Each nested bind runs right after its view is found, so an inner miss is reported
            // before the outer lookups that follow it.
            SpinnerRowBinding headerSection = SpinnerRowBinding.bind(spinner_row);
            id = R.id.form_container;
            View form_container = ViewBindings.findChildViewById(root, id);
            if (form_container == null) {
                break missingId;
            }
            FormBinding2 formSection = FormBinding2.bind(form_container);
            id = R.id.option_container;
            View option_container = ViewBindings.findChildViewById(root, id);
            if (option_container == null) {
                break missingId;
            }
            OptionRowBinding detailSection = OptionRowBinding.bind(option_container);
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.detail_stub;
            // A stub that has already been inflated is no longer in the tree, so bind would break
            // here if called after that.
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(root, id);
            if (stub == null) {
                break missingId;
            }
            ConstraintLayout content = rootLayout;
            return new FragmentBinding(
                rootLayout,
                content,
                fragmentContainer,
                headerSection,
                formSection,
                detailSection,
                title,
                stub);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the new root itself; if attachToParent is
        // true the root is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
