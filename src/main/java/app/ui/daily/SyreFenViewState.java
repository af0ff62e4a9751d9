package app.ui.daily;

import java.util.List;

import brarono.app.core.data.model.daily.LineExpress;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each view call as a command so views attached later get the state replayed.
 */
public class SyreFenViewState extends MvpViewState<SyreFenBlockView> implements SyreFenBlockView {

    @Override
    public void showExpresses(List<LineExpress> lineExpresses) {
        UpdateSyreFenCommand command = new UpdateSyreFenCommand(lineExpresses);
        // The command is recorded before the no-view check, so calls made while detached are still
        // queued for replay.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SyreFenBlockView view : views) view.showExpresses(lineExpresses);
        viewCommands.afterApply(command);
    }

    @Override
    public void showBlock() {
        // One-execution strategy: showBlock is delivered once and not replayed to views that
        // attach later.
        AnimateShimmersCommand command = new AnimateShimmersCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SyreFenBlockView view : views) view.showBlock();
        viewCommands.afterApply(command);
    }

    public class AnimateShimmersCommand extends ViewCommand<SyreFenBlockView> {

        AnimateShimmersCommand() {
            super("animateShimmers", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SyreFenBlockView view) {
            view.showBlock();
        }
    }

    public class UpdateSyreFenCommand extends ViewCommand<SyreFenBlockView> {

        public final List<LineExpress> lineExpresses;

        UpdateSyreFenCommand(List<LineExpress> lineExpresses) {
            // AddToEndSingle keeps only the latest list command, so reattached views get just the
            // most recent expresses.
            super("updateSyreFen", AddToEndSingleStrategy.class);
            this.lineExpresses = lineExpresses;
        }


        @Override
        public void apply(SyreFenBlockView view) {
            view.showExpresses(lineExpresses);
        }
    }
}
