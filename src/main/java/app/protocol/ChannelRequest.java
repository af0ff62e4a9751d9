package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@SuppressWarnings("all")
public final class ChannelRequest extends com.google.protobuf.GeneratedMessageLite<ChannelRequest, ChannelRequest.Builder> implements MessageLiteOrBuilder {
    private ChannelRequest() {
        channel_ = "";
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_;

    static void setChannel(ChannelRequest message, String value) { message.assignChannel(value); }

    private void assignChannel(String value) { value.getClass(); channel_ = value; }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ChannelRequest();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"channel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ChannelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelRequest.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChannelRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(ChannelRequest.defaultInstance()); }
        public Builder setChannel(String value) { copyOnWrite(); ChannelRequest.setChannel(instance, value); return this; }
    }

    private static final ChannelRequest DEFAULT_INSTANCE;

    static {
        ChannelRequest defaultInstance = new ChannelRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelRequest.class, defaultInstance);
    }

    private static volatile Parser<ChannelRequest> PARSER;

    static ChannelRequest defaultInstance() { return DEFAULT_INSTANCE; }

    public static Builder newBuilder() { return (Builder) DEFAULT_INSTANCE.createBuilder(); }
}
