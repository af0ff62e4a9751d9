/*
 * Wraps a layout whose root is a P2pPeerView and has no required children. bind checks only for
 * null and then casts the view. inflate builds the tree from LayoutIds.p2pPeer and attaches it
 * only on request.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.monolith.feature.wallet.refill.view.P2pPeerView;

import resources.LayoutIds;

public final class P2pPeerBinding implements ViewBinding {
  @NonNull
  private final P2pPeerView rootView;

  private P2pPeerBinding(@NonNull P2pPeerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public P2pPeerView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pPeerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is any other class, this cast throws ClassCastException.
    return new P2pPeerBinding((P2pPeerView) rootView);
  }

  @NonNull
  public static P2pPeerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.p2pPeer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
