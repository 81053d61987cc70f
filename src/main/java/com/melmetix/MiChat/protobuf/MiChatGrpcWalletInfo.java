package com.melmetix.MiChat.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo.GrpcBaseResInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MiChatGrpcWalletInfo {
    static {
        // Serialized FileDescriptorProto of MiChat.Grpc.WalletInfo.proto
        String[] descriptorData = {
                "\n\u001cMiChat.Grpc.WalletInfo.proto\u0012\u0016MiChat.Grpc.Wall"
                        + "etInfo\u001a\u001aMiChat.Grpc.BaseInfo.proto\"4\n\u000fLoginW"
                        + "alletInfo\u0012\r\n\u0005token\u0018\u0001 \u0001(\t\u0012\u0012\n\nlog"
                        + "in_time\u0018\u0002 \u0001(\u0004\"/\n\u000eLoginWalletReq\u0012"
                        + "\u0010\n\buser_acc\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003pwd\u0018\u0002 \u0001("
                        + "\t\"\u008d\u0001\n\u000eLoginWalletRes\u00127\n\bres_info\u0018\u0001 "
                        + "\u0001(\u000b2%.MiChat.Grpc.BaseInfo.GrpcBaseRes"
                        + "Info\u0012B\n\u0011login_wallet_info\u0018\u0002 \u0001(\u000b2'."
                        + "MiChat.Grpc.WalletInfo.LoginWalletInfo\""
                        + "\u008f\u0001\n\rWalletListRes\u0012\u000f\n\u0007address\u0018\u0001 \u0001"
                        + "(\t\u0012\u000f\n\u0007balance\u0018\u0002 \u0001(\t\u0012\u0010\n\btoken"
                        + "_id\u0018\u0003 \u0001(\u0003\u0012\r\n\u0005chain\u0018\u0004 \u0001(\u0003\u0012"
                        + "\u000e\n\u0006symbol\u0018\u0005 \u0001(\t\u0012\f\n\u0004logo\u0018\u0006 \u0001("
                        + "\t\u0012\u000f\n\u0007u_price\u0018\u0007 \u0001(\t\u0012\f\n\u0004uuid\u0018\b"
                        + " \u0001(\tB0\n\u001ccom.melmetix.MiChat.pro"
                        + "tobufZ\u0010mc.example/protob\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        MiChatGrpcBaseInfo.getDescriptor(),
                });
    }

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_WalletInfo_WalletListRes_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor,
                new java.lang.String[]{"Token", "LoginTime",});
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor,
                new java.lang.String[]{"UserAcc", "Pwd",});
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor,
                new java.lang.String[]{"ResInfo", "LoginWalletInfo",});
        internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_MiChat_Grpc_WalletInfo_WalletListRes_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor,
                new java.lang.String[]{"Address", "Balance", "TokenId", "Chain", "Symbol", "Logo",
                        "UPrice", "Uuid",});
        MiChatGrpcBaseInfo.getDescriptor();
    }

    private MiChatGrpcWalletInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public interface LoginWalletInfoOrBuilder extends
            MessageOrBuilder {

        String getToken();

        ByteString
        getTokenBytes();

        long getLoginTime();
    }

    public static final class LoginWalletInfo extends
            GeneratedMessageV3 implements
            LoginWalletInfoOrBuilder {
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int LOGIN_TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final LoginWalletInfo DEFAULT_INSTANCE;
        private static final Parser<LoginWalletInfo>
                PARSER;

        static {
            DEFAULT_INSTANCE = new LoginWalletInfo();
            PARSER = new AbstractParser<LoginWalletInfo>() {
                @Override
                public LoginWalletInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LoginWalletInfo(input,
                            extensionRegistry);
                }
            };
        }

        private volatile Object token_;
        private long loginTime_;
        private byte memoizedIsInitialized = -1;

        private LoginWalletInfo(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LoginWalletInfo() {
            token_ = "";
        }

        private LoginWalletInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder
                    unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            token_ = s;
                            break;
                        }
                        case 16: {

                            loginTime_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(LoginWalletInfo.class, LoginWalletInfo.Builder.class);
        }

        public static LoginWalletInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LoginWalletInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoginWalletInfo> parser() {
            return PARSER;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new LoginWalletInfo();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public String
        getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                token_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getLoginTime() {
            return loginTime_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output,
                        1, token_);
            }
            if (loginTime_ != 0L) {
                output.writeUInt64(2, loginTime_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1,
                        token_);
            }
            if (loginTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(2, loginTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LoginWalletInfo)) {
                return super.equals(obj);
            }
            LoginWalletInfo other =
                    (LoginWalletInfo) obj;

            if (!getToken()
                    .equals(other.getToken())) {
                return false;
            }
            if (getLoginTime()
                    != other.getLoginTime()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            hash = hash * 37 + TOKEN_FIELD_NUMBER;
            hash = hash * 53 + getToken().hashCode();
            hash = hash * 37 + LOGIN_TIME_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(
                    getLoginTime());
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<LoginWalletInfo>
        getParserForType() {
            return PARSER;
        }

        @Override
        public LoginWalletInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LoginWalletInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                LoginWalletInfoOrBuilder {
            private Object token_ = "";
            private long loginTime_;

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private Builder() {
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3
                    .FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LoginWalletInfo.class, LoginWalletInfo.Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                token_ = "";

                loginTime_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletInfo_descriptor;
            }

            @Override
            public LoginWalletInfo
            getDefaultInstanceForType() {
                return LoginWalletInfo.getDefaultInstance();
            }

            @Override
            public LoginWalletInfo build() {
                LoginWalletInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LoginWalletInfo
            buildPartial() {
                LoginWalletInfo result =
                        new LoginWalletInfo(this);
                result.token_ = token_;
                result.loginTime_ = loginTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof LoginWalletInfo) {
                    return mergeFrom((LoginWalletInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LoginWalletInfo other) {
                if (other == LoginWalletInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getToken().isEmpty()) {
                    token_ = other.token_;
                    onChanged();
                }
                if (other.getLoginTime() != 0L) {
                    setLoginTime(other.getLoginTime());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoginWalletInfo parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoginWalletInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String
            getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    token_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                token_ = value;
                onChanged();
                return this;
            }

            public Builder clearToken() {

                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                token_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getLoginTime() {
                return loginTime_;
            }

            public Builder setLoginTime(long value) {

                loginTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearLoginTime() {

                loginTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet
                            unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LoginWalletReqOrBuilder extends MessageOrBuilder {

        String getUserAcc();

        /**
         * <code>string user_acc = 1;</code>
         */
        ByteString
        getUserAccBytes();

        /**
         * <code>string pwd = 2;</code>
         */
        String getPwd();

        /**
         * <code>string pwd = 2;</code>
         */
        ByteString
        getPwdBytes();
    }

    public static final class LoginWalletReq extends
            GeneratedMessageV3 implements
            LoginWalletReqOrBuilder {
        public static final int USER_ACC_FIELD_NUMBER = 1;
        public static final int PWD_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final LoginWalletReq DEFAULT_INSTANCE;
        private static final Parser<LoginWalletReq>
                PARSER;

        static {
            DEFAULT_INSTANCE = new LoginWalletReq();
            PARSER = new AbstractParser<LoginWalletReq>() {
                @Override
                public LoginWalletReq parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LoginWalletReq(input,
                            extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized = -1;
        private volatile Object userAcc_;
        private volatile Object pwd_;

        private LoginWalletReq(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LoginWalletReq() {
            userAcc_ = "";
            pwd_ = "";
        }

        private LoginWalletReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder
                    unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            userAcc_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            pwd_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(LoginWalletReq.class, LoginWalletReq.Builder.class);
        }

        public static LoginWalletReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletReq parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LoginWalletReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoginWalletReq> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LoginWalletReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new LoginWalletReq();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public String
        getUserAcc() {
            Object ref = userAcc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userAcc_ = s;
                return s;
            }
        }

        /**
         * <code>string user_acc = 1;</code>
         */
        @Override
        public ByteString
        getUserAccBytes() {
            Object ref = userAcc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userAcc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string pwd = 2;</code>
         */
        @Override
        public String
        getPwd() {
            Object ref = pwd_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pwd_ = s;
                return s;
            }
        }

        /**
         * <code>string pwd = 2;</code>
         */
        @Override
        public ByteString
        getPwdBytes() {
            Object ref = pwd_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pwd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getUserAccBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output,
                        1, userAcc_);
            }
            if (!getPwdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output,
                        2, pwd_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getUserAccBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1,
                        userAcc_);
            }
            if (!getPwdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2,
                        pwd_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LoginWalletReq)) {
                return super.equals(obj);
            }
            LoginWalletReq other =
                    (LoginWalletReq) obj;

            if (!getUserAcc()
                    .equals(other.getUserAcc())) {
                return false;
            }
            if (!getPwd()
                    .equals(other.getPwd())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            hash = hash * 37 + USER_ACC_FIELD_NUMBER;
            hash = hash * 53 + getUserAcc().hashCode();
            hash = hash * 37 + PWD_FIELD_NUMBER;
            hash = hash * 53 + getPwd().hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<LoginWalletReq>
        getParserForType() {
            return PARSER;
        }

        @Override
        public LoginWalletReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                LoginWalletReqOrBuilder {
            private Object userAcc_ = "";
            private Object pwd_ = "";

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private Builder() {
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor;
            }

            @Override
            protected GeneratedMessageV3
                    .FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LoginWalletReq.class, LoginWalletReq.Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                userAcc_ = "";

                pwd_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletReq_descriptor;
            }

            @Override
            public LoginWalletReq
            getDefaultInstanceForType() {
                return LoginWalletReq.getDefaultInstance();
            }

            @Override
            public LoginWalletReq build() {
                LoginWalletReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LoginWalletReq
            buildPartial() {
                LoginWalletReq result =
                        new LoginWalletReq(this);
                result.userAcc_ = userAcc_;
                result.pwd_ = pwd_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof LoginWalletReq) {
                    return mergeFrom((LoginWalletReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LoginWalletReq other) {
                if (other == LoginWalletReq.getDefaultInstance()) {
                    return this;
                }
                if (!other.getUserAcc().isEmpty()) {
                    userAcc_ = other.userAcc_;
                    onChanged();
                }
                if (!other.getPwd().isEmpty()) {
                    pwd_ = other.pwd_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoginWalletReq parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoginWalletReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String
            getUserAcc() {
                Object ref = userAcc_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userAcc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUserAccBytes() {
                Object ref = userAcc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userAcc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserAcc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userAcc_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserAcc() {

                userAcc_ = getDefaultInstance().getUserAcc();
                onChanged();
                return this;
            }

            public Builder setUserAccBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                userAcc_ = value;
                onChanged();
                return this;
            }

            @Override
            public String
            getPwd() {
                Object ref = pwd_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pwd_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPwdBytes() {
                Object ref = pwd_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pwd_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPwd(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pwd_ = value;
                onChanged();
                return this;
            }

            public Builder clearPwd() {

                pwd_ = getDefaultInstance().getPwd();
                onChanged();
                return this;
            }

            public Builder setPwdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                pwd_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet
                            unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LoginWalletResOrBuilder extends MessageOrBuilder {

        boolean hasResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        GrpcBaseResInfoOrBuilder
        getResInfoOrBuilder();

        /**
         * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
         */
        boolean hasLoginWalletInfo();

        /**
         * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
         */
        LoginWalletInfo getLoginWalletInfo();

        /**
         * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
         */
        LoginWalletInfoOrBuilder
        getLoginWalletInfoOrBuilder();
    }

    public static final class LoginWalletRes extends
            GeneratedMessageV3 implements
            LoginWalletResOrBuilder {
        public static final int RES_INFO_FIELD_NUMBER = 1;
        public static final int LOGIN_WALLET_INFO_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final LoginWalletRes DEFAULT_INSTANCE;
        private static final Parser<LoginWalletRes>
                PARSER;

        static {
            DEFAULT_INSTANCE = new LoginWalletRes();
            PARSER = new AbstractParser<LoginWalletRes>() {
                @Override
                public LoginWalletRes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LoginWalletRes(input,
                            extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized = -1;
        private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
        private LoginWalletInfo loginWalletInfo_;

        private LoginWalletRes(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LoginWalletRes() {
        }

        private LoginWalletRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder
                    unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            GrpcBaseResInfo.Builder subBuilder = null;
                            if (resInfo_ != null) {
                                subBuilder = resInfo_.toBuilder();
                            }
                            resInfo_ = input.readMessage(GrpcBaseResInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(resInfo_);
                                resInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            LoginWalletInfo.Builder subBuilder = null;
                            if (loginWalletInfo_ != null) {
                                subBuilder = loginWalletInfo_.toBuilder();
                            }
                            loginWalletInfo_ = input.readMessage(LoginWalletInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(loginWalletInfo_);
                                loginWalletInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(LoginWalletRes.class, LoginWalletRes.Builder.class);
        }

        public static LoginWalletRes parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletRes parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginWalletRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LoginWalletRes parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletRes parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LoginWalletRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletRes parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LoginWalletRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LoginWalletRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoginWalletRes> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LoginWalletRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new LoginWalletRes();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasResInfo() {
            return resInfo_ != null;
        }

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        @Override
        public GrpcBaseResInfo getResInfo() {
            return resInfo_ == null ? GrpcBaseResInfo.getDefaultInstance() : resInfo_;
        }

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        @Override
        public GrpcBaseResInfoOrBuilder
        getResInfoOrBuilder() {
            return getResInfo();
        }

        @Override
        public boolean hasLoginWalletInfo() {
            return loginWalletInfo_ != null;
        }

        /**
         * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
         */
        @Override
        public LoginWalletInfo getLoginWalletInfo() {
            return loginWalletInfo_ == null ? LoginWalletInfo.getDefaultInstance() : loginWalletInfo_;
        }

        /**
         * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
         */
        @Override
        public LoginWalletInfoOrBuilder
        getLoginWalletInfoOrBuilder() {
            return getLoginWalletInfo();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (resInfo_ != null) {
                output.writeMessage(1, getResInfo());
            }
            if (loginWalletInfo_ != null) {
                output.writeMessage(2, getLoginWalletInfo());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (resInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getResInfo());
            }
            if (loginWalletInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getLoginWalletInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LoginWalletRes)) {
                return super.equals(obj);
            }
            LoginWalletRes other =
                    (LoginWalletRes) obj;

            if (hasResInfo() != other.hasResInfo()) {
                return false;
            }
            if (hasResInfo()) {
                if (!getResInfo()
                        .equals(other.getResInfo())) {
                    return false;
                }
            }
            if (hasLoginWalletInfo() != other.hasLoginWalletInfo()) {
                return false;
            }
            if (hasLoginWalletInfo()) {
                if (!getLoginWalletInfo()
                        .equals(other.getLoginWalletInfo())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if (hasResInfo()) {
                hash = hash * 37 + RES_INFO_FIELD_NUMBER;
                hash = hash * 53 + getResInfo().hashCode();
            }
            if (hasLoginWalletInfo()) {
                hash = hash * 37 + LOGIN_WALLET_INFO_FIELD_NUMBER;
                hash = hash * 53 + getLoginWalletInfo().hashCode();
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<LoginWalletRes>
        getParserForType() {
            return PARSER;
        }

        @Override
        public LoginWalletRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                LoginWalletResOrBuilder {
            private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
            private SingleFieldBuilderV3<
                    GrpcBaseResInfo, GrpcBaseResInfo.Builder, GrpcBaseResInfoOrBuilder> resInfoBuilder_;
            private LoginWalletInfo loginWalletInfo_;
            private SingleFieldBuilderV3<
                    LoginWalletInfo, LoginWalletInfo.Builder, LoginWalletInfoOrBuilder> loginWalletInfoBuilder_;

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private Builder() {
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor;
            }

            @Override
            protected GeneratedMessageV3
                    .FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LoginWalletRes.class, LoginWalletRes.Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                if (resInfoBuilder_ == null) {
                    resInfo_ = null;
                } else {
                    resInfo_ = null;
                    resInfoBuilder_ = null;
                }
                if (loginWalletInfoBuilder_ == null) {
                    loginWalletInfo_ = null;
                } else {
                    loginWalletInfo_ = null;
                    loginWalletInfoBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_LoginWalletRes_descriptor;
            }

            @Override
            public LoginWalletRes
            getDefaultInstanceForType() {
                return LoginWalletRes.getDefaultInstance();
            }

            @Override
            public LoginWalletRes build() {
                LoginWalletRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LoginWalletRes
            buildPartial() {
                LoginWalletRes result =
                        new LoginWalletRes(this);
                if (resInfoBuilder_ == null) {
                    result.resInfo_ = resInfo_;
                } else {
                    result.resInfo_ = resInfoBuilder_.build();
                }
                if (loginWalletInfoBuilder_ == null) {
                    result.loginWalletInfo_ = loginWalletInfo_;
                } else {
                    result.loginWalletInfo_ = loginWalletInfoBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof LoginWalletRes) {
                    return mergeFrom((LoginWalletRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LoginWalletRes other) {
                if (other == LoginWalletRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResInfo()) {
                    mergeResInfo(other.getResInfo());
                }
                if (other.hasLoginWalletInfo()) {
                    mergeLoginWalletInfo(other.getLoginWalletInfo());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LoginWalletRes parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoginWalletRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasResInfo() {
                return resInfoBuilder_ != null || resInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            @Override
            public GrpcBaseResInfo getResInfo() {
                if (resInfoBuilder_ == null) {
                    return resInfo_ == null ? GrpcBaseResInfo.getDefaultInstance() : resInfo_;
                } else {
                    return resInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(GrpcBaseResInfo value) {
                if (resInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    resInfo_ = value;
                    onChanged();
                } else {
                    resInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(
                    GrpcBaseResInfo.Builder builderForValue) {
                if (resInfoBuilder_ == null) {
                    resInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    resInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder mergeResInfo(GrpcBaseResInfo value) {
                if (resInfoBuilder_ == null) {
                    if (resInfo_ != null) {
                        resInfo_ =
                                GrpcBaseResInfo.newBuilder(resInfo_).mergeFrom(value).buildPartial();
                    } else {
                        resInfo_ = value;
                    }
                    onChanged();
                } else {
                    resInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder clearResInfo() {
                if (resInfoBuilder_ == null) {
                    resInfo_ = null;
                    onChanged();
                } else {
                    resInfo_ = null;
                    resInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public GrpcBaseResInfo.Builder getResInfoBuilder() {

                onChanged();
                return getResInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            @Override
            public GrpcBaseResInfoOrBuilder
            getResInfoOrBuilder() {
                if (resInfoBuilder_ != null) {
                    return resInfoBuilder_.getMessageOrBuilder();
                } else {
                    return resInfo_ == null ?
                            GrpcBaseResInfo.getDefaultInstance() : resInfo_;
                }
            }

            private SingleFieldBuilderV3<
                    GrpcBaseResInfo, GrpcBaseResInfo.Builder, GrpcBaseResInfoOrBuilder>
            getResInfoFieldBuilder() {
                if (resInfoBuilder_ == null) {
                    resInfoBuilder_ = new SingleFieldBuilderV3<>(
                            getResInfo(),
                            getParentForChildren(),
                            isClean());
                    resInfo_ = null;
                }
                return resInfoBuilder_;
            }

            @Override
            public boolean hasLoginWalletInfo() {
                return loginWalletInfoBuilder_ != null || loginWalletInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            @Override
            public LoginWalletInfo getLoginWalletInfo() {
                if (loginWalletInfoBuilder_ == null) {
                    return loginWalletInfo_ == null ? LoginWalletInfo.getDefaultInstance() : loginWalletInfo_;
                } else {
                    return loginWalletInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            public Builder setLoginWalletInfo(LoginWalletInfo value) {
                if (loginWalletInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    loginWalletInfo_ = value;
                    onChanged();
                } else {
                    loginWalletInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            public Builder setLoginWalletInfo(
                    LoginWalletInfo.Builder builderForValue) {
                if (loginWalletInfoBuilder_ == null) {
                    loginWalletInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    loginWalletInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            public Builder mergeLoginWalletInfo(LoginWalletInfo value) {
                if (loginWalletInfoBuilder_ == null) {
                    if (loginWalletInfo_ != null) {
                        loginWalletInfo_ =
                                LoginWalletInfo.newBuilder(loginWalletInfo_).mergeFrom(value).buildPartial();
                    } else {
                        loginWalletInfo_ = value;
                    }
                    onChanged();
                } else {
                    loginWalletInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            public Builder clearLoginWalletInfo() {
                if (loginWalletInfoBuilder_ == null) {
                    loginWalletInfo_ = null;
                    onChanged();
                } else {
                    loginWalletInfo_ = null;
                    loginWalletInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            public LoginWalletInfo.Builder getLoginWalletInfoBuilder() {

                onChanged();
                return getLoginWalletInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.WalletInfo.LoginWalletInfo login_wallet_info = 2;</code>
             */
            @Override
            public LoginWalletInfoOrBuilder
            getLoginWalletInfoOrBuilder() {
                if (loginWalletInfoBuilder_ != null) {
                    return loginWalletInfoBuilder_.getMessageOrBuilder();
                } else {
                    return loginWalletInfo_ == null ?
                            LoginWalletInfo.getDefaultInstance() : loginWalletInfo_;
                }
            }

            private SingleFieldBuilderV3<
                    LoginWalletInfo, LoginWalletInfo.Builder, LoginWalletInfoOrBuilder>
            getLoginWalletInfoFieldBuilder() {
                if (loginWalletInfoBuilder_ == null) {
                    loginWalletInfoBuilder_ = new SingleFieldBuilderV3<>(
                            getLoginWalletInfo(),
                            getParentForChildren(),
                            isClean());
                    loginWalletInfo_ = null;
                }
                return loginWalletInfoBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet
                            unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface WalletListResOrBuilder extends MessageOrBuilder {

        /**
         * <code>string address = 1;</code>
         */
        String getAddress();

        /**
         * <code>string address = 1;</code>
         */
        ByteString
        getAddressBytes();

        /**
         * <code>string balance = 2;</code>
         */
        String getBalance();

        /**
         * <code>string balance = 2;</code>
         */
        ByteString
        getBalanceBytes();

        /**
         * <code>int64 token_id = 3;</code>
         */
        long getTokenId();

        /**
         * <code>int64 chain = 4;</code>
         */
        long getChain();

        /**
         * <code>string symbol = 5;</code>
         */
        String getSymbol();

        /**
         * <code>string symbol = 5;</code>
         */
        ByteString
        getSymbolBytes();

        /**
         * <code>string logo = 6;</code>
         */
        String getLogo();

        /**
         * <code>string logo = 6;</code>
         */
        ByteString
        getLogoBytes();

        /**
         * <code>string u_price = 7;</code>
         */
        String getUPrice();

        /**
         * <code>string u_price = 7;</code>
         */
        ByteString
        getUPriceBytes();

        /**
         * <code>string uuid = 8;</code>
         */
        String getUuid();

        /**
         * <code>string uuid = 8;</code>
         */
        ByteString
        getUuidBytes();
    }

    public static final class WalletListRes extends
            GeneratedMessageV3 implements
            WalletListResOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int BALANCE_FIELD_NUMBER = 2;
        public static final int TOKEN_ID_FIELD_NUMBER = 3;
        public static final int CHAIN_FIELD_NUMBER = 4;
        public static final int SYMBOL_FIELD_NUMBER = 5;
        public static final int LOGO_FIELD_NUMBER = 6;
        public static final int U_PRICE_FIELD_NUMBER = 7;
        public static final int UUID_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final WalletListRes DEFAULT_INSTANCE;
        private static final Parser<WalletListRes>
                PARSER;

        static {
            DEFAULT_INSTANCE = new WalletListRes();
            PARSER = new AbstractParser<WalletListRes>() {
                @Override
                public WalletListRes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new WalletListRes(input,
                            extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized = -1;
        private volatile Object address_;
        private volatile Object balance_;
        private long tokenId_;
        private long chain_;
        private volatile Object symbol_;
        private volatile Object logo_;
        private volatile Object uPrice_;
        private volatile Object uuid_;

        private WalletListRes(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WalletListRes() {
            address_ = "";
            balance_ = "";
            symbol_ = "";
            logo_ = "";
            uPrice_ = "";
            uuid_ = "";
        }

        private WalletListRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder
                    unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            address_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            balance_ = s;
                            break;
                        }
                        case 24: {

                            tokenId_ = input.readInt64();
                            break;
                        }
                        case 32: {

                            chain_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            symbol_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            logo_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            uPrice_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            uuid_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_WalletListRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(WalletListRes.class, WalletListRes.Builder.class);
        }

        public static WalletListRes parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WalletListRes parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WalletListRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WalletListRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WalletListRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WalletListRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WalletListRes parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static WalletListRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WalletListRes parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static WalletListRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static WalletListRes parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static WalletListRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static WalletListRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WalletListRes> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WalletListRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new WalletListRes();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public String
        getAddress() {
            Object ref = address_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                address_ = s;
                return s;
            }
        }

        /**
         * <code>string address = 1;</code>
         */
        @Override
        public ByteString
        getAddressBytes() {
            Object ref = address_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                address_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string balance = 2;</code>
         */
        @Override
        public String
        getBalance() {
            Object ref = balance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                balance_ = s;
                return s;
            }
        }

        /**
         * <code>string balance = 2;</code>
         */
        @Override
        public ByteString
        getBalanceBytes() {
            Object ref = balance_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                balance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 token_id = 3;</code>
         */
        @Override
        public long getTokenId() {
            return tokenId_;
        }

        /**
         * <code>int64 chain = 4;</code>
         */
        @Override
        public long getChain() {
            return chain_;
        }

        /**
         * <code>string symbol = 5;</code>
         */
        @Override
        public String
        getSymbol() {
            Object ref = symbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
            }
        }

        /**
         * <code>string symbol = 5;</code>
         */
        @Override
        public ByteString
        getSymbolBytes() {
            Object ref = symbol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                symbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string logo = 6;</code>
         */
        @Override
        public String
        getLogo() {
            Object ref = logo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                logo_ = s;
                return s;
            }
        }

        /**
         * <code>string logo = 6;</code>
         */
        @Override
        public ByteString
        getLogoBytes() {
            Object ref = logo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                logo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string u_price = 7;</code>
         */
        @Override
        public String
        getUPrice() {
            Object ref = uPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uPrice_ = s;
                return s;
            }
        }

        /**
         * <code>string u_price = 7;</code>
         */
        @Override
        public ByteString
        getUPriceBytes() {
            Object ref = uPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string uuid = 8;</code>
         */
        @Override
        public String
        getUuid() {
            Object ref = uuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uuid_ = s;
                return s;
            }
        }

        /**
         * <code>string uuid = 8;</code>
         */
        @Override
        public ByteString
        getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getAddressBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output,
                        1, address_);
            }
            if (!getBalanceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, balance_);
            }
            if (tokenId_ != 0L) {
                output.writeInt64(3, tokenId_);
            }
            if (chain_ != 0L) {
                output.writeInt64(4, chain_);
            }
            if (!getSymbolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, symbol_);
            }
            if (!getLogoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, logo_);
            }
            if (!getUPriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, uPrice_);
            }
            if (!getUuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, uuid_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getAddressBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1,
                        address_);
            }
            if (!getBalanceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, balance_);
            }
            if (tokenId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, tokenId_);
            }
            if (chain_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, chain_);
            }
            if (!getSymbolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, symbol_);
            }
            if (!getLogoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, logo_);
            }
            if (!getUPriceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, uPrice_);
            }
            if (!getUuidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, uuid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WalletListRes)) {
                return super.equals(obj);
            }
            WalletListRes other =
                    (WalletListRes) obj;

            if (!getAddress()
                    .equals(other.getAddress())) {
                return false;
            }
            if (!getBalance()
                    .equals(other.getBalance())) {
                return false;
            }
            if (getTokenId()
                    != other.getTokenId()) {
                return false;
            }
            if (getChain()
                    != other.getChain()) {
                return false;
            }
            if (!getSymbol()
                    .equals(other.getSymbol())) {
                return false;
            }
            if (!getLogo()
                    .equals(other.getLogo())) {
                return false;
            }
            if (!getUPrice()
                    .equals(other.getUPrice())) {
                return false;
            }
            if (!getUuid()
                    .equals(other.getUuid())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            hash = hash * 37 + ADDRESS_FIELD_NUMBER;
            hash = hash * 53 + getAddress().hashCode();
            hash = hash * 37 + BALANCE_FIELD_NUMBER;
            hash = hash * 53 + getBalance().hashCode();
            hash = hash * 37 + TOKEN_ID_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(
                    getTokenId());
            hash = hash * 37 + CHAIN_FIELD_NUMBER;
            hash = hash * 53 + Internal.hashLong(
                    getChain());
            hash = hash * 37 + SYMBOL_FIELD_NUMBER;
            hash = hash * 53 + getSymbol().hashCode();
            hash = hash * 37 + LOGO_FIELD_NUMBER;
            hash = hash * 53 + getLogo().hashCode();
            hash = hash * 37 + U_PRICE_FIELD_NUMBER;
            hash = hash * 53 + getUPrice().hashCode();
            hash = hash * 37 + UUID_FIELD_NUMBER;
            hash = hash * 53 + getUuid().hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<WalletListRes>
        getParserForType() {
            return PARSER;
        }

        @Override
        public WalletListRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                WalletListResOrBuilder {
            private Object address_ = "";
            private Object balance_ = "";
            private long tokenId_;
            private long chain_;
            private Object symbol_ = "";
            private Object logo_ = "";
            private Object uPrice_ = "";
            private Object uuid_ = "";

            private Builder(BuilderParent parent) {
                super(parent);
            }

            private Builder() {
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor;
            }

            @Override
            protected GeneratedMessageV3
                    .FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_WalletListRes_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WalletListRes.class, WalletListRes.Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                address_ = "";

                balance_ = "";

                tokenId_ = 0L;

                chain_ = 0L;

                symbol_ = "";

                logo_ = "";

                uPrice_ = "";

                uuid_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcWalletInfo.internal_static_MiChat_Grpc_WalletInfo_WalletListRes_descriptor;
            }

            @Override
            public WalletListRes
            getDefaultInstanceForType() {
                return WalletListRes.getDefaultInstance();
            }

            @Override
            public WalletListRes build() {
                WalletListRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WalletListRes
            buildPartial() {
                WalletListRes result =
                        new WalletListRes(this);
                result.address_ = address_;
                result.balance_ = balance_;
                result.tokenId_ = tokenId_;
                result.chain_ = chain_;
                result.symbol_ = symbol_;
                result.logo_ = logo_;
                result.uPrice_ = uPrice_;
                result.uuid_ = uuid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof WalletListRes) {
                    return mergeFrom((WalletListRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(WalletListRes other) {
                if (other == WalletListRes.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAddress().isEmpty()) {
                    address_ = other.address_;
                    onChanged();
                }
                if (!other.getBalance().isEmpty()) {
                    balance_ = other.balance_;
                    onChanged();
                }
                if (other.getTokenId() != 0L) {
                    setTokenId(other.getTokenId());
                }
                if (other.getChain() != 0L) {
                    setChain(other.getChain());
                }
                if (!other.getSymbol().isEmpty()) {
                    symbol_ = other.symbol_;
                    onChanged();
                }
                if (!other.getLogo().isEmpty()) {
                    logo_ = other.logo_;
                    onChanged();
                }
                if (!other.getUPrice().isEmpty()) {
                    uPrice_ = other.uPrice_;
                    onChanged();
                }
                if (!other.getUuid().isEmpty()) {
                    uuid_ = other.uuid_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WalletListRes parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WalletListRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String
            getAddress() {
                Object ref = address_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    address_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAddressBytes() {
                Object ref = address_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    address_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAddress(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                address_ = value;
                onChanged();
                return this;
            }

            public Builder clearAddress() {

                address_ = getDefaultInstance().getAddress();
                onChanged();
                return this;
            }

            public Builder setAddressBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                address_ = value;
                onChanged();
                return this;
            }

            @Override
            public String
            getBalance() {
                Object ref = balance_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    balance_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getBalanceBytes() {
                Object ref = balance_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    balance_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBalance(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                balance_ = value;
                onChanged();
                return this;
            }

            public Builder clearBalance() {

                balance_ = getDefaultInstance().getBalance();
                onChanged();
                return this;
            }

            public Builder setBalanceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                balance_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getTokenId() {
                return tokenId_;
            }

            public Builder setTokenId(long value) {

                tokenId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTokenId() {

                tokenId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getChain() {
                return chain_;
            }

            public Builder setChain(long value) {

                chain_ = value;
                onChanged();
                return this;
            }

            public Builder clearChain() {

                chain_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String
            getSymbol() {
                Object ref = symbol_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    symbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getSymbolBytes() {
                Object ref = symbol_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    symbol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSymbol(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                symbol_ = value;
                onChanged();
                return this;
            }

            public Builder clearSymbol() {

                symbol_ = getDefaultInstance().getSymbol();
                onChanged();
                return this;
            }

            public Builder setSymbolBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                symbol_ = value;
                onChanged();
                return this;
            }

            @Override
            public String
            getLogo() {
                Object ref = logo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    logo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getLogoBytes() {
                Object ref = logo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    logo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLogo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                logo_ = value;
                onChanged();
                return this;
            }

            public Builder clearLogo() {

                logo_ = getDefaultInstance().getLogo();
                onChanged();
                return this;
            }

            public Builder setLogoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                logo_ = value;
                onChanged();
                return this;
            }

            @Override
            public String
            getUPrice() {
                Object ref = uPrice_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    uPrice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUPriceBytes() {
                Object ref = uPrice_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uPrice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUPrice(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearUPrice() {

                uPrice_ = getDefaultInstance().getUPrice();
                onChanged();
                return this;
            }

            public Builder setUPriceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                uPrice_ = value;
                onChanged();
                return this;
            }

            @Override
            public String
            getUuid() {
                Object ref = uuid_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    uuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUuidBytes() {
                Object ref = uuid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUuid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUuid() {

                uuid_ = getDefaultInstance().getUuid();
                onChanged();
                return this;
            }

            public Builder setUuidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);


                uuid_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet
                            unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
