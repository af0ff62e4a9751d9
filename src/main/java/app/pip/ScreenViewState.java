/*
 * Moxy view state for FinishView. finish records a FinishCommand in the command queue, forwards
 * finish to each attached view, and then clears the command through afterApply.
 */
package app.pip;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScreenViewState extends MvpViewState<FinishView> implements FinishView {
    @Override
    public void finish() {
        FinishCommand command = new FinishCommand();
        viewCommands.beforeApply(command);

        // With no view attached it returns before afterApply, so the one-execution command stays
        // queued and a view that attaches later receives it once through apply.
        if (hasNotView()) {
            return;
        }

        for (FinishView view : views) {
            view.finish();
        }

        viewCommands.afterApply(command);
    }

    public class FinishCommand extends ViewCommand<FinishView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FinishView view) {
            view.finish();
        }
    }
}
