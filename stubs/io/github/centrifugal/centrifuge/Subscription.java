package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x Subscription (the registry serves only 0.4.1): one channel
 * of a Client. A subscribe before the client is connected is sent once the connection stands.
 */
public class Subscription {
    private final Client client;
    private final String channel;
    private final SubscriptionEventListener listener;
    private volatile boolean wanted;

    Subscription(Client client, String channel, SubscriptionEventListener listener) {
        this.client = client;
        this.channel = channel;
        this.listener = listener;
    }

    String channel() {
        return channel;
    }

    public void subscribe() {
        wanted = true;
        client.sendSubscribe(this);
    }

    public void unsubscribe() {
        wanted = false;
        client.sendUnsubscribe(this);
    }

    boolean isWanted() {
        return wanted;
    }

    SubscriptionEventListener getListener() {
        return listener;
    }
}
