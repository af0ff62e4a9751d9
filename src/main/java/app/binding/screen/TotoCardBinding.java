/*
 * Binds a CardView holding a header text, five divider views, three TotoOutcomeView widgets and
 * five odds text views to public fields. inflate creates the card from LayoutIds.totoCard and
 * passes the root to bind. bind resolves the fourteen children in a fixed order: dividers first,
 * then the header, then the outcomes, then the odds. It constructs the binding only when all
 * fourteen are present. A missing child ends the lookups and throws with that child's resource
 * name, and a root that is not a CardView fails at the cast.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.toto.ui.view.TotoOutcomeView;
import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class TotoCardBinding implements ViewBinding {

    @NonNull
    private final CardView root;

    /**
     * Five separate divider fields, each filled from its own MoreViewIds divider id, first through
     * fifth in lookup order.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    /**
     * Filled from the view found under MoreViewIds.title.
     */
    @NonNull
    public final TextView headerText;

    /**
     * The three outcome fields each require a TotoOutcomeView under outcomeOne, outcomeTwo and
     * outcomeThree. They are resolved after the header and before the odds texts.
     */
    @NonNull
    public final TotoOutcomeView outcomeOne;

    @NonNull
    public final TotoOutcomeView outcomeTwo;

    @NonNull
    public final TotoOutcomeView outcomeThree;

    /**
     * The five odds texts are looked up last, from oddsOne through oddsFive.
     */
    @NonNull
    public final TextView oddsOne;

    @NonNull
    public final TextView oddsTwo;

    @NonNull
    public final TextView oddsThree;

    @NonNull
    public final TextView oddsFour;

    @NonNull
    public final TextView oddsFive;

    /**
     * Private and called only from bind after all fourteen lookups succeed, so no field of a
     * constructed binding is ever null.
     */
    private TotoCardBinding(
            @NonNull CardView root,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull View thirdDivider,
            @NonNull View fourthDivider,
            @NonNull View fifthDivider,
            @NonNull TextView headerText,
            @NonNull TotoOutcomeView outcomeOne,
            @NonNull TotoOutcomeView outcomeTwo,
            @NonNull TotoOutcomeView outcomeThree,
            @NonNull TextView oddsOne,
            @NonNull TextView oddsTwo,
            @NonNull TextView oddsThree,
            @NonNull TextView oddsFour,
            @NonNull TextView oddsFive
    ) {
        this.root = root;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.headerText = headerText;
        this.outcomeOne = outcomeOne;
        this.outcomeTwo = outcomeTwo;
        this.outcomeThree = outcomeThree;
        this.oddsOne = oddsOne;
        this.oddsTwo = oddsTwo;
        this.oddsThree = oddsThree;
        this.oddsFour = oddsFour;
        this.oddsFive = oddsFive;
    }

    @NonNull
    public static TotoCardBinding bind(@NonNull View view) {
        // Each of the fourteen lookups is nested inside the success branch of the one before it,
        // so the first null stops the chain. viewID is reassigned before every lookup so it always
        // holds the id being searched for.
        int viewID = MoreViewIds.firstDivider;
        View firstDivider = ViewBindings.findChildViewById(view, viewID);
        if (firstDivider != null) {
            viewID = MoreViewIds.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(view, viewID);
            if (secondDivider != null) {
                viewID = MoreViewIds.thirdDivider;
                View thirdDivider = ViewBindings.findChildViewById(view, viewID);
                if (thirdDivider != null) {
                    viewID = MoreViewIds.fourthDivider;
                    View fourthDivider = ViewBindings.findChildViewById(view, viewID);
                    if (fourthDivider != null) {
                        viewID = MoreViewIds.fifthDivider;
                        View fifthDivider = ViewBindings.findChildViewById(view, viewID);
                        if (fifthDivider != null) {
                            // The header is looked up under MoreViewIds.title, after all five
                            // dividers have been found.
                            viewID = MoreViewIds.title;
                            TextView headerText = ViewBindings.findChildViewById(view, viewID);
                            if (headerText != null) {
                                viewID = MoreViewIds.outcomeOne;
                                TotoOutcomeView outcomeOne = ViewBindings.findChildViewById(view, viewID);
                                if (outcomeOne != null) {
                                    viewID = MoreViewIds.outcomeTwo;
                                    TotoOutcomeView outcomeTwo = ViewBindings.findChildViewById(view, viewID);
                                    if (outcomeTwo != null) {
                                        viewID = MoreViewIds.outcomeThree;
                                        TotoOutcomeView outcomeThree = ViewBindings.findChildViewById(view, viewID);
                                        if (outcomeThree != null) {
                                            viewID = MoreViewIds.oddsOne;
                                            TextView oddsOneView = ViewBindings.findChildViewById(view, viewID);
                                            if (oddsOneView != null) {
                                                viewID = MoreViewIds.oddsTwo;
                                                TextView oddsTwoView = ViewBindings.findChildViewById(view, viewID);
                                                if (oddsTwoView != null) {
                                                    viewID = MoreViewIds.oddsThree;
                                                    TextView oddsThreeView = ViewBindings.findChildViewById(view, viewID);
                                                    if (oddsThreeView != null) {
                                                        viewID = MoreViewIds.oddsFour;
                                                        TextView oddsFourView = ViewBindings.findChildViewById(view, viewID);
                                                        if (oddsFourView != null) {
                                                            viewID = MoreViewIds.oddsFive;
                                                            TextView oddsFiveView = ViewBindings.findChildViewById(view, viewID);
                                                            if (oddsFiveView != null) {
                                                                // The root is cast to CardView only here, after
                                                                // every child has been found. A root of another type
                                                                // therefore passes all the lookups and fails at this
                                                                // cast.
                                                                return new TotoCardBinding(
                                                                        (CardView) view,
                                                                        firstDivider,
                                                                        secondDivider,
                                                                        thirdDivider,
                                                                        fourthDivider,
                                                                        fifthDivider,
                                                                        headerText,
                                                                        outcomeOne,
                                                                        outcomeTwo,
                                                                        outcomeThree,
                                                                        oddsOneView,
                                                                        oddsTwoView,
                                                                        oddsThreeView,
                                                                        oddsFourView,
                                                                        oddsFiveView
                                                                );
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
        // viewID names the first lookup that returned null. For example, with all dividers, the
        // header and outcomeOne present but outcomeTwo absent, the message names
        // MoreViewIds.outcomeTwo and no odds view is searched for.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static TotoCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The card is inflated against parent without being attached, so the parent's layout
        // params apply. It is added only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.totoCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root that bind stored after casting it to CardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
