/*
 * Records each call on AmountView as a command object and forwards it to every attached view, so
 * that a view attaching later can have what it missed replayed. Each interface method follows the
 * same order: build its command, pass it to viewCommands.beforeApply, return early if no view is
 * attached, call the same method on each attached view, then call afterApply. The strategy class
 * given to each command's constructor decides what the queue keeps. setProgress, showAmount and
 * setCurrency keep only their latest call for replay. closeScreen, showEmptyState, showLoading and
 * hideLoading reach only the views attached at the moment of the call.
 */
package app.bottomsheet;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class BottomSheetViewState extends MvpViewState<AmountView> implements AmountView {

    @Override
    public void closeScreen() {
        // SkipStrategy stores nothing in the queue, so a close requested while no view is attached
        // is lost and is not replayed when a view attaches.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        // beforeApply runs before the view check because, for the kept strategies, it is the only
        // place a command enters the queue; moving it below the early return would lose state
        // while detached.
        viewCommands.beforeApply(closeScreenCommand);

        // With no view attached, afterApply is skipped, and whatever beforeApply stored waits for
        // the next attach.
        if (hasNotView()) {
            return;
        }

        // views holds every attached view, so with two attached views both receive the call.
        for (AmountView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        viewCommands.beforeApply(showEmptyStateCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void setProgress(int progress, int maxValue) {
        // Under AddToEndSingleStrategy a new setProgress replaces the queued one: after
        // setProgress(3, 10) and then setProgress(7, 10), a view attaching later sees only (7,
        // 10).
        SetProgressCommand setProgressCommand = new SetProgressCommand(progress, maxValue);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.setProgress(progress, maxValue);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void showAmount(String amount, String secondaryAmount) {
        // Only the latest amount pair stays queued, and it is replayed as a whole, with both
        // strings together.
        ShowAmountCommand showAmountCommand = new ShowAmountCommand(amount, secondaryAmount);
        viewCommands.beforeApply(showAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.showAmount(amount, secondaryAmount);
        }

        viewCommands.afterApply(showAmountCommand);
    }

    @Override
    public void showLoading() {
        // Both loading commands use SkipStrategy, so a view attaching after showLoading is not put
        // into the loading state by replay.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void setCurrency(String currency) {
        // The latest currency stays queued, so a re-attached view gets the currency without any
        // new call.
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        viewCommands.beforeApply(setCurrencyCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.setCurrency(currency);
        }

        viewCommands.afterApply(setCurrencyCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The command classes are non-static inner classes, so each instance holds a reference to this
     * view state; the first constructor argument is the command's tag.
     */
    public class CloseScreenCommand extends ViewCommand<AmountView> {
        CloseScreenCommand() {
            super("closeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.closeScreen();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<AmountView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.showEmptyState();
        }
    }

    public class SetProgressCommand extends ViewCommand<AmountView> {
        public final int progress;
        public final int max;

        /**
         * maxValue is stored in the field max, and apply passes progress and max back in the same
         * order.
         */
        SetProgressCommand(int progress, int max) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
            this.max = max;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.setProgress(progress, max);
        }
    }

    public class ShowAmountCommand extends ViewCommand<AmountView> {
        public final String amount;
        public final String secondaryAmount;

        ShowAmountCommand(String amount, String secondaryAmount) {
            super("showAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.secondaryAmount = secondaryAmount;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.showAmount(amount, secondaryAmount);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AmountView> {
        ShowLoadingCommand() {
            super("showLoading", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.showLoading();
        }
    }

    public class SetCurrencyCommand extends ViewCommand<AmountView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", AddToEndSingleStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.setCurrency(currency);
        }
    }

    public class HideLoadingCommand extends ViewCommand<AmountView> {
        HideLoadingCommand() {
            super("hideLoading", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.hideLoading();
        }
    }

}
