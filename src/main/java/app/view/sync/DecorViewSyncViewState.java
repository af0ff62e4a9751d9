package app.view.sync;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * ViewState that queues the foreground data reload and the decor view background sync
 * commands and applies them to the attached views.
 */
public class DecorViewSyncViewState extends MvpViewState<EmailDetachView> implements EmailDetachView {
    /**
     * Queues a {@link ReloadDataCommand} and, if views are attached, calls
     * {@code showSingleEvent} on each of them.
     */
    @Override
    public void showSingleEvent() {
        ReloadDataCommand command = new ReloadDataCommand();
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (EmailDetachView view : views) {
                view.showSingleEvent();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Queues a {@link SyncDecorViewBackgroundCommand} and, if views are attached, calls
     * {@code showMessage} on each of them.
     */
    @Override
    public void showMessage() {
        SyncDecorViewBackgroundCommand command = new SyncDecorViewBackgroundCommand();
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (EmailDetachView view : views) {
                view.showMessage();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Queues a {@link ShowErrorCommand} and, if views are attached, calls {@code showError} on
     * each of them.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            for (EmailDetachView view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Command tagged "showError", executed a single time ({@code OneExecutionStateStrategy}).
     */
    public class ShowErrorCommand extends ViewCommand<EmailDetachView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EmailDetachView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Command tagged "reloadDataWhenViewIsForeground", executed a single time
     * ({@code OneExecutionStateStrategy}).
     */
    public class ReloadDataCommand extends ViewCommand<EmailDetachView> {
        /**
         * Removed from the queue after its first delivery, so a view that attaches later does not
         * run it again.
         */
        ReloadDataCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailDetachView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    /**
     * Command tagged "syncDecorViewBackground"; only the latest one is kept
     * ({@code AddToEndSingleStrategy}).
     */
    public class SyncDecorViewBackgroundCommand extends ViewCommand<EmailDetachView> {
        /**
         * A newer command of this kind replaces a queued one, so only one is replayed on attach.
         */
        SyncDecorViewBackgroundCommand() {
            super("syncDecorViewBackground", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailDetachView mvpView) {
            mvpView.showMessage();
        }
    }
}
