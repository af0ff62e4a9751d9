/*
 * Records each call made on ProviderGamesView as a Moxy command and forwards it to every attached
 * view. Each method builds a command and hands it to viewCommands.beforeApply, where that
 * command's strategy decides which earlier commands stay queued. It then calls the same method on
 * each attached view and finally calls afterApply. When no view is attached, the call returns
 * after beforeApply, so the command stays queued and is replayed to a view that attaches later.
 */
package app.casino.view;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class GamesViewState extends MvpViewState<ProviderGamesView> implements ProviderGamesView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);

        // beforeApply must run before the hasNotView check. Otherwise a call made while no view is
        // attached would be lost instead of being replayed on attach.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.showGames(items);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(isVisible);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.setEmptyVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.appendGames(items);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.setTitle(title);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long gameId, boolean isFavorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(gameId, isFavorite);

        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProviderGamesView view : views) {
            view.setFavorite(gameId, isFavorite);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<ProviderGamesView> {

        public final String title;

        SetTitleCommand(String title) {
            // AddToEndSingleStrategy removes any earlier command of this same class before
            // appending, so only the latest title is replayed.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.setTitle(this.title);
        }
    }

    public class ShowItemsCommand extends ViewCommand<ProviderGamesView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // SingleStateStrategy clears the whole queue before adding this command. A view
            // attaching after showGames replays only this list and later commands; a title or
            // empty flag set before it is not replayed.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.showGames(this.items);
        }
    }

    public class AddItemsCommand extends ViewCommand<ProviderGamesView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // AddToEndStrategy keeps every append. For example, showGames([a]) followed by
            // appendGames([b]) and appendGames([c]) replays all three, in that order, and rebuilds
            // the full list.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.appendGames(this.items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<ProviderGamesView> {

        public final boolean isVisible;

        ShowOrHideEmptyCommand(boolean isVisible) {
            // By the same rule as SetTitleCommand, only the most recent visibility value stays
            // queued.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.setEmptyVisible(this.isVisible);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<ProviderGamesView> {

        public final long gameId;

        public final boolean isFavorite;

        AddOrRemoveFavoriteCommand(long gameId, boolean isFavorite) {
            // Every favorite change is kept in order. setFavorite(7, true) followed by
            // setFavorite(7, false) replays both, so the game ends up not marked.
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.gameId = gameId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.setFavorite(this.gameId, this.isFavorite);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProviderGamesView> {

        ShowLoadingCommand() {
            // ShowLoadingCommand and HideLoadingCommand share the tag "loading", and
            // AddToEndSingleTagStrategy drops any earlier command with that tag. After showLoading
            // then hideLoading, only the hide command is queued.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProviderGamesView> {

        HideLoadingCommand() {
            // This command shares its tag with ShowLoadingCommand, so it replaces a queued show
            // instead of stacking after it.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProviderGamesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // OneExecutionStateStrategy removes the command once afterApply runs, so an error
            // reaches the views present at the time once and is not shown again when a view
            // reattaches. If no view is attached, the command stays queued until the next view has
            // received it.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProviderGamesView mvpView) {
            mvpView.showError(this.error);
        }
    }
}
