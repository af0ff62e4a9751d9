/*
 * A static holder for the transport runtime's work scheduler that cannot be instantiated; its
 * provider builds a JobInfoScheduler over the given context, event store and scheduler config.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Provides the work scheduler that uploads stored events through the platform JobScheduler.
 */
final class RuntimeModule {
    private RuntimeModule() {}

    /**
     * Each call builds a new scheduler.
     */
    static WorkScheduler provideRuntime(Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {
        return new JobInfoScheduler(context, eventStore, config);
    }
}
