/*
 * Binds the Layouts.filePicker screen, rooted at a CoordinatorLayout, to thirteen public view
 * fields, among them a toolbar, an input field, a file picker view, a loading view and a
 * RecyclerView. The one-argument inflate delegates with no parent and no attachment, and the
 * three-argument form builds the tree and calls bind. bind checks twelve children by id in field
 * order and throws, naming the first one that is absent. container is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.FilePickerView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import resources.Ids;
import resources.Layouts;

public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * The same object as rootView, because bind passes one cast root for both.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText input;

  @NonNull
  public final FilePickerView filePicker;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CardView footerCard;

  private FilePickerBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView backImage, @NonNull CoordinatorLayout container,
      @NonNull CardView card, @NonNull EditText input, @NonNull FilePickerView filePicker,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView caption, @NonNull CardView footerCard) {
    this.rootView = rootView;
    this.button = button;
    this.backImage = backImage;
    this.container = container;
    this.card = card;
    this.input = input;
    this.filePicker = filePicker;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footerCard = footerCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams during
    // inflation. Since attachToParent is false, addView is never reached with the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.filePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Lookups follow the field order, so reordering them changes which id is reported when
      // several are absent.
      id = Ids.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = Ids.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only after
      // button and backImage have been found. A missing button or backImage is reported first.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = Ids.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = Ids.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = Ids.filePicker;
      // The found view must be a FilePickerView or a subclass. Any other class throws
      // ClassCastException at this assignment before the null check runs.
      FilePickerView filePicker = ViewBindings.findChildViewById(rootView, id);
      if (filePicker == null) {
        break missingId;
      }

      id = Ids.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = Ids.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = Ids.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = Ids.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = Ids.footerCard;
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      return new FilePickerBinding((CoordinatorLayout) rootView, button, backImage, container, card,
          input, filePicker, loadingView, recyclerView, toolbar, title, subtitle, caption,
          footerCard);
    }
    // If getResourceName cannot resolve id, its Resources.NotFoundException is thrown in place of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
