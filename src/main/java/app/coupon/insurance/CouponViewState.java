/*
 * Implements SellaRioView by wrapping each call's arguments in a ViewCommand, letting the
 * command's strategy update the inherited queue, and calling the same method on each attached
 * view. Every command's apply calls back the same view method that created it, so replay and live
 * delivery match. Each method keeps the order beforeApply, forward to views, afterApply. The
 * strategy chosen per command decides what survives for replay: the latest per class, the latest
 * per tag, every call, one delivery, or nothing. The return taken when no view is attached skips
 * afterApply, which matters only for one-shot commands.
 */
package app.coupon.insurance;

import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import coupon.BetEvents;

/**
 * Moxy view state for SellaRioView. Each call is forwarded to the attached views and
 * recorded as a command under its strategy. Recorded commands are replayed to a view that attaches
 * later, for example after recreation, so it rebuilds the same screen.
 */
public class CouponViewState extends MvpViewState<SellaRioView> implements SellaRioView {

    /**
     * With OneExecutionStateStrategy, the command stays queued until it has been applied and is
     * then removed. A dismissal issued with no view attached therefore fires once when a view next
     * attaches, and is not repeated afterwards.
     */
    public class DismissCommand extends ViewCommand<SellaRioView> {

        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.dismiss();
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this class before appending. For
     * example, setInsuranceAvailable(true) followed by setInsuranceAvailable(false) leaves one
     * entry holding false for replay.
     */
    public class SetupScreenShotButtonCommand extends ViewCommand<SellaRioView> {
        public final boolean enabled;

        SetupScreenShotButtonCommand(boolean enabled) {
            super("setupScreenShotButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.setInsuranceAvailable(enabled);
        }
    }

    /**
     * SkipStrategy never stores the command, so showProgress reaches only views attached at the
     * moment of the call. A view that attaches later never sees it.
     */
    public class ShowScreenShotSavedCommand extends ViewCommand<SellaRioView> {

        ShowScreenShotSavedCommand() {
            super("showScreenShotSaved", SkipStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Only the latest count string is kept, since earlier instances of this class are dropped on
     * each call.
     */
    public class SetSucceedEventsCountCommand extends ViewCommand<SellaRioView> {
        public final String succeedEventsCount;

        SetSucceedEventsCountCommand(String succeedEventsCount) {
            super("setSucceedEventsCount", AddToEndSingleStrategy.class);
            this.succeedEventsCount = succeedEventsCount;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showBetsCount(succeedEventsCount);
        }
    }

    /**
     * Kept independently of the other count command because the two are different classes; each
     * holds its own latest value.
     */
    public class SetFailedEventsCountCommand extends ViewCommand<SellaRioView> {
        public final String failedEventsCount;

        SetFailedEventsCountCommand(String failedEventsCount) {
            super("setFailedEventsCount", AddToEndSingleStrategy.class);
            this.failedEventsCount = failedEventsCount;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showCount(failedEventsCount);
        }
    }

    /**
     * The odds string is replayed as given; no formatting happens here.
     */
    public class SetOverallOddsCommand extends ViewCommand<SellaRioView> {
        public final String overallOdds;

        SetOverallOddsCommand(String overallOdds) {
            super("setOverallOdds", AddToEndSingleStrategy.class);
            this.overallOdds = overallOdds;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showOverallOds(overallOdds);
        }
    }

    /**
     * Both strings are stored and replaced together. showType("a","b") followed by
     * showType("c","d") replays only c and d.
     */
    public class SetBetTypeTextCommand extends ViewCommand<SellaRioView> {
        public final String betType;
        public final String text;

        SetBetTypeTextCommand(String betType, String text) {
            super("setBetTypeText", AddToEndSingleStrategy.class);
            this.betType = betType;
            this.text = text;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showType(betType, text);
        }
    }

    /**
     * Latest value only; a replay passes exactly the string last given to showBetAmount.
     */
    public class SetBetAmountCommand extends ViewCommand<SellaRioView> {
        public final String betAmount;

        SetBetAmountCommand(String betAmount) {
            super("setBetAmount", AddToEndSingleStrategy.class);
            this.betAmount = betAmount;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showBetAmount(betAmount);
        }
    }

    /**
     * showAmount("10") followed by showAmount("25") leaves a single command holding "25" in the
     * queue.
     */
    public class SetPotentialWinningAmountCommand extends ViewCommand<SellaRioView> {
        public final String potentialWinningAmount;

        SetPotentialWinningAmountCommand(String potentialWinningAmount) {
            super("setPotentialWinningAmount", AddToEndSingleStrategy.class);
            this.potentialWinningAmount = potentialWinningAmount;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showAmount(potentialWinningAmount);
        }
    }

    /**
     * Latest coupon id only, replayed with the other single-value commands in queue order.
     */
    public class SetCouponNumberCommand extends ViewCommand<SellaRioView> {
        public final String couponNumber;

        SetCouponNumberCommand(String couponNumber) {
            super("setCouponNumber", AddToEndSingleStrategy.class);
            this.couponNumber = couponNumber;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showCouponId(couponNumber);
        }
    }

    /**
     * Holds the BetEvents object given to showEventsUpdate; replay passes that same object again.
     */
    public class SetSucceedEventsCommand extends ViewCommand<SellaRioView> {
        public final BetEvents succeedEvents;

        SetSucceedEventsCommand(BetEvents succeedEvents) {
            super("setSucceedEvents", AddToEndSingleStrategy.class);
            this.succeedEvents = succeedEvents;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showEventsUpdate(succeedEvents);
        }
    }

    /**
     * No arguments. Because it is a separate class from the showEventsUpdate command, both can sit
     * in the queue at once and replay in the order they were last called.
     */
    public class DisableSucceedEventsCommand extends ViewCommand<SellaRioView> {
        DisableSucceedEventsCommand() {
            super("disableSucceedEvents", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Latest showEvents payload only; a new call removes the previous one of this class.
     */
    public class SetFailedEventsCommand extends ViewCommand<SellaRioView> {
        public final BetEvents failedEvents;

        SetFailedEventsCommand(BetEvents failedEvents) {
            super("setFailedEvents", AddToEndSingleStrategy.class);
            this.failedEvents = failedEvents;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showEvents(failedEvents);
        }
    }

    /**
     * No arguments; at most one instance stays queued, moved to the end on each call.
     */
    public class DisableFailedEventsCommand extends ViewCommand<SellaRioView> {
        DisableFailedEventsCommand() {
            super("disableFailedEvents", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showLoadingDone();
        }
    }

    /**
     * AddToEndStrategy appends on every call, so the queue grows and every position is replayed in
     * order. Scrolls to 4, 0 and 7 replay all three, ending at 7.
     */
    public class RemoveFailedEventCommand extends ViewCommand<SellaRioView> {
        public final int index;

        RemoveFailedEventCommand(int index) {
            super("removeFailedEvent", AddToEndStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.scrollToPosition(index);
        }
    }

    /**
     * Keyed by class only. The no-argument showError and showError(Throwable) use different
     * classes and strategies, so they do not replace each other.
     */
    public class SetupSingleBetLabelsCommand extends ViewCommand<SellaRioView> {
        SetupSingleBetLabelsCommand() {
            super("setupSingleBetLabels", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * At most one queued instance, replayed in its latest position.
     */
    public class SetupMultipleBetsLabelsCommand extends ViewCommand<SellaRioView> {
        SetupMultipleBetsLabelsCommand() {
            super("setupMultipleBetsLabels", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showEmptyState();
        }
    }

    /**
     * Shares its tag with the collapse command below. AddToEndSingleTagStrategy keeps only the
     * last of the two for the succeed list: expand, collapse, expand replays a single expand.
     */
    public class ExpandCollapseSucceedEventsCommand extends ViewCommand<SellaRioView> {
        ExpandCollapseSucceedEventsCommand() {
            super("expand_collapse_succeed_events", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.expandSucceedEvents();
        }
    }

    /**
     * The matching tag string is what makes collapse replace expand; changing either tag would let
     * both survive and replay.
     */
    public class ExpandCollapseSucceedEventsTagCommand extends ViewCommand<SellaRioView> {
        ExpandCollapseSucceedEventsTagCommand() {
            super("expand_collapse_succeed_events", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.collapseSucceedEvents();
        }
    }

    /**
     * Tagged separately from the succeed pair, so the failed list's expanded state is kept
     * independently of the succeed list's.
     */
    public class ExpandCollapseFailedEventsCommand extends ViewCommand<SellaRioView> {
        ExpandCollapseFailedEventsCommand() {
            super("expand_collapse_failed_events", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.collapseFailedEvents();
        }
    }

    /**
     * Same tag as the collapse command above, so whichever of collapseFailedEvents and
     * expandFailedEvents ran last is the one replayed.
     */
    public class ExpandCollapseFailedEventsTagCommand extends ViewCommand<SellaRioView> {
        ExpandCollapseFailedEventsTagCommand() {
            super("expand_collapse_failed_events", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.expandFailedEvents();
        }
    }

    /**
     * One entry per call, including repeated ids. Calls for ids 5, 9 and 5 replay all three, so
     * the second update for 5 is applied after the one for 9.
     */
    public class UpdateEventInsuranceCommand extends ViewCommand<SellaRioView> {
        public final long eventId;
        public final SellaRioAndScreenShotInfo insuranceInfo;

        UpdateEventInsuranceCommand(long eventId, SellaRioAndScreenShotInfo insuranceInfo) {
            super("updateEventInsurance", AddToEndStrategy.class);
            this.eventId = eventId;
            this.insuranceInfo = insuranceInfo;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showInsuranceInfo(eventId, insuranceInfo);
        }
    }

    /**
     * Latest info object only, unlike showInsuranceInfo, which keeps every call.
     */
    public class ShowSingleBetInsuranceCommand extends ViewCommand<SellaRioView> {
        public final SellaRioAndScreenShotInfo insuranceInfo;

        ShowSingleBetInsuranceCommand(SellaRioAndScreenShotInfo insuranceInfo) {
            super("showSingleBetInsurance", AddToEndSingleStrategy.class);
            this.insuranceInfo = insuranceInfo;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showScreenShotInfo(insuranceInfo);
        }
    }

    /**
     * One-shot: delivered once to the views present, or queued until a view attaches, then
     * removed.
     */
    public class ShowExpressBoosterTooltipCommand extends ViewCommand<SellaRioView> {
        ShowExpressBoosterTooltipCommand() {
            super("showLanneTroTooltip", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * The three ints are stored as one command, so a replay never mixes values from different
     * calls.
     */
    public class ShowProgressToGetFreebetCommand extends ViewCommand<SellaRioView> {
        public final int progress;
        public final int total;
        public final int goal;

        ShowProgressToGetFreebetCommand(int progress, int total, int goal) {
            super("showProgressToGetDradalor", AddToEndSingleStrategy.class);
            this.progress = progress;
            this.total = total;
            this.goal = goal;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showBetsCounts(progress, total, goal);
        }
    }

    /**
     * Shares the loading tag with the hide command below, so only the most recent showLoading or
     * hideLoading survives. Show followed by hide replays just the hide.
     */
    public class ShowLoadingCommand extends ViewCommand<SellaRioView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replacing the show command by tag keeps a recreated view from replaying showLoading after
     * loading has ended.
     */
    public class ShowLoadingTagCommand extends ViewCommand<SellaRioView> {

        ShowLoadingTagCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * One-shot: the error reaches the views once and is removed afterwards, so a view recreated
     * later does not show it again.
     */
    public class ShowErrorCommand extends ViewCommand<SellaRioView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SellaRioView mvpView) {
            mvpView.showError(error);
        }
    }


    // region ======================== OVERRIDE METHODS ===========================
    @Override
    public void dismiss() {
        // The command is created before the view check so that it reaches the queue even when no
        // view is attached.
        DismissCommand dismissCommand = new DismissCommand();
        // beforeApply lets the strategy edit the queue first; for this one-shot command it appends
        // the entry that afterApply later removes.
        viewCommands.beforeApply(dismissCommand);

        // Returning here skips afterApply, so the dismiss command stays queued and is applied once
        // the next view attaches.
        if (hasNotView()) {
            return;
        }

        // views holds every attached view; each receives the call directly rather than through the
        // command's apply.
        for (SellaRioView view : views) {
            view.dismiss();
        }

        // OneExecutionStateStrategy removes the command here, now that the attached views have
        // handled it.
        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void setInsuranceAvailable(boolean visible) {
        SetupScreenShotButtonCommand command = new SetupScreenShotButtonCommand(visible);
        // Any earlier command of this class is removed here, before the new one is appended.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.setInsuranceAvailable(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showScreenShotInfo(SellaRioAndScreenShotInfo screenShotInfo) {
        ShowSingleBetInsuranceCommand command = new ShowSingleBetInsuranceCommand(screenShotInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showScreenShotInfo(screenShotInfo);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEvents(BetEvents failedEvents) {
        SetFailedEventsCommand setFailedEventsCommand = new SetFailedEventsCommand(failedEvents);
        // Replaces the previous failed-events payload before forwarding, so replay holds at most
        // one.
        viewCommands.beforeApply(setFailedEventsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showEvents(failedEvents);
        }

        viewCommands.afterApply(setFailedEventsCommand);
    }

    @Override
    public void showEventsUpdate(BetEvents succeedEvents) {
        SetSucceedEventsCommand setSucceedEventsCommand = new SetSucceedEventsCommand(succeedEvents);
        viewCommands.beforeApply(setSucceedEventsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showEventsUpdate(succeedEvents);
        }

        viewCommands.afterApply(setSucceedEventsCommand);
    }

    @Override
    public void showError() {
        SetupSingleBetLabelsCommand setupSingleBetLabelsCommand = new SetupSingleBetLabelsCommand();
        // This no-argument showError keeps its latest entry through replay, while
        // showError(Throwable) is one-shot.
        viewCommands.beforeApply(setupSingleBetLabelsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showError();
        }

        viewCommands.afterApply(setupSingleBetLabelsCommand);
    }

    @Override
    public void showContent() {
        DisableSucceedEventsCommand disableSucceedEventsCommand = new DisableSucceedEventsCommand();
        viewCommands.beforeApply(disableSucceedEventsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(disableSucceedEventsCommand);
    }

    @Override
    public void hideProgress() {
        ShowExpressBoosterTooltipCommand command = new ShowExpressBoosterTooltipCommand();
        // Without an attached view this one-shot command waits in the queue; with views,
        // afterApply removes it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadingDone() {
        DisableFailedEventsCommand disableFailedEventsCommand = new DisableFailedEventsCommand();
        viewCommands.beforeApply(disableFailedEventsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showLoadingDone();
        }

        viewCommands.afterApply(disableFailedEventsCommand);
    }

    @Override
    public void scrollToPosition(int adapterPosition) {
        // Each position is appended whether or not a view is attached, so positions requested
        // while detached all replay later.
        RemoveFailedEventCommand removeFailedEventCommand = new RemoveFailedEventCommand(adapterPosition);
        viewCommands.beforeApply(removeFailedEventCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.scrollToPosition(adapterPosition);
        }

        viewCommands.afterApply(removeFailedEventCommand);
    }

    @Override
    public void showEmptyState() {
        SetupMultipleBetsLabelsCommand setupMultipleBetsLabelsCommand = new SetupMultipleBetsLabelsCommand();
        viewCommands.beforeApply(setupMultipleBetsLabelsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(setupMultipleBetsLabelsCommand);
    }

    @Override
    public void showBetsCounts(int coupons, int couponsToGet, int freebetAmount) {
        // The three counts travel together in one command so that replay restores a consistent
        // set.
        ShowProgressToGetFreebetCommand command =
                new ShowProgressToGetFreebetCommand(coupons, couponsToGet, freebetAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showBetsCounts(coupons, couponsToGet, freebetAmount);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // Removes any queued hideLoading or earlier showLoading sharing the loading tag, then
        // appends this one.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ShowLoadingTagCommand command = new ShowLoadingTagCommand();
        // Supersedes a queued showLoading by tag, so a view attaching after this call never starts
        // in a loading state.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is held by the command until it is delivered, then dropped from the queue
        // in afterApply.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowScreenShotSavedCommand command = new ShowScreenShotSavedCommand();
        // For SkipStrategy both queue calls do nothing; they stay here only to keep the shared
        // call order.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showType(String zero, String multiple) {
        SetBetTypeTextCommand setBetTypeTextCommand = new SetBetTypeTextCommand(zero, multiple);
        // Both strings go into one command, and a later call replaces the pair as a whole.
        viewCommands.beforeApply(setBetTypeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showType(zero, multiple);
        }

        viewCommands.afterApply(setBetTypeTextCommand);
    }

    @Override
    public void showAmount(String amount) {
        SetPotentialWinningAmountCommand command = new SetPotentialWinningAmountCommand(amount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showAmount(amount);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBetAmount(String amount) {
        SetBetAmountCommand setBetAmountCommand = new SetBetAmountCommand(amount);
        viewCommands.beforeApply(setBetAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showBetAmount(amount);
        }

        viewCommands.afterApply(setBetAmountCommand);
    }

    @Override
    public void showOverallOds(String overallOds) {
        SetOverallOddsCommand setOverallOddsCommand = new SetOverallOddsCommand(overallOds);
        viewCommands.beforeApply(setOverallOddsCommand);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showOverallOds(overallOds);
        }

        viewCommands.afterApply(setOverallOddsCommand);
    }

    @Override
    public void showBetsCount(String couponsCount) {
        SetSucceedEventsCountCommand command = new SetSucceedEventsCountCommand(couponsCount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showBetsCount(couponsCount);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCount(String count) {
        SetFailedEventsCountCommand command = new SetFailedEventsCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCouponId(String couponId) {
        SetCouponNumberCommand command = new SetCouponNumberCommand(couponId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showCouponId(couponId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void expandFailedEvents() {
        ExpandCollapseFailedEventsTagCommand command = new ExpandCollapseFailedEventsTagCommand();
        // The tag lookup removes a queued collapseFailedEvents, so only this expand is replayed.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.expandFailedEvents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void collapseFailedEvents() {
        ExpandCollapseFailedEventsCommand command = new ExpandCollapseFailedEventsCommand();
        // Replaces any queued expandFailedEvents by tag before forwarding.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.collapseFailedEvents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void expandSucceedEvents() {
        ExpandCollapseSucceedEventsCommand command = new ExpandCollapseSucceedEventsCommand();
        // Replaces any queued collapseSucceedEvents; the failed-list tag is untouched.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.expandSucceedEvents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void collapseSucceedEvents() {
        ExpandCollapseSucceedEventsTagCommand command = new ExpandCollapseSucceedEventsTagCommand();
        // After this call, replay shows the succeed list collapsed, whatever expand calls came
        // before.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.collapseSucceedEvents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInsuranceInfo(long id, SellaRioAndScreenShotInfo sellaRioAndScreenShotInfo) {
        // Appended on every call with its event id, so updates for different events all survive
        // replay.
        UpdateEventInsuranceCommand command = new UpdateEventInsuranceCommand(id, sellaRioAndScreenShotInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SellaRioView view : views) {
            view.showInsuranceInfo(id, sellaRioAndScreenShotInfo);
        }

        // AddToEndStrategy leaves the queue unchanged here; the entry appended in beforeApply
        // stays for replay.
        viewCommands.afterApply(command);
    }
    // endregion
}
