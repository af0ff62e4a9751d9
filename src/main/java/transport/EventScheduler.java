/*
 * Contract for handing one event, with its transport context, to be scheduled, with the outcome
 * reported through the callback.
 */
package transport;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

public interface EventScheduler {

    void send(TransportContext context, EventInternal event, TransportScheduleCallback callback);
}
