/*
 * Collects typed references to twenty child views of a ConstraintLayout-rooted file-picker screen:
 * a barrier, four buttons, a FilePickerView, a frame container, a flow helper, an image, nine text
 * views and two plain views. bind looks the ids up one after another in a fixed order and stops at
 * the first missing child, throwing a NullPointerException that names it. Only when every child is
 * found does it build the instance. There is no inflate method here, so the caller must inflate
 * the layout and pass its root. NestedFilePickerBinding also reaches this class by binding an
 * included view.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.core.view.FilePickerView;

public final class FilePickerBinding2 implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than View because bind casts the root, which lets getRoot
     * return the narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton fourthButton;

    /**
     * Found by id and cast in bind like the other typed fields; a view of another class under this
     * id raises ClassCastException there.
     */
    @NonNull
    public final FilePickerView filePicker;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Flow is a ConstraintHelper but still carries its own id, so it is looked up the same way as
     * ordinary children.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton secondButton;

    /**
     * Declared as plain View, so bind applies no cast and any view class with this id satisfies
     * it; firstView below works the same way.
     */
    @NonNull
    public final View secondView;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final AppCompatTextView text6;

    @NonNull
    public final AppCompatTextView text7;

    @NonNull
    public final AppCompatTextView text8;

    @NonNull
    public final AppCompatTextView text9;

    @NonNull
    public final View firstView;

    /**
     * Arguments are matched by position, and this order (the buttons from first to fourth, then
     * picker, container, flow, image, texts, views) differs from the field order. The call in bind
     * must follow it, because swapping two arguments of the same type, such as text3 and text4,
     * still compiles but stores the wrong views.
     */
    private FilePickerBinding2(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                               @NonNull AppCompatButton firstButton,
                               @NonNull AppCompatButton secondButton,
                               @NonNull AppCompatButton thirdButton,
                               @NonNull AppCompatButton fourthButton,
                               @NonNull FilePickerView filePicker,
                               @NonNull FrameLayout frameContainer,
                               @NonNull Flow flow,
                               @NonNull AppCompatImageView imageView,
                               @NonNull AppCompatTextView text1,
                               @NonNull AppCompatTextView text2,
                               @NonNull AppCompatTextView text3,
                               @NonNull AppCompatTextView text4,
                               @NonNull AppCompatTextView text5,
                               @NonNull AppCompatTextView text6,
                               @NonNull AppCompatTextView text7,
                               @NonNull AppCompatTextView text8,
                               @NonNull AppCompatTextView text9,
                               @NonNull View firstView,
                               @NonNull View secondView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.filePicker = filePicker;
        this.frameContainer = frameContainer;
        this.flow = flow;
        this.imageView = imageView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Runs twenty lookups nested so that each one happens only if all earlier ones succeeded; the
     * cost is one findChildViewById call per child up to the first failure.
     */
    @NonNull
    public static FilePickerBinding2 bind(@NonNull View rootView) {
        // Each lookup returns the child view with the given id, or null when it is missing
        int id = R.ResourceIds.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            // id is updated before every lookup so the throw below can name the failing id. For
            // example, if text5 is missing, id holds text5 and the lookups for text6 through
            // secondView never run.
            id = R.ResourceIds.firstButton;
            AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = R.ResourceIds.secondButton;
                AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = R.ResourceIds.thirdButton;
                    AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                    if (thirdButton != null) {
                        id = R.ResourceIds.fourthButton;
                        AppCompatButton fourthButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                        if (fourthButton != null) {
                            id = R.ResourceIds.filePicker;
                            // FilePickerView is a custom class; the cast needs the inflated view
                            // under filePicker to be that class or a subclass.
                            FilePickerView filePicker = (FilePickerView) ViewBindings.findChildViewById(rootView, id);
                            if (filePicker != null) {
                                id = R.ResourceIds.frameContainer;
                                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (frameContainer != null) {
                                    id = R.ResourceIds.flow;
                                    // Flow and Barrier are helpers rather than drawn widgets, but
                                    // both are still required here; a layout without them fails
                                    // binding.
                                    Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
                                    if (flow != null) {
                                        id = R.ResourceIds.imageView;
                                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView != null) {
                                            id = R.ResourceIds.text1;
                                            AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (text1 != null) {
                                                id = R.ResourceIds.text2;
                                                AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (text2 != null) {
                                                    id = R.ResourceIds.text3;
                                                    AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (text3 != null) {
                                                        id = R.ResourceIds.text4;
                                                        AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (text4 != null) {
                                                            id = R.ResourceIds.text5;
                                                            AppCompatTextView text5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (text5 != null) {
                                                                id = R.ResourceIds.text6;
                                                                AppCompatTextView text6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (text6 != null) {
                                                                    id = R.ResourceIds.text7;
                                                                    AppCompatTextView text7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (text7 != null) {
                                                                        id = R.ResourceIds.text8;
                                                                        AppCompatTextView text8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (text8 != null) {
                                                                            id = R.ResourceIds.text9;
                                                                            AppCompatTextView text9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (text9 != null) {
                                                                                id = R.ResourceIds.firstView;
                                                                                // No cast, unlike the lookups above, so only
                                                                                // presence is checked for firstView and secondView.
                                                                                View firstView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (firstView != null) {
                                                                                    id = R.ResourceIds.secondView;
                                                                                    View secondView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (secondView != null) {
                                                                                        // rootView is cast to ConstraintLayout only after
                                                                                        // all twenty children are found. A root of another
                                                                                        // type therefore throws ClassCastException here,
                                                                                        // while a missing child is reported first.
                                                                                        return new FilePickerBinding2((ConstraintLayout) rootView, barrier, firstButton, secondButton, thirdButton, fourthButton, filePicker, frameContainer, flow, imageView, text1, text2, text3, text4, text5, text6, text7, text8, text9, firstView, secondView);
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

        // Reached only through a null lookup, so id is the first missing view in lookup order, not
        // necessarily the only one.
        @NonNull
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name from getResourceName, which
        // lets a caller see which layout entry is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind.
        return rootView;
    }
}
