/*
 * Binds a ConstraintLayout-rooted card holding a FrameLayout, three images, five text views and a
 * plain divider view. inflate creates the tree from LayoutIds.detailCard and passes its root to
 * bind. bind checks all ten children in a fixed order before calling the private constructor, so
 * every public field is non-null once a binding exists. The first child it cannot find stops the
 * process with a NullPointerException that carries that child's resource name.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import res.ResourceIds;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView codeView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final View dividerView;

  private DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView codeView, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView amountView, @NonNull AppCompatTextView statusView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.nameView = nameView;
    this.codeView = codeView;
    this.dateView = dateView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being looked up, so
    // the code after the block reports that one view. For example, if secondImage is missing,
    // frameLayout and firstImage pass, the break happens with id set to ResourceIds.secondImage,
    // and the later lookups never run.
    missingId: {
      id = ResourceIds.frameLayout;
      // Assigning the generic result to a typed local adds a cast, so a view with this ID but of
      // another class raises ClassCastException rather than the missing-view error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // nameView, amountView and statusView are found under ResourceIds.nameText, sumText and
      // titleText. Renaming a field does not change which view it gets.
      id = ResourceIds.nameText;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ResourceIds.codeView;
      AppCompatTextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = ResourceIds.dateView;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.sumText;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // dividerView is typed only as View, so any view class carrying this ID is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new DetailCardBinding((ConstraintLayout) rootView, frameLayout, firstImage, secondImage,
          thirdImage, nameView, codeView, dateView, amountView, statusView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The view is added by hand below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.detailCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
