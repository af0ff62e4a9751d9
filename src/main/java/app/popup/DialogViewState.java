/*
 * Records and forwards notification-popup commands through Moxy's view state, so a popup that
 * attaches or reattaches gets its title, content, action, icon and dismissal replayed. Each
 * interface method wraps its arguments in a matching inner command and lets that command's
 * strategy update the stored queue with beforeApply. It then forwards the call to every attached
 * view and calls afterApply. Show and hide commands for the same part share a tag ("title",
 * "content" or "action"), so the queue keeps only the latest of each pair, while dismissal runs
 * once and the icon keeps only its latest resource.
 */
package app.popup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DialogViewState extends MvpViewState<NotificationPopupView> implements NotificationPopupView {
    @Override
    public void hideAction() {
        HideActionCommand hideActionCommand = new HideActionCommand();
        viewCommands.beforeApply(hideActionCommand);

        // The command is queued before this check, so with no view attached the method returns
        // early and skips afterApply, leaving the command stored for replay when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.hideAction();
        }

        viewCommands.afterApply(hideActionCommand);

    }

    @Override
    public void showTitle(CharSequence title) {
        // Same record-then-forward order as hideAction; because SetTitleCommand and
        // HideTitleCommand share the "title" tag, calling showTitle after hideTitle leaves only
        // the show in the queue.
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);

    }

    @Override
    public void hideTitle() {
        HideTitleCommand hideTitleCommand = new HideTitleCommand();
        viewCommands.beforeApply(hideTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.hideTitle();
        }

        viewCommands.afterApply(hideTitleCommand);

    }

    @Override
    public void showIcon(int resId) {
        ShowIconCommand showIconCommand = new ShowIconCommand(resId);
        viewCommands.beforeApply(showIconCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.showIcon(resId);
        }

        viewCommands.afterApply(showIconCommand);

    }

    @Override
    public void dismiss() {
        // DismissCommand uses OneExecutionStateStrategy, so afterApply removes it once the
        // attached views have run it; if no view is attached it stays queued until one attaches
        // and is then removed after that single run.
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);

    }

    @Override
    public void showContent(CharSequence content) {
        SetContentCommand setContentCommand = new SetContentCommand(content);
        viewCommands.beforeApply(setContentCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.showContent(content);
        }

        viewCommands.afterApply(setContentCommand);

    }

    @Override
    public void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        viewCommands.beforeApply(hideContentCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(hideContentCommand);

    }

    @Override
    public void showAction(CharSequence title, String url) {
        // The second argument, named url here, is stored in the command's tag field and passed
        // back unchanged on replay.
        ShowActionCommand showActionCommand = new ShowActionCommand(title, url);
        viewCommands.beforeApply(showActionCommand);

        if (hasNotView()) {
            return;
        }

        for (NotificationPopupView view : views) {
            view.showAction(title, url);
        }

        viewCommands.afterApply(showActionCommand);

    }

    /**
     * Stored copy of a showTitle call; the text reference is kept as given, so a mutable
     * CharSequence changed later is replayed in its changed state.
     */
    public class SetTitleCommand extends ViewCommand<NotificationPopupView>{
        public final CharSequence text;

        SetTitleCommand(CharSequence text) {
            super("title", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.showTitle(text);
        }
    }

    public class HideTitleCommand extends ViewCommand<NotificationPopupView>{

        HideTitleCommand() {
            super("title", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.hideTitle();
        }
    }

    public class SetContentCommand extends ViewCommand<NotificationPopupView>{
        public final CharSequence text;

        SetContentCommand(CharSequence text) {
            super("content", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.showContent(text);
        }
    }

    public class HideContentCommand extends ViewCommand<NotificationPopupView>{

        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.hideContent();
        }
    }

    /**
     * Shares the "action" tag with HideActionCommand, so the queue holds at most one of the two,
     * whichever was called last.
     */
    public class ShowActionCommand extends ViewCommand<NotificationPopupView>{
        public final CharSequence text;
        public final String tag;

        ShowActionCommand(CharSequence text, String tag) {
            super("action", AddToEndSingleTagStrategy.class);
            this.text = text;
            this.tag = tag;
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.showAction(text, tag);
        }
    }

    public class HideActionCommand extends ViewCommand<NotificationPopupView>{

        HideActionCommand() {
            super("action", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.hideAction();
        }
    }

    public class DismissCommand extends ViewCommand<NotificationPopupView>{

        DismissCommand() {
            // With OneExecutionStateStrategy the dismissal is not kept for later reattachments
            // once it has been applied to a view.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.dismiss();
        }
    }

    public class ShowIconCommand extends ViewCommand<NotificationPopupView>{
        public final int resId;

        ShowIconCommand(int resId) {
            // AddToEndSingleStrategy replaces earlier commands of this class, so only the latest
            // icon resource is replayed; no other command here uses the "showIcon" tag.
            super("showIcon", AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(NotificationPopupView mvpView) {
            mvpView.showIcon(resId);
        }
    }
}
