/*
 * Turns success and failure results into commands and forwards them to attached views. Both
 * commands use the tag result under AddToEndSingleTagStrategy, so the queue holds only the latest
 * outcome, and a view that attaches later replays just that one, whichever it was.
 */
package wallet.refill.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class MbcP2pResultViewState extends MvpViewState<MbcP2pResultView> implements MbcP2pResultView {

    @Override
    public void showSuccessResult() {
        FirstResultCommand command = new FirstResultCommand();
        // The command is queued before the view check and replaces any earlier success or failure,
        // so it is kept even when no view is attached yet.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MbcP2pResultView view : views) {
            view.showSuccessResult();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFailureResult() {
        SecondResultCommand command = new SecondResultCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MbcP2pResultView view : views) {
            view.showFailureResult();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same tag as SecondResultCommand, so a success followed by a failure leaves only the failure
     * queued.
     */
    public class FirstResultCommand extends ViewCommand<MbcP2pResultView> {

        FirstResultCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MbcP2pResultView view) {
            view.showSuccessResult();
        }
    }

    public class SecondResultCommand extends ViewCommand<MbcP2pResultView> {

        SecondResultCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MbcP2pResultView view) {
            view.showFailureResult();
        }
    }
}
