package com.melmetix.MiChat.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class MiChatGrpcIdenCodeInfo {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
        "\n\u001eMiChat.Grpc.IdenCodeInfo.proto\u0012\u0018MiChat.Grpc.IdenCodeInfo" +
            "\u001a\u001aMiChat.Grpc.BaseInfo.proto\"b\n\u0010GrpcIdenCodeInfo\u0012\u000f\n\u0007ge" +
            "t_key\u0018\u0001 \u0001(\t\u0012\u0015\n\ridentify_type\u0018\u0002 \u0001(\r\u0012\u000f\n\u0007key_" +
            "ext\u0018\u0003 \u0001(\t\u0012\u0015\n\rget_code_type\u0018\u0004 \u0001(\r\"n\n\u0014GrpcChec" +
            "kIdenCodeReq\u0012B\n\u000eiden_code_info\u0018\u0001 \u0001(\u000b2*.MiChat" +
            ".Grpc.IdenCodeInfo.GrpcIdenCodeInfo\u0012\u0012\n\ncheck_code\u0018\u0002 \u0001(\t" +
            "\"\u0091\u0001\n\u0012GrpcGetIdenCodeRes\u00127\n\bres_info\u0018\u0001 \u0001(\u000b2%.M" +
            "iChat.Grpc.BaseInfo.GrpcBaseResInfo\u0012B\n\u000eiden_code_info\u0018\u0002 \u0001(" +
            "\u000b2*.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo\"\u00ac\u0001\n\u0016GrpcGe" +
            "tTestIdenCodeRes\u00127\n\bres_info\u0018\u0001 \u0001(\u000b2%.MiChat.Grpc.B" +
            "aseInfo.GrpcBaseResInfo\u0012B\n\u000eiden_code_info\u0018\u0002 \u0001(\u000b2*." +
            "MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo\u0012\u0015\n\ridentify_code\u0018\u0003" +
            " \u0001(\tB.\n\u001ccom.melmetix.MiChat.protobufZ\u000esjkj.com/protob" +
            "\u0006proto3"
    }, new Descriptors.FileDescriptor[]{
        MiChatGrpcBaseInfo.getDescriptor(),
    });
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_fieldAccessorTable;

    static {
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_descriptor,
            new String[]{"GetKey", "IdentifyType", "KeyExt", "GetCodeType"});
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor =
            getDescriptor().getMessageTypes().get(1);
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor,
            new String[]{"IdenCodeInfo", "CheckCode"});
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor =
            getDescriptor().getMessageTypes().get(2);
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor,
            new String[]{"ResInfo", "IdenCodeInfo"});
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor =
            getDescriptor().getMessageTypes().get(3);
        internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor,
            new String[]{"ResInfo", "IdenCodeInfo", "IdentifyCode"});
        MiChatGrpcBaseInfo.getDescriptor();
    }

    private MiChatGrpcIdenCodeInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo}
     */
    public static final class GrpcIdenCodeInfo extends GeneratedMessageV3 implements GrpcIdenCodeInfoOrBuilder {
        /**
         * <code>string get_key = 1;</code>
         */
        public static final int GET_KEY_FIELD_NUMBER = 1;
        /**
         * <code>uint32 identify_type = 2;</code>
         */
        public static final int IDENTIFY_TYPE_FIELD_NUMBER = 2;
        /**
         * <code>string key_ext = 3;</code>
         */
        public static final int KEY_EXT_FIELD_NUMBER = 3;
        /**
         * <code>uint32 get_code_type = 4;</code>
         */
        public static final int GET_CODE_TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final GrpcIdenCodeInfo DEFAULT_INSTANCE = new GrpcIdenCodeInfo();
        private static final Parser<GrpcIdenCodeInfo> PARSER = new AbstractParser<GrpcIdenCodeInfo>() {
            @Override
            public GrpcIdenCodeInfo parsePartialFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GrpcIdenCodeInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        @SuppressWarnings("serial")
        private volatile Object getKey_;
        private int identifyType_;
        @SuppressWarnings("serial")
        private volatile Object keyExt_;
        private int getCodeType_;

        // Use GrpcIdenCodeInfo.newBuilder() to construct.
        private GrpcIdenCodeInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GrpcIdenCodeInfo() {
            getKey_ = "";
            keyExt_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_descriptor;
        }

        public static GrpcIdenCodeInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcIdenCodeInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcIdenCodeInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcIdenCodeInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcIdenCodeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcIdenCodeInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcIdenCodeInfo parseFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcIdenCodeInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcIdenCodeInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcIdenCodeInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcIdenCodeInfo parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcIdenCodeInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcIdenCodeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GrpcIdenCodeInfo.Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GrpcIdenCodeInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GrpcIdenCodeInfo.Builder newBuilder(
            GrpcIdenCodeInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<GrpcIdenCodeInfo> parser() {
            return PARSER;
        }

        @Override
        protected Object newInstance(
            UnusedPrivateParameter unused) {
            return new GrpcIdenCodeInfo();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private GrpcIdenCodeInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            this.getKey_ = s;
                            break;
                        }
                        case 16: {

                            this.identifyType_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            this.keyExt_ = s;
                            break;
                        }
                        case 32: {

                            this.getCodeType_ = input.readUInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (
            IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GrpcIdenCodeInfo.class, Builder.class);
        }

        /**
         * <code>string get_key = 1;</code>
         *
         * @return The getKey.
         */
        @Override
        public String getGetKey() {
            Object ref = this.getKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                this.getKey_ = s;
                return s;
            }
        }

        /**
         * <code>string get_key = 1;</code>
         *
         * @return The bytes for getKey.
         */
        @Override
        public ByteString
        getGetKeyBytes() {
            Object ref = this.getKey_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                this.getKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>uint32 identify_type = 2;</code>
         *
         * @return The identifyType.
         */
        @Override
        public int getIdentifyType() {
            return this.identifyType_;
        }

        /**
         * <code>string key_ext = 3;</code>
         *
         * @return The keyExt.
         */
        @Override
        public String getKeyExt() {
            Object ref = this.keyExt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                this.keyExt_ = s;
                return s;
            }
        }

        /**
         * <code>string key_ext = 3;</code>
         *
         * @return The bytes for keyExt.
         */
        @Override
        public ByteString
        getKeyExtBytes() {
            Object ref = this.keyExt_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                this.keyExt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>uint32 get_code_type = 4;</code>
         *
         * @return The getCodeType.
         */
        @Override
        public int getGetCodeType() {
            return this.getCodeType_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (!getGetKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.getKey_);
            }
            if (this.identifyType_ != 0) {
                output.writeUInt32(2, this.identifyType_);
            }
            if (!getKeyExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.keyExt_);
            }
            if (this.getCodeType_ != 0) {
                output.writeUInt32(4, this.getCodeType_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getGetKeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.getKey_);
            }
            if (this.identifyType_ != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, this.identifyType_);
            }
            if (!getKeyExtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.keyExt_);
            }
            if (this.getCodeType_ != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(4, this.getCodeType_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GrpcIdenCodeInfo)) {
                return super.equals(obj);
            }
            GrpcIdenCodeInfo other = (GrpcIdenCodeInfo) obj;

            if (!getGetKey()
                .equals(other.getGetKey())) return false;
            if (getIdentifyType()
                != other.getIdentifyType()) return false;
            if (!getKeyExt()
                .equals(other.getKeyExt())) return false;
            if (getGetCodeType()
                != other.getGetCodeType()) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GET_KEY_FIELD_NUMBER;
            hash = (53 * hash) + getGetKey().hashCode();
            hash = (37 * hash) + IDENTIFY_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getIdentifyType();
            hash = (37 * hash) + KEY_EXT_FIELD_NUMBER;
            hash = (53 * hash) + getKeyExt().hashCode();
            hash = (37 * hash) + GET_CODE_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getGetCodeType();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<GrpcIdenCodeInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public GrpcIdenCodeInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            GrpcIdenCodeInfoOrBuilder {
            private Object getKey_ = "";
            private int identifyType_;
            private Object keyExt_ = "";
            private int getCodeType_;

            private Builder() {

            }

            private Builder(
                BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GrpcIdenCodeInfo.class, GrpcIdenCodeInfo.Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.getKey_ = "";
                this.identifyType_ = 0;
                this.keyExt_ = "";
                this.getCodeType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcIdenCodeInfo_descriptor;
            }

            @Override
            public GrpcIdenCodeInfo getDefaultInstanceForType() {
                return GrpcIdenCodeInfo.getDefaultInstance();
            }

            @Override
            public GrpcIdenCodeInfo build() {
                GrpcIdenCodeInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GrpcIdenCodeInfo buildPartial() {
                GrpcIdenCodeInfo result =
                    new GrpcIdenCodeInfo(this);
                result.getKey_ = this.getKey_;
                result.identifyType_ = this.identifyType_;
                result.keyExt_ = this.keyExt_;
                result.getCodeType_ = this.getCodeType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GrpcIdenCodeInfo) {
                    return this.mergeFrom((GrpcIdenCodeInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GrpcIdenCodeInfo other) {
                if (other == GrpcIdenCodeInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getGetKey().isEmpty()) {
                    this.getKey_ = other.getKey_;
                    onChanged();
                }
                if (other.getIdentifyType() != 0) {
                    setIdentifyType(other.getIdentifyType());
                }
                if (!other.getKeyExt().isEmpty()) {
                    this.keyExt_ = other.keyExt_;
                    onChanged();
                }
                if (other.getGetCodeType() != 0) {
                    setGetCodeType(other.getGetCodeType());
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
                GrpcIdenCodeInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcIdenCodeInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string get_key = 1;</code>
             *
             * @return The getKey.
             */
            public String getGetKey() {
                Object ref = this.getKey_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.getKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string get_key = 1;</code>
             *
             * @param value The getKey to set.
             * @return This builder for chaining.
             */
            public Builder setGetKey(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.getKey_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string get_key = 1;</code>
             *
             * @return The bytes for getKey.
             */
            public ByteString
            getGetKeyBytes() {
                Object ref = this.getKey_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    this.getKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string get_key = 1;</code>
             *
             * @param value The bytes for getKey to set.
             * @return This builder for chaining.
             */
            public Builder setGetKeyBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.getKey_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string get_key = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGetKey() {

                this.getKey_ = getDefaultInstance().getGetKey();
                onChanged();
                return this;
            }

            /**
             * <code>uint32 identify_type = 2;</code>
             *
             * @return The identifyType.
             */
            @Override
            public int getIdentifyType() {
                return this.identifyType_;
            }

            /**
             * <code>uint32 identify_type = 2;</code>
             *
             * @param value The identifyType to set.
             * @return This builder for chaining.
             */
            public Builder setIdentifyType(int value) {

                this.identifyType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 identify_type = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIdentifyType() {

                this.identifyType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string key_ext = 3;</code>
             *
             * @return The keyExt.
             */
            public String getKeyExt() {
                Object ref = this.keyExt_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.keyExt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string key_ext = 3;</code>
             *
             * @param value The keyExt to set.
             * @return This builder for chaining.
             */
            public Builder setKeyExt(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.keyExt_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string key_ext = 3;</code>
             *
             * @return The bytes for keyExt.
             */
            public ByteString
            getKeyExtBytes() {
                Object ref = this.keyExt_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    this.keyExt_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string key_ext = 3;</code>
             *
             * @param value The bytes for keyExt to set.
             * @return This builder for chaining.
             */
            public Builder setKeyExtBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.keyExt_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string key_ext = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearKeyExt() {

                this.keyExt_ = getDefaultInstance().getKeyExt();
                onChanged();
                return this;
            }

            /**
             * <code>uint32 get_code_type = 4;</code>
             *
             * @return The getCodeType.
             */
            @Override
            public int getGetCodeType() {
                return this.getCodeType_;
            }

            /**
             * <code>uint32 get_code_type = 4;</code>
             *
             * @param value The getCodeType to set.
             * @return This builder for chaining.
             */
            public Builder setGetCodeType(int value) {

                this.getCodeType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 get_code_type = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGetCodeType() {

                this.getCodeType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcCheckIdenCodeReq}
     */
    public static final class GrpcCheckIdenCodeReq extends GeneratedMessageV3 implements GrpcCheckIdenCodeReqOrBuilder {
        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
         */
        public static final int IDEN_CODE_INFO_FIELD_NUMBER = 1;
        /**
         * <code>string check_code = 2;</code>
         */
        public static final int CHECK_CODE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final GrpcCheckIdenCodeReq DEFAULT_INSTANCE =
            new GrpcCheckIdenCodeReq();
        private static final Parser<GrpcCheckIdenCodeReq>
            PARSER = new AbstractParser<GrpcCheckIdenCodeReq>() {
            @Override
            public GrpcCheckIdenCodeReq parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GrpcCheckIdenCodeReq(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private GrpcIdenCodeInfo idenCodeInfo_;
        @SuppressWarnings("serial")
        private volatile Object checkCode_;

        // Use GrpcCheckIdenCodeReq.newBuilder() to construct.
        private GrpcCheckIdenCodeReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GrpcCheckIdenCodeReq() {
            this.checkCode_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor;
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq parseFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcCheckIdenCodeReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcCheckIdenCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcCheckIdenCodeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GrpcCheckIdenCodeReq.Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GrpcCheckIdenCodeReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GrpcCheckIdenCodeReq.Builder newBuilder(
            GrpcCheckIdenCodeReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<GrpcCheckIdenCodeReq> parser() {
            return PARSER;
        }

        @Override
        protected Object newInstance(
            UnusedPrivateParameter unused) {
            return new GrpcCheckIdenCodeReq();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private GrpcCheckIdenCodeReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            GrpcIdenCodeInfo.Builder subBuilder = null;
                            if (this.idenCodeInfo_ != null) {
                                subBuilder = this.idenCodeInfo_.toBuilder();
                            }
                            this.idenCodeInfo_ = input.readMessage(GrpcIdenCodeInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.idenCodeInfo_);
                                this.idenCodeInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            this.checkCode_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (
            IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GrpcCheckIdenCodeReq.class, Builder.class);
        }

        @Override
        public boolean hasIdenCodeInfo() {
            return this.idenCodeInfo_ != null;
        }

        @Override
        public GrpcIdenCodeInfo getIdenCodeInfo() {
            return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
        }

        @Override
        public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
            return getIdenCodeInfo();
        }

        /**
         * <code>string check_code = 2;</code>
         *
         * @return The checkCode.
         */
        @Override
        public String getCheckCode() {
            Object ref = this.checkCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                this.checkCode_ = s;
                return s;
            }
        }

        /**
         * <code>string check_code = 2;</code>
         *
         * @return The bytes for checkCode.
         */
        @Override
        public ByteString
        getCheckCodeBytes() {
            Object ref = this.checkCode_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                this.checkCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (this.idenCodeInfo_ != null) {
                output.writeMessage(1, getIdenCodeInfo());
            }
            if (!getCheckCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.checkCode_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.idenCodeInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, getIdenCodeInfo());
            }
            if (!getCheckCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.checkCode_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GrpcCheckIdenCodeReq)) {
                return super.equals(obj);
            }
            GrpcCheckIdenCodeReq other = (GrpcCheckIdenCodeReq) obj;

            if (hasIdenCodeInfo() != other.hasIdenCodeInfo()) return false;
            if (hasIdenCodeInfo()) {
                if (!getIdenCodeInfo()
                    .equals(other.getIdenCodeInfo())) return false;
            }
            if (!getCheckCode()
                .equals(other.getCheckCode())) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasIdenCodeInfo()) {
                hash = (37 * hash) + IDEN_CODE_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getIdenCodeInfo().hashCode();
            }
            hash = (37 * hash) + CHECK_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getCheckCode().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GrpcCheckIdenCodeReq.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GrpcCheckIdenCodeReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<GrpcCheckIdenCodeReq> getParserForType() {
            return PARSER;
        }

        @Override
        public GrpcCheckIdenCodeReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcCheckIdenCodeReq}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            GrpcCheckIdenCodeReqOrBuilder {
            private GrpcIdenCodeInfo idenCodeInfo_;
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder> idenCodeInfoBuilder_;
            private Object checkCode_ = "";

            private Builder() {

            }

            private Builder(
                BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GrpcCheckIdenCodeReq.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.idenCodeInfo_ = null;
                this.idenCodeInfoBuilder_ = null;
                this.checkCode_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcCheckIdenCodeReq_descriptor;
            }

            @Override
            public GrpcCheckIdenCodeReq getDefaultInstanceForType() {
                return GrpcCheckIdenCodeReq.getDefaultInstance();
            }

            @Override
            public GrpcCheckIdenCodeReq build() {
                GrpcCheckIdenCodeReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GrpcCheckIdenCodeReq buildPartial() {
                GrpcCheckIdenCodeReq result =
                    new GrpcCheckIdenCodeReq(this);
                result.idenCodeInfo_ = this.idenCodeInfoBuilder_ == null
                    ? this.idenCodeInfo_
                    : this.idenCodeInfoBuilder_.build();
                result.checkCode_ = this.checkCode_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GrpcCheckIdenCodeReq) {
                    return this.mergeFrom((GrpcCheckIdenCodeReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GrpcCheckIdenCodeReq other) {
                if (other == GrpcCheckIdenCodeReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIdenCodeInfo()) {
                    mergeIdenCodeInfo(other.getIdenCodeInfo());
                }
                if (!other.getCheckCode().isEmpty()) {
                    this.checkCode_ = other.checkCode_;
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
                GrpcCheckIdenCodeReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcCheckIdenCodeReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasIdenCodeInfo() {
                return this.idenCodeInfoBuilder_ != null
                    || this.idenCodeInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             *
             * @return The idenCodeInfo.
             */
            @Override
            public GrpcIdenCodeInfo getIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                } else {
                    return this.idenCodeInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            public Builder setIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.idenCodeInfo_ = value;
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            public Builder setIdenCodeInfo(
                GrpcIdenCodeInfo.Builder builderForValue) {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            public Builder mergeIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (this.idenCodeInfo_ != null) {
                        this.idenCodeInfo_ =
                            GrpcIdenCodeInfo.newBuilder(this.idenCodeInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.idenCodeInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            public Builder clearIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = null;
                    onChanged();
                } else {
                    this.idenCodeInfo_ = null;
                    this.idenCodeInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            public GrpcIdenCodeInfo.Builder getIdenCodeInfoBuilder() {

                onChanged();
                return getIdenCodeInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            @Override
            public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
                if (this.idenCodeInfoBuilder_ != null) {
                    return this.idenCodeInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.idenCodeInfo_ == null ?
                        GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
             */
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder>
            getIdenCodeInfoFieldBuilder() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getIdenCodeInfo(),
                        getParentForChildren(),
                        isClean());
                    this.idenCodeInfo_ = null;
                }
                return this.idenCodeInfoBuilder_;
            }

            /**
             * <code>string check_code = 2;</code>
             *
             * @return The checkCode.
             */
            @Override
            public String getCheckCode() {
                Object ref = this.checkCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.checkCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string check_code = 2;</code>
             *
             * @param value The checkCode to set.
             * @return This builder for chaining.
             */
            public Builder setCheckCode(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.checkCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string check_code = 2;</code>
             *
             * @return The bytes for checkCode.
             */
            @Override
            public ByteString
            getCheckCodeBytes() {
                Object ref = this.checkCode_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    this.checkCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string check_code = 2;</code>
             *
             * @param value The bytes for checkCode to set.
             * @return This builder for chaining.
             */
            public Builder setCheckCodeBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.checkCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string check_code = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCheckCode() {

                this.checkCode_ = getDefaultInstance().getCheckCode();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcGetIdenCodeRes}
     */
    public static final class GrpcGetIdenCodeRes extends GeneratedMessageV3 implements GrpcGetIdenCodeResOrBuilder {
        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        public static final int RES_INFO_FIELD_NUMBER = 1;
        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         */
        public static final int IDEN_CODE_INFO_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final GrpcGetIdenCodeRes DEFAULT_INSTANCE =
            new GrpcGetIdenCodeRes();
        private static final Parser<GrpcGetIdenCodeRes>
            PARSER = new AbstractParser<GrpcGetIdenCodeRes>() {
            @Override
            public GrpcGetIdenCodeRes parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GrpcGetIdenCodeRes(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
        private GrpcIdenCodeInfo idenCodeInfo_;

        // Use GrpcGetIdenCodeRes.newBuilder() to construct.
        private GrpcGetIdenCodeRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GrpcGetIdenCodeRes() {
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor;
        }

        public static GrpcGetIdenCodeRes parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes parseFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcGetIdenCodeRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcGetIdenCodeRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetIdenCodeRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GrpcGetIdenCodeRes.Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GrpcGetIdenCodeRes.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GrpcGetIdenCodeRes.Builder newBuilder(
            GrpcGetIdenCodeRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<GrpcGetIdenCodeRes> parser() {
            return PARSER;
        }

        @Override
        protected Object newInstance(
            UnusedPrivateParameter unused) {
            return new GrpcGetIdenCodeRes();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private GrpcGetIdenCodeRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder subBuilder = null;
                            if (this.resInfo_ != null) {
                                subBuilder = this.resInfo_.toBuilder();
                            }
                            this.resInfo_ = input.readMessage(MiChatGrpcBaseInfo.GrpcBaseResInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.resInfo_);
                                this.resInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            GrpcIdenCodeInfo.Builder subBuilder = null;
                            if (this.idenCodeInfo_ != null) {
                                subBuilder = this.idenCodeInfo_.toBuilder();
                            }
                            this.idenCodeInfo_ = input.readMessage(GrpcIdenCodeInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.idenCodeInfo_);
                                this.idenCodeInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (
            IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GrpcGetIdenCodeRes.class, Builder.class);
        }

        @Override
        public boolean hasResInfo() {
            return this.resInfo_ != null;
        }

        @Override
        public MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo() {
            return this.resInfo_ == null ? MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
        }

        @Override
        public MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder() {
            return getResInfo();
        }

        @Override
        public boolean hasIdenCodeInfo() {
            return this.idenCodeInfo_ != null;
        }

        @Override
        public GrpcIdenCodeInfo getIdenCodeInfo() {
            return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
        }

        @Override
        public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
            return getIdenCodeInfo();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (this.resInfo_ != null) {
                output.writeMessage(1, getResInfo());
            }
            if (this.idenCodeInfo_ != null) {
                output.writeMessage(2, getIdenCodeInfo());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.resInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, getResInfo());
            }
            if (this.idenCodeInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(2, getIdenCodeInfo());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GrpcGetIdenCodeRes)) {
                return super.equals(obj);
            }
            GrpcGetIdenCodeRes other = (GrpcGetIdenCodeRes) obj;

            if (hasResInfo() != other.hasResInfo()) return false;
            if (hasResInfo()) {
                if (!getResInfo()
                    .equals(other.getResInfo())) return false;
            }
            if (hasIdenCodeInfo() != other.hasIdenCodeInfo()) return false;
            if (hasIdenCodeInfo()) {
                if (!getIdenCodeInfo()
                    .equals(other.getIdenCodeInfo())) return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasResInfo()) {
                hash = (37 * hash) + RES_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getResInfo().hashCode();
            }
            if (hasIdenCodeInfo()) {
                hash = (37 * hash) + IDEN_CODE_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getIdenCodeInfo().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GrpcGetIdenCodeRes.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GrpcGetIdenCodeRes.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<GrpcGetIdenCodeRes> getParserForType() {
            return PARSER;
        }

        @Override
        public GrpcGetIdenCodeRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcGetIdenCodeRes}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            GrpcGetIdenCodeResOrBuilder {
            private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
            private SingleFieldBuilderV3<MiChatGrpcBaseInfo.GrpcBaseResInfo, MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder, MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder> resInfoBuilder_;
            private GrpcIdenCodeInfo idenCodeInfo_;
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder> idenCodeInfoBuilder_;

            private Builder() {

            }

            private Builder(
                BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GrpcGetIdenCodeRes.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.resInfo_ = null;
                this.resInfoBuilder_ = null;
                this.idenCodeInfo_ = null;
                this.idenCodeInfoBuilder_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetIdenCodeRes_descriptor;
            }

            @Override
            public GrpcGetIdenCodeRes getDefaultInstanceForType() {
                return GrpcGetIdenCodeRes.getDefaultInstance();
            }

            @Override
            public GrpcGetIdenCodeRes build() {
                GrpcGetIdenCodeRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GrpcGetIdenCodeRes buildPartial() {
                GrpcGetIdenCodeRes result =
                    new GrpcGetIdenCodeRes(this);
                result.resInfo_ = this.resInfoBuilder_ == null
                    ? this.resInfo_
                    : this.resInfoBuilder_.build();
                result.idenCodeInfo_ = this.idenCodeInfoBuilder_ == null
                    ? this.idenCodeInfo_
                    : this.idenCodeInfoBuilder_.build();
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GrpcGetIdenCodeRes) {
                    return this.mergeFrom((GrpcGetIdenCodeRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GrpcGetIdenCodeRes other) {
                if (other == GrpcGetIdenCodeRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResInfo()) {
                    mergeResInfo(other.getResInfo());
                }
                if (other.hasIdenCodeInfo()) {
                    mergeIdenCodeInfo(other.getIdenCodeInfo());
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
                GrpcGetIdenCodeRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcGetIdenCodeRes) e.getUnfinishedMessage();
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
                return this.resInfoBuilder_ != null
                    || this.resInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             *
             * @return The resInfo.
             */
            @Override
            public MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo() {
                if (this.resInfoBuilder_ == null) {
                    return this.resInfo_ == null ? MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
                } else {
                    return this.resInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(MiChatGrpcBaseInfo.GrpcBaseResInfo value) {
                if (this.resInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.resInfo_ = value;
                    onChanged();
                } else {
                    this.resInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder builderForValue) {
                if (this.resInfoBuilder_ == null) {
                    this.resInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.resInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder mergeResInfo(MiChatGrpcBaseInfo.GrpcBaseResInfo value) {
                if (this.resInfoBuilder_ == null) {
                    if (this.resInfo_ != null) {
                        this.resInfo_ =
                            MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder(this.resInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.resInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.resInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder clearResInfo() {
                if (this.resInfoBuilder_ == null) {
                    this.resInfo_ = null;
                    onChanged();
                } else {
                    this.resInfo_ = null;
                    this.resInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder getResInfoBuilder() {

                onChanged();
                return getResInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            @Override
            public MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder() {
                if (this.resInfoBuilder_ != null) {
                    return this.resInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.resInfo_ == null ?
                        MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
                }
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            private SingleFieldBuilderV3<MiChatGrpcBaseInfo.GrpcBaseResInfo, MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder, MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder>
            getResInfoFieldBuilder() {
                if (this.resInfoBuilder_ == null) {
                    this.resInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getResInfo(),
                        getParentForChildren(),
                        isClean());
                    this.resInfo_ = null;
                }
                return this.resInfoBuilder_;
            }

            @Override
            public boolean hasIdenCodeInfo() {
                return this.idenCodeInfoBuilder_ != null
                    || this.idenCodeInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             *
             * @return The idenCodeInfo.
             */
            @Override
            public GrpcIdenCodeInfo getIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                } else {
                    return this.idenCodeInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder setIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.idenCodeInfo_ = value;
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder setIdenCodeInfo(
                GrpcIdenCodeInfo.Builder builderForValue) {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder mergeIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (this.idenCodeInfo_ != null) {
                        this.idenCodeInfo_ =
                            GrpcIdenCodeInfo.newBuilder(this.idenCodeInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.idenCodeInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder clearIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = null;
                    onChanged();
                } else {
                    this.idenCodeInfo_ = null;
                    this.idenCodeInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public GrpcIdenCodeInfo.Builder getIdenCodeInfoBuilder() {

                onChanged();
                return getIdenCodeInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            @Override
            public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
                if (this.idenCodeInfoBuilder_ != null) {
                    return this.idenCodeInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.idenCodeInfo_ == null ?
                        GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder>
            getIdenCodeInfoFieldBuilder() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getIdenCodeInfo(),
                        getParentForChildren(),
                        isClean());
                    this.idenCodeInfo_ = null;
                }
                return this.idenCodeInfoBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcGetTestIdenCodeRes}
     */
    public static final class GrpcGetTestIdenCodeRes extends GeneratedMessageV3 implements GrpcGetTestIdenCodeResOrBuilder {
        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        public static final int RES_INFO_FIELD_NUMBER = 1;
        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         */
        public static final int IDEN_CODE_INFO_FIELD_NUMBER = 2;
        /**
         * <code>string identify_code = 3;</code>
         */
        public static final int IDENTIFY_CODE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final GrpcGetTestIdenCodeRes DEFAULT_INSTANCE =
            new GrpcGetTestIdenCodeRes();
        private static final Parser<GrpcGetTestIdenCodeRes>
            PARSER = new AbstractParser<GrpcGetTestIdenCodeRes>() {
            @Override
            public GrpcGetTestIdenCodeRes parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new GrpcGetTestIdenCodeRes(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
        private GrpcIdenCodeInfo idenCodeInfo_;
        @SuppressWarnings("serial")
        private volatile Object identifyCode_;

        // Use GrpcGetTestIdenCodeRes.newBuilder() to construct.
        private GrpcGetTestIdenCodeRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GrpcGetTestIdenCodeRes() {
            this.identifyCode_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor;
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcGetTestIdenCodeRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GrpcGetTestIdenCodeRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcGetTestIdenCodeRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected GrpcGetTestIdenCodeRes.Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GrpcGetTestIdenCodeRes.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GrpcGetTestIdenCodeRes.Builder newBuilder(
            GrpcGetTestIdenCodeRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<GrpcGetTestIdenCodeRes> parser() {
            return PARSER;
        }

        @Override
        protected Object newInstance(
            UnusedPrivateParameter unused) {
            return new GrpcGetTestIdenCodeRes();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private GrpcGetTestIdenCodeRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder subBuilder = null;
                            if (this.resInfo_ != null) {
                                subBuilder = this.resInfo_.toBuilder();
                            }
                            this.resInfo_ = input.readMessage(MiChatGrpcBaseInfo.GrpcBaseResInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.resInfo_);
                                this.resInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            GrpcIdenCodeInfo.Builder subBuilder = null;
                            if (this.idenCodeInfo_ != null) {
                                subBuilder = this.idenCodeInfo_.toBuilder();
                            }
                            this.idenCodeInfo_ = input.readMessage(GrpcIdenCodeInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.idenCodeInfo_);
                                this.idenCodeInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            this.identifyCode_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (
            IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GrpcGetTestIdenCodeRes.class, Builder.class);
        }

        @Override
        public boolean hasResInfo() {
            return this.resInfo_ != null;
        }

        @Override
        public MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo() {
            return this.resInfo_ == null ? MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
        }

        @Override
        public MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder() {
            return getResInfo();
        }

        @Override
        public boolean hasIdenCodeInfo() {
            return this.idenCodeInfo_ != null;
        }

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         *
         * @return The idenCodeInfo.
         */
        @Override
        public GrpcIdenCodeInfo getIdenCodeInfo() {
            return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
        }

        @Override
        public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
            return getIdenCodeInfo();
        }

        @Override
        public String getIdentifyCode() {
            Object ref = this.identifyCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                this.identifyCode_ = s;
                return s;
            }
        }

        /**
         * <code>string identify_code = 3;</code>
         *
         * @return The bytes for identifyCode.
         */
        @Override
        public ByteString
        getIdentifyCodeBytes() {
            Object ref = this.identifyCode_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                this.identifyCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (this.resInfo_ != null) {
                output.writeMessage(1, getResInfo());
            }
            if (this.idenCodeInfo_ != null) {
                output.writeMessage(2, getIdenCodeInfo());
            }
            if (!getIdentifyCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.identifyCode_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.resInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, getResInfo());
            }
            if (this.idenCodeInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(2, getIdenCodeInfo());
            }
            if (!getIdentifyCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.identifyCode_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GrpcGetTestIdenCodeRes)) {
                return super.equals(obj);
            }
            GrpcGetTestIdenCodeRes other = (GrpcGetTestIdenCodeRes) obj;

            if (hasResInfo() != other.hasResInfo()) return false;
            if (hasResInfo()) {
                if (!getResInfo()
                    .equals(other.getResInfo())) return false;
            }
            if (hasIdenCodeInfo() != other.hasIdenCodeInfo()) return false;
            if (hasIdenCodeInfo()) {
                if (!getIdenCodeInfo()
                    .equals(other.getIdenCodeInfo())) return false;
            }
            if (!getIdentifyCode()
                .equals(other.getIdentifyCode())) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasResInfo()) {
                hash = (37 * hash) + RES_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getResInfo().hashCode();
            }
            if (hasIdenCodeInfo()) {
                hash = (37 * hash) + IDEN_CODE_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getIdenCodeInfo().hashCode();
            }
            hash = (37 * hash) + IDENTIFY_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getIdentifyCode().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GrpcGetTestIdenCodeRes.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GrpcGetTestIdenCodeRes.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<GrpcGetTestIdenCodeRes> getParserForType() {
            return PARSER;
        }

        @Override
        public GrpcGetTestIdenCodeRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code MiChat.Grpc.IdenCodeInfo.GrpcGetTestIdenCodeRes}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            GrpcGetTestIdenCodeResOrBuilder {
            private MiChatGrpcBaseInfo.GrpcBaseResInfo resInfo_;
            private SingleFieldBuilderV3<MiChatGrpcBaseInfo.GrpcBaseResInfo, MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder, MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder> resInfoBuilder_;
            private GrpcIdenCodeInfo idenCodeInfo_;
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder> idenCodeInfoBuilder_;
            private Object identifyCode_ = "";

            private Builder() {

            }

            private Builder(
                BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GrpcGetTestIdenCodeRes.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.resInfo_ = null;
                this.resInfoBuilder_ = null;
                this.idenCodeInfo_ = null;
                this.idenCodeInfoBuilder_ = null;
                this.identifyCode_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatGrpcIdenCodeInfo.internal_static_MiChat_Grpc_IdenCodeInfo_GrpcGetTestIdenCodeRes_descriptor;
            }

            @Override
            public GrpcGetTestIdenCodeRes getDefaultInstanceForType() {
                return GrpcGetTestIdenCodeRes.getDefaultInstance();
            }

            @Override
            public GrpcGetTestIdenCodeRes build() {
                GrpcGetTestIdenCodeRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GrpcGetTestIdenCodeRes buildPartial() {
                GrpcGetTestIdenCodeRes result =
                    new GrpcGetTestIdenCodeRes(this);
                result.resInfo_ = this.resInfoBuilder_ == null
                    ? this.resInfo_
                    : this.resInfoBuilder_.build();
                result.idenCodeInfo_ = this.idenCodeInfoBuilder_ == null
                    ? this.idenCodeInfo_
                    : this.idenCodeInfoBuilder_.build();
                result.identifyCode_ = this.identifyCode_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GrpcGetTestIdenCodeRes) {
                    return this.mergeFrom((GrpcGetTestIdenCodeRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GrpcGetTestIdenCodeRes other) {
                if (other == GrpcGetTestIdenCodeRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResInfo()) {
                    mergeResInfo(other.getResInfo());
                }
                if (other.hasIdenCodeInfo()) {
                    mergeIdenCodeInfo(other.getIdenCodeInfo());
                }
                if (!other.getIdentifyCode().isEmpty()) {
                    this.identifyCode_ = other.identifyCode_;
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
                GrpcGetTestIdenCodeRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcGetTestIdenCodeRes) e.getUnfinishedMessage();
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
                return this.resInfoBuilder_ != null
                    || this.resInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             *
             * @return The resInfo.
             */
            @Override
            public MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo() {
                if (this.resInfoBuilder_ == null) {
                    return this.resInfo_ == null ? MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
                } else {
                    return this.resInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(MiChatGrpcBaseInfo.GrpcBaseResInfo value) {
                if (this.resInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.resInfo_ = value;
                    onChanged();
                } else {
                    this.resInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder setResInfo(
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder builderForValue) {
                if (this.resInfoBuilder_ == null) {
                    this.resInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.resInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder mergeResInfo(MiChatGrpcBaseInfo.GrpcBaseResInfo value) {
                if (this.resInfoBuilder_ == null) {
                    if (this.resInfo_ != null) {
                        this.resInfo_ =
                            MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder(this.resInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.resInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.resInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public Builder clearResInfo() {
                if (this.resInfoBuilder_ == null) {
                    this.resInfo_ = null;
                    onChanged();
                } else {
                    this.resInfo_ = null;
                    this.resInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            public MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder getResInfoBuilder() {

                onChanged();
                return getResInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            @Override
            public MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder() {
                if (this.resInfoBuilder_ != null) {
                    return this.resInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.resInfo_ == null ?
                        MiChatGrpcBaseInfo.GrpcBaseResInfo.getDefaultInstance() : this.resInfo_;
                }
            }

            /**
             * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
             */
            private SingleFieldBuilderV3<MiChatGrpcBaseInfo.GrpcBaseResInfo, MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder, MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder>
            getResInfoFieldBuilder() {
                if (this.resInfoBuilder_ == null) {
                    this.resInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getResInfo(),
                        getParentForChildren(),
                        isClean());
                    this.resInfo_ = null;
                }
                return this.resInfoBuilder_;
            }

            @Override
            public boolean hasIdenCodeInfo() {
                return this.idenCodeInfoBuilder_ != null
                    || this.idenCodeInfo_ != null;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             *
             * @return The idenCodeInfo.
             */
            @Override
            public GrpcIdenCodeInfo getIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    return this.idenCodeInfo_ == null ? GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                } else {
                    return this.idenCodeInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder setIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.idenCodeInfo_ = value;
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder setIdenCodeInfo(
                GrpcIdenCodeInfo.Builder builderForValue) {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder mergeIdenCodeInfo(GrpcIdenCodeInfo value) {
                if (this.idenCodeInfoBuilder_ == null) {
                    if (this.idenCodeInfo_ != null) {
                        this.idenCodeInfo_ =
                            GrpcIdenCodeInfo.newBuilder(this.idenCodeInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.idenCodeInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.idenCodeInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public Builder clearIdenCodeInfo() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfo_ = null;
                    onChanged();
                } else {
                    this.idenCodeInfo_ = null;
                    this.idenCodeInfoBuilder_ = null;
                }
                return this;
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            public GrpcIdenCodeInfo.Builder getIdenCodeInfoBuilder() {

                onChanged();
                return getIdenCodeInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            @Override
            public GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder() {
                if (this.idenCodeInfoBuilder_ != null) {
                    return this.idenCodeInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.idenCodeInfo_ == null ?
                        GrpcIdenCodeInfo.getDefaultInstance() : this.idenCodeInfo_;
                }
            }

            /**
             * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
             */
            private SingleFieldBuilderV3<GrpcIdenCodeInfo, GrpcIdenCodeInfo.Builder, GrpcIdenCodeInfoOrBuilder>
            getIdenCodeInfoFieldBuilder() {
                if (this.idenCodeInfoBuilder_ == null) {
                    this.idenCodeInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getIdenCodeInfo(),
                        getParentForChildren(),
                        isClean());
                    this.idenCodeInfo_ = null;
                }
                return this.idenCodeInfoBuilder_;
            }

            /**
             * <code>string identify_code = 3;</code>
             *
             * @return The identifyCode.
             */
            @Override
            public String getIdentifyCode() {
                Object ref = this.identifyCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.identifyCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string identify_code = 3;</code>
             *
             * @param value The identifyCode to set.
             * @return This builder for chaining.
             */
            public Builder setIdentifyCode(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.identifyCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string identify_code = 3;</code>
             *
             * @return The bytes for identifyCode.
             */
            @Override
            public ByteString
            getIdentifyCodeBytes() {
                Object ref = this.identifyCode_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    this.identifyCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string identify_code = 3;</code>
             *
             * @param value The bytes for identifyCode to set.
             * @return This builder for chaining.
             */
            public Builder setIdentifyCodeBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                this.identifyCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string identify_code = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIdentifyCode() {

                this.identifyCode_ = getDefaultInstance().getIdentifyCode();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GrpcIdenCodeInfoOrBuilder extends MessageOrBuilder {

        /**
         * <code>string get_key = 1;</code>
         *
         * @return The getKey.
         */
        String getGetKey();

        /**
         * <code>string get_key = 1;</code>
         *
         * @return The bytes for getKey.
         */
        ByteString
        getGetKeyBytes();

        /**
         * <code>uint32 identify_type = 2;</code>
         *
         * @return The identifyType.
         */
        int getIdentifyType();

        /**
         * <code>string key_ext = 3;</code>
         *
         * @return The keyExt.
         */
        String getKeyExt();

        /**
         * <code>string key_ext = 3;</code>
         *
         * @return The bytes for keyExt.
         */
        ByteString
        getKeyExtBytes();

        /**
         * <code>uint32 get_code_type = 4;</code>
         *
         * @return The getCodeType.
         */
        int getGetCodeType();
    }

    public interface GrpcCheckIdenCodeReqOrBuilder extends MessageOrBuilder {

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
         *
         * @return Whether the idenCodeInfo field is set.
         */
        boolean hasIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
         *
         * @return The idenCodeInfo.
         */
        GrpcIdenCodeInfo getIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 1;</code>
         */
        GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder();

        /**
         * <code>string check_code = 2;</code>
         *
         * @return The checkCode.
         */
        String getCheckCode();

        /**
         * <code>string check_code = 2;</code>
         *
         * @return The bytes for checkCode.
         */
        ByteString
        getCheckCodeBytes();
    }

    public interface GrpcGetIdenCodeResOrBuilder extends MessageOrBuilder {

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         *
         * @return Whether the resInfo field is set.
         */
        boolean hasResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         *
         * @return The resInfo.
         */
        MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         *
         * @return Whether the idenCodeInfo field is set.
         */
        boolean hasIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         *
         * @return The idenCodeInfo.
         */
        GrpcIdenCodeInfo getIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         */
        GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder();
    }

    public interface GrpcGetTestIdenCodeResOrBuilder extends MessageOrBuilder {

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         *
         * @return Whether the resInfo field is set.
         */
        boolean hasResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         *
         * @return The resInfo.
         */
        MiChatGrpcBaseInfo.GrpcBaseResInfo getResInfo();

        /**
         * <code>.MiChat.Grpc.BaseInfo.GrpcBaseResInfo res_info = 1;</code>
         */
        MiChatGrpcBaseInfo.GrpcBaseResInfoOrBuilder getResInfoOrBuilder();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         *
         * @return Whether the idenCodeInfo field is set.
         */
        boolean hasIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         *
         * @return The idenCodeInfo.
         */
        GrpcIdenCodeInfo getIdenCodeInfo();

        /**
         * <code>.MiChat.Grpc.IdenCodeInfo.GrpcIdenCodeInfo iden_code_info = 2;</code>
         */
        GrpcIdenCodeInfoOrBuilder getIdenCodeInfoOrBuilder();

        /**
         * <code>string identify_code = 3;</code>
         *
         * @return The identifyCode.
         */
        String getIdentifyCode();

        /**
         * <code>string identify_code = 3;</code>
         *
         * @return The bytes for identifyCode.
         */
        ByteString
        getIdentifyCodeBytes();
    }
}
