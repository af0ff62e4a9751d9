/*
 * Exposes three sections of a layout, each wrapped in its own nested binding, behind a single
 * object whose root is a plain View. inflate adds the layout's content straight into the given
 * parent and then binds that parent. bind finds each section child by ID and hands it to the
 * matching nested binding's bind, in the order header, content, footer. The first section not
 * found ends the process with an exception naming its ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.coupon.binding2.ListScreenBinding;

import viewres.LayoutIds;
import viewres.ViewIds;

public final class SectionStackBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressContainerBinding headerSection;

    @NonNull
    public final RecyclerHeaderBinding contentSection;

    @NonNull
    public final ListScreenBinding footerSection;

    private SectionStackBinding(@NonNull View rootView, @NonNull ProgressContainerBinding headerSection,
                                @NonNull RecyclerHeaderBinding contentSection,
                                @NonNull ListScreenBinding footerSection) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.contentSection = contentSection;
        this.footerSection = footerSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionStackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail here with the message "parent", before the
        // inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to it, so
        // the parent, not a new root, is what gets bound and later returned by getRoot.
        inflater.inflate(LayoutIds.sectionStack, parent);
        return bind(parent);
    }

    @NonNull
    public static SectionStackBinding bind(@NonNull View rootView) {
        // Holds the section ID being looked up, so a missing section can be named in the
        // exception.
        int id;
        missingId: {
            id = ViewIds.headerSection;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            ProgressContainerBinding binding_headerSection = ProgressContainerBinding.bind(headerSection);

            id = ViewIds.contentSection;
            View contentSection = ViewBindings.findChildViewById(rootView, id);
            if (contentSection == null) {
                break missingId;
            }
            // As with the header, the content section is wrapped by its nested binding before the
            // footer is checked, so a missing footer discards both earlier nested bindings.
            RecyclerHeaderBinding binding_contentSection = RecyclerHeaderBinding.bind(contentSection);

            id = ViewIds.footerSection;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            ListScreenBinding binding_footerSection = ListScreenBinding.bind(footerSection);

            return new SectionStackBinding(rootView, binding_headerSection, binding_contentSection,
                    binding_footerSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
