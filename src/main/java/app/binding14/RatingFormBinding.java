/*
 * Abstract base binding for a rating layout. It exposes the layout's views as final fields that a
 * subclass supplies, keeps a RatingViewModel that the subclass binds through setViewModel, and
 * offers static helpers that obtain the binding for an existing root view.
 */
package app.binding14;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import jivo.feedback.RatingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.ui.views.JivoRatingBar;

public abstract class RatingFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final JivoRatingBar ratingBar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    public final AppCompatImageView ratingStar1;
    @NonNull
    public final AppCompatImageView ratingStar2;
    @NonNull
    public final AppCompatImageView ratingStar3;
    @NonNull
    public final AppCompatImageView ratingStar4;
    @NonNull
    public final AppCompatImageView ratingStar5;
    @NonNull
    public final AppCompatTextView commentCounter;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    protected RatingViewModel mViewModel;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * clear button, input, input layout, title, the five star images, rating bar, submit button,
     * then counter. localFieldCount goes to the base class, and each view is stored as given.
     */
    protected RatingFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton clearButton
            , TextInputEditText searchInput
            , TextInputLayout searchLayout
            , AppCompatTextView titleText
            , AppCompatImageView ratingStar1
            , AppCompatImageView ratingStar2
            , AppCompatImageView ratingStar3
            , AppCompatImageView ratingStar4
            , AppCompatImageView ratingStar5
            , JivoRatingBar ratingBar
            , MaterialButton submitButton
            , AppCompatTextView commentCounter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.commentCounter = commentCounter;
    }

    public abstract void setViewModel(@Nullable RatingViewModel viewModel);

    @NonNull
    public static RatingFormBinding inflate(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingFormBinding bind(@NonNull View root, Object bindingComponent) {
        // The cast succeeds only if the library's binding for LayoutIds.ratingItem is a
        // RatingFormBinding.
        return (RatingFormBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.ratingItem);
    }
}
