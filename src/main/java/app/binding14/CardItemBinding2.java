/*
 * Declares typed view handles and two bindable variables for a card row layout, and leaves the
 * variable setters to a concrete subclass. The constructor receives views that the subclass has
 * already located and exposes them as final public fields. The static inflate methods attach a
 * binding to an existing root view through LayoutIds.layoutSixteen.
 */
package app.binding14;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import agent.list.AgentViewHolder;
import agent.list.AgentViewModel;

public abstract class CardItemBinding2 extends ViewDataBinding {

    // variables
    @Nullable
    protected AgentViewHolder headerModel;
    @Nullable
    protected AgentViewModel cardModel;
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatImageView arrow;

    /**
     * localFieldCount is passed unchanged to the base class as the number of observable slots the
     * subclass registers. The six views are assigned by position, so they must arrive in the
     * declared order.
     */
    protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount
            , CardView card
            , AppCompatImageView icon
            , ConstraintLayout container
            , AppCompatImageView badge
            , ProgressBar progress
            , AppCompatImageView arrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.badge = badge;
        this.progress = progress;
        this.arrow = arrow;
    }

    /**
     * Uses the DataBindingUtil default component, so callers without a custom component can use
     * this overload.
     */
    public static CardItemBinding2 inflate(@NonNull View root) {
        return (CardItemBinding2) inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding2 inflate(@NonNull View root, Object bindingComponent) {
        // Binds the given, already inflated root instead of inflating a new one. The cast assumes
        // the layout id maps to this binding type.
        return (CardItemBinding2) bind(bindingComponent, root, LayoutIds.layoutSixteen);
    }

    public abstract void setHeaderModel(@Nullable AgentViewHolder headerModel);
    public abstract void setCardModel(@Nullable AgentViewModel cardModel);

}
