package app.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@SuppressWarnings("all")
public final class ConnectRequest extends com.google.protobuf.GeneratedMessageLite<ConnectRequest, ConnectRequest.Builder> implements MessageLiteOrBuilder {
    private ConnectRequest() {
        user_ = "";
        client_ = "";
        connInfo_ = ByteString.EMPTY;
        chanInfo_ = connInfo_;
    }

    public static final int USER_FIELD_NUMBER = 1;
    public static final int CLIENT_FIELD_NUMBER = 2;
    public static final int CONN_INFO_FIELD_NUMBER = 3;
    public static final int CHAN_INFO_FIELD_NUMBER = 4;
    private String user_;
    private String client_;
    private ByteString connInfo_;
    private ByteString chanInfo_;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ConnectRequest();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"user_", "client_", "connInfo_", "chanInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\n\u0004\n", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ConnectRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            default: throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConnectRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(ConnectRequest.defaultInstance()); }
    }

    private static final ConnectRequest DEFAULT_INSTANCE;

    static {
        ConnectRequest defaultInstance = new ConnectRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConnectRequest.class, defaultInstance);
    }

    public static ConnectRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    private static volatile Parser<ConnectRequest> PARSER;

    public String getUser() { return user_; }

    public String getClient() { return client_; }

    public ByteString getConnInfo() { return connInfo_; }

    public ByteString getChanInfo() { return chanInfo_; }

    static ConnectRequest defaultInstance() { return DEFAULT_INSTANCE; }
}
