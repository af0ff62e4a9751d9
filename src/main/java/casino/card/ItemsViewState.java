/*
 * Records view commands for a CasinoCardView and forwards them to every attached view, so a view
 * that attaches later is brought up to date by replaying the commands that were kept. Each method
 * wraps its arguments in a ViewCommand and passes it to viewCommands.beforeApply, where the
 * command's strategy decides what stays queued. It then calls the same method on each attached
 * view, and only after that calls afterApply. With no view attached, the command is still queued
 * but is neither delivered nor passed to afterApply.
 */
package casino.card;

import java.util.Iterator;
import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<CasinoCardView> implements CasinoCardView {
    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand showItemsCommand = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(showItemsCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).showGames(items);
            }
            this.viewCommands.afterApply(showItemsCommand);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).showError(throwable);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        ShowOrHideEmptyCommand showOrHideEmptyCommand = new ShowOrHideEmptyCommand(empty);
        this.viewCommands.beforeApply(showOrHideEmptyCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).setEmptyVisible(empty);
            }
            this.viewCommands.afterApply(showOrHideEmptyCommand);
        }
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand addItemsCommand = new AddItemsCommand(items);
        this.viewCommands.beforeApply(addItemsCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).appendGames(items);
            }
            this.viewCommands.afterApply(addItemsCommand);
        }
    }

    @Override
    public void setFavorite(long id, boolean isFavorite) {
        AddOrRemoveFavoriteCommand addOrRemoveFavoriteCommand = new AddOrRemoveFavoriteCommand(id, isFavorite);
        this.viewCommands.beforeApply(addOrRemoveFavoriteCommand);
        if (!this.hasNotView()) {
            Iterator viewIterator = this.views.iterator();
            while (viewIterator.hasNext()) {
                ((CasinoCardView) viewIterator.next()).setFavorite(id, isFavorite);
            }
            this.viewCommands.afterApply(addOrRemoveFavoriteCommand);
        }
    }

    public class AddItemsCommand extends ViewCommand<CasinoCardView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.appendGames(this.items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<CasinoCardView> {
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.setEmptyVisible(this.empty);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<CasinoCardView> {
        public final long id;
        public final boolean isFavorite;

        AddOrRemoveFavoriteCommand(long id, boolean isFavorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.id = id;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.setFavorite(this.id, this.isFavorite);
        }
    }

    public class ShowItemsCommand extends ViewCommand<CasinoCardView> {
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.showGames(this.items);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CasinoCardView> {
        ShowLoadingCommand() {
            // AddToEndSingleTagStrategy removes any queued command with the same tag, so
            // ShowLoadingCommand and HideLoadingCommand replace each other.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CasinoCardView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CasinoCardView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CasinoCardView mvpView) {
            mvpView.showError(this.throwable);
        }
    }
}
