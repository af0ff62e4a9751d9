/*
 * Buffers and relays presenter calls for MbcP2pTemplateView under Moxy. Each interface method
 * wraps its arguments in a ViewCommand and hands it to viewCommands, so the command's strategy can
 * record it. It then forwards the call to each attached view and lets the strategy react to the
 * delivery. Commands recorded while no view is attached are replayed later through their apply
 * methods, which repeat the original call. The strategy chosen in each command's constructor
 * decides what stays queued: only the newest of a kind, only the newest per tag, one delivery, or
 * nothing.
 */
package app.refill.mbcp2p;

import java.util.List;

import app.refill.holders.Item;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view. views
 * holds the currently attached views, and viewCommands is the queue that every method shares.
 */
public class ItemsViewState extends MvpViewState<MbcP2pTemplateView> implements MbcP2pTemplateView {
  @Override
  public void updateTimer(long time) {
    // Timer ticks use SkipStrategy, so nothing is stored. A tick sent while no view is attached is
    // lost rather than replayed.
    UpdateTimerCommand updateTimer = new UpdateTimerCommand(time);
    viewCommands.beforeApply(updateTimer);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.updateTimer(time);
    }
    viewCommands.afterApply(updateTimer);
  }

  @Override
  public void showItems(List<? extends Item> items) {
    // The list is held by reference, so changes made to it before a replay show up when the
    // command is applied. AddToEndSingleStrategy keeps only the newest showItems command in the
    // queue.
    ShowItemsCommand showItems = new ShowItemsCommand(items);
    // beforeApply runs before the view check so the command is queued even when no view is
    // attached, and can be replayed on the next attach.
    viewCommands.beforeApply(showItems);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showItems(items);
    }
    // afterApply runs only after the call has reached the attached views. For strategies that drop
    // a command once it is delivered, skipping afterApply on the early return is what keeps the
    // command waiting.
    viewCommands.afterApply(showItems);
  }

  @Override
  public void showExpired() {
    ShowExpiredCommand showExpired = new ShowExpiredCommand();
    viewCommands.beforeApply(showExpired);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showExpired();
    }
    viewCommands.afterApply(showExpired);
  }

  @Override
  public void enableButton(boolean enabled) {
    // With AddToEndSingleStrategy, calling enableButton(true) and then enableButton(false) while
    // detached means a newly attached view receives only false.
    EnableButtonCommand upload = new EnableButtonCommand(enabled);
    viewCommands.beforeApply(upload);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.enableButton(enabled);
    }
    viewCommands.afterApply(upload);
  }

  @Override
  public void showFileDetached(long fileId) {
    // Under OneExecutionStateStrategy the command stays queued until it is delivered and
    // afterApply removes it. A view attached later sees it once, and a recreated view does not see
    // it again.
    ShowFileDetachedCommand showToast = new ShowFileDetachedCommand(fileId);
    viewCommands.beforeApply(showToast);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showFileDetached(fileId);
    }
    viewCommands.afterApply(showToast);
  }

  @Override
  public void showFileAttached(long fileId, String fileName) {
    ShowFileAttachedCommand showFileAttachedCommand = new ShowFileAttachedCommand(fileId, fileName);
    viewCommands.beforeApply(showFileAttachedCommand);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showFileAttached(fileId, fileName);
    }
    viewCommands.afterApply(showFileAttachedCommand);
  }

  @Override
  public void setupAppBar(String title, String time) {
    // The time argument is stored in the command's subtitle field and passed back as the second
    // argument on replay. Only the latest app bar setup is kept.
    SetupAppBarCommand setupAppBarCommand = new ItemsViewState.SetupAppBarCommand(title, time);
    viewCommands.beforeApply(setupAppBarCommand);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.setupAppBar(title, time);
    }
    viewCommands.afterApply(setupAppBarCommand);
  }

  @Override
  public void showSent(long timestamp) {
    ShowSentCommand showSent = new ItemsViewState.ShowSentCommand(timestamp);
    viewCommands.beforeApply(showSent);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showSent(timestamp);
    }
    viewCommands.afterApply(showSent);
  }

  @Override
  public void showCanceled(long timestamp) {
    ShowCanceledCommand showCanceled = new ItemsViewState.ShowCanceledCommand(timestamp);
    viewCommands.beforeApply(showCanceled);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showCanceled(timestamp);
    }
    viewCommands.afterApply(showCanceled);
  }

  @Override
  public void updateCompletedCount(int total, int completed) {
    UpdateCompletedCountCommand updateCompletedCount = new ItemsViewState.UpdateCompletedCountCommand(total, completed);
    viewCommands.beforeApply(updateCompletedCount);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.updateCompletedCount(total, completed);
    }
    viewCommands.afterApply(updateCompletedCount);
  }

  @Override
  public void showLoading() {
    // Show and hide loading share the tag "loading" under AddToEndSingleTagStrategy, so each
    // replaces the other in the queue. After showLoading then hideLoading while detached, an
    // attaching view receives only hideLoading.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void showError(Throwable t) {
    // The Throwable is kept until it is delivered. An error raised while detached is shown once,
    // when the next view attaches.
    ShowErrorCommand showError = new ShowErrorCommand(t);
    viewCommands.beforeApply(showError);
    if (hasNotView()) return;
    for(MbcP2pTemplateView view : views) {
      view.showError(t);
    }
    viewCommands.afterApply(showError);
  }

  /**
   * Every nested command passes its method name as the tag, and a strategy class, to the
   * superclass. Its apply repeats the original view call with the stored arguments.
   */
  public class UpdateTimerCommand extends ViewCommand<MbcP2pTemplateView> {
    public final long time;

    UpdateTimerCommand(long time) {
      super("updateTimer", SkipStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.updateTimer(time);
    }
  }

  public class ShowItemsCommand extends ViewCommand<MbcP2pTemplateView> {
    public final List<? extends Item> items;

    ShowItemsCommand(List<? extends Item> items) {
      super("showItems", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showItems(items);
    }
  }

  public class ShowExpiredCommand extends ViewCommand<MbcP2pTemplateView> {
    ShowExpiredCommand() {
      super("showExpired", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showExpired();
    }
  }

  public class EnableButtonCommand extends ViewCommand<MbcP2pTemplateView> {
    public final boolean enabled;

    EnableButtonCommand(boolean enabled) {
      super("enableButton", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.enableButton(enabled);
    }
  }

  public class ShowFileAttachedCommand extends ViewCommand<MbcP2pTemplateView> {
    public final long fileId;

    public final String fileName;

    ShowFileAttachedCommand(long fileId, String fileName) {
      super("showFileAttached", OneExecutionStateStrategy.class);
      this.fileId = fileId;
      this.fileName = fileName;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showFileAttached(fileId, fileName);
    }
  }

  public class ShowFileDetachedCommand extends ViewCommand<MbcP2pTemplateView> {
    public final long fileId;

    ShowFileDetachedCommand(long fileId) {
      super("showFileDetached", OneExecutionStateStrategy.class);
      this.fileId = fileId;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showFileDetached(fileId);
    }
  }

  public class SetupAppBarCommand extends ViewCommand<MbcP2pTemplateView> {
    public final String title;

    public final String subtitle;

    SetupAppBarCommand(String title, String subtitle) {
      super("setupAppBar", AddToEndSingleStrategy.class);
      this.title = title;
      this.subtitle = subtitle;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.setupAppBar(title, subtitle);
    }
  }

  public class ShowSentCommand extends ViewCommand<MbcP2pTemplateView> {
    public final long timestamp;

    ShowSentCommand(long timestamp) {
      super("showSent", OneExecutionStateStrategy.class);
      this.timestamp = timestamp;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showSent(timestamp);
    }
  }

  public class ShowCanceledCommand extends ViewCommand<MbcP2pTemplateView> {
    public final long timestamp;

    ShowCanceledCommand(long timestamp) {
      super("showCanceled", OneExecutionStateStrategy.class);
      this.timestamp = timestamp;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showCanceled(timestamp);
    }
  }

  public class UpdateCompletedCountCommand extends ViewCommand<MbcP2pTemplateView> {
    public final int completed;

    public final int total;

    /**
     * The constructor takes (completed, total) while the caller passes (total, completed), so the
     * field named completed holds the caller's total. apply passes the fields back in constructor
     * order, so a replay gives the view the same argument order as the live call.
     */
    UpdateCompletedCountCommand(int completed, int total) {
      super("updateCompletedCount", OneExecutionStateStrategy.class);
      this.completed = completed;
      this.total = total;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.updateCompletedCount(completed, total);
    }
  }

  public class HideLoadingCommand extends ViewCommand<MbcP2pTemplateView> {
    HideLoadingCommand() {
      // Both loading commands must pass the same tag. If either tag changed, a stale show and hide
      // could both stay queued and replay in insertion order.
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<MbcP2pTemplateView> {
    ShowLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowErrorCommand extends ViewCommand<MbcP2pTemplateView> {
    public final Throwable error;

    ShowErrorCommand(Throwable error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(MbcP2pTemplateView mvpView) {
      mvpView.showError(error);
    }
  }
}
