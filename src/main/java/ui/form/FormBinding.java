/*
 * Binds the views of one inflated layout into typed fields so callers reach them without repeated
 * lookups. inflate builds the view tree, optionally adds it to a parent and hands it to bind. bind
 * finds each required child by id and fails with the resource name of the first id it cannot find.
 * The root itself is cast to CoordinatorLayout and serves as both getRoot() and the coordinator
 * field. Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package ui.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.ids.views.LayoutIds;
import app.ids.views.ViewIds;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button actionButton;

    /**
     * Refers to the same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextInputLayout inputUserId;

    @NonNull
    public final TextInputLayout inputAmount;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final Toolbar toolbar;

    private FormBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull Button actionButton,
            @NonNull CoordinatorLayout coordinator,
            @NonNull TextInputLayout inputUserId,
            @NonNull TextInputLayout inputAmount,
            @NonNull LinearLayout contentContainer,
            @NonNull BrandLoadingView loadingView,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.inputUserId = inputUserId;
        this.inputAmount = inputAmount;
        this.contentContainer = contentContainer;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root rather than the
        // parent; when attachToParent is true it is added afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(LayoutIds.secondLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when any lookup returns null the code falls
        // through to the error below carrying that id.
        int id = ViewIds.firstViewId;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ViewIds.secondViewId;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                // The root must itself be a CoordinatorLayout; any other root type throws
                // ClassCastException here, before the remaining lookups.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

                id = ViewIds.thirdViewId;
                TextInputLayout inputUserId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputUserId != null) {
                    id = ViewIds.fourthViewId;
                    TextInputLayout inputAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (inputAmount != null) {
                        id = ViewIds.fifthViewId;
                        LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentContainer != null) {
                            id = ViewIds.sixthViewId;
                            BrandLoadingView loadingView = (BrandLoadingView) ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = ViewIds.seventhViewId;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // Reached only once all seven looked-up views are found;
                                    // coordinator is passed twice, as rootView and as the
                                    // coordinator field.
                                    return new FormBinding(
                                            coordinator,
                                            appBar,
                                            actionButton,
                                            coordinator,
                                            inputUserId,
                                            inputAmount,
                                            contentContainer,
                                            loadingView,
                                            toolbar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing id into its resource name for the message: if inputUserId is absent,
        // id still holds ViewIds.thirdViewId and that name is reported; getResourceName throws
        // Resources.NotFoundException for an id that is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
