/*
 * Dagger factory for ScreenPresenter that holds four providers. Each get() pulls one value from
 * every provider, in the order Schedulers, ChatStorage, ScreenInteractor, ProviderDependency, and
 * passes them to provideInstance, which builds a new presenter. The static create method and the
 * public constructor produce the same factory. provideInstance can also be called directly with
 * values already in hand.
 */
package providers.presenter;

import interactors.ScreenInteractor;
import threading.Schedulers;
import storage.ChatStorage;

public final class ScreenPresenterProvider implements dagger.internal.Factory<ScreenPresenter> {
    private final javax.inject.Provider<Schedulers> firstProvider;

    private final javax.inject.Provider<ChatStorage> secondProvider;

    private final javax.inject.Provider<ScreenInteractor> thirdProvider;

    private final javax.inject.Provider<app.provider2.ProviderDependency> fourthProvider;

    /**
     * Parameters are stored by position, so their order must match the order provideInstance
     * passes to the ScreenPresenter constructor.
     */
    public ScreenPresenterProvider(javax.inject.Provider<Schedulers> firstProvider,
            javax.inject.Provider<ChatStorage> secondProvider2,
            javax.inject.Provider<ScreenInteractor> thirdProvider3,
            javax.inject.Provider<app.provider2.ProviderDependency> fourthProvider4) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider3;
        this.fourthProvider = fourthProvider4;
    }

    public static ScreenPresenterProvider create(
            javax.inject.Provider<Schedulers> firstProvider,
            javax.inject.Provider<ChatStorage> secondProvider,
            javax.inject.Provider<ScreenInteractor> thirdProvider,
            javax.inject.Provider<app.provider2.ProviderDependency> fourthProvider) {
        return new ScreenPresenterProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public ScreenPresenter get() {
        // Every call builds a new presenter, and the four get() calls run left to right. Any
        // sharing comes from the providers' own scoping.
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public static ScreenPresenter provideInstance(Schedulers first,
            ChatStorage second, ScreenInteractor third, app.provider2.ProviderDependency fourth) {
        return new ScreenPresenter(first, second, third, fourth);
    }
}
