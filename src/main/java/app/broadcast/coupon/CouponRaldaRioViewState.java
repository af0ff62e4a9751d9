package app.broadcast.coupon;

import java.util.Iterator;
import java.util.Set;

import brarono.app.core.data.model.coupon.CouponSettingsRaldaRio;
import brarono.app.core.data.model.dradalor.Dradalor;

import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponRaldaRioView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import text.ResourceMessage;

/**
 * Generated view-state proxy for CouponRaldaRioView. Each view method wraps its arguments in
 * a command and passes it through viewCommands before and after sending it to the attached views,
 * so a view attached later can be replayed the commands the strategy kept. The strategy class
 * given to each command's constructor sets what is kept, and the tag sets which earlier commands
 * it replaces.
 */
public class CouponRaldaRioViewState extends MvpViewState<CouponRaldaRioView> implements CouponRaldaRioView {
    @Override
    public void showOrHideAmountView(boolean visible) {
        // beforeApply runs before the hasNotView check, so the command is queued under its
        // strategy even when no view is attached. That is what lets the view receive it when it
        // attaches.
        CouponRaldaRioViewState.ShowOrHideAmountViewCommand command = new CouponRaldaRioViewState.ShowOrHideAmountViewCommand(visible);
        (this.viewCommands).beforeApply(command);
        // With no view attached the method returns here and afterApply is not called. The command
        // stays wherever beforeApply left it.
        if (this.hasNotView()) return;

        // The same command arguments go to every attached view in turn. An exception from one view
        // stops the loop, and afterApply is then not reached.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showOrHideAmountView(visible);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setupView(CouponSettingsRaldaRio couponSettings) {
        // AddToEndSingleStrategy keeps only the newest setupView command, so a reattached view
        // replays the latest settings once and not every earlier call.
        CouponRaldaRioViewState.SetupViewCommand command = new CouponRaldaRioViewState.SetupViewCommand(couponSettings);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setupView(couponSettings);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showNoInternet() {
        // SkipStrategy: nothing is stored. With no view attached, the no-internet notice is lost
        // and not replayed later.
        CouponRaldaRioViewState.ShowNoInternetCommand command = new CouponRaldaRioViewState.ShowNoInternetCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showNoInternet();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setState(int state, int substate) {
        // Both ints are stored unchanged in SetStateCommand. This class gives them no range or
        // meaning.
        CouponRaldaRioViewState.SetStateCommand command = new CouponRaldaRioViewState.SetStateCommand(state, substate);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setState(state, substate);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showLoading() {
        CouponRaldaRioViewState.ShowLoadingCommand command = new CouponRaldaRioViewState.ShowLoadingCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showLoading();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // OneExecutionStateStrategy keeps the command until it has been delivered once, so an
        // error raised while no view is attached is shown on the next attach and then dropped.
        CouponRaldaRioViewState.ShowErrorCommand command = new CouponRaldaRioViewState.ShowErrorCommand(throwable);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showError(throwable);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void clearState() {
        CouponRaldaRioViewState.ClearStateCommand command = new CouponRaldaRioViewState.ClearStateCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.clearState();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void hideLoading() {
        CouponRaldaRioViewState.HideLoadingCommand command = new CouponRaldaRioViewState.HideLoadingCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.hideLoading();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showMaxAmount(String amount, float selectedAmount) {
        // Kept until delivered once. If hideMaxAmount is also queued before a view attaches, both
        // are delivered in call order, because these two commands have different tags.
        CouponRaldaRioViewState.ShowMaxAmountCommand command = new CouponRaldaRioViewState.ShowMaxAmountCommand(amount, selectedAmount);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showMaxAmount(amount, selectedAmount);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void approveDefaultAmounts(long firstAmount, long secondAmount, long thirdAmount) {
        // The three amounts are passed on in the same order. A pending command is delivered once
        // on attach and then discarded.
        CouponRaldaRioViewState.ApproveDefaultAmountsCommand command = new CouponRaldaRioViewState.ApproveDefaultAmountsCommand(firstAmount, secondAmount, thirdAmount);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.approveDefaultAmounts(firstAmount, secondAmount, thirdAmount);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setAcceptOdds(boolean enabled) {
        CouponRaldaRioViewState.SetAcceptOddsCommand command = new CouponRaldaRioViewState.SetAcceptOddsCommand(enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setAcceptOdds(enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage state, boolean enabled) {
        // Delivered once. Unlike the AddToEndSingle commands, an input state is not shown again
        // after the view is recreated.
        CouponRaldaRioViewState.ShowInputStateCommand command = new CouponRaldaRioViewState.ShowInputStateCommand(state, enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showInputState(state, enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void updateDradalorTime(long dradalorId, long time) {
        // Every call queues its own command while no view is attached. The tag is the same but
        // OneExecutionStateStrategy does not merge commands, so several timer updates for one
        // dradalorId can replay one after another.
        CouponRaldaRioViewState.UpdateDradalorTimeCommand command = new CouponRaldaRioViewState.UpdateDradalorTimeCommand(dradalorId, time);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.updateDradalorTime(dradalorId, time);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void removeDradalor(long dradalorId) {
        // Delivered once. If addDradalor and removeDradalor are both pending, they replay in call
        // order, which keeps the view's dradalor list consistent.
        CouponRaldaRioViewState.RemoveDradalorCommand command = new CouponRaldaRioViewState.RemoveDradalorCommand(dradalorId);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.removeDradalor(dradalorId);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showOddChangedDialog() {
        CouponRaldaRioViewState.ShowOddChangedDialogCommand command = new CouponRaldaRioViewState.ShowOddChangedDialogCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showOddChangedDialog();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void enableSendButton(boolean enabled) {
        CouponRaldaRioViewState.EnableSendButtonCommand command = new CouponRaldaRioViewState.EnableSendButtonCommand(enabled);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.enableSendButton(enabled);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setDradalor(Dradalor dradalor) {
        CouponRaldaRioViewState.SetDradalorCommand command = new CouponRaldaRioViewState.SetDradalorCommand(dradalor);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setDradalor(dradalor);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showMessageError(String message) {
        // SkipStrategy: the message reaches only views attached right now and is never stored.
        CouponRaldaRioViewState.ShowMessageErrorCommand command = new CouponRaldaRioViewState.ShowMessageErrorCommand(message);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showMessageError(message);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showUnknownError() {
        // SkipStrategy: dropped if no view is attached at the moment of the call.
        CouponRaldaRioViewState.ShowUnknownErrorCommand command = new CouponRaldaRioViewState.ShowUnknownErrorCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showUnknownError();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        // Queued until a view takes it once. A reload asked for in the background runs when the
        // view next attaches.
        CouponRaldaRioViewState.ReloadDataWhenViewIsForegroundCommand command = new CouponRaldaRioViewState.ReloadDataWhenViewIsForegroundCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.reloadDataWhenViewIsForeground();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void hideMaxAmount() {
        CouponRaldaRioViewState.HideMaxAmountCommand command = new CouponRaldaRioViewState.HideMaxAmountCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.hideMaxAmount();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setupOutcome(String title, String description, String outcomeCoefficient, String outcomeName, boolean acceptOdds) {
        // The newest outcome replaces any earlier queued one. A reattached view sees only the
        // latest title, coefficient and acceptOdds values.
        CouponRaldaRioViewState.SetupOutcomeCommand command = new CouponRaldaRioViewState.SetupOutcomeCommand(title, description, outcomeCoefficient, outcomeName, acceptOdds);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setupOutcome(title, description, outcomeCoefficient, outcomeName, acceptOdds);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void updateFreebetsSuitableness(Set<Long> suitableFreebets) {
        // The set reference is stored as given. If the caller changes the set later, a replay sees
        // the changed contents.
        CouponRaldaRioViewState.UpdateFreebetsSuitablenessCommand command = new CouponRaldaRioViewState.UpdateFreebetsSuitablenessCommand(suitableFreebets);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.updateFreebetsSuitableness(suitableFreebets);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showMinAmountError() {
        CouponRaldaRioViewState.ShowMinAmountErrorCommand command = new CouponRaldaRioViewState.ShowMinAmountErrorCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showMinAmountError();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showMaxAmountError() {
        CouponRaldaRioViewState.ShowMaxAmountErrorCommand command = new CouponRaldaRioViewState.ShowMaxAmountErrorCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showMaxAmountError();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void setStateText(String text) {
        CouponRaldaRioViewState.SetStateTextCommand command = new CouponRaldaRioViewState.SetStateTextCommand(text);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.setStateText(text);
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void resetState() {
        CouponRaldaRioViewState.ResetStateCommand command = new CouponRaldaRioViewState.ResetStateCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.resetState();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void showAvgAmountError() {
        CouponRaldaRioViewState.ShowAvgAmountErrorCommand command = new CouponRaldaRioViewState.ShowAvgAmountErrorCommand();
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.showAvgAmountError();
        }

        (this.viewCommands).afterApply(command);
    }

    @Override
    public void addDradalor(Dradalor dradalor) {
        // Delivered once and not merged, so each added dradalor replays separately, in the order
        // the calls were made.
        CouponRaldaRioViewState.AddDradalorCommand command = new CouponRaldaRioViewState.AddDradalorCommand(dradalor);
        (this.viewCommands).beforeApply(command);
        if (this.hasNotView()) return;

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponRaldaRioView view = (CouponRaldaRioView)iterator.next();
            view.addDradalor(dradalor);
        }

        (this.viewCommands).afterApply(command);
    }

    public class SetupViewCommand extends ViewCommand<CouponRaldaRioView> {
        /**
         * Public final fields are the argument values, kept for replay when the command is
         * applied.
         */
        public final CouponSettingsRaldaRio couponSettings;


        SetupViewCommand(CouponSettingsRaldaRio couponSettings) {
            super("setupView", AddToEndSingleStrategy.class);
            this.couponSettings = couponSettings;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setupView(this.couponSettings);
        }
    }

    public class SetupOutcomeCommand extends ViewCommand<CouponRaldaRioView> {
        public final String title;
        public final String description;
        public final String outcomeCoefficient;
        public final String outcomeName;
        public final boolean acceptOdds;


        SetupOutcomeCommand(String title, String description, String outcomeCoefficient, String outcomeName, boolean acceptOdds) {
            super("setupOutcome", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.outcomeCoefficient = outcomeCoefficient;
            this.outcomeName = outcomeName;
            this.acceptOdds = acceptOdds;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setupOutcome(this.title, this.description, this.outcomeCoefficient, this.outcomeName, this.acceptOdds);
        }
    }

    public class ShowOrHideAmountViewCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean visible;


        ShowOrHideAmountViewCommand(boolean visible) {
            super("showOrHideAmountView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showOrHideAmountView(this.visible);
        }
    }

    public class ShowInputStateCommand extends ViewCommand<CouponRaldaRioView> {
        public final ResourceMessage state;
        public final boolean enabled;


        ShowInputStateCommand(ResourceMessage state, boolean enabled) {
            // OneExecutionStateStrategy: after the first delivery this command leaves the queue,
            // so the input state is not restored on a later reattach.
            super("showInputState", OneExecutionStateStrategy.class);
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showInputState(this.state, this.enabled);
        }
    }

    public class UpdateFreebetsSuitablenessCommand extends ViewCommand<CouponRaldaRioView> {
        /**
         * This holds the caller's set, not a copy. Changes the caller makes after the call show up
         * when the command replays.
         */
        public final Set<Long> suitableFreebets;


        UpdateFreebetsSuitablenessCommand(Set<Long> suitableFreebets) {
            super("updateFreebetsSuitableness", AddToEndSingleStrategy.class);
            this.suitableFreebets = suitableFreebets;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.updateFreebetsSuitableness(this.suitableFreebets);
        }
    }

    public class SetStateCommand extends ViewCommand<CouponRaldaRioView> {
        public final int state;
        public final int substate;


        SetStateCommand(int state, int substate) {
            // The tag "state" is shared with ClearStateCommand, SetStateTextCommand,
            // ResetStateCommand and SetDradalorCommand. Under AddToEndSingleTagStrategy only the
            // newest command with this tag stays in the queue, so a later setDradalor drops an
            // earlier setState and the reverse. Changing this tag string splits that group and
            // lets several of these replay together.
            super("state", AddToEndSingleTagStrategy.class);
            this.state = state;
            this.substate = substate;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setState(this.state, this.substate);
        }
    }

    public class ClearStateCommand extends ViewCommand<CouponRaldaRioView> {
        ClearStateCommand() {
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.clearState();
        }
    }

    public class SetStateTextCommand extends ViewCommand<CouponRaldaRioView> {
        public final String text;


        SetStateTextCommand(String text) {
            super("state", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setStateText(this.text);
        }
    }

    public class ResetStateCommand extends ViewCommand<CouponRaldaRioView> {
        ResetStateCommand() {
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.resetState();
        }
    }

    public class SetDradalorCommand extends ViewCommand<CouponRaldaRioView> {
        public final Dradalor dradalor;


        SetDradalorCommand(Dradalor dradalor) {
            // SetDradalorCommand uses the "state" tag, not its own name, so it replaces and is
            // replaced by the setState, clearState, setStateText and resetState commands. A
            // reattached view gets only whichever of these five came last.
            super("state", AddToEndSingleTagStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setDradalor(this.dradalor);
        }
    }

    public class AddDradalorCommand extends ViewCommand<CouponRaldaRioView> {
        public final Dradalor dradalor;


        AddDradalorCommand(Dradalor dradalor) {
            // Each addDradalor stays queued until delivered once. Commands are not merged, so each
            // added dradalor is delivered separately.
            super("addDradalor", OneExecutionStateStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.addDradalor(this.dradalor);
        }
    }

    public class EnableSendButtonCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean enabled;


        EnableSendButtonCommand(boolean enabled) {
            super("enableSendButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.enableSendButton(this.enabled);
        }
    }

    public class UpdateDradalorTimeCommand extends ViewCommand<CouponRaldaRioView> {
        public final long dradalorId;
        public final long time;


        UpdateDradalorTimeCommand(long dradalorId, long time) {
            super("updateDradalorTime", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
            this.time = time;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.updateDradalorTime(this.dradalorId, this.time);
        }
    }

    public class RemoveDradalorCommand extends ViewCommand<CouponRaldaRioView> {
        public final long dradalorId;


        RemoveDradalorCommand(long dradalorId) {
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.removeDradalor(this.dradalorId);
        }
    }

    public class ShowMinAmountErrorCommand extends ViewCommand<CouponRaldaRioView> {
        ShowMinAmountErrorCommand() {
            super("showMinAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showMinAmountError();
        }
    }

    public class ShowAvgAmountErrorCommand extends ViewCommand<CouponRaldaRioView> {
        ShowAvgAmountErrorCommand() {
            super("showAvgAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showAvgAmountError();
        }
    }

    public class ShowMaxAmountErrorCommand extends ViewCommand<CouponRaldaRioView> {
        ShowMaxAmountErrorCommand() {
            super("showMaxAmountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showMaxAmountError();
        }
    }

    public class ApproveDefaultAmountsCommand extends ViewCommand<CouponRaldaRioView> {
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
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.approveDefaultAmounts(this.firstAmount, this.secondAmount, this.thirdAmount);
        }
    }

    public class ShowOddChangedDialogCommand extends ViewCommand<CouponRaldaRioView> {
        ShowOddChangedDialogCommand() {
            super("showOddChangedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showOddChangedDialog();
        }
    }

    public class ShowNoInternetCommand extends ViewCommand<CouponRaldaRioView> {
        ShowNoInternetCommand() {
            // SkipStrategy: applied only to views attached at the time of the call.
            super("showNoInternet", SkipStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showNoInternet();
        }
    }

    public class ShowMessageErrorCommand extends ViewCommand<CouponRaldaRioView> {
        public final String message;


        ShowMessageErrorCommand(String message) {
            // SkipStrategy: the message is not kept for views that attach later.
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showMessageError(this.message);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<CouponRaldaRioView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showUnknownError();
        }
    }

    public class SetAcceptOddsCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean enabled;


        SetAcceptOddsCommand(boolean enabled) {
            super("setAcceptOdds", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.setAcceptOdds(this.enabled);
        }
    }

    public class ShowMaxAmountCommand extends ViewCommand<CouponRaldaRioView> {
        public final String amount;
        public final float selectedAmount;


        ShowMaxAmountCommand(String amount, float selectedAmount) {
            super("showMaxAmount", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.selectedAmount = selectedAmount;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showMaxAmount(this.amount, this.selectedAmount);
        }
    }

    public class HideMaxAmountCommand extends ViewCommand<CouponRaldaRioView> {
        HideMaxAmountCommand() {
            super("hideMaxAmount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.hideMaxAmount();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CouponRaldaRioView> {
        HideLoadingCommand() {
            // HideLoadingCommand and ShowLoadingCommand share the "loading" tag, so only the
            // latest of the two is kept. A view attached after hideLoading does not replay an
            // earlier showLoading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CouponRaldaRioView> {
        ShowLoadingCommand() {
            // Same "loading" tag as HideLoadingCommand; a later hideLoading removes this command
            // from the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ReloadDataWhenViewIsForegroundCommand extends ViewCommand<CouponRaldaRioView> {
        ReloadDataWhenViewIsForegroundCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.reloadDataWhenViewIsForeground();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponRaldaRioView> {
        public final Throwable throwable;


        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponRaldaRioView mvpView) {
            mvpView.showError(this.throwable);
        }
    }
}
