/*
 * Records calls made on a notification view and forwards them to each attached view, in the same
 * beforeApply, attached-view check, forward, afterApply order as the other view states. A dismiss
 * is delivered once per call, while the item list keeps only its latest value for views that
 * attach later.
 */
package app.notification.view;

import java.util.List;

import brarono.app.core.data.model.notification.CreatioNotificationItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NotificationViewState extends MvpViewState<CreatioNotificationView> implements CreatioNotificationView {

    @Override
    public void dismiss() {
        // A dismiss issued with no view attached stays queued and closes the next view that
        // attaches; afterApply removes it once applied.
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        if (hasNotView()) {
            return;
        }

        for (CreatioNotificationView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void showItems(List<? extends CreatioNotificationItem> notifications) {
        // Any earlier queued list is dropped by beforeApply, so only the newest notifications are
        // replayed.
        ShowNotificationDataCommand showNotificationDataCommand = new ShowNotificationDataCommand(notifications);
        viewCommands.beforeApply(showNotificationDataCommand);

        if (hasNotView()) {
            return;
        }

        for (CreatioNotificationView view : views) {
            view.showItems(notifications);
        }

        viewCommands.afterApply(showNotificationDataCommand);
    }

    public class DismissCommand extends ViewCommand<CreatioNotificationView> {

        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreatioNotificationView view) {
            view.dismiss();
        }
    }

    public class ShowNotificationDataCommand extends ViewCommand<CreatioNotificationView> {

        public final List<? extends CreatioNotificationItem> notifications;

        ShowNotificationDataCommand(List<? extends CreatioNotificationItem> notifications) {
            super("showNotificationData", AddToEndSingleStrategy.class);
            this.notifications = notifications;
        }

        @Override
        public void apply(CreatioNotificationView view) {
            view.showItems(this.notifications);
        }
    }
}
