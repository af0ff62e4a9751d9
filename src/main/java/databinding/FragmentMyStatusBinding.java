/*
 * Holds typed references to the views of the fragment_my_status layout so other code can reach
 * them without its own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by id, casts the root to CoordinatorLayout and calls the
 * private constructor. bind can also be called alone on a tree inflated elsewhere. Every field is
 * final and set once, so the binding reflects the tree as it stood at bind time and keeps no other
 * state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_my_status: the my-status screen, an app bar over a scrolling column of
 * widget containers (each filled with a child fragment) and the promotions footer.
 */
public final class FragmentMyStatusBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, typed as CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout llWidgetContainer;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * The binding only finds these three container frames; it adds nothing to them, and filling them
   * is left to the caller.
   */
  @NonNull
  public final FrameLayout fragmentContainerCoinExchange;

  @NonNull
  public final FrameLayout fragmentContainerSportLoyalty;

  @NonNull
  public final FrameLayout fragmentContainerCasinoLoyalty;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final LinearLayout vgFooter;

  @NonNull
  public final Button actionButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentMyStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView nsvContent,
      @NonNull LinearLayout llWidgetContainer, @NonNull FrameLayout headerFrame,
      @NonNull FrameLayout fragmentContainerCoinExchange,
      @NonNull FrameLayout fragmentContainerSportLoyalty,
      @NonNull FrameLayout fragmentContainerCasinoLoyalty, @NonNull FrameLayout bannerFrame,
      @NonNull FrameLayout footerFrame, @NonNull LinearLayout vgFooter,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.llWidgetContainer = llWidgetContainer;
    this.headerFrame = headerFrame;
    this.fragmentContainerCoinExchange = fragmentContainerCoinExchange;
    this.fragmentContainerSportLoyalty = fragmentContainerSportLoyalty;
    this.fragmentContainerCasinoLoyalty = fragmentContainerCasinoLoyalty;
    this.bannerFrame = bannerFrame;
    this.footerFrame = footerFrame;
    this.vgFooter = vgFooter;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; adding it to the screen is left to the caller.
   */
  @NonNull
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout_ attributes are resolved against it.
   * Attaching is done by hand afterwards, because with attachToRoot true inflate would return
   * parent and bind would search and cast the wrong view.
   */
  @NonNull
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_status, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentMyStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block: every break jumps past the return to the throw below, so the constructor is
    // reached only when all twelve lookups have succeeded.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.llWidgetContainer;
      LinearLayout llWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetContainer == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.fragmentContainerCoinExchange;
      FrameLayout fragmentContainerCoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerCoinExchange == null) {
        break missingId;
      }

      id = R.id.fragmentContainerSportLoyalty;
      FrameLayout fragmentContainerSportLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSportLoyalty == null) {
        break missingId;
      }

      id = R.id.fragmentContainerCasinoLoyalty;
      FrameLayout fragmentContainerCasinoLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerCasinoLoyalty == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.vgFooter;
      LinearLayout vgFooter = ViewBindings.findChildViewById(rootView, id);
      if (vgFooter == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a tree with another root type
      // passed to bind throws ClassCastException.
      return new FragmentMyStatusBinding((CoordinatorLayout) rootView, appbar, toolbar, nsvContent,
          llWidgetContainer, headerFrame, fragmentContainerCoinExchange,
          fragmentContainerSportLoyalty, fragmentContainerCasinoLoyalty, bannerFrame, footerFrame,
          vgFooter, actionButton);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either all twelve views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
