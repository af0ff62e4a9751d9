/*
 * Unlike centrifuge-java's Client, this one adds a static disconnectAll over a process-wide set of
 * live clients, which connect() fills and disconnect() empties.
 */
package io.github.centrifugal.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Stand-in for the centrifuge-java 0.1.x Client (the registry serves only 0.4.1, whose Client has
 * another API). It speaks the Centrifugo protobuf protocol with the served 0.4.1 Protocol messages
 * over an OkHttp WebSocket: connect with the token, subscribe and unsubscribe channels, answer the
 * server's pings, hand publications to the subscription listeners, and reconnect with a growing
 * delay until disconnect() is called. The clients share one HTTP client and one reconnect thread.
 */
public class Client {
    private static final int MAX_RECONNECT_DELAY_MS = 20_000;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ScheduledExecutorService RECONNECTS = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "centrifuge-reconnect");
        thread.setDaemon(true);
        return thread;
    });
    /** The clients not disconnected, which a process's end takes with it. */
    private static final Set<Client> LIVE = ConcurrentHashMap.newKeySet();

    private final String url;
    private final Options options;
    private final EventListener listener;
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final Map<Integer, Subscription> pendingSubscribes = new ConcurrentHashMap<>();

    private String token = "";
    private WebSocket webSocket;
    private ScheduledFuture<?> reconnectTask;
    private int lastCommandId;
    private int connectCommandId;
    private int reconnectAttempts;
    private boolean connected;
    private boolean sendPong;
    private boolean closedByUser;

    public Client(String url, Options options, EventListener listener) {
        this.url = url;
        this.options = options;
        this.listener = listener;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    /**
     * What the end of the app's process does to its connections (the host's runs share one JVM):
     * every client not disconnected is, so none goes on reconnecting for an app that has ended.
     */
    public static void disconnectAll() {
        for (Client client : LIVE) client.disconnect();
    }

    public Subscription newSubscription(String channel, SubscriptionEventListener listener)
            throws DuplicateSubscriptionException {
        if (subscriptions.containsKey(channel)) throw new DuplicateSubscriptionException();
        Subscription subscription = new Subscription(this, channel, listener);
        subscriptions.put(channel, subscription);
        return subscription;
    }

    public Subscription getSubscription(String channel) {
        return subscriptions.get(channel);
    }

    public void removeSubscription(Subscription subscription) {
        subscription.unsubscribe();
        subscriptions.remove(subscription.channel());
    }

    public synchronized void connect() {
        closedByUser = false;
        if (webSocket != null) return;
        LIVE.add(this);
        OkHttpClient http = HTTP.newBuilder()
                .connectTimeout(options.getTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("Sec-WebSocket-Protocol", "centrifuge-protobuf")
                .build();
        webSocket = http.newWebSocket(request, new SocketListener());
    }

    public void disconnect() {
        synchronized (this) {
            closedByUser = true;
            LIVE.remove(this);
            if (reconnectTask != null) reconnectTask.cancel(false);
            if (webSocket == null) return;
            webSocket.close(1000, "disconnect");
            webSocket = null;
            connected = false;
        }
        listener.onDisconnect(this, new DisconnectEvent("clean disconnect"));
    }

    synchronized void sendSubscribe(Subscription subscription) {
        if (!connected) return;
        int id = ++lastCommandId;
        pendingSubscribes.put(id, subscription);
        send(Protocol.Command.newBuilder().setId(id)
                .setSubscribe(Protocol.SubscribeRequest.newBuilder().setChannel(subscription.channel()))
                .build());
    }

    void sendUnsubscribe(Subscription subscription) {
        synchronized (this) {
            if (!connected) return;
            send(Protocol.Command.newBuilder().setId(++lastCommandId)
                    .setUnsubscribe(Protocol.UnsubscribeRequest.newBuilder().setChannel(subscription.channel()))
                    .build());
        }
        subscription.getListener().onUnsubscribe(subscription, new UnsubscribeEvent());
    }

    private void send(Protocol.Command command) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            command.writeDelimitedTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        webSocket.send(ByteString.of(out.toByteArray()));
    }

    private synchronized void onOpen() {
        connectCommandId = ++lastCommandId;
        send(Protocol.Command.newBuilder().setId(connectCommandId)
                .setConnect(Protocol.ConnectRequest.newBuilder().setToken(token))
                .build());
    }

    private void onReply(Protocol.Reply reply) {
        if (reply.getId() == 0) {
            if (reply.hasPush()) {
                onPush(reply.getPush());
            } else {
                // An empty reply is the server's ping; it wants an empty command back when it said so.
                synchronized (this) {
                    if (sendPong && webSocket != null) send(Protocol.Command.getDefaultInstance());
                }
            }
        } else if (reply.getId() == connectCommandId) {
            onConnectReply(reply);
        } else {
            Subscription subscription = pendingSubscribes.remove(reply.getId());
            if (subscription == null) return;
            if (reply.hasError()) {
                subscription.getListener().onSubscribeError(subscription,
                        new SubscribeErrorEvent(reply.getError().getMessage()));
            } else {
                subscription.getListener().onSubscribeSuccess(subscription, new SubscribeSuccessEvent());
            }
        }
    }

    private void onConnectReply(Protocol.Reply reply) {
        if (reply.hasError()) {
            listener.onError(this, new ErrorEvent(new IOException(reply.getError().getMessage())));
            onClosed(reply.getError().getMessage());
            return;
        }
        synchronized (this) {
            if (webSocket == null) return; // disconnected while the reply was on its way
            connected = true;
            reconnectAttempts = 0;
            sendPong = reply.getConnect().getPong();
        }
        listener.onConnect(this, new ConnectEvent());
        for (Subscription subscription : subscriptions.values()) {
            if (subscription.isWanted()) sendSubscribe(subscription);
        }
    }

    private void onPush(Protocol.Push push) {
        if (push.hasMessage()) {
            listener.onMessage(this, new MessageEvent(push.getMessage().getData().toByteArray()));
            return;
        }
        if (push.hasDisconnect()) {
            onClosed(push.getDisconnect().getReason());
            return;
        }
        Subscription subscription = subscriptions.get(push.getChannel());
        if (subscription == null) {
            if (push.hasPub()) listener.onPublish(this, new ServerPublishEvent());
            else if (push.hasSubscribe()) listener.onSubscribe(this, new ServerSubscribeEvent());
            else if (push.hasUnsubscribe()) listener.onUnsubscribe(this, new ServerUnsubscribeEvent());
            else if (push.hasJoin()) listener.onJoin(this, new ServerJoinEvent());
            else if (push.hasLeave()) listener.onLeave(this, new ServerLeaveEvent());
            return;
        }
        SubscriptionEventListener subscriptionListener = subscription.getListener();
        if (push.hasPub()) {
            subscriptionListener.onPublish(subscription, new PublishEvent(push.getPub().getData().toByteArray()));
        } else if (push.hasJoin()) {
            subscriptionListener.onJoin(subscription, new JoinEvent());
        } else if (push.hasLeave()) {
            subscriptionListener.onLeave(subscription, new LeaveEvent());
        } else if (push.hasUnsubscribe()) {
            subscriptionListener.onUnsubscribe(subscription, new UnsubscribeEvent());
        }
    }

    /**
     * The connection is gone without disconnect(): listeners hear of it once, and a new
     * connection is tried after 1, 2, 4 ... seconds, at most 20.
     */
    private void onClosed(String reason) {
        synchronized (this) {
            if (webSocket == null) return;
            webSocket.cancel();
            webSocket = null;
            connected = false;
            pendingSubscribes.clear();
            if (!closedByUser) {
                long delay = Math.min(1000L << Math.min(reconnectAttempts++, 5), MAX_RECONNECT_DELAY_MS);
                reconnectTask = RECONNECTS.schedule(this::connect, delay, TimeUnit.MILLISECONDS);
            }
        }
        listener.onDisconnect(this, new DisconnectEvent(reason));
    }

    /**
     * Whether the socket is this client's own. OkHttp may call the listener before newWebSocket has
     * returned in connect(): the lock waits until connect() has kept the socket.
     */
    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == webSocket;
    }

    private final class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (isCurrent(socket)) Client.this.onOpen();
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            if (!isCurrent(socket)) return;
            // One frame may carry several length-delimited replies.
            InputStream in = new ByteArrayInputStream(bytes.toByteArray());
            try {
                while (in.available() > 0) onReply(Protocol.Reply.parseDelimitedFrom(in));
            } catch (IOException e) {
                listener.onError(Client.this, new ErrorEvent(e));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // The server closes the connection: the close is answered, as a websocket client does.
            socket.close(1000, null);
            if (isCurrent(socket)) Client.this.onClosed(reason.isEmpty() ? "connection closed" : reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (isCurrent(socket)) Client.this.onClosed(reason.isEmpty() ? "connection closed" : reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (!isCurrent(socket)) return;
            listener.onError(Client.this, new ErrorEvent(t));
            Client.this.onClosed("connection error");
        }
    }
}
