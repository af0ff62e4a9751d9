package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x EventListener (the registry serves only 0.4.1, whose
 * callbacks have other names): connection events of a Client; each does nothing unless overridden.
 */
public abstract class EventListener {
    public void onConnect(Client client, ConnectEvent event) {}

    public void onDisconnect(Client client, DisconnectEvent event) {}

    public void onError(Client client, ErrorEvent event) {}

    public void onJoin(Client client, ServerJoinEvent event) {}

    public void onLeave(Client client, ServerLeaveEvent event) {}

    public void onMessage(Client client, MessageEvent event) {}

    public void onPrivateSub(Client client, PrivateSubEvent event, TokenCallback cb) {}

    public void onPublish(Client client, ServerPublishEvent event) {}

    public void onRefresh(Client client, RefreshEvent event, TokenCallback cb) {}

    public void onSubscribe(Client client, ServerSubscribeEvent event) {}

    public void onUnsubscribe(Client client, ServerUnsubscribeEvent event) {}
}
