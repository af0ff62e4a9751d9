package app.mystatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding10.ActionRowBinding;
import brarono.app.R;

/**
 * Binding for fragment_my_status_cashback_casino, the casino cashback widget: one action row with the cashback, its timer and the take button.
 */
public final class FragmentMyStatusCashbackCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionRowBinding vgCashBack;

  private FragmentMyStatusCashbackCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull ActionRowBinding vgCashBack) {
    this.rootView = rootView;
    this.vgCashBack = vgCashBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStatusCashbackCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatusCashbackCasinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_status_cashback_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentMyStatusCashbackCasinoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vg_cash_back;
      View vgCashBack = ViewBindings.findChildViewById(rootView, id);
      if (vgCashBack == null) {
        break missingId;
      }
      ActionRowBinding binding_vgCashBack = ActionRowBinding.bind(vgCashBack);

      return new FragmentMyStatusCashbackCasinoBinding((FrameLayout) rootView,
          binding_vgCashBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
