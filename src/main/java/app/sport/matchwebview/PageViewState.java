/*
 * Moxy view state for a match web view. Each call is recorded as a command via
 * viewCommands.beforeApply, forwarded to every attached view, then closed with afterApply, so a
 * view attaching later receives the surviving commands. Show/hide pairs share a tag, so loading
 * and content each keep only their latest state, and loadUrl keeps only its most recent URL.
 */
package app.sport.matchwebview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class PageViewState extends MvpViewState<MatchWebViewView> implements MatchWebViewView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Shares the "loading" tag with showLoading, so queuing this removes a pending show
        // command and a reattached view sees only the final loading state.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!hasNotView()) {
            for (MatchWebViewView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        // Same pattern for the "content" tag: showContent and hideContent overwrite each other in
        // the queue.
        this.viewCommands.beforeApply(showContentCommand);
        if (!hasNotView()) {
            for (MatchWebViewView view : this.views) {
                view.showContent();
            }
            this.viewCommands.afterApply(showContentCommand);
        }
    }

    /**
     * Counterpart of hideLoading; see the shared "loading" tag there.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            for (MatchWebViewView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void loadUrl(String str) {
        // The URL is captured in the command so it can be reloaded into a view that attaches
        // later.
        LoadUrlCommand loadUrlCommand = new LoadUrlCommand(str);
        this.viewCommands.beforeApply(loadUrlCommand);
        if (!hasNotView()) {
            for (MatchWebViewView view : this.views) {
                view.loadUrl(str);
            }
            this.viewCommands.afterApply(loadUrlCommand);
        }
    }

    @Override
    public void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        this.viewCommands.beforeApply(hideContentCommand);
        if (!hasNotView()) {
            for (MatchWebViewView view : this.views) {
                view.hideContent();
            }
            this.viewCommands.afterApply(hideContentCommand);
        }
    }

    public class HideLoadingCommand extends ViewCommand<MatchWebViewView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchWebViewView view) {
            view.hideLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<MatchWebViewView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchWebViewView view) {
            view.showContent();
        }
    }

    /**
     * Replays showLoading; a later hideLoading replaces it through the shared tag.
     */
    public class ShowLoadingCommand extends ViewCommand<MatchWebViewView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchWebViewView view) {
            view.showLoading();
        }
    }

    public class LoadUrlCommand extends ViewCommand<MatchWebViewView> {
        public final String url;

        LoadUrlCommand(String str) {
            // AddToEndSingleStrategy drops earlier commands of this same class, so calling loadUrl
            // twice replays only the second URL; for example, loading page A and then B leaves
            // just B queued.
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = str;
        }

        @Override
        public void apply(MatchWebViewView view) {
            view.loadUrl(this.url);
        }
    }

    /**
     * Pairs with ShowContentCommand under the "content" tag.
     */
    public class HideContentCommand extends ViewCommand<MatchWebViewView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchWebViewView view) {
            view.hideContent();
        }
    }
}
