/*
 * Dagger factory that builds an AgentViewModel from an AgentRepository and a MediaRepository.
 * create wraps the two providers, and newInstance builds directly from ready instances without
 * providers.
 */
package app.di5;

import app.store.AgentRepository;
import app.media.MediaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataFactory implements Factory<AgentViewModel> {

    private final Provider<AgentRepository> firstProvider;
    private final Provider<MediaRepository> secondProvider;

    public DataFactory(Provider<AgentRepository> firstProvider,
                       Provider<MediaRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DataFactory create(Provider<AgentRepository> firstProvider,
                                     Provider<MediaRepository> secondProvider) {
        return new DataFactory(firstProvider, secondProvider);
    }

    public static AgentViewModel newInstance(AgentRepository firstProvider,
                                             MediaRepository secondProvider) {
        return new AgentViewModel(firstProvider, secondProvider);
    }

    @Override
    public AgentViewModel get() {
        // Each call asks both providers again, so whether the repositories are shared instances is
        // decided by their bindings, not by this factory.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
