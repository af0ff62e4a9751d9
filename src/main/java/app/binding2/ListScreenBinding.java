/*
 * Binds a ConstraintLayout screen that carries a Group, a RecyclerView, eleven image views and
 * twelve labels, and exposes each as a final field. Only bind is offered, so the caller must
 * already hold the inflated root. bind searches the twenty-five children one by one in a fixed
 * order, nesting each search inside the success of the previous one. It builds the binding only
 * when every search has succeeded, and a single absent child ends the binding with an exception
 * naming that child's id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;

public final class ListScreenBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the same View passed to bind, narrowed to
     * ConstraintLayout.
     */
    @NonNull

    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group. It is searched first in bind, so a root lacking it fails before
     * any image or label is looked for.
     */
    @NonNull

    public final Group contentGroup;
    /**
     * Image and label fields are declared in alphabetical order of their names, not in the numeric
     * order used by bind, so reading down the field list does not show the lookup order.
     */
    @NonNull

    public final AppCompatImageView eighthImage;
    @NonNull

    public final TextView eighthLabel;
    @NonNull

    public final AppCompatImageView eleventhImage;
    @NonNull

    public final TextView eleventhLabel;
    @NonNull

    public final AppCompatImageView fifthImage;
    @NonNull

    public final TextView fifthLabel;
    @NonNull

    public final AppCompatImageView firstImage;
    @NonNull

    public final TextView firstLabel;
    @NonNull

    public final AppCompatImageView fourthImage;
    @NonNull

    public final TextView fourthLabel;
    /**
     * The RecyclerView is searched after the eleventh image and before the first label, so its
     * absence is reported only once all image ids have resolved.
     */
    @NonNull

    public final RecyclerView itemList;
    @NonNull

    public final AppCompatImageView ninthImage;
    @NonNull

    public final TextView ninthLabel;
    @NonNull

    public final AppCompatImageView secondImage;
    @NonNull

    public final TextView secondLabel;
    @NonNull

    public final AppCompatImageView seventhImage;
    @NonNull

    public final TextView seventhLabel;
    @NonNull

    public final AppCompatImageView sixthImage;
    @NonNull

    public final TextView sixthLabel;
    @NonNull

    public final AppCompatImageView tenthImage;
    @NonNull

    public final TextView tenthLabel;
    @NonNull

    public final AppCompatImageView thirdImage;
    @NonNull

    public final TextView thirdLabel;
    /**
     * The only label without a matching image field: labels run from first to twelfth, while
     * images stop at eleventh.
     */
    @NonNull

    public final TextView twelfthLabel;

    /**
     * Parameters are ordered alphabetically by field name rather than by lookup order, and most
     * share the type AppCompatImageView or TextView. A swapped argument in the call from bind
     * therefore compiles and silently binds the wrong view to a field, so keep that call aligned
     * with this list when adding or removing views.
     */
    private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull AppCompatImageView eighthImage, @NonNull TextView eighthLabel, @NonNull AppCompatImageView eleventhImage, @NonNull TextView eleventhLabel, @NonNull AppCompatImageView fifthImage, @NonNull TextView fifthLabel, @NonNull AppCompatImageView firstImage, @NonNull TextView firstLabel, @NonNull AppCompatImageView fourthImage, @NonNull TextView fourthLabel, @NonNull RecyclerView itemList, @NonNull AppCompatImageView ninthImage, @NonNull TextView ninthLabel, @NonNull AppCompatImageView secondImage, @NonNull TextView secondLabel, @NonNull AppCompatImageView seventhImage, @NonNull TextView seventhLabel, @NonNull AppCompatImageView sixthImage, @NonNull TextView sixthLabel, @NonNull AppCompatImageView tenthImage, @NonNull TextView tenthLabel, @NonNull AppCompatImageView thirdImage, @NonNull TextView thirdLabel, @NonNull TextView twelfthLabel) {
        // Each assignment copies a reference only, so the fields point at the live views inside
        // the root and changes made through them show on screen.
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.eighthImage = eighthImage;
        this.eighthLabel = eighthLabel;
        this.eleventhImage = eleventhImage;
        this.eleventhLabel = eleventhLabel;
        this.fifthImage = fifthImage;
        this.fifthLabel = fifthLabel;
        this.firstImage = firstImage;
        this.firstLabel = firstLabel;
        this.fourthImage = fourthImage;
        this.fourthLabel = fourthLabel;
        this.itemList = itemList;
        this.ninthImage = ninthImage;
        this.ninthLabel = ninthLabel;
        this.secondImage = secondImage;
        this.secondLabel = secondLabel;
        this.seventhImage = seventhImage;
        this.seventhLabel = seventhLabel;
        this.sixthImage = sixthImage;
        this.sixthLabel = sixthLabel;
        this.tenthImage = tenthImage;
        this.tenthLabel = tenthLabel;
        this.thirdImage = thirdImage;
        this.thirdLabel = thirdLabel;
        this.twelfthLabel = twelfthLabel;
    }

    /**
     * Returns ConstraintLayout, narrowing the View return type of ViewBinding so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches in this order: the Group, then images first through eleventh, then the
     * RecyclerView, then labels first through twelfth. Each search starts only once everything
     * before it was found. For a given root at most one absent child is ever reported, the
     * earliest in this order, even if several are absent.
     */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Shared by all twenty-five searches and overwritten just before each one. This is what
        // lets the single failure path after the nesting report the exact child that was not
        // found.
        int id;
        id = Ids.contentGroup;
        Group contentGroup = ViewBindings.findChildViewById(rootView, id);
        if (contentGroup != null) {
            // Image lookups proceed from Ids.firstImage to Ids.eleventhImage, and the field names
            // here match their ids. MatchCardBinding, by contrast, reuses some of these ids under
            // other field names.
            id = Ids.firstImage;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
                id = Ids.secondImage;
                AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                if (secondImage != null) {
                    id = Ids.thirdImage;
                    AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                    if (thirdImage != null) {
                        // Each lookup sits inside the previous one's success branch. Adding a view
                        // therefore means one more nesting level plus a new argument in the
                        // constructor call at the innermost branch.
                        id = Ids.fourthImage;
                        AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
                        if (fourthImage != null) {
                            id = Ids.fifthImage;
                            AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
                            if (fifthImage != null) {
                                id = Ids.sixthImage;
                                AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
                                if (sixthImage != null) {
                                    id = Ids.seventhImage;
                                    AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
                                    if (seventhImage != null) {
                                        id = Ids.eighthImage;
                                        AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
                                        if (eighthImage != null) {
                                            id = Ids.ninthImage;
                                            AppCompatImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
                                            if (ninthImage != null) {
                                                id = Ids.tenthImage;
                                                AppCompatImageView tenthImage = ViewBindings.findChildViewById(rootView, id);
                                                if (tenthImage != null) {
                                                    id = Ids.eleventhImage;
                                                    AppCompatImageView eleventhImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (eleventhImage != null) {
                                                        // Example: if every image is found but the list is
                                                        // absent, id equals Ids.itemList when control falls
                                                        // through. None of the twelve labels is then
                                                        // searched, and the message names the list.
                                                        id = Ids.itemList;
                                                        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                                        if (itemList != null) {
                                                            // Label lookups follow the same pattern from
                                                            // Ids.firstLabel to Ids.twelfthLabel, each nested
                                                            // inside the previous success.
                                                            id = Ids.firstLabel;
                                                            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (firstLabel != null) {
                                                                id = Ids.secondLabel;
                                                                TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (secondLabel != null) {
                                                                    id = Ids.thirdLabel;
                                                                    TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (thirdLabel != null) {
                                                                        id = Ids.fourthLabel;
                                                                        TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (fourthLabel != null) {
                                                                            id = Ids.fifthLabel;
                                                                            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fifthLabel != null) {
                                                                                id = Ids.sixthLabel;
                                                                                TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (sixthLabel != null) {
                                                                                    id = Ids.seventhLabel;
                                                                                    TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (seventhLabel != null) {
                                                                                        id = Ids.eighthLabel;
                                                                                        TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (eighthLabel != null) {
                                                                                            id = Ids.ninthLabel;
                                                                                            TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ninthLabel != null) {
                                                                                                id = Ids.tenthLabel;
                                                                                                TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tenthLabel != null) {
                                                                                                    id = Ids.eleventhLabel;
                                                                                                    TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (eleventhLabel != null) {
                                                                                                        id = Ids.twelfthLabel;
                                                                                                        // The twelfth label is the last search, and once it
                                                                                                        // is found nothing else can fail and the binding is
                                                                                                        // created.
                                                                                                        TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (twelfthLabel != null) {
                                                                                                            // Reached only after all twenty-five searches
                                                                                                            // returned non-null. The argument order follows the
                                                                                                            // constructor's alphabetical parameter list, not the
                                                                                                            // order the views were found in, and the root cast
                                                                                                            // requires a ConstraintLayout.
                                                                                                            return new ListScreenBinding((ConstraintLayout)rootView, contentGroup, eighthImage, eighthLabel, eleventhImage, eleventhLabel, fifthImage, fifthLabel, firstImage, firstLabel, fourthImage, fourthLabel, itemList, ninthImage, ninthLabel, secondImage, secondLabel, seventhImage, seventhLabel, sixthImage, sixthLabel, tenthImage, tenthLabel, thirdImage, thirdLabel, twelfthLabel);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every unsuccessful branch of the nesting falls through to here. getResourceName converts
        // the numeric id into its resource name, and itself throws Resources.NotFoundException if
        // the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure signal, so callers that want to survive a mismatched
        // layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
