/*
 * Records each call made on the coupon screen's view and forwards it, so that Moxy can replay the
 * call to a view that attaches later. Each interface method wraps its arguments in a nested
 * ViewCommand and hands it to viewCommands.beforeApply so the command's strategy can queue it. The
 * method returns early when no view is attached; otherwise it calls the same method on every
 * attached view and then hands the command to afterApply. The strategy named in each command's
 * constructor decides what stays queued: AddToEndSingle keeps the latest command of its class,
 * AddToEndSingleTag keeps the latest of its tag, OneExecution keeps a command until it has run
 * once, and Skip stores nothing.
 */
package app.coupon.system;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.coupon.CouponSettingsSystem;
import brarono.app.core.data.model.coupon.response.CouponBooster;
import brarono.app.core.data.model.coupon.response.PossibleType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import text.ResourceMessage;

/**
 * Extends Moxy's MvpViewState, which owns the views collection and the viewCommands queue used by
 * every method below. When a view attaches through the base class, the queued commands are applied
 * to it in queue order.
 */
public class CouponViewState extends MvpViewState<CouponSystemView> implements CouponSystemView {

    @Override
    public void showFreebetIds(Set<Long> outcomeIds) {
        // The command is built before the view check, because it is the record that lets this call
        // be replayed to a view that is not attached yet.
        UpdateSelectedOutcomesCommand command = new UpdateSelectedOutcomesCommand(outcomeIds);
        // beforeApply lets the strategy reshape the queue before delivery. For this AddToEndSingle
        // command, any earlier UpdateSelectedOutcomesCommand is dropped and this one is appended,
        // so calls with {1, 2} and then {3} leave only {3} for a later view.
        this.viewCommands.beforeApply(command);
        // With no view attached the method stops here and afterApply is skipped, so the command
        // stays wherever beforeApply placed it until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call, not only the first one.
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showFreebetIds(outcomeIds);
        }

        // afterApply runs only after delivery. For AddToEndSingle it leaves the command queued, so
        // a view that detaches and reattaches sees the latest selection again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNoInternet() {
        // ShowNoInternetCommand uses SkipStrategy, so neither apply step stores it. With no view
        // attached the notice is lost, and a view attaching later never sees it.
        ShowNoInternetCommand command = new ShowNoInternetCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showNoInternet();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onOddClick(String overallOdd) {
        // The argument is recorded in UpdateOverallOddCommand, whose AddToEndSingle strategy keeps
        // only the most recent overallOdd string for replay.
        UpdateOverallOddCommand command = new UpdateOverallOddCommand(overallOdd);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.onOddClick(overallOdd);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand shares the tag "loading" with HideLoadingCommand under
        // AddToEndSingleTagStrategy, so whichever of the two came last replaces the other. If
        // showLoading and then hideLoading are called while detached, only the hide is replayed.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // This is a OneExecution command. With no view attached the throwable waits in the queue
        // and is shown once on attach; afterApply then removes it, so a later reattach does not
        // show the error again.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Replaces any queued ShowLoadingCommand because both carry the "loading" tag, so a view
        // attaching after this call is told to hide loading, not to show it.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAmountLimits(long minAmount, long avgAmount, long maxAmount) {
        // The three limits travel together in ApproveDefaultAmountsCommand under OneExecution. If
        // (10, 50, 100) and then (20, 60, 120) arrive while detached, both are replayed in that
        // order, so the view ends on the second set.
        ApproveDefaultAmountsCommand command = new ApproveDefaultAmountsCommand(minAmount, avgAmount, maxAmount);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showAmountLimits(minAmount, avgAmount, maxAmount);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAcceptance(boolean acceptOdds) {
        // AddToEndSingle keeps only the last acceptOdds flag. If true and then false are sent,
        // only false is applied to a newly attached view.
        SetAcceptOddsCommand command = new SetAcceptOddsCommand(acceptOdds);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showAcceptance(acceptOdds);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTimeLeft(long startTime, long endTime) {
        // Both times are forwarded exactly as given, with no ordering or range check in this
        // class.
        UpdateFreebetTimeCommand command = new UpdateFreebetTimeCommand(startTime, endTime);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showTimeLeft(startTime, endTime);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCouponSettings(CouponSettingsSystem system) {
        // The settings object is stored in the command as the same reference passed in. Under
        // AddToEndSingle only the latest settings survive, and they are re-applied each time a
        // view attaches.
        SetupAmountViewCommand command = new SetupAmountViewCommand(system);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showCouponSettings(system);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage inputState) {
        // Under OneExecution the ResourceMessage is delivered once and then dropped, so a view
        // reattaching later does not see an old input state again.
        ShowOverallInputStateCommand command = new ShowOverallInputStateCommand(inputState);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showInputState(inputState);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void removeDradalor(long dradalorId) {
        // Each removal is queued separately under OneExecution. Removing ids 7 and 9 while
        // detached replays both removals, 7 first, when a view attaches.
        RemoveFreebetCommand command = new RemoveFreebetCommand(dradalorId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.removeDradalor(dradalorId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDialog() {
        // The dialog command carries no data and runs once per call. If three calls queue up while
        // detached, showDialog is applied three times on attach.
        ShowOddChangedDialogCommand command = new ShowOddChangedDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showDialog();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Only the last enabled flag is kept for replay. After calls of false, true and then
        // false, a view that attaches later starts with the button disabled.
        EnableSendButtonCommand command = new EnableSendButtonCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponSystemView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.setButtonEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void markFreebetUsed(long dradalorId) {
        // The command built here is ShowRejectFreebetDialogCommand, whose apply calls
        // markFreebetUsed, so it reaches the same view method as the live call below.
        ShowRejectFreebetDialogCommand command = new ShowRejectFreebetDialogCommand(dradalorId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponSystemView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.markFreebetUsed(dradalorId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPossibleTypes(List<PossibleType> possibleTypes, String freebetTitle) {
        // The freebetTitle argument is stored in the command's field named text. Because
        // AddToEndSingle keeps a single UpdatePossibleTypesCommand, the next call replaces the
        // list and the title together.
        UpdatePossibleTypesCommand command = new UpdatePossibleTypesCommand(possibleTypes, freebetTitle);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponSystemView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showPossibleTypes(possibleTypes, freebetTitle);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Sent under SkipStrategy with the tag showMessageError, so the message reaches only the
        // views attached now and is never kept for later ones.
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showUnknownError() {
        // Like showMessage, this is a Skip command, so the call has no effect at all when no view
        // is attached.
        ShowUnknownErrorCommand command = new ShowUnknownErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showUnknownError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        // Queued under OneExecution when no view is attached, so the reload request is applied
        // once to the next view that attaches and then removed.
        ReloadWhenForegroundCommand command = new ReloadWhenForegroundCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.reloadDataWhenViewIsForeground();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOutcomes(List<SelectedOutcome> outcomes, CouponBooster booster) {
        // Each call replaces the outcomes and the booster as a pair, so a view attaching later
        // receives only the last list and booster, applied together.
        ShowOutcomesCommand command = new ShowOutcomesCommand(outcomes, booster);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showOutcomes(outcomes, booster);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Each expand or collapse is queued under OneExecution. If true and then false are sent
        // while detached, both are replayed and the view ends collapsed.
        ExpandOrCollapseAmountViewCommand command = new ExpandOrCollapseAmountViewCommand(expanded);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.setExpanded(expanded);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMinAmountError() {
        // The min, max and average amount errors are separate OneExecution classes that queue
        // independently. If the min error and then the max error are raised while detached, both
        // are replayed in call order.
        ShowMinAmountErrorCommand command = new ShowMinAmountErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showMinAmountError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMaxAmountError() {
        // Runs once per call; after delivery afterApply removes the command, so a view attaching
        // later does not show this error.
        ShowMaxAmountErrorCommand command = new ShowMaxAmountErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showMaxAmountError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAvgAmountError() {
        // Same lifecycle as the min and max errors: it is queued when no view is attached and
        // removed once it has been applied.
        ShowAvgAmountErrorCommand command = new ShowAvgAmountErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<CouponSystemView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponSystemView view = iterator.next();
            view.showAvgAmountError();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the expanded flag so that apply can repeat the exact setExpanded call on a view that
     * attaches later.
     */
    public class ExpandOrCollapseAmountViewCommand extends ViewCommand<CouponSystemView> {
        public final boolean expanded;

        ExpandOrCollapseAmountViewCommand(boolean expanded) {
            super("expandOrCollapseAmountView", OneExecutionStateStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.setExpanded(this.expanded);
        }
    }

    /**
     * outcomes and booster are stored as the references passed in. If the caller later changes the
     * same list, a replay sees those changes.
     */
    public class ShowOutcomesCommand extends ViewCommand<CouponSystemView> {
        public final List<SelectedOutcome> outcomes;
        public final CouponBooster booster;

        ShowOutcomesCommand(List<SelectedOutcome> outcomes, CouponBooster booster) {
            super("showOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
            this.booster = booster;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showOutcomes(this.outcomes, this.booster);
        }
    }

    /**
     * Carries no data; the stored instance just re-invokes reloadDataWhenViewIsForeground on the
     * view it is applied to.
     */
    public class ReloadWhenForegroundCommand extends ViewCommand<CouponSystemView> {
        ReloadWhenForegroundCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.reloadDataWhenViewIsForeground();
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<CouponSystemView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showUnknownError();
        }
    }

    /**
     * The tag showMessageError differs from the view method name; apply still calls showMessage
     * with the stored text.
     */
    public class ShowMessageErrorCommand extends ViewCommand<CouponSystemView> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * The tag is showOddChangedDialog, while apply calls the view's argument-free showDialog.
     */
    public class ShowOddChangedDialogCommand extends ViewCommand<CouponSystemView> {
        ShowOddChangedDialogCommand() {
            super("showOddChangedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showDialog();
        }
    }

    /**
     * Holds the flag that apply passes to setButtonEnabled. AddToEndSingle matches on this class,
     * so at most one instance is queued.
     */
    public class EnableSendButtonCommand extends ViewCommand<CouponSystemView> {
        public final boolean enabled;

        EnableSendButtonCommand(boolean enabled) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.setButtonEnabled(this.enabled);
        }
    }

    public class ShowRejectFreebetDialogCommand extends ViewCommand<CouponSystemView> {
        public final long dradalorId;

        ShowRejectFreebetDialogCommand(long dradalorId) {
            // SkipStrategy: never stored, so a view that attaches later does not see this dradalor
            // marked by replay.
            super("showRejectDradalorDialog", SkipStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.markFreebetUsed(this.dradalorId);
        }
    }

    public class UpdateSelectedOutcomesCommand extends ViewCommand<CouponSystemView> {
        public final Set<Long> outcomeIds;

        UpdateSelectedOutcomesCommand(Set<Long> outcomeIds) {
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);
            this.outcomeIds = outcomeIds;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showFreebetIds(this.outcomeIds);
        }
    }

    public class ShowOverallInputStateCommand extends ViewCommand<CouponSystemView> {
        public final ResourceMessage inputState;

        ShowOverallInputStateCommand(ResourceMessage inputState) {
            super("showOverallInputState", OneExecutionStateStrategy.class);
            this.inputState = inputState;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showInputState(this.inputState);
        }
    }

    /**
     * Carries no data; which error appears depends only on the view method that apply calls.
     */
    public class ShowAvgAmountErrorCommand extends ViewCommand<CouponSystemView> {
        ShowAvgAmountErrorCommand() {
            super("showAvgAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showAvgAmountError();
        }
    }

    public class ShowMaxAmountErrorCommand extends ViewCommand<CouponSystemView> {
        ShowMaxAmountErrorCommand() {
            super("showMaxAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showMaxAmountError();
        }
    }

    public class ShowMinAmountErrorCommand extends ViewCommand<CouponSystemView> {
        ShowMinAmountErrorCommand() {
            super("showMinAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showMinAmountError();
        }
    }

    public class SetAcceptOddsCommand extends ViewCommand<CouponSystemView> {
        public final boolean acceptOdds;

        SetAcceptOddsCommand(boolean acceptOdds) {
            super("setAcceptOdds", AddToEndSingleStrategy.class);
            this.acceptOdds = acceptOdds;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showAcceptance(this.acceptOdds);
        }
    }

    /**
     * The fields keep the min, avg, max order of the showAmountLimits arguments, and apply passes
     * them back in that same order.
     */
    public class ApproveDefaultAmountsCommand extends ViewCommand<CouponSystemView> {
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
        public void apply(CouponSystemView view) {
            view.showAmountLimits(this.minAmount, this.avgAmount, this.maxAmount);
        }
    }

    public class RemoveFreebetCommand extends ViewCommand<CouponSystemView> {
        public final long dradalorId;

        RemoveFreebetCommand(long dradalorId) {
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.removeDradalor(this.dradalorId);
        }
    }

    public class UpdateFreebetTimeCommand extends ViewCommand<CouponSystemView> {
        public final long startTime;
        public final long endTime;

        UpdateFreebetTimeCommand(long startTime, long endTime) {
            // Each dradalor time update is delivered once. If several queue up while detached, all
            // are replayed in order.
            super("updateDradalorTime", OneExecutionStateStrategy.class);
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showTimeLeft(this.startTime, this.endTime);
        }
    }

    /**
     * The stored CouponSettingsSystem is applied again each time a view attaches, because
     * AddToEndSingle never removes the command after delivery.
     */
    public class SetupAmountViewCommand extends ViewCommand<CouponSystemView> {
        public final CouponSettingsSystem system;

        SetupAmountViewCommand(CouponSettingsSystem system) {
            super("setupAmountView", AddToEndSingleStrategy.class);
            this.system = system;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showCouponSettings(this.system);
        }
    }

    /**
     * text holds the value the public method receives as freebetTitle; apply passes it back as the
     * second argument.
     */
    public class UpdatePossibleTypesCommand extends ViewCommand<CouponSystemView> {
        public final List<PossibleType> possibleTypes;
        public final String text;

        UpdatePossibleTypesCommand(List<PossibleType> possibleTypes, String text) {
            super("updatePossibleTypes", AddToEndSingleStrategy.class);
            this.possibleTypes = possibleTypes;
            this.text = text;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showPossibleTypes(this.possibleTypes, this.text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CouponSystemView> {
        ShowLoadingCommand() {
            // This tag string must stay equal to HideLoadingCommand's tag. If the two differed,
            // show and hide would both be queued and replayed one after the other instead of
            // replacing each other.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CouponSystemView> {
        HideLoadingCommand() {
            // Must match ShowLoadingCommand's "loading" tag so that the last loading change is the
            // only one kept.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the Throwable until apply runs; under OneExecution it leaves the queue after its first
     * delivery.
     */
    public class ShowErrorCommand extends ViewCommand<CouponSystemView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showError(this.error);
        }
    }

    /**
     * apply calls onOddClick with the stored string, so a replay fires the same view callback as
     * the live call.
     */
    public class UpdateOverallOddCommand extends ViewCommand<CouponSystemView> {
        public final String overallOdd;

        UpdateOverallOddCommand(String overallOdd) {
            super("updateOverallOdd", AddToEndSingleStrategy.class);
            this.overallOdd = overallOdd;
        }

        @Override
        public void apply(CouponSystemView view) {
            view.onOddClick(this.overallOdd);
        }
    }

    public class ShowNoInternetCommand extends ViewCommand<CouponSystemView> {
        ShowNoInternetCommand() {
            super("showNoInternet", SkipStrategy.class);
        }

        @Override
        public void apply(CouponSystemView view) {
            view.showNoInternet();
        }
    }

    @Override
    public void clearInput() {
        // ClearInputCommand is a Skip command, so a view that attaches after this call gets no
        // clearInput.
        ClearInputCommand command = new ClearInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // From here on the methods loop over views with for-each instead of an explicit Iterator;
        // both forms visit every attached view.
        for (CouponSystemView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(command);
    }

    public class ClearInputCommand extends ViewCommand<CouponSystemView> {

        ClearInputCommand() {
            super("clearInput", SkipStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.clearInput();
        }
    }

    @Override
    public void showCurrencyLimits(String currency, float maxAmount) {
        // currency and the float maxAmount are queued once under OneExecution. The float is stored
        // unchanged, with no conversion to the long amounts used by showAmountLimits.
        ShowCurrencyLimitsCommand command = new ShowCurrencyLimitsCommand(currency, maxAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.showCurrencyLimits(currency, maxAmount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps both arguments so that apply can repeat showCurrencyLimits with the same currency and
     * float limit.
     */
    public class ShowCurrencyLimitsCommand extends ViewCommand<CouponSystemView> {
        public final String currency;
        public final float maxAmount;

        ShowCurrencyLimitsCommand(String currency, float maxAmount) {
            super("showCurrencyLimits", OneExecutionStateStrategy.class);
            this.currency = currency;
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.showCurrencyLimits(currency, maxAmount);
        }
    }

    @Override
    public void showEmptyState() {
        // The empty state is queued when no view is attached and applied once to the next view,
        // then removed.
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmptyStateCommand extends ViewCommand<CouponSystemView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void hideKeyboard() {
        // This is a Skip command, so only the views attached at call time are asked to hide the
        // keyboard and nothing is stored.
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<CouponSystemView> {

        HideKeyboardCommand() {
            super("hideKeyboard", SkipStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void showSuccess() {
        // Under OneExecution a success raised while detached is shown once on attach; a second
        // attach does not show it again.
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSuccessCommand extends ViewCommand<CouponSystemView> {

        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showInfo() {
        // Queued and removed like showSuccess: it is applied once, either now or on the next
        // attach.
        ShowInfoCommand command = new ShowInfoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.showInfo();
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<CouponSystemView> {

        ShowInfoCommand() {
            super("showInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.showInfo();
        }
    }

    @Override
    public void closeScreen() {
        // A close requested while no view is attached waits in the queue, runs on the next view
        // that attaches, and is then removed.
        CloseScreenCommand command = new CloseScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<CouponSystemView> {

        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void showSingleEvent() {
        // Queued commands of different classes share one ordered queue, so a showSingleEvent
        // issued after other OneExecution calls while detached is replayed after them.
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.showSingleEvent();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSingleEventCommand extends ViewCommand<CouponSystemView> {

        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    @Override
    public void animateContent() {
        // Order holds across classes here too. If closeScreen and then animateContent are called
        // while detached, the close is applied first, then the animation.
        AnimateContentCommand command = new AnimateContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CouponSystemView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    public class AnimateContentCommand extends ViewCommand<CouponSystemView> {

        AnimateContentCommand() {
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponSystemView mvpView) {
            mvpView.animateContent();
        }
    }
}
