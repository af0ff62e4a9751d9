/*
 * Binds a LinearLayout-rooted layout holding a text label, an icon, a text input and a list, using
 * the same look-up-then-construct pattern as the other labelled-block bindings. Only the
 * three-argument inflate exists, so callers always state the parent and whether to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the searchable selector sheet: its title, close icon, search field and result list.
 */
public final class FragmentEltaTroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private FragmentEltaTroBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLabel,
      @NonNull ImageView clearIcon, @NonNull EditText etSearch,
      @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.clearIcon = clearIcon;
    this.etSearch = etSearch;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEltaTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested, so bind receives the inflated root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_elta_tro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEltaTroBinding bind(@NonNull View rootView) {
    // Lookups run in the order emptyLabel, clearIcon, etSearch, resultsList. For a tree missing
    // both the icon and the list, the message names clearIcon, because the icon is checked first
    // and the break skips the rest.
    int id;
    missingId: {
      id = R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentEltaTroBinding((LinearLayout) rootView, emptyLabel, clearIcon, etSearch,
          resultsList);
    }
    // The resource name of the id held at the break becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
