/*
 * Records every pager view call as a Moxy command and forwards it to whatever views are attached,
 * so that a view attaching later can be brought up to date by replaying the queue. Each interface
 * method builds a command holding its arguments and hands it to viewCommands.beforeApply. It then
 * calls the same method on every attached view and finishes with afterApply. The strategy named in
 * each command's constructor decides what stays queued: one entry per command class, one per tag,
 * every call, a pending one-shot, or nothing at all. The nested command classes only capture
 * arguments and call the matching view method again from apply.
 */
package coupon.pager;

import java.util.Iterator;

import io.monolith.feature.sport.coupon.details.presentation.pager.PagerView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements PagerView itself, so a presenter can call it as if it were the view; the views and
 * viewCommands fields are inherited from MvpViewState.
 */
public class PagerViewState extends MvpViewState<PagerView> implements PagerView {
    @Override
    public void switchPage(int position, boolean smoothScroll) {
        SwitchPageCommand switchPageCommand = new SwitchPageCommand(position, smoothScroll);
        // Queueing happens before the view check, so the command is stored even when no view is
        // attached and is replayed when one attaches later.
        viewCommands.beforeApply(switchPageCommand);
        // With no view the method stops here and skips afterApply, so a one-shot command such as
        // switchPage stays pending until the first view attaches and runs it.
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        // Each attached view gets the call directly here; the command's own apply is used only on
        // replay.
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).switchPage(position, smoothScroll);
        }
        // afterApply lets the strategy drop a command once it has been shown; for
        // OneExecutionStateStrategy that removes it, so a view attaching afterwards does not jump
        // to this page again.
        viewCommands.afterApply(switchPageCommand);
    }

    @Override
    public void enableTab(int index) {
        EnableTabCommand enableTabCommand = new EnableTabCommand(index);
        viewCommands.beforeApply(enableTabCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).enableTab(index);
        }
        viewCommands.afterApply(enableTabCommand);
    }

    @Override
    public void showNoInternet() {
        ShowNoInternetCommand showNoInternetCommand = new ShowNoInternetCommand();
        // ShowNoInternetCommand uses SkipStrategy, which stores nothing, so with no attached view
        // this message is lost rather than shown later.
        viewCommands.beforeApply(showNoInternetCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).showNoInternet();
        }
        viewCommands.afterApply(showNoInternetCommand);
    }

    @Override
    public void createSingleTypePage() {
        CreateSingleTypePageCommand createSingleTypePageCommand = new CreateSingleTypePageCommand();
        viewCommands.beforeApply(createSingleTypePageCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).createSingleTypePage();
        }
        viewCommands.afterApply(createSingleTypePageCommand);
    }

    @Override
    public void switchTab(int index) {
        SwitchTabCommand switchTabCommand = new SwitchTabCommand(index);
        // Like switchPage, a tab switch is one-shot: it runs on the attached views, or waits for
        // the first view if none is attached, and is not replayed after that.
        viewCommands.beforeApply(switchTabCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).switchTab(index);
        }
        viewCommands.afterApply(switchTabCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // showLoading and hideLoading share the tag loading, so queueing this removes any queued
        // showLoading, and a view attached afterwards is replayed only hideLoading.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void createAccumulatorTypePage() {
        CreateAccumulatorTypePageCommand createAccumulatorTypePageCommand =
                new CreateAccumulatorTypePageCommand();
        viewCommands.beforeApply(createAccumulatorTypePageCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).createAccumulatorTypePage();
        }
        viewCommands.afterApply(createAccumulatorTypePageCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void createSystemTypePage() {
        CreateSystemTypePageCommand createSystemTypePageCommand = new CreateSystemTypePageCommand();
        viewCommands.beforeApply(createSystemTypePageCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).createSystemTypePage();
        }
        viewCommands.afterApply(createSystemTypePageCommand);
    }

    @Override
    public void removePage(Integer[] indexes) {
        RemovePagesCommand removePagesCommand = new RemovePagesCommand(indexes);
        // Removals use AddToEndStrategy, so every call stays queued and a new view replays them
        // all in call order; for example removePage([2]) followed by removePage([0]) replays both
        // removals, in that order.
        viewCommands.beforeApply(removePagesCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).removePage(indexes);
        }
        viewCommands.afterApply(removePagesCommand);
    }

    @Override
    public void createTabs() {
        CreateTabsCommand createTabsCommand = new CreateTabsCommand();
        viewCommands.beforeApply(createTabsCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).createTabs();
        }
        viewCommands.afterApply(createTabsCommand);
    }

    @Override
    public void setMenuEnabled(boolean enabled) {
        SetMenuEnabledCommand setMenuEnabledCommand = new SetMenuEnabledCommand(enabled);
        // Only the latest menu state is kept, so setMenuEnabled(false) followed by
        // setMenuEnabled(true) replays just true to a new view.
        viewCommands.beforeApply(setMenuEnabledCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).setMenuEnabled(enabled);
        }
        viewCommands.afterApply(setMenuEnabledCommand);
    }

    @Override
    public void disableTab(int index) {
        DisableTabCommand disableTabCommand = new DisableTabCommand(index);
        // Enable and disable commands are separate classes that both use AddToEndStrategy, so they
        // accumulate; after disableTab(2) and then enableTab(2), a new view receives both, in that
        // original order.
        viewCommands.beforeApply(disableTabCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).disableTab(index);
        }
        viewCommands.afterApply(disableTabCommand);
    }

    @Override
    public void showOrHidePages(boolean visible) {
        ShowOrHidePagesCommand showOrHidePagesCommand = new ShowOrHidePagesCommand(visible);
        viewCommands.beforeApply(showOrHidePagesCommand);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            ((PagerView) iterator.next()).showOrHidePages(visible);
        }
        viewCommands.afterApply(showOrHidePagesCommand);
    }

    /**
     * AddToEndSingleStrategy keeps one entry per command class and moves the newest to the end;
     * the single, accumulator and system page commands are separate classes, so all three can be
     * queued at once and are replayed in the order of their latest calls.
     */
    public class CreateSingleTypePageCommand extends ViewCommand<PagerView> {
        CreateSingleTypePageCommand() {
            super("createSingleTypePage", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.createSingleTypePage();
        }
    }

    public class CreateAccumulatorTypePageCommand extends ViewCommand<PagerView> {
        CreateAccumulatorTypePageCommand() {
            super("createAccumulatorTypePage", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.createAccumulatorTypePage();
        }
    }

    public class CreateSystemTypePageCommand extends ViewCommand<PagerView> {
        CreateSystemTypePageCommand() {
            super("createSystemTypePage", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.createSystemTypePage();
        }
    }

    /**
     * Repeated createTabs calls collapse to one queued entry, so a new view builds its tabs once.
     */
    public class CreateTabsCommand extends ViewCommand<PagerView> {
        CreateTabsCommand() {
            super("createTabs", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.createTabs();
        }
    }

    /**
     * AddToEndSingleTagStrategy matches on the tag loading, not on the method name, which is why
     * this command and HideLoadingCommand replace each other.
     */
    public class ShowLoadingCommand extends ViewCommand<PagerView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PagerView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.hideLoading();
        }
    }

    /**
     * SkipStrategy never queues this command, so it reaches only the views attached at the moment
     * of the call.
     */
    public class ShowNoInternetCommand extends ViewCommand<PagerView> {
        ShowNoInternetCommand() {
            super("showNoInternet", SkipStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.showNoInternet();
        }
    }

    /**
     * OneExecutionStateStrategy keeps the scroll queued only until it has run once and then drops
     * it, so a later re-attach does not scroll the pager again.
     */
    public class SwitchPageCommand extends ViewCommand<PagerView> {
        public final int position;
        public final boolean smoothScroll;

        SwitchPageCommand(int position, boolean smoothScroll) {
            super("switchPage", OneExecutionStateStrategy.class);
            this.position = position;
            this.smoothScroll = smoothScroll;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.switchPage(this.position, this.smoothScroll);
        }
    }

    /**
     * Every instance stays queued under AddToEndStrategy, and pages holds the array it was given,
     * so replay passes the same array object the presenter passed in.
     */
    public class RemovePagesCommand extends ViewCommand<PagerView> {
        public final Integer[] pages;

        RemovePagesCommand(Integer[] pages) {
            super("removePage", AddToEndStrategy.class);
            this.pages = pages;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.removePage(this.pages);
        }
    }

    /**
     * Shares the one-shot behaviour of SwitchPageCommand: it is kept only until it has been
     * applied to a view.
     */
    public class SwitchTabCommand extends ViewCommand<PagerView> {
        public final int tabIndex;

        SwitchTabCommand(int tabIndex) {
            super("switchTab", OneExecutionStateStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.switchTab(this.tabIndex);
        }
    }

    /**
     * tabIndex is replayed exactly as it was passed, and because AddToEndStrategy keeps every
     * call, the full enable history reaches a new view.
     */
    public class EnableTabCommand extends ViewCommand<PagerView> {
        public final int tabIndex;

        EnableTabCommand(int tabIndex) {
            super("enableTab", AddToEndStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.enableTab(this.tabIndex);
        }
    }

    /**
     * Only the most recent enabled value survives in the queue.
     */
    public class SetMenuEnabledCommand extends ViewCommand<PagerView> {
        public final boolean enabled;

        SetMenuEnabledCommand(boolean enabled) {
            super("setMenuEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.setMenuEnabled(this.enabled);
        }
    }

    public class DisableTabCommand extends ViewCommand<PagerView> {
        public final int tabIndex;

        DisableTabCommand(int tabIndex) {
            super("disableTab", AddToEndStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.disableTab(this.tabIndex);
        }
    }

    /**
     * Like SetMenuEnabledCommand, only the last visible value stays queued, so
     * showOrHidePages(true) followed by showOrHidePages(false) leaves only false to be replayed.
     */
    public class ShowOrHidePagesCommand extends ViewCommand<PagerView> {
        public final boolean visible;

        ShowOrHidePagesCommand(boolean visible) {
            super("showOrHidePages", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PagerView view) {
            view.showOrHidePages(this.visible);
        }
    }
}
