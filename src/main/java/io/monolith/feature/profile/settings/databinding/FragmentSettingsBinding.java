/*
 * Gives the settings screen direct fields for the root LinearLayout and thirteen views of its
 * layout: an appcompat Toolbar, a content LinearLayout, two spinners, a subtitle, an info panel
 * LinearLayout, a title, an ExpandableLayout, four switches and a submit button. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds the thirteen views in that
 * order and passes them to the private constructor. bind returns a holder only when every view is
 * found, so no field of a returned holder is null; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package io.monolith.feature.profile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.R;

/**
 * Binding for fragment_settings: the toolbar and the settings: odds format, favourite sport and teams, notification switches and the save button.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatSpinner spinnerOddFormat;

  @NonNull
  public final AppCompatSpinner spinnerFavouriteSports;

  @NonNull
  public final TextView favoriteSportsSubtitle;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ExpandableLayout expandableSection;

  @NonNull
  public final SwitchCompat switchNewsletters;

  @NonNull
  public final SwitchCompat switchBets;

  @NonNull
  public final SwitchCompat switchOffers;

  @NonNull
  public final SwitchCompat switchGroupByTourneys;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Arguments follow the field order, which is also the order in which bind looks the views up.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout content,
      @NonNull AppCompatSpinner spinnerOddFormat,
      @NonNull AppCompatSpinner spinnerFavouriteSports,
      @NonNull TextView favoriteSportsSubtitle,
      @NonNull LinearLayout infoPanel,
      @NonNull TextView titleView,
      @NonNull ExpandableLayout expandableSection,
      @NonNull SwitchCompat switchNewsletters,
      @NonNull SwitchCompat switchBets,
      @NonNull SwitchCompat switchOffers,
      @NonNull SwitchCompat switchGroupByTourneys,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.spinnerOddFormat = spinnerOddFormat;
    this.spinnerFavouriteSports = spinnerFavouriteSports;
    this.favoriteSportsSubtitle = favoriteSportsSubtitle;
    this.infoPanel = infoPanel;
    this.titleView = titleView;
    this.expandableSection = expandableSection;
    this.switchNewsletters = switchNewsletters;
    this.switchBets = switchBets;
    this.switchOffers = switchOffers;
    this.switchGroupByTourneys = switchGroupByTourneys;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, so bind
    // gets the LinearLayout. parent, if given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so at any break id names the view that failed, and later
      // views are not looked up.
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.spinner_odd_format;
      AppCompatSpinner spinnerOddFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOddFormat == null) {
        break missingId;
      }

      id = R.id.spinner_favourite_sports;
      AppCompatSpinner spinnerFavouriteSports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFavouriteSports == null) {
        break missingId;
      }

      id = R.id.favorite_sports_subtitle;
      TextView favoriteSportsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSportsSubtitle == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.expandable_section;
      ExpandableLayout expandableSection = ViewBindings.findChildViewById(rootView, id);
      if (expandableSection == null) {
        break missingId;
      }

      // The four switches are looked up in the order newsletters, bets, offers, group by tourneys,
      // so with bets and offers both absent the message names switch_bets.
      id = R.id.switch_newsletters;
      SwitchCompat switchNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsletters == null) {
        break missingId;
      }

      id = R.id.switch_bets;
      SwitchCompat switchBets = ViewBindings.findChildViewById(rootView, id);
      if (switchBets == null) {
        break missingId;
      }

      id = R.id.switch_offers;
      SwitchCompat switchOffers = ViewBindings.findChildViewById(rootView, id);
      if (switchOffers == null) {
        break missingId;
      }

      id = R.id.switch_group_by_tourneys;
      SwitchCompat switchGroupByTourneys = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupByTourneys == null) {
        break missingId;
      }

      // submit_button is the last check, so reaching the return means all thirteen lookups
      // succeeded.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; every view
      // is already non-null here.
      return new FragmentSettingsBinding((LinearLayout) rootView,
          toolbar,
          content,
          spinnerOddFormat,
          spinnerFavouriteSports,
          favoriteSportsSubtitle,
          infoPanel,
          titleView,
          expandableSection,
          switchNewsletters,
          switchBets,
          switchOffers,
          switchGroupByTourneys,
          submitButton);
    }
    // Reached only through a break. For example, a missing submit_button gives a message ending in
    // its full resource name, of the form package:id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
