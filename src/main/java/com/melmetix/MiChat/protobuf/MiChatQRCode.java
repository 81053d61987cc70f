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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MiChatQRCode {
   private MiChatQRCode() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static final Descriptors.Descriptor internal_static_MiChat_QRCode_MiChatQRResult_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_QRCode_MiChatQRResult_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_MiChat_QRCode_GetQRCodeReq_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_QRCode_GetQRCodeReq_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_QRCode_GetQRCodeRsp_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_QRCode_ScanQRCodeReq_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_QRCode_ScanQRCodeRsp_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   static {
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013MiChat.QRCode.proto\u0012\rMiChat.QRCode\"o\n\u000eMiChatQRResult\u0012\u000f\n\u0007qr_type\u0018\u0001 \u0001(\r\u0012\u0010\n\bqr_value\u0018\u0002 \u0001(\t\u0012\u0012\n\ncreator_id\u0018\u0003 \u0001(\r\u0012\u0012\n\ncreat_time\u0018\u0004 \u0001(\u0004\u0012\u0012\n\nvalid_time\u0018\u0005 \u0001(\u0004\"1\n\fGetQRCodeReq\u0012\u000f\n\u0007qr_type\u0018\u0001 \u0001(\r\u0012\u0010\n\bqr_value\u0018\u0002 \u0001(\t\"3\n\fGetQRCodeRsp\u0012\u000f\n\u0007qr_code\u0018\u0001 \u0001(\t\u0012\u0012\n\nvalid_time\u0018\u0002 \u0001(\u0004\" \n\rScanQRCodeReq\u0012\u000f\n\u0007qr_code\u0018\u0001 \u0001(\t\"?\n\rScanQRCodeRsp\u0012.\n\u0007qr_info\u0018\u0001 \u0001(\u000b2\u001d.MiChat.QRCode.MiChatQRResult*\u00b0\u0001\n\u000eEnumQRCodeType\u0012\u0013\n\u000fEM_QR_TYPE_NONE\u0010\u0000\u0012\u0014\n\u0010EM_QR_TYPE_GROUP\u0010\u0001\u0012\u0013\n\u000fEM_QR_TYPE_USER\u0010\u0002\u0012\u0018\n\u0014EM_QR_TYPE_NEWDEVICE\u0010\u0003\u0012\u0014\n\u0010EM_QR_TYPE_MEDIA\u0010\u0004\u0012\u0019\n\u0015EM_QR_TYPE_SCAN_LOGIN\u0010\u0005\u0012\u0013\n\u000fEM_QR_TYPE_MEET\u0010\u0006B2\n com.shengjuntech.MiChat.protobufZ\u000esjkj.com/protob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
      internal_static_MiChat_QRCode_MiChatQRResult_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_MiChat_QRCode_MiChatQRResult_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_QRCode_MiChatQRResult_descriptor, new String[]{"QrType", "QrValue", "CreatorId", "CreatTime", "ValidTime"});
      internal_static_MiChat_QRCode_GetQRCodeReq_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_MiChat_QRCode_GetQRCodeReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_QRCode_GetQRCodeReq_descriptor, new String[]{"QrType", "QrValue"});
      internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_MiChat_QRCode_GetQRCodeRsp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor, new String[]{"QrCode", "ValidTime"});
      internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
      internal_static_MiChat_QRCode_ScanQRCodeReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor, new String[]{"QrCode"});
      internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
      internal_static_MiChat_QRCode_ScanQRCodeRsp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor, new String[]{"QrInfo"});
   }

   public static enum EnumQRCodeType implements ProtocolMessageEnum {
      EM_QR_TYPE_NONE(0),
      EM_QR_TYPE_GROUP(1),
      EM_QR_TYPE_USER(2),
      EM_QR_TYPE_NEWDEVICE(3),
      EM_QR_TYPE_MEDIA(4),
      EM_QR_TYPE_SCAN_LOGIN(5),
      EM_QR_TYPE_MEET(6),
      UNRECOGNIZED(-1);

      public static final int EM_QR_TYPE_NONE_VALUE = 0;
      public static final int EM_QR_TYPE_GROUP_VALUE = 1;
      public static final int EM_QR_TYPE_USER_VALUE = 2;
      public static final int EM_QR_TYPE_NEWDEVICE_VALUE = 3;
      public static final int EM_QR_TYPE_MEDIA_VALUE = 4;
      public static final int EM_QR_TYPE_SCAN_LOGIN_VALUE = 5;
      public static final int EM_QR_TYPE_MEET_VALUE = 6;
      private final int value;
      private static final Internal.EnumLiteMap<EnumQRCodeType> internalValueMap = new Internal.EnumLiteMap<EnumQRCodeType>() {
         public EnumQRCodeType findValueByNumber(int number) {
            return EnumQRCodeType.forNumber(number);
         }
      };
      private static final EnumQRCodeType[] VALUES = values();

      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static EnumQRCodeType valueOf(int number) {
         return forNumber(number);
      }

      public static EnumQRCodeType forNumber(int number) {
         switch(number) {
         case 0:
            return EM_QR_TYPE_NONE;
         case 1:
            return EM_QR_TYPE_GROUP;
         case 2:
            return EM_QR_TYPE_USER;
         case 3:
            return EM_QR_TYPE_NEWDEVICE;
         case 4:
            return EM_QR_TYPE_MEDIA;
         case 5:
            return EM_QR_TYPE_SCAN_LOGIN;
         case 6:
            return EM_QR_TYPE_MEET;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<EnumQRCodeType> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)MiChatQRCode.getDescriptor().getEnumTypes().get(0);
      }

      public static EnumQRCodeType valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
         if (valueDescriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return valueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[valueDescriptor.getIndex()];
         }
      }

      private EnumQRCodeType(int value) {
         this.value = value;
      }
   }

   public static final class ScanQRCodeRsp extends GeneratedMessageV3 implements ScanQRCodeRspOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int QR_INFO_FIELD_NUMBER = 1;
      private MiChatQRResult qrInfo_;
      private byte memoizedIsInitialized;
      private static final ScanQRCodeRsp DEFAULT_INSTANCE = new ScanQRCodeRsp();
      private static final Parser<ScanQRCodeRsp> PARSER = new AbstractParser<ScanQRCodeRsp>() {
         public ScanQRCodeRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ScanQRCodeRsp(input, extensionRegistry);
         }
      };

      private ScanQRCodeRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ScanQRCodeRsp() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ScanQRCodeRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ScanQRCodeRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     MiChatQRResult.Builder subBuilder = null;
                     if (this.qrInfo_ != null) {
                        subBuilder = this.qrInfo_.toBuilder();
                     }

                     this.qrInfo_ = input.readMessage(MiChatQRResult.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.qrInfo_);
                        this.qrInfo_ = subBuilder.buildPartial();
                     }
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanQRCodeRsp.class, Builder.class);
      }

      public boolean hasQrInfo() {
         return this.qrInfo_ != null;
      }

      public MiChatQRResult getQrInfo() {
         return this.qrInfo_ == null ? MiChatQRResult.getDefaultInstance() : this.qrInfo_;
      }

      public MiChatQRResultOrBuilder getQrInfoOrBuilder() {
         return this.getQrInfo();
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.qrInfo_ != null) {
            output.writeMessage(1, this.getQrInfo());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.qrInfo_ != null) {
               size += CodedOutputStream.computeMessageSize(1, this.getQrInfo());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ScanQRCodeRsp)) {
            return super.equals(obj);
         } else {
            ScanQRCodeRsp other = (ScanQRCodeRsp)obj;
            if (this.hasQrInfo() != other.hasQrInfo()) {
               return false;
            } else if (this.hasQrInfo() && !this.getQrInfo().equals(other.getQrInfo())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasQrInfo()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getQrInfo().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static ScanQRCodeRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeRsp parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScanQRCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScanQRCodeRsp parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ScanQRCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScanQRCodeRsp parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScanQRCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(ScanQRCodeRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static ScanQRCodeRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ScanQRCodeRsp> parser() {
         return PARSER;
      }

      public Parser<ScanQRCodeRsp> getParserForType() {
         return PARSER;
      }

      public ScanQRCodeRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ScanQRCodeRspOrBuilder {
         private MiChatQRResult qrInfo_;
         private SingleFieldBuilderV3<MiChatQRResult, MiChatQRResult.Builder, MiChatQRResultOrBuilder> qrInfoBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanQRCodeRsp.class, Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (ScanQRCodeRsp.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Builder clear() {
            super.clear();
            if (this.qrInfoBuilder_ == null) {
               this.qrInfo_ = null;
            } else {
               this.qrInfo_ = null;
               this.qrInfoBuilder_ = null;
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeRsp_descriptor;
         }

         public ScanQRCodeRsp getDefaultInstanceForType() {
            return ScanQRCodeRsp.getDefaultInstance();
         }

         public ScanQRCodeRsp build() {
            ScanQRCodeRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public ScanQRCodeRsp buildPartial() {
            ScanQRCodeRsp result = new ScanQRCodeRsp(this);
            if (this.qrInfoBuilder_ == null) {
               result.qrInfo_ = this.qrInfo_;
            } else {
               result.qrInfo_ = this.qrInfoBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof ScanQRCodeRsp) {
               return this.mergeFrom((ScanQRCodeRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(ScanQRCodeRsp other) {
            if (other == ScanQRCodeRsp.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasQrInfo()) {
                  this.mergeQrInfo(other.getQrInfo());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ScanQRCodeRsp parsedMessage = null;

            try {
               parsedMessage = (ScanQRCodeRsp)ScanQRCodeRsp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ScanQRCodeRsp)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasQrInfo() {
            return this.qrInfoBuilder_ != null || this.qrInfo_ != null;
         }

         public MiChatQRResult getQrInfo() {
            if (this.qrInfoBuilder_ == null) {
               return this.qrInfo_ == null ? MiChatQRResult.getDefaultInstance() : this.qrInfo_;
            } else {
               return this.qrInfoBuilder_.getMessage();
            }
         }

         public Builder setQrInfo(MiChatQRResult value) {
            if (this.qrInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.qrInfo_ = value;
               this.onChanged();
            } else {
               this.qrInfoBuilder_.setMessage(value);
            }

            return this;
         }

         public Builder setQrInfo(com.melmetix.MiChat.protobuf.MiChatQRCode.MiChatQRResult.Builder builderForValue) {
            if (this.qrInfoBuilder_ == null) {
               this.qrInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               this.qrInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public Builder mergeQrInfo(MiChatQRResult value) {
            if (this.qrInfoBuilder_ == null) {
               if (this.qrInfo_ != null) {
                  this.qrInfo_ = MiChatQRResult.newBuilder(this.qrInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.qrInfo_ = value;
               }

               this.onChanged();
            } else {
               this.qrInfoBuilder_.mergeFrom(value);
            }

            return this;
         }

         public Builder clearQrInfo() {
            if (this.qrInfoBuilder_ == null) {
               this.qrInfo_ = null;
               this.onChanged();
            } else {
               this.qrInfo_ = null;
               this.qrInfoBuilder_ = null;
            }

            return this;
         }

         public com.melmetix.MiChat.protobuf.MiChatQRCode.MiChatQRResult.Builder getQrInfoBuilder() {
            this.onChanged();
            return (MiChatQRResult.Builder)this.getQrInfoFieldBuilder().getBuilder();
         }

         public MiChatQRResultOrBuilder getQrInfoOrBuilder() {
            if (this.qrInfoBuilder_ != null) {
               return this.qrInfoBuilder_.getMessageOrBuilder();
            } else {
               return this.qrInfo_ == null ? MiChatQRResult.getDefaultInstance() : this.qrInfo_;
            }
         }

         private SingleFieldBuilderV3<MiChatQRResult, MiChatQRResult.Builder, MiChatQRResultOrBuilder> getQrInfoFieldBuilder() {
            if (this.qrInfoBuilder_ == null) {
               this.qrInfoBuilder_ = new SingleFieldBuilderV3<>(this.getQrInfo(), this.getParentForChildren(), this.isClean());
               this.qrInfo_ = null;
            }

            return this.qrInfoBuilder_;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface ScanQRCodeRspOrBuilder extends MessageOrBuilder {
      boolean hasQrInfo();

      MiChatQRResult getQrInfo();

      MiChatQRResultOrBuilder getQrInfoOrBuilder();
   }

   public static final class ScanQRCodeReq extends GeneratedMessageV3 implements ScanQRCodeReqOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int QR_CODE_FIELD_NUMBER = 1;
      private volatile Object qrCode_;
      private byte memoizedIsInitialized;
      private static final ScanQRCodeReq DEFAULT_INSTANCE = new ScanQRCodeReq();
      private static final Parser<ScanQRCodeReq> PARSER = new AbstractParser<ScanQRCodeReq>() {
         public ScanQRCodeReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ScanQRCodeReq(input, extensionRegistry);
         }
      };

      private ScanQRCodeReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ScanQRCodeReq() {
         this.memoizedIsInitialized = -1;
         this.qrCode_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ScanQRCodeReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ScanQRCodeReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String value = input.readStringRequireUtf8();
                     this.qrCode_ = value;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanQRCodeReq.class, Builder.class);
      }

      public String getQrCode() {
         Object ref = this.qrCode_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String str = bytes.toStringUtf8();
            this.qrCode_ = str;
            return str;
         }
      }

      public ByteString getQrCodeBytes() {
         Object ref = this.qrCode_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.qrCode_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getQrCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.qrCode_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getQrCodeBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.qrCode_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ScanQRCodeReq)) {
            return super.equals(obj);
         } else {
            ScanQRCodeReq other = (ScanQRCodeReq)obj;
            if (!this.getQrCode().equals(other.getQrCode())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getQrCode().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static ScanQRCodeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ScanQRCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ScanQRCodeReq parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScanQRCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScanQRCodeReq parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ScanQRCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ScanQRCodeReq parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ScanQRCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(ScanQRCodeReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static ScanQRCodeReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ScanQRCodeReq> parser() {
         return PARSER;
      }

      public Parser<ScanQRCodeReq> getParserForType() {
         return PARSER;
      }

      public ScanQRCodeReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ScanQRCodeReqOrBuilder {
         private Object qrCode_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanQRCodeReq.class, Builder.class);
         }

         private Builder() {
            this.qrCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.qrCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (ScanQRCodeReq.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Builder clear() {
            super.clear();
            this.qrCode_ = "";
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MiChatQRCode.internal_static_MiChat_QRCode_ScanQRCodeReq_descriptor;
         }

         public ScanQRCodeReq getDefaultInstanceForType() {
            return ScanQRCodeReq.getDefaultInstance();
         }

         public ScanQRCodeReq build() {
            ScanQRCodeReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public ScanQRCodeReq buildPartial() {
            ScanQRCodeReq result = new ScanQRCodeReq(this);
            result.qrCode_ = this.qrCode_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof ScanQRCodeReq) {
               return this.mergeFrom((ScanQRCodeReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(ScanQRCodeReq other) {
            if (other == ScanQRCodeReq.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getQrCode().isEmpty()) {
                  this.qrCode_ = other.qrCode_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ScanQRCodeReq parsedMessage = null;

            try {
               parsedMessage = (ScanQRCodeReq)ScanQRCodeReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ScanQRCodeReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getQrCode() {
            Object ref = this.qrCode_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String str = bytes.toStringUtf8();
               this.qrCode_ = str;
               return str;
            } else {
               return (String)ref;
            }
         }

         public ByteString getQrCodeBytes() {
            Object ref = this.qrCode_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.qrCode_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setQrCode(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.qrCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearQrCode() {
            this.qrCode_ = ScanQRCodeReq.getDefaultInstance().getQrCode();
            this.onChanged();
            return this;
         }

         public Builder setQrCodeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               ScanQRCodeReq.checkByteStringIsUtf8(value);
               this.qrCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface ScanQRCodeReqOrBuilder extends MessageOrBuilder {
      String getQrCode();

      ByteString getQrCodeBytes();
   }

   public static final class GetQRCodeRsp extends GeneratedMessageV3 implements GetQRCodeRspOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int QR_CODE_FIELD_NUMBER = 1;
      private volatile Object qrCode_;
      public static final int VALID_TIME_FIELD_NUMBER = 2;
      private long validTime_;
      private byte memoizedIsInitialized;
      private static final GetQRCodeRsp DEFAULT_INSTANCE = new GetQRCodeRsp();
      private static final Parser<GetQRCodeRsp> PARSER = new AbstractParser<GetQRCodeRsp>() {
         public GetQRCodeRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetQRCodeRsp(input, extensionRegistry);
         }
      };

      private GetQRCodeRsp(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private GetQRCodeRsp() {
         this.memoizedIsInitialized = -1;
         this.qrCode_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GetQRCodeRsp();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GetQRCodeRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String value = input.readStringRequireUtf8();
                     this.qrCode_ = value;
                     break;
                  case 16:
                     this.validTime_ = input.readUInt64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetQRCodeRsp.class, Builder.class);
      }

      public String getQrCode() {
         Object ref = this.qrCode_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String str = bytes.toStringUtf8();
            this.qrCode_ = str;
            return str;
         }
      }

      public ByteString getQrCodeBytes() {
         Object ref = this.qrCode_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.qrCode_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public long getValidTime() {
         return this.validTime_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getQrCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.qrCode_);
         }

         if (this.validTime_ != 0L) {
            output.writeUInt64(2, this.validTime_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getQrCodeBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.qrCode_);
            }

            if (this.validTime_ != 0L) {
               size += CodedOutputStream.computeUInt64Size(2, this.validTime_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof GetQRCodeRsp)) {
            return super.equals(obj);
         } else {
            GetQRCodeRsp other = (GetQRCodeRsp)obj;
            if (!this.getQrCode().equals(other.getQrCode())) {
               return false;
            } else if (this.getValidTime() != other.getValidTime()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getQrCode().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getValidTime());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GetQRCodeRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeRsp parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GetQRCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GetQRCodeRsp parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GetQRCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GetQRCodeRsp parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GetQRCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(GetQRCodeRsp prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static GetQRCodeRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GetQRCodeRsp> parser() {
         return PARSER;
      }

      public Parser<GetQRCodeRsp> getParserForType() {
         return PARSER;
      }

      public GetQRCodeRsp getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetQRCodeRspOrBuilder {
         private Object qrCode_;
         private long validTime_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetQRCodeRsp.class, Builder.class);
         }

         private Builder() {
            this.qrCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.qrCode_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GetQRCodeRsp.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Builder clear() {
            super.clear();
            this.qrCode_ = "";
            this.validTime_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeRsp_descriptor;
         }

         public GetQRCodeRsp getDefaultInstanceForType() {
            return GetQRCodeRsp.getDefaultInstance();
         }

         public GetQRCodeRsp build() {
            GetQRCodeRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GetQRCodeRsp buildPartial() {
            GetQRCodeRsp result = new GetQRCodeRsp(this);
            result.qrCode_ = this.qrCode_;
            result.validTime_ = this.validTime_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof GetQRCodeRsp) {
               return this.mergeFrom((GetQRCodeRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(GetQRCodeRsp other) {
            if (other == GetQRCodeRsp.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getQrCode().isEmpty()) {
                  this.qrCode_ = other.qrCode_;
                  this.onChanged();
               }

               if (other.getValidTime() != 0L) {
                  this.setValidTime(other.getValidTime());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GetQRCodeRsp parsedMessage = null;

            try {
               parsedMessage = (GetQRCodeRsp)GetQRCodeRsp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GetQRCodeRsp)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getQrCode() {
            Object ref = this.qrCode_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String str = bytes.toStringUtf8();
               this.qrCode_ = str;
               return str;
            } else {
               return (String)ref;
            }
         }

         public ByteString getQrCodeBytes() {
            Object ref = this.qrCode_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.qrCode_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setQrCode(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.qrCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearQrCode() {
            this.qrCode_ = GetQRCodeRsp.getDefaultInstance().getQrCode();
            this.onChanged();
            return this;
         }

         public Builder setQrCodeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               GetQRCodeRsp.checkByteStringIsUtf8(value);
               this.qrCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public long getValidTime() {
            return this.validTime_;
         }

         public Builder setValidTime(long value) {
            this.validTime_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearValidTime() {
            this.validTime_ = 0L;
            this.onChanged();
            return this;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface GetQRCodeRspOrBuilder extends MessageOrBuilder {
      String getQrCode();

      ByteString getQrCodeBytes();

      long getValidTime();
   }

   public static final class GetQRCodeReq extends GeneratedMessageV3 implements GetQRCodeReqOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int QR_TYPE_FIELD_NUMBER = 1;
      private int qrType_;
      public static final int QR_VALUE_FIELD_NUMBER = 2;
      private volatile Object qrValue_;
      private byte memoizedIsInitialized;
      private static final GetQRCodeReq DEFAULT_INSTANCE = new GetQRCodeReq();
      private static final Parser<GetQRCodeReq> PARSER = new AbstractParser<GetQRCodeReq>() {
         public GetQRCodeReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetQRCodeReq(input, extensionRegistry);
         }
      };

      private GetQRCodeReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private GetQRCodeReq() {
         this.memoizedIsInitialized = -1;
         this.qrValue_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GetQRCodeReq();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GetQRCodeReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.qrType_ = input.readUInt32();
                     break;
                  case 18:
                     String value = input.readStringRequireUtf8();
                     this.qrValue_ = value;
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeReq_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetQRCodeReq.class, Builder.class);
      }

      public int getQrType() {
         return this.qrType_;
      }

      public String getQrValue() {
         Object ref = this.qrValue_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String str = bytes.toStringUtf8();
            this.qrValue_ = str;
            return str;
         }
      }

      public ByteString getQrValueBytes() {
         Object ref = this.qrValue_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.qrValue_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.qrType_ != 0) {
            output.writeUInt32(1, this.qrType_);
         }

         if (!this.getQrValueBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.qrValue_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.qrType_ != 0) {
               size += CodedOutputStream.computeUInt32Size(1, this.qrType_);
            }

            if (!this.getQrValueBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.qrValue_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof GetQRCodeReq)) {
            return super.equals(obj);
         } else {
            GetQRCodeReq other = (GetQRCodeReq)obj;
            if (this.getQrType() != other.getQrType()) {
               return false;
            } else if (!this.getQrValue().equals(other.getQrValue())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getQrType();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getQrValue().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GetQRCodeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetQRCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetQRCodeReq parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GetQRCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GetQRCodeReq parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GetQRCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GetQRCodeReq parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GetQRCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(GetQRCodeReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static GetQRCodeReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GetQRCodeReq> parser() {
         return PARSER;
      }

      public Parser<GetQRCodeReq> getParserForType() {
         return PARSER;
      }

      public GetQRCodeReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetQRCodeReqOrBuilder {
         private int qrType_;
         private Object qrValue_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeReq_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetQRCodeReq.class, Builder.class);
         }

         private Builder() {
            this.qrValue_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.qrValue_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GetQRCodeReq.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Builder clear() {
            super.clear();
            this.qrType_ = 0;
            this.qrValue_ = "";
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MiChatQRCode.internal_static_MiChat_QRCode_GetQRCodeReq_descriptor;
         }

         public GetQRCodeReq getDefaultInstanceForType() {
            return GetQRCodeReq.getDefaultInstance();
         }

         public GetQRCodeReq build() {
            GetQRCodeReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GetQRCodeReq buildPartial() {
            GetQRCodeReq result = new GetQRCodeReq(this);
            result.qrType_ = this.qrType_;
            result.qrValue_ = this.qrValue_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof GetQRCodeReq) {
               return this.mergeFrom((GetQRCodeReq)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(GetQRCodeReq other) {
            if (other == GetQRCodeReq.getDefaultInstance()) {
               return this;
            } else {
               if (other.getQrType() != 0) {
                  this.setQrType(other.getQrType());
               }

               if (!other.getQrValue().isEmpty()) {
                  this.qrValue_ = other.qrValue_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GetQRCodeReq parsedMessage = null;

            try {
               parsedMessage = (GetQRCodeReq)GetQRCodeReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GetQRCodeReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getQrType() {
            return this.qrType_;
         }

         public Builder setQrType(int value) {
            this.qrType_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearQrType() {
            this.qrType_ = 0;
            this.onChanged();
            return this;
         }

         public String getQrValue() {
            Object ref = this.qrValue_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String str = bytes.toStringUtf8();
               this.qrValue_ = str;
               return str;
            } else {
               return (String)ref;
            }
         }

         public ByteString getQrValueBytes() {
            Object ref = this.qrValue_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.qrValue_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setQrValue(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.qrValue_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearQrValue() {
            this.qrValue_ = GetQRCodeReq.getDefaultInstance().getQrValue();
            this.onChanged();
            return this;
         }

         public Builder setQrValueBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               GetQRCodeReq.checkByteStringIsUtf8(value);
               this.qrValue_ = value;
               this.onChanged();
               return this;
            }
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface GetQRCodeReqOrBuilder extends MessageOrBuilder {
      int getQrType();

      String getQrValue();

      ByteString getQrValueBytes();
   }

   public static final class MiChatQRResult extends GeneratedMessageV3 implements MiChatQRResultOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int QR_TYPE_FIELD_NUMBER = 1;
      private int qrType_;
      public static final int QR_VALUE_FIELD_NUMBER = 2;
      private volatile Object qrValue_;
      public static final int CREATOR_ID_FIELD_NUMBER = 3;
      private int creatorId_;
      public static final int CREAT_TIME_FIELD_NUMBER = 4;
      private long creatTime_;
      public static final int VALID_TIME_FIELD_NUMBER = 5;
      private long validTime_;
      private byte memoizedIsInitialized;
      private static final MiChatQRResult DEFAULT_INSTANCE = new MiChatQRResult();
      private static final Parser<MiChatQRResult> PARSER = new AbstractParser<MiChatQRResult>() {
         public MiChatQRResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MiChatQRResult(input, extensionRegistry);
         }
      };

      private MiChatQRResult(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private MiChatQRResult() {
         this.memoizedIsInitialized = -1;
         this.qrValue_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MiChatQRResult();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private MiChatQRResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.qrType_ = input.readUInt32();
                     break;
                  case 18:
                     String value = input.readStringRequireUtf8();
                     this.qrValue_ = value;
                     break;
                  case 24:
                     this.creatorId_ = input.readUInt32();
                     break;
                  case 32:
                     this.creatTime_ = input.readUInt64();
                     break;
                  case 40:
                     this.validTime_ = input.readUInt64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MiChatQRCode.internal_static_MiChat_QRCode_MiChatQRResult_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MiChatQRCode.internal_static_MiChat_QRCode_MiChatQRResult_fieldAccessorTable.ensureFieldAccessorsInitialized(MiChatQRResult.class, Builder.class);
      }

      public int getQrType() {
         return this.qrType_;
      }

      public String getQrValue() {
         Object ref = this.qrValue_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String str = bytes.toStringUtf8();
            this.qrValue_ = str;
            return str;
         }
      }

      public ByteString getQrValueBytes() {
         Object ref = this.qrValue_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.qrValue_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public int getCreatorId() {
         return this.creatorId_;
      }

      public long getCreatTime() {
         return this.creatTime_;
      }

      public long getValidTime() {
         return this.validTime_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.qrType_ != 0) {
            output.writeUInt32(1, this.qrType_);
         }

         if (!this.getQrValueBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.qrValue_);
         }

         if (this.creatorId_ != 0) {
            output.writeUInt32(3, this.creatorId_);
         }

         if (this.creatTime_ != 0L) {
            output.writeUInt64(4, this.creatTime_);
         }

         if (this.validTime_ != 0L) {
            output.writeUInt64(5, this.validTime_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.qrType_ != 0) {
               size += CodedOutputStream.computeUInt32Size(1, this.qrType_);
            }

            if (!this.getQrValueBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.qrValue_);
            }

            if (this.creatorId_ != 0) {
               size += CodedOutputStream.computeUInt32Size(3, this.creatorId_);
            }

            if (this.creatTime_ != 0L) {
               size += CodedOutputStream.computeUInt64Size(4, this.creatTime_);
            }

            if (this.validTime_ != 0L) {
               size += CodedOutputStream.computeUInt64Size(5, this.validTime_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MiChatQRResult)) {
            return super.equals(obj);
         } else {
            MiChatQRResult other = (MiChatQRResult)obj;
            if (this.getQrType() != other.getQrType()) {
               return false;
            } else if (!this.getQrValue().equals(other.getQrValue())) {
               return false;
            } else if (this.getCreatorId() != other.getCreatorId()) {
               return false;
            } else if (this.getCreatTime() != other.getCreatTime()) {
               return false;
            } else if (this.getValidTime() != other.getValidTime()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getQrType();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getQrValue().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getCreatorId();
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getCreatTime());
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getValidTime());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MiChatQRResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static MiChatQRResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MiChatQRResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static MiChatQRResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MiChatQRResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static MiChatQRResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MiChatQRResult parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MiChatQRResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MiChatQRResult parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MiChatQRResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MiChatQRResult parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MiChatQRResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(MiChatQRResult prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static MiChatQRResult getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MiChatQRResult> parser() {
         return PARSER;
      }

      public Parser<MiChatQRResult> getParserForType() {
         return PARSER;
      }

      public MiChatQRResult getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MiChatQRResultOrBuilder {
         private int qrType_;
         private Object qrValue_;
         private int creatorId_;
         private long creatTime_;
         private long validTime_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MiChatQRCode.internal_static_MiChat_QRCode_MiChatQRResult_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatQRCode.internal_static_MiChat_QRCode_MiChatQRResult_fieldAccessorTable.ensureFieldAccessorsInitialized(MiChatQRResult.class, Builder.class);
         }

         private Builder() {
            this.qrValue_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.qrValue_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (MiChatQRResult.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Builder clear() {
            super.clear();
            this.qrType_ = 0;
            this.qrValue_ = "";
            this.creatorId_ = 0;
            this.creatTime_ = 0L;
            this.validTime_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MiChatQRCode.internal_static_MiChat_QRCode_MiChatQRResult_descriptor;
         }

         public MiChatQRResult getDefaultInstanceForType() {
            return MiChatQRResult.getDefaultInstance();
         }

         public MiChatQRResult build() {
            MiChatQRResult result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MiChatQRResult buildPartial() {
            MiChatQRResult result = new MiChatQRResult(this);
            result.qrType_ = this.qrType_;
            result.qrValue_ = this.qrValue_;
            result.creatorId_ = this.creatorId_;
            result.creatTime_ = this.creatTime_;
            result.validTime_ = this.validTime_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof MiChatQRResult) {
               return this.mergeFrom((MiChatQRResult)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(MiChatQRResult other) {
            if (other == MiChatQRResult.getDefaultInstance()) {
               return this;
            } else {
               if (other.getQrType() != 0) {
                  this.setQrType(other.getQrType());
               }

               if (!other.getQrValue().isEmpty()) {
                  this.qrValue_ = other.qrValue_;
                  this.onChanged();
               }

               if (other.getCreatorId() != 0) {
                  this.setCreatorId(other.getCreatorId());
               }

               if (other.getCreatTime() != 0L) {
                  this.setCreatTime(other.getCreatTime());
               }

               if (other.getValidTime() != 0L) {
                  this.setValidTime(other.getValidTime());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MiChatQRResult parsedMessage = null;

            try {
               parsedMessage = (MiChatQRResult)MiChatQRResult.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MiChatQRResult)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getQrType() {
            return this.qrType_;
         }

         public Builder setQrType(int value) {
            this.qrType_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearQrType() {
            this.qrType_ = 0;
            this.onChanged();
            return this;
         }

         public String getQrValue() {
            Object ref = this.qrValue_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String str = bytes.toStringUtf8();
               this.qrValue_ = str;
               return str;
            } else {
               return (String)ref;
            }
         }

         public ByteString getQrValueBytes() {
            Object ref = this.qrValue_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.qrValue_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setQrValue(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.qrValue_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearQrValue() {
            this.qrValue_ = MiChatQRResult.getDefaultInstance().getQrValue();
            this.onChanged();
            return this;
         }

         public Builder setQrValueBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               MiChatQRResult.checkByteStringIsUtf8(value);
               this.qrValue_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getCreatorId() {
            return this.creatorId_;
         }

         public Builder setCreatorId(int value) {
            this.creatorId_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearCreatorId() {
            this.creatorId_ = 0;
            this.onChanged();
            return this;
         }

         public long getCreatTime() {
            return this.creatTime_;
         }

         public Builder setCreatTime(long value) {
            this.creatTime_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearCreatTime() {
            this.creatTime_ = 0L;
            this.onChanged();
            return this;
         }

         public long getValidTime() {
            return this.validTime_;
         }

         public Builder setValidTime(long value) {
            this.validTime_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearValidTime() {
            this.validTime_ = 0L;
            this.onChanged();
            return this;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface MiChatQRResultOrBuilder extends MessageOrBuilder {
      int getQrType();

      String getQrValue();

      ByteString getQrValueBytes();

      int getCreatorId();

      long getCreatTime();

      long getValidTime();
   }
}
