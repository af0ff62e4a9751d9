/*
 * Binds the search screen layout. inflate builds the tree from SearchLayoutRes.searchLayout, and
 * bind resolves seven required descendants by id and returns them with the root in one holder. The
 * root ConstraintLayout is stored twice, as getRoot() and as content, while container is a
 * separate view found by id. Binding stops at the first missing id, checked in field order from
 * searchInput to container, and throws with that id's name.
 */
package app.binding.search;

import app.res.search.SearchIdRes;
import app.res.search.SearchLayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ConstraintLayout container;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatEditText searchInput,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatImageView clearIcon,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView resultsList,
      @NonNull TextView emptyLabel, @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.content = content;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.clearIcon = clearIcon;
    this.loadingView = loadingView;
    this.resultsList = resultsList;
    this.emptyLabel = emptyLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's own root. attachToParent
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(SearchLayoutRes.searchLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other binders, the root cast happens before any id check. A root of another type
    // therefore fails with ClassCastException even when every view is present.
    ConstraintLayout content = (ConstraintLayout) rootView;
    int id;
    // id is updated just before each lookup, and breaking out keeps the failing id for the message
    // below. For example, if resultsList is absent, searchInput through loadingView pass, id
    // equals SearchIdRes.resultsList at the break, and emptyLabel and container are never
    // searched.
    missingId: {
      id = SearchIdRes.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = SearchIdRes.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = SearchIdRes.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = SearchIdRes.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = SearchIdRes.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // emptyLabel is found under SearchIdRes.secondaryText, the id ResultItemBinding binds as
      // subtitleText; here it is typed as a plain TextView.
      id = SearchIdRes.secondaryText;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = SearchIdRes.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // content is passed twice: once as the root that getRoot() returns, and once as the public
      // content field.
      return new SearchLayoutBinding(content, content, searchInput, inputLayout, clearIcon, loadingView, resultsList, emptyLabel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
