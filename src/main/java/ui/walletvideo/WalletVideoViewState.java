/*
 * Turns each loadUrl call into a Moxy view command and records it in the view state before any
 * view sees it, then passes the address straight to each attached view.
 */
package ui.walletvideo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Keeps the latest video address for a view that attaches later.
 */
public class WalletVideoViewState extends MvpViewState<WalletVideoView> implements WalletVideoView {

    @Override
    public void loadUrl(String url) {
        LoadUrlCommand command = new LoadUrlCommand(url);
        // beforeApply runs even when no view is attached, so the command is stored for replay;
        // with AddToEndSingleStrategy a newer loadUrl command replaces the stored one.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (WalletVideoView view : views) {
            view.loadUrl(url);
        }
        viewCommands.afterApply(command);
    }

    public class LoadUrlCommand extends ViewCommand<WalletVideoView> {
        public final String url;

        LoadUrlCommand(String url) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(WalletVideoView view) {
            view.loadUrl(url);
        }
    }
}
