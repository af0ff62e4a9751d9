/*
 * Moxy view state that records each call to the attached P2pDisputeView instances as a command, so
 * that views attached later can be brought up to date. Every public method builds a command and
 * hands it to viewCommands.beforeApply. Then, only if at least one view is attached, it calls the
 * same method on each view and ends with afterApply. The nested command classes carry the call's
 * arguments and replay them through apply(). Their tag and strategy decide what survives: the
 * three detail calls share one "mode" slot, content shares another, and error and dismiss are
 * delivered once.
 */
package app.payout.dialog;

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayoutConfirmationViewState extends MvpViewState<P2pDisputeView> implements P2pDisputeView {

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and can be replayed once one attaches.
        this.viewCommands.beforeApply(dismissCommand);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.dismiss();
            }
            // afterApply is reached only when views exist; for the one-shot strategy this is what
            // drops the command once it has been delivered.
            this.viewCommands.afterApply(dismissCommand);
        }
    }

    @Override
    public void showPayoutDetails(PayoutConfirmationInfo payoutConfirmationInfo, PayoutConfirmationInfo.SubPayout subPayout) {
        // This command is tagged "mode", like the showPayoutInfo and showDisputeDetails commands,
        // so calling this discards whichever of those is queued and only the latest mode is
        // replayed.
        SetModeCommand setModeCommand = new SetModeCommand(payoutConfirmationInfo, subPayout);
        this.viewCommands.beforeApply(setModeCommand);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.showPayoutDetails(payoutConfirmationInfo, subPayout);
            }
            this.viewCommands.afterApply(setModeCommand);
        }
    }

    @Override
    public void showPayoutInfo(PayoutConfirmationInfo payoutConfirmationInfo, PayoutConfirmationInfo.SubPayout subPayout) {
        ShowConfirmationCommand showConfirmationCommand = new ShowConfirmationCommand(payoutConfirmationInfo, subPayout);
        this.viewCommands.beforeApply(showConfirmationCommand);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.showPayoutInfo(payoutConfirmationInfo, subPayout);
            }
            this.viewCommands.afterApply(showConfirmationCommand);
        }
    }

    @Override
    public void showDisputeDetails(long entryId, PayoutConfirmationInfo payoutConfirmationInfo, PayoutConfirmationInfo.SubPayout subPayout) {
        // The entry id is stored in the command field named payoutId.
        ShowModeCommand showModeCommand = new ShowModeCommand(entryId, payoutConfirmationInfo, subPayout);
        this.viewCommands.beforeApply(showModeCommand);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.showDisputeDetails(entryId, payoutConfirmationInfo, subPayout);
            }
            this.viewCommands.afterApply(showModeCommand);
        }
    }

    @Override
    public void showContent() {
        // The same command class serves showContent and hideContent; its flag tells apply() which
        // one to replay.
        ContentCommand command = new ContentCommand(true);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.showContent();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideContent() {
        ContentCommand command = new ContentCommand(false);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.hideContent();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // One-shot: with no view attached it waits and goes to the next view once; it is not
        // replayed on a later reattach.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (P2pDisputeView view : this.views) {
                view.showError(throwable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replays the content visibility chosen by the flag.
     */
    public class ContentCommand extends ViewCommand<P2pDisputeView> {
        public final boolean show;

        ContentCommand(boolean show) {
            // Shown and hidden share the "content" tag, so only the latest of the two is kept.
            super("content", AddToEndSingleTagStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(P2pDisputeView view) {
            if (show) view.showContent();
            else view.hideContent();
        }
    }

    /**
     * Carries the throwable so that a view attached after the error still receives it once.
     */
    public class ShowErrorCommand extends ViewCommand<P2pDisputeView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(P2pDisputeView view) {
            view.showError(throwable);
        }
    }

    /**
     * Replays showDisputeDetails, holding the three arguments in the same order the view method
     * takes them.
     */
    public class ShowModeCommand extends ViewCommand<P2pDisputeView> {
        public final PayoutConfirmationInfo info;
        public final PayoutConfirmationInfo.SubPayout payout;
        public final long payoutId;

        ShowModeCommand(long payoutId, PayoutConfirmationInfo info, PayoutConfirmationInfo.SubPayout payout) {
            super("mode", AddToEndSingleTagStrategy.class);
            this.payoutId = payoutId;
            this.info = info;
            this.payout = payout;
        }

        @Override
        public void apply(P2pDisputeView view) {
            view.showDisputeDetails(this.payoutId, this.info, this.payout);
        }
    }

    /**
     * Replays showPayoutInfo with the stored info and sub-payout.
     */
    public class ShowConfirmationCommand extends ViewCommand<P2pDisputeView> {
        public final PayoutConfirmationInfo info;
        public final PayoutConfirmationInfo.SubPayout payout;

        ShowConfirmationCommand(PayoutConfirmationInfo payoutConfirmationInfo, PayoutConfirmationInfo.SubPayout subPayout) {
            super("mode", AddToEndSingleTagStrategy.class);
            this.info = payoutConfirmationInfo;
            this.payout = subPayout;
        }

        @Override
        public void apply(P2pDisputeView view) {
            view.showPayoutInfo(this.info, this.payout);
        }
    }

    /**
     * Replays showPayoutDetails and shares the "mode" tag with the two commands above, so the
     * three replace one another.
     */
    public class SetModeCommand extends ViewCommand<P2pDisputeView> {
        public final PayoutConfirmationInfo info;
        public final PayoutConfirmationInfo.SubPayout payout;

        SetModeCommand(PayoutConfirmationInfo payoutConfirmationInfo, PayoutConfirmationInfo.SubPayout subPayout) {
            super("mode", AddToEndSingleTagStrategy.class);
            this.info = payoutConfirmationInfo;
            this.payout = subPayout;
        }

        @Override
        public void apply(P2pDisputeView view) {
            view.showPayoutDetails(this.info, this.payout);
        }
    }

    public class DismissCommand extends ViewCommand<P2pDisputeView> {
        DismissCommand() {
            // Takes no arguments; the one-shot strategy keeps dismiss from being replayed to a
            // view that attaches after it has already run.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(P2pDisputeView view) {
            view.dismiss();
        }
    }
}
