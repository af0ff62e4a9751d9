/*
 * Moxy view state for the recently played games screen. Each view method wraps its arguments in a
 * command, registers it with viewCommands, forwards the call to every attached view, then notifies
 * viewCommands that the command was applied. The command queue lets a view that attaches later be
 * replayed the current state, and each command's strategy decides what the queue keeps. With no
 * view attached, a call stops after beforeApply, so the command is recorded but afterApply is
 * skipped.
 */
package casino.quavera.recent;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<LiveCasinoRecentlyGamesView> implements LiveCasinoRecentlyGamesView {
  @Override
  public void showGames(List<? extends ListItem> items) {
    ShowItemsCommand command = new ShowItemsCommand(items);
    // beforeApply runs before the no-view check, so the command is queued even when no view is
    // attached yet.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LiveCasinoRecentlyGamesView view : views) {
      view.showGames(items);
    }

    // afterApply runs only after delivery, which lets a strategy discard commands that should run
    // only once, such as ShowErrorCommand.
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LiveCasinoRecentlyGamesView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LiveCasinoRecentlyGamesView view : views) {
      view.showError(throwable);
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

    for (LiveCasinoRecentlyGamesView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setEmptyVisible(boolean show) {
    ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LiveCasinoRecentlyGamesView view : views) {
      view.setEmptyVisible(show);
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

    for (LiveCasinoRecentlyGamesView view : views) {
      view.appendGames(items);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setFavorite(long productId, boolean makeFavorite) {
    AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(productId, makeFavorite);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LiveCasinoRecentlyGamesView view : views) {
      view.setFavorite(productId, makeFavorite);
    }

    viewCommands.afterApply(command);
  }

  /**
   * SingleStateStrategy clears the earlier queued commands when a full list is shown, so a replay
   * starts from this list.
   */
  public class ShowItemsCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    public final List<? extends ListItem> items;

    ShowItemsCommand(List<? extends ListItem> items) {
      super("showItems", SingleStateStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.showGames(items);
    }
  }

  /**
   * This command shares the tag loading with ShowLoadingCommand. Under AddToEndSingleTagStrategy a
   * new loading command replaces the queued one, so only the latest show or hide is replayed.
   */
  public class HideLoadingCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    HideLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * OneExecutionStateStrategy delivers the error once and does not keep it for replay after
   * delivery.
   */
  public class ShowErrorCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    public final Throwable error;

    ShowErrorCommand(Throwable error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.showError(error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    ShowLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * AddToEndSingleStrategy keeps only the most recent empty-state command of this type in the
   * queue.
   */
  public class ShowOrHideEmptyCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    public final boolean show;

    ShowOrHideEmptyCommand(boolean show) {
      super("showOrHideEmpty", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.setEmptyVisible(show);
    }
  }

  /**
   * AddToEndStrategy keeps every append, so a replay rebuilds the appended pages in order after
   * the last full list.
   */
  public class AddItemsCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    public final List<? extends ListItem> items;

    AddItemsCommand(List<? extends ListItem> items) {
      super("addItems", AddToEndStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.appendGames(items);
    }
  }

  /**
   * Each favorite toggle is kept in order. For example, marking product 5 as favorite and then not
   * favorite replays both calls, and the product ends up unfavorited.
   */
  public class AddOrRemoveFavoriteCommand extends ViewCommand<LiveCasinoRecentlyGamesView> {
    public final long productId;
    public final boolean makeFavorite;

    AddOrRemoveFavoriteCommand(long productId, boolean makeFavorite) {
      super("addOrRemoveFavorite", AddToEndStrategy.class);
      this.productId = productId;
      this.makeFavorite = makeFavorite;
    }

    @Override
    public void apply(LiveCasinoRecentlyGamesView mvpView) {
      mvpView.setFavorite(productId, makeFavorite);
    }
  }
}
