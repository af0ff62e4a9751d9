/*
 * View binding for a vertical panel holding a header and a content constraint layout, two icons, a
 * seek bar and four text labels. inflate builds the layout from SeekBarPanelLayoutIds and passes
 * its root to bind. bind looks up each child by the IDs in SeekBarPanelViewIds and stores them in
 * final fields through the private constructor. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package app.ui.controls;

import seekbarres.SeekBarPanelLayoutIds;
import seekbarres.SeekBarPanelViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekBarPanelBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the incoming view to LinearLayoutCompat, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so every argument is non-null.
   */
  private SeekBarPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.seekBar = seekBar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout root and not parent; a null
    // parent is accepted only when attachToParent is false, since addView is skipped then.
    View root = inflater.inflate(SeekBarPanelLayoutIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the binding wraps the root as it now sits in parent.
    return bind(root);
  }

  @NonNull
  public static SeekBarPanelBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that, after a break, it identifies the missing view.
    int id;
    // Any null lookup breaks out of this labelled block; the return at its end runs only when all
    // nine views are found.
    missingId: {
      id = SeekBarPanelViewIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in field order; with both icons absent, for example, only icon1 is reported
      // because the search stops at the first failure.
      id = SeekBarPanelViewIds.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The four labels are checked in order from label1 to label4, each with the same
      // stop-at-first-miss rule.
      id = SeekBarPanelViewIds.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = SeekBarPanelViewIds.label4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has passed.
      return new SeekBarPanelBinding((LinearLayoutCompat) rootView, header, content, icon1, icon2,
          seekBar, label1, label2, label3, label4);
    }
    // Reached only through a break; turns the stored numeric ID into its resource name for the
    // message, and getResourceName throws NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the resource name after a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
