/*
 * View binding for the picker layout: it inflates or wraps a view tree and exposes two title
 * texts, a constraint layout, four Flow helpers, three NumberPickers and three labels as fields.
 * inflate() creates the tree and passes it to bind(), which looks up every child by id and builds
 * the binding only when all thirteen are found. The ids and the layout come from LiveIds and
 * LiveLayouts, not from the Ids or Layouts classes. A missing child ends in a NullPointerException
 * naming the id, so layout changes must keep every id used here.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.live.LiveIds;
import app.res.live.LiveLayouts;

public final class PickerLayoutBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot() and kept private, while every child view is public.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Four Flow helpers are required; bind() fails if any one is missing from the layout.
     */
    @NonNull
    public final Flow topFlow;
    @NonNull
    public final Flow middleFlow;
    @NonNull
    public final Flow bottomFlow;
    @NonNull
    public final Flow endFlow;
    @NonNull
    public final NumberPicker firstPicker;
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final NumberPicker thirdPicker;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Private: instances come only from bind(), which has checked every argument for null before
     * calling this.
     */
    private PickerLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatTextView firstText,
                               @NonNull AppCompatTextView secondText, @NonNull ConstraintLayout contentLayout,
                               @NonNull Flow topFlow, @NonNull Flow middleFlow, @NonNull Flow bottomFlow,
                               @NonNull Flow endFlow, @NonNull NumberPicker firstPicker,
                               @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker,
                               @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
                               @NonNull AppCompatTextView thirdLabel) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.topFlow = topFlow;
        this.middleFlow = middleFlow;
        this.bottomFlow = bottomFlow;
        this.endFlow = endFlow;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToParent forced to false and adds the root to parent by hand when
     * requested; with attachToParent true, parent must not be null or addView throws. The root
     * returned is the inflated view itself, which bind() then scans.
     */
    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it even though it is not attached
        // here.
        View root = inflater.inflate(LiveLayouts.pickerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; the root must be a FrameLayout, since it is cast to one when
     * the binding is built.
     */
    @NonNull
    public static PickerLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = LiveIds.firstText;
        // For example, if title and subtitle resolve but the content layout does not, the nested
        // ifs stop there and id still equals LiveIds.contentLayout for the error below.
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = LiveIds.secondText;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = LiveIds.contentLayout;
                // A view that exists under the id but has another type fails this cast with
                // ClassCastException, not the missing-view error below.
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = LiveIds.topFlow;
                    Flow topFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                    if (topFlow != null) {
                        id = LiveIds.middleFlow;
                        Flow middleFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                        if (middleFlow != null) {
                            id = LiveIds.bottomFlow;
                            Flow bottomFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                            if (bottomFlow != null) {
                                id = LiveIds.endFlow;
                                Flow endFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                                if (endFlow != null) {
                                    id = LiveIds.firstPicker;
                                    // Three NumberPickers follow, then three labels; each is
                                    // required just like the views above.
                                    NumberPicker firstNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                    if (firstNumberPicker != null) {
                                        id = LiveIds.secondPicker;
                                        NumberPicker secondNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                        if (secondNumberPicker != null) {
                                            id = LiveIds.thirdPicker;
                                            NumberPicker thirdNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                            if (thirdNumberPicker != null) {
                                                id = LiveIds.firstLabel;
                                                AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (firstLabel != null) {
                                                    id = LiveIds.secondLabel;
                                                    AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondLabel != null) {
                                                        id = LiveIds.thirdLabel;
                                                        AppCompatTextView thirdLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdLabel != null) {
                                                            // Reached only when all thirteen lookups return
                                                            // non-null; the argument order must match the
                                                            // constructor, which maps title to firstText and
                                                            // subtitle to secondText.
                                                            return new PickerLayoutBinding((FrameLayout) rootView, title, subtitle,
                                                                    contentLayout, topFlow, middleFlow, bottomFlow,
                                                                    endFlow, firstNumberPicker, secondNumberPicker,
                                                                    thirdNumberPicker, firstLabel, secondLabel, thirdLabel);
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
        // Control falls through to here from the first null lookup; getResourceName turns the
        // numeric id into its resource name for the message, in the form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
