/*
 * Exposes the 37 image views, a ConstraintLayout Group, two text views and a footer view of the
 * icon_grid layout as final fields. inflate adds the layout's views directly into the given parent
 * and then binds against parent itself, so parent becomes the binding's root instead of a newly
 * inflated root. bind resolves all 41 children one by one in declaration order and throws, naming
 * the first missing ID, before any instance exists. A binding is therefore either complete or
 * never created.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.R;

public final class IconGridBinding implements ViewBinding {

    /**
     * Typed only as View because, through inflate, the root is whatever ViewGroup the caller
     * passed in; bind applies no cast to it.
     */
    @NonNull
    private final View rootView;

    /**
     * Filled from the view with ID right_icon. icon2 to icon37 each come from the icon_N ID of the
     * same number.
     */
    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final AppCompatImageView icon5;

    @NonNull
    public final AppCompatImageView icon6;

    @NonNull
    public final AppCompatImageView icon7;

    @NonNull
    public final AppCompatImageView icon8;

    @NonNull
    public final AppCompatImageView icon9;

    @NonNull
    public final AppCompatImageView icon10;

    @NonNull
    public final AppCompatImageView icon11;

    @NonNull
    public final AppCompatImageView icon12;

    @NonNull
    public final AppCompatImageView icon13;

    @NonNull
    public final AppCompatImageView icon14;

    @NonNull
    public final AppCompatImageView icon15;

    @NonNull
    public final AppCompatImageView icon16;

    @NonNull
    public final AppCompatImageView icon17;

    @NonNull
    public final AppCompatImageView icon18;

    @NonNull
    public final AppCompatImageView icon19;

    @NonNull
    public final AppCompatImageView icon20;

    @NonNull
    public final AppCompatImageView icon21;

    @NonNull
    public final AppCompatImageView icon22;

    @NonNull
    public final AppCompatImageView icon23;

    @NonNull
    public final AppCompatImageView icon24;

    @NonNull
    public final AppCompatImageView icon25;

    @NonNull
    public final AppCompatImageView icon26;

    @NonNull
    public final AppCompatImageView icon27;

    @NonNull
    public final AppCompatImageView icon28;

    @NonNull
    public final AppCompatImageView icon29;

    @NonNull
    public final AppCompatImageView icon30;

    @NonNull
    public final AppCompatImageView icon31;

    @NonNull
    public final AppCompatImageView icon32;

    @NonNull
    public final AppCompatImageView icon33;

    @NonNull
    public final AppCompatImageView icon34;

    @NonNull
    public final AppCompatImageView icon35;

    @NonNull
    public final AppCompatImageView icon36;

    @NonNull
    public final AppCompatImageView icon37;

    /**
     * Filled from icon_group. A ConstraintLayout Group applies its visibility to the views its
     * layout references, so changing this field affects those views together.
     */
    @NonNull
    public final Group group;

    /**
     * Looked up as a plain TextView, so any TextView subclass with the primary_text ID is
     * accepted.
     */
    @NonNull
    public final TextView primaryText;

    /**
     * Filled from the label ID, the same ID name CardImageBinding uses. Lookups are limited to
     * this binding's root, so the same ID can appear in both layouts.
     */
    @NonNull
    public final TextView secondaryText;

    /**
     * Kept as a plain View because only its presence is checked; no subtype is required.
     */
    @NonNull
    public final View footer;

    /**
     * Takes the 42 views in the same order bind finds them. Many parameters share one type, so
     * swapping two of them would still compile; the argument order in bind must match this list.
     */
    private IconGridBinding(@NonNull View rootView, @NonNull AppCompatImageView icon1,
                            @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
                            @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
                            @NonNull AppCompatImageView icon6, @NonNull AppCompatImageView icon7,
                            @NonNull AppCompatImageView icon8, @NonNull AppCompatImageView icon9,
                            @NonNull AppCompatImageView icon10, @NonNull AppCompatImageView icon11,
                            @NonNull AppCompatImageView icon12, @NonNull AppCompatImageView icon13,
                            @NonNull AppCompatImageView icon14, @NonNull AppCompatImageView icon15,
                            @NonNull AppCompatImageView icon16, @NonNull AppCompatImageView icon17,
                            @NonNull AppCompatImageView icon18, @NonNull AppCompatImageView icon19,
                            @NonNull AppCompatImageView icon20, @NonNull AppCompatImageView icon21,
                            @NonNull AppCompatImageView icon22, @NonNull AppCompatImageView icon23,
                            @NonNull AppCompatImageView icon24, @NonNull AppCompatImageView icon25,
                            @NonNull AppCompatImageView icon26, @NonNull AppCompatImageView icon27,
                            @NonNull AppCompatImageView icon28, @NonNull AppCompatImageView icon29,
                            @NonNull AppCompatImageView icon30, @NonNull AppCompatImageView icon31,
                            @NonNull AppCompatImageView icon32, @NonNull AppCompatImageView icon33,
                            @NonNull AppCompatImageView icon34, @NonNull AppCompatImageView icon35,
                            @NonNull AppCompatImageView icon36, @NonNull AppCompatImageView icon37,
                            @NonNull Group group, @NonNull TextView primaryText,
                            @NonNull TextView secondaryText, @NonNull View footer) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
        this.icon17 = icon17;
        this.icon18 = icon18;
        this.icon19 = icon19;
        this.icon20 = icon20;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.icon23 = icon23;
        this.icon24 = icon24;
        this.icon25 = icon25;
        this.icon26 = icon26;
        this.icon27 = icon27;
        this.icon28 = icon28;
        this.icon29 = icon29;
        this.icon30 = icon30;
        this.icon31 = icon31;
        this.icon32 = icon32;
        this.icon33 = icon33;
        this.icon34 = icon34;
        this.icon35 = icon35;
        this.icon36 = icon36;
        this.icon37 = icon37;
        this.group = group;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding comes from inflate, this returns the parent passed in, not a view
        // inflated from icon_grid.
        return this.rootView;
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
      // The check runs even though the parameter is annotated @NonNull, because the annotation is
      // not enforced at runtime. It fails with the message "parent" before the inflater is called.
      if (parent == null) {
        throw new NullPointerException("parent");
      }

        // The two-argument inflate attaches the new views to parent. Its return value is ignored
        // because the lookups below run against parent, which now contains those views.
        inflater.inflate(R.layout.icon_grid, parent);
        // If parent already held other views with the same IDs, a lookup can return one of those
        // instead, since findChildViewById returns the first match found while walking parent's
        // children in order.
        return bind(parent);
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the error path after the block can report it.
        int id;
        missingId: {
            // Each step sets id, searches rootView's descendants (the root itself is not matched),
            // and breaks on null. This order decides which ID is reported when several views are
            // absent.
            id = R.id.right_icon;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            // From here the icons follow icon_N IDs in ascending order, each assigned to the local
            // of the same number.
            id = R.id.icon_2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon_5;
            AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.icon_6;
            AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.icon_7;
            AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.icon_8;
            AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) {
                break missingId;
            }

            id = R.id.icon_9;
            AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
            if (icon9 == null) {
                break missingId;
            }

            // Each of these assignments casts the found view to AppCompatImageView, so a view of
            // another class under an icon ID throws ClassCastException instead of breaking out.
            id = R.id.icon_10;
            AppCompatImageView icon10 = ViewBindings.findChildViewById(rootView, id);
            if (icon10 == null) {
                break missingId;
            }

            id = R.id.icon_11;
            AppCompatImageView icon11 = ViewBindings.findChildViewById(rootView, id);
            if (icon11 == null) {
                break missingId;
            }

            id = R.id.icon_12;
            AppCompatImageView icon12 = ViewBindings.findChildViewById(rootView, id);
            if (icon12 == null) {
                break missingId;
            }

            id = R.id.icon_13;
            AppCompatImageView icon13 = ViewBindings.findChildViewById(rootView, id);
            if (icon13 == null) {
                break missingId;
            }

            id = R.id.icon_14;
            AppCompatImageView icon14 = ViewBindings.findChildViewById(rootView, id);
            if (icon14 == null) {
                break missingId;
            }

            id = R.id.icon_15;
            AppCompatImageView icon15 = ViewBindings.findChildViewById(rootView, id);
            if (icon15 == null) {
                break missingId;
            }

            id = R.id.icon_16;
            AppCompatImageView icon16 = ViewBindings.findChildViewById(rootView, id);
            if (icon16 == null) {
                break missingId;
            }

            id = R.id.icon_17;
            AppCompatImageView icon17 = ViewBindings.findChildViewById(rootView, id);
            if (icon17 == null) {
                break missingId;
            }

            id = R.id.icon_18;
            AppCompatImageView icon18 = ViewBindings.findChildViewById(rootView, id);
            if (icon18 == null) {
                break missingId;
            }

            id = R.id.icon_19;
            AppCompatImageView icon19 = ViewBindings.findChildViewById(rootView, id);
            if (icon19 == null) {
                break missingId;
            }

            // Example: if only icon_20 were missing, the lookups for icons 2 to 19 succeed, id
            // becomes R.id.icon_20, the null result breaks out, and icon_21 onward are never
            // searched.
            id = R.id.icon_20;
            AppCompatImageView icon20 = ViewBindings.findChildViewById(rootView, id);
            if (icon20 == null) {
                break missingId;
            }

            id = R.id.icon_21;
            AppCompatImageView icon21 = ViewBindings.findChildViewById(rootView, id);
            if (icon21 == null) {
                break missingId;
            }

            id = R.id.icon_22;
            AppCompatImageView icon22 = ViewBindings.findChildViewById(rootView, id);
            if (icon22 == null) {
                break missingId;
            }

            id = R.id.icon_23;
            AppCompatImageView icon23 = ViewBindings.findChildViewById(rootView, id);
            if (icon23 == null) {
                break missingId;
            }

            id = R.id.icon_24;
            AppCompatImageView icon24 = ViewBindings.findChildViewById(rootView, id);
            if (icon24 == null) {
                break missingId;
            }

            id = R.id.icon_25;
            AppCompatImageView icon25 = ViewBindings.findChildViewById(rootView, id);
            if (icon25 == null) {
                break missingId;
            }

            id = R.id.icon_26;
            AppCompatImageView icon26 = ViewBindings.findChildViewById(rootView, id);
            if (icon26 == null) {
                break missingId;
            }

            id = R.id.icon_27;
            AppCompatImageView icon27 = ViewBindings.findChildViewById(rootView, id);
            if (icon27 == null) {
                break missingId;
            }

            id = R.id.icon_28;
            AppCompatImageView icon28 = ViewBindings.findChildViewById(rootView, id);
            if (icon28 == null) {
                break missingId;
            }

            id = R.id.icon_29;
            AppCompatImageView icon29 = ViewBindings.findChildViewById(rootView, id);
            if (icon29 == null) {
                break missingId;
            }

            id = R.id.icon_30;
            AppCompatImageView icon30 = ViewBindings.findChildViewById(rootView, id);
            if (icon30 == null) {
                break missingId;
            }

            id = R.id.icon_31;
            AppCompatImageView icon31 = ViewBindings.findChildViewById(rootView, id);
            if (icon31 == null) {
                break missingId;
            }

            id = R.id.icon_32;
            AppCompatImageView icon32 = ViewBindings.findChildViewById(rootView, id);
            if (icon32 == null) {
                break missingId;
            }

            id = R.id.icon_33;
            AppCompatImageView icon33 = ViewBindings.findChildViewById(rootView, id);
            if (icon33 == null) {
                break missingId;
            }

            id = R.id.icon_34;
            AppCompatImageView icon34 = ViewBindings.findChildViewById(rootView, id);
            if (icon34 == null) {
                break missingId;
            }

            id = R.id.icon_35;
            AppCompatImageView icon35 = ViewBindings.findChildViewById(rootView, id);
            if (icon35 == null) {
                break missingId;
            }

            id = R.id.icon_36;
            AppCompatImageView icon36 = ViewBindings.findChildViewById(rootView, id);
            if (icon36 == null) {
                break missingId;
            }

            // This is the last image lookup; getting past it means all 37 image views were found.
            id = R.id.icon_37;
            AppCompatImageView icon37 = ViewBindings.findChildViewById(rootView, id);
            if (icon37 == null) {
                break missingId;
            }

            // The generic return type casts the result to Group at this assignment, so a view of
            // another class under icon_group fails with ClassCastException.
            id = R.id.icon_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            // The label ID fills secondaryText; the local and field names differ from the ID name.
            id = R.id.label;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Any View subclass satisfies this lookup, so only absence can make it fail.
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Reached only when every one of the 41 lookups returned non-null. The root is passed
            // through with no cast.
            return new IconGridBinding(rootView, icon1, icon2, icon3, icon4, icon5, icon6, icon7,
                    icon8, icon9, icon10, icon11, icon12, icon13, icon14, icon15, icon16, icon17,
                    icon18, icon19, icon20, icon21, icon22, icon23, icon24, icon25,
                    icon26, icon27, icon28, icon29, icon30, icon31, icon32, icon33,
                    icon34, icon35, icon36, icon37, group, primaryText, secondaryText,
                    footer);
        }
        // Example: when icon_37 is absent, every earlier lookup succeeded, and the message ends
        // with the full resource name of icon_37 in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException rather than a dedicated type, so callers that
        // handle missing views must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
