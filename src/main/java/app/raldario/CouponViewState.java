/*
 * Records each call on the coupon screen's view interface as a Moxy command and forwards it to
 * every attached view, so a view that attaches later can be brought up to date by replaying the
 * stored commands. Every public method follows the same order. It builds the command, lets
 * viewCommands.beforeApply update the queue by the command's strategy, and then, only when at
 * least one view is attached, calls each view directly and finishes with afterApply. Three of the
 * four commands use AddToEndSingleStrategy, so the queue keeps only the latest value of each. The
 * coupon result uses OneExecutionStateStrategy and is delivered once.
 */
package app.raldario;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CouponViewState extends MvpViewState<OverBroadcastContainerView> implements OverBroadcastContainerView {
    @Override
    public void showCouponResult(boolean success) {
        // With OneExecutionStateStrategy, afterApply removes the result once an attached view has
        // shown it; if no view is attached, the command stays queued, is replayed on the next
        // attach and is then dropped.
        CouponViewState.ShowCouponResultCommand showCouponResultCommand = new CouponViewState.ShowCouponResultCommand(success);
        this.viewCommands.beforeApply(showCouponResultCommand);
        if (!hasNotView()) {
            for (OverBroadcastContainerView view : this.views) {
                view.showCouponResult(success);
            }
            this.viewCommands.afterApply(showCouponResultCommand);
        }
    }

    @Override
    public void setCouponExpanded(boolean expanded) {
        // AddToEndSingleStrategy removes any earlier ExpandOrCollapseCouponCommand before queueing
        // this one, so after an expand followed by a collapse only expanded = false is replayed.
        CouponViewState.ExpandOrCollapseCouponCommand expandOrCollapseCouponCommand = new CouponViewState.ExpandOrCollapseCouponCommand(expanded);
        this.viewCommands.beforeApply(expandOrCollapseCouponCommand);
        if (!hasNotView()) {
            for (OverBroadcastContainerView view : this.views) {
                view.setCouponExpanded(expanded);
            }
            this.viewCommands.afterApply(expandOrCollapseCouponCommand);
        }
    }

    @Override
    public void showLine(long lineId) {
        // The command is tagged setupFragments but replays showLine; calling showLine(5) and then
        // showLine(9) leaves a single command with lineId 9 in the queue.
        CouponViewState.SetupFragmentsCommand setupFragmentsCommand = new CouponViewState.SetupFragmentsCommand(lineId);
        this.viewCommands.beforeApply(setupFragmentsCommand);
        if (!hasNotView()) {
            for (OverBroadcastContainerView view : this.views) {
                view.showLine(lineId);
            }
            this.viewCommands.afterApply(setupFragmentsCommand);
        }
    }

    @Override
    public void setOutcomesLocked(boolean locked) {
        CouponViewState.LockOutcomesCommand lockOutcomesCommand = new CouponViewState.LockOutcomesCommand(locked);
        this.viewCommands.beforeApply(lockOutcomesCommand);
        if (!hasNotView()) {
            for (OverBroadcastContainerView view : this.views) {
                view.setOutcomesLocked(locked);
            }
            this.viewCommands.afterApply(lockOutcomesCommand);
        }
    }

    public class SetupFragmentsCommand extends ViewCommand<OverBroadcastContainerView> {
        public final long lineId;

        SetupFragmentsCommand(long lineId) {
            super("setupFragments", AddToEndSingleStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(OverBroadcastContainerView overBroadcastContainerView) {
            overBroadcastContainerView.showLine(this.lineId);
        }
    }

    public class ExpandOrCollapseCouponCommand extends ViewCommand<OverBroadcastContainerView> {
        public final boolean expanded;

        ExpandOrCollapseCouponCommand(boolean expanded) {
            super("expandOrCollapseCoupon", AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(OverBroadcastContainerView overBroadcastContainerView) {
            overBroadcastContainerView.setCouponExpanded(this.expanded);
        }
    }

    /**
     * Keeps the success flag so that a view attached after the call still receives the result
     * exactly once.
     */
    public class ShowCouponResultCommand extends ViewCommand<OverBroadcastContainerView> {
        public final boolean success;

        ShowCouponResultCommand(boolean success) {
            super("showCouponResult", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(OverBroadcastContainerView overBroadcastContainerView) {
            overBroadcastContainerView.showCouponResult(this.success);
        }
    }

    public class LockOutcomesCommand extends ViewCommand<OverBroadcastContainerView> {
        public final boolean locked;

        LockOutcomesCommand(boolean locked) {
            super("lockOutcomes", AddToEndSingleStrategy.class);
            this.locked = locked;
        }

        @Override
        public void apply(OverBroadcastContainerView overBroadcastContainerView) {
            overBroadcastContainerView.setOutcomesLocked(this.locked);
        }
    }
}
