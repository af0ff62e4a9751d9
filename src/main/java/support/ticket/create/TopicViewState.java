/*
 * Records each call made to a SupportTicketCreateView and forwards it to whichever views are
 * attached, so a view that attaches later can be brought up to date. Each interface method wraps
 * its arguments in a ViewCommand and queues it through beforeApply. It then calls the same method
 * on every attached view and finally calls afterApply. The strategy named in each command decides
 * what the queue keeps: one-shot commands are dropped once delivered, while the loading pair and
 * the topic-field flag keep only their latest state.
 */
package support.ticket.create;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends Moxy's MvpViewState, which supplies the views collection, the viewCommands queue and
 * hasNotView; every method here keeps the same order of beforeApply, delivery, afterApply.
 */
public class TopicViewState extends MvpViewState<SupportTicketCreateView> implements SupportTicketCreateView {

    @Override
    public void showTicketSent() {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached; under OneExecutionStateStrategy it stays queued and is replayed to the next
        // view that attaches.
        this.viewCommands.beforeApply(showSuccessCommand);

        // With no view attached the method returns before afterApply, which is what keeps a
        // one-shot command pending instead of removing it.
        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showTicketSent();
        }

        // For a one-shot command, afterApply removes it from the queue once every attached view
        // has received it, so it is not replayed on reattach.
        this.viewCommands.afterApply(showSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand carries the tag "loading" shared with ShowLoadingCommand, so queuing
        // it removes any pending ShowLoadingCommand; after showLoading then hideLoading with no
        // view attached, the queue holds only the hide command.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command so a replay passes the same object to the view.
        ShowErrorThrowableCommand showErrorThrowableCommand = new ShowErrorThrowableCommand(throwable);
        this.viewCommands.beforeApply(showErrorThrowableCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorThrowableCommand);
    }

    @Override
    public void showSendError() {
        // showSendError is queued as ShowEmptyDescriptionCommand, whose apply calls showSendError,
        // so a replay reaches the same view method.
        ShowEmptyDescriptionCommand showEmptyDescriptionCommand = new ShowEmptyDescriptionCommand();
        this.viewCommands.beforeApply(showEmptyDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showSendError();
        }

        this.viewCommands.afterApply(showEmptyDescriptionCommand);
    }

    @Override
    public void confirmExit() {
        ShowExitConfirmationDialogCommand showExitConfirmationDialogCommand = new ShowExitConfirmationDialogCommand();
        this.viewCommands.beforeApply(showExitConfirmationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.confirmExit();
        }

        this.viewCommands.afterApply(showExitConfirmationDialogCommand);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand and HideLoadingCommand share the "loading" tag, so whichever of the
        // two ran last is the only one a newly attached view replays.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError() {
        // The no-argument showError has its own command class but the same tag "showError" as
        // ShowErrorThrowableCommand; under OneExecutionStateStrategy each is queued and delivered
        // independently.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showError();
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showValidationError() {
        ShowEmptyTopicCommand showEmptyTopicCommand = new ShowEmptyTopicCommand();
        this.viewCommands.beforeApply(showEmptyTopicCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showValidationError();
        }

        this.viewCommands.afterApply(showEmptyTopicCommand);
    }

    @Override
    public void setTopicFieldVisible(boolean ownTopic) {
        // ShowEditOwnTopicCommand uses AddToEndSingleStrategy, so only the latest value is kept:
        // setTopicFieldVisible(true) then (false) leaves one command carrying false, and it stays
        // queued to be reapplied on every later attach.
        ShowEditOwnTopicCommand showEditOwnTopicCommand = new ShowEditOwnTopicCommand(ownTopic);
        this.viewCommands.beforeApply(showEditOwnTopicCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.setTopicFieldVisible(ownTopic);
        }

        this.viewCommands.afterApply(showEditOwnTopicCommand);
    }

    @Override
    public void showHelpDialog(String text, boolean isTransparent) {
        // Text and transparency flag are captured for replay under the tag "showErrorText", and
        // the command is delivered once.
        ShowErrorTextCommand showErrorTextCommand = new ShowErrorTextCommand(text, isTransparent);
        this.viewCommands.beforeApply(showErrorTextCommand);

        if (hasNotView()) {
            return;
        }

        for(SupportTicketCreateView view : this.views) {
            view.showHelpDialog(text, isTransparent);
        }

        this.viewCommands.afterApply(showErrorTextCommand);
    }

    /**
     * Each inner command class binds one view method to a tag and a strategy; apply is what the
     * queue calls when replaying to a newly attached view.
     */
    public class ShowEditOwnTopicCommand extends ViewCommand<SupportTicketCreateView> {
        public final boolean ownTopic;

        ShowEditOwnTopicCommand(boolean ownTopic) {
            super("showEditOwnTopic", AddToEndSingleStrategy.class);
            this.ownTopic = ownTopic;
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.setTopicFieldVisible(this.ownTopic);
        }
    }

    public class ShowSuccessCommand extends ViewCommand<SupportTicketCreateView> {
        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showTicketSent();
        }
    }

    public class ShowEmptyDescriptionCommand extends ViewCommand<SupportTicketCreateView> {
        ShowEmptyDescriptionCommand() {
            super("showEmptyDescription", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showSendError();
        }
    }

    public class ShowEmptyTopicCommand extends ViewCommand<SupportTicketCreateView> {
        ShowEmptyTopicCommand() {
            super("showEmptyTopic", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showValidationError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SupportTicketCreateView> {
        ShowErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showError();
        }
    }

    public class ShowErrorTextCommand extends ViewCommand<SupportTicketCreateView> {
        public final String text;
        public final boolean isTransparent;

        ShowErrorTextCommand(String text, boolean isTransparent) {
            super("showErrorText", OneExecutionStateStrategy.class);
            this.text = text;
            this.isTransparent = isTransparent;
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showHelpDialog(this.text, this.isTransparent);
        }
    }

    public class ShowExitConfirmationDialogCommand extends ViewCommand<SupportTicketCreateView> {
        ShowExitConfirmationDialogCommand() {
            super("showExitConfirmationDialogIfNeed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.confirmExit();
        }
    }

    public class ShowErrorThrowableCommand extends ViewCommand<SupportTicketCreateView> {
        public final Throwable throwable;

        ShowErrorThrowableCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SupportTicketCreateView> {
        ShowLoadingCommand() {
            // AddToEndSingleTagStrategy removes every queued command with this tag before adding
            // this one, which includes any pending HideLoadingCommand.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SupportTicketCreateView> {
        HideLoadingCommand() {
            // Shares the "loading" tag, so this command and ShowLoadingCommand replace each other
            // in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketCreateView view) {
            view.hideLoading();
        }
    }
}
