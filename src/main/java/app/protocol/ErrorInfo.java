package app.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@SuppressWarnings("all")
public final class ErrorInfo extends com.google.protobuf.GeneratedMessageLite<ErrorInfo, ErrorInfo.Builder> implements MessageLiteOrBuilder {
    private ErrorInfo() {
        message_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private int code_;
    private String message_;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ErrorInfo();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"code_", "message_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ErrorInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorInfo.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ErrorInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() { super(ErrorInfo.defaultInstance()); }
    }

    private static final ErrorInfo DEFAULT_INSTANCE;

    static {
        ErrorInfo defaultInstance = new ErrorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, defaultInstance);
    }

    public static ErrorInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

    private static volatile Parser<ErrorInfo> PARSER;

    public int getCode() { return code_; }

    public String getMessage() { return message_; }

    static ErrorInfo defaultInstance() { return DEFAULT_INSTANCE; }
}
