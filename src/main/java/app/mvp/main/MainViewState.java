/*
 * Moxy view state for SportWebView that records each call as a command, forwards it to every
 * attached view, and keeps the record for views that attach later. Most commands use
 * AddToEndSingleTagStrategy, where show and hide pairs share a tag and the newer of the pair
 * replaces the older, so loading, content and fullscreen each keep only their last state. The
 * translation text has its own tag. Opening a URL is class-based, so only a newer openUrl replaces
 * it.
 */
package app.mvp.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class MainViewState extends MvpViewState<SportWebView> implements SportWebView {

    @Override
    public void showTranslation(String text) {
        // beforeApply precedes the no-view return, so text sent while no view is attached is still
        // replayed on attach.
        ShowTranslationCommand command = new ShowTranslationCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.showTranslation(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Shares the loading tag with showLoading, so a reattached view receives hideLoading
        // instead of showLoading.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // Replaces any stored hideContent because both use the content tag.
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Replaces any stored hideLoading; the later of the two wins on replay.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFullscreenLine(Long value) {
        // The boxed Long is stored as given, null included, and a later hideFullscreen displaces
        // it through the shared fullscreen tag.
        SetFullscreenCommand command = new SetFullscreenCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.showFullscreenLine(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideFullscreen() {
        // Removes a stored showFullscreenLine, so its value is not replayed after exit.
        ExitFullscreenCommand command = new ExitFullscreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.hideFullscreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openUrl(String link) {
        // The link is stored in a field named key; as a class-based command it is kept alongside
        // the tagged commands and does not replace them.
        LoadTranslationCommand command = new LoadTranslationCommand(link);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.openUrl(link);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportWebView v : views) {
            v.hideContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tag-based commands are matched by their tag string, so editing a tag would split or merge
     * these pairs.
     */
    public class ShowLoadingCommand extends ViewCommand<SportWebView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportWebView view) {
            view.showLoading();
        }
    }

    /**
     * Alone under the translation tag, so only the newest text is kept.
     */
    public class ShowTranslationCommand extends ViewCommand<SportWebView> {
        public final String text;

        ShowTranslationCommand(String text) {
            super("translation", AddToEndSingleTagStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SportWebView view) {
            view.showTranslation(text);
        }
    }

    public class SetFullscreenCommand extends ViewCommand<SportWebView> {
        public final Long value;

        SetFullscreenCommand(Long value) {
            super("fullscreen", AddToEndSingleTagStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SportWebView view) {
            view.showFullscreenLine(value);
        }
    }

    /**
     * Same tag as ShowLoadingCommand; the strategy removes whichever of the two came earlier.
     */
    public class HideLoadingCommand extends ViewCommand<SportWebView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportWebView view) {
            view.hideLoading();
        }
    }

    public class LoadTranslationCommand extends ViewCommand<SportWebView> {
        public final String key;

        LoadTranslationCommand(String key) {
            super("loadTranslation", AddToEndSingleStrategy.class);
            this.key = key;
        }

        @Override
        public void apply(SportWebView view) {
            view.openUrl(key);
        }
    }

    /**
     * Pairs with SetFullscreenCommand under the fullscreen tag.
     */
    public class ExitFullscreenCommand extends ViewCommand<SportWebView> {
        ExitFullscreenCommand() {
            super("fullscreen", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportWebView view) {
            view.hideFullscreen();
        }
    }

    /**
     * Pairs with ShowContentCommand under the content tag.
     */
    public class HideContentCommand extends ViewCommand<SportWebView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportWebView view) {
            view.hideContent();
        }
    }

    public class ShowContentCommand extends ViewCommand<SportWebView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportWebView view) {
            view.showContent();
        }
    }
}
