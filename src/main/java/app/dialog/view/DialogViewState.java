/*
 * Records each call on a PromoNotificationView as a Moxy command, forwards it to every attached
 * view, and keeps a queue so that a view attaching later is replayed into the same state. Every
 * interface method follows one order: build the command, let viewCommands.beforeApply update the
 * queue through the command's strategy, return early when no view is attached, call each view,
 * then call afterApply. Title, content and action each pair a show command with a hide command
 * under one shared tag, so only the latest of each pair is replayed.
 */
package app.dialog.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DialogViewState extends MvpViewState<PromoNotificationView>
    implements PromoNotificationView {

    @Override
    public void hideAction() {
        // ResetActionCommand shares the "action" tag with SetActionCommand, so under
        // AddToEndSingleTagStrategy this hide replaces any queued showAction; showAction followed
        // by hideAction while detached leaves only the hide to replay.
        final DialogViewState.ResetActionCommand command = new DialogViewState.ResetActionCommand();
        // beforeApply must run before the attached-view check, because it is what queues the
        // command for views that attach later; without it a call made while detached would be
        // lost.
        viewCommands.beforeApply(command);

        // With no view attached the command stays in the queue and afterApply is skipped, so the
        // call reaches a view only through replay on the next attach.
        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.hideAction();
        }

        // afterApply runs only after every view has received the call, so strategies that drop a
        // command once it has executed do so only after delivery.
        viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(CharSequence title) {
        // Tagged "title": if showTitle("A"), hideTitle() and showTitle("B") arrive while detached,
        // each one replaces the previous holder of the tag, so an attaching view receives only
        // showTitle("B").
        final DialogViewState.SetTitleCommand command = new DialogViewState.SetTitleCommand(
            title
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideTitle() {
        final DialogViewState.ResetTitleCommand command = new DialogViewState.ResetTitleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.hideTitle();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        // DismissCommand runs once: a dismiss issued while no view is attached waits in the queue,
        // is applied on the next attach, and is then removed, so later reattachments do not
        // dismiss again.
        final DialogViewState.DismissCommand command = new DialogViewState.DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void animateContent() {
        final DialogViewState.AnimateContentCommand command = new DialogViewState.AnimateContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPromoCode(String tag, int mode, int flags) {
        final DialogViewState.SetupViewCommand command = new DialogViewState.SetupViewCommand(
            tag, mode, flags
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.showPromoCode(tag, mode, flags);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showContent(CharSequence content) {
        final DialogViewState.SetContentCommand command = new DialogViewState.SetContentCommand(
            content
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.showContent(content);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        final DialogViewState.ResetContentCommand command = new DialogViewState.ResetContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAction(CharSequence actionText, String actionTag) {
        // Text and tag travel in a single command, so a later showAction or hideAction replaces
        // them together and never leaves a mismatched pair queued.
        final DialogViewState.SetActionCommand command = new DialogViewState.SetActionCommand(
            actionText, actionTag
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoNotificationView view : views) {
            view.showAction(actionText, actionTag);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keyed by class rather than by its "setupView" name: AddToEndSingleStrategy removes any
     * earlier SetupViewCommand before appending, so only the latest tag, mode and flags are
     * replayed.
     */
    public class SetupViewCommand extends ViewCommand<PromoNotificationView> {

        public final String tag;

        public final int mode;

        public final int flags;

        SetupViewCommand(String tag, int mode, int flags) {
            super("setupView", AddToEndSingleStrategy.class);

            this.tag = tag;
            this.mode = mode;
            this.flags = flags;
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.showPromoCode(tag, mode, flags);
        }
    }

    /**
     * Replays showTitle with the captured title; this command and ResetTitleCommand replace each
     * other in the queue because both use the "title" tag.
     */
    public class SetTitleCommand extends ViewCommand<PromoNotificationView> {

        public final CharSequence title;

        SetTitleCommand(CharSequence title) {
            super("title", AddToEndSingleTagStrategy.class);

            this.title = title;
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.showTitle(title);
        }
    }

    public class ResetTitleCommand extends ViewCommand<PromoNotificationView> {

        ResetTitleCommand() {
            super("title", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.hideTitle();
        }
    }

    /**
     * Shares the "content" tag with ResetContentCommand, so showContent followed by hideContent
     * while detached replays only the hide.
     */
    public class SetContentCommand extends ViewCommand<PromoNotificationView> {

        public final CharSequence content;

        SetContentCommand(CharSequence content) {
            super("content", AddToEndSingleTagStrategy.class);

            this.content = content;
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.showContent(content);
        }
    }

    public class ResetContentCommand extends ViewCommand<PromoNotificationView> {

        ResetContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.hideContent();
        }
    }

    /**
     * Both values are captured when the command is built; replay passes exactly the text and tag
     * from the most recent showAction.
     */
    public class SetActionCommand extends ViewCommand<PromoNotificationView> {

        public final CharSequence actionText;

        public final String actionTag;

        SetActionCommand(CharSequence actionText, String actionTag) {
            super("action", AddToEndSingleTagStrategy.class);

            this.actionText = actionText;
            this.actionTag = actionTag;
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.showAction(actionText, actionTag);
        }
    }

    public class ResetActionCommand extends ViewCommand<PromoNotificationView> {

        ResetActionCommand() {
            super("action", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.hideAction();
        }
    }

    public class DismissCommand extends ViewCommand<PromoNotificationView> {

        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.dismiss();
        }
    }

    /**
     * BaseMvpView's fade-in, executed once like the other views' animateContent.
     */
    public class AnimateContentCommand extends ViewCommand<PromoNotificationView> {

        /**
         * The command is dropped after its first delivery, so views that reattach later do not
         * replay the animation.
         */
        AnimateContentCommand() {
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromoNotificationView view) {
            view.animateContent();
        }
    }
}
