/*
 * Binds the seek bar and the start and end rows of the seek_bar_row layout, whose root is a
 * ConstraintLayout. inflate creates the layout without attaching, adds it to the given parent only
 * when asked, and binds the new view. bind checks the three ids in order and throws naming the
 * first that is absent.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/** Binding do {@code seek_bar_row}. */
public final class SeekBarRowBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return the layout type without a cast by the
     * caller.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull public final AppCompatSeekBar seekBar;
    @NonNull public final LinearLayout startRow;
    @NonNull public final LinearLayout endRow;

    private SeekBarRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull LinearLayout startRow,
            @NonNull LinearLayout endRow
    ) {
        this.root = root;
        this.seekBar = seekBar;
        this.startRow = startRow;
        this.endRow = endRow;
    }

    @NonNull
    public static SeekBarRowBinding bind(@NonNull View rootView) {
        int missingId;

        missing: {
            missingId = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, missingId);
            if (seekBar == null) break missing;

            missingId = R.id.start_row;
            LinearLayout startRow = ViewBindings.findChildViewById(rootView, missingId);
            if (startRow == null) break missing;

            missingId = R.id.end_row;
            LinearLayout endRow = ViewBindings.findChildViewById(rootView, missingId);
            if (endRow == null) break missing;

            // This cast means bind also requires the passed view itself to be a ConstraintLayout;
            // any other class throws ClassCastException after all three children were found.
            return new SeekBarRowBinding(
                    (ConstraintLayout) rootView,
                    seekBar,
                    startRow,
                    endRow
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );
    }

    @NonNull
    public static SeekBarRowBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        View view = inflater.inflate(R.layout.seek_bar_row, root, false);
        // Adding the view by hand after a non-attaching inflate keeps bind's argument the inflated
        // layout root. With attachToRoot false, the caller must add the view itself.
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
