package app.binding10;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the details block of a bonus card (BonusCardBinding.details): the block itself, with
 * no views of its own that the card reads.
 */
public final class CardDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CardDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be the FrameLayout the card holds under its details id; any other view type
   * throws ClassCastException.
   */
  @NonNull
  public static CardDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CardDetailsBinding((FrameLayout) rootView);
  }
}
