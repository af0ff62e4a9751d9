package app.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@SuppressWarnings("all")
public final class RpcCommand extends com.google.protobuf.GeneratedMessageLite<RpcCommand, RpcCommand.Builder> implements MessageLiteOrBuilder {
    private RpcCommand() {
        params_ = ByteString.EMPTY;
    }

    public static final int ID_FIELD_NUMBER = 1;
    public static final int METHOD_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private int id_;
    private int method_;
    private ByteString params_;

    static void setId(RpcCommand message, int id) {
        message.assignId(id);
    }

    static void setMethod(RpcCommand message, MethodType methodType) {
        message.assignMethod(methodType);
    }

    static void setParams(RpcCommand message, ByteString params) {
        message.assignParams(params);
    }

    private void assignId(int id) {
        id_ = id;
    }

    private void assignMethod(MethodType methodType) {
        method_ = methodType.getNumber();
    }

    private void assignParams(ByteString params) {
        params.getClass();
        params_ = params;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new RpcCommand();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"id_", "method_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\n", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RpcCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (RpcCommand.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RpcCommand, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(RpcCommand.defaultInstance()); }

        public Builder setId(int value) { copyOnWrite(); RpcCommand.setId(instance, value); return this; }
        public Builder setMethod(MethodType value) { copyOnWrite(); RpcCommand.setMethod(instance, value); return this; }
        public Builder setParams(ByteString value) { copyOnWrite(); RpcCommand.setParams(instance, value); return this; }

    }

    private static final RpcCommand DEFAULT_INSTANCE;

    static {
        RpcCommand defaultInstance = new RpcCommand();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RpcCommand.class, defaultInstance);
    }

    private static volatile Parser<RpcCommand> PARSER;

    public int getId() { return id_; }

    static RpcCommand defaultInstance() { return DEFAULT_INSTANCE; }

    public static Builder newBuilder() { return (Builder) DEFAULT_INSTANCE.createBuilder(); }

    public enum MethodType implements com.google.protobuf.Internal.EnumLite {
        CONNECT(0),
        SUBSCRIBE(1),
        UNSUBSCRIBE(2),
        PUBLISH(3),
        PRESENCE(4),
        PRESENCE_STATS(5),
        HISTORY(6),
        PING(7),
        SEND(8),
        RPC(9),
        REFRESH(10),
        SUB_REFRESH(11),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        
        private static final com.google.protobuf.Internal.EnumLiteMap<MethodType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MethodType>() {
                @Override
                public MethodType findValueByNumber(int number) {
                    return MethodType.forNumber(number);
                }
            };

        public static MethodType forNumber(int value) {
            switch (value) {
                case 0: return CONNECT;
                case 1: return SUBSCRIBE;
                case 2: return UNSUBSCRIBE;
                case 3: return PUBLISH;
                case 4: return PRESENCE;
                case 5: return PRESENCE_STATS;
                case 6: return HISTORY;
                case 7: return PING;
                case 8: return SEND;
                case 9: return RPC;
                case 10: return REFRESH;
                case 11: return SUB_REFRESH;
                default: return null;
            }
        }


        private final int value;

        MethodType(int value) {
            this.value = value;
        }
    }
}
