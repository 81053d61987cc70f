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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MiChatIdenCode
{
    private MiChatIdenCode()
    {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry)
    {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry)
    {
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        new String[]{
            "\n" + "\u0015MiChat.IdenCode.proto\u0012\u000FMiChat.IdenCode\u001A\u0019MiChat.IdenCodeInfo.proto\"" + "ª\u0001\n" + "\u000BGetIdenCode\u0012\u000F\n" + "\u0007get_key\u0018\u0001" +
            " \u0001" + "(\t\u0012;\n" + "\ridentify_type\u0018\u0002" + " \u0001(\u000E2$.MiChat.IdenCodeInfo.EnumIdenKeyType\u0012\u000F\n" + "\u0007key_ext\u0018\u0003" + " \u0001(\t\u0012<\n" + "\rget_code_type\u0018\u0004" + " \u0001(\u000E2%.MiChat.IdenCodeInfo.EnumIdenCodeType\"O\n" + "\u000EGetIdenCodeRes\u0012\u000F\n" + "\u0007get_key\u0018\u0001" + " \u0001(\t\u0012" + "\u0015\n" + "\ridentify_type\u0018\u0002" + " \u0001(\r\u0012\u0015\n" + "\ridentify_code\u0018" + "\u0003 \u0001(\tB.\n" + "\u001ccom.melmetix.MiChat.protobufZ\u000Esjkj.com/proto" + "b\u0006proto3"},
        new Descriptors.FileDescriptor[]{MiChatIdenCodeInfo.getDescriptor(),});
    private static final Descriptors.Descriptor internal_static_MiChat_IdenCode_GetIdenCode_descriptor =
        getDescriptor().getMessageTypes().get(0);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_IdenCode_GetIdenCode_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_IdenCode_GetIdenCode_descriptor,
                                                                      new String[]{"GetKey", "IdentifyType", "KeyExt", "GetCodeType",});
    private static final Descriptors.Descriptor internal_static_MiChat_IdenCode_GetIdenCodeRes_descriptor =
        getDescriptor().getMessageTypes().get(1);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_IdenCode_GetIdenCodeRes_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_IdenCode_GetIdenCodeRes_descriptor,
                                                                      new String[]{"GetKey", "IdentifyType", "IdentifyCode",});

    static {
        MiChatIdenCodeInfo.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    public interface GetIdenCodeResOrBuilder extends com.google.protobuf.MessageOrBuilder
    {
        String getGetKey();

        ByteString getGetKeyBytes();

        int getIdentifyType();

        String getIdentifyCode();

        ByteString getIdentifyCodeBytes();
    }

    public static final class GetIdenCodeRes extends com.google.protobuf.GeneratedMessageV3 implements GetIdenCodeResOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int GET_KEY_FIELD_NUMBER = 1;
        private volatile Object getKey_;
        public static final int IDENTIFY_TYPE_FIELD_NUMBER = 2;
        private int identifyType_;
        public static final int IDENTIFY_CODE_FIELD_NUMBER = 3;
        private volatile Object identifyCode_;
        private byte memoizedIsInitialized = -1;

        private GetIdenCodeRes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        private GetIdenCodeRes()
        {
            getKey_ = "";
            identifyCode_ = "";
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused)
        {
            return new GetIdenCodeRes();
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        private GetIdenCodeRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(extensionRegistry);
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            getKey_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            identifyType_ = input.readUInt32();
                            break;
                        case 26:
                            identifyCode_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
            } finally {
                unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCodeRes_descriptor;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCodeRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GetIdenCodeRes.class,
                                                                                                                                    Builder.class);
        }

        public String getGetKey()
        {
            Object ref = getKey_;
            if (ref instanceof String) {
                return (String)ref;
            }
            else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                getKey_ = s;
                return s;
            }
        }

        public ByteString getGetKeyBytes()
        {
            Object ref = getKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                getKey_ = b;
                return b;
            }
            else {
                return (ByteString)ref;
            }
        }

        public int getIdentifyType()
        {
            return identifyType_;
        }

        public String getIdentifyCode()
        {
            Object ref = identifyCode_;
            if (ref instanceof String) {
                return (String)ref;
            }
            else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                identifyCode_ = s;
                return s;
            }
        }

        public ByteString getIdentifyCodeBytes()
        {
            Object ref = identifyCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                identifyCode_ = b;
                return b;
            }
            else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized()
        {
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

        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getGetKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, getKey_);
            }
            if (identifyType_ != 0) {
                output.writeUInt32(2, identifyType_);
            }
            if (!getIdentifyCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, identifyCode_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize()
        {
            int sizeof = memoizedSize;
            if (sizeof != -1) {
                return sizeof;
            }

            sizeof = 0;
            if (!getGetKeyBytes().isEmpty()) {
                sizeof += GeneratedMessageV3.computeStringSize(1, getKey_);
            }
            if (identifyType_ != 0) {
                sizeof += CodedOutputStream.computeUInt32Size(2, identifyType_);
            }
            if (!getIdentifyCodeBytes().isEmpty()) {
                sizeof += GeneratedMessageV3.computeStringSize(3, identifyCode_);
            }
            sizeof += unknownFields.getSerializedSize();
            memoizedSize = sizeof;
            return sizeof;
        }

        public boolean equals(Object obj)
        {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetIdenCodeRes)) {
                return super.equals(obj);
            }
            GetIdenCodeRes other = (GetIdenCodeRes)obj;

            if (!getGetKey().equals(other.getGetKey())) {
                return false;
            }
            if (getIdentifyType() != other.getIdentifyType()) {
                return false;
            }
            if (!getIdentifyCode().equals(other.getIdentifyCode())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GET_KEY_FIELD_NUMBER;
            hash = (53 * hash) + getGetKey().hashCode();
            hash = (37 * hash) + IDENTIFY_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getIdentifyType();
            hash = (37 * hash) + IDENTIFY_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getIdentifyCode().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GetIdenCodeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data);
        }

        public static GetIdenCodeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCodeRes parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data);
        }

        public static GetIdenCodeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCodeRes parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data);
        }

        public static GetIdenCodeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return (GetIdenCodeRes)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCodeRes parseFrom(InputStream input) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetIdenCodeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetIdenCodeRes parseDelimitedFrom(InputStream input) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetIdenCodeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetIdenCodeRes parseFrom(CodedInputStream input) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetIdenCodeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetIdenCodeRes)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetIdenCodeRes prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetIdenCodeResOrBuilder
        {
            private Object getKey_ = "";
            private int identifyType_;
            private Object identifyCode_ = "";

            public static final Descriptors.Descriptor getDescriptor()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCodeRes_descriptor;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCodeRes_fieldAccessorTable.ensureFieldAccessorsInitialized(GetIdenCodeRes.class,
                                                                                                                                        Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
                boolean unusedAlwaysUseFieldBuilders = GetIdenCodeRes.alwaysUseFieldBuilders;
            }

            public Builder clear()
            {
                super.clear();
                getKey_ = "";

                identifyType_ = 0;

                identifyCode_ = "";

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCodeRes_descriptor;
            }

            public GetIdenCodeRes getDefaultInstanceForType()
            {
                return GetIdenCodeRes.getDefaultInstance();
            }

            public GetIdenCodeRes build()
            {
                GetIdenCodeRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetIdenCodeRes buildPartial()
            {
                GetIdenCodeRes result = new GetIdenCodeRes(this);
                result.getKey_ = getKey_;
                result.identifyType_ = identifyType_;
                result.identifyCode_ = identifyCode_;
                onBuilt();
                return result;
            }

            public Builder clone()
            {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof GetIdenCodeRes) {
                    return mergeFrom((GetIdenCodeRes)other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetIdenCodeRes other)
            {
                if (other == GetIdenCodeRes.getDefaultInstance()) {
                    return this;
                }
                if (!other.getGetKey().isEmpty()) {
                    getKey_ = other.getKey_;
                    onChanged();
                }
                if (other.getIdentifyType() != 0) {
                    setIdentifyType(other.getIdentifyType());
                }
                if (!other.getIdentifyCode().isEmpty()) {
                    identifyCode_ = other.identifyCode_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                GetIdenCodeRes parsedMessage = null;
                try {
                    parsedMessage = (GetIdenCodeRes)GetIdenCodeRes.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (GetIdenCodeRes)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {

                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getGetKey()
            {
                Object ref = getKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    getKey_ = s;
                    return s;
                }
                else {
                    return (String)ref;
                }
            }

            public ByteString getGetKeyBytes()
            {
                Object ref = getKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    getKey_ = b;
                    return b;
                }
                else {
                    return (ByteString)ref;
                }
            }

            public Builder setGetKey(String value)
            {
                Objects.requireNonNull(value);

                getKey_ = value;
                onChanged();
                return this;
            }

            public Builder clearGetKey()
            {

                getKey_ = getDefaultInstance().getGetKey();
                onChanged();
                return this;
            }

            public Builder setGetKeyBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                getKey_ = value;
                onChanged();
                return this;
            }

            public int getIdentifyType()
            {
                return identifyType_;
            }

            public Builder setIdentifyType(int value)
            {

                identifyType_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdentifyType()
            {

                identifyType_ = 0;
                onChanged();
                return this;
            }

            public String getIdentifyCode()
            {
                Object ref = identifyCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    identifyCode_ = s;
                    return s;
                }
                else {
                    return (String)ref;
                }
            }

            public ByteString getIdentifyCodeBytes()
            {
                Object ref = identifyCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    identifyCode_ = b;
                    return b;
                }
                else {
                    return (ByteString)ref;
                }
            }

            public Builder setIdentifyCode(String value)
            {
                Objects.requireNonNull(value);

                identifyCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdentifyCode()
            {

                identifyCode_ = getDefaultInstance().getIdentifyCode();
                onChanged();
                return this;
            }

            public Builder setIdentifyCodeBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                identifyCode_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final GetIdenCodeRes DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GetIdenCodeRes();
        }

        public static GetIdenCodeRes getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<GetIdenCodeRes> PARSER = new AbstractParser<GetIdenCodeRes>() {
            public GetIdenCodeRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
            {
                return new GetIdenCodeRes(input, extensionRegistry);
            }
        };

        public static Parser<GetIdenCodeRes> parser()
        {
            return PARSER;
        }

        public Parser<GetIdenCodeRes> getParserForType()
        {
            return PARSER;
        }

        public GetIdenCodeRes getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }
    }

    public interface GetIdenCodeOrBuilder extends com.google.protobuf.MessageOrBuilder
    {
        String getGetKey();

        ByteString getGetKeyBytes();

        int getIdentifyTypeValue();

        MiChatIdenCodeInfo.EnumIdenKeyType getIdentifyType();

        String getKeyExt();

        ByteString getKeyExtBytes();

        int getGetCodeTypeValue();

        MiChatIdenCodeInfo.EnumIdenCodeType getGetCodeType();
    }

    public static final class GetIdenCode extends com.google.protobuf.GeneratedMessageV3 implements GetIdenCodeOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int GET_KEY_FIELD_NUMBER = 1;
        private volatile Object getKey_;
        public static final int IDENTIFY_TYPE_FIELD_NUMBER = 2;
        private int identifyType_;
        public static final int KEY_EXT_FIELD_NUMBER = 3;
        private volatile Object keyExt_;
        public static final int GET_CODE_TYPE_FIELD_NUMBER = 4;
        private int getCodeType_;
        private byte memoizedIsInitialized = -1;

        private GetIdenCode(com.google.protobuf.GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        private GetIdenCode()
        {
            getKey_ = "";
            identifyType_ = 0;
            keyExt_ = "";
            getCodeType_ = 0;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused)
        {
            return new GetIdenCode();
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        private GetIdenCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(extensionRegistry);
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            getKey_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            identifyType_ = input.readEnum();
                            break;
                        case 26:
                            keyExt_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            getCodeType_ = input.readEnum();
                            break;
                        default:

                            if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
            } finally {
                unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCode_descriptor;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCode_fieldAccessorTable.ensureFieldAccessorsInitialized(GetIdenCode.class,
                                                                                                                                  Builder.class);
        }

        public String getGetKey()
        {
            Object ref = getKey_;
            if (ref instanceof String) {
                return (String)ref;
            }
            else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                getKey_ = s;
                return s;
            }
        }

        public ByteString getGetKeyBytes()
        {
            Object ref = getKey_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                getKey_ = b;
                return b;
            }
            else {
                return (ByteString)ref;
            }
        }

        public int getIdentifyTypeValue()
        {
            return identifyType_;
        }

        public MiChatIdenCodeInfo.EnumIdenKeyType getIdentifyType()
        {
            @SuppressWarnings("deprecation") MiChatIdenCodeInfo.EnumIdenKeyType result =
                MiChatIdenCodeInfo.EnumIdenKeyType.valueOf(identifyType_);
            return result == null ? MiChatIdenCodeInfo.EnumIdenKeyType.UNRECOGNIZED : result;
        }

        public String getKeyExt()
        {
            Object ref = keyExt_;
            if (ref instanceof String) {
                return (String)ref;
            }
            else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                keyExt_ = s;
                return s;
            }
        }

        public ByteString getKeyExtBytes()
        {
            Object ref = keyExt_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                keyExt_ = b;
                return b;
            }
            else {
                return (ByteString)ref;
            }
        }

        public int getGetCodeTypeValue()
        {
            return getCodeType_;
        }

        public MiChatIdenCodeInfo.EnumIdenCodeType getGetCodeType()
        {
            @SuppressWarnings("deprecation") MiChatIdenCodeInfo.EnumIdenCodeType result =
                MiChatIdenCodeInfo.EnumIdenCodeType.valueOf(getCodeType_);
            return result == null ? MiChatIdenCodeInfo.EnumIdenCodeType.UNRECOGNIZED : result;
        }

        public final boolean isInitialized()
        {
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

        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getGetKeyBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, getKey_);
            }
            if (identifyType_ != MiChatIdenCodeInfo.EnumIdenKeyType.EM_GET_IDEN_CODE_BY_PHONE.getNumber()) {
                output.writeEnum(2, identifyType_);
            }
            if (!getKeyExtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, keyExt_);
            }
            if (getCodeType_ != MiChatIdenCodeInfo.EnumIdenCodeType.EM_ICT_NONE.getNumber()) {
                output.writeEnum(4, getCodeType_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize()
        {
            int sizeof = memoizedSize;
            if (sizeof != -1) {
                return sizeof;
            }

            sizeof = 0;
            if (!getGetKeyBytes().isEmpty()) {
                sizeof += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, getKey_);
            }
            if (identifyType_ != MiChatIdenCodeInfo.EnumIdenKeyType.EM_GET_IDEN_CODE_BY_PHONE.getNumber()) {
                sizeof += CodedOutputStream.computeEnumSize(2, identifyType_);
            }
            if (!getKeyExtBytes().isEmpty()) {
                sizeof += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, keyExt_);
            }
            if (getCodeType_ != MiChatIdenCodeInfo.EnumIdenCodeType.EM_ICT_NONE.getNumber()) {
                sizeof += CodedOutputStream.computeEnumSize(4, getCodeType_);
            }
            sizeof += unknownFields.getSerializedSize();
            memoizedSize = sizeof;
            return sizeof;
        }

        public boolean equals(final Object obj)
        {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetIdenCode)) {
                return super.equals(obj);
            }
            GetIdenCode other = (GetIdenCode)obj;

            if (!getGetKey().equals(other.getGetKey())) {
                return false;
            }
            if (identifyType_ != other.identifyType_) {
                return false;
            }
            if (!getKeyExt().equals(other.getKeyExt())) {
                return false;
            }
            if (getCodeType_ != other.getCodeType_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GET_KEY_FIELD_NUMBER;
            hash = (53 * hash) + getGetKey().hashCode();
            hash = (37 * hash) + IDENTIFY_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + identifyType_;
            hash = (37 * hash) + KEY_EXT_FIELD_NUMBER;
            hash = (53 * hash) + getKeyExt().hashCode();
            hash = (37 * hash) + GET_CODE_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getCodeType_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GetIdenCode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GetIdenCode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCode parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GetIdenCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCode parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GetIdenCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetIdenCode parseFrom(InputStream input) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetIdenCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetIdenCode parseDelimitedFrom(InputStream input) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetIdenCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetIdenCode parseFrom(CodedInputStream input) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetIdenCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetIdenCode prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
            implements GetIdenCodeOrBuilder
        {
            private Object getKey_ = "";
            private int identifyType_ = 0;
            private Object keyExt_ = "";
            private int getCodeType_ = 0;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCode_descriptor;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCode_fieldAccessorTable.ensureFieldAccessorsInitialized(GetIdenCode.class,
                                                                                                                                      Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
                boolean unusedAlwaysUseFieldBuilders = GetIdenCode.alwaysUseFieldBuilders;
            }

            public Builder clear()
            {
                super.clear();
                getKey_ = "";

                identifyType_ = 0;

                keyExt_ = "";

                getCodeType_ = 0;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return MiChatIdenCode.internal_static_MiChat_IdenCode_GetIdenCode_descriptor;
            }

            public GetIdenCode getDefaultInstanceForType()
            {
                return GetIdenCode.getDefaultInstance();
            }

            public GetIdenCode build()
            {
                GetIdenCode result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetIdenCode buildPartial()
            {
                GetIdenCode result = new GetIdenCode(this);
                result.getKey_ = getKey_;
                result.identifyType_ = identifyType_;
                result.keyExt_ = keyExt_;
                result.getCodeType_ = getCodeType_;
                onBuilt();
                return result;
            }

            public Builder clone()
            {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof GetIdenCode) {
                    return mergeFrom((GetIdenCode)other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetIdenCode other)
            {
                if (other == GetIdenCode.getDefaultInstance()) {
                    return this;
                }
                if (!other.getGetKey().isEmpty()) {
                    getKey_ = other.getKey_;
                    onChanged();
                }
                if (other.identifyType_ != 0) {
                    setIdentifyTypeValue(other.getIdentifyTypeValue());
                }
                if (!other.getKeyExt().isEmpty()) {
                    keyExt_ = other.keyExt_;
                    onChanged();
                }
                if (other.getCodeType_ != 0) {
                    setGetCodeTypeValue(other.getGetCodeTypeValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                GetIdenCode parsedMessage = null;
                try {
                    parsedMessage = (GetIdenCode)GetIdenCode.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (GetIdenCode)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getGetKey()
            {
                Object ref = getKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    getKey_ = s;
                    return s;
                }
                else {
                    return (String)ref;
                }
            }

            public ByteString getGetKeyBytes()
            {
                Object ref = getKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    getKey_ = b;
                    return b;
                }
                else {
                    return (ByteString)ref;
                }
            }

            public Builder setGetKey(String value)
            {
                Objects.requireNonNull(value);

                getKey_ = value;
                onChanged();
                return this;
            }

            public Builder clearGetKey()
            {

                getKey_ = getDefaultInstance().getGetKey();
                onChanged();
                return this;
            }

            public Builder setGetKeyBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                getKey_ = value;
                onChanged();
                return this;
            }

            public int getIdentifyTypeValue()
            {
                return identifyType_;
            }

            public Builder setIdentifyTypeValue(int value)
            {

                identifyType_ = value;
                onChanged();
                return this;
            }

            public MiChatIdenCodeInfo.EnumIdenKeyType getIdentifyType()
            {
                @SuppressWarnings("deprecation") MiChatIdenCodeInfo.EnumIdenKeyType result =
                    MiChatIdenCodeInfo.EnumIdenKeyType.valueOf(identifyType_);
                return result == null ? MiChatIdenCodeInfo.EnumIdenKeyType.UNRECOGNIZED : result;
            }

            public Builder setIdentifyType(MiChatIdenCodeInfo.EnumIdenKeyType value)
            {
                Objects.requireNonNull(value);

                identifyType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearIdentifyType()
            {

                identifyType_ = 0;
                onChanged();
                return this;
            }

            public String getKeyExt()
            {
                Object ref = keyExt_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    keyExt_ = s;
                    return s;
                }
                else {
                    return (String)ref;
                }
            }

            public ByteString getKeyExtBytes()
            {
                Object ref = keyExt_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    keyExt_ = b;
                    return b;
                }
                else {
                    return (ByteString)ref;
                }
            }

            public Builder setKeyExt(String value)
            {
                Objects.requireNonNull(value);

                keyExt_ = value;
                onChanged();
                return this;
            }

            public Builder clearKeyExt()
            {

                keyExt_ = getDefaultInstance().getKeyExt();
                onChanged();
                return this;
            }

            public Builder setKeyExtBytes(ByteString value)
            {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                keyExt_ = value;
                onChanged();
                return this;
            }

            public int getGetCodeTypeValue()
            {
                return getCodeType_;
            }

            public Builder setGetCodeTypeValue(int value)
            {

                getCodeType_ = value;
                onChanged();
                return this;
            }

            public MiChatIdenCodeInfo.EnumIdenCodeType getGetCodeType()
            {
                @SuppressWarnings("deprecation") MiChatIdenCodeInfo.EnumIdenCodeType result =
                    MiChatIdenCodeInfo.EnumIdenCodeType.valueOf(getCodeType_);
                return result == null ? MiChatIdenCodeInfo.EnumIdenCodeType.UNRECOGNIZED : result;
            }

            public Builder setGetCodeType(MiChatIdenCodeInfo.EnumIdenCodeType value)
            {
                Objects.requireNonNull(value);

                getCodeType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearGetCodeType()
            {

                getCodeType_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final GetIdenCode DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GetIdenCode();
        }

        public static GetIdenCode getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<GetIdenCode> PARSER = new AbstractParser<GetIdenCode>() {
            public GetIdenCode parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
            {
                return new GetIdenCode(input, extensionRegistry);
            }
        };

        public static Parser<GetIdenCode> parser()
        {
            return PARSER;
        }

        public Parser<GetIdenCode> getParserForType()
        {
            return PARSER;
        }

        public GetIdenCode getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }
    }
}
