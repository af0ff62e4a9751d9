/*
 * Records each call to the refill view as a Moxy command and forwards it to every attached view.
 * Each interface method builds its command and passes it to viewCommands.beforeApply, so the
 * command's strategy can queue it. It then calls the same method on all views and lets afterApply
 * finish. With no view attached, it returns early and leaves the command queued for replay through
 * apply when a view attaches. Shared tags such as loading, button and content keep only the latest
 * of a show/hide pair.
 */
package wallet.view;

import java.util.List;

import brarono.app.core.data.model.wallet.WalletMethod;
import brarono.app.core.data.model.wallet.refill.FeeInfo;
import brarono.app.core.data.model.wallet.refill.QuickTip;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WalletRefillViewState extends MvpViewState<WalletRefillView> implements WalletRefillView {
    /**
     * Carries the full refill form state. Its tag strategy keeps only the newest command tagged
     * amount, so a reattached view sees only the last method, amount, tips, fee and message.
     */
    public class AmountCommand extends ViewCommand<WalletRefillView> {
        public final WalletMethod method;
        public final double amount;
        public final List<QuickTip> quickTips;
        public final FeeInfo feeInfo;
        public final String message;

        AmountCommand(WalletMethod method, double amount, List<QuickTip> quickTips, FeeInfo feeInfo, String message) {
            super("amount", AddToEndSingleTagStrategy.class);
            this.method = method;
            this.amount = amount;
            this.quickTips = quickTips;
            this.feeInfo = feeInfo;
            this.message = message;
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.showWalletMethod(method, amount, quickTips, feeInfo, message);
        }
    }

    public class ShowAmountTooBigCommand extends ViewCommand<WalletRefillView> {
        ShowAmountTooBigCommand() {
            // One-execution strategy: the command is queued, applied once, then dropped, so the
            // error is not shown again on reattach. Its apply calls showValidationError.
            super("showAmountIsTooBig", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.showValidationError();
        }
    }

    /**
     * Its apply calls resetAmount. Being one-execution, it reaches a reattached view at most once.
     */
    public class ShowAmountInvalidCommand extends ViewCommand<WalletRefillView> {
        ShowAmountInvalidCommand() {
            super("showAmountInvalid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.resetAmount();
        }
    }

    public class ShowMethodInfoCommand extends ViewCommand<WalletRefillView> {
        public final WalletMethod method;
        public final String name;
        public final String description;

        ShowMethodInfoCommand(WalletMethod method, String name, String description) {
            // AddToEndSingleStrategy drops earlier commands of this class, so only the last method
            // info is replayed.
            super("showMethodInfo", AddToEndSingleStrategy.class);
            this.method = method;
            this.name = name;
            this.description = description;
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.showMethodInfo(method, name, description);
        }
    }

    public class UpdateAmountCommand extends ViewCommand<WalletRefillView> {
        public final double amount;

        UpdateAmountCommand(double amount) {
            // Kept single by class, like the method info, so only the latest setAmount value
            // survives in the queue.
            super("updateAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.setAmount(amount);
        }
    }

    /**
     * Its apply calls disableAmountInput. It shares the button tag with ShowButtonCommand, so
     * queuing either replaces the other, and a reattached view gets only the last of the two.
     */
    public class HideButtonCommand extends ViewCommand<WalletRefillView> {
        HideButtonCommand() {
            super("button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.disableAmountInput();
        }
    }

    public class ShowButtonCommand extends ViewCommand<WalletRefillView> {
        ShowButtonCommand() {
            super("button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.enableAmountInput();
        }
    }

    /**
     * Shares the loading tag with HideLoadingCommand. A showLoading followed by hideLoading leaves
     * only the hide in the queue, so a reattached view is not left showing loading.
     */
    public class ShowLoadingCommand extends ViewCommand<WalletRefillView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<WalletRefillView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.hideLoading();
        }
    }

    @Override
    public void showValidationError() {
        // The command is queued before views are checked. That order lets a call made while no
        // view is attached still reach the next view that attaches.
        WalletRefillViewState.ShowAmountTooBigCommand exercise = new WalletRefillViewState.ShowAmountTooBigCommand();
        viewCommands.beforeApply(exercise);
        // Returning here skips afterApply, so even a one-execution command stays queued until a
        // view attaches and it is applied.
        if (hasNotView()) {
            return;
        }
        // Attached views get the direct method call, not apply; apply is left for replaying the
        // queue.
        for (WalletRefillView view : views) {
            view.showValidationError();
        }
        // Under the one-execution strategy this removes the command just shown; the tag and single
        // strategies keep it for later reattaches.
        viewCommands.afterApply(exercise);
    }

    @Override
    public void hideLoading() {
        // Same before/after pattern as showValidationError; the loading tag strategy leaves this
        // command queued after afterApply.
        WalletRefillViewState.HideLoadingCommand exercise = new WalletRefillViewState.HideLoadingCommand();
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void showLoading() {
        WalletRefillViewState.ShowLoadingCommand exercise = new WalletRefillViewState.ShowLoadingCommand();
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void showWalletMethod(WalletMethod method, double amount, List<QuickTip> quickTips, FeeInfo feeInfo, String message) {
        // The list and fee object are held by reference in the command. If the caller mutates
        // them, a replay shows their state at replay time.
        WalletRefillViewState.AmountCommand exercise = new WalletRefillViewState.AmountCommand(method, amount, quickTips, feeInfo, message);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.showWalletMethod(method, amount, quickTips, feeInfo, message);
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void disableAmountInput() {
        WalletRefillViewState.HideButtonCommand exercise = new WalletRefillViewState.HideButtonCommand();
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.disableAmountInput();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void showMethodInfo(WalletMethod method, String name, String description) {
        WalletRefillViewState.ShowMethodInfoCommand exercise = new WalletRefillViewState.ShowMethodInfoCommand(method, name, description);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.showMethodInfo(method, name, description);
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void setAmount(double amount) {
        WalletRefillViewState.UpdateAmountCommand exercise = new WalletRefillViewState.UpdateAmountCommand(amount);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.setAmount(amount);
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void resetAmount() {
        // resetAmount is one-execution, while setAmount is kept single by class. After reattach,
        // the kept setAmount and any reset issued while detached are replayed in the order they
        // were queued.
        WalletRefillViewState.ShowAmountInvalidCommand exercise = new WalletRefillViewState.ShowAmountInvalidCommand();
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.resetAmount();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void enableAmountInput() {
        WalletRefillViewState.ShowButtonCommand exercise = new WalletRefillViewState.ShowButtonCommand();
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.enableAmountInput();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void showError(Throwable throwable) {
        // ShowErrorCommand is one-execution, so an error raised while detached is shown once on
        // the next attach and then dropped.
        ShowErrorCommand exercise = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void showContent() {
        // showContent and hideContent both build a ContentCommand; the boolean chooses which
        // method apply calls on replay.
        ContentCommand exercise = new ContentCommand(true);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.showContent();
        }
        viewCommands.afterApply(exercise);
    }

    @Override
    public void hideContent() {
        ContentCommand exercise = new ContentCommand(false);
        viewCommands.beforeApply(exercise);
        if (hasNotView()) {
            return;
        }
        for (WalletRefillView view : views) {
            view.hideContent();
        }
        viewCommands.afterApply(exercise);
    }

    public class ShowErrorCommand extends ViewCommand<WalletRefillView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            interestingView.showError(throwable);
        }
    }

    public class ContentCommand extends ViewCommand<WalletRefillView> {
        public final boolean show;

        ContentCommand(boolean show) {
            // Shown and hidden share the "content" tag; only the latest is replayed.
            super("content", AddToEndSingleTagStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WalletRefillView interestingView) {
            // true replays showContent and false replays hideContent, matching the method that
            // created the command.
            if (show) {
                interestingView.showContent();
            } else {
                interestingView.hideContent();
            }
        }
    }
}
