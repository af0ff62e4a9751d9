/*
 * Sits between a presenter and its attached LiveCasinoGamesView instances. Each view call is
 * wrapped in a ViewCommand, recorded in viewCommands under that command's strategy, forwarded to
 * every attached view, and then pruned by the strategy. With no view attached, the call is only
 * recorded, and a view attached later has the kept history replayed to it. showGames resets that
 * history, while appended pages and favourite changes pile up. Loading state keeps only its last
 * change, and an error is delivered once.
 */
package app.ui.viewstate;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<LiveCasinoGamesView> implements LiveCasinoGamesView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        // Recording happens before the no-view check, so a call made while no view is attached is
        // kept for replay instead of being dropped.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LiveCasinoGamesView v : views) {
            v.showGames(items);
        }

        // This step is skipped on the early return, so a command its strategy drops after
        // delivery, such as ShowErrorCommand, stays recorded until a view actually receives it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LiveCasinoGamesView v : views) {
            v.hideLoading();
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

        for (LiveCasinoGamesView v : views) {
            v.showError(error);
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

        for (LiveCasinoGamesView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LiveCasinoGamesView v : views) {
            v.setEmptyVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LiveCasinoGamesView v : views) {
            v.appendGames(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long gameId, boolean isFavorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(gameId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LiveCasinoGamesView v : views) {
            v.setFavorite(gameId, isFavorite);
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<LiveCasinoGamesView> {

        HideLoadingCommand() {
            // This command shares the tag "loading" with ShowLoadingCommand, so only the latest
            // show or hide is kept. For example, showLoading followed by hideLoading leaves just
            // the hide to replay.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LiveCasinoGamesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // The error is kept while no view is attached and removed once a view has received it,
            // so reattaching does not show it again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.showError(error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LiveCasinoGamesView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.showLoading();
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<LiveCasinoGamesView> {

        public final boolean visible;

        ShowOrHideEmptyCommand(boolean visible) {
            // AddToEndSingleStrategy keeps only the newest command of this class, so
            // setEmptyVisible(true) followed by setEmptyVisible(false) replays just false.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.setEmptyVisible(visible);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<LiveCasinoGamesView> {

        public final long gameId;
        public final boolean isFavorite;

        AddOrRemoveFavoriteCommand(long gameId, boolean isFavorite) {
            // AddToEndStrategy never prunes, so each change is replayed in order until a showGames
            // clears the record. For example, setFavorite(7, true) followed by setFavorite(7,
            // false) replays both calls and ends with game 7 unfavourited.
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.gameId = gameId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.setFavorite(gameId, isFavorite);
        }
    }

    public class AddItemsCommand extends ViewCommand<LiveCasinoGamesView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // Appended pages build up in order after the most recent ShowItemsCommand, so a newly
            // attached view rebuilds the whole list from the first page onward.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.appendGames(items);
        }
    }

    public class ShowItemsCommand extends ViewCommand<LiveCasinoGamesView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // SingleStateStrategy clears every recorded command before adding this one. That drops
            // queued pages, favourite changes, loading state, the empty flag and any undelivered
            // error.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoGamesView view) {
            view.showGames(items);
        }
    }
}
