/*
 * Moxy view state for AviatorView. Each interface method wraps its arguments in a ViewCommand and
 * passes it to viewCommands.beforeApply, which applies the command's strategy to the queue. It
 * then forwards the call to every attached view and finishes with afterApply. When no view is
 * attached, the method returns after beforeApply, so the command stays queued and is replayed when
 * a view attaches. Each nested command class stores the call's arguments and, in apply, calls the
 * matching view method; its strategy decides how many queued copies survive.
 */
package app.games.mvp;

import java.util.Map;

import brarono.app.core.data.model.bonus.CasinoGameBonusProgress;
import brarono.app.core.data.model.notification.NotificationData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GamePageViewState extends MvpViewState<AviatorView> implements AviatorView {

    @Override
    public void showMessage(CharSequence error) {
        ShowErrorDialogCommand command =  new ShowErrorDialogCommand(error);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply. A OneExecutionStateStrategy command therefore remains
        // queued and runs once on the next view that attaches.
        if (hasNotView()) return;
        // views holds every currently attached view, and each one receives the same call with the
        // same argument.
        for (AviatorView viewState : views) viewState.showMessage(error);
        viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String gameTitle) {
        ShowTitleCommand command =  new ShowTitleCommand(gameTitle);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.setToolbarTitle(gameTitle);
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command =  new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.hideLoading();
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command =  new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        // ShowErrorCommand is one-execution, so a given Throwable is delivered once and is not
        // shown again after the view is recreated.
        for (AviatorView viewState : views) viewState.showError(error);

        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthDialog() {
        // ShowNoNetworkConnectionCommand.apply calls showAuthDialog, so a replay after reattaching
        // reaches the same view method as this live call.
        ShowNoNetworkConnectionCommand command =  new ShowNoNetworkConnectionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showAuthDialog();
        viewCommands.afterApply(command);
    }

    @Override
    public void showNotification(NotificationData notification) {
        GameConversionNotificationCommand command =  new GameConversionNotificationCommand(notification);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showNotification(notification);
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command =  new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showContent();
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand and HideLoadingCommand share the tag loading, so beforeApply drops
        // whichever of them was queued earlier. For example, calling showLoading and then
        // hideLoading while no view is attached leaves only the hide command, and a view that
        // attaches later never sees the spinner.
        ShowLoadingCommand command =  new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showLoading();
        viewCommands.afterApply(command);
    }

    @Override
    public void setFinanceButtonState(boolean isBalanceEmpty) {
        // AddToEndSingleStrategy keeps only the latest ShowRefillButtonCommand. Calls made with
        // true and then false replay only false to a reattached view.
        ShowRefillButtonCommand command =  new ShowRefillButtonCommand(isBalanceEmpty);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.setFinanceButtonState(isBalanceEmpty);
        viewCommands.afterApply(command);
    }

    @Override
    public void showConvertDialog(String formatBalance) {
        CurrencyWarningCommand command =  new CurrencyWarningCommand(formatBalance);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showConvertDialog(formatBalance);
        viewCommands.afterApply(command);
    }

    @Override
    public void hideNotification() {
        HideGameConversionNotificationCommand command =  new HideGameConversionNotificationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.hideNotification();
        viewCommands.afterApply(command);
    }

    @Override
    public void setContentVisible(boolean isVisible) {
        ShowPlayRealButtonCommand command =  new ShowPlayRealButtonCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        // ShowPlayRealButtonCommand is deduplicated by its own class, not the content tag, so it
        // neither replaces nor is replaced by showContent or hideContent.
        for (AviatorView viewState : views) viewState.setContentVisible(isVisible);
        viewCommands.afterApply(command);
    }

    @Override
    public void showExitDialog() {

        // ProfileIsFrozenCommand.apply calls showExitDialog, so replay and live delivery reach the
        // same method.
        ProfileIsFrozenCommand command =  new ProfileIsFrozenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showExitDialog();
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog() {

        // The no-argument and String overloads of showErrorDialog use different command classes,
        // so each is queued and consumed independently.
        CurrencyForbiddenCommand command =  new CurrencyForbiddenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showErrorDialog();
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String gameCurrencyName) {
        JetxWarningCommand command =  new JetxWarningCommand(gameCurrencyName);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showErrorDialog(gameCurrencyName);
        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {

        // Shares the content tag with ShowContentCommand, so only the later of showContent and
        // hideContent survives in the queue.
        HideContentCommand command =  new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.hideContent();
        viewCommands.afterApply(command);
    }

    @Override
    public void loadGameUrl(String url, Map<String, String> headers) {

        // The command keeps the same headers map object and passes it to the view again on replay.
        // Any later change to that map is visible in a replayed load.
        LoadUrlCommand command =  new LoadUrlCommand(url,headers);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.loadGameUrl(url,headers);
        viewCommands.afterApply(command);
    }

    @Override
    public void showStartPanel() {

        ShowRegisterButtonCommand command =  new ShowRegisterButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showStartPanel();
        viewCommands.afterApply(command);
    }

    @Override
    public void showTimedOverlay(long delayMillis) {

        // delayMillis is replayed unchanged. A view that attaches later receives the original
        // delay, not the time left since this call.
        FreespinDelayTimerCommand command =  new FreespinDelayTimerCommand(delayMillis);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showTimedOverlay(delayMillis);
        viewCommands.afterApply(command);
    }

    @Override
    public void showBonusProgress(CasinoGameBonusProgress progress) {

        // Only the newest ShowBonusCommand stays queued, so a reattached view gets the last
        // progress object passed here.
        ShowBonusCommand command =  new ShowBonusCommand(progress);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AviatorView viewState : views) viewState.showBonusProgress(progress);
        viewCommands.afterApply(command);
    }

/**
 * Replays the String overload of showErrorDialog. OneExecutionStateStrategy removes it from the
 * queue once it has been applied to a view, so the dialog is not shown again on reattach.
 */
public class JetxWarningCommand extends ViewCommand<AviatorView> {
    public final String message;

    JetxWarningCommand(String message) {
        super("showJetxWarningDialog", OneExecutionStateStrategy.class);
        this.message = message;
    }

    @Override
    public void apply(AviatorView view) {
        view.showErrorDialog(message);
    }
}public class LoadUrlCommand extends ViewCommand<AviatorView> {
    public final String url;
    /**
     * Holds the headers argument of loadGameUrl; apply passes it back as that method's second
     * argument.
     */
    public final Map<String, String> cookies;

    LoadUrlCommand(String url, Map<String, String> cookies) {
        // With AddToEndSingleStrategy, only the most recent URL and headers pair is replayed, so
        // an earlier load queued while detached is discarded.
        super("loadUrl", AddToEndSingleStrategy.class);
        this.url = url;
        this.cookies = cookies;
    }

    @Override
    public void apply(AviatorView view) {
        view.loadGameUrl(url,cookies);
    }
}public class ShowRefillButtonCommand extends ViewCommand<AviatorView> {
    public final boolean isBalanceEmpty;

    ShowRefillButtonCommand(boolean isBalanceEmpty) {
        super("showRefillButton", AddToEndSingleStrategy.class);
        this.isBalanceEmpty = isBalanceEmpty;
    }

    @Override
    public void apply(AviatorView view) {
        view.setFinanceButtonState(isBalanceEmpty);
    }
}public class ShowPlayRealButtonCommand extends ViewCommand<AviatorView> {
    public final boolean isVisible;

    ShowPlayRealButtonCommand(boolean isVisible) {
        super("showPlayRealButton", AddToEndSingleStrategy.class);
        this.isVisible = isVisible;
    }

    @Override
    public void apply(AviatorView view) {
        view.setContentVisible(isVisible);
    }
}public class ShowBonusCommand extends ViewCommand<AviatorView> {
    public final CasinoGameBonusProgress bonusProgress;

    ShowBonusCommand(CasinoGameBonusProgress bonusProgress) {
        super("showBonus", AddToEndSingleStrategy.class);
        this.bonusProgress = bonusProgress;
    }

    @Override
    public void apply(AviatorView view) {
        view.showBonusProgress(bonusProgress);
    }
}public class ShowTitleCommand extends ViewCommand<AviatorView> {
    public final String title;

    ShowTitleCommand(String title) {
        super("showTitle", AddToEndSingleStrategy.class);
        this.title = title;
    }

    @Override
    public void apply(AviatorView view) {
        view.setToolbarTitle(title);
    }
}public class ShowRegisterButtonCommand extends ViewCommand<AviatorView> {
    /**
     * Has no arguments, and AddToEndSingleStrategy keeps at most one instance in the queue, so
     * repeated calls replay showStartPanel only once.
     */
    ShowRegisterButtonCommand() {
        super("showRegisterButton", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showStartPanel();
    }
}public class ShowNoNetworkConnectionCommand extends ViewCommand<AviatorView> {
    ShowNoNetworkConnectionCommand() {
        super("showNoNetworkConnectionDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showAuthDialog();
    }
}public class CurrencyWarningCommand extends ViewCommand<AviatorView> {
    public final String formatBalance;

    /**
     * formatBalance is handed to showConvertDialog exactly as received; no formatting happens
     * here.
     */
    CurrencyWarningCommand(String formatBalance) {
        super("showCurrencyWarningDialog", OneExecutionStateStrategy.class);
        this.formatBalance = formatBalance;
    }

    @Override
    public void apply(AviatorView view) {
        view.showConvertDialog(formatBalance);
    }
}public class CurrencyForbiddenCommand extends ViewCommand<AviatorView> {
    CurrencyForbiddenCommand() {
        super("showCurrencyForbiddenDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showErrorDialog();
    }
}public class ProfileIsFrozenCommand extends ViewCommand<AviatorView> {
    ProfileIsFrozenCommand() {
        super("showProfileIsFrozenDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showExitDialog();
    }
}public class ShowErrorDialogCommand extends ViewCommand<AviatorView> {
    public final CharSequence error;

    /**
     * apply passes the stored text to showMessage, the same method the live call uses.
     */
    ShowErrorDialogCommand(CharSequence error) {
        super("showErrorDialog", OneExecutionStateStrategy.class);
        this.error = error;
    }

    @Override
    public void apply(AviatorView view) {
        view.showMessage(error);
    }
}public class FreespinDelayTimerCommand extends ViewCommand<AviatorView> {
    public final long delayMillis;

    /**
     * One-execution, so the overlay with this delay is started at most once per queued call, even
     * across view recreation.
     */
    FreespinDelayTimerCommand(long delayMillis) {
        super("showFreespinDelayTimer", OneExecutionStateStrategy.class);
        this.delayMillis = delayMillis;
    }

    @Override
    public void apply(AviatorView view) {
        view.showTimedOverlay(delayMillis);
    }
}public class GameConversionNotificationCommand extends ViewCommand<AviatorView> {
    public final NotificationData notification;

    /**
     * Queued in call order alongside the hide command. If showNotification and then
     * hideNotification run while no view is attached, a later view gets show followed by hide.
     */
    GameConversionNotificationCommand(NotificationData notification) {
        super("showGameConversionNotification", OneExecutionStateStrategy.class);
        this.notification = notification;
    }

    @Override
    public void apply(AviatorView view) {
        view.showNotification(notification);
    }
}public class HideGameConversionNotificationCommand extends ViewCommand<AviatorView> {
    /**
     * One-execution like the show command, so a hide is never replayed after it has been applied
     * once.
     */
    HideGameConversionNotificationCommand() {
        super("hideGameConversionNotification", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.hideNotification();
    }
}public class ShowLoadingCommand extends ViewCommand<AviatorView> {
    ShowLoadingCommand() {
        // The tag loading is what AddToEndSingleTagStrategy matches on, so this command replaces
        // any queued HideLoadingCommand.
        super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showLoading();
    }
}public class HideLoadingCommand extends ViewCommand<AviatorView> {
    HideLoadingCommand() {
        // Uses the same loading tag as ShowLoadingCommand; whichever of the two was queued last is
        // the only one kept.
        super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.hideLoading();
    }
}public class ShowContentCommand extends ViewCommand<AviatorView> {
    ShowContentCommand() {
        // Tag content groups this command with HideContentCommand, so a reattached view receives
        // only the latest visibility request.
        super("content", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.showContent();
    }
}public class HideContentCommand extends ViewCommand<AviatorView> {
    HideContentCommand() {
        // Removes any queued ShowContentCommand through the shared content tag.
        super("content", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AviatorView view) {
        view.hideContent();
    }
}public class ShowErrorCommand extends ViewCommand<AviatorView> {
    public final Throwable error;

    /**
     * Stores the Throwable itself, so the view receives the original exception object rather than
     * a message string.
     */
    ShowErrorCommand(Throwable error) {
        super("showError", OneExecutionStateStrategy.class);
        this.error = error;
    }

    @Override
    public void apply(AviatorView view) {
        view.showError(error);
    }
}}
