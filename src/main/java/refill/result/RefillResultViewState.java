/*
 * Turns each call on the refill result view into a Moxy command, queues it, then runs it on every
 * attached view. All public methods go through apply, so each call is queued before the check for
 * attached views. When no view is attached, the command stays in the queue to be replayed on
 * attach, subject to its strategy and tag.
 */
package refill.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the refill result sheet: the latest result and the latest local loading
 * state are replayed to a view that attaches later; dismiss runs once.
 */
public class RefillResultViewState extends MvpViewState<RefillResultView> implements RefillResultView {

    /**
     * The command is queued before the view check, so it is kept even with no view attached.
     * Returning early also skips afterApply, so a one-time dismiss stays queued until a view
     * attaches and runs it.
     */
    private void apply(ViewCommand<RefillResultView> command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RefillResultView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        apply(new DismissCommand());
    }

    @Override
    public void showSuccess(CharSequence text) {
        // Success, failure and pending share the "result" tag, so each replaces whichever was
        // kept. For example, showPending then showSuccess leaves only the success for a view that
        // attaches later.
        apply(new ShowSuccessCommand(text));
    }

    @Override
    public void showFailure(CharSequence text) {
        apply(new ShowFailureCommand(text));
    }

    @Override
    public void showPending() {
        apply(new ShowPendingCommand());
    }

    @Override
    public void showLocalLoading() {
        apply(new LocalLoadingCommand(true));
    }

    @Override
    public void hideLocalLoading() {
        apply(new LocalLoadingCommand(false));
    }

    public class DismissCommand extends ViewCommand<RefillResultView> {
        DismissCommand() {
            // The one-execution strategy drops the command once afterApply has run after it
            // reached a view.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RefillResultView view) {
            view.dismiss();
        }
    }

    public class ShowSuccessCommand extends ViewCommand<RefillResultView> {
        public final CharSequence text;

        ShowSuccessCommand(CharSequence text) {
            super("result", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RefillResultView view) {
            view.showSuccess(text);
        }
    }

    public class ShowFailureCommand extends ViewCommand<RefillResultView> {
        public final CharSequence text;

        ShowFailureCommand(CharSequence text) {
            super("result", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RefillResultView view) {
            view.showFailure(text);
        }
    }

    public class ShowPendingCommand extends ViewCommand<RefillResultView> {
        ShowPendingCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillResultView view) {
            view.showPending();
        }
    }

    public class LocalLoadingCommand extends ViewCommand<RefillResultView> {
        public final boolean show;

        LocalLoadingCommand(boolean show) {
            // One "local_loading" tag for both calls: only the latest of them is replayed.
            super("local_loading", AddToEndSingleTagStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RefillResultView view) {
            // A single command class carries both loading states, so showing and hiding compete
            // under one tag.
            if (show) {
                view.showLocalLoading();
            } else {
                view.hideLocalLoading();
            }
        }
    }
}
