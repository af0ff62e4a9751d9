/*
 * Queues and forwards match-header view calls through Moxy. Each MatchHeaderView method wraps its
 * arguments in a ViewCommand and passes it to the inherited viewCommands queue through
 * beforeApply. It then calls the same method on every attached view and finishes with afterApply.
 * When no view is attached, the method returns right after beforeApply, so the command waits in
 * the queue and is applied when a view attaches. Each command's strategy decides what the queue
 * keeps: AddToEndSingleStrategy keeps only the newest command of its class,
 * AddToEndSingleTagStrategy keeps the newest command with the same tag, and
 * OneExecutionStateStrategy drops a command once it has run.
 */
package match2;

import java.util.List;

import brarono.app.core.data.model.markets.Market;
import brarono.app.core.data.model.match.MatchHeaderItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MatchViewState extends MvpViewState<MatchHeaderView> implements MatchHeaderView {
    /**
     * Records a ShowLoadingCommand, whose apply calls hideLoading. It shares the "loading" tag
     * with the command showLoading records, so the queue keeps only whichever of the two came
     * last; for example, showLoading then hideLoading with no view attached leaves one command,
     * and an attaching view only gets hideLoading.
     */
    @Override
    public void hideLoading() {
        MatchViewState.ShowLoadingCommand showLoadingCommand = new MatchViewState.ShowLoadingCommand();
        // beforeApply comes before the view check so that the command is queued even while nothing
        // is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view, the loop and afterApply are skipped; the queued command is
        // applied later, when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.hideLoading();
        }

        // afterApply lets the strategy finish with the command; under the tag strategy it stays
        // queued so a view that attaches later gets it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The error is one-shot: with views attached it is shown once and afterApply removes it; with
     * none attached, it waits and is shown to the next view that attaches, then dropped.
     */
    @Override
    public void showError(Throwable error) {
        MatchViewState.ShowErrorCommand showErrorCommand = new MatchViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Records a HideLoadingCommand, whose apply calls showLoading, under the same "loading" tag,
     * so it replaces any queued hideLoading command.
     */
    @Override
    public void showLoading() {
        MatchViewState.HideLoadingCommand hideLoadingCommand = new MatchViewState.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The command holds the given list by field assignment, and a later showItems call replaces it
     * in the queue, so an attaching view only receives the newest items.
     */
    @Override
    public void showItems(List<? extends MatchHeaderItem> items) {
        MatchViewState.InitHeaderCommand initHeaderCommand = new MatchViewState.InitHeaderCommand(items);
        viewCommands.beforeApply(initHeaderCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showItems(items);
        }

        viewCommands.afterApply(initHeaderCommand);
    }

    /**
     * Only the most recent title and subtitle pair stays queued for views that attach later.
     */
    @Override
    public void showTitle(String title, String subtitle) {
        MatchViewState.ShowTitleCommand showTitleCommand = new MatchViewState.ShowTitleCommand(title, subtitle);
        viewCommands.beforeApply(showTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showTitle(title, subtitle);
        }

        viewCommands.afterApply(showTitleCommand);
    }

    /**
     * Goes through a ReloadDataCommand, which is one-shot: it runs once on the attached views, or
     * once on the next view to attach.
     */
    @Override
    public void showSingleEvent() {
        MatchViewState.ReloadDataCommand reloadDataCommand = new MatchViewState.ReloadDataCommand();
        viewCommands.beforeApply(reloadDataCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showSingleEvent();
        }

        viewCommands.afterApply(reloadDataCommand);
    }

    /**
     * Only the latest flag is kept, so a view that attaches after true then false receives just
     * false.
     */
    @Override
    public void setEnabled(boolean enabled) {
        MatchViewState.ShowOneClickBetEnabledCommand showOneClickBetEnabledCommand = new MatchViewState.ShowOneClickBetEnabledCommand(enabled);
        viewCommands.beforeApply(showOneClickBetEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.setEnabled(enabled);
        }

        viewCommands.afterApply(showOneClickBetEnabledCommand);
    }

    /**
     * Scroll requests are one-shot, so a view that reattaches after a scroll has run does not
     * scroll again.
     */
    @Override
    public void scrollToItem(int position) {
        MatchViewState.ScrollToHeaderPositionCommand scrollToHeaderPositionCommand = new MatchViewState.ScrollToHeaderPositionCommand(position);
        viewCommands.beforeApply(scrollToHeaderPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.scrollToItem(position);
        }

        viewCommands.afterApply(scrollToHeaderPositionCommand);
    }

    /**
     * As with setEnabled, only the newest favorite flag is replayed.
     */
    @Override
    public void setFavorite(boolean favorite) {
        MatchViewState.ShowFavoriteCommand showFavoriteCommand = new MatchViewState.ShowFavoriteCommand(favorite);
        viewCommands.beforeApply(showFavoriteCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.setFavorite(favorite);
        }

        viewCommands.afterApply(showFavoriteCommand);
    }

    /**
     * One-shot through SwitchMarketByPositionCommand; the position is applied once and is not
     * replayed.
     */
    @Override
    public void showItemDetails(int position) {
        MatchViewState.SwitchMarketByPositionCommand switchMarketByPositionCommand = new MatchViewState.SwitchMarketByPositionCommand(position);
        viewCommands.beforeApply(switchMarketByPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showItemDetails(position);
        }

        viewCommands.afterApply(switchMarketByPositionCommand);
    }

    /**
     * The last sportId wins in the queue; for example, calls with 1 and then 5 replay only 5.
     */
    @Override
    public void setBackground(int sportId) {
        MatchViewState.LoadSportBackgroundCommand loadSportBackgroundCommand = new MatchViewState.LoadSportBackgroundCommand(sportId);
        viewCommands.beforeApply(loadSportBackgroundCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.setBackground(sportId);
        }

        viewCommands.afterApply(loadSportBackgroundCommand);
    }

    /**
     * Goes through a one-shot DeleteMarketCommand whose apply calls showMarketDetails with the
     * same marketId.
     */
    @Override
    public void showMarketDetails(long marketId) {
        MatchViewState.DeleteMarketCommand deleteMarketCommand = new MatchViewState.DeleteMarketCommand(marketId);
        viewCommands.beforeApply(deleteMarketCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showMarketDetails(marketId);
        }

        viewCommands.afterApply(deleteMarketCommand);
    }

    /**
     * CloseMatchCommand stays queued under AddToEndSingleStrategy, so every view that attaches
     * later also gets hideContent.
     */
    @Override
    public void hideContent() {
        MatchViewState.CloseMatchCommand closeMatchCommand = new MatchViewState.CloseMatchCommand();
        viewCommands.beforeApply(closeMatchCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(closeMatchCommand);
    }

    /**
     * All three values are stored in one command, and the next showMarkets call replaces it as a
     * whole.
     */
    @Override
    public void showMarkets(long eventId, String eventName, List<Market> markets) {
        MatchViewState.ShowMarketsCommand showMarketsCommand = new MatchViewState.ShowMarketsCommand(eventId, eventName, markets);
        viewCommands.beforeApply(showMarketsCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchHeaderView view : views) {
            view.showMarkets(eventId, eventName, markets);
        }

        viewCommands.afterApply(showMarketsCommand);
    }

    /**
     * Each command is an inner, non-static class, so it keeps a reference to this view state. Its
     * class is the key by which AddToEndSingleStrategy replaces older title commands.
     */
    public class ShowTitleCommand extends ViewCommand<MatchHeaderView> {
        public final String title;
        public final String subtitle;

        ShowTitleCommand(String title, String subtitle) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showTitle(title, subtitle);
        }
    }

    /**
     * Kept under the "initHeader" tag; apply passes the stored list to showItems.
     */
    public class InitHeaderCommand extends ViewCommand<MatchHeaderView> {
        public final List<? extends MatchHeaderItem> headerItems;

        InitHeaderCommand(List<? extends MatchHeaderItem> headerItems) {
            super("initHeader", AddToEndSingleStrategy.class);
            this.headerItems = headerItems;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showItems(headerItems);
        }
    }

    /**
     * One-shot command carrying the position for scrollToItem.
     */
    public class ScrollToHeaderPositionCommand extends ViewCommand<MatchHeaderView> {
        public final int position;

        ScrollToHeaderPositionCommand(int position) {
            super("scrollToHeaderPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.scrollToItem(position);
        }
    }

    public class LoadSportBackgroundCommand extends ViewCommand<MatchHeaderView> {
        public final int sportId;

        LoadSportBackgroundCommand(int sportId) {
            super("loadSportBackground", AddToEndSingleStrategy.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.setBackground(sportId);
        }
    }

    /**
     * Kept until replaced by a newer ShowFavoriteCommand.
     */
    public class ShowFavoriteCommand extends ViewCommand<MatchHeaderView> {
        public final boolean favorite;

        ShowFavoriteCommand(boolean favorite) {
            super("showFavorite", AddToEndSingleStrategy.class);
            this.favorite = favorite;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.setFavorite(favorite);
        }
    }

    public class ShowMarketsCommand extends ViewCommand<MatchHeaderView> {
        public final long eventId;
        public final String eventName;
        public final List<Market> markets;

        ShowMarketsCommand(long eventId, String eventName, List<Market> markets) {
            super("showMarkets", AddToEndSingleStrategy.class);
            this.eventId = eventId;
            this.eventName = eventName;
            this.markets = markets;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showMarkets(eventId, eventName, markets);
        }
    }

    /**
     * One-shot command whose apply calls showItemDetails.
     */
    public class SwitchMarketByPositionCommand extends ViewCommand<MatchHeaderView> {
        public final int position;

        SwitchMarketByPositionCommand(int position) {
            super("switchMarketByPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showItemDetails(position);
        }
    }

    public class DeleteMarketCommand extends ViewCommand<MatchHeaderView> {
        public final long marketId;

        DeleteMarketCommand(long marketId) {
            super("deleteMarket", OneExecutionStateStrategy.class);
            this.marketId = marketId;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showMarketDetails(marketId);
        }
    }

    /**
     * Has no arguments; apply calls hideContent on the view.
     */
    public class CloseMatchCommand extends ViewCommand<MatchHeaderView> {
        CloseMatchCommand() {
            super("closeMatch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.hideContent();
        }
    }

    /**
     * Its apply calls showLoading. The "loading" tag is shared with ShowLoadingCommand, so each
     * replaces the other in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<MatchHeaderView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Its apply calls hideLoading, under the same "loading" tag as HideLoadingCommand.
     */
    public class ShowLoadingCommand extends ViewCommand<MatchHeaderView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the Throwable until the command has run once.
     */
    public class ShowErrorCommand extends ViewCommand<MatchHeaderView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * One-shot command whose apply calls showSingleEvent.
     */
    public class ReloadDataCommand extends ViewCommand<MatchHeaderView> {
        ReloadDataCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    /**
     * Holds the flag passed to setEnabled; only the newest instance stays queued.
     */
    public class ShowOneClickBetEnabledCommand extends ViewCommand<MatchHeaderView> {
        public final boolean enabled;

        ShowOneClickBetEnabledCommand(boolean enabled) {
            super("showOneClickBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MatchHeaderView mvpView) {
            mvpView.setEnabled(enabled);
        }
    }
}
