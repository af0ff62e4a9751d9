/*
 * Forwards page requests and progress hiding to each attached view and records them in Moxy's
 * command queue. Each method builds its command and queues it first. It then calls the view method
 * directly with the same arguments rather than through the command. The commands' apply methods
 * serve only when queued commands are replayed to a view.
 */
package refill.webview;

import java.util.Map;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Keeps the latest page request, posted or loaded, for a view that attaches later; hiding the
 * progress is not kept.
 */
public class RefillMethodWebViewState extends MvpViewState<RefillMethodWebViewView> implements RefillMethodWebViewView {

    @Override
    public void postUrl(String url, byte[] params) {
        PostUrlCommand command = new PostUrlCommand(url, params);
        // Queued before the view check, so a request made while no view is attached still reaches
        // the view once it attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RefillMethodWebViewView view : views) {
            view.postUrl(url, params);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Under SkipStrategy the command is never stored, so a hideProgress made with no view
        // attached is lost.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RefillMethodWebViewView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void loadUrl(String url, Map<String, String> params) {
        // A load replaces a pending post under the shared tag, and the reverse. For example,
        // postUrl then loadUrl leaves only the load to replay.
        LoadUrlCommand command = new LoadUrlCommand(url, params);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RefillMethodWebViewView view : views) {
            view.loadUrl(url, params);
        }
        viewCommands.afterApply(command);
    }

    public class PostUrlCommand extends ViewCommand<RefillMethodWebViewView> {
        public final String url;
        public final byte[] params;

        PostUrlCommand(String url, byte[] params) {
            // Same "request" tag as LoadUrlCommand: only the latest request is replayed.
            super("request", AddToEndSingleTagStrategy.class);
            this.url = url;
            // The array passed in is kept as is, not copied.
            this.params = params;
        }

        @Override
        public void apply(RefillMethodWebViewView view) {
            view.postUrl(url, params);
        }
    }

    public class HideProgressCommand extends ViewCommand<RefillMethodWebViewView> {
        HideProgressCommand() {
            super("hideProgress", SkipStrategy.class);
        }

        @Override
        public void apply(RefillMethodWebViewView view) {
            view.hideProgress();
        }
    }

    public class LoadUrlCommand extends ViewCommand<RefillMethodWebViewView> {
        public final String url;
        public final Map<String, String> params;

        LoadUrlCommand(String url, Map<String, String> params) {
            super("request", AddToEndSingleTagStrategy.class);
            this.url = url;
            this.params = params;
        }

        @Override
        public void apply(RefillMethodWebViewView view) {
            view.loadUrl(url, params);
        }
    }
}
