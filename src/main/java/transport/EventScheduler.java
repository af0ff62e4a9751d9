package transport;

import n4.TransportCallback;

import p4.TransportContext;
import p4.TransportEvent;

public interface EventScheduler {

    /**
     * The outcome is reported through the callback, not through a return value.
     */
    void send(TransportContext context, TransportEvent event, TransportCallback callback);
}
