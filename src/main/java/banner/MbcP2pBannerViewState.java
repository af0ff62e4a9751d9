/*
 * Each view method follows the same three steps: build a command, hand it to
 * viewCommands.beforeApply, and forward the call to every attached view. The command is then
 * marked applied with afterApply. The strategy passed in each command's constructor decides what
 * the queue keeps between these steps. The paired show/hide commands share a tag, so only the
 * newest of each pair is kept.
 */
package banner;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records the MBC P2P banner's view commands, so a view attaching later gets the ones their
 * strategies keep: the latest timer, peers count, loading and content state; dismiss runs once.
 */
public class MbcP2pBannerViewState extends MvpViewState<MbcP2pBannerView> implements MbcP2pBannerView {

  @Override
  public void showExpiration(long expireAtMillis) {
    ShowExpirationCommand command = new ShowExpirationCommand(expireAtMillis);
    // Queuing happens before the view check, so a call made while no view is attached is still
    // stored and replays on attach.
    viewCommands.beforeApply(command);
    // With no view attached the method returns before afterApply, and the command stays in the
    // queue as its strategy left it.
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.showExpiration(expireAtMillis);
    }
    // afterApply lets the strategy act once views have run the command; for the one-shot dismiss
    // this removes it from the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void dismiss() {
    DismissCommand command = new DismissCommand();
    // Dismiss is queued like the others, so a dismiss issued with no view attached still reaches
    // the first view that attaches.
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.dismiss();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showPeersCount(int peersCount, CharSequence titleTranslation) {
    ShowPeersCountCommand command = new ShowPeersCountCommand(peersCount, titleTranslation);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.showPeersCount(peersCount, titleTranslation);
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
    for (MbcP2pBannerView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showContent() {
    ShowContentCommand command = new ShowContentCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.showContent();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideContent() {
    HideContentCommand command = new HideContentCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MbcP2pBannerView view : views) {
      view.hideContent();
    }
    viewCommands.afterApply(command);
  }

  public class ShowExpirationCommand extends ViewCommand<MbcP2pBannerView> {
    public final long expireAtMillis;

    ShowExpirationCommand(long expireAtMillis) {
      // AddToEndSingleStrategy keeps only the newest command of this class, so a view that
      // reattaches sees just the last expiration time.
      super("showExpiration", AddToEndSingleStrategy.class);
      this.expireAtMillis = expireAtMillis;
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.showExpiration(expireAtMillis);
    }
  }

  public class DismissCommand extends ViewCommand<MbcP2pBannerView> {

    DismissCommand() {
      // OneExecutionStateStrategy keeps the command only until it has run on a view, so a later
      // reattach does not dismiss the banner again.
      super("dismiss", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.dismiss();
    }
  }

  public class ShowPeersCountCommand extends ViewCommand<MbcP2pBannerView> {
    public final int peersCount;
    public final CharSequence titleTranslation;

    ShowPeersCountCommand(int peersCount, CharSequence titleTranslation) {
      // Only the newest peers count and title survive in the queue; earlier counts are dropped,
      // not replayed in sequence.
      super("showPeersCount", AddToEndSingleStrategy.class);
      this.peersCount = peersCount;
      this.titleTranslation = titleTranslation;
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.showPeersCount(peersCount, titleTranslation);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<MbcP2pBannerView> {

    ShowLoadingCommand() {
      // Show and hide loading share the tag loading under AddToEndSingleTagStrategy. For example,
      // showLoading then hideLoading leaves just hideLoading queued, so a new view never sees a
      // stale spinner.
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<MbcP2pBannerView> {

    HideLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowContentCommand extends ViewCommand<MbcP2pBannerView> {

    ShowContentCommand() {
      // The tag content pairs this command with HideContentCommand the same way loading pairs the
      // loading commands.
      super("content", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.showContent();
    }
  }

  public class HideContentCommand extends ViewCommand<MbcP2pBannerView> {

    HideContentCommand() {
      super("content", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(MbcP2pBannerView mvpView) {
      mvpView.hideContent();
    }
  }
}
