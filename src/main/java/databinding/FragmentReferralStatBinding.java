/*
 * Binds the views of the fragment_referral_stat layout into final fields. inflate creates the tree
 * and passes its root to bind. bind finds seven required children in a fixed order, casts the root
 * to LinearLayout and builds the instance; it may also be given a tree inflated elsewhere. No
 * partial binding is returned: one missing view ends the whole call with an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding for fragment_referral_stat, the referral programme statistics: toolbar, the summary card (balance, profit, the date range) and the referrals list.
 */
public final class FragmentReferralStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout summaryCard;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionView;

  /**
   * The binding only finds the RecyclerView; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvStat;

  private FragmentReferralStatBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout summaryCard,
      @NonNull TextView titleView,
      @NonNull TextView amountView,
      @NonNull TextView footerText,
      @NonNull TextView captionView,
      @NonNull RecyclerView rvStat) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.summaryCard = summaryCard;
    this.titleView = titleView;
    this.amountView = amountView;
    this.footerText = footerText;
    this.captionView = captionView;
    this.rvStat = rvStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams come from a container and nothing is attached.
   */
  @NonNull
  public static FragmentReferralStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false even when attaching, because inflate would otherwise return
   * parent, and bind would search and cast the wrong view.
   */
  @NonNull
  public static FragmentReferralStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_stat, parent, false);
    // addView is called on parent directly, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentReferralStatBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it names the view that was not found.
    int id;
    // Any break skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.toolbar;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.summary_card;
      LinearLayout summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.caption_view;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.rv_stat;
      RecyclerView rvStat = ViewBindings.findChildViewById(rootView, id);
      if (rvStat == null) {
        break missingId;
      }

      // Cast to LinearLayout: a root of another type handed to bind throws ClassCastException.
      return new FragmentReferralStatBinding((LinearLayout) rootView,
          toolbar,
          summaryCard,
          titleView,
          amountView,
          footerText,
          captionView,
          rvStat);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
