/*
 * Forwards each list-screen call to every attached view and also records it as a replayable
 * command, so a view that attaches later is brought to the current screen state. Every public
 * method builds a command and passes it to viewCommands.beforeApply, where the command's strategy
 * decides whether to store it, replace older commands or clear the queue. The call then goes to
 * each attached view, and afterApply runs last. The inner command classes hold the call arguments,
 * and their strategy and tag decide what a later replay sees.
 */
package app.casino.mexicangames;

import java.util.List;

import casino.display.ListItem;
import brarono.app.core.data.model.banners.BannersWithVersion;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class CatalogViewState extends MvpViewState<MexicanGamesListView> implements MexicanGamesListView {
    @Override
    public void showGames(List<? extends ListItem> items) {
        ItemsCommand command = new ItemsCommand(items);
        // beforeApply runs before the view check on purpose: when no view is attached the method
        // returns early, but the command is already queued and will be applied when a view
        // attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.showGames(items);
        }

        // afterApply lets the strategy remove commands that must run only once. On the early
        // return it is skipped, so such commands stay queued until a view receives them.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand shares the tag "loading" with ShowLoadingCommand, so under
        // AddToEndSingleTagStrategy each replaces the other in the queue. Example: showLoading
        // then hideLoading while detached leaves only the hide, and a reattached view starts with
        // the loader hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // ErrorCommand uses OneExecutionStateStrategy: it stays queued only until it has been
        // applied once. An error already shown is not shown again when a view reattaches.
        ErrorCommand command = new ErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // EmptyCommand uses AddToEndSingleStrategy, so only the latest visibility flag is kept for
        // replay.
        EmptyCommand command = new EmptyCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.setEmptyVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        // AddItemsCommand uses AddToEndStrategy, so every page is kept. Example: showGames(A),
        // appendGames(B), appendGames(C) replays three calls in that order and rebuilds the full
        // list; the next showGames clears them.
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.appendGames(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBanners(BannersWithVersion banners) {
        // BannersCommand replaces any earlier BannersCommand in the queue, so a replay shows only
        // the latest banners.
        BannersCommand command = new BannersCommand(banners);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.showBanners(banners);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long gameId, boolean isFavorite) {
        // FavoriteCommand uses AddToEndStrategy, so every toggle is queued and replayed in order.
        // For a given gameId the last call wins. The queue grows with each toggle until the next
        // showGames clears it.
        FavoriteCommand command = new FavoriteCommand(gameId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (MexicanGamesListView view : views) {
            view.setFavorite(gameId, isFavorite);
        }

        viewCommands.afterApply(command);
    }

    public class BannersCommand extends ViewCommand<MexicanGamesListView> {
        public final BannersWithVersion banners;

        BannersCommand(BannersWithVersion banners) {
            super("showBanners", AddToEndSingleStrategy.class);
            this.banners = banners;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.showBanners(banners);
        }
    }

    public class ItemsCommand extends ViewCommand<MexicanGamesListView> {
        public final List<? extends ListItem> items;

        ItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.showGames(items);
        }
    }

    public class AddItemsCommand extends ViewCommand<MexicanGamesListView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.appendGames(items);
        }
    }

    public class EmptyCommand extends ViewCommand<MexicanGamesListView> {
        public final boolean show;

        EmptyCommand(boolean show) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.setEmptyVisible(show);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MexicanGamesListView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MexicanGamesListView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.hideLoading();
        }
    }

    public class ErrorCommand extends ViewCommand<MexicanGamesListView> {
        public final Throwable error;

        ErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.showError(error);
        }
    }

    public class FavoriteCommand extends ViewCommand<MexicanGamesListView> {
        public final long gameId;
        public final boolean isFavorite;

        FavoriteCommand(long gameId, boolean isFavorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.gameId = gameId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(MexicanGamesListView view) {
            view.setFavorite(gameId, isFavorite);
        }
    }
}
