/*
 * Binds a ConstraintLayout card to three images and five texts. Only bind is offered: it searches
 * the eight children in declaration order, builds the binding once all are present, and otherwise
 * throws with the name of the first id it could not find. Several fields take their views from ids
 * whose names differ from the field names.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

public final class MatchCardBinding implements ViewBinding {
    @NonNull

    private final ConstraintLayout rootView;
    @NonNull

    public final AppCompatImageView firstImage;
    @NonNull

    public final AppCompatImageView secondImage;
    @NonNull

    public final AppCompatImageView thirdImage;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final TextView thirdText;
    @NonNull

    public final TextView fourthText;
    @NonNull

    public final TextView fifthText;

    private MatchCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MatchCardBinding bind(@NonNull View rootView) {
        int id;
        // firstImage and secondImage use ids of the same names, which ListScreenBinding also
        // searches for its first two images.
        id = Ids.firstImage;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = Ids.secondImage;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                // thirdImage is found under Ids.seventhImage, not under a thirdImage id. Renaming
                // the field or swapping the id changes which view it holds.
                id = Ids.seventhImage;
                AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                if (thirdImage != null) {
                    // The first three texts come from the ids matchFirstText through
                    // matchThirdText.
                    id = Ids.matchFirstText;
                    TextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = Ids.matchSecondText;
                        TextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = Ids.matchThirdText;
                            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                // fourthText is read from Ids.ninthLabel, and the next search
                                // reads fifthText from Ids.tenthLabel. A failure at either step
                                // therefore names a label id, even though the fields are called
                                // texts.
                                id = Ids.ninthLabel;
                                TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                if (fourthText != null) {
                                    id = Ids.tenthLabel;
                                    TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                                    if (fifthText != null) {
                                        // Arguments here follow declaration order, matching the
                                        // constructor, and the cast requires the root to be a
                                        // ConstraintLayout.
                                        return new MatchCardBinding((ConstraintLayout)rootView, firstImage, secondImage, thirdImage, firstText, secondText, thirdText, fourthText, fifthText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with both images and the first three texts present but the ninthLabel view
        // absent, id holds Ids.ninthLabel here. fifthText was never searched, and the message
        // carries the ninthLabel resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
