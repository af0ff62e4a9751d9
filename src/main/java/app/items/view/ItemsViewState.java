/*
 * Turns each CoffeeGamesView call into a Moxy ViewCommand, forwards it to every attached view, and
 * keeps a queue that views attaching later replay. Each method builds a command from its arguments
 * and lets viewCommands.beforeApply queue it by the command's strategy. Then, only when a view is
 * attached, it calls the same method on each view and lets afterApply drop whatever the strategy
 * does not keep. The nested commands carry the arguments and re-issue the call through apply.
 */
package app.items.view;

import java.util.List;

import casino.display.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<CoffeeGamesView> implements CoffeeGamesView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        // Queued even with no view attached, so the next view to attach receives it; without this
        // step the call would be lost for views that are not yet attached.
        viewCommands.beforeApply(command);
        
        // With no view attached, afterApply is skipped as well, so a one-shot command stays queued
        // until a view attaches.
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.showGames(items);
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.hideLoading();
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.showError(error);
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.showLoading();
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(empty);
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.setEmptyVisible(empty);
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.appendGames(items);
            }
            viewCommands.afterApply(command);
        }        
    }

    @Override
    public void setFavorite(long favoriteId, boolean favorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(favoriteId, favorite);
        viewCommands.beforeApply(command);
        
        if(! hasNotView()) {
            for (CoffeeGamesView view : views) {
                view.setFavorite(favoriteId, favorite);
            }
            viewCommands.afterApply(command);
        }        
    }

    public class ShowItemsCommand extends ViewCommand<CoffeeGamesView> {
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> arg0) {
            // SingleStateStrategy clears the queue before adding this command, so after showGames
            // a new view replays only this list, not earlier loading, append or favorite commands.
            super("showItems", SingleStateStrategy.class);
            this.items = arg0;
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.showGames(items);
        }
    }

    public class AddItemsCommand extends ViewCommand<CoffeeGamesView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> arg0) {
            // AddToEndStrategy keeps every append: showGames(a), appendGames(b), appendGames(c)
            // leaves [show a, add b, add c] in the queue, replayed in that order.
            super("addItems", AddToEndStrategy.class);
            this.items = arg0;
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.appendGames(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<CoffeeGamesView> {
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean arg0) {
            // Only the latest ShowOrHideEmptyCommand stays queued, so a replay sets the last flag
            // given.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = arg0;
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.setEmptyVisible(empty);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<CoffeeGamesView> {
        public final long favoriteId;
        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long arg0, boolean arg1) {
            // Every toggle stays queued in order: setFavorite(7, true) then setFavorite(7, false)
            // both replay, ending with id 7 not favorite.
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.favoriteId = arg0;
            this.favorite = arg1;
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.setFavorite(favoriteId, favorite);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CoffeeGamesView> {
        ShowLoadingCommand() {
            // Shares the "loading" tag with HideLoadingCommand, and AddToEndSingleTagStrategy
            // keeps only the latest command with that tag, so show, hide, show leaves one
            // ShowLoadingCommand.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CoffeeGamesView> {
        HideLoadingCommand() {
            // Same tag as ShowLoadingCommand, so each of the two replaces the other in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CoffeeGamesView> {
        public final Throwable error;

        ShowErrorCommand(Throwable arg0) {
            // Removed from the queue once applied, so an error reaches the attached views once, or
            // the next attaching view once, and is not replayed after that.
            super("showError", OneExecutionStateStrategy.class);
            this.error = arg0;
        }

        @Override
        public void apply(CoffeeGamesView mvpView) {
            mvpView.showError(error);
        }
    }
}
