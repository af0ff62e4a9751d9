/*
 * Records each call on the coupon view as a command object and forwards it to every attached
 * CouponView, so that a view attached later can be brought back by replay. Each interface method
 * builds its nested ViewCommand and passes it to the inherited viewCommands queue through
 * beforeApply. It returns early when no view is attached; otherwise it calls the same method on
 * each entry of the inherited views collection and then calls afterApply. The strategy class named
 * in each command's constructor decides what the queue keeps. On reattach the queued commands are
 * replayed through their apply methods, which call the matching CouponView method.
 */
package coupon;

import java.util.List;
import java.util.Map;
import java.util.Set;

import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.coupon.CouponSettingsOrdinar;
import brarono.app.core.data.model.dradalor.Dradalor;
import brarono.app.core.data.model.promo.SportPromoCode;
import text.ResourceMessage;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CouponViewState extends MvpViewState<CouponView> implements CouponView {
    /**
     * beforeApply runs before the view check so that the command is queued even while no view is
     * attached. afterApply runs only after delivery, and one-shot strategies drop their command at
     * that point. Every method below repeats these three steps. Here the AddToEndSingle strategy
     * removes an earlier SetupAmountViewCommand before appending the new one, so only the latest
     * settings are replayed.
     */
    @Override
    public void showCouponSettings(CouponSettingsOrdinar settings) {
        SetupAmountViewCommand command = new SetupAmountViewCommand(settings);
        viewCommands.beforeApply(command);

        // With no view attached the call ends here, and the command's strategy alone decides
        // whether anything survives for replay.
        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showCouponSettings(settings);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued as UpdateSelectedOutcomesCommand with class-based replacement, so a reattached view
     * gets only the last id set. Nothing checks the set, so an empty set is stored and replayed
     * like any other.
     */
    @Override
    public void showFreebetIds(Set<Long> ids) {
        UpdateSelectedOutcomesCommand command = new UpdateSelectedOutcomesCommand(ids);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showFreebetIds(ids);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: with a view attached, the command is removed right after delivery. With none
     * attached, it waits in the queue and is delivered once on the next attach. Two calls made
     * while detached leave two entries, which are replayed in call order.
     */
    @Override
    public void showOutcomeInputState(SelectedOutcome selectedOutcome, ResourceMessage inputState, boolean enableFreebet) {
        ShowInputStateCommand command = new ShowInputStateCommand(selectedOutcome, inputState, enableFreebet);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showOutcomeInputState(selectedOutcome, inputState, enableFreebet);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Also one-shot. The three limits pass through unchanged, and nothing here checks that min is
     * at most avg or that avg is at most max.
     */
    @Override
    public void showAmountLimits(long minAmount, long avgAmount, long maxAmount) {
        ApproveDefaultAmountsCommand command = new ApproveDefaultAmountsCommand(minAmount, avgAmount, maxAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showAmountLimits(minAmount, avgAmount, maxAmount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Skip strategy: nothing is queued, so a message sent while no view is attached is lost and
     * never replayed.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeOutcome(long outcomeId) {
        // The class name says cancel dradalor, but the command replays removeOutcome; its tag is
        // "cancelDradalor".
        CancelFreebetCommand command = new CancelFreebetCommand(outcomeId);
        // Add-to-end: each call appends one entry, and none of the strategies used in this class
        // removes it. A reattached view therefore replays every removal in call order, for example
        // removeOutcome(3) and then removeOutcome(5) replays 3 and then 5.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.removeOutcome(outcomeId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued as HideMaxAmountCommand, whose apply calls clearInput. Being one-shot, it is gone
     * once a view has received it.
     */
    @Override
    public void clearInput() {
        HideMaxAmountCommand command = new HideMaxAmountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Skip strategy, like showMessage: a call made while detached is dropped.
     */
    @Override
    public void showUnknownError() {
        ShowUnknownErrorCommand command = new ShowUnknownErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showUnknownError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: showFreebet(7, a) and then showFreebet(7, b) leave two entries, so replay calls the
     * view with a and then b for outcome 7. A later clearFreebet(7) is appended after both and
     * replays last.
     */
    @Override
    public void showFreebet(long outcomeId, Dradalor dradalor) {
        ApplyFreebetCommand command = new ApplyFreebetCommand(outcomeId, dradalor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showFreebet(outcomeId, dradalor);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot. The message and amount are stored in the command's providerName and currentAmount
     * fields and are passed back in the same order.
     */
    @Override
    public void showCurrencyLimits(String message, float amount) {
        ShowMaxAmountCommand command = new ShowMaxAmountCommand(message, amount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showCurrencyLimits(message, amount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Class-based replacement keeps only the latest outcome list. The list is stored by reference,
     * not copied, so if the caller changes it afterwards the replay shows the changed contents.
     */
    @Override
    public void showSelectedOutcomes(List<SelectedOutcome> outcomes, boolean needDiscount, String providerName, float currentAmount) {
        ShowOutcomesCommand command = new ShowOutcomesCommand(outcomes, needDiscount, providerName, currentAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showSelectedOutcomes(outcomes, needDiscount, providerName, currentAmount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Not queued: a view attached later will not see the no-internet state from an earlier call.
     */
    @Override
    public void showNoInternet() {
        ShowNoInternetCommand command = new ShowNoInternetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showNoInternet();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept with class-based replacement and never dropped by delivery, so every later attach
     * replays clearCoupon. Replacing a command moves it to the end of the queue. Example:
     * showSelectedOutcomes(A), clearCoupon(), showSelectedOutcomes(B) leaves [clear, outcomes B],
     * so replay clears and then shows B.
     */
    @Override
    public void clearCoupon() {
        UpdateOutcomesAmountCommand command = new UpdateOutcomesAmountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.clearCoupon();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the last visibility value is kept and replayed on each attach.
     */
    @Override
    public void setCouponVisible(boolean visible) {
        SetAmountViewVisibilityCommand command = new SetAmountViewVisibilityCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.setCouponVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: showLoading() and then hideLoading() while detached leaves only the hideLoading
     * command, so the reattached view never receives showLoading. In the reverse order only
     * showLoading remains.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: a call made while detached opens the dialog once on the next attach but not again
     * on later attaches.
     */
    @Override
    public void showDialog() {
        ShowOddChangedDialogCommand command = new ShowOddChangedDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot; if no view is attached, the Throwable stays referenced by the queued command until
     * it is delivered.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Skip strategy: the command (tag "showRejectDradalorDialog") is never stored, so a call made
     * while detached has no effect.
     */
    @Override
    public void markFreebetUsed(long outcomeId) {
        ShowRejectFreebetDialogCommand command = new ShowRejectFreebetDialogCommand(outcomeId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.markFreebetUsed(outcomeId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: a call made while detached reaches the next attached view once and is then
     * dropped.
     */
    @Override
    public void reloadDataWhenViewIsForeground() {
        ReloadDataWhenForegroundCommand command = new ReloadDataWhenForegroundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.reloadDataWhenViewIsForeground();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end, like showFreebet: each call appends an entry, and replay walks them in call
     * order with clearFreebet entries interleaved where they were called.
     */
    @Override
    public void showPromoCode(long outcomeId, SportPromoCode promoCode) {
        ApplyPromoCodeCommand command = new ApplyPromoCodeCommand(outcomeId, promoCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showPromoCode(outcomeId, promoCode);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued as CancelPromoCodeCommand, whose apply calls clearFreebet with the same outcome id.
     */
    @Override
    public void clearFreebet(long outcomeId) {
        CancelPromoCodeCommand command = new CancelPromoCodeCommand(outcomeId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.clearFreebet(outcomeId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The min, max and avg amount errors are each one-shot, with a separate command class and tag,
     * so they queue independently while detached.
     */
    @Override
    public void showMinAmountError() {
        ShowMinAmountErrorCommand command = new ShowMinAmountErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showMinAmountError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, queued separately from the min and avg errors.
     */
    @Override
    public void showMaxAmountError() {
        ShowMaxAmountErrorCommand command = new ShowMaxAmountErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showMaxAmountError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot; three error calls made while detached replay in the order they were made.
     */
    @Override
    public void showAvgAmountError() {
        ShowAvgAmountErrorCommand command = new ShowAvgAmountErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showAvgAmountError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot. Each call made while detached adds its own entry, so replay applies every value in
     * order and ends with the latest one.
     */
    @Override
    public void showTimeLeft(long remainingDays, long timeRemaining) {
        UpdateFreebetTimeCommand command = new UpdateFreebetTimeCommand(remainingDays, timeRemaining);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showTimeLeft(remainingDays, timeRemaining);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest map is kept. It is stored as passed, including its wildcard Set value type.
     */
    @Override
    public void updateChangedIds(Map<Long, ? extends Set<Long>> changedSuitableness) {
        UpdateFreebetSuitablenessCommand command = new UpdateFreebetSuitablenessCommand(changedSuitableness);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.updateChangedIds(changedSuitableness);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued as ShowLoadingOverlayCommand, whose apply calls hideLoading. Through the shared
     * "loading" tag it evicts a pending showLoading, and a later showLoading evicts it in turn.
     */
    @Override
    public void hideLoading() {
        ShowLoadingOverlayCommand command = new ShowLoadingOverlayCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: unlike setCouponVisible, the expanded flag is not kept for views that attach after
     * it has been delivered.
     */
    @Override
    public void setExpanded(boolean expanded) {
        ExpandOrCollapseAmountViewCommand command = new ExpandOrCollapseAmountViewCommand(expanded);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.setExpanded(expanded);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept through HideOverallAmountInputCommand with class-based replacement. It stays in the
     * queue next to showSelectedOutcomes and clearCoupon and replays in latest-call order.
     */
    @Override
    public void showEmptyState() {
        HideOverallAmountInputCommand command = new HideOverallAmountInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest three counts are replayed. They pass through without any check that selected
     * or available fits within the total.
     */
    @Override
    public void showCounters(int freebetsCount, int availableCount, int selectedCount) {
        UpdateOverallFreebetsInputCommand command = new UpdateOverallFreebetsInputCommand(freebetsCount, availableCount, selectedCount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showCounters(freebetsCount, availableCount, selectedCount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Class-based replacement keeps just the last enabled flag for replay.
     */
    @Override
    public void setButtonEnabled(boolean available) {
        EnableSendButtonCommand command = new EnableSendButtonCommand(available);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.setButtonEnabled(available);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, and separate from showOutcomeInputState, which has its own command class.
     */
    @Override
    public void showInputState(ResourceMessage message) {
        ShowOverallInputStateCommand command = new ShowOverallInputStateCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showInputState(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayed through SetAcceptOddsCommand, which keeps only the latest flag.
     */
    @Override
    public void showAcceptance(boolean acceptOdds) {
        SetAcceptOddsCommand command = new SetAcceptOddsCommand(acceptOdds);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showAcceptance(acceptOdds);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: if no view is attached, the command waits and is delivered once on the next
     * attach. After any delivery it is removed, so later attaches do not repeat it.
     */
    @Override
    public void removeDradalor(long dradalorId) {
        RemoveFreebetCommand command = new RemoveFreebetCommand(dradalorId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.removeDradalor(dradalorId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested command stores its call's arguments in public final fields and replays them in
     * apply by calling one CouponView method. The first constructor argument is the tag; of the
     * strategies used here, only AddToEndSingleTagStrategy compares tags, and the others match on
     * the command class or do not match at all.
     */
    public class ShowNoInternetCommand extends ViewCommand<CouponView> {
        ShowNoInternetCommand() {
            super("showNoInternet", SkipStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showNoInternet();
        }
    }

    public class ShowOutcomesCommand extends ViewCommand<CouponView> {
        public final List<SelectedOutcome> outcomes;
        public final boolean needDiscount;
        public final String providerName;
        public final float currentAmount;

        ShowOutcomesCommand(List<SelectedOutcome> outcomes, boolean needDiscount, String providerName, float currentAmount) {
            // The replacement matches on this class, so the tag string has no effect on which
            // entry is replaced.
            super("showOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
            this.needDiscount = needDiscount;
            this.providerName = providerName;
            this.currentAmount = currentAmount;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showSelectedOutcomes(outcomes, needDiscount, providerName, currentAmount);
        }
    }

    public class ApplyFreebetCommand extends ViewCommand<CouponView> {
        public final long outcomeId;
        public final Dradalor dradalor;

        ApplyFreebetCommand(long outcomeId, Dradalor dradalor) {
            // Add-to-end keeps every applied dradalor, so replay reapplies each in order for its
            // outcome.
            super("applyDradalor", AddToEndStrategy.class);
            this.outcomeId = outcomeId;
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showFreebet(outcomeId, dradalor);
        }
    }

    /**
     * The fields hold showCurrencyLimits' message and amount under the names providerName and
     * currentAmount.
     */
    public class ShowMaxAmountCommand extends ViewCommand<CouponView> {
        public final String providerName;
        public final float currentAmount;

        ShowMaxAmountCommand(String providerName, float currentAmount) {
            super("showMaxAmount", OneExecutionStateStrategy.class);
            this.providerName = providerName;
            this.currentAmount = currentAmount;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showCurrencyLimits(providerName, currentAmount);
        }
    }

    public class ShowMinAmountErrorCommand extends ViewCommand<CouponView> {
        ShowMinAmountErrorCommand() {
            super("showMinAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showMinAmountError();
        }
    }

    public class ShowMaxAmountErrorCommand extends ViewCommand<CouponView> {
        ShowMaxAmountErrorCommand() {
            super("showMaxAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showMaxAmountError();
        }
    }

    public class ShowAvgAmountErrorCommand extends ViewCommand<CouponView> {
        ShowAvgAmountErrorCommand() {
            super("showAvgAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showAvgAmountError();
        }
    }

    /**
     * Built by clearInput, and its apply calls clearInput.
     */
    public class HideMaxAmountCommand extends ViewCommand<CouponView> {
        HideMaxAmountCommand() {
            super("hideMaxAmount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.clearInput();
        }
    }

    /**
     * Built by clearCoupon; apply calls clearCoupon with no arguments.
     */
    public class UpdateOutcomesAmountCommand extends ViewCommand<CouponView> {
        UpdateOutcomesAmountCommand() {
            super("updateOutcomesAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.clearCoupon();
        }
    }

    public class SetupAmountViewCommand extends ViewCommand<CouponView> {
        public final CouponSettingsOrdinar settings;

        SetupAmountViewCommand(CouponSettingsOrdinar settings) {
            super("setupAmountView", AddToEndSingleStrategy.class);
            this.settings = settings;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showCouponSettings(settings);
        }
    }

    public class SetAmountViewVisibilityCommand extends ViewCommand<CouponView> {
        public final boolean visible;

        SetAmountViewVisibilityCommand(boolean visible) {
            super("setAmountViewVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.setCouponVisible(visible);
        }
    }

    /**
     * Built by showDialog; apply calls showDialog.
     */
    public class ShowOddChangedDialogCommand extends ViewCommand<CouponView> {
        ShowOddChangedDialogCommand() {
            super("showOddChangedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showDialog();
        }
    }

    public class ShowInputStateCommand extends ViewCommand<CouponView> {
        public final SelectedOutcome selectedOutcome;
        public final ResourceMessage inputState;
        public final boolean enableFreebet;

        ShowInputStateCommand(SelectedOutcome selectedOutcome, ResourceMessage inputState, boolean enableFreebet) {
            super("showInputState", OneExecutionStateStrategy.class);
            this.selectedOutcome = selectedOutcome;
            this.inputState = inputState;
            this.enableFreebet = enableFreebet;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showOutcomeInputState(selectedOutcome, inputState, enableFreebet);
        }
    }

    // Shares the "loading" tag with ShowLoadingOverlayCommand, so only the latest of the two is kept.
    public class ShowLoadingCommand extends ViewCommand<CouponView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * apply calls hideLoading. It shares the "loading" tag with ShowLoadingCommand.
     */
    public class ShowLoadingOverlayCommand extends ViewCommand<CouponView> {
        ShowLoadingOverlayCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Add-to-end, so every applied promo code stays queued in call order.
     */
    public class ApplyPromoCodeCommand extends ViewCommand<CouponView> {
        public final long outcomeId;
        public final SportPromoCode promoCode;

        ApplyPromoCodeCommand(long outcomeId, SportPromoCode promoCode) {
            super("applyPromoCode", AddToEndStrategy.class);
            this.outcomeId = outcomeId;
            this.promoCode = promoCode;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showPromoCode(outcomeId, promoCode);
        }
    }

    public class ReloadDataWhenForegroundCommand extends ViewCommand<CouponView> {
        ReloadDataWhenForegroundCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.reloadDataWhenViewIsForeground();
        }
    }

    public class CancelPromoCodeCommand extends ViewCommand<CouponView> {
        public final long outcomeId;

        CancelPromoCodeCommand(long outcomeId) {
            // Kept with add-to-end so a cancel replays after the apply it undoes; dropping it
            // would bring the dradalor back on reattach.
            super("cancelPromoCode", AddToEndStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.clearFreebet(outcomeId);
        }
    }

    /**
     * Built by markFreebetUsed; its skip strategy never stores it in the queue.
     */
    public class ShowRejectFreebetDialogCommand extends ViewCommand<CouponView> {
        public final long outcomeId;

        ShowRejectFreebetDialogCommand(long outcomeId) {
            super("showRejectDradalorDialog", SkipStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.markFreebetUsed(outcomeId);
        }
    }

    /**
     * Days and remaining time are kept as the two separate values the caller gave and are passed
     * back unchanged.
     */
    public class UpdateFreebetTimeCommand extends ViewCommand<CouponView> {
        public final long remainingDays;
        public final long timeRemaining;

        UpdateFreebetTimeCommand(long remainingDays, long timeRemaining) {
            super("updateDradalorTime", OneExecutionStateStrategy.class);
            this.remainingDays = remainingDays;
            this.timeRemaining = timeRemaining;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showTimeLeft(remainingDays, timeRemaining);
        }
    }

    public class ExpandOrCollapseAmountViewCommand extends ViewCommand<CouponView> {
        public final boolean expanded;

        ExpandOrCollapseAmountViewCommand(boolean expanded) {
            super("expandOrCollapseAmountView", OneExecutionStateStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.setExpanded(expanded);
        }
    }

    /**
     * Built by showEmptyState, and its apply calls showEmptyState.
     */
    public class HideOverallAmountInputCommand extends ViewCommand<CouponView> {
        HideOverallAmountInputCommand() {
            super("hideOverallAmountInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showEmptyState();
        }
    }

    /**
     * Holds the map passed to updateChangedIds, keyed by Long with Set<Long> values.
     */
    public class UpdateFreebetSuitablenessCommand extends ViewCommand<CouponView> {
        public final Map<Long, ? extends Set<Long>> suitableness;

        UpdateFreebetSuitablenessCommand(Map<Long, ? extends Set<Long>> suitableness) {
            super("updateDradalorSuitableness", AddToEndSingleStrategy.class);
            this.suitableness = suitableness;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.updateChangedIds(suitableness);
        }
    }

    /**
     * Built by showFreebetIds; apply passes the stored id set back to it.
     */
    public class UpdateSelectedOutcomesCommand extends ViewCommand<CouponView> {
        public final Set<Long> outcomeIds;

        UpdateSelectedOutcomesCommand(Set<Long> outcomeIds) {
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);
            this.outcomeIds = outcomeIds;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showFreebetIds(outcomeIds);
        }
    }

    /**
     * Built by showCounters; apply passes the three stored counts back in the same order.
     */
    public class UpdateOverallFreebetsInputCommand extends ViewCommand<CouponView> {
        public final int freebetsCount;
        public final int availableCount;
        public final int selectedCount;

        UpdateOverallFreebetsInputCommand(int freebetsCount, int availableCount, int selectedCount) {
            super("updateOverallFreebetsInput", AddToEndSingleStrategy.class);
            this.freebetsCount = freebetsCount;
            this.availableCount = availableCount;
            this.selectedCount = selectedCount;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showCounters(freebetsCount, availableCount, selectedCount);
        }
    }

    public class EnableSendButtonCommand extends ViewCommand<CouponView> {
        public final boolean available;

        EnableSendButtonCommand(boolean available) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.available = available;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.setButtonEnabled(available);
        }
    }

    public class ShowOverallInputStateCommand extends ViewCommand<CouponView> {
        public final ResourceMessage message;

        ShowOverallInputStateCommand(ResourceMessage message) {
            super("showOverallInputState", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showInputState(message);
        }
    }

    public class SetAcceptOddsCommand extends ViewCommand<CouponView> {
        public final boolean acceptOdds;

        SetAcceptOddsCommand(boolean acceptOdds) {
            super("setAcceptOdds", AddToEndSingleStrategy.class);
            this.acceptOdds = acceptOdds;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showAcceptance(acceptOdds);
        }
    }

    /**
     * Built by removeOutcome, and apply calls removeOutcome with the stored id.
     */
    public class CancelFreebetCommand extends ViewCommand<CouponView> {
        public final long outcomeId;

        CancelFreebetCommand(long outcomeId) {
            super("cancelDradalor", AddToEndStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.removeOutcome(outcomeId);
        }
    }

    public class RemoveFreebetCommand extends ViewCommand<CouponView> {
        public final long dradalorId;

        RemoveFreebetCommand(long dradalorId) {
            // One-shot: a view attached after this call does not remove the dradalor by replay.
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.removeDradalor(dradalorId);
        }
    }

    /**
     * apply calls showAmountLimits with the stored limits in min, avg, max order.
     */
    public class ApproveDefaultAmountsCommand extends ViewCommand<CouponView> {
        public final long minAmount;
        public final long avgAmount;
        public final long maxAmount;

        ApproveDefaultAmountsCommand(long minAmount, long avgAmount, long maxAmount) {
            super("approveDefaultAmounts", OneExecutionStateStrategy.class);
            this.minAmount = minAmount;
            this.avgAmount = avgAmount;
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showAmountLimits(minAmount, avgAmount, maxAmount);
        }
    }

    /**
     * Built by showMessage; its skip strategy means it is never queued.
     */
    public class ShowMessageErrorCommand extends ViewCommand<CouponView> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<CouponView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showUnknownError();
        }
    }

    /**
     * One-shot: a call made while detached animates the next attached view once.
     */
    @Override
    public void animateContent() {
        AnimateContentCommand command = new AnimateContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    public class AnimateContentCommand extends ViewCommand<CouponView> {

        AnimateContentCommand() {
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.animateContent();
        }
    }

    /**
     * One-shot: a close requested while detached reaches the next attached view, then it is
     * dropped so that later attaches do not close again.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<CouponView> {

        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.closeScreen();
        }
    }

    /**
     * Skip strategy: a call made while no view is attached is lost.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<CouponView> {

        HideKeyboardCommand() {
            super("hideKeyboard", SkipStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * One-shot, delivered once to the next view if none is attached.
     */
    @Override
    public void showInfo() {
        ShowInfoCommand command = new ShowInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showInfo();
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<CouponView> {

        ShowInfoCommand() {
            super("showInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showInfo();
        }
    }

    /**
     * One-shot, with the same delivery rule as showInfo.
     */
    @Override
    public void showSingleEvent() {
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showSingleEvent();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSingleEventCommand extends ViewCommand<CouponView> {

        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    /**
     * One-shot: a success signalled while detached reaches the next attached view once.
     */
    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSuccessCommand extends ViewCommand<CouponView> {

        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView mvpView) {
            mvpView.showSuccess();
        }
    }
}
