package app.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol.SubscribeRequest;

import java.util.Map;

@SuppressWarnings("all")
public final class AuthRequest extends com.google.protobuf.GeneratedMessageLite<AuthRequest, AuthRequest.Builder> implements MessageLiteOrBuilder {
    private AuthRequest() {
        subs_ = MapFieldLite.emptyMapField();
        token_ = "";
        data_ = ByteString.EMPTY;
        name_ = "";
        version_ = "";
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int SUBS_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 5;
    private String token_;
    private ByteString data_;
    private MapFieldLite<String, SubscribeRequest> subs_;
    private String name_;
    private String version_;

    static Map<String, SubscribeRequest> mutableSubsOf(AuthRequest message) {
        return message.subsAsMap();
    }

    static void setData(AuthRequest message, ByteString data) {
        message.assignData(data);
    }

    static void applyName(AuthRequest message, String name) {
        message.setName(name);
    }

    static void setToken(AuthRequest message, String token) {
        message.assignToken(token);
    }

    static void setVersion(AuthRequest message, String version) {
        message.assignVersion(version);
    }

    private void assignToken(String token) {
        token.getClass();
        token_ = token;
    }

    private void assignData(ByteString data) {
        data.getClass();
        data_ = data;
    }


    private void assignVersion(String version) {
        version.getClass();
        version_ = version;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new AuthRequest();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"token_", "data_", "subs_", SubsEntryDefaults.subsEntryDefault, "name_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\n\u00032\u0004\u0208\u0005\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<AuthRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthRequest.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AuthRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(AuthRequest.defaultInstance()); }
        public Builder putSubs(String key, SubscribeRequest value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            AuthRequest.mutableSubsOf(instance).put(key, value);
            return this;
        }
        public Builder setToken(String value) {
            copyOnWrite();
            AuthRequest.setToken(instance, value);
            return this;
        }
        public Builder setData(ByteString value) {
            copyOnWrite();
            AuthRequest.setData(instance, value);
            return this;
        }

        public Builder setVersion(String value) { copyOnWrite();
            AuthRequest.setVersion(instance, value);
                return this; }
        public Builder setName(String value) { copyOnWrite(); AuthRequest.applyName(instance, value); return this; }
    }

    private static final class SubsEntryDefaults {
        static final MapEntryLite<String, SubscribeRequest> subsEntryDefault =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        SubscribeRequest.getDefaultInstance());

        private SubsEntryDefaults() {}
    }

    private static final AuthRequest DEFAULT_INSTANCE;

    static {
        AuthRequest defaultInstance = new AuthRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AuthRequest.class, defaultInstance);
    }

    private static volatile Parser<AuthRequest> PARSER;


    static AuthRequest defaultInstance() { return DEFAULT_INSTANCE; }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private Map<String, SubscribeRequest> subsAsMap() {
        return mutableSubs();
    }

    private MapFieldLite<String, SubscribeRequest> mutableSubs() {
        if (!subs_.isMutable()) {
            subs_ = subs_.mutableCopy();
        }
        return subs_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
