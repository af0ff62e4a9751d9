/*
 * Wraps the inflated tourney_unavailable layout so its title, its terms text and its two buttons
 * are reached as typed final fields. Inflate inflates without attaching, adds the root to the
 * parent on request and hands it to bind. Bind creates an instance only after all four ids
 * resolve, and otherwise throws with the missing id's resource name.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for tourney_unavailable: the notice that a sport tourney is not open to the user's currency, with the buttons to the rules and the full terms.
 */
public final class UnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView fullTermsText;

  /**
   * Both buttons are looked up as Button, so either id may hold a Button subclass; a view of
   * another type fails the cast in bind.
   */
  @NonNull
  public final Button scrollButton;

  @NonNull
  public final Button termsButton;

  private UnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView fullTermsText,
      @NonNull Button scrollButton,
      @NonNull Button termsButton) {
    this.rootView = rootView;
    this.title = title;
    this.fullTermsText = fullTermsText;
    this.scrollButton = scrollButton;
    this.termsButton = termsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the root view comes back for bind. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tourney_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static UnavailableBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it naming the view that failed. For
    // example, it names tourney_unavailable_scroll_button when the title and the terms text were
    // found but that button was not.
    int id;
    missingId: {
      id = R.id.tourney_unavailable_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tourney_unavailable_full_terms_text;
      TextView fullTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fullTermsText == null) {
        break missingId;
      }

      id = R.id.tourney_unavailable_scroll_button;
      Button scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      id = R.id.tourney_unavailable_terms_button;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new UnavailableBinding((LinearLayout) rootView,
          title,
          fullTermsText,
          scrollButton,
          termsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
