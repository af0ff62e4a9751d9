/*
 * Records each call the presenter makes on FishingScreen as a Moxy command and forwards it to
 * every attached view. Each public method first builds a command and hands it to
 * viewCommands.beforeApply, which stores it under that command's strategy. It then calls the same
 * method on each view and finally calls afterApply. When no view is attached, the method returns
 * before afterApply, so the queued commands are what a view receives when it attaches later.
 */
package app.favorites.view;

import java.util.List;

import casino.display.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class FavoritesViewState extends MvpViewState<FishingScreen> implements FishingScreen {
    @Override
    public void showGames(List<? extends ListItem> items) {
        app.favorites.view.FavoritesViewState.ShowItemsCommand command = new app.favorites.view.FavoritesViewState.ShowItemsCommand(items);
        // beforeApply runs before the view check, so a call made while no view is attached is
        // still recorded and can be replayed on a later attach.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so strategies that drop a command only after it is
        // delivered keep it queued.
        if (hasNotView()) {
            return;
        }
        // Views that are already attached get the call directly; the queued command serves only
        // views that attach afterwards.
        for (FishingScreen view : views) {
            view.showGames(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy clears every earlier command in the queue when this one is added. After
     * showGames, any loading, error, empty-state, appended-item or favorite changes recorded
     * before it are no longer replayed.
     */
    public class ShowItemsCommand extends ViewCommand<FishingScreen> {
        /**
         * Holds the caller's list reference itself, so later changes to that list show up when the
         * command is replayed.
         */
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FishingScreen object) {
            object.showGames(items);
        }
    }

    @Override
    public void hideLoading() {
        app.favorites.view.FavoritesViewState.HideLoadingCommand command = new app.favorites.view.FavoritesViewState.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shares the tag "loading" with ShowLoadingCommand under AddToEndSingleTagStrategy, so only
     * the latest of the two stays queued. For example, showLoading followed by hideLoading leaves
     * only the hide command to replay.
     */
    public class HideLoadingCommand extends ViewCommand<FishingScreen> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FishingScreen object) {
            object.hideLoading();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        app.favorites.view.FavoritesViewState.ShowErrorCommand command = new app.favorites.view.FavoritesViewState.ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.showError(throwable);
        }
        // For ShowErrorCommand this is the point where it leaves the queue; the other strategies
        // in this class keep their commands here.
        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy delivers an error once. With a view attached it is shown and
     * dropped in afterApply; with none it waits in the queue, is applied once at the next attach
     * and is then removed.
     */
    public class ShowErrorCommand extends ViewCommand<FishingScreen> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FishingScreen object) {
            object.showError(error);
        }
    }

    @Override
    public void showLoading() {
        app.favorites.view.FavoritesViewState.ShowLoadingCommand command = new app.favorites.view.FavoritesViewState.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged "loading" like HideLoadingCommand, so it replaces a queued hide, and a later hide
     * replaces it.
     */
    public class ShowLoadingCommand extends ViewCommand<FishingScreen> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FishingScreen object) {
            object.showLoading();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        app.favorites.view.FavoritesViewState.ShowOrHideEmptyCommand command = new app.favorites.view.FavoritesViewState.ShowOrHideEmptyCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.setEmptyVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest instance of this class, so
     * setEmptyVisible(true) followed by setEmptyVisible(false) replays only false.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<FishingScreen> {
        /**
         * Set from setEmptyVisible's visible argument and passed back to it unchanged.
         */
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(FishingScreen object) {
            object.setEmptyVisible(empty);
        }
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        app.favorites.view.FavoritesViewState.AddItemsCommand command = new app.favorites.view.FavoritesViewState.AddItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.appendGames(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy keeps every append in call order, so a view that attaches after two
     * appendGames calls receives both batches. A later showGames clears them from the queue.
     */
    public class AddItemsCommand extends ViewCommand<FishingScreen> {
        /**
         * Holds the caller's list reference rather than a copy.
         */
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FishingScreen object) {
            object.appendGames(items);
        }
    }

    @Override
    public void setFavorite(long id, boolean isFav) {
        app.favorites.view.FavoritesViewState.AddOrRemoveFavoriteCommand command = new app.favorites.view.FavoritesViewState.AddOrRemoveFavoriteCommand(id, isFav);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FishingScreen view : views) {
            view.setFavorite(id, isFav);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Also AddToEndStrategy, so every change is kept. For example, setFavorite(7, true) then
     * setFavorite(7, false) replays both in order, and the view ends with false for id 7.
     */
    public class AddOrRemoveFavoriteCommand extends ViewCommand<FishingScreen> {
        public final long itemId;
        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long itemId, boolean favorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.itemId = itemId;
            this.favorite = favorite;
        }

        @Override
        public void apply(FishingScreen object) {
            object.setFavorite(itemId, favorite);
        }
    }
}
