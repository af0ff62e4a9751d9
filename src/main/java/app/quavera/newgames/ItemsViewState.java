/*
 * Records and forwards view calls for a Moxy view. Each method wraps its arguments in a command,
 * hands it to the command queue, and, if views are attached, calls each of them directly. The
 * queue keeps or drops commands according to the strategy each command names, and replays kept
 * commands through apply to views that attach later. With no view attached, a method returns after
 * beforeApply, so afterApply is skipped and the command waits in the queue.
 */
package app.quavera.newgames;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<LiveCasinoNewGamesView> implements LiveCasinoNewGamesView {

    /**
     * Kept under AddToEndStrategy, so every appended page stays queued and a reattaching view
     * receives all of them in order.
     */
    public class AddItemsCommand extends ViewCommand<LiveCasinoNewGamesView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.appendGames(items);
        }
    }

    /**
     * Also AddToEnd: every call is queued, and on replay they run in call order, so the last
     * command for an id decides its state.
     */
    public class AddOrRemoveFavoriteCommand extends ViewCommand<LiveCasinoNewGamesView> {

        public final long id;

        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long id, boolean favorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.id = id;
            this.favorite = favorite;
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.setFavorite(id, favorite);
        }
    }

    /**
     * Shares the tag "loading" with ShowLoadingCommand; AddToEndSingleTagStrategy removes any
     * queued command with that tag, so only the latest show or hide is replayed.
     */
    public class HideLoadingCommand extends ViewCommand<LiveCasinoNewGamesView> {

        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.hideLoading();
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has been applied, so an error is shown
     * once and not again on reattach; with no view attached it stays queued until a view appears.
     */
    public class ShowErrorCommand extends ViewCommand<LiveCasinoNewGamesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.showError(error);
        }
    }

    /**
     * SingleStateStrategy clears the queue before adding this command, so a full list replaces all
     * earlier queued commands, including appended pages and the loading state.
     */
    public class ShowItemsCommand extends ViewCommand<LiveCasinoNewGamesView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.showGames(items);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LiveCasinoNewGamesView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.showLoading();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, so only the last empty
     * flag is replayed.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<LiveCasinoNewGamesView> {

        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(LiveCasinoNewGamesView view) {
            view.setEmptyVisible(empty);
        }
    }

    /**
     * Same sequence in every method below: beforeApply lets the strategy update the queue, then
     * the call goes straight to each attached view, then afterApply lets the strategy prune, which
     * is where a one-time command is dropped.
     */
    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.appendGames(items);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long id, boolean favorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(id, favorite);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.setFavorite(id, favorite);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(empty);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.setEmptyVisible(empty);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Because beforeApply runs first, the queue is cleared even when no view is attached.
     */
    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoNewGamesView view : views) {
            view.showGames(items);
        }
        this.viewCommands.afterApply(command);
    }
}
