package app.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol.SubscribeResult;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings("all")
public final class ChannelState extends com.google.protobuf.GeneratedMessageLite<ChannelState, ChannelState.Builder> implements MessageLiteOrBuilder {
    private ChannelState() {
        subs_ = MapFieldLite.emptyMapField();
        client_ = "";
        version_ = "";
        data_ = ByteString.EMPTY;
    }

    public static final int CLIENT_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int EXPIRES_FIELD_NUMBER = 3;
    public static final int TTL_FIELD_NUMBER = 4;
    public static final int DATA_FIELD_NUMBER = 5;
    public static final int SUBS_FIELD_NUMBER = 6;
    private String client_;
    private String version_;
    private boolean expires_;
    private int ttl_;
    private ByteString data_;
    private MapFieldLite<String, SubscribeResult> subs_;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ChannelState();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"client_", "version_", "expires_", "ttl_", "data_", "subs_", SEntryDefaults.subsEntryDefault};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u000b\u0005\n\u00062", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ChannelState> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelState.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChannelState, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(ChannelState.defaultInstance()); }
    }

    private static final class SEntryDefaults {
        static final MapEntryLite<String, SubscribeResult> subsEntryDefault =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        SubscribeResult.getDefaultInstance());

        private SEntryDefaults() {}
    }

    private static final ChannelState DEFAULT_INSTANCE;

    static {
        ChannelState defaultInstance = new ChannelState();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelState.class, defaultInstance);
    }

    private static volatile Parser<ChannelState> PARSER;

    private MapFieldLite<String, SubscribeResult> rawSubs() {
        return subs_;
    }

    static ChannelState defaultInstance() { return DEFAULT_INSTANCE; }

    public static ChannelState parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getClient() {
        return client_;
    }

    public ByteString getData() {
        return data_;
    }

    public boolean isExpires() {
        return expires_;
    }

    public Map<String, SubscribeResult> getSubs() {
        return Collections.unmodifiableMap((rawSubs()));
    }

    public int getTtl() {
        return ttl_;
    }

}
