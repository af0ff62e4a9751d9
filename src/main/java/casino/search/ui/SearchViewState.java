/*
 * Moxy view state for the search games screen: each SearchGamesView call is wrapped in a command,
 * registered with viewCommands, forwarded to every attached view and then reported as applied.
 * Each command's strategy decides whether it is stored, replaced or dropped, so a view that
 * attaches later is replayed the state it missed. That replay covers the full list, appended
 * pages, favorite changes, the latest suggestions, the empty flag and the last loading state.
 * Errors and the default query are kept only until delivered.
 */
package casino.search.ui;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class SearchViewState extends MvpViewState<SearchGamesView> implements SearchGamesView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        // Registering before the view check stores the command by its strategy even with no view
        // attached, so it is replayed on the next attach; the early return then skips afterApply.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.showGames(items);
        }

        // Reached only after every attached view has run the method, letting the strategy drop
        // commands that must not be replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDefaultQuery(String query) {
        SetDefaultQueryCommand command = new SetDefaultQueryCommand(query);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.showDefaultQuery(query);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // The command created here is ShowLoadingCommand, whose apply calls hideLoading, so replay
        // repeats this same call.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearSearch() {
        ClearSearchItemsCommand command = new ClearSearchItemsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.clearSearch();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // HideLoadingCommand's apply calls showLoading. Both loading commands carry the tag
        // loading, so after showLoading then hideLoading only the hide call is kept for replay.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean isEmptyAdapter) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(isEmptyAdapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.setEmptyVisible(isEmptyAdapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSuggestions(List<String> keyWords) {
        ShowKeyWordsCommand command = new ShowKeyWordsCommand(keyWords);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.showSuggestions(keyWords);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> games) {
        AddItemsCommand command = new AddItemsCommand(games);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.appendGames(games);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long gameId, boolean isFavorite) {
        // AddToEndStrategy keeps every favorite change, so toggling game 7 on and then off replays
        // both calls in order, leaving it not a favorite.
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(gameId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchGamesView view : views) {
            view.setFavorite(gameId, isFavorite);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays the suggestion list passed to showSuggestions.
     */
    public class ShowKeyWordsCommand extends ViewCommand<SearchGamesView> {

        public final List<String> keyWords;

        ShowKeyWordsCommand(List<String> keyWords) {
            // AddToEndSingleStrategy removes any earlier command of this class before appending,
            // so only the latest suggestion list survives for replay.
            super("showKeyWords", AddToEndSingleStrategy.class);
            this.keyWords = keyWords;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.showSuggestions(keyWords);
        }
    }



    public class ShowItemsCommand extends ViewCommand<SearchGamesView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // SingleStateStrategy clears every stored command before adding this one, so a new
            // full list discards earlier pages, favorites, suggestions and loading state.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.showGames(items);
        }
    }


    public class AddItemsCommand extends ViewCommand<SearchGamesView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // Each page is kept, so a reattached view gets the last full list and then every page
            // appended after it, in order.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.appendGames(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<SearchGamesView> {

        public final boolean show;

        ShowOrHideEmptyCommand(boolean show) {
            // Only the most recent empty flag is kept, so a reattached view sees the latest true
            // or false value.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.setEmptyVisible(show);
        }
    }


    public class AddOrRemoveFavoriteCommand extends ViewCommand<SearchGamesView> {

        public final long favoriteId;
        public final boolean add;

        AddOrRemoveFavoriteCommand(long favoriteId, boolean add) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.favoriteId = favoriteId;
            this.add = add;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.setFavorite(favoriteId, add);
        }
    }


    public class HideLoadingCommand extends ViewCommand<SearchGamesView> {

        HideLoadingCommand() {
            // The shared tag, not the class, decides replacement, so this command and
            // ShowLoadingCommand replace each other.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.showLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<SearchGamesView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowErrorCommand extends ViewCommand<SearchGamesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // OneExecutionStateStrategy keeps an error only until it is delivered, so a view that
            // attaches later does not show it again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.showError(error);
        }
    }


    public class ClearSearchItemsCommand extends ViewCommand<SearchGamesView> {

        ClearSearchItemsCommand() {
            // Only the latest clear request is kept; a later full list from showGames removes it
            // along with everything else.
            super("clearSearchItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.clearSearch();
        }
    }

    public class SetDefaultQueryCommand extends ViewCommand<SearchGamesView> {

        public final String query;

        SetDefaultQueryCommand(String query) {
            // Like errors, the default query is delivered once and not replayed to views that
            // attach afterwards.
            super("setDefaultQuery", OneExecutionStateStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(SearchGamesView mvpView) {
            mvpView.showDefaultQuery(query);
        }
    }
}
