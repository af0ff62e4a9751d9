/*
 * Records every CasinoNewView call and forwards it, so that a view attached later gets the right
 * display state replayed to it. Each method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, which updates the saved queue according to the command's strategy. It
 * then calls the same method on every attached view and finishes with afterApply. When no view is
 * attached, the call stops after beforeApply, so the command stays queued and runs through apply
 * once a view attaches.
 */
package app.casino.newgames;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<CasinoNewView> implements CasinoNewView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply and leaves the command queued, so apply delivers it to
        // the next view that attaches.
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.showGames(items);
        }
        
        viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<CasinoNewView> {
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // SingleStateStrategy clears the queue before adding this command. A fresh list
            // therefore drops every earlier queued command, including appended pages, loading
            // state and favorite changes, and a newly attached view starts from this list.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.showGames(items);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.hideLoading();
        }
        
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<CasinoNewView> {
        HideLoadingCommand() {
            // This command shares the tag "loading" with ShowLoadingCommand.
            // AddToEndSingleTagStrategy removes any queued command with the same tag, so only the
            // latest of show and hide stays. For example, showLoading followed by hideLoading
            // leaves only the hide queued.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.showError(error);
        }
        
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<CasinoNewView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // OneExecutionStateStrategy removes the command once it has been applied, so an error
            // reaches the views attached at that moment and is not replayed later. With no view
            // attached, it waits for the first one.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.showError(error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.showLoading();
        }
        
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<CasinoNewView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.showLoading();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(visible);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.setEmptyVisible(visible);
        }
        
        viewCommands.afterApply(command);
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<CasinoNewView> {
        public final boolean visible;

        ShowOrHideEmptyCommand(boolean visible) {
            // AddToEndSingleStrategy removes an earlier queued command of this class before adding
            // this one, so only the last visibility value is replayed.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.setEmptyVisible(visible);
        }
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.appendGames(items);
        }
        
        viewCommands.afterApply(command);
    }

    public class AddItemsCommand extends ViewCommand<CasinoNewView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // AddToEndStrategy keeps every appended page in order, so a new view gets the last
            // full list followed by each page added since. The queue only shrinks when a later
            // showGames clears it.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.appendGames(items);
        }
    }

    @Override
    public void setFavorite(long gameId, boolean favorite) {
        // The gameId argument is stored as favoriteId and passed back unchanged in apply.
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(gameId, favorite);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for(CasinoNewView view: views) {
            view.setFavorite(gameId, favorite);
        }
        
        viewCommands.afterApply(command);
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<CasinoNewView> {
        public final long favoriteId;
        public final boolean isFavorite;

        AddOrRemoveFavoriteCommand(long favoriteId, boolean isFavorite) {
            // Every favorite change is kept in call order, so replay ends on the latest value for
            // each game. Repeated toggles of one game all stay queued until showGames clears the
            // queue.
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.favoriteId = favoriteId;
            this.isFavorite = isFavorite;
        }

        
        @Override
        public void apply(CasinoNewView view) {
            view.setFavorite(favoriteId, isFavorite);
        }
    }
}
