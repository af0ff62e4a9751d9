/*
 * Binds a layout whose root is a CardView holding an image view and a nested shimmer block,
 * resolving both children once and failing at once if either is absent.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.dradalor.FreebetLayoutIds;
import resources.dradalor.FreebetViewIds;

public final class CardShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerBinding shimmerContent;

  private CardShimmerBinding(@NonNull CardView root, @NonNull ImageView imageView,
      @NonNull ShimmerBinding shimmerContent) {
    this.root = root;
    this.imageView = imageView;
    this.shimmerContent = shimmerContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so every path ends in bind; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(FreebetLayoutIds.freebetDialogLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the labelled block is left early it still holds the id
    // of the view that was not found, and the error message reports that resource name.
    missingId: {
      id = FreebetViewIds.freebetTabId;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetSwitchId;
      View shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }
      // The nested block goes through ShimmerBinding.bind, which throws its own missing-view error
      // for any absent particle.
      ShimmerBinding binding_shimmerContent = ShimmerBinding.bind(shimmerContent);

      // The cast assumes the layout root is a CardView.
      return new CardShimmerBinding((CardView) rootView, imageView, binding_shimmerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
