/*
 * Records each call made on the express coupon view interface as a command and forwards it to
 * every attached view, so that a view attaching later can be brought up to date by replaying
 * stored commands. Every overridden method runs the same steps in the same order. It builds the
 * command, lets viewCommands.beforeApply place it in the queue, returns early if no view is
 * attached, calls the same method on each view in views, then calls viewCommands.afterApply. The
 * strategy and tag given to each command's super constructor decide whether a call is kept,
 * replaces an earlier one, runs once, or is dropped.
 */
package lk;

import java.util.List;
import java.util.Set;

import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.coupon.CouponSettingsExpress;
import brarono.app.core.data.model.coupon.response.CouponBooster;
import brarono.app.core.data.model.dradalor.Dradalor;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import text.ResourceMessage;

/**
 * Implementing ExpressCouponView lets this object be used wherever that interface is expected. The
 * type argument to MvpViewState types the inherited views set and viewCommands queue that every
 * method here shares.
 */
public class ExpressCouponViewState extends MvpViewState<ExpressCouponView> implements ExpressCouponView {

    @Override
    public void showFreebetIds(Set<Long> outcomeIds) {
        UpdateSelectedOutcomesCommand updateSelectedOutcomesCommand = new UpdateSelectedOutcomesCommand(outcomeIds);
        // beforeApply runs before the no-view check, so the call is stored even when nothing is
        // attached. With AddToEndSingleStrategy, an earlier UpdateSelectedOutcomesCommand is
        // removed first, so the queue holds one outcome id set.
        viewCommands.beforeApply(updateSelectedOutcomesCommand);

        // When no view is attached the method returns here and afterApply is skipped. The queued
        // command is replayed to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same Set reference the command stores; the constructor
        // keeps it without copying.
        for(ExpressCouponView view : views) {
            view.showFreebetIds(outcomeIds);
        }

        // afterApply gives the strategy its turn once the views have run. For
        // AddToEndSingleStrategy the command stays queued as the current state.
        viewCommands.afterApply(updateSelectedOutcomesCommand);
    }

    /**
     * Queue entry for showFreebetIds. AddToEndSingleStrategy matches earlier entries by command
     * class rather than tag. For example, calls with {1, 2} then {3} leave only the {3} command to
     * replay.
     */
    public class UpdateSelectedOutcomesCommand extends ViewCommand<ExpressCouponView> {
        public final Set<Long> outcomeIds;

        UpdateSelectedOutcomesCommand(Set<Long> outcomeIds) {
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);
            this.outcomeIds = outcomeIds;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showFreebetIds(outcomeIds);
        }
    }

    @Override
    public void showNoInternet() {

        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        // SkipStrategy never adds the command to the queue. If no view is attached at this moment,
        // the no-internet notice is not shown later on attach.
        viewCommands.beforeApply(showNoInternetCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showNoInternet();
        }

        viewCommands.afterApply(showNoInternetCommand);
    }

    /**
     * Carries no data. beforeApply and afterApply still need an instance even though SkipStrategy
     * stores nothing.
     */
    public class ShowNoInternetCommand extends ViewCommand<ExpressCouponView> {
        ShowNoInternetCommand() {
            super("showNoInternet", SkipStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showNoInternet();
        }
    }

    @Override
    public void onOddClick(String overallOdd) {

        UpdateOverallOddCommand updateOverallOddCommand = new UpdateOverallOddCommand(overallOdd);
        // The overall odd text is kept as the only UpdateOverallOddCommand in the queue. After
        // calls with "2.10" and then "3.40", a view attaching later receives "3.40" alone.
        viewCommands.beforeApply(updateOverallOddCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.onOddClick(overallOdd);
        }

        viewCommands.afterApply(updateOverallOddCommand);
    }

    /**
     * Holds the overall odd text exactly as passed; nothing here parses or checks it before the
     * view gets it.
     */
    public class UpdateOverallOddCommand extends ViewCommand<ExpressCouponView> {
        public final String overallOdd;

        UpdateOverallOddCommand(String overallOdd) {
            super("updateOverallOdd", AddToEndSingleStrategy.class);
            this.overallOdd = overallOdd;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.onOddClick(overallOdd);
        }
    }
    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued under the tag "loading", which ShowLoadingProgressCommand from hideLoading also
        // uses. Whichever of the two was called last is the only one kept.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * AddToEndSingleTagStrategy removes any queued command whose tag equals "loading", whatever
     * its class. So showLoading then hideLoading leaves only the hide command, and a view
     * attaching afterwards gets no loading indicator. Changing either tag would let both survive.
     */
    public class ShowLoadingCommand extends ViewCommand<ExpressCouponView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showLoading();
        }
    }
    @Override
    public void showFreebetActive(long dradalorId) {

        ActiveFreebetCommand activeFreebetCommand = new ActiveFreebetCommand(dradalorId);
        // This command and the one built by hideFreebetActive sit in a single tag slot. For
        // example, showFreebetActive(7) then hideFreebetActive(7) while detached replays only
        // hideFreebetActive(7).
        viewCommands.beforeApply(activeFreebetCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showFreebetActive(dradalorId);
        }

        viewCommands.afterApply(activeFreebetCommand);
    }
    public class ActiveFreebetCommand extends ViewCommand<ExpressCouponView> {
        /**
         * The id passed to showFreebetActive, replayed as is. Nothing here compares it with the
         * dradalor given to applyDradalor.
         */
        public final long dradalorId;

        ActiveFreebetCommand(long dradalorId) {
            // The "active_dradalor" tag is shared with SetActiveFreebetCommand. A call to
            // showActiveDradalor or setActiveDradalor drops any queued command with that tag, so
            // only the last active dradalor id is replayed. Keep both tags in step.
            super("active_dradalor", AddToEndSingleTagStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showFreebetActive(dradalorId);
        }
    }

    @Override
    public void showError(Throwable error) {

        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        // OneExecutionStateStrategy adds the command here, and afterApply removes it once the
        // views have run, so an error is shown once. If no view is attached, it waits in the
        // queue, is shown to the next view that attaches, and is then removed.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Keeps the Throwable reference. Several errors raised while detached are each queued and
     * replayed in call order, because this strategy does not replace earlier entries.
     */
    public class ShowErrorCommand extends ViewCommand<ExpressCouponView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void reloadDataWhenViewIsForeground() {

        ReloadDataWhenViewIsForegroundCommand reloadDataWhenViewIsForegroundCommand = new ReloadDataWhenViewIsForegroundCommand();
        // Queued once per call. Two calls while no view is attached produce two replays on attach,
        // since OneExecutionStateStrategy does not collapse duplicates.
        viewCommands.beforeApply(reloadDataWhenViewIsForegroundCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.reloadDataWhenViewIsForeground();
        }

        viewCommands.afterApply(reloadDataWhenViewIsForegroundCommand);
    }

    public class ReloadDataWhenViewIsForegroundCommand extends ViewCommand<ExpressCouponView> {
        ReloadDataWhenViewIsForegroundCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.reloadDataWhenViewIsForeground();
        }
    }

    @Override
    public void showUnknownError() {

        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
        // Dropped when no view is attached, because SkipStrategy neither stores nor replays it. By
        // contrast, showError waits in the queue.
        viewCommands.beforeApply(showUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showUnknownError();
        }

        viewCommands.afterApply(showUnknownErrorCommand);
    }

    public class ShowUnknownErrorCommand extends ViewCommand<ExpressCouponView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showUnknownError();
        }
    }

    @Override
    public void hideLoading() {

        // Built for hideLoading and replayed through hideLoading. Its "loading" tag makes it
        // replace a queued ShowLoadingCommand.
        ShowLoadingProgressCommand showLoadingProgressCommand = new ShowLoadingProgressCommand();
        viewCommands.beforeApply(showLoadingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(showLoadingProgressCommand);
    }

    /**
     * A later showLoading removes this command in turn, so the queue holds at most one entry
     * tagged "loading" at any time.
     */
    public class ShowLoadingProgressCommand extends ViewCommand<ExpressCouponView> {
        ShowLoadingProgressCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showAcceptance(boolean acceptOdds) {

        SetAcceptOddsCommand setAcceptOddsCommand = new SetAcceptOddsCommand(acceptOdds);
        // Only the newest acceptance flag is kept. Calling with true and then false leaves false
        // for a view that attaches later.
        viewCommands.beforeApply(setAcceptOddsCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showAcceptance(acceptOdds);
        }

        viewCommands.afterApply(setAcceptOddsCommand);
    }

    /**
     * Holds the flag exactly as passed to showAcceptance; apply hands it back unchanged.
     */
    public class SetAcceptOddsCommand extends ViewCommand<ExpressCouponView> {
        public final boolean acceptOdds;

        SetAcceptOddsCommand(boolean acceptOdds) {
            super("setAcceptOdds", AddToEndSingleStrategy.class);
            this.acceptOdds = acceptOdds;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showAcceptance(acceptOdds);
        }
    }

    @Override
    public void applyDradalor(Dradalor dradalor) {

        AddFreebetCommand addFreebetCommand = new AddFreebetCommand(dradalor);
        // Attached views receive every applyDradalor call right away. Only the queue is narrowed
        // to the latest dradalor.
        viewCommands.beforeApply(addFreebetCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.applyDradalor(dradalor);
        }

        viewCommands.afterApply(addFreebetCommand);
    }

    /**
     * Holds the Dradalor by reference, and apply hands that same object to the view.
     */
    public class AddFreebetCommand extends ViewCommand<ExpressCouponView> {
        public final Dradalor dradalor;

        AddFreebetCommand(Dradalor dradalor) {
            // With AddToEndSingleStrategy only the latest addDradalor survives in the queue. If
            // several freebets are added while no view is attached, a reattached view receives
            // only the last one.
            super("addDradalor", AddToEndSingleStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.applyDradalor(dradalor);
        }
    }

    @Override
    public void removeDradalor(long dradalorId) {

        RemoveFreebetCommand removeFreebetCommand = new RemoveFreebetCommand(dradalorId);
        // Removals are queued one per call, and each leaves the queue after it has run once.
        // Several removals made while detached are therefore all delivered in call order.
        viewCommands.beforeApply(removeFreebetCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.removeDradalor(dradalorId);
        }

        viewCommands.afterApply(removeFreebetCommand);
    }

    /**
     * The long id is stored as given; apply passes it back to removeDradalor without any lookup.
     */
    public class RemoveFreebetCommand extends ViewCommand<ExpressCouponView> {
        public final long dradalorId;

        RemoveFreebetCommand(long dradalorId) {
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.removeDradalor(dradalorId);
        }
    }

    @Override
    public void hideFreebetActive(long dradalorId) {

        // Replays through hideFreebetActive, as apply shows. The shared "active_dradalor" tag
        // means a later showFreebetActive removes this entry from the queue.
        SetActiveFreebetCommand setActiveFreebetCommand = new SetActiveFreebetCommand(dradalorId);
        viewCommands.beforeApply(setActiveFreebetCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.hideFreebetActive(dradalorId);
        }

        viewCommands.afterApply(setActiveFreebetCommand);
    }

    public class SetActiveFreebetCommand extends ViewCommand<ExpressCouponView> {
        public final long dradalorId;

        /**
         * The id kept here is the one passed to hideFreebetActive; it need not equal the id of the
         * command it replaced.
         */
        SetActiveFreebetCommand(long dradalorId) {
            // This command uses the same "active_dradalor" tag as ActiveFreebetCommand, so the two
            // replace each other in the queue. For example, showActiveDradalor(3) followed by
            // setActiveDradalor(5) leaves only setActiveDradalor(5) to replay.
            super("active_dradalor", AddToEndSingleTagStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.hideFreebetActive(dradalorId);
        }
    }

    @Override
    public void showTimeLeft(long startMillis, long endMillis) {

        // Both millisecond values are stored and passed on unchanged. Nothing here checks that
        // startMillis comes before endMillis.
        UpdateFreebetTimeCommand updateFreebetTimeCommand = new UpdateFreebetTimeCommand(startMillis, endMillis);
        viewCommands.beforeApply(updateFreebetTimeCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showTimeLeft(startMillis, endMillis);
        }

        viewCommands.afterApply(updateFreebetTimeCommand);
    }

    /**
     * OneExecutionStateStrategy keeps every pending time update. Three calls while detached replay
     * three times on attach, oldest first, so the last one run carries the newest range.
     */
    public class UpdateFreebetTimeCommand extends ViewCommand<ExpressCouponView> {
        public final long startTime;
        public final long endTime;

        UpdateFreebetTimeCommand(long startTime, long endTime) {
            super("updateDradalorTime", OneExecutionStateStrategy.class);
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showTimeLeft(startTime, endTime);
        }
    }

    @Override
    public void showCurrencyLimits(String maxAmountText, float maxAmountValue) {

        // The text and the float value travel in one command, so a replay never pairs a newer text
        // with an older value.
        ShowMaxAmountCommand showMaxAmountCommand = new ShowMaxAmountCommand(maxAmountText, maxAmountValue);
        viewCommands.beforeApply(showMaxAmountCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showCurrencyLimits(maxAmountText, maxAmountValue);
        }

        viewCommands.afterApply(showMaxAmountCommand);
    }

    /**
     * One-shot. A limit shown while detached is delivered once to the next attached view and then
     * leaves the queue.
     */
    public class ShowMaxAmountCommand extends ViewCommand<ExpressCouponView> {
        public final String maxAmountText;
        public final float maxAmountValue;

        ShowMaxAmountCommand(String maxAmountText, float maxAmountValue) {
            super("showMaxAmount", OneExecutionStateStrategy.class);
            this.maxAmountText = maxAmountText;
            this.maxAmountValue = maxAmountValue;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showCurrencyLimits(maxAmountText, maxAmountValue);
        }
    }

    @Override
    public void clearInput() {

        // Queued once and removed after it runs. No shared tag or class links it to
        // ShowMaxAmountCommand, so a pending showCurrencyLimits entry stays queued after this
        // call.
        HideMaxAmountCommand hideMaxAmountCommand = new HideMaxAmountCommand();
        viewCommands.beforeApply(hideMaxAmountCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(hideMaxAmountCommand);
    }

    public class HideMaxAmountCommand extends ViewCommand<ExpressCouponView> {
        HideMaxAmountCommand() {
            super("hideMaxAmount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.clearInput();
        }
    }

    @Override
    public void showOutcomes(List<SelectedOutcome> outcomes, CouponBooster booster) {

        // The outcome list and booster form one latest-state entry. A new call removes the
        // previous ShowOutcomesCommand, so a reattached view gets only the current pair.
        ShowOutcomesCommand showOutcomesCommand = new ShowOutcomesCommand(outcomes, booster);
        viewCommands.beforeApply(showOutcomesCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showOutcomes(outcomes, booster);
        }

        viewCommands.afterApply(showOutcomesCommand);
    }

    /**
     * Stores the list and booster references; the view later receives these exact objects.
     */
    public class ShowOutcomesCommand extends ViewCommand<ExpressCouponView> {
        public final List<SelectedOutcome> outcomes;
        public final CouponBooster booster;

        ShowOutcomesCommand(List<SelectedOutcome> outcomes, CouponBooster booster) {
            super("showOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
            this.booster = booster;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showOutcomes(outcomes, booster);
        }
    }

    @Override
    public void setExpanded(boolean wasExpanded) {

        // The flag passed as wasExpanded is stored in the field expanded and passed straight back.
        // Because it runs once per call, a view attaching after it has run does not get the
        // expanded state.
        ExpandOrCollapseAmountViewCommand expandOrCollapseAmountViewCommand = new ExpandOrCollapseAmountViewCommand(wasExpanded);
        viewCommands.beforeApply(expandOrCollapseAmountViewCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.setExpanded(wasExpanded);
        }

        viewCommands.afterApply(expandOrCollapseAmountViewCommand);
    }

    public class ExpandOrCollapseAmountViewCommand extends ViewCommand<ExpressCouponView> {
        public final boolean expanded;

        ExpandOrCollapseAmountViewCommand(boolean expanded) {
            super("expandOrCollapseAmountView", OneExecutionStateStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.setExpanded(expanded);
        }
    }

    @Override
    public void onOutcomesChanged(Set<Long> outcomeIds) {

        // Shares the Set type with showFreebetIds but uses a separate command class. Since
        // AddToEndSingleStrategy dedupes by class, each of the two keeps its own latest set in the
        // queue.
        UpdateFreebetsSuitablenessCommand updateFreebetsSuitablenessCommand = new UpdateFreebetsSuitablenessCommand(outcomeIds);
        viewCommands.beforeApply(updateFreebetsSuitablenessCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.onOutcomesChanged(outcomeIds);
        }

        viewCommands.afterApply(updateFreebetsSuitablenessCommand);
    }

    public class UpdateFreebetsSuitablenessCommand extends ViewCommand<ExpressCouponView> {
        public final Set<Long> outcomeIds;

        UpdateFreebetsSuitablenessCommand(Set<Long> outcomeIds) {
            // The single-state rule keeps only the most recent outcome id set for dradalor
            // suitableness. An empty set is stored and replayed like any other set.
            super("updateFreebetsSuitableness", AddToEndSingleStrategy.class);
            this.outcomeIds = outcomeIds;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.onOutcomesChanged(outcomeIds);
        }
    }

    @Override
    public void showDialog() {

        // One-shot. It stays pending until a view receives it and is then removed, so a view
        // attaching after that does not show the dialog again.
        ShowOddChangedDialogCommand showOddChangedDialogCommand = new ShowOddChangedDialogCommand();
        viewCommands.beforeApply(showOddChangedDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showDialog();
        }

        viewCommands.afterApply(showOddChangedDialogCommand);
    }

    public class ShowOddChangedDialogCommand extends ViewCommand<ExpressCouponView> {
        ShowOddChangedDialogCommand() {
            super("showOddChangedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showDialog();
        }
    }

    @Override
    public void showAmountLimits(long first, long second, long third) {

        // The three amounts are stored by position: first, second and third map to firstAmount,
        // secondAmount and thirdAmount, and come back in that order on replay.
        ApproveDefaultAmountsCommand approveDefaultAmountsCommand = new ApproveDefaultAmountsCommand(first, second, third);
        viewCommands.beforeApply(approveDefaultAmountsCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showAmountLimits(first, second, third);
        }

        viewCommands.afterApply(approveDefaultAmountsCommand);
    }

    /**
     * Each call queues its own entry, so several sets of amounts sent while detached are all
     * replayed, the newest last.
     */
    public class ApproveDefaultAmountsCommand extends ViewCommand<ExpressCouponView> {
        public final long firstAmount;
        public final long secondAmount;
        public final long thirdAmount;

        ApproveDefaultAmountsCommand(long firstAmount, long secondAmount, long thirdAmount) {
            super("approveDefaultAmounts", OneExecutionStateStrategy.class);
            this.firstAmount = firstAmount;
            this.secondAmount = secondAmount;
            this.thirdAmount = thirdAmount;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showAmountLimits(firstAmount, secondAmount, thirdAmount);
        }
    }

    @Override
    public void showMinAmountError() {

        ShowMinAmountErrorCommand showMinAmountErrorCommand = new ShowMinAmountErrorCommand();
        // The min, max and average amount errors are separate one-shot commands with distinct
        // classes and tags, so none cancels another. If showMinAmountError and showMaxAmountError
        // both run while detached, both are shown on attach in that order.
        viewCommands.beforeApply(showMinAmountErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showMinAmountError();
        }

        viewCommands.afterApply(showMinAmountErrorCommand);
    }

    public class ShowMinAmountErrorCommand extends ViewCommand<ExpressCouponView> {
        ShowMinAmountErrorCommand() {
            super("showMinAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showMinAmountError();
        }
    }

    @Override
    public void showMaxAmountError() {

        ShowMaxAmountErrorCommand showMaxAmountErrorCommand = new ShowMaxAmountErrorCommand();
        // A pending max amount error stays queued even after a later setButtonEnabled or
        // showInputState call, since those use other commands.
        viewCommands.beforeApply(showMaxAmountErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showMaxAmountError();
        }

        viewCommands.afterApply(showMaxAmountErrorCommand);
    }

    public class ShowMaxAmountErrorCommand extends ViewCommand<ExpressCouponView> {
        ShowMaxAmountErrorCommand() {
            super("showMaxAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showMaxAmountError();
        }
    }

    @Override
    public void showAvgAmountError() {

        ShowAvgAmountErrorCommand showAvgAmountErrorCommand = new ShowAvgAmountErrorCommand();
        // Same one-shot handling as the min and max amount errors: kept until one view has run it,
        // then removed.
        viewCommands.beforeApply(showAvgAmountErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showAvgAmountError();
        }

        viewCommands.afterApply(showAvgAmountErrorCommand);
    }

    public class ShowAvgAmountErrorCommand extends ViewCommand<ExpressCouponView> {
        ShowAvgAmountErrorCommand() {
            super("showAvgAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showAvgAmountError();
        }
    }

    @Override
    public void setButtonEnabled(boolean enable) {

        EnableSendButtonCommand enableSendButtonCommand = new EnableSendButtonCommand(enable);
        // The send button flag is latest-state. Calls with true, false, true while detached leave
        // one command holding true.
        viewCommands.beforeApply(enableSendButtonCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.setButtonEnabled(enable);
        }

        viewCommands.afterApply(enableSendButtonCommand);
    }

    public class EnableSendButtonCommand extends ViewCommand<ExpressCouponView> {
        public final boolean enabled;

        EnableSendButtonCommand(boolean enabled) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.setButtonEnabled(enabled);
        }
    }

    /**
     * Unlike setButtonEnabled, each input state message is one-shot. Every message queued while
     * detached is replayed in order, and none remains for views attaching after that.
     */
    @Override
    public void showInputState(ResourceMessage message) {

        ShowOverallInputStateCommand showOverallInputStateCommand = new ShowOverallInputStateCommand(message);
        viewCommands.beforeApply(showOverallInputStateCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showInputState(message);
        }

        viewCommands.afterApply(showOverallInputStateCommand);
    }

    public class ShowOverallInputStateCommand extends ViewCommand<ExpressCouponView> {
        public final ResourceMessage inputState;

        ShowOverallInputStateCommand(ResourceMessage inputState) {
            super("showOverallInputState", OneExecutionStateStrategy.class);
            this.inputState = inputState;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showInputState(inputState);
        }
    }

    @Override
    public void markFreebetUsed(long id) {

        // SkipStrategy means the id reaches only views attached at the moment of the call; nothing
        // is stored for replay.
        ShowRejectFreebetDialogCommand showRejectFreebetDialogCommand = new ShowRejectFreebetDialogCommand(id);
        viewCommands.beforeApply(showRejectFreebetDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.markFreebetUsed(id);
        }

        viewCommands.afterApply(showRejectFreebetDialogCommand);
    }

    public class ShowRejectFreebetDialogCommand extends ViewCommand<ExpressCouponView> {
        public final long dradalorId;

        /**
         * Stores the id in the field dradalorId, and apply forwards it to markFreebetUsed.
         */
        ShowRejectFreebetDialogCommand(long dradalorId) {
            super("showRejectDradalorDialog", SkipStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.markFreebetUsed(dradalorId);
        }
    }

    @Override
    public void showCouponSettings(CouponSettingsExpress settings) {

        SetupAmountViewCommand setupAmountViewCommand = new SetupAmountViewCommand(settings);
        // Settings are latest-state. The queue keeps the most recent CouponSettingsExpress, so any
        // view attaching later is set up with it.
        viewCommands.beforeApply(setupAmountViewCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showCouponSettings(settings);
        }

        viewCommands.afterApply(setupAmountViewCommand);
    }

    public class SetupAmountViewCommand extends ViewCommand<ExpressCouponView> {
        public final CouponSettingsExpress express;

        SetupAmountViewCommand(CouponSettingsExpress express) {
            super("setupAmountView", AddToEndSingleStrategy.class);
            this.express = express;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showCouponSettings(express);
        }
    }

    @Override
    public void scrollToBoosterView() {

        ShowExpressBoosterTooltipCommand showExpressBoosterTooltipCommand = new ShowExpressBoosterTooltipCommand();
        // One-shot. A scroll requested while no view is attached happens once, when a view
        // attaches.
        viewCommands.beforeApply(showExpressBoosterTooltipCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.scrollToBoosterView();
        }

        viewCommands.afterApply(showExpressBoosterTooltipCommand);
    }

    public class ShowExpressBoosterTooltipCommand extends ViewCommand<ExpressCouponView> {
        ShowExpressBoosterTooltipCommand() {
            super("showLanneTroTooltip", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.scrollToBoosterView();
        }
    }

    @Override
    public void setLoadingVisible(boolean visibility) {

        ShowExpressBoosterCommand showExpressBoosterCommand = new ShowExpressBoosterCommand(visibility);
        // Only the last visibility flag is replayed, matched by class. Its tag is not "loading",
        // so the tag-based replacement done by showLoading and hideLoading does not touch it.
        viewCommands.beforeApply(showExpressBoosterCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.setLoadingVisible(visibility);
        }

        viewCommands.afterApply(showExpressBoosterCommand);
    }

    public class ShowExpressBoosterCommand extends ViewCommand<ExpressCouponView> {
        public final boolean visible;

        ShowExpressBoosterCommand(boolean visible) {
            super("showLanneTro", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.setLoadingVisible(visible);
        }
    }

    @Override
    public void showMessage(String error) {

        // SkipStrategy: the message is shown only to views attached now and is not stored.
        ShowMessageErrorCommand showMessageErrorCommand = new ShowMessageErrorCommand(error);
        viewCommands.beforeApply(showMessageErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ExpressCouponView view : views) {
            view.showMessage(error);
        }

        viewCommands.afterApply(showMessageErrorCommand);
    }

    /**
     * Holds the string passed to showMessage, under the field name message; apply returns it as
     * is.
     */
    public class ShowMessageErrorCommand extends ViewCommand<ExpressCouponView> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void animateContent() {
        AnimateContentCommand command = new AnimateContentCommand();
        // One-shot. If queued while detached, it runs once on attach and then leaves the queue.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    public class AnimateContentCommand extends ViewCommand<ExpressCouponView> {

        AnimateContentCommand() {
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.animateContent();
        }
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        // Closing is one-shot. A request made while no view is attached is carried out by the next
        // view that attaches and then removed.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<ExpressCouponView> {

        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        // SkipStrategy: with no attached view nothing is stored, and a view attaching later does
        // not receive this call.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<ExpressCouponView> {

        HideKeyboardCommand() {
            super("hideKeyboard", SkipStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void showInfo() {
        ShowInfoCommand command = new ShowInfoCommand();
        // One-shot, and each call adds its own entry. Two calls while detached show the info twice
        // on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.showInfo();
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<ExpressCouponView> {

        ShowInfoCommand() {
            super("showInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showInfo();
        }
    }

    @Override
    public void showSingleEvent() {
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        // One-shot. Removed from the queue after the first view that receives it has run it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.showSingleEvent();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSingleEventCommand extends ViewCommand<ExpressCouponView> {

        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        // A success sent while detached waits in the queue beside any pending one-shot commands,
        // such as showError. They replay in the order they were queued.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSuccessCommand extends ViewCommand<ExpressCouponView> {

        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        // The empty state is one-shot and does not replace a queued ShowOutcomesCommand, which is
        // latest-state. On attach, both run in queue order.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpressCouponView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmptyStateCommand extends ViewCommand<ExpressCouponView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpressCouponView mvpView) {
            mvpView.showEmptyState();
        }
    }
}
