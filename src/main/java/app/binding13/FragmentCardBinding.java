/*
 * Binds a LinearLayout-rooted layout holding a fragment container and a card. inflate builds
 * R.layout.fragment_card and hands the root to bind, which finds the fragment container first and
 * the card second. It returns a binding holding both, or throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final CardView card;

  private FragmentCardBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CardView card) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.card = card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attachment depends only on attachToParent; parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id holding the ID it was seeking: a layout lacking only the
    // card reports R.id.card.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing ID is reported before a wrong root
      // type would be.
      return new FragmentCardBinding((LinearLayout) rootView, fragmentContainer, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
