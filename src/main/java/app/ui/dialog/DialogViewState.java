/*
 * Records each call on AnnounceNotificationView as a Moxy command, forwards it to the attached
 * views, and keeps a queue that is replayed when a view attaches. The show and hide calls for an
 * element share one tag: "title", "content" or "action". Under AddToEndSingleTagStrategy, the
 * queue therefore holds at most one command per element, whichever came last. Dismiss is a
 * one-shot command that reaches a view only once.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DialogViewState extends MvpViewState<AnnounceNotificationView> implements AnnounceNotificationView {

    @Override
    public void showTitle(CharSequence title) {
        SetTitleCommand command = new SetTitleCommand(title);

        // The command is queued before the no-view check, so a title set while no view is attached
        // is still shown on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideTitle() {
        ClearTitleCommand command = new ClearTitleCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.hideTitle();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showContent(CharSequence content) {
        SetContentCommand command = new SetContentCommand(content);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.showContent(content);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        ClearContentCommand command = new ClearContentCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAction(CharSequence text, String uri) {
        // The uri argument is stored in the command's actionName field and is passed back
        // unchanged on replay.
        SetActionCommand command = new SetActionCommand(text, uri);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.showAction(text, uri);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideAction() {
        HideActionCommand command = new HideActionCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.hideAction();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        DismissCommand command = new DismissCommand();

        viewCommands.beforeApply(command);
        // With no view attached, the dismiss stays queued and runs when a view attaches.
        // Otherwise, afterApply below removes it so that a reattached view is not dismissed again.
        if (hasNotView()) return;
        for (AnnounceNotificationView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    public class SetActionCommand extends ViewCommand<AnnounceNotificationView> {
        public final CharSequence text;
        public final String actionName;
        SetActionCommand(CharSequence text, String actionName) {
            // This shares the "action" tag with HideActionCommand. For example, showAction
            // followed by hideAction leaves only the hide queued, and a later showAction replaces
            // it.
            super("action", AddToEndSingleTagStrategy.class);
            this.text = text;
            this.actionName = actionName;
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.showAction(text, actionName);
        }
    }

    public class ClearContentCommand extends ViewCommand<AnnounceNotificationView> {
        ClearContentCommand() {
            // This shares the "content" tag with SetContentCommand, so a replay ends with
            // whichever of show or hide content was called last.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ClearTitleCommand extends ViewCommand<AnnounceNotificationView> {
        ClearTitleCommand() {
            // This shares the "title" tag with SetTitleCommand, so only the more recent of the two
            // is replayed.
            super("title", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.hideTitle();
        }
    }

    public class HideActionCommand extends ViewCommand<AnnounceNotificationView> {
        HideActionCommand() {
            super("action", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.hideAction();
        }
    }

    public class SetTitleCommand extends ViewCommand<AnnounceNotificationView> {
        public final CharSequence title;
        SetTitleCommand(CharSequence title) {
            super("title", AddToEndSingleTagStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.showTitle(title);
        }
    }

    public class DismissCommand extends ViewCommand<AnnounceNotificationView> {
        DismissCommand() {
            // OneExecutionStateStrategy drops this command after it is applied, so it is not
            // replayed on later attaches.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.dismiss();
        }
    }

    public class SetContentCommand extends ViewCommand<AnnounceNotificationView> {
        public final CharSequence content;
        SetContentCommand(CharSequence content) {
            super("content", AddToEndSingleTagStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(@NonNull AnnounceNotificationView mvpView) {
            mvpView.showContent(content);
        }
    }


}
