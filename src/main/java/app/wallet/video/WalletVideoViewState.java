/*
 * Each showVideoUrls call becomes a ShowVideoUrlsCommand. The command is queued, then passed to
 * every attached view, then marked applied, and it replays the stored list when a view attaches
 * later.
 */
package app.wallet.video;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Keeps the latest list of videos for a view that attaches later.
 */
public class WalletVideoViewState extends MvpViewState<WalletVideoView> implements WalletVideoView {

    @Override
    public void showVideoUrls(List<String> urls) {
        ShowVideoUrlsCommand command = new ShowVideoUrlsCommand(urls);
        // The command is queued before the view check, so the list is kept even when the early
        // return below skips delivery and afterApply.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (WalletVideoView view : views) {
            view.showVideoUrls(urls);
        }
        viewCommands.afterApply(command);
    }

    public class ShowVideoUrlsCommand extends ViewCommand<WalletVideoView> {
        public final List<String> urls;

        ShowVideoUrlsCommand(List<String> urls) {
            // AddToEndSingleStrategy keeps only the newest command of this class, so an older list
            // is dropped from the queue once a new one arrives.
            super("showVideoUrls", AddToEndSingleStrategy.class);
            this.urls = urls;
        }

        @Override
        public void apply(WalletVideoView view) {
            view.showVideoUrls(urls);
        }
    }
}
