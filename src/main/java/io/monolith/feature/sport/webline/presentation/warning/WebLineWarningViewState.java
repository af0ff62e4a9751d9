/*
 * Records the warning's three calls as Moxy commands. The two mode commands replace each other
 * under one tag, and dismiss is kept only until a view has run it. Each method queues its command
 * first and returns if no view is attached. Otherwise it applies the command to every attached
 * view and then reports it as applied.
 */
package io.monolith.feature.sport.webline.presentation.warning;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import sport.webline.warning.WebLineWarningView;

/**
 * Moxy view state of the web line warning: the two warning modes share the "mode" tag, so a
 * re-attached view gets only the latest one.
 */
public class WebLineWarningViewState extends MvpViewState<WebLineWarningView> implements WebLineWarningView {

    @Override
    public void showSimpleWarning() {
        ShowSimpleWarningCommand showSimpleWarningCommand = new ShowSimpleWarningCommand();
        // The command is queued before the view check, so a warning requested before the dialog's
        // view attaches is still shown once the view does attach.
        viewCommands.beforeApply(showSimpleWarningCommand);

        if (hasNotView()) return;

        for (WebLineWarningView view : views) {
            view.showSimpleWarning();
        }

        viewCommands.afterApply(showSimpleWarningCommand);
    }

    @Override
    public void showExtendedWarning() {
        ShowExtendedWarningCommand showExtendedWarningCommand = new ShowExtendedWarningCommand();
        viewCommands.beforeApply(showExtendedWarningCommand);

        if (hasNotView()) return;

        for (WebLineWarningView view : views) {
            view.showExtendedWarning();
        }

        viewCommands.afterApply(showExtendedWarningCommand);
    }

    @Override
    public void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        if (hasNotView()) return;

        for (WebLineWarningView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    public class ShowSimpleWarningCommand extends ViewCommand<WebLineWarningView> {
        ShowSimpleWarningCommand() {
            // Both mode commands must keep the same tag string. Giving one of them a different tag
            // would let a replay show both modes in turn.
            super("mode", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WebLineWarningView mvpView) {
            mvpView.showSimpleWarning();
        }
    }

    public class ShowExtendedWarningCommand extends ViewCommand<WebLineWarningView> {
        ShowExtendedWarningCommand() {
            super("mode", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WebLineWarningView mvpView) {
            mvpView.showExtendedWarning();
        }
    }

    public class DismissCommand extends ViewCommand<WebLineWarningView> {
        DismissCommand() {
            // A dismiss made while detached stays queued and runs once on the next attach;
            // afterApply then removes it.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WebLineWarningView mvpView) {
            mvpView.dismiss();
        }
    }
}
