package app.di5;

import app.agent.AgentRepository;
import app.media.MediaRepository;
import eq.a_2;
import x9.d_2;

/**
 * Builds AgentViewModel from two providers. Each get() call asks both providers again and returns
 * a new view model, so callers that need one shared instance must cache it themselves.
 */
public final class DataFactory implements d_2<AgentViewModel> {

    private final a_2<AgentRepository> firstProvider;
    private final a_2<MediaRepository> secondProvider;

    public DataFactory(a_2<AgentRepository> firstProvider,
                       a_2<MediaRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DataFactory create(a_2<AgentRepository> firstProvider,
                                     a_2<MediaRepository> secondProvider) {
        return new DataFactory(firstProvider, secondProvider);
    }

    /**
     * Static path for callers that already hold both repositories, skipping the providers.
     */
    public static AgentViewModel newInstance(AgentRepository firstProvider,
                                             MediaRepository secondProvider) {
        return new AgentViewModel(firstProvider, secondProvider);
    }

    @Override
    public AgentViewModel get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
