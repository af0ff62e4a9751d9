/*
 * Moxy view state for DailyExpressBlockView. showExpresses and showBlock each wrap their call in a
 * command, queue it, and forward it to every attached view, so views that attach later get the
 * queued commands replayed.
 */
package app.ui.daily;

import java.util.List;

import brarono.app.core.data.model.daily.LineExpress;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DailyExpressViewState extends MvpViewState<DailyExpressBlockView> implements DailyExpressBlockView {

    @Override
    public void showExpresses(List<LineExpress> lineExpresses) {
        UpdateDailyExpressCommand command = new UpdateDailyExpressCommand(lineExpresses);
        // The command is queued before the view check, so it is kept even when no view is attached
        // and is applied once one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DailyExpressBlockView view : views) view.showExpresses(lineExpresses);
        // afterApply runs only after delivery; on the early return it is skipped.
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlock() {
        AnimateShimmersCommand command = new AnimateShimmersCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DailyExpressBlockView view : views) view.showBlock();
        viewCommands.afterApply(command);
    }

    public class AnimateShimmersCommand extends ViewCommand<DailyExpressBlockView> {

        AnimateShimmersCommand() {
            // With OneExecutionStateStrategy, the shimmer command is delivered once and not
            // replayed to a view that reattaches.
            super("animateShimmers", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(DailyExpressBlockView view) {
            view.showBlock();
        }
    }

    public class UpdateDailyExpressCommand extends ViewCommand<DailyExpressBlockView> {

        public final List<LineExpress> lineExpresses;

        UpdateDailyExpressCommand(List<LineExpress> lineExpresses) {
            // AddToEndSingleStrategy keeps only the newest command of this kind, so a reattached
            // view receives just the latest list. The list is held by reference.
            super("updateSyreFen", AddToEndSingleStrategy.class);
            this.lineExpresses = lineExpresses;
        }


        @Override
        public void apply(DailyExpressBlockView view) {
            view.showExpresses(lineExpresses);
        }
    }
}
