/*
 * Forwards every call on the VIP odd dialog to each attached view, and keeps commands so a view
 * attaching later can receive them. Each method builds a command holding its arguments and passes
 * it to viewCommands.beforeApply. It then applies the command to each view and finally calls
 * afterApply. With no view attached it returns after beforeApply, so the command waits in the
 * queue. Each command class fixes a tag and a strategy: the loading pair share one tag, errors and
 * dismissal run once, and the rest keep only their latest call.
 */
package io.monolith.feature.sport.coupon.details.presentation.vip;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import sport.coupon.vip.VipOddView;

/**
 * Moxy view state of the VIP odd dialog: each call is recorded as a command and replayed to a
 * re-attached view as its strategy decides.
 */
public class VipOddViewState extends MvpViewState<VipOddView> implements VipOddView {

    /**
     * Shares the "loading" tag with hideLoading, so only the later of the two stays queued.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply runs first so the strategy updates the queue even when the method returns
        // early for want of a view.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached nothing is shown now; the queued command reaches the view when one
        // attaches.
        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showLoading();
        }

        // afterApply lets the strategy drop a command once it has run, as it does for one-time
        // commands.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * A one-time command: it waits in the queue only until a view has run it, so an error is not
     * shown twice.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showMinAmount(double minAmount) {
        ShowMinAmountCommand showMinAmountCommand = new ShowMinAmountCommand(minAmount);
        viewCommands.beforeApply(showMinAmountCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showMinAmount(minAmount);
        }

        viewCommands.afterApply(showMinAmountCommand);
    }

    /**
     * The presenter sends the bet's match title through this call.
     */
    @Override
    public void showMatchError(String title) {
        ShowMatchErrorCommand showMatchErrorCommand = new ShowMatchErrorCommand(title);
        viewCommands.beforeApply(showMatchErrorCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showMatchError(title);
        }

        viewCommands.afterApply(showMatchErrorCommand);
    }

    @Override
    public void showOdd(String odd) {
        ShowOddCommand showOddCommand = new ShowOddCommand(odd);
        viewCommands.beforeApply(showOddCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showOdd(odd);
        }

        viewCommands.afterApply(showOddCommand);
    }

    /**
     * Only the latest showAmount is kept. For example, after 10 and then 20 were shown, a
     * re-attached view receives only 20.
     */
    @Override
    public void showAmount(double amount) {
        ShowAmountCommand showAmountCommand = new ShowAmountCommand(amount);
        viewCommands.beforeApply(showAmountCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showAmount(amount);
        }

        viewCommands.afterApply(showAmountCommand);
    }

    @Override
    public void showOutcomeError(String outcome) {
        ShowOutcomeErrorCommand showOutcomeErrorCommand = new ShowOutcomeErrorCommand(outcome);
        viewCommands.beforeApply(showOutcomeErrorCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.showOutcomeError(outcome);
        }

        viewCommands.afterApply(showOutcomeErrorCommand);
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        SetSubmitEnabledCommand setSubmitEnabledCommand = new SetSubmitEnabledCommand(enable);
        viewCommands.beforeApply(setSubmitEnabledCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.setSubmitEnabled(enable);
        }

        viewCommands.afterApply(setSubmitEnabledCommand);
    }

    /**
     * One-time, so a dialog view that attaches again is not dismissed a second time once dismissal
     * has run.
     */
    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        if (hasNotView()) return;

        for (VipOddView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    /**
     * Each command passes its tag and strategy to ViewCommand. The tag is what
     * AddToEndSingleTagStrategy matches commands by.
     */
    public class ShowLoadingCommand extends ViewCommand<VipOddView> {
        ShowLoadingCommand() {
            // Uses the same "loading" tag as HideLoadingCommand, so either one replaces the other
            // in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<VipOddView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<VipOddView> {
        /**
         * Kept on the command so that a view attaching later still receives the same throwable.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier command of the same class before queuing this one,
     * so only the newest minimum is replayed.
     */
    public class ShowMinAmountCommand extends ViewCommand<VipOddView> {
        public final double minAmount;

        ShowMinAmountCommand(double minAmount) {
            super("showMinAmount", AddToEndSingleStrategy.class);
            this.minAmount = minAmount;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showMinAmount(minAmount);
        }
    }

    public class ShowMatchErrorCommand extends ViewCommand<VipOddView> {
        public final String title;

        ShowMatchErrorCommand(String title) {
            super("showMatchError", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showMatchError(title);
        }
    }

    public class ShowOddCommand extends ViewCommand<VipOddView> {
        public final String odd;

        ShowOddCommand(String odd) {
            super("showOdd", AddToEndSingleStrategy.class);
            this.odd = odd;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showOdd(odd);
        }
    }

    public class ShowAmountCommand extends ViewCommand<VipOddView> {
        public final double amount;

        ShowAmountCommand(double amount) {
            super("showAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showAmount(amount);
        }
    }

    public class ShowOutcomeErrorCommand extends ViewCommand<VipOddView> {
        public final String outcome;

        ShowOutcomeErrorCommand(String outcome) {
            super("showOutcomeError", AddToEndSingleStrategy.class);
            this.outcome = outcome;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.showOutcomeError(outcome);
        }
    }

    /**
     * Only the latest enabled state is replayed, e.g. false after a stake below the minimum and
     * then true after a valid stake leaves just true.
     */
    public class SetSubmitEnabledCommand extends ViewCommand<VipOddView> {
        public final boolean enable;

        SetSubmitEnabledCommand(boolean enable) {
            super("setSubmitEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.setSubmitEnabled(enable);
        }
    }

    public class DismissCommand extends ViewCommand<VipOddView> {
        DismissCommand() {
            // One-time like ShowErrorCommand: removed from the queue after it has been applied to
            // a view.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VipOddView mvpView) {
            mvpView.dismiss();
        }
    }
}
