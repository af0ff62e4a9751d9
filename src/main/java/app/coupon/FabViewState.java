/*
 * Moxy view state for CouponOutcomesView that forwards showCouponState to every attached view
 * without storing the call for replay.
 */
package app.coupon;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class FabViewState extends MvpViewState<CouponOutcomesView> implements CouponOutcomesView {

    @Override
    public void showCouponState(int type, boolean state, boolean condition, boolean fabVisible) {
        ShowFabCommand command = new ShowFabCommand(type, state, condition, fabVisible);
        // SkipStrategy keeps nothing, so a view attached later never receives this call, and with
        // no view attached the call is simply lost.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CouponOutcomesView v : views) {
            v.showCouponState(type, state, condition, fabVisible);
        }
        viewCommands.afterApply(command);
    }

    public class ShowFabCommand extends ViewCommand<CouponOutcomesView> {
        public final int first;
        public final boolean second;
        public final boolean third;
        public final boolean fourth;

        ShowFabCommand(int type, boolean state, boolean condition, boolean fabVisible) {
            // SkipStrategy does not use the tag; the four values are stored so that apply can
            // repeat the call.
            super("showFab", SkipStrategy.class);
            this.first = type;
            this.second = state;
            this.third = condition;
            this.fourth = fabVisible;
        }

        @Override
        public void apply(CouponOutcomesView view) {
            view.showCouponState(first, second, third, fourth);
        }
    }
}
