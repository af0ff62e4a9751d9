/*
 * Stands between the web line presenter and its views. Every call becomes a command that first
 * goes through the queue's strategy and then, if any view is attached, reaches each attached view.
 * What a re-attached view replays depends on the strategy each command names. The loading pair
 * share one tag, so only the latest of the two survives. The connection banner and the page
 * address keep only their latest value. The error and the dialog stay queued only until a view has
 * run them once.
 */
package io.monolith.feature.sport.webline.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.util.state.LoadState;
import app.sport.webline.WebLineView;

/**
 * Moxy view state of the web line screen: each call is recorded as a command and replayed to a
 * re-attached view as its strategy decides.
 */
public class WebLineViewState extends MvpViewState<WebLineView> implements WebLineView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The strategy rearranges the queue here, before the view check, so a call made while no
        // view is attached is still kept for replay.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached the method returns here and afterApply is skipped, so even a
        // one-execution command stays queued until a view attaches and runs it.
        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.showError(throwable);
        }

        // afterApply lets the strategy act after the views have run the command; for
        // OneExecutionStateStrategy this is where the error leaves the queue.
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showConnection(boolean show) {
        ShowConnectionCommand showConnectionCommand = new ShowConnectionCommand(show);
        viewCommands.beforeApply(showConnectionCommand);

        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.showConnection(show);
        }

        viewCommands.afterApply(showConnectionCommand);
    }

    @Override
    public void loadUrl(String url) {
        LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);
        viewCommands.beforeApply(loadUrlCommand);

        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.loadUrl(url);
        }

        viewCommands.afterApply(loadUrlCommand);
    }

    @Override
    public void showDialog(LoadState type) {
        ShowDialogCommand showDialogCommand = new ShowDialogCommand(type);
        viewCommands.beforeApply(showDialogCommand);

        if (hasNotView()) return;

        for (WebLineView view : views) {
            view.showDialog(type);
        }

        viewCommands.afterApply(showDialogCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<WebLineView> {
        ShowLoadingCommand() {
            // ShowLoading and HideLoading carry the same "loading" tag, and
            // AddToEndSingleTagStrategy drops any queued command with that tag. After showLoading
            // then hideLoading while detached, the queue holds only the hide, so a returning view
            // gets no spinner. Changing either tag would replay both commands.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<WebLineView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<WebLineView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // An error is shown once. One still queued while no view was attached reaches the next
            // view that attaches and is not shown again after that.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowConnectionCommand extends ViewCommand<WebLineView> {
        public final boolean show;

        ShowConnectionCommand(boolean show) {
            // Only the latest banner state is kept, so a returning view shows or hides the banner
            // as last asked.
            super("showConnection", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.showConnection(show);
        }
    }

    public class LoadUrlCommand extends ViewCommand<WebLineView> {
        public final String url;

        LoadUrlCommand(String url) {
            // AddToEndSingleStrategy keeps one command per class, so a recreated view loads only
            // the latest address again, not each address passed earlier.
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.loadUrl(url);
        }
    }

    public class ShowDialogCommand extends ViewCommand<WebLineView> {
        public final LoadState type;

        ShowDialogCommand(LoadState type) {
            // The dialog is one-shot like the error: once a view has shown it, a recreated view
            // does not open the warning a second time.
            super("showDialog", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(WebLineView mvpView) {
            mvpView.showDialog(type);
        }
    }
}
