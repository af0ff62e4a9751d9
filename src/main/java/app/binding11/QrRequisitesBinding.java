/*
 * Wraps the qr_requisites layout, whose root is a QrRequisitesView, so callers get it through
 * getRoot. bind does no child lookups; it rejects a null view and casts the root.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.monolith.feature.wallet.common.view.custom.QrRequisitesView;

import brarono.app.R;

public final class QrRequisitesBinding implements ViewBinding {
  @NonNull
  private final QrRequisitesView rootView;

  private QrRequisitesBinding(@NonNull QrRequisitesView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QrRequisitesView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrRequisitesBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a root that is not a
    // QrRequisitesView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QrRequisitesBinding((QrRequisitesView) rootView);
  }
}
