/*
 * Queues and forwards display commands for a WalletView2 through Moxy's MvpViewState. Each method
 * builds a ViewCommand, lets its strategy update the stored list through beforeApply, forwards the
 * call to every attached view if any, and then calls afterApply. Loading and content states use a
 * tag-based strategy, so each pair of opposite calls collapses to the last one. The balance,
 * button and pager commands keep only their newest value, and page scrolls are delivered once.
 * Views that attach later replay the stored list through each command's apply.
 */
package app.wallet.ui;

import brarono.app.core.data.model.wallet.WalletPage;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WalletView extends MvpViewState<WalletView2> implements WalletView2 {

    public class ShowLoadingCommand extends ViewCommand<WalletView2> {
        ShowLoadingCommand() {
            // Shares the tag "loading" with HideLoadingCommand. AddToEndSingleTagStrategy removes
            // any stored command with that tag before adding this one, so showLoading followed by
            // hideLoading leaves only the hide for replay.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletView2 view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.showLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide content share the tag "content", so a new view sees only the last of the two.
     */
    public class ContentCommand extends ViewCommand<WalletView2> {
        /**
         * Picks which call apply replays: true gives showContent and false gives hideContent.
         */
        private final boolean show;

        ContentCommand(boolean show) {
            super("content", AddToEndSingleTagStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WalletView2 view) {
            if (show) view.showContent();
            else view.hideContent();
        }
    }

    @Override
    public void showContent() {
        ContentCommand command = new ContentCommand(true);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.showContent();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideContent() {
        ContentCommand command = new ContentCommand(false);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.hideContent();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class HideLoadingCommand extends ViewCommand<WalletView2> {
        HideLoadingCommand() {
            // Uses the same tag as ShowLoadingCommand, so whichever of the two ran last is the
            // only loading state a newly attached view receives.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(WalletView2 view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.hideLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowBalanceCommand extends ViewCommand<WalletView2> {
        public final String balance;

        ShowBalanceCommand(String balance2) {
            // Each new call replaces the stored balance string, so a view attached later sees only
            // the latest balance.
            super("showBalance", AddToEndSingleStrategy.class);
            this.balance = balance2;
        }

        @Override
        public void apply(WalletView2 view) {
            view.showBalance(this.balance);
        }
    }

    @Override
    public void showBalance(String balance) {
        ShowBalanceCommand command = new ShowBalanceCommand(balance);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.showBalance(balance);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowPayoutHistoryButtonCommand extends ViewCommand<WalletView2> {
        public final boolean visible;

        ShowPayoutHistoryButtonCommand(boolean visible1) {
            // Only the newest visibility flag is stored, and replay calls setButtonVisible with
            // it.
            super("showPridaRoButton", AddToEndSingleStrategy.class);
            this.visible = visible1;
        }

        @Override
        public void apply(WalletView2 view) {
            view.setButtonVisible(this.visible);
        }
    }

    @Override
    public void setButtonVisible(boolean visible) {
        ShowPayoutHistoryButtonCommand command = new ShowPayoutHistoryButtonCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.setButtonVisible(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class DisplayPagesCommand extends ViewCommand<WalletView2> {
        public final boolean visible;

        DisplayPagesCommand(boolean visible1) {
            // Replay calls setupPager with the newest flag; AddToEndSingleStrategy removes any
            // flag stored earlier.
            super("displayPages", AddToEndSingleStrategy.class);
            this.visible = visible1;
        }

        @Override
        public void apply(WalletView2 view) {
            view.setupPager(this.visible);
        }
    }

    @Override
    public void setupPager(boolean visible) {
        DisplayPagesCommand command = new DisplayPagesCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.setupPager(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ScrollToPageCommand extends ViewCommand<WalletView2> {
        public final WalletPage page;

        ScrollToPageCommand(WalletPage page2) {
            // The page request is one-shot. It is delivered to the current views, or held until a
            // view attaches, and afterApply then removes it, so a view attaching again is not
            // scrolled a second time.
            super("scrollToPage", OneExecutionStateStrategy.class);
            this.page = page2;
        }

        @Override
        public void apply(WalletView2 view) {
            view.showPage(this.page);
        }
    }

    @Override
    public void showPage(WalletPage page) {
        ScrollToPageCommand command = new ScrollToPageCommand(page);
        this.viewCommands.beforeApply(command);
        // With no view attached, the command stays queued and afterApply is not called, so the
        // scroll happens when a view appears.
        if (!hasNotView()) {
            for (WalletView2 v : this.views) {
                v.showPage(page);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
