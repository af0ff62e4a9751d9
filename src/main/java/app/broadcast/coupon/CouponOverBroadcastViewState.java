/*
 * Caches and forwards every CouponOverBroadcastView call from a presenter, so that views attached
 * later still end up in the right screen state. Each interface method wraps its arguments in a
 * matching ViewCommand and passes it to the inherited viewCommands queue through beforeApply. It
 * then calls the same method on each attached view and, if it reached the views, calls afterApply.
 * The strategy class and tag given to each command's constructor decide what the queue keeps: the
 * newest command of a kind, the newest command of a tag group, every command until it has run
 * once, or nothing. When a view attaches, the base MvpViewState replays the queued commands
 * through each command's apply method.
 */
package app.broadcast.coupon;

import java.util.Iterator;
import java.util.Set;

import brarono.app.core.data.model.coupon.CouponSettingsOverBroadcast;
import brarono.app.core.data.model.dradalor.Dradalor;

import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponOverBroadcastView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import text.ResourceMessage;

/**
 * The class implements the same view interface it serves, so a presenter calls it exactly as it
 * would call a view. Each method checks for itself whether any view is attached at that moment.
 */
public class CouponOverBroadcastViewState extends MvpViewState<CouponOverBroadcastView> implements CouponOverBroadcastView {
    @Override
    public void setBroadcastCouponVisible(boolean visible) {
        // The command is built and handed to the queue before the view check, so the queue records
        // the call even when nothing is attached. SetBroadcastCouponVisibleCommand uses
        // AddToEndSingleStrategy, so calling with true and then false while detached leaves only
        // the false command to replay.
        CouponOverBroadcastViewState.SetBroadcastCouponVisibleCommand command = new CouponOverBroadcastViewState.SetBroadcastCouponVisibleCommand(visible);
        (this.viewCommands).beforeApply(command);
        // Returning here skips both the loop and afterApply. For commands with
        // OneExecutionStateStrategy, this is what keeps them queued for the next view. For this
        // command it changes nothing, because its strategy keeps the command either way.
        if (this.hasNotView()) return;

        // views is the base class's set of attached views. More than one can be present, and each
        // receives the same call in the set's iteration order.
        Iterator iterator = this.views.iterator();

        // If a view's method throws, the exception leaves this loop, the remaining views are not
        // called and afterApply is not reached for this call.
        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.setBroadcastCouponVisible(visible);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showSettings(CouponSettingsOverBroadcast couponSettings) {
        // AddToEndSingleStrategy keeps only the newest showSettings command, so a reattached view
        // replays the latest settings once and not every earlier call.
        CouponOverBroadcastViewState.ShowSettingsCommand command = new CouponOverBroadcastViewState.ShowSettingsCommand(couponSettings);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showSettings(couponSettings);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void clearInput() {
        // SkipStrategy: nothing is stored. With no view attached, the clearing is lost and not
        // replayed later.
        CouponOverBroadcastViewState.ClearInputCommand command = new CouponOverBroadcastViewState.ClearInputCommand();
        (this.viewCommands).beforeApply(command);
        // For a SkipStrategy command, beforeApply and afterApply leave the queue as it was, so the
        // only effect is the direct call on the views attached right now.
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.clearInput();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showBonusCounts(int state, int substate) {
        // Both ints are stored unchanged in ShowBonusCountsCommand. This class gives them no range or
        // meaning.
        CouponOverBroadcastViewState.ShowBonusCountsCommand command = new CouponOverBroadcastViewState.ShowBonusCountsCommand(state, substate);
        (this.viewCommands).beforeApply(command);
        // Example while detached: showBonusCounts(2, 1) followed by hidePromoCode() leaves only
        // the hidePromoCode command queued, so a view that attaches afterwards never receives the
        // counts 2 and 1.
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showBonusCounts(state, substate);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand and HideLoadingCommand share the "loading" tag under
        // AddToEndSingleTagStrategy, so the queue holds at most one of the pair. Example while
        // detached: showLoading, hideLoading, showLoading leaves a single showLoading, and that is
        // all the new view gets.
        CouponOverBroadcastViewState.ShowLoadingCommand command = new CouponOverBroadcastViewState.ShowLoadingCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showLoading();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // ShowErrorCommand uses OneExecutionStateStrategy and is never merged with other errors.
        // Three failures while detached queue three commands, and the next view receives showError
        // three times, in call order, with each removed after it has run.
        CouponOverBroadcastViewState.ShowErrorCommand command = new CouponOverBroadcastViewState.ShowErrorCommand(throwable);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showError(throwable);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showPlaceholder() {
        // For the queue, showPlaceholder is one more value of the shared "state" slot. Until
        // another member of that group is called, the placeholder is the only "state" command a
        // newly attached view can receive.
        CouponOverBroadcastViewState.ShowPlaceholderCommand command = new CouponOverBroadcastViewState.ShowPlaceholderCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showPlaceholder();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void hideLoading() {
        // This replaces any queued showLoading through the shared "loading" tag. A view that
        // attaches after loading has finished therefore receives hideLoading and not the older
        // showLoading.
        CouponOverBroadcastViewState.HideLoadingCommand command = new CouponOverBroadcastViewState.HideLoadingCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.hideLoading();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showCurrencyLimits(String amount, float selectedAmount) {
        // Kept until delivered once, then dropped.
        CouponOverBroadcastViewState.ShowCurrencyLimitsCommand command = new CouponOverBroadcastViewState.ShowCurrencyLimitsCommand(amount, selectedAmount);
        (this.viewCommands).beforeApply(command);
        // amount and selectedAmount are stored exactly as passed. This class does no parsing of
        // the String and no range check of the float.
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showCurrencyLimits(amount, selectedAmount);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showAmountLimits(long firstAmount, long secondAmount, long thirdAmount) {
        // The three longs are stored as passed, with no check of their order.
        // OneExecutionStateStrategy keeps every call made while detached, so showAmountLimits(10,
        // 100, 1000) followed by showAmountLimits(20, 200, 2000) replays both, with the later one
        // last.
        CouponOverBroadcastViewState.ShowAmountLimitsCommand command = new CouponOverBroadcastViewState.ShowAmountLimitsCommand(firstAmount, secondAmount, thirdAmount);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showAmountLimits(firstAmount, secondAmount, thirdAmount);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showAcceptance(boolean enabled) {
        // Under AddToEndSingleStrategy only the newest acceptance flag is stored. It stays in the
        // queue after delivery, so a view that attaches later also receives it.
        CouponOverBroadcastViewState.ShowAcceptanceCommand command = new CouponOverBroadcastViewState.ShowAcceptanceCommand(enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showAcceptance(enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage state, boolean enabled) {
        // ShowInputStateCommand and ShowInputState1Command carry the same "showInputState" tag,
        // but OneExecutionStateStrategy merges nothing by tag. Calls to both overloads queue
        // separately and replay in call order, each through its own overload.
        CouponOverBroadcastViewState.ShowInputStateCommand command = new CouponOverBroadcastViewState.ShowInputStateCommand(state, enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showInputState(state, enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage state) {
        // The one-argument overload has its own command class, so replay calls
        // showInputState(state) and not the two-argument form with a made-up enabled flag.
        CouponOverBroadcastViewState.ShowInputState1Command command = new CouponOverBroadcastViewState.ShowInputState1Command(state);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showInputState(state);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showTimeLeft(long dradalorId, long time) {
        // Every call queues its own command while no view is attached. The tag is the same but
        // OneExecutionStateStrategy does not merge commands, so several timer updates for one
        // dradalorId can replay one after another.
        CouponOverBroadcastViewState.ShowTimeLeftCommand command = new CouponOverBroadcastViewState.ShowTimeLeftCommand(dradalorId, time);
        (this.viewCommands).beforeApply(command);
        // dradalorId and time are stored as raw longs. No unit conversion or range limit is
        // applied to time here.
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showTimeLeft(dradalorId, time);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void removeDradalor(long dradalorId) {
        // Delivered once. If showDradalorApplied and removeDradalor are both pending, they replay in call
        // order, which keeps the view's dradalor list consistent.
        CouponOverBroadcastViewState.RemoveFreebetCommand command = new CouponOverBroadcastViewState.RemoveFreebetCommand(dradalorId);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.removeDradalor(dradalorId);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showDialog() {
        // A dialog requested while no view is attached stays queued and opens once on the next
        // attach. With a view present, afterApply drops the command at once, so a later reattach
        // does not open the dialog again.
        CouponOverBroadcastViewState.ShowDialogCommand command = new CouponOverBroadcastViewState.ShowDialogCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showDialog();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Only the latest enabled flag is kept. Example while detached: setButtonEnabled(false)
        // then setButtonEnabled(true) leaves one command, and the new view receives true.
        CouponOverBroadcastViewState.SetButtonEnabledCommand command = new CouponOverBroadcastViewState.SetButtonEnabledCommand(enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.setButtonEnabled(enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showFreebet(Dradalor dradalor) {
        // The Dradalor reference is stored unchanged, and replay passes that same object to the
        // view. Because the command is in the "state" tag group, it can be dropped before any view
        // sees it.
        CouponOverBroadcastViewState.ShowFreebetCommand command = new CouponOverBroadcastViewState.ShowFreebetCommand(dradalor);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showFreebet(dradalor);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Under SkipStrategy, a message sent while no view is attached is neither shown nor kept,
        // so it is lost. showError calls, by contrast, are queued.
        CouponOverBroadcastViewState.ShowMessageCommand command = new CouponOverBroadcastViewState.ShowMessageCommand(message);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showMessage(message);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // The command is not stored, so it affects only the views attached at the moment of the
        // call. A view that attaches later gets no hideKeyboard request.
        CouponOverBroadcastViewState.HideKeyboardCommand command = new CouponOverBroadcastViewState.HideKeyboardCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.hideKeyboard();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        // Queued until a view takes it once. An event sent in the background reaches the view
        // when it next attaches.
        CouponOverBroadcastViewState.ShowSingleEventCommand command = new CouponOverBroadcastViewState.ShowSingleEventCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showSingleEvent();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void closeScreen() {
        // The command stays queued until it has run once, so a close requested while detached
        // still reaches the next view. After it has run on an attached view, afterApply removes it
        // and a reattached view is not closed again.
        CouponOverBroadcastViewState.CloseScreenCommand command = new CouponOverBroadcastViewState.CloseScreenCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.closeScreen();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showOutcomeInfo(String title, String description, String outcomeCoefficient, String outcomeName, boolean acceptOdds) {
        // The newest outcome replaces any earlier queued one. A reattached view sees only the
        // latest titles, odd and enabled flag.
        CouponOverBroadcastViewState.ShowOutcomeInfoCommand command = new CouponOverBroadcastViewState.ShowOutcomeInfoCommand(title, description, outcomeCoefficient, outcomeName, acceptOdds);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showOutcomeInfo(title, description, outcomeCoefficient, outcomeName, acceptOdds);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void updateChangedIds(Set<Long> suitableFreebets) {
        // The command keeps the Set reference it is given and makes no copy of it here. Changes
        // the caller makes to that set before replay are therefore what the view sees.
        // AddToEndSingleStrategy keeps only the newest set.
        CouponOverBroadcastViewState.UpdateChangedIdsCommand command = new CouponOverBroadcastViewState.UpdateChangedIdsCommand(suitableFreebets);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.updateChangedIds(suitableFreebets);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showEmptyState() {
        // This command uses OneExecutionStateStrategy and is outside the "state" tag group. An
        // empty-state call does not replace a queued showPlaceholder or showFreebet, so both can
        // replay.
        CouponOverBroadcastViewState.ShowEmptyStateCommand command = new CouponOverBroadcastViewState.ShowEmptyStateCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showEmptyState();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showInfo() {
        // Each showInfo made while detached stays queued, runs on the next view and is then
        // removed. Two calls give two replays.
        CouponOverBroadcastViewState.ShowInfoCommand command = new CouponOverBroadcastViewState.ShowInfoCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showInfo();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showPromoCode(String text) {
        // This command shares the "state" tag. If hidePromoCode is called next while detached, the
        // promo text queued here is dropped and the view gets only hidePromoCode. The reverse
        // order leaves only this text.
        CouponOverBroadcastViewState.ShowPromoCodeCommand command = new CouponOverBroadcastViewState.ShowPromoCodeCommand(text);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showPromoCode(text);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void hidePromoCode() {
        CouponOverBroadcastViewState.HidePromoCodeCommand command = new CouponOverBroadcastViewState.HidePromoCodeCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.hidePromoCode();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showSuccess() {
        // With a view attached, success is shown and the command is removed at once. While
        // detached, it waits for the next view and runs there a single time.
        CouponOverBroadcastViewState.ShowSuccessCommand command = new CouponOverBroadcastViewState.ShowSuccessCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showSuccess();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showDradalorApplied(Dradalor dradalor) {
        // Delivered once and not merged, so each added dradalor replays separately, in the order
        // the calls were made.
        CouponOverBroadcastViewState.ShowFreebetAppliedCommand command = new CouponOverBroadcastViewState.ShowFreebetAppliedCommand(dradalor);
        (this.viewCommands).beforeApply(command);
        // With a view attached, the command runs now and afterApply removes it, so reattaching
        // does not apply the same dradalor a second time.
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponOverBroadcastView view = (CouponOverBroadcastView)iterator.next();
            view.showDradalorApplied(dradalor);
        }

        (this.viewCommands).afterApply(command);
    }

    /**
     * Each command holds the arguments of one interface call in final fields, and its apply passes
     * them back to the same view method. The first constructor argument is the tag and the second
     * is the strategy class the queue reads.
     */
    public class ShowSettingsCommand extends ViewCommand<CouponOverBroadcastView> {
        public final CouponSettingsOverBroadcast couponSettings;


        ShowSettingsCommand(CouponSettingsOverBroadcast couponSettings) {
            super("showSettings", AddToEndSingleStrategy.class);
            this.couponSettings = couponSettings;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showSettings(this.couponSettings);
        }
    }

    /**
     * All five arguments are stored together, so replay repeats the full call with every value as
     * it was given, including the acceptOdds flag.
     */
    public class ShowOutcomeInfoCommand extends ViewCommand<CouponOverBroadcastView> {
        public final String title;
        public final String description;
        public final String outcomeCoefficient;
        public final String outcomeName;
        public final boolean acceptOdds;


        ShowOutcomeInfoCommand(String title, String description, String outcomeCoefficient, String outcomeName, boolean acceptOdds) {
            super("showOutcomeInfo", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.outcomeCoefficient = outcomeCoefficient;
            this.outcomeName = outcomeName;
            this.acceptOdds = acceptOdds;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showOutcomeInfo(this.title, this.description, this.outcomeCoefficient, this.outcomeName, this.acceptOdds);
        }
    }

    public class SetBroadcastCouponVisibleCommand extends ViewCommand<CouponOverBroadcastView> {
        public final boolean visible;


        SetBroadcastCouponVisibleCommand(boolean visible) {
            super("setBroadcastCouponVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.setBroadcastCouponVisible(this.visible);
        }
    }

    public class ShowInputStateCommand extends ViewCommand<CouponOverBroadcastView> {
        public final ResourceMessage state;
        public final boolean enabled;


        ShowInputStateCommand(ResourceMessage state, boolean enabled) {
            super("showInputState", OneExecutionStateStrategy.class);
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showInputState(this.state, this.enabled);
        }
    }

    public class ShowInputState1Command extends ViewCommand<CouponOverBroadcastView> {
        public final ResourceMessage state;


        ShowInputState1Command(ResourceMessage state) {
            super("showInputState", OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showInputState(this.state);
        }
    }

    public class UpdateChangedIdsCommand extends ViewCommand<CouponOverBroadcastView> {
        public final Set<Long> suitableFreebets;


        UpdateChangedIdsCommand(Set<Long> suitableFreebets) {
            super("updateChangedIds", AddToEndSingleStrategy.class);
            this.suitableFreebets = suitableFreebets;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.updateChangedIds(this.suitableFreebets);
        }
    }

    public class ShowBonusCountsCommand extends ViewCommand<CouponOverBroadcastView> {
        public final int state;
        public final int substate;


        ShowBonusCountsCommand(int state, int substate) {
            // The tag "state" is shared with ShowPlaceholderCommand, ShowPromoCodeCommand,
            // HidePromoCodeCommand and ShowFreebetCommand. Under AddToEndSingleTagStrategy only the
            // newest command with this tag stays in the queue, so a later showFreebet drops an
            // earlier showBonusCounts and the reverse. Changing this tag string splits that group and
            // lets several of these replay together.
            super("state", AddToEndSingleTagStrategy.class);
            this.state = state;
            this.substate = substate;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showBonusCounts(this.state, this.substate);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowPlaceholderCommand() {
            // The command has no fields and carries only its "state" tag. That tag is enough for
            // the queue to drop any older member of the group.
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    public class ShowPromoCodeCommand extends ViewCommand<CouponOverBroadcastView> {
        public final String text;


        ShowPromoCodeCommand(String text) {
            super("state", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showPromoCode(this.text);
        }
    }

    public class HidePromoCodeCommand extends ViewCommand<CouponOverBroadcastView> {
        HidePromoCodeCommand() {
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.hidePromoCode();
        }
    }

    public class ShowFreebetCommand extends ViewCommand<CouponOverBroadcastView> {
        public final Dradalor dradalor;


        ShowFreebetCommand(Dradalor dradalor) {
            // ShowFreebetCommand uses the "state" tag, not its own name, so it replaces and is
            // replaced by the showBonusCounts, showPlaceholder, showPromoCode and hidePromoCode commands. A
            // reattached view gets only whichever of these five came last.
            super("state", AddToEndSingleTagStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showFreebet(this.dradalor);
        }
    }

    public class ShowFreebetAppliedCommand extends ViewCommand<CouponOverBroadcastView> {
        public final Dradalor dradalor;


        ShowFreebetAppliedCommand(Dradalor dradalor) {
            // Each showDradalorApplied stays queued until delivered once. Commands are not merged, so each
            // added dradalor is delivered separately.
            super("showDradalorApplied", OneExecutionStateStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showDradalorApplied(this.dradalor);
        }
    }

    public class SetButtonEnabledCommand extends ViewCommand<CouponOverBroadcastView> {
        public final boolean enabled;


        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.setButtonEnabled(this.enabled);
        }
    }

    public class ShowTimeLeftCommand extends ViewCommand<CouponOverBroadcastView> {
        public final long dradalorId;
        public final long time;


        ShowTimeLeftCommand(long dradalorId, long time) {
            // The tag string matches the method name, but OneExecutionStateStrategy neither looks
            // at tags nor removes older commands. The tag therefore has no effect on queueing
            // here.
            super("showTimeLeft", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
            this.time = time;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showTimeLeft(this.dradalorId, this.time);
        }
    }

    public class RemoveFreebetCommand extends ViewCommand<CouponOverBroadcastView> {
        public final long dradalorId;


        RemoveFreebetCommand(long dradalorId) {
            // The class name differs from the method it replays. The tag is "removeDradalor" and
            // apply calls removeDradalor, and with OneExecutionStateStrategy neither the class
            // name nor the tag affects what is kept.
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.removeDradalor(this.dradalorId);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowSuccessCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showSuccess();
        }
    }

    public class ShowInfoCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowInfoCommand() {
            super("showInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showInfo();
        }
    }

    public class ShowAmountLimitsCommand extends ViewCommand<CouponOverBroadcastView> {
        public final long firstAmount;
        public final long secondAmount;
        public final long thirdAmount;


        ShowAmountLimitsCommand(long firstAmount, long secondAmount, long thirdAmount) {
            super("showAmountLimits", OneExecutionStateStrategy.class);
            this.firstAmount = firstAmount;
            this.secondAmount = secondAmount;
            this.thirdAmount = thirdAmount;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showAmountLimits(this.firstAmount, this.secondAmount, this.thirdAmount);
        }
    }

    public class ShowDialogCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowDialogCommand() {
            super("showDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showDialog();
        }
    }

    public class ClearInputCommand extends ViewCommand<CouponOverBroadcastView> {
        ClearInputCommand() {
            // The queue never holds this command, so replay never reaches this apply. The view
            // state calls clearInput on attached views directly instead.
            super("clearInput", SkipStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.clearInput();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CouponOverBroadcastView> {
        public final String message;


        ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<CouponOverBroadcastView> {
        HideKeyboardCommand() {
            super("hideKeyboard", SkipStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowAcceptanceCommand extends ViewCommand<CouponOverBroadcastView> {
        public final boolean enabled;


        ShowAcceptanceCommand(boolean enabled) {
            super("showAcceptance", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showAcceptance(this.enabled);
        }
    }

    public class ShowCurrencyLimitsCommand extends ViewCommand<CouponOverBroadcastView> {
        public final String amount;
        public final float selectedAmount;


        ShowCurrencyLimitsCommand(String amount, float selectedAmount) {
            super("showCurrencyLimits", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.selectedAmount = selectedAmount;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showCurrencyLimits(this.amount, this.selectedAmount);
        }
    }

    public class CloseScreenCommand extends ViewCommand<CouponOverBroadcastView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CouponOverBroadcastView> {
        HideLoadingCommand() {
            // The "loading" tag is what links this command to ShowLoadingCommand. Changing the tag
            // on either one lets a stale show and a hide both stay queued, and the replay order
            // then decides which the view ends on.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowLoadingCommand() {
            // This tag must stay identical to HideLoadingCommand's for the two commands to replace
            // each other in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<CouponOverBroadcastView> {
        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponOverBroadcastView> {
        /**
         * The Throwable is held until the command has run once. Its cause and stack trace
         * therefore stay reachable from the queue until a view has received it.
         */
        public final Throwable throwable;


        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponOverBroadcastView mvpView) {
            mvpView.showError(this.throwable);
        }
    }
}
