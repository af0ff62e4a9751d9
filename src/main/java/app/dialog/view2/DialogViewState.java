/*
 * Stands between a presenter and any number of attached NotificationDialogView instances,
 * forwarding each call and recording it as a Moxy ViewCommand so views that attach later can be
 * brought to the same state. Every public method follows the same steps: it builds the matching
 * command, passes it to viewCommands.beforeApply so the queue is updated under that command's
 * strategy, calls the method on every attached view, and then calls afterApply. The title, content
 * and action methods share one tag per pair, so the last show or hide call for a part replaces the
 * earlier one in the queue. Icon and dismiss use their own strategies.
 */
package app.dialog.view2;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DialogViewState extends MvpViewState<NotificationDialogView> implements NotificationDialogView {
    @Override
    public void hideAction() {
        app.dialog.view2.DialogViewState.ShowActionCommand cmd = new app.dialog.view2.DialogViewState.ShowActionCommand();
        // beforeApply runs even when no view is attached, which keeps the command queued for
        // replay once a view attaches.
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.hideAction();
            }

            // afterApply runs only after the command was delivered to attached views. With none
            // attached it is skipped, and the command stays as beforeApply left it.
            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void showTitle(CharSequence text) {
        app.dialog.view2.DialogViewState.SetTitleCommand cmd = new app.dialog.view2.DialogViewState.SetTitleCommand(text);
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.showTitle(text);
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void hideTitle() {
        app.dialog.view2.DialogViewState.ShowTitleCommand cmd = new app.dialog.view2.DialogViewState.ShowTitleCommand();
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.hideTitle();
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void showIcon(int iconResId) {
        app.dialog.view2.DialogViewState.ShowIconCommand cmd = new app.dialog.view2.DialogViewState.ShowIconCommand(iconResId);
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.showIcon(iconResId);
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void dismiss() {
        app.dialog.view2.DialogViewState.DismissCommand cmd = new app.dialog.view2.DialogViewState.DismissCommand();
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.dismiss();
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void showContent(CharSequence text) {
        app.dialog.view2.DialogViewState.SetContentCommand cmd = new app.dialog.view2.DialogViewState.SetContentCommand(text);
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.showContent(text);
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    @Override
    public void hideContent() {
        app.dialog.view2.DialogViewState.ShowContentCommand cmd = new app.dialog.view2.DialogViewState.ShowContentCommand();
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.hideContent();
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    /**
     * text and action are stored together in one SetActionCommand, so a replay restores both. A
     * later hideAction or showAction replaces it in the queue because they share the "action" tag.
     */
    @Override
    public void showAction(CharSequence text, String action) {
        app.dialog.view2.DialogViewState.SetActionCommand cmd = new app.dialog.view2.DialogViewState.SetActionCommand(text, action);
        this.viewCommands.beforeApply(cmd);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                NotificationDialogView view = (NotificationDialogView)iterator.next();
                view.showAction(text, action);
            }

            this.viewCommands.afterApply(cmd);
        }

    }

    public DialogViewState() {
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this type. After showIcon(a) and
     * then showIcon(b), a newly attached view receives only b.
     */
    public class ShowIconCommand extends ViewCommand<NotificationDialogView> {
        public final int iconResId;

        ShowIconCommand(int iconResId) {
            super("showIcon", AddToEndSingleStrategy.class);
            this.iconResId = iconResId;
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.showIcon(this.iconResId);
        }
    }

    /**
     * apply calls hideAction. The "action" tag it shares with SetActionCommand means that hiding
     * after showing leaves only the hide in the queue, and showing afterwards leaves only the
     * show.
     */
    public class ShowActionCommand extends ViewCommand<NotificationDialogView> {
        ShowActionCommand() {
            super("action", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.hideAction();
        }
    }

    public class SetActionCommand extends ViewCommand<NotificationDialogView> {
        public final CharSequence text;
        public final String action;

        SetActionCommand(CharSequence text, String action) {
            super("action", AddToEndSingleTagStrategy.class);
            this.text = text;
            this.action = action;
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.showAction(this.text, this.action);
        }
    }

    /**
     * apply calls hideContent. Because it shares the "content" tag with SetContentCommand, the two
     * replace each other, so only the latest show or hide is replayed.
     */
    public class ShowContentCommand extends ViewCommand<NotificationDialogView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.hideContent();
        }
    }

    /**
     * Holds the content text so that views attaching after showContent receive the same text.
     */
    public class SetContentCommand extends ViewCommand<NotificationDialogView> {
        public final CharSequence text;

        SetContentCommand(CharSequence text) {
            super("content", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.showContent(this.text);
        }
    }

    public class DismissCommand extends ViewCommand<NotificationDialogView> {
        DismissCommand() {
            // With OneExecutionStateStrategy, the dismiss is delivered once rather than replayed
            // to every later view. If no view is attached, it waits in the queue until one
            // attaches and is then dropped.
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.dismiss();
        }
    }

    /**
     * apply calls hideTitle. Through the shared "title" tag it displaces any queued
     * SetTitleCommand, and a later SetTitleCommand displaces it.
     */
    public class ShowTitleCommand extends ViewCommand<NotificationDialogView> {
        ShowTitleCommand() {
            super("title", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.hideTitle();
        }
    }

    /**
     * Holds the title text so that views attaching after showTitle receive the same title.
     */
    public class SetTitleCommand extends ViewCommand<NotificationDialogView> {
        public final CharSequence text;

        SetTitleCommand(CharSequence text) {
            super("title", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationDialogView view) {
            view.showTitle(this.text);
        }
    }
}
