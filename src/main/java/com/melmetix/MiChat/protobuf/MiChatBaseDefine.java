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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MiChatBaseDefine {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_MiChat_BaseDefine_IpArea_descriptor;
    private static Descriptors.Descriptor internal_static_MiChat_BaseDefine_ListInfo_descriptor;
    private static Descriptors.Descriptor internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor;
    private static Descriptors.Descriptor internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_BaseDefine_IpArea_fieldAccessorTable;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_BaseDefine_ListInfo_fieldAccessorTable;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_BaseDefine_ServerBaseInfo_fieldAccessorTable;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_BaseDefine_SystemErrMsg_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    static {
        String[] descriptorData = {"\n\u0017MiChat.BaseDefine.proto\u0012\u0011MiChat.BaseDefine\"j\n\bListInfo\u0012\u0011\n\ttotal_num\u0018\u0001 \u0001(\r\u0012\u0013\n\u000bpage_number\u0018\u0002 \u0001(\r\u00126\n\u000bpackage_tag\u0018\u0003 \u0001(\u000e2!.MiChat.BaseDefine.EnumPackageTag\"R\n\u0006IpArea\u0012\u0012\n\nip_country\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bip_province\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007ip_city\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006ip_idc\u0018\u0004 \u0001(\t\"\u00d2\u0001\n\u000eServerBaseInfo\u0012\u000e\n\u0006svr_id\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006svr_ip\u0018\u0002 \u0001(\t\u0012\u0010\n\bsvr_port\u0018\u0003 \u0001(\r\u0012\u0010\n\bsvr_type\u0018\u0004 \u0001(\r\u0012\u0014\n\fsvr_property\u0018\u0005 \u0001(\r\u0012\u0010\n\bsvr_desc\u0018\u0006 \u0001(\t\u0012\u0012\n\nstart_time\u0018\u0007 \u0001(\r\u0012\u0013\n\u000bprior_index\u0018\b \u0001(\r\u0012\u0012\n\ndelay_time\u0018\t \u0001(\r\u0012\u0017\n\u000fsupport_country\u0018\n \u0001(\t\"|\n\fSystemErrMsg\u0012\u0013\n\u000bresult_code\u0018\u0001 \u0001(\r\u0012\u0010\n\bmain_cmd\u0018\u0002 \u0001(\r\u0012\u000f\n\u0007sub_cmd\u0018\u0003 \u0001(\r\u0012\u000e\n\u0006seq_no\u0018\u0004 \u0001(\r\u0012\u0010\n\berr_type\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nerr_source\u0018\u0006 \u0001(\u0005*\u00c2\u0001\n\rEnumThirdType\u0012\u0016\n\u0012EM_THIRD_TYPE_NONE\u0010\u0000\u0012\u0018\n\u0014EM_THIRD_TYPE_MOBILE\u0010\n\u0012\u0017\n\u0013EM_THIRD_TYPE_EMAIL\u0010\u0014\u0012\u0018\n\u0014EM_THIRD_TYPE_WECHAT\u0010\u001e\u0012\u0016\n\u0012EM_THIRD_TYPE_LINE\u0010(\u0012\u0018\n\u0014EM_THIRD_TYPE_GOOGLE\u00102\u0012\u001a\n\u0016EM_THIRD_TYPE_FACEBOOK\u0010<*W\n\fEnumPushType\u0012\u0015\n\u0011EM_PUSH_TYPE_NODE\u0010\u0000\u0012\u0017\n\u0013EM_PUSH_TYPE_NORMAL\u0010\u0001\u0012\u0017\n\u0013EM_PUSH_TYPE_SILENT\u0010\u0002*4\n\fCONTACT_TYPE\u0012\u000b\n\u0007CT_NONE\u0010\u0000\u0012\f\n\bCT_PHONE\u0010\u0001\u0012\t\n\u0005CT_FB\u0010\u0002*9\n\u000eEnumPackageTag\u0012\u0013\n\u000fEM_PACKAGE_NONE\u0010\u0000\u0012\u0012\n\u000eEM_PACKAGE_END\u0010\u0001B2\n com.shengjuntech.MiChat.protobufZ\u000esjkj.com/protob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_MiChat_BaseDefine_ListInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_MiChat_BaseDefine_ListInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_BaseDefine_ListInfo_descriptor, new String[]{"TotalNum", "PageNumber", "PackageTag"});
        internal_static_MiChat_BaseDefine_IpArea_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_MiChat_BaseDefine_IpArea_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_BaseDefine_IpArea_descriptor, new String[]{"IpCountry", "IpProvince", "IpCity", "IpIdc"});
        internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_MiChat_BaseDefine_ServerBaseInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor, new String[]{"SvrId", "SvrIp", "SvrPort", "SvrType", "SvrProperty", "SvrDesc", "StartTime", "PriorIndex", "DelayTime", "SupportCountry"});
        internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_MiChat_BaseDefine_SystemErrMsg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor, new String[]{"ResultCode", "MainCmd", "SubCmd", "SeqNo", "ErrType", "ErrSource"});
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private MiChatBaseDefine() {
    }

    public enum EnumThirdType implements ProtocolMessageEnum {
        EM_THIRD_TYPE_NONE(0),
        EM_THIRD_TYPE_MOBILE(10),
        EM_THIRD_TYPE_EMAIL(20),
        EM_THIRD_TYPE_WECHAT(30),
        EM_THIRD_TYPE_LINE(40),
        EM_THIRD_TYPE_GOOGLE(50),
        EM_THIRD_TYPE_FACEBOOK(60),
        UNRECOGNIZED(-1);

        public static final int EM_THIRD_TYPE_EMAIL_VALUE = 20;
        public static final int EM_THIRD_TYPE_FACEBOOK_VALUE = 60;
        public static final int EM_THIRD_TYPE_GOOGLE_VALUE = 50;
        public static final int EM_THIRD_TYPE_LINE_VALUE = 40;
        public static final int EM_THIRD_TYPE_MOBILE_VALUE = 10;
        public static final int EM_THIRD_TYPE_NONE_VALUE = 0;
        public static final int EM_THIRD_TYPE_WECHAT_VALUE = 30;
        private static final EnumThirdType[] VALUES = values();
        private static final Internal.EnumLiteMap<EnumThirdType> internalValueMap = new Internal.EnumLiteMap<EnumThirdType>() {
            @Override
            public EnumThirdType findValueByNumber(int number) {
                return EnumThirdType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static EnumThirdType valueOf(int value) {
            return forNumber(value);
        }

        public static EnumThirdType forNumber(int value) {
            if (value == 0) {
                return EM_THIRD_TYPE_NONE;
            }
            if (value == 10) {
                return EM_THIRD_TYPE_MOBILE;
            }
            if (value == 20) {
                return EM_THIRD_TYPE_EMAIL;
            }
            if (value == 30) {
                return EM_THIRD_TYPE_WECHAT;
            }
            if (value == 40) {
                return EM_THIRD_TYPE_LINE;
            }
            if (value == 50) {
                return EM_THIRD_TYPE_GOOGLE;
            }
            if (value != 60) {
                return null;
            }
            return EM_THIRD_TYPE_FACEBOOK;
        }

        public static Internal.EnumLiteMap<EnumThirdType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return MiChatBaseDefine.getDescriptor().getEnumTypes().get(0);
        }

        public static EnumThirdType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        EnumThirdType(int value) {
            this.value = value;
        }
    }

    public enum EnumPushType implements ProtocolMessageEnum {
        EM_PUSH_TYPE_NODE(0),
        EM_PUSH_TYPE_NORMAL(1),
        EM_PUSH_TYPE_SILENT(2),
        UNRECOGNIZED(-1);

        public static final int EM_PUSH_TYPE_NODE_VALUE = 0;
        public static final int EM_PUSH_TYPE_NORMAL_VALUE = 1;
        public static final int EM_PUSH_TYPE_SILENT_VALUE = 2;
        private static final EnumPushType[] VALUES = values();
        private static final Internal.EnumLiteMap<EnumPushType> internalValueMap = new Internal.EnumLiteMap<EnumPushType>() {
            @Override
            public EnumPushType findValueByNumber(int number) {
                return EnumPushType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static EnumPushType valueOf(int value) {
            return forNumber(value);
        }

        public static EnumPushType forNumber(int value) {
            if (value == 0) {
                return EM_PUSH_TYPE_NODE;
            }
            if (value == 1) {
                return EM_PUSH_TYPE_NORMAL;
            }
            if (value != 2) {
                return null;
            }
            return EM_PUSH_TYPE_SILENT;
        }

        public static Internal.EnumLiteMap<EnumPushType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return MiChatBaseDefine.getDescriptor().getEnumTypes().get(1);
        }

        public static EnumPushType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        EnumPushType(int value) {
            this.value = value;
        }
    }

    public enum CONTACT_TYPE implements ProtocolMessageEnum {
        CT_NONE(0),
        CT_PHONE(1),
        CT_FB(2),
        UNRECOGNIZED(-1);

        public static final int CT_FB_VALUE = 2;
        public static final int CT_NONE_VALUE = 0;
        public static final int CT_PHONE_VALUE = 1;
        private static final CONTACT_TYPE[] VALUES = values();
        private static final Internal.EnumLiteMap<CONTACT_TYPE> internalValueMap = new Internal.EnumLiteMap<CONTACT_TYPE>() {
            @Override
            public CONTACT_TYPE findValueByNumber(int number) {
                return CONTACT_TYPE.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static CONTACT_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static CONTACT_TYPE forNumber(int value) {
            if (value == 0) {
                return CT_NONE;
            }
            if (value == 1) {
                return CT_PHONE;
            }
            if (value != 2) {
                return null;
            }
            return CT_FB;
        }

        public static Internal.EnumLiteMap<CONTACT_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return MiChatBaseDefine.getDescriptor().getEnumTypes().get(2);
        }

        public static CONTACT_TYPE valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        CONTACT_TYPE(int value) {
            this.value = value;
        }
    }

    public enum EnumPackageTag implements ProtocolMessageEnum {
        EM_PACKAGE_NONE(0),
        EM_PACKAGE_END(1),
        UNRECOGNIZED(-1);

        public static final int EM_PACKAGE_END_VALUE = 1;
        public static final int EM_PACKAGE_NONE_VALUE = 0;
        private static final EnumPackageTag[] VALUES = values();
        private static final Internal.EnumLiteMap<EnumPackageTag> internalValueMap = new Internal.EnumLiteMap<EnumPackageTag>() {
            @Override
            public EnumPackageTag findValueByNumber(int number) {
                return EnumPackageTag.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static EnumPackageTag valueOf(int value) {
            return forNumber(value);
        }

        public static EnumPackageTag forNumber(int value) {
            if (value == 0) {
                return EM_PACKAGE_NONE;
            }
            if (value != 1) {
                return null;
            }
            return EM_PACKAGE_END;
        }

        public static Internal.EnumLiteMap<EnumPackageTag> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return MiChatBaseDefine.getDescriptor().getEnumTypes().get(3);
        }

        public static EnumPackageTag valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        EnumPackageTag(int value) {
            this.value = value;
        }
    }

    public static final class SystemErrMsg extends GeneratedMessageV3 implements SystemErrMsgOrBuilder {
        public static final int ERR_SOURCE_FIELD_NUMBER = 6;
        public static final int ERR_TYPE_FIELD_NUMBER = 5;
        public static final int MAIN_CMD_FIELD_NUMBER = 2;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        public static final int SEQ_NO_FIELD_NUMBER = 4;
        public static final int SUB_CMD_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private int errSource_;
        private int errType_;
        private byte memoizedIsInitialized;
        private int seqNo_;
        private int subCmd_;
        private int mainCmd_;
        private int resultCode_;
        private static final SystemErrMsg DEFAULT_INSTANCE = new SystemErrMsg();
        private static final Parser<SystemErrMsg> PARSER = new AbstractParser<SystemErrMsg>() {
            @Override
            public SystemErrMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SystemErrMsg(input, extensionRegistry);
            }
        };

        private SystemErrMsg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SystemErrMsg() {
            this.memoizedIsInitialized = -1;
            this.resultCode_ = 0;
            this.mainCmd_ = 0;
            this.subCmd_ = 0;
            this.seqNo_ = 0;
            this.errType_ = 0;
            this.errSource_ = 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SystemErrMsg();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SystemErrMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.resultCode_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.mainCmd_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.subCmd_ = input.readUInt32();
                        } else if (tag == 32) {
                            this.seqNo_ = input.readUInt32();
                        } else if (tag == 40) {
                            this.errType_ = input.readInt32();
                        } else if (tag == 48) {
                            this.errSource_ = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_SystemErrMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemErrMsg.class, Builder.class);
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        @Override
        public int getMainCmd() {
            return this.mainCmd_;
        }

        @Override
        public int getSubCmd() {
            return this.subCmd_;
        }

        @Override
        public int getSeqNo() {
            return this.seqNo_;
        }

        @Override
        public int getErrType() {
            return this.errType_;
        }

        @Override
        public int getErrSource() {
            return this.errSource_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int resultCode = this.resultCode_;
            if (resultCode != 0) {
                output.writeUInt32(1, resultCode);
            }
            int mainCmd = this.mainCmd_;
            if (mainCmd != 0) {
                output.writeUInt32(2, mainCmd);
            }
            int subCmd = this.subCmd_;
            if (subCmd != 0) {
                output.writeUInt32(3, subCmd);
            }
            int seqNo = this.seqNo_;
            if (seqNo != 0) {
                output.writeUInt32(4, seqNo);
            }
            int errType = this.errType_;
            if (errType != 0) {
                output.writeInt32(5, errType);
            }
            int errSource = this.errSource_;
            if (errSource != 0) {
                output.writeInt32(6, errSource);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int resultCode = this.resultCode_;
            if (resultCode != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, resultCode);
            }
            int mainCmd = this.mainCmd_;
            if (mainCmd != 0) {
                size2 += CodedOutputStream.computeUInt32Size(2, mainCmd);
            }
            int subCmd = this.subCmd_;
            if (subCmd != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, subCmd);
            }
            int seqNo = this.seqNo_;
            if (seqNo != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, seqNo);
            }
            int errType = this.errType_;
            if (errType != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, errType);
            }
            int errSource = this.errSource_;
            if (errSource != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, errSource);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemErrMsg)) {
                return super.equals(obj);
            }
            SystemErrMsg other = (SystemErrMsg) obj;
            if (getResultCode() != other.getResultCode() || getMainCmd() != other.getMainCmd() || getSubCmd() != other.getSubCmd() || getSeqNo() != other.getSeqNo() || getErrType() != other.getErrType() || getErrSource() != other.getErrSource() || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            this.memoizedHashCode = (((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getResultCode())
                    * 37 + 2) * 53 + getMainCmd()) * 37 + 3) * 53 + getSubCmd()) * 37 + 4) * 53 + getSeqNo()) * 37 + 5)
                    * 53 + getErrType()) * 37 + 6) * 53 + getErrSource()) * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static SystemErrMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemErrMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemErrMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemErrMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemErrMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemErrMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemErrMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemErrMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemErrMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemErrMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemErrMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemErrMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemErrMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SystemErrMsgOrBuilder {
            private int errSource_;
            private int errType_;
            private int mainCmd_;
            private int resultCode_;
            private int seqNo_;
            private int subCmd_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_SystemErrMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemErrMsg.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = SystemErrMsg.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.resultCode_ = 0;
                this.mainCmd_ = 0;
                this.subCmd_ = 0;
                this.seqNo_ = 0;
                this.errType_ = 0;
                this.errSource_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_SystemErrMsg_descriptor;
            }

            @Override
            public SystemErrMsg getDefaultInstanceForType() {
                return SystemErrMsg.getDefaultInstance();
            }

            @Override
            public SystemErrMsg build() {
                SystemErrMsg result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SystemErrMsg buildPartial() {
                SystemErrMsg result = new SystemErrMsg(this);
                result.resultCode_ = this.resultCode_;
                result.mainCmd_ = this.mainCmd_;
                result.subCmd_ = this.subCmd_;
                result.seqNo_ = this.seqNo_;
                result.errType_ = this.errType_;
                result.errSource_ = this.errSource_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SystemErrMsg) {
                    return mergeFrom((SystemErrMsg) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SystemErrMsg other) {
                if (other == SystemErrMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.getResultCode() != 0) {
                    setResultCode(other.getResultCode());
                }
                if (other.getMainCmd() != 0) {
                    setMainCmd(other.getMainCmd());
                }
                if (other.getSubCmd() != 0) {
                    setSubCmd(other.getSubCmd());
                }
                if (other.getSeqNo() != 0) {
                    setSeqNo(other.getSeqNo());
                }
                if (other.getErrType() != 0) {
                    setErrType(other.getErrType());
                }
                if (other.getErrSource() != 0) {
                    setErrSource(other.getErrSource());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SystemErrMsg parsedMessage = null;
                try {
                    try {
                        SystemErrMsg parsedMessage2 = (SystemErrMsg) SystemErrMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SystemErrMsg) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public int getResultCode() {
                return this.resultCode_;
            }

            public Builder setResultCode(int value) {
                this.resultCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearResultCode() {
                this.resultCode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getMainCmd() {
                return this.mainCmd_;
            }

            public Builder setMainCmd(int value) {
                this.mainCmd_ = value;
                onChanged();
                return this;
            }

            public Builder clearMainCmd() {
                this.mainCmd_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getSubCmd() {
                return this.subCmd_;
            }

            public Builder setSubCmd(int value) {
                this.subCmd_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubCmd() {
                this.subCmd_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getSeqNo() {
                return this.seqNo_;
            }

            public Builder setSeqNo(int value) {
                this.seqNo_ = value;
                onChanged();
                return this;
            }

            public Builder clearSeqNo() {
                this.seqNo_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getErrType() {
                return this.errType_;
            }

            public Builder setErrType(int value) {
                this.errType_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrType() {
                this.errType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getErrSource() {
                return this.errSource_;
            }

            public Builder setErrSource(int value) {
                this.errSource_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrSource() {
                this.errSource_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SystemErrMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemErrMsg> parser() {
            return PARSER;
        }

        @Override
        public Parser<SystemErrMsg> getParserForType() {
            return PARSER;
        }

        @Override
        public SystemErrMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface SystemErrMsgOrBuilder extends MessageOrBuilder {
        int getErrSource();

        int getErrType();

        int getMainCmd();

        int getResultCode();

        int getSeqNo();

        int getSubCmd();
    }

    public static final class ServerBaseInfo extends GeneratedMessageV3 implements ServerBaseInfoOrBuilder {
        public static final int DELAY_TIME_FIELD_NUMBER = 9;
        public static final int PRIOR_INDEX_FIELD_NUMBER = 8;
        public static final int START_TIME_FIELD_NUMBER = 7;
        public static final int SUPPORT_COUNTRY_FIELD_NUMBER = 10;
        public static final int SVR_DESC_FIELD_NUMBER = 6;
        public static final int SVR_ID_FIELD_NUMBER = 1;
        public static final int SVR_IP_FIELD_NUMBER = 2;
        public static final int SVR_PORT_FIELD_NUMBER = 3;
        public static final int SVR_PROPERTY_FIELD_NUMBER = 5;
        public static final int SVR_TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private int delayTime_;
        private byte memoizedIsInitialized;
        private int priorIndex_;
        private int startTime_;
        private volatile Object supportCountry_;
        private volatile Object svrDesc_;
        private int svrId_;
        private volatile Object svrIp_;
        private int svrPort_;
        private int svrProperty_;
        private int svrType_;
        private static final ServerBaseInfo DEFAULT_INSTANCE = new ServerBaseInfo();
        private static final Parser<ServerBaseInfo> PARSER = new AbstractParser<ServerBaseInfo>() {
            @Override
            public ServerBaseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServerBaseInfo(input, extensionRegistry);
            }
        };

        private ServerBaseInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ServerBaseInfo() {
            this.memoizedIsInitialized = -1;
            this.svrId_ = 0;
            this.svrIp_ = "";
            this.svrPort_ = 0;
            this.svrType_ = 0;
            this.svrProperty_ = 0;
            this.svrDesc_ = "";
            this.startTime_ = 0;
            this.priorIndex_ = 0;
            this.delayTime_ = 0;
            this.supportCountry_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ServerBaseInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ServerBaseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.svrId_ = input.readUInt32();
                                continue;
                            case 18:
                                this.svrIp_ = input.readStringRequireUtf8();
                                continue;
                            case 24:
                                this.svrPort_ = input.readUInt32();
                                continue;
                            case 32:
                                this.svrType_ = input.readUInt32();
                                continue;
                            case 40:
                                this.svrProperty_ = input.readUInt32();
                                continue;
                            case 50:
                                this.svrDesc_ = input.readStringRequireUtf8();
                                continue;
                            case 56:
                                this.startTime_ = input.readUInt32();
                                continue;
                            case 64:
                                this.priorIndex_ = input.readUInt32();
                                continue;
                            case 72:
                                this.delayTime_ = input.readUInt32();
                                continue;
                            case 82:
                                this.supportCountry_ = input.readStringRequireUtf8();
                                continue;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                } else {
                                    continue;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ServerBaseInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerBaseInfo.class, Builder.class);
        }

        @Override
        public int getSvrId() {
            return this.svrId_;
        }

        @Override
        public String getSvrIp() {
            Object ref = this.svrIp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.svrIp_ = s;
            return s;
        }

        @Override
        public ByteString getSvrIpBytes() {
            Object ref = this.svrIp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.svrIp_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getSvrPort() {
            return this.svrPort_;
        }

        @Override
        public int getSvrType() {
            return this.svrType_;
        }

        @Override
        public int getSvrProperty() {
            return this.svrProperty_;
        }

        @Override
        public String getSvrDesc() {
            Object ref = this.svrDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.svrDesc_ = s;
            return s;
        }

        @Override
        public ByteString getSvrDescBytes() {
            Object ref = this.svrDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.svrDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getStartTime() {
            return this.startTime_;
        }

        @Override
        public int getPriorIndex() {
            return this.priorIndex_;
        }

        @Override
        public int getDelayTime() {
            return this.delayTime_;
        }

        @Override
        public String getSupportCountry() {
            Object ref = this.supportCountry_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.supportCountry_ = s;
            return s;
        }

        @Override
        public ByteString getSupportCountryBytes() {
            Object ref = this.supportCountry_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.supportCountry_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int svrId = this.svrId_;
            if (svrId != 0) {
                output.writeUInt32(1, svrId);
            }
            if (!getSvrIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.svrIp_);
            }
            int svrPort = this.svrPort_;
            if (svrPort != 0) {
                output.writeUInt32(3, svrPort);
            }
            int svrType = this.svrType_;
            if (svrType != 0) {
                output.writeUInt32(4, svrType);
            }
            int svrProperty = this.svrProperty_;
            if (svrProperty != 0) {
                output.writeUInt32(5, svrProperty);
            }
            if (!getSvrDescBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.svrDesc_);
            }
            int startTime = this.startTime_;
            if (startTime != 0) {
                output.writeUInt32(7, startTime);
            }
            int priorIndex = this.priorIndex_;
            if (priorIndex != 0) {
                output.writeUInt32(8, priorIndex);
            }
            int delayTime = this.delayTime_;
            if (delayTime != 0) {
                output.writeUInt32(9, delayTime);
            }
            if (!getSupportCountryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.supportCountry_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int svrId = this.svrId_;
            if (svrId != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, svrId);
            }
            if (!getSvrIpBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.svrIp_);
            }
            int svrPort = this.svrPort_;
            if (svrPort != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, svrPort);
            }
            int svrType = this.svrType_;
            if (svrType != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, svrType);
            }
            int svrProperty = this.svrProperty_;
            if (svrProperty != 0) {
                size2 += CodedOutputStream.computeUInt32Size(5, svrProperty);
            }
            if (!getSvrDescBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.svrDesc_);
            }
            int startTime = this.startTime_;
            if (startTime != 0) {
                size2 += CodedOutputStream.computeUInt32Size(7, startTime);
            }
            int priorIndex = this.priorIndex_;
            if (priorIndex != 0) {
                size2 += CodedOutputStream.computeUInt32Size(8, priorIndex);
            }
            int delayTime = this.delayTime_;
            if (delayTime != 0) {
                size2 += CodedOutputStream.computeUInt32Size(9, delayTime);
            }
            if (!getSupportCountryBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(10, this.supportCountry_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ServerBaseInfo)) {
                return super.equals(obj);
            }
            ServerBaseInfo other = (ServerBaseInfo) obj;
            if (getSvrId() != other.getSvrId() || !getSvrIp().equals(other.getSvrIp()) || getSvrPort() != other.getSvrPort() || getSvrType() != other.getSvrType() || getSvrProperty() != other.getSvrProperty() || !getSvrDesc().equals(other.getSvrDesc()) || getStartTime() != other.getStartTime() || getPriorIndex() != other.getPriorIndex() || getDelayTime() != other.getDelayTime() || !getSupportCountry().equals(other.getSupportCountry()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            this.memoizedHashCode = (((((((((((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getSvrId())
                    * 37 + 2) * 53 + getSvrIp().hashCode()) * 37 + 3) * 53 + getSvrPort()) * 37 + 4) * 53 + getSvrType())
                    * 37 + 5) * 53 + getSvrProperty()) * 37 + 6) * 53 + getSvrDesc().hashCode()) * 37 + 7) * 53
                    + getStartTime()) * 37 + 8) * 53 + getPriorIndex()) * 37 + 9) * 53 + getDelayTime()) * 37 + 10) * 53
                    + getSupportCountry().hashCode()) * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static ServerBaseInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerBaseInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerBaseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerBaseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerBaseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerBaseInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ServerBaseInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServerBaseInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ServerBaseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServerBaseInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ServerBaseInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ServerBaseInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ServerBaseInfoOrBuilder {
            private int delayTime_;
            private int priorIndex_;
            private int startTime_;
            private Object supportCountry_;
            private Object svrDesc_;
            private int svrId_;
            private Object svrIp_;
            private int svrPort_;
            private int svrProperty_;
            private int svrType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ServerBaseInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ServerBaseInfo.class, Builder.class);
            }

            private Builder() {
                this.svrIp_ = "";
                this.svrDesc_ = "";
                this.supportCountry_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.svrIp_ = "";
                this.svrDesc_ = "";
                this.supportCountry_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = ServerBaseInfo.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.svrId_ = 0;
                this.svrIp_ = "";
                this.svrPort_ = 0;
                this.svrType_ = 0;
                this.svrProperty_ = 0;
                this.svrDesc_ = "";
                this.startTime_ = 0;
                this.priorIndex_ = 0;
                this.delayTime_ = 0;
                this.supportCountry_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ServerBaseInfo_descriptor;
            }

            @Override
            public ServerBaseInfo getDefaultInstanceForType() {
                return ServerBaseInfo.getDefaultInstance();
            }

            @Override
            public ServerBaseInfo build() {
                ServerBaseInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ServerBaseInfo buildPartial() {
                ServerBaseInfo result = new ServerBaseInfo(this);
                result.svrId_ = this.svrId_;
                result.svrIp_ = this.svrIp_;
                result.svrPort_ = this.svrPort_;
                result.svrType_ = this.svrType_;
                result.svrProperty_ = this.svrProperty_;
                result.svrDesc_ = this.svrDesc_;
                result.startTime_ = this.startTime_;
                result.priorIndex_ = this.priorIndex_;
                result.delayTime_ = this.delayTime_;
                result.supportCountry_ = this.supportCountry_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ServerBaseInfo) {
                    return mergeFrom((ServerBaseInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ServerBaseInfo other) {
                if (other == ServerBaseInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getSvrId() != 0) {
                    setSvrId(other.getSvrId());
                }
                if (!other.getSvrIp().isEmpty()) {
                    this.svrIp_ = other.svrIp_;
                    onChanged();
                }
                if (other.getSvrPort() != 0) {
                    setSvrPort(other.getSvrPort());
                }
                if (other.getSvrType() != 0) {
                    setSvrType(other.getSvrType());
                }
                if (other.getSvrProperty() != 0) {
                    setSvrProperty(other.getSvrProperty());
                }
                if (!other.getSvrDesc().isEmpty()) {
                    this.svrDesc_ = other.svrDesc_;
                    onChanged();
                }
                if (other.getStartTime() != 0) {
                    setStartTime(other.getStartTime());
                }
                if (other.getPriorIndex() != 0) {
                    setPriorIndex(other.getPriorIndex());
                }
                if (other.getDelayTime() != 0) {
                    setDelayTime(other.getDelayTime());
                }
                if (!other.getSupportCountry().isEmpty()) {
                    this.supportCountry_ = other.supportCountry_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ServerBaseInfo parsedMessage = null;
                try {
                    try {
                        ServerBaseInfo parsedMessage2 = (ServerBaseInfo) ServerBaseInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ServerBaseInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public int getSvrId() {
                return this.svrId_;
            }

            public Builder setSvrId(int value) {
                this.svrId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrId() {
                this.svrId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getSvrIp() {
                Object ref = this.svrIp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.svrIp_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSvrIpBytes() {
                Object ref = this.svrIp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.svrIp_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSvrIp(String value) {
                Objects.requireNonNull(value);
                this.svrIp_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrIp() {
                this.svrIp_ = ServerBaseInfo.getDefaultInstance().getSvrIp();
                onChanged();
                return this;
            }

            public Builder setSvrIpBytes(ByteString value) {
                Objects.requireNonNull(value);
                ServerBaseInfo.checkByteStringIsUtf8(value);
                this.svrIp_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getSvrPort() {
                return this.svrPort_;
            }

            public Builder setSvrPort(int value) {
                this.svrPort_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrPort() {
                this.svrPort_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getSvrType() {
                return this.svrType_;
            }

            public Builder setSvrType(int value) {
                this.svrType_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrType() {
                this.svrType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getSvrProperty() {
                return this.svrProperty_;
            }

            public Builder setSvrProperty(int value) {
                this.svrProperty_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrProperty() {
                this.svrProperty_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getSvrDesc() {
                Object ref = this.svrDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.svrDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSvrDescBytes() {
                Object ref = this.svrDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.svrDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSvrDesc(String value) {
                Objects.requireNonNull(value);
                this.svrDesc_ = value;
                onChanged();
                return this;
            }

            public Builder clearSvrDesc() {
                this.svrDesc_ = ServerBaseInfo.getDefaultInstance().getSvrDesc();
                onChanged();
                return this;
            }

            public Builder setSvrDescBytes(ByteString value) {
                Objects.requireNonNull(value);
                ServerBaseInfo.checkByteStringIsUtf8(value);
                this.svrDesc_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getStartTime() {
                return this.startTime_;
            }

            public Builder setStartTime(int value) {
                this.startTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearStartTime() {
                this.startTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPriorIndex() {
                return this.priorIndex_;
            }

            public Builder setPriorIndex(int value) {
                this.priorIndex_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriorIndex() {
                this.priorIndex_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getDelayTime() {
                return this.delayTime_;
            }

            public Builder setDelayTime(int value) {
                this.delayTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearDelayTime() {
                this.delayTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getSupportCountry() {
                Object ref = this.supportCountry_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.supportCountry_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSupportCountryBytes() {
                Object ref = this.supportCountry_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.supportCountry_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSupportCountry(String value) {
                Objects.requireNonNull(value);
                this.supportCountry_ = value;
                onChanged();
                return this;
            }

            public Builder clearSupportCountry() {
                this.supportCountry_ = ServerBaseInfo.getDefaultInstance().getSupportCountry();
                onChanged();
                return this;
            }

            public Builder setSupportCountryBytes(ByteString value) {
                Objects.requireNonNull(value);
                ServerBaseInfo.checkByteStringIsUtf8(value);
                this.supportCountry_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ServerBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ServerBaseInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ServerBaseInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ServerBaseInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ServerBaseInfoOrBuilder extends MessageOrBuilder {
        int getDelayTime();

        int getPriorIndex();

        int getStartTime();

        String getSupportCountry();

        ByteString getSupportCountryBytes();

        String getSvrDesc();

        ByteString getSvrDescBytes();

        int getSvrId();

        String getSvrIp();

        ByteString getSvrIpBytes();

        int getSvrPort();

        int getSvrProperty();

        int getSvrType();
    }

    public static final class IpArea extends GeneratedMessageV3 implements IpAreaOrBuilder {
        public static final int IP_CITY_FIELD_NUMBER = 3;
        public static final int IP_COUNTRY_FIELD_NUMBER = 1;
        public static final int IP_IDC_FIELD_NUMBER = 4;
        public static final int IP_PROVINCE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private volatile Object ipCity_;
        private volatile Object ipCountry_;
        private volatile Object ipIdc_;
        private volatile Object ipProvince_;
        private byte memoizedIsInitialized;
        private static final IpArea DEFAULT_INSTANCE = new IpArea();
        private static final Parser<IpArea> PARSER = new AbstractParser<IpArea>() {
            @Override
            public IpArea parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IpArea(input, extensionRegistry);
            }
        };

        private IpArea(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private IpArea() {
            this.memoizedIsInitialized = -1;
            this.ipCountry_ = "";
            this.ipProvince_ = "";
            this.ipCity_ = "";
            this.ipIdc_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IpArea();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private IpArea(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.ipCountry_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.ipProvince_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.ipCity_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.ipIdc_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_IpArea_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_IpArea_fieldAccessorTable.ensureFieldAccessorsInitialized(IpArea.class, Builder.class);
        }

        @Override
        public String getIpCountry() {
            Object ref = this.ipCountry_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ipCountry_ = s;
            return s;
        }

        @Override
        public ByteString getIpCountryBytes() {
            Object ref = this.ipCountry_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ipCountry_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIpProvince() {
            Object ref = this.ipProvince_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ipProvince_ = s;
            return s;
        }

        @Override
        public ByteString getIpProvinceBytes() {
            Object ref = this.ipProvince_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ipProvince_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIpCity() {
            Object ref = this.ipCity_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ipCity_ = s;
            return s;
        }

        @Override
        public ByteString getIpCityBytes() {
            Object ref = this.ipCity_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ipCity_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIpIdc() {
            Object ref = this.ipIdc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ipIdc_ = s;
            return s;
        }

        @Override
        public ByteString getIpIdcBytes() {
            Object ref = this.ipIdc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ipIdc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getIpCountryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.ipCountry_);
            }
            if (!getIpProvinceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.ipProvince_);
            }
            if (!getIpCityBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.ipCity_);
            }
            if (!getIpIdcBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.ipIdc_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + (!getIpCountryBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.ipCountry_) : 0);
            if (!getIpProvinceBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.ipProvince_);
            }
            if (!getIpCityBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.ipCity_);
            }
            if (!getIpIdcBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.ipIdc_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IpArea)) {
                return super.equals(obj);
            }
            IpArea other = (IpArea) obj;
            if (getIpCountry().equals(other.getIpCountry()) && getIpProvince().equals(other.getIpProvince()) && getIpCity().equals(other.getIpCity()) && getIpIdc().equals(other.getIpIdc()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            this.memoizedHashCode = (((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53
                    + getIpCountry().hashCode()) * 37 + 2) * 53 + getIpProvince().hashCode()) * 37 + 3) * 53
                    + getIpCity().hashCode()) * 37 + 4) * 53 + getIpIdc().hashCode()) * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static IpArea parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IpArea parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IpArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IpArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IpArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IpArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IpArea parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IpArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IpArea parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IpArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IpArea parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IpArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IpArea prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IpAreaOrBuilder {
            private Object ipCity_;
            private Object ipCountry_;
            private Object ipIdc_;
            private Object ipProvince_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_IpArea_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_IpArea_fieldAccessorTable.ensureFieldAccessorsInitialized(IpArea.class, Builder.class);
            }

            private Builder() {
                this.ipCountry_ = "";
                this.ipProvince_ = "";
                this.ipCity_ = "";
                this.ipIdc_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.ipCountry_ = "";
                this.ipProvince_ = "";
                this.ipCity_ = "";
                this.ipIdc_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = IpArea.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ipCountry_ = "";
                this.ipProvince_ = "";
                this.ipCity_ = "";
                this.ipIdc_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_IpArea_descriptor;
            }

            @Override
            public IpArea getDefaultInstanceForType() {
                return IpArea.getDefaultInstance();
            }

            @Override
            public IpArea build() {
                IpArea result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public IpArea buildPartial() {
                IpArea result = new IpArea(this);
                result.ipCountry_ = this.ipCountry_;
                result.ipProvince_ = this.ipProvince_;
                result.ipCity_ = this.ipCity_;
                result.ipIdc_ = this.ipIdc_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof IpArea) {
                    return mergeFrom((IpArea) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IpArea other) {
                if (other == IpArea.getDefaultInstance()) {
                    return this;
                }
                if (!other.getIpCountry().isEmpty()) {
                    this.ipCountry_ = other.ipCountry_;
                    onChanged();
                }
                if (!other.getIpProvince().isEmpty()) {
                    this.ipProvince_ = other.ipProvince_;
                    onChanged();
                }
                if (!other.getIpCity().isEmpty()) {
                    this.ipCity_ = other.ipCity_;
                    onChanged();
                }
                if (!other.getIpIdc().isEmpty()) {
                    this.ipIdc_ = other.ipIdc_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IpArea parsedMessage = null;
                try {
                    try {
                        IpArea parsedMessage2 = (IpArea) IpArea.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IpArea) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public String getIpCountry() {
                Object ref = this.ipCountry_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.ipCountry_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpCountryBytes() {
                Object ref = this.ipCountry_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ipCountry_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIpCountry(String value) {
                Objects.requireNonNull(value);
                this.ipCountry_ = value;
                onChanged();
                return this;
            }

            public Builder clearIpCountry() {
                this.ipCountry_ = IpArea.getDefaultInstance().getIpCountry();
                onChanged();
                return this;
            }

            public Builder setIpCountryBytes(ByteString value) {
                Objects.requireNonNull(value);
                IpArea.checkByteStringIsUtf8(value);
                this.ipCountry_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIpProvince() {
                Object ref = this.ipProvince_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.ipProvince_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpProvinceBytes() {
                Object ref = this.ipProvince_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ipProvince_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIpProvince(String value) {
                Objects.requireNonNull(value);
                this.ipProvince_ = value;
                onChanged();
                return this;
            }

            public Builder clearIpProvince() {
                this.ipProvince_ = IpArea.getDefaultInstance().getIpProvince();
                onChanged();
                return this;
            }

            public Builder setIpProvinceBytes(ByteString value) {
                Objects.requireNonNull(value);
                IpArea.checkByteStringIsUtf8(value);
                this.ipProvince_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIpCity() {
                Object ref = this.ipCity_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.ipCity_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpCityBytes() {
                Object ref = this.ipCity_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ipCity_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIpCity(String value) {
                Objects.requireNonNull(value);
                this.ipCity_ = value;
                onChanged();
                return this;
            }

            public Builder clearIpCity() {
                this.ipCity_ = IpArea.getDefaultInstance().getIpCity();
                onChanged();
                return this;
            }

            public Builder setIpCityBytes(ByteString value) {
                Objects.requireNonNull(value);
                IpArea.checkByteStringIsUtf8(value);
                this.ipCity_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIpIdc() {
                Object ref = this.ipIdc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.ipIdc_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpIdcBytes() {
                Object ref = this.ipIdc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ipIdc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIpIdc(String value) {
                Objects.requireNonNull(value);
                this.ipIdc_ = value;
                onChanged();
                return this;
            }

            public Builder clearIpIdc() {
                this.ipIdc_ = IpArea.getDefaultInstance().getIpIdc();
                onChanged();
                return this;
            }

            public Builder setIpIdcBytes(ByteString value) {
                Objects.requireNonNull(value);
                IpArea.checkByteStringIsUtf8(value);
                this.ipIdc_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static IpArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IpArea> parser() {
            return PARSER;
        }

        @Override
        public Parser<IpArea> getParserForType() {
            return PARSER;
        }

        @Override
        public IpArea getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface IpAreaOrBuilder extends MessageOrBuilder {
        String getIpCity();

        ByteString getIpCityBytes();

        String getIpCountry();

        ByteString getIpCountryBytes();

        String getIpIdc();

        ByteString getIpIdcBytes();

        String getIpProvince();

        ByteString getIpProvinceBytes();
    }

    public static final class ListInfo extends GeneratedMessageV3 implements ListInfoOrBuilder {
        public static final int PACKAGE_TAG_FIELD_NUMBER = 3;
        public static final int PAGE_NUMBER_FIELD_NUMBER = 2;
        public static final int TOTAL_NUM_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int packageTag_;
        private int pageNumber_;
        private int totalNum_;
        private static final ListInfo DEFAULT_INSTANCE = new ListInfo();
        private static final Parser<ListInfo> PARSER = new AbstractParser<ListInfo>() {
            @Override
            public ListInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ListInfo(input, extensionRegistry);
            }
        };

        private ListInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ListInfo() {
            this.memoizedIsInitialized = -1;
            this.packageTag_ = 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ListInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ListInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.totalNum_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.pageNumber_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.packageTag_ = input.readEnum();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ListInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ListInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ListInfo.class, Builder.class);
        }

        @Override
        public int getTotalNum() {
            return this.totalNum_;
        }

        @Override
        public int getPageNumber() {
            return this.pageNumber_;
        }

        @Override
        public int getPackageTagValue() {
            return this.packageTag_;
        }

        @Override
        public EnumPackageTag getPackageTag() {
            EnumPackageTag result = EnumPackageTag.valueOf(this.packageTag_);
            return result == null ? EnumPackageTag.UNRECOGNIZED : result;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int totalNum = this.totalNum_;
            if (totalNum != 0) {
                output.writeUInt32(1, totalNum);
            }
            int pageNumber = this.pageNumber_;
            if (pageNumber != 0) {
                output.writeUInt32(2, pageNumber);
            }
            if (this.packageTag_ != EnumPackageTag.EM_PACKAGE_NONE.getNumber()) {
                output.writeEnum(3, this.packageTag_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int totalNum = this.totalNum_;
            if (totalNum != 0) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, totalNum);
            }
            int pageNumber = this.pageNumber_;
            if (pageNumber != 0) {
                size2 += CodedOutputStream.computeUInt32Size(2, pageNumber);
            }
            if (this.packageTag_ != EnumPackageTag.EM_PACKAGE_NONE.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(3, this.packageTag_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ListInfo)) {
                return super.equals(obj);
            }
            ListInfo other = (ListInfo) obj;
            if (getTotalNum() != other.getTotalNum() || getPageNumber() != other.getPageNumber() || this.packageTag_ != other.packageTag_ || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            this.memoizedHashCode = (((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getTotalNum()) * 37 + 2)
                    * 53 + getPageNumber()) * 37 + 3) * 53 + this.packageTag_) * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        public static ListInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ListInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ListInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ListInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ListInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ListInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ListInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ListInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ListInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ListInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ListInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ListInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ListInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ListInfoOrBuilder {
            private int packageTag_;
            private int pageNumber_;
            private int totalNum_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ListInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ListInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ListInfo.class, Builder.class);
            }

            private Builder() {
                this.packageTag_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.packageTag_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = ListInfo.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.totalNum_ = 0;
                this.pageNumber_ = 0;
                this.packageTag_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatBaseDefine.internal_static_MiChat_BaseDefine_ListInfo_descriptor;
            }

            @Override
            public ListInfo getDefaultInstanceForType() {
                return ListInfo.getDefaultInstance();
            }

            @Override
            public ListInfo build() {
                ListInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ListInfo buildPartial() {
                ListInfo result = new ListInfo(this);
                result.totalNum_ = this.totalNum_;
                result.pageNumber_ = this.pageNumber_;
                result.packageTag_ = this.packageTag_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ListInfo) {
                    return mergeFrom((ListInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ListInfo other) {
                if (other == ListInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getTotalNum() != 0) {
                    setTotalNum(other.getTotalNum());
                }
                if (other.getPageNumber() != 0) {
                    setPageNumber(other.getPageNumber());
                }
                if (other.packageTag_ != 0) {
                    setPackageTagValue(other.getPackageTagValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ListInfo parsedMessage = null;
                try {
                    try {
                        ListInfo parsedMessage2 = (ListInfo) ListInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ListInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public int getTotalNum() {
                return this.totalNum_;
            }

            public Builder setTotalNum(int value) {
                this.totalNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalNum() {
                this.totalNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPageNumber() {
                return this.pageNumber_;
            }

            public Builder setPageNumber(int value) {
                this.pageNumber_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageNumber() {
                this.pageNumber_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPackageTagValue() {
                return this.packageTag_;
            }

            public Builder setPackageTagValue(int value) {
                this.packageTag_ = value;
                onChanged();
                return this;
            }

            @Override
            public EnumPackageTag getPackageTag() {
                EnumPackageTag result = EnumPackageTag.valueOf(this.packageTag_);
                return result == null ? EnumPackageTag.UNRECOGNIZED : result;
            }

            public Builder setPackageTag(EnumPackageTag value) {
                Objects.requireNonNull(value);
                this.packageTag_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearPackageTag() {
                this.packageTag_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ListInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ListInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ListInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ListInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ListInfoOrBuilder extends MessageOrBuilder {
        EnumPackageTag getPackageTag();

        int getPackageTagValue();

        int getPageNumber();

        int getTotalNum();
    }
}
