/*
 * Records each call made on the refill method preview view as a command object and forwards it to
 * every attached view. A view that attaches later, or attaches again after being recreated, is
 * brought up to date by replaying those queued commands. Each interface method builds its command
 * and passes it to the queue through beforeApply. It then returns early when no view is attached,
 * calls the same method on every attached view, and finally calls afterApply. The strategy and tag
 * each command gives its super constructor decide what stays queued: AddToEndSingleTagStrategy
 * lets commands sharing a tag displace one another, AddToEndSingleStrategy keeps the latest
 * command of each class, OneExecutionStateStrategy keeps a command only until it has run, and
 * SkipStrategy keeps nothing.
 */
package wallet.refill.methodpreview;

import java.util.List;

import brarono.app.core.data.model.wallet.WalletMethod;
import brarono.app.core.data.model.wallet.refill.FeeInfo;
import brarono.app.core.data.model.wallet.refill.QuickTip;
import brarono.app.core.data.model.wallet.refill.RefillPacket;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import io.monolith.feature.wallet.refill.presentation.method_preview.RefillPreviewView;

/**
 * Implements the view interface itself, so it can stand wherever a RefillPreviewView is expected,
 * while the inherited views collection and viewCommands queue hold the real views and the replay
 * history.
 */
public class MethodPreviewViewState extends MvpViewState<RefillPreviewView> implements RefillPreviewView {

    @Override
    public void showAmountInputInfo(String amount) {
        ShowAmountCommand showAmountCommand = new ShowAmountCommand(amount);
        // Queued before the attachment check so the state is recorded even with no view present.
        // Under the "amount" tag this drops a queued ShowRefillInfoCommand, so a view attaching
        // later sees only whichever of the two came last.
        viewCommands.beforeApply(showAmountCommand);

        // With no view attached, afterApply is skipped as well, and whatever the strategy kept in
        // beforeApply waits for the next attach.
        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showAmountInputInfo(amount);
        }

        // afterApply lets the strategy act once the views have run the call; the tag and single
        // strategies leave the command queued for later replay.
        viewCommands.afterApply(showAmountCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Shares the "loading" tag with ShowLoadingCommand, so queuing this removes a pending show
        // and only the hidden state is replayed.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        // The one-execution strategy holds the error in the queue, so if no view is attached it is
        // shown once on the next attach instead of being lost.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showError(error);
        }

        // This removes the error from the queue after the views have shown it, so a recreated view
        // does not show it a second time.
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showPackets(List<RefillPacket> packets) {
        ShowPacketsCommand showPacketsCommand = new ShowPacketsCommand(packets);
        // Replaces any earlier ShowPacketsCommand, so only the most recent list is replayed; the
        // command holds the same list reference the caller passed.
        viewCommands.beforeApply(showPacketsCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showPackets(packets);
        }

        viewCommands.afterApply(showPacketsCommand);
    }

    @Override
    public void selectPacket(int position, boolean expand) {
        // Only the latest selection survives. Example: showPackets, then selectPacket(2, true),
        // then showPackets again leaves the selection queued before the newer list, so replay
        // applies the selection first.
        SelectPacketCommand selectPacketCommand = new SelectPacketCommand(position, expand);
        viewCommands.beforeApply(selectPacketCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.selectPacket(position, expand);
        }

        viewCommands.afterApply(selectPacketCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand showMessageErrorCommand = new ShowMessageErrorCommand(message);
        // SkipStrategy never stores the command, so a message sent while no view is attached is
        // dropped and is never replayed.
        viewCommands.beforeApply(showMessageErrorCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageErrorCommand);
    }

    @Override
    public void showGenericError() {
        // Like showMessage, this is delivered only to views attached right now and leaves nothing
        // to replay.
        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
        viewCommands.beforeApply(showUnknownErrorCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showGenericError();
        }

        viewCommands.afterApply(showUnknownErrorCommand);
    }

    @Override
    public void showWalletMethod(WalletMethod method, double amount, List<QuickTip> quickTips, FeeInfo feeInfo, String promoCode) {
        // Tagged "amount" like ShowAmountCommand, so this and showAmountInputInfo displace each
        // other in the queue.
        ShowRefillInfoCommand command = new ShowRefillInfoCommand(method, amount, quickTips, feeInfo, promoCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showWalletMethod(method, amount, quickTips, feeInfo, promoCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void disableAmountInput() {
        // ShowButtonCommand disables the amount input when applied. It shares the "button" tag
        // with HideButtonCommand, so the queue holds only the last enable or disable call.
        ShowButtonCommand command = new ShowButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.disableAmountInput();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMethodInfo(WalletMethod method, String bonusTitle, String bonusDescription) {
        // Method, bonus title and description travel together, and a later call replaces the whole
        // queued set.
        ShowMethodInfoCommand command = new ShowMethodInfoCommand(method, bonusTitle, bonusDescription);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showMethodInfo(method, bonusTitle, bonusDescription);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // Kept apart from SelectPacketCommand's own expand flag; each holds its latest value, and
        // replay applies them in the order they were last queued.
        ExpandOrCollapsePacketsCommand command = new ExpandOrCollapsePacketsCommand(isExpanded);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.setExpanded(isExpanded);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void highlightPackets(List<Integer> ids) {
        // MutePacketsCommand applies highlightPackets, and the latest id list replaces any earlier
        // one in the queue.
        MutePacketsCommand command = new MutePacketsCommand(ids);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.highlightPackets(ids);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAmount(double amount) {
        // Keyed by its own class rather than the "amount" tag, so a numeric amount and an amount
        // text can both be replayed.
        UpdateAmountCommand command = new UpdateAmountCommand(amount);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.setAmount(amount);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void resetAmount() {
        // One-execution: a reset issued with no view attached is applied once on the next attach,
        // then dropped, so later attaches do not reset again.
        ShowAmountInvalidCommand command = new ShowAmountInvalidCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.resetAmount();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableAmountInput() {
        // HideButtonCommand re-enables input and, through the shared "button" tag, replaces a
        // queued ShowButtonCommand.
        HideButtonCommand command = new HideButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.enableAmountInput();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAmount(String amount) {
        // Keyed by class, not by the "amount" tag, so this neither displaces nor is displaced by
        // the amount input text or refill info.
        ShowAmountAfterRefillCommand showAmountAfterRefillCommand = new ShowAmountAfterRefillCommand(amount);
        viewCommands.beforeApply(showAmountAfterRefillCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showAmount(amount);
        }

        viewCommands.afterApply(showAmountAfterRefillCommand);
    }

    @Override
    public void showContent() {
        // Both content methods reuse ContentCommand with a flag chosen here; true routes replay to
        // showContent.
        ContentCommand contentCommand = new ContentCommand(true);
        viewCommands.beforeApply(contentCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(contentCommand);
    }

    @Override
    public void hideContent() {
        ContentCommand contentCommand = new ContentCommand(false);
        // false routes replay to hideContent.
        viewCommands.beforeApply(contentCommand);

        if (hasNotView()) return;

        for (RefillPreviewView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(contentCommand);
    }

    public class ShowErrorCommand extends ViewCommand<RefillPreviewView> {
        /**
         * Kept so a queued error can be delivered to a view that attaches after showError was
         * called.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RefillPreviewView> {
        ShowLoadingCommand() {
            // With AddToEndSingleTagStrategy only the last of the show and hide loading commands
            // remains queued.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RefillPreviewView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowAmountInvalidCommand extends ViewCommand<RefillPreviewView> {
        ShowAmountInvalidCommand() {
            // Replays resetAmount on the view; no other command uses this tag.
            super("showAmountInvalid", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.resetAmount();
        }
    }

    public class ShowButtonCommand extends ViewCommand<RefillPreviewView> {
        ShowButtonCommand() {
            // Applies disableAmountInput; its pair is HideButtonCommand below.
            super("button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.disableAmountInput();
        }
    }

    public class HideButtonCommand extends ViewCommand<RefillPreviewView> {
        HideButtonCommand() {
            // Applies enableAmountInput and competes with ShowButtonCommand for the "button" tag.
            super("button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.enableAmountInput();
        }
    }

    public class UpdateAmountCommand extends ViewCommand<RefillPreviewView> {
        /**
         * Holds the double exactly as setAmount received it, so replay passes back the same value.
         */
        public final double amount;

        UpdateAmountCommand(double amount) {
            super("updateAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.setAmount(amount);
        }
    }

    public class ShowRefillInfoCommand extends ViewCommand<RefillPreviewView> {
        public final WalletMethod method;
        public final double amount;
        public final List<QuickTip> quickTips;
        public final FeeInfo feeInfo;
        public final String promoCode;

        /**
         * All five values are stored unchanged and passed back in the same order to
         * showWalletMethod on replay.
         */
        ShowRefillInfoCommand(WalletMethod method, double amount, List<QuickTip> quickTips, FeeInfo feeInfo, String promoCode) {
            // This "amount" tag is the one ShowAmountCommand uses too, which ties the two
            // commands' replay together.
            super("amount", AddToEndSingleTagStrategy.class);
            this.method = method;
            this.amount = amount;
            this.quickTips = quickTips;
            this.feeInfo = feeInfo;
            this.promoCode = promoCode;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showWalletMethod(method, amount, quickTips, feeInfo, promoCode);
        }
    }

    public class ShowMessageErrorCommand extends ViewCommand<RefillPreviewView> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            // Because SkipStrategy keeps nothing, the queue never replays this; delivery happens
            // through the direct loop in showMessage.
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<RefillPreviewView> {
        ShowUnknownErrorCommand() {
            // Same skip behaviour as ShowMessageErrorCommand, with nothing to carry.
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showGenericError();
        }
    }

    public class MutePacketsCommand extends ViewCommand<RefillPreviewView> {
        public final List<Integer> ids;

        /**
         * Holds the caller's id list by reference and passes it to highlightPackets.
         */
        MutePacketsCommand(List<Integer> ids) {
            super("mutePackets", AddToEndSingleStrategy.class);
            this.ids = ids;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.highlightPackets(ids);
        }
    }

    public class SelectPacketCommand extends ViewCommand<RefillPreviewView> {
        public final int index;
        public final boolean isExpanded;

        /**
         * index and isExpanded carry selectPacket's position and expand arguments unchanged.
         */
        SelectPacketCommand(int index, boolean isExpanded) {
            super("selectPacket", AddToEndSingleStrategy.class);
            this.index = index;
            this.isExpanded = isExpanded;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.selectPacket(index, isExpanded);
        }
    }

    public class ShowPacketsCommand extends ViewCommand<RefillPreviewView> {
        public final List<RefillPacket> packets;

        /**
         * The latest list wins in the queue under AddToEndSingleStrategy.
         */
        ShowPacketsCommand(List<RefillPacket> packets) {
            super("showPackets", AddToEndSingleStrategy.class);
            this.packets = packets;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showPackets(packets);
        }
    }

    public class ShowAmountCommand extends ViewCommand<RefillPreviewView> {
        public final String amount;

        ShowAmountCommand(String amount) {
            // Competes with ShowRefillInfoCommand under the "amount" tag, so only the later of the
            // two is replayed.
            super("amount", AddToEndSingleTagStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showAmountInputInfo(amount);
        }
    }

    public class ExpandOrCollapsePacketsCommand extends ViewCommand<RefillPreviewView> {
        public final boolean isExpanded;

        /**
         * Records only the latest expand state for replay.
         */
        ExpandOrCollapsePacketsCommand(boolean isExpanded) {
            super("expandOrCollapsePackets", AddToEndSingleStrategy.class);
            this.isExpanded = isExpanded;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.setExpanded(isExpanded);
        }
    }

    public class ShowMethodInfoCommand extends ViewCommand<RefillPreviewView> {
        public final WalletMethod method;
        public final String bonusTitle;
        public final String bonusDescription;

        ShowMethodInfoCommand(WalletMethod method, String bonusTitle, String bonusDescription) {
            super("showMethodInfo", AddToEndSingleStrategy.class);
            this.method = method;
            this.bonusTitle = bonusTitle;
            this.bonusDescription = bonusDescription;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showMethodInfo(method, bonusTitle, bonusDescription);
        }
    }

    public class ShowAmountAfterRefillCommand extends ViewCommand<RefillPreviewView> {
        public final String amount;

        ShowAmountAfterRefillCommand(String amount) {
            // Keyed by class, so repeated showAmount calls keep just the newest text.
            super("showAmountAfterRefill", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            mvpView.showAmount(amount);
        }
    }

    /**
     * Shown and hidden share the "content" tag, so only the latest of the two is replayed.
     */
    public class ContentCommand extends ViewCommand<RefillPreviewView> {
        public final boolean show;

        ContentCommand(boolean show) {
            super("content", AddToEndSingleTagStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RefillPreviewView mvpView) {
            // Branches on the flag recorded at construction, so one command class can restore
            // either state.
            if (show) {
                mvpView.showContent();
            } else {
                mvpView.hideContent();
            }
        }
    }
}
