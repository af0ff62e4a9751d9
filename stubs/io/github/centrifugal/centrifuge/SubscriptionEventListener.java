package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x SubscriptionEventListener (the registry serves only 0.4.1,
 * whose callbacks have other names): events of one channel subscription; each does nothing unless
 * overridden.
 */
public abstract class SubscriptionEventListener {
    public void onJoin(Subscription sub, JoinEvent event) {}

    public void onLeave(Subscription sub, LeaveEvent event) {}

    public void onPublish(Subscription sub, PublishEvent event) {}

    public void onSubscribeError(Subscription sub, SubscribeErrorEvent event) {}

    public void onSubscribeSuccess(Subscription sub, SubscribeSuccessEvent event) {}

    public void onUnsubscribe(Subscription sub, UnsubscribeEvent event) {}
}
