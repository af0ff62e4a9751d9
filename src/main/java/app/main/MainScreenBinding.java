/*
 * Binds the main screen layout, rooted at a CoordinatorLayout, to typed references for its app
 * bar, toolbar, scroll container, loading view, action button, constraint group, four images,
 * sixteen text views, six view stubs and one included sub-layout. inflate creates the tree from
 * MainLayouts.mainScreen and passes the root to bind. bind looks up every required child in a
 * fixed order, with one nested null check per view, and builds the binding only when all are
 * found. The included sub-layout is wrapped through CardRecyclerBinding.bind rather than kept as a
 * raw view, so its children are reached through includedBinding. Any missing view aborts the whole
 * bind with an exception that names the first absent id.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import app.res.main.MainIds;
import app.res.main.MainLayouts;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class MainScreenBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which returns it typed as
     * CoordinatorLayout rather than as a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button actionButton;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to the views it
     * references; it holds no children of its own.
     */
    @NonNull
    public final Group group;
    /**
     * Built from the included view by CardRecyclerBinding.bind during bind, so it is ready as soon
     * as this binding exists. The included children are reached through it, not through fields of
     * this class.
     */
    @NonNull
    public final CardRecyclerBinding includedBinding;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final TextView textFifteen;
    @NonNull
    public final TextView textSixteen;
    /**
     * The six ViewStub fields keep references to the stubs as they were at bind time. Inflating a
     * ViewStub replaces it in its parent, so after inflation each field still points to the
     * detached stub, not to the inflated content.
     */
    @NonNull
    public final ViewStub stubOne;
    @NonNull
    public final ViewStub stubTwo;
    @NonNull
    public final ViewStub stubThree;
    @NonNull
    public final ViewStub stubFour;
    @NonNull
    public final ViewStub stubFive;
    @NonNull
    public final ViewStub stubSix;

    /**
     * The constructor is private so that instances come only from bind, which has already checked
     * that every argument was found. The argument order must match the call in bind exactly: many
     * parameters share a type, so a swapped pair would still compile.
     */
    private MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button actionButton, @NonNull Group group, @NonNull CardRecyclerBinding includedBinding, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, @NonNull LinearLayout linearContainer, @NonNull NestedScrollView scrollView, @NonNull BrandLoadingView loadingView, @NonNull Toolbar toolbar, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve, @NonNull TextView textThirteen, @NonNull TextView textFourteen, @NonNull TextView textFifteen, @NonNull TextView textSixteen, @NonNull ViewStub stubOne, @NonNull ViewStub stubTwo, @NonNull ViewStub stubThree, @NonNull ViewStub stubFour, @NonNull ViewStub stubFive, @NonNull ViewStub stubSix) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.group = group;
        this.includedBinding = includedBinding;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.linearContainer = linearContainer;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.stubOne = stubOne;
        this.stubTwo = stubTwo;
        this.stubThree = stubThree;
        this.stubFour = stubFour;
        this.stubFive = stubFive;
        this.stubSix = stubSix;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added manually afterwards. The parent's
        // layout parameters are still applied, while the attach step stays under the caller's
        // flag.
        View root = inflater.inflate(MainLayouts.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any addView. If a view is missing, the exception comes only after the
        // root has been added to parent, so a caller that catches it is left with that root
        // attached.
        return bind(root);
    }

    /**
     * Accepts any view, but the root must be a CoordinatorLayout for the final cast. Each child
     * must also be of the declared widget type, or its cast throws ClassCastException right at
     * that lookup, before the missing-view message is built.
     */
    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the nesting falls through it still holds
        // the id whose lookup returned null. For example, if appBar, actionButton and group are
        // found but the included view is missing, id equals MainIds.includedBinding and the
        // message names that resource.
        int id = MainIds.appBar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = MainIds.actionButton;
            Button actionButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = MainIds.group;
                Group group = (Group)ViewBindings.findChildViewById(rootView, id);
                if (group != null) {
                    id = MainIds.includedBinding;
                    // The included view is fetched as a plain View because it is passed on to
                    // CardRecyclerBinding.bind rather than stored directly.
                    View includedView = ViewBindings.findChildViewById(rootView, id);
                    if (includedView != null) {
                        // Any exception thrown by CardRecyclerBinding.bind surfaces here, before
                        // the images, texts and stubs below are checked, and it bypasses the
                        // missing-view message at the end of this method.
                        CardRecyclerBinding includedBinding = CardRecyclerBinding.bind(includedView);
                        // id is switched back to a root-level id here, so a later failure always
                        // names a view of this layout, never one inside the include.
                        id = MainIds.imageOne;
                        AppCompatImageView imageOne = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageOne != null) {
                            id = MainIds.imageTwo;
                            AppCompatImageView imageTwo = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                            if (imageTwo != null) {
                                id = MainIds.imageThree;
                                AppCompatImageView imageThree = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                if (imageThree != null) {
                                    id = MainIds.imageFour;
                                    AppCompatImageView imageFour = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (imageFour != null) {
                                        id = MainIds.linearContainer;
                                        // The cast to LinearLayout accepts a LinearLayout or a
                                        // subclass under this id. Any other ViewGroup type in the
                                        // layout fails with ClassCastException.
                                        LinearLayout linearContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (linearContainer != null) {
                                            id = MainIds.scrollView;
                                            NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = MainIds.loadingView;
                                                // The loading view is looked up with the same
                                                // generic call and cast, so the layout must declare
                                                // it as a BrandLoadingView, not just any view that
                                                // shares the id.
                                                BrandLoadingView loadingView = (BrandLoadingView)ViewBindings.findChildViewById(rootView, id);
                                                if (loadingView != null) {
                                                    id = MainIds.toolbar;
                                                    // Toolbar here is the io.monolith.feature.toolbar
                                                    // class imported above, not the platform or
                                                    // AppCompat toolbar. A layout that uses another
                                                    // toolbar class fails this cast.
                                                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The sixteen text views are checked in order,
                                                        // textOne through textSixteen. Reordering these
                                                        // blocks changes only which id is reported when
                                                        // several are missing, since the first gap always
                                                        // stops the chain.
                                                        id = MainIds.textOne;
                                                        TextView textOne = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (textOne != null) {
                                                            id = MainIds.textTwo;
                                                            TextView textTwo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (textTwo != null) {
                                                                id = MainIds.textThree;
                                                                TextView textThree = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (textThree != null) {
                                                                    id = MainIds.textFour;
                                                                    TextView textFour = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (textFour != null) {
                                                                        id = MainIds.textFive;
                                                                        TextView textFive = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (textFive != null) {
                                                                            id = MainIds.textSix;
                                                                            TextView textSix = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (textSix != null) {
                                                                                id = MainIds.textSeven;
                                                                                TextView textSeven = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (textSeven != null) {
                                                                                    id = MainIds.textEight;
                                                                                    TextView textEight = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textEight != null) {
                                                                                        id = MainIds.textNine;
                                                                                        TextView textNine = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textNine != null) {
                                                                                            id = MainIds.textTen;
                                                                                            TextView textTen = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textTen != null) {
                                                                                                id = MainIds.textEleven;
                                                                                                TextView textEleven = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textEleven != null) {
                                                                                                    id = MainIds.textTwelve;
                                                                                                    TextView textTwelve = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textTwelve != null) {
                                                                                                        id = MainIds.textThirteen;
                                                                                                        TextView textThirteen = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textThirteen != null) {
                                                                                                            id = MainIds.textFourteen;
                                                                                                            TextView textFourteen = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textFourteen != null) {
                                                                                                                id = MainIds.textFifteen;
                                                                                                                TextView textFifteen = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textFifteen != null) {
                                                                                                                    // This is the last text check. If it fails, id
                                                                                                                    // equals MainIds.textSixteen and none of the stubs
                                                                                                                    // is looked up.
                                                                                                                    id = MainIds.textSixteen;
                                                                                                                    TextView textSixteen = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textSixteen != null) {
                                                                                                                        // Stubs are looked up after all texts and must still
                                                                                                                        // be in the tree. bind therefore has to run before
                                                                                                                        // any of them is inflated, because an inflated
                                                                                                                        // ViewStub removes itself from its parent.
                                                                                                                        id = MainIds.stubOne;
                                                                                                                        ViewStub stubOne = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (stubOne != null) {
                                                                                                                            id = MainIds.stubTwo;
                                                                                                                            ViewStub stubTwo = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (stubTwo != null) {
                                                                                                                                id = MainIds.stubThree;
                                                                                                                                ViewStub stubThree = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (stubThree != null) {
                                                                                                                                    id = MainIds.stubFour;
                                                                                                                                    ViewStub stubFour = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (stubFour != null) {
                                                                                                                                        id = MainIds.stubFive;
                                                                                                                                        ViewStub stubFive = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (stubFive != null) {
                                                                                                                                            id = MainIds.stubSix;
                                                                                                                                            ViewStub stubSix = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (stubSix != null) {
                                                                                                                                                // Reached only when all thirty-four lookups
                                                                                                                                                // succeeded. Adding a view means adding a nested
                                                                                                                                                // lookup here, plus a field and a constructor
                                                                                                                                                // parameter in the same position of the argument
                                                                                                                                                // list.
                                                                                                                                                return new MainScreenBinding((CoordinatorLayout)rootView, appBar, actionButton, group, includedBinding, imageOne, imageTwo, imageThree, imageFour, linearContainer, scrollView, loadingView, toolbar, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen, textFifteen, textSixteen, stubOne, stubTwo, stubThree, stubFour, stubFive, stubSix);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null in the chain falls through every enclosing if to here. getResourceName converts
        // the last assigned id into its full resource name in package:type/entry form. If the id
        // is unknown, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws a NullPointerException carrying the resource name instead of returning
        // null. This matches the NonNull annotations, so callers never receive a binding with
        // unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that was passed to bind, typed more narrowly than the
        // View that ViewBinding.getRoot declares.
        return this.rootView;
    }
}
