package providers.presenter;

import interactors.ScreenInteractor;
import threading.Schedulers;
import storage.ChatStorage;

/**
 * Factory for ScreenPresenter; each get() pulls a fresh value from every provider, so instance
 * reuse depends on those providers, not on this class.
 */
public final class ScreenPresenterProvider implements factory.BindingFactory<ScreenPresenter> {
    private final favoriteteams.Provider2<Schedulers> firstProvider;

    private final favoriteteams.Provider2<ChatStorage> secondProvider;

    private final favoriteteams.Provider2<ScreenInteractor> thirdProvider;

    private final favoriteteams.Provider2<app.provider2.ProviderDependency> fourthProvider;

    public ScreenPresenterProvider(favoriteteams.Provider2<Schedulers> firstProvider,
            favoriteteams.Provider2<ChatStorage> secondProvider2,
            favoriteteams.Provider2<ScreenInteractor> thirdProvider3,
            favoriteteams.Provider2<app.provider2.ProviderDependency> fourthProvider4) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider3;
        this.fourthProvider = fourthProvider4;
    }

    /**
     * Static entry point that only forwards to the constructor; the argument order must match the
     * constructor's.
     */
    public static ScreenPresenterProvider create(
            favoriteteams.Provider2<Schedulers> firstProvider,
            favoriteteams.Provider2<ChatStorage> secondProvider,
            favoriteteams.Provider2<ScreenInteractor> thirdProvider,
            favoriteteams.Provider2<app.provider2.ProviderDependency> fourthProvider) {
        return new ScreenPresenterProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public ScreenPresenter get() {
        // The four dependencies are read in field order and passed positionally; swapping two
        // providers of the same type would not be caught by the compiler.
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    /**
     * Builds a presenter from already-resolved values, usable without any provider.
     */
    public static ScreenPresenter provideInstance(Schedulers first,
            ChatStorage second, ScreenInteractor third, app.provider2.ProviderDependency fourth) {
        return new ScreenPresenter(first, second, third, fourth);
    }
}
