/*
 * Binds a screen layout whose root is a CoordinatorLayout. inflate builds the view tree from a
 * layout resource, and bind finds seventeen required child views by id and keeps them in public
 * final fields: an app bar, a toolbar, a scroll view, two buttons, five icons, two containers and
 * five text views. Either every view is found and a binding is returned, or the first absent id is
 * reported in an exception, so a caller never holds a partly filled binding. The binding only
 * holds references and sets no content or listeners on the views.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.resources.ids.ExtraIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot, which is the accessor ViewBinding
     * requires; the other views are public fields that callers read directly.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final AppCompatImageView fifthIcon;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found non-null.
     */
    private ScreenBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
                          @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
                          @NonNull AppCompatImageView firstIcon,
                          @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
                          @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon,
                          @NonNull LinearLayout firstContainer,
                          @NonNull LinearLayout secondContainer, @NonNull NestedScrollView contentScroll,
                          @NonNull Toolbar toolbar,
                          @NonNull TextView firstText, @NonNull TextView secondText,
                          @NonNull TextView thirdText, @NonNull TextView fourthText,
                          @NonNull TextView fifthText) {
        this.root = root;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView
     * rather than matching rootView itself. The order of the checks fixes which id the exception
     * names: if both firstIcon and toolbar are absent, bind stops at firstIcon, and toolbar is
     * never looked up.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.appBar;
            // The cast runs before the null check. A null result passes the cast, but a view of
            // another type under this id throws ClassCastException here instead of the
            // missing-view exception.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.primaryButton;
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondaryButton;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.firstIcon;
            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ViewIds.secondIcon;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ViewIds.thirdIcon;
            AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ViewIds.fourthIcon;
            AppCompatImageView fourthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = ViewIds.fifthIcon;
            AppCompatImageView fifthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = ViewIds.firstContainer;
            LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = ViewIds.secondContainer;
            LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = ViewIds.contentScroll;
            NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // This Toolbar is the class imported from io.monolith.feature.toolbar, not the
            // platform or AppCompat toolbar. The layout must declare that type, or a subclass of
            // it, under this id.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.firstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.secondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.thirdText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.fourthText;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = ViewIds.fifthText;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // rootView is cast only after all children are found. A root that is not a
            // CoordinatorLayout therefore fails with ClassCastException even when every child
            // exists.
            return new ScreenBinding((CoordinatorLayout) rootView, appBar, primaryButton,
                    secondaryButton, firstIcon, secondIcon, thirdIcon,
                    fourthIcon, fifthIcon, firstContainer, secondContainer,
                    contentScroll, toolbar, firstText, secondText, thirdText, fourthText, fifthText);
        }
        // This line is reached only through a break, and id still holds the last id tried.
        // getResourceName turns that id into its full package:type/entry name for the message.
        // Callers that want to handle a missing view must catch NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent
    ) {
        // parent is passed only so the inflater can size layout params, and attaching is left
        // false. addView runs only when attachToParent is true, so a null parent is allowed only
        // with attachToParent false. bind runs on the new root in both cases.
        View root = inflater.inflate(ExtraIds.primaryResourceId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
