/*
 * Binds thirteen views of the tourney_participate layout, among them four separate day, hour,
 * minute and second texts, under a LinearLayout root. Both inflate overloads funnel into bind,
 * which fetches each view by id in declaration order and throws on the first absent one, naming
 * it; the constructor just stores the results, so every field of a built binding is non-null.
 */
package io.monolith.feature.tourney.details.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for tourney_participate: the lottery tourney's header with its logo, dates, countdown, raffle note, ticket count and participate button.
 */
public final class ParticipateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView datesView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * daysView, hoursView, minutesView and secondsView are four separate TextViews, so a countdown
   * has to set each unit on its own.
   */
  @NonNull
  public final TextView daysView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView minutesView;

  @NonNull
  public final TextView secondsView;

  @NonNull
  public final TextView raffleView;

  @NonNull
  public final TextView ticketCountView;

  @NonNull
  public final Button btnParticipate;

  private ParticipateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull TextView titleView,
      @NonNull TextView descriptionView,
      @NonNull TextView datesView,
      @NonNull TextView statusView,
      @NonNull LinearLayout timerLayout,
      @NonNull TextView daysView,
      @NonNull TextView hoursView,
      @NonNull TextView minutesView,
      @NonNull TextView secondsView,
      @NonNull TextView raffleView,
      @NonNull TextView ticketCountView,
      @NonNull Button btnParticipate) {
    // Stores references only; no listener, text or visibility is set here.
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.datesView = datesView;
    this.statusView = statusView;
    this.timerLayout = timerLayout;
    this.daysView = daysView;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
    this.secondsView = secondsView;
    this.raffleView = raffleView;
    this.ticketCountView = ticketCountView;
    this.btnParticipate = btnParticipate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind received, typed narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind needs; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tourney_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ParticipateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below always names the view that was missing.
    int id;
    // Any break jumps past the return to the throw. Example: the first five views found but
    // timerLayout absent leaves id at tourney_participate_timer_layout, the exception names it,
    // and the remaining ids are never looked up.
    missingId: {
      id = R.id.tourney_participate_iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tourney_participate_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_dates_view;
      TextView datesView = ViewBindings.findChildViewById(rootView, id);
      if (datesView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_timer_layout;
      // The generic result is assigned to a LinearLayout, so a view with this id of another type
      // fails here with a ClassCastException rather than a null check.
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tourney_participate_days_view;
      TextView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_hours_view;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_minutes_view;
      TextView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_seconds_view;
      TextView secondsView = ViewBindings.findChildViewById(rootView, id);
      if (secondsView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_raffle_view;
      TextView raffleView = ViewBindings.findChildViewById(rootView, id);
      if (raffleView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_ticket_count_view;
      TextView ticketCountView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountView == null) {
        break missingId;
      }

      id = R.id.tourney_participate_btn_participate;
      Button btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs rootView to be a
      // LinearLayout.
      return new ParticipateBinding((LinearLayout) rootView,
          ivLogo,
          titleView,
          descriptionView,
          datesView,
          statusView,
          timerLayout,
          daysView,
          hoursView,
          minutesView,
          secondsView,
          raffleView,
          ticketCountView,
          btnParticipate);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
