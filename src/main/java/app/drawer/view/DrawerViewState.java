/*
 * Records each DrawerView call made on it so that views attached later receive the same state, and
 * forwards the call to the views attached now. Each interface method wraps its arguments in a
 * nested ViewCommand and hands it to the Moxy command queue through beforeApply. It then calls the
 * same method on every attached view and finishes with afterApply. The strategy class and tag
 * given to each command's constructor decide what stays queued: the single strategies keep only
 * the newest command of a class or tag, AddToEndStrategy keeps every call, and
 * OneExecutionStateStrategy drops a command once it is delivered. When the queue replays to a
 * newly attached view, each command's apply method repeats the original call with the stored
 * arguments.
 */
package app.drawer.view;

import java.util.List;

import app.core.common.Language;
import brarono.app.core.data.model.drawer.DrawerItem;
import brarono.app.core.data.model.drawer.DrawerItemId;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue come from MvpViewState. Every method below
 * queues its command before checking for views, so a call made while nothing is attached is still
 * kept for the next view.
 */
public class DrawerViewState extends MvpViewState<DrawerView> implements DrawerView {

    /**
     * AddToEndSingleStrategy removes any earlier SetNameCommand before appending this one, so
     * repeated showUserName calls leave a single entry and a re-attached view sees only the latest
     * name.
     */
    public class SetNameCommand extends ViewCommand<DrawerView> {
        public final String name;

        SetNameCommand(String name) {
            super("setName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showUserName(name);
        }
    }

    /**
     * Same single-instance rule, so only the most recent id passed to showSelectedId is replayed.
     */
    public class SetIdCommand extends ViewCommand<DrawerView> {
        public final String id;

        SetIdCommand(String id) {
            super("setId", AddToEndSingleStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showSelectedId(id);
        }
    }

    /**
     * Balance and currency travel in one command and are replayed as a pair: after
     * showBalance("10", "USD") and then showBalance("12", "EUR"), only the second pair stays
     * queued.
     */
    public class SetBalanceCommand extends ViewCommand<DrawerView> {
        public final String balance;
        public final String currency;

        SetBalanceCommand(String balance, String currency) {
            super("setBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
            this.currency = currency;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showBalance(balance, currency);
        }
    }

    /**
     * Shares the "language_menu" tag with SetLanguageMenuVisibleCommand under
     * AddToEndSingleTagStrategy, so the two replace each other: after showLanguageMenu(list) then
     * toggleLanguageMenu(false), a newly attached view receives only toggleLanguageMenu(false) and
     * never the list.
     */
    public class SetLanguagesCommand extends ViewCommand<DrawerView> {
        public final List<? extends Language> languages;

        /**
         * The list reference is stored without a copy, so changes made to that list after the call
         * are what a later replay passes to the view.
         */
        SetLanguagesCommand(List<? extends Language> languages) {
            super("language_menu", AddToEndSingleTagStrategy.class);
            this.languages = languages;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showLanguageMenu(languages);
        }
    }

    public class SetLanguageMenuVisibleCommand extends ViewCommand<DrawerView> {
        public final boolean visible;

        /**
         * Queuing this command also drops any pending SetLanguagesCommand, because the tag and not
         * the class decides what is replaced.
         */
        SetLanguageMenuVisibleCommand(boolean visible) {
            super("language_menu", AddToEndSingleTagStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.toggleLanguageMenu(visible);
        }
    }

    /**
     * Its tag differs from "progress_to_get_dradalor", so the expanded flag is kept apart from
     * whichever progress or loader command is queued and both are replayed.
     */
    public class SetProgressToGetFreebetExpandedCommand extends ViewCommand<DrawerView> {
        public final boolean expanded;

        SetProgressToGetFreebetExpandedCommand(boolean expanded) {
            super("setProgressToGetDradalorExpanded", AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.setExpanded(expanded);
        }
    }

    public class ShowProgressToGetFreebetCommand extends ViewCommand<DrawerView> {
        public final int current;
        public final int total;

        /**
         * No range check is made on current or total, so a current above total or a total of zero
         * reaches the view unchanged.
         */
        ShowProgressToGetFreebetCommand(int current, int total) {
            // Shares the "progress_to_get_dradalor" tag with HideProgressToGetFreebetCommand.
            // Progress and loader therefore replace each other, and only the latest of the two is
            // replayed.
            super("progress_to_get_dradalor", AddToEndSingleTagStrategy.class);
            this.current = current;
            this.total = total;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showFreebetProgress(current, total);
        }
    }

    public class HideProgressToGetFreebetCommand extends ViewCommand<DrawerView> {
        HideProgressToGetFreebetCommand() {
            super("progress_to_get_dradalor", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showFreebetLoader();
        }
    }

    /**
     * The boxed Integer and Boolean values may be null and are passed through as given; animated
     * is stored as well, so a replay repeats the call with the same animated value as the original
     * call.
     */
    public class ShowLoyaltyLevelsCommand extends ViewCommand<DrawerView> {
        public final Integer currentLevel;
        public final Integer nextLevel;
        public final Boolean highlighted;
        public final boolean animated;

        ShowLoyaltyLevelsCommand(Integer currentLevel, Integer nextLevel, Boolean highlighted, boolean animated) {
            super("showLoyaltyLevels", AddToEndSingleStrategy.class);
            this.currentLevel = currentLevel;
            this.nextLevel = nextLevel;
            this.highlighted = highlighted;
            this.animated = animated;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showLoyaltyLevels(currentLevel, nextLevel, highlighted, animated);
        }
    }

    /**
     * The three balances are replaced together as one command, so a replay never mixes values from
     * different showBalances calls.
     */
    public class ShowBonusBalancesCommand extends ViewCommand<DrawerView> {
        public final String bonusBalance;
        public final String freebetBalance;
        public final String cashbackBalance;

        ShowBonusBalancesCommand(String bonusBalance, String freebetBalance, String cashbackBalance) {
            super("showBonusBalances", AddToEndSingleStrategy.class);
            this.bonusBalance = bonusBalance;
            this.freebetBalance = freebetBalance;
            this.cashbackBalance = cashbackBalance;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showBalances(bonusBalance, freebetBalance, cashbackBalance);
        }
    }

    /**
     * OneExecutionStateStrategy delivers the dialog once: afterApply removes it from the queue,
     * and if no view is attached it waits until the next view attaches, is applied there, and is
     * then dropped, so a later re-attach does not show the dialog again.
     */
    public class ShowProgressToGetFreebetInfoDialogCommand extends ViewCommand<DrawerView> {
        public final String title;
        public final String message;
        public final String buttonText;

        ShowProgressToGetFreebetInfoDialogCommand(String title, String message, String buttonText) {
            super("showProgressToGetFennoRixDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.buttonText = buttonText;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showFreebetInfo(title, message, buttonText);
        }
    }

    /**
     * Title and description are kept as CharSequence and passed through unchanged; only the newest
     * pair is replayed.
     */
    public class ShowRegistrationBonusInfoCommand extends ViewCommand<DrawerView> {
        public final CharSequence title;
        public final CharSequence description;

        ShowRegistrationBonusInfoCommand(CharSequence title, CharSequence description) {
            super("showRegistrationBonusInfo", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showBalanceAndSpins(title, description);
        }
    }

    /**
     * AddToEndStrategy keeps every instance: three addDrawerSection calls leave three queued
     * commands, and a newly attached view receives addDrawerSection three times in the original
     * order.
     */
    public class AddCoffeeGamesItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddCoffeeGamesItemCommand(DrawerItem item) {
            super("addRallaNiaItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addDrawerSection(item);
        }
    }

    /**
     * Append-only like the command above, so every addBonusItem call is replayed, in call order.
     */
    public class AddFishingGamesItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddFishingGamesItemCommand(DrawerItem item) {
            super("addFishingGamesItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addBonusItem(item);
        }
    }

    /**
     * Each addSectionItem call is appended and replayed; nothing in this class removes these
     * commands, so the queue grows with every call.
     */
    public class AddCricketItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddCricketItemCommand(DrawerItem item) {
            super("addCricketItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addSectionItem(item);
        }
    }

    /**
     * Each addSportItem call is kept and replayed in order.
     */
    public class AddFreeMoneyItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddFreeMoneyItemCommand(DrawerItem item) {
            super("addFreeMoneyItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addSportItem(item);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so only the newest removeItem call stays queued: removeItem(a)
     * followed by removeItem(b) leaves only b for replay.
     */
    public class AddPokerItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddPokerItemCommand(DrawerItem item) {
            super("addPokerItem", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.removeItem(item);
        }
    }

    /**
     * Every addCasinoItem call is appended and replayed in order.
     */
    public class AddIpl2024ItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddIpl2024ItemCommand(DrawerItem item) {
            super("addIPL2024Item", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addCasinoItem(item);
        }
    }

    /**
     * Every addDrawerItem call is appended and replayed in order.
     */
    public class AddMexicanGamesItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddMexicanGamesItemCommand(DrawerItem item) {
            super("addMexicanGamesItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addDrawerItem(item);
        }
    }

    /**
     * Every addFooterItem call is appended and replayed in order.
     */
    public class AddEuro2024ItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;

        AddEuro2024ItemCommand(DrawerItem item) {
            super("addEuro2024Item", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.addFooterItem(item);
        }
    }

    /**
     * Delivered once through OneExecutionStateStrategy; apply calls showRegistrationHint.
     */
    public class CloseDrawerCommand extends ViewCommand<DrawerView> {
        CloseDrawerCommand() {
            super("closeDrawer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showRegistrationHint();
        }
    }

    /**
     * Delivered once; apply calls showWelcome, and the command is not replayed to views attached
     * after delivery.
     */
    public class ToggleDrawerSelectedItemCommand extends ViewCommand<DrawerView> {
        ToggleDrawerSelectedItemCommand() {
            super("toggleDrawerSelectedItem", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showWelcome();
        }
    }

    /**
     * An error raised while no view is attached is shown to the next view that attaches and is
     * then removed, so it is not shown twice.
     */
    public class ShowErrorCommand extends ViewCommand<DrawerView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Replacing the list removes the earlier SetItemsCommand and appends the new one after any
     * queued AddItemCommand: [SetItems(A), AddItem(x, 2)] followed by showItems(B) becomes
     * [AddItem(x, 2), SetItems(B)], so on replay updateItemAt runs before the new list is shown.
     */
    public class SetItemsCommand extends ViewCommand<DrawerView> {
        public final List<? extends DrawerItem> items;

        SetItemsCommand(List<? extends DrawerItem> items) {
            super("setItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showItems(items);
        }
    }

    /**
     * AddToEndStrategy keeps every position update and replays all of them in call order; position
     * is passed without a range check.
     */
    public class AddItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItem item;
        public final int position;

        AddItemCommand(DrawerItem item, int position) {
            super("addItem", AddToEndStrategy.class);
            this.item = item;
            this.position = position;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.updateItemAt(item, position);
        }
    }

    /**
     * Only the newest selectItem call is replayed.
     */
    public class SelectItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItemId itemId;

        SelectItemCommand(DrawerItemId itemId) {
            super("selectItem", AddToEndSingleStrategy.class);
            this.itemId = itemId;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.selectItem(itemId);
        }
    }

    /**
     * The single-instance rule is keyed by class and not by item id: setBadgeText(A, "1") then
     * setBadgeText(B, "2") leaves only B's badge in the queue.
     */
    public class UpdateItemBadgeCommand extends ViewCommand<DrawerView> {
        public final DrawerItemId itemId;
        public final String badge;

        UpdateItemBadgeCommand(DrawerItemId itemId, String badge) {
            super("updateItemBadge", AddToEndSingleStrategy.class);
            this.itemId = itemId;
            this.badge = badge;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.setBadgeText(itemId, badge);
        }
    }

    /**
     * Keyed by class like the badge command, so expanding item A and then collapsing item B leaves
     * only the collapse of B for replay.
     */
    public class ExpandOrCollapseItemCommand extends ViewCommand<DrawerView> {
        public final DrawerItemId itemId;
        public final boolean expanded;

        ExpandOrCollapseItemCommand(DrawerItemId itemId, boolean expanded) {
            super("expandOrCollapseItem", AddToEndSingleStrategy.class);
            this.itemId = itemId;
            this.expanded = expanded;
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.setItemExpanded(itemId, expanded);
        }
    }

    /**
     * Shares the "header" tag with HideHeaderCommand: showHeader followed by hideHeader leaves
     * only hideHeader for replay.
     */
    public class ShowHeaderCommand extends ViewCommand<DrawerView> {
        ShowHeaderCommand() {
            super("header", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.showHeader();
        }
    }

    public class HideHeaderCommand extends ViewCommand<DrawerView> {
        HideHeaderCommand() {
            super("header", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DrawerView mvpView) {
            mvpView.hideHeader();
        }
    }

    /**
     * Each method below follows the same three steps in the same order: queue the command, deliver
     * it to every attached view, then let the strategy finish with afterApply.
     */
    @Override
    public void showUserName(String name) {
        SetNameCommand command = new SetNameCommand(name);
        // beforeApply must run first so the strategy updates the queue even when no view is
        // present; without it a view attached later would never receive the name.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays queued for the next view; for
        // OneExecutionStateStrategy commands this is what delays their single delivery until a
        // view attaches.
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showUserName(name);
        }
        // Runs only when at least one view received the call; for the single strategies it leaves
        // the queue as beforeApply set it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelectedId(String id) {
        SetIdCommand command = new SetIdCommand(id);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showSelectedId(id);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBalance(String balance, String currency) {
        SetBalanceCommand command = new SetBalanceCommand(balance, currency);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showBalance(balance, currency);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLanguageMenu(List<? extends Language> languages) {
        SetLanguagesCommand command = new SetLanguagesCommand(languages);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showLanguageMenu(languages);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queuing this command also removes a pending language list under the shared tag.
     */
    @Override
    public void toggleLanguageMenu(boolean visible) {
        SetLanguageMenuVisibleCommand command = new SetLanguageMenuVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.toggleLanguageMenu(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setExpanded(boolean expanded) {
        SetProgressToGetFreebetExpandedCommand command = new SetProgressToGetFreebetExpandedCommand(expanded);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.setExpanded(expanded);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces any queued loader command, so a view attached afterwards shows progress and not the
     * loader.
     */
    @Override
    public void showFreebetProgress(int current, int total) {
        ShowProgressToGetFreebetCommand command = new ShowProgressToGetFreebetCommand(current, total);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showFreebetProgress(current, total);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces any queued progress command under the same tag.
     */
    @Override
    public void showFreebetLoader() {
        HideProgressToGetFreebetCommand command = new HideProgressToGetFreebetCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showFreebetLoader();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoyaltyLevels(Integer currentLevel, Integer nextLevel, Boolean highlighted, boolean animated) {
        ShowLoyaltyLevelsCommand command = new ShowLoyaltyLevelsCommand(currentLevel, nextLevel, highlighted, animated);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showLoyaltyLevels(currentLevel, nextLevel, highlighted, animated);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBalances(String bonusBalance, String freebetBalance, String cashbackBalance) {
        ShowBonusBalancesCommand command = new ShowBonusBalancesCommand(bonusBalance, freebetBalance, cashbackBalance);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showBalances(bonusBalance, freebetBalance, cashbackBalance);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The dialog is shown once per call: with views attached it is delivered and removed right
     * away, and without views it waits for the first view to attach.
     */
    @Override
    public void showFreebetInfo(String title, String message, String buttonText) {
        ShowProgressToGetFreebetInfoDialogCommand command = new ShowProgressToGetFreebetInfoDialogCommand(title, message, buttonText);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showFreebetInfo(title, message, buttonText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBalanceAndSpins(CharSequence title, CharSequence description) {
        ShowRegistrationBonusInfoCommand command = new ShowRegistrationBonusInfoCommand(title, description);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showBalanceAndSpins(title, description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addBonusItem(DrawerItem item) {
        AddFishingGamesItemCommand command = new AddFishingGamesItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addBonusItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addSectionItem(DrawerItem item) {
        AddCricketItemCommand command = new AddCricketItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addSectionItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addDrawerSection(DrawerItem item) {
        AddCoffeeGamesItemCommand command = new AddCoffeeGamesItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addDrawerSection(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addSportItem(DrawerItem item) {
        AddFreeMoneyItemCommand command = new AddFreeMoneyItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addSportItem(item);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Any earlier removal still in the queue is dropped before this one is appended.
     */
    @Override
    public void removeItem(DrawerItem item) {
        AddPokerItemCommand command = new AddPokerItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.removeItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addCasinoItem(DrawerItem item) {
        AddIpl2024ItemCommand command = new AddIpl2024ItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addCasinoItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addDrawerItem(DrawerItem item) {
        AddMexicanGamesItemCommand command = new AddMexicanGamesItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addDrawerItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addFooterItem(DrawerItem item) {
        AddEuro2024ItemCommand command = new AddEuro2024ItemCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.addFooterItem(item);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A one-time command, so it does not come back when a view re-attaches.
     */
    @Override
    public void showRegistrationHint() {
        CloseDrawerCommand command = new CloseDrawerCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showRegistrationHint();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWelcome() {
        ToggleDrawerSelectedItemCommand command = new ToggleDrawerSelectedItemCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showWelcome();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The same Throwable instance is handed to every attached view.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showError(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Moving the new list to the end of the queue means earlier queued item updates replay before
     * it.
     */
    @Override
    public void showItems(List<? extends DrawerItem> items) {
        SetItemsCommand command = new SetItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showItems(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Appended without removing earlier updates, so a replay repeats each position change.
     */
    @Override
    public void updateItemAt(DrawerItem item, int position) {
        AddItemCommand command = new AddItemCommand(item, position);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.updateItemAt(item, position);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void selectItem(DrawerItemId itemId) {
        SelectItemCommand command = new SelectItemCommand(itemId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.selectItem(itemId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Overwrites a pending badge command even when it was for a different item.
     */
    @Override
    public void setBadgeText(DrawerItemId itemId, String badge) {
        UpdateItemBadgeCommand command = new UpdateItemBadgeCommand(itemId, badge);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.setBadgeText(itemId, badge);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setItemExpanded(DrawerItemId itemId, boolean expanded) {
        ExpandOrCollapseItemCommand command = new ExpandOrCollapseItemCommand(itemId, expanded);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.setItemExpanded(itemId, expanded);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showHeader() {
        ShowHeaderCommand command = new ShowHeaderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.showHeader();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces a pending showHeader, so a view attached later starts with the header hidden.
     */
    @Override
    public void hideHeader() {
        HideHeaderCommand command = new HideHeaderCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DrawerView view : views) {
            view.hideHeader();
        }
        viewCommands.afterApply(command);
    }

}
