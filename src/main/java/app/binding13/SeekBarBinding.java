/*
 * Binds a seek bar with labels for its minimum, maximum and current value plus a divider, all
 * inflated directly into a caller's parent. inflate attaches the layout's views to parent and then
 * binds parent itself as the root. bind finds the five children in a fixed order and throws naming
 * the first one missing. The root is kept as a plain View and never cast.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class SeekBarBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AppCompatSeekBar seekBar;

  @NonNull public final TextView minLabel;

  @NonNull public final TextView maxLabel;

  @NonNull public final TextView valueLabel;

  /**
   * Found under R.id.value_divider, not under an ID named divider.
   */
  @NonNull public final View divider;

  private SeekBarBinding(@NonNull View rootView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView minLabel, @NonNull TextView maxLabel, @NonNull TextView valueLabel,
      @NonNull View divider) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.valueLabel = valueLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Because attaching happens here, the views live under parent, and bind searches parent for
    // them.
    inflater.inflate(R.layout.seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go seek bar, min label, max label, value label, divider; a break keeps id at the
    // failing one, so a parent missing both max_label and value_label reports only max_label.
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.value_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container that holds all five views can be bound.
      return new SeekBarBinding(rootView, seekBar, minLabel, maxLabel, valueLabel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
