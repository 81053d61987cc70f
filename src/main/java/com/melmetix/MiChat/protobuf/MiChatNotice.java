/*
 * Defines the NoticeInfo protocol buffer message and two enums, EnumNoticeType and
 * EnumNotifyDeviceType, and ties them to a file descriptor built once in the static initializer. A
 * NoticeInfo holds three scalar ints (type, offline-push value, notify device type) and three
 * repeated fields: unsigned user ids, raw byte payloads and UTF-8 strings. Data comes in through
 * PARSER, which runs the private stream constructor tag by tag, or through Builder, whose
 * buildPartial hands its frozen lists to a new message. Data goes out through getSerializedSize,
 * which caches both the total size and the packed user-id size, then writeTo, which depends on
 * those cached sizes. Every descriptor lookup here goes through the static descriptor field, set
 * when MiChatNotice loads.
 */
package com.melmetix.MiChat.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MiChatNotice {
    /**
     * Holder for the nested types and the descriptor; the private constructor means it is never
     * instantiated.
     */
    private MiChatNotice() {}

    /**
     * Narrows to the lite overload, whose body is empty because the file declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Notice kinds carried in NoticeInfo.type as raw numbers. UNRECOGNIZED (-1) marks a descriptor
     * value with no matching constant; forNumber never returns it.
     */
    public enum EnumNoticeType implements ProtocolMessageEnum {
        EM_NOTICE_NONE(0),
        EM_NOTICE_ADD_FRIEND(1),
        EM_NOTICE_DO_ADD_FRIEND(2),
        UNRECOGNIZED(-1);

        public static final int EM_NOTICE_NONE_VALUE = 0;
        public static final int EM_NOTICE_ADD_FRIEND_VALUE = 1;
        public static final int EM_NOTICE_DO_ADD_FRIEND_VALUE = 2;
        /**
         * Adapter the protobuf runtime uses to turn wire numbers into constants through forNumber,
         * so an unknown number also yields null here.
         */
        private static final Internal.EnumLiteMap<EnumNoticeType> internalValueMap =
                new Internal.EnumLiteMap<EnumNoticeType>() {
                    @Override
                    public EnumNoticeType findValueByNumber(int number) {
                        return EnumNoticeType.forNumber(number);
                    }
                };

        /**
         * Cached once because values() returns a fresh array copy on every call, and
         * valueOf(descriptor) indexes into this array on each lookup.
         */
        private static final EnumNoticeType[] VALUES = values();
        private final int value;

        /**
         * UNRECOGNIZED has no real wire number, so asking for one throws instead of leaking -1
         * into serialized data.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static EnumNoticeType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, e.g. 1 gives EM_NOTICE_ADD_FRIEND. Any number
         * outside 0..2, including -1, gives null rather than UNRECOGNIZED, so callers must check
         * for null.
         */
        public static EnumNoticeType forNumber(int value) {
            switch (value) {
                case 0: return EM_NOTICE_NONE;
                case 1: return EM_NOTICE_ADD_FRIEND;
                case 2: return EM_NOTICE_DO_ADD_FRIEND;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EnumNoticeType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Uses ordinal() as the index into the descriptor's value list, so the declaration order
         * of the constants above must match the order of values in the descriptor.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Index 0 selects the first enum declared in the file descriptor; EnumNotifyDeviceType
         * uses index 1, and the two must stay in that order.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return MiChatNotice.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Looks up by descriptor position, not by wire number. A descriptor from another enum type
         * is rejected, and index -1 maps to UNRECOGNIZED.
         */
        public static EnumNoticeType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private EnumNoticeType(int value) {
            this.value = value;
        }
    }

    /**
     * Device categories numbered 0, 1, 2 and 4. Because 3 is skipped, a constant's wire number and
     * its position differ: WEB has number 4 but ordinal 3.
     */
    public enum EnumNotifyDeviceType implements ProtocolMessageEnum {
        EM_NOTIFY_DEVICE_TYPE_NONE(0),
        EM_NOTIFY_DEVICE_TYPE_MOBILE(1),
        EM_NOTIFY_DEVICE_TYPE_DESKTOP(2),
        EM_NOTIFY_DEVICE_TYPE_WEB(4),
        UNRECOGNIZED(-1);

        public static final int EM_NOTIFY_DEVICE_TYPE_NONE_VALUE = 0;
        public static final int EM_NOTIFY_DEVICE_TYPE_MOBILE_VALUE = 1;
        public static final int EM_NOTIFY_DEVICE_TYPE_DESKTOP_VALUE = 2;
        public static final int EM_NOTIFY_DEVICE_TYPE_WEB_VALUE = 4;
        private static final Internal.EnumLiteMap<EnumNotifyDeviceType> internalValueMap =
                new Internal.EnumLiteMap<EnumNotifyDeviceType>() {
                    @Override
                    public EnumNotifyDeviceType findValueByNumber(int number) {
                        return EnumNotifyDeviceType.forNumber(number);
                    }
                };

        private static final EnumNotifyDeviceType[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static EnumNotifyDeviceType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only the exact numbers listed resolve. forNumber(4) gives EM_NOTIFY_DEVICE_TYPE_WEB,
         * while forNumber(3) or forNumber(6) give null.
         */
        public static EnumNotifyDeviceType forNumber(int value) {
            switch (value) {
                case 0: return EM_NOTIFY_DEVICE_TYPE_NONE;
                case 1: return EM_NOTIFY_DEVICE_TYPE_MOBILE;
                case 2: return EM_NOTIFY_DEVICE_TYPE_DESKTOP;
                case 4: return EM_NOTIFY_DEVICE_TYPE_WEB;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EnumNotifyDeviceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1 selects the second enum in the file descriptor.
            return MiChatNotice.getDescriptor().getEnumTypes().get(1);
        }

        public static EnumNotifyDeviceType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Indexes by position, so the fourth descriptor value resolves through VALUES[3],
            // whatever its wire number.
            return VALUES[desc.getIndex()];
        }

        private EnumNotifyDeviceType(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only accessors shared by NoticeInfo and its Builder, so code can read fields from
     * either without knowing which one it holds.
     */
    public interface NoticeInfoOrBuilder extends

            MessageOrBuilder {
        int getType();

        int getNeedOfflinePush();

        /**
         * Exposes the ids boxed as a List; getUserIdList(int) reads one element unboxed from the
         * same storage.
         */
        List<Integer> getUserIdListList();

        int getUserIdListCount();

        int getUserIdList(int index);

        int getNotifyDeviceType();

        List<ByteString> getNoticeDataList();

        int getNoticeDataCount();

        ByteString getNoticeData(int index);

        List<String> getPushDataListList();

        int getPushDataListCount();

        String getPushDataList(int index);

        /**
         * Returns the UTF-8 bytes of one push-data element; getPushDataList(int) returns the same
         * element decoded to a String.
         */
        ByteString getPushDataListBytes(int index);
    }

    /**
     * Message values are fixed after construction. Each repeated list is either a shared empty
     * constant, a list made immutable, or an unmodifiable wrapper before any caller can reach it.
     */
    public static final class NoticeInfo extends GeneratedMessageV3
            implements NoticeInfoOrBuilder {
        /**
         * Wire field numbers. They also mix into hashCode, so two fields with equal values still
         * hash differently.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int NEED_OFFLINE_PUSH_FIELD_NUMBER = 2;
        public static final int USER_ID_LIST_FIELD_NUMBER = 3;
        public static final int NOTIFY_DEVICE_TYPE_FIELD_NUMBER = 4;
        public static final int NOTICE_DATA_FIELD_NUMBER = 5;
        public static final int PUSH_DATA_LIST_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * All-zero, all-empty instance. newBuilder starts from it, toBuilder compares against it
         * by identity, and Builder.mergeFrom returns early when given it.
         */
        private static final NoticeInfo DEFAULT_INSTANCE =
                new NoticeInfo();
        /**
         * Single parser behind every parseFrom overload and Builder.mergeFrom(CodedInputStream);
         * each parse runs the stream constructor.
         */
        private static final Parser<NoticeInfo>
                PARSER = new AbstractParser<NoticeInfo>() {
            @Override
            public NoticeInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new NoticeInfo(input, extensionRegistry);
            }
        };
        private int type_;
        private int needOfflinePush_;
        private Internal.IntList userIdList_;
        /**
         * Byte length of the packed user-id payload, without tag or length prefix.
         * getSerializedSize sets it and writeTo reads it; -1 means it has not been computed yet.
         */
        private int userIdListMemoizedSerializedSize = -1;
        private int notifyDeviceType_;
        private List<ByteString> noticeData_;
        private LazyStringList pushDataList_;
        /**
         * Three-state cache for isInitialized: -1 means not yet checked and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        private NoticeInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Proto3 defaults: zeros and shared empty lists, so a message with no repeated data
         * allocates no lists.
         */
        private NoticeInfo() {
            type_ = 0;
            needOfflinePush_ = 0;
            userIdList_ = emptyIntList();
            notifyDeviceType_ = 0;
            noticeData_ = Collections.emptyList();
            pushDataList_ = LazyStringArrayList.EMPTY;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new NoticeInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
         * returns false. Bits 0x1, 0x2 and 0x4 of mutable_bitField0_ record which repeated field
         * got a fresh mutable list, so the finally block freezes only those lists.
         */
        private NoticeInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is fieldNumber << 3 | wireType; e.g. 8 is field 1 with wire type 0
                    // (varint).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            // Reads an unsigned varint into a Java int, so values above 2147483647
                            // come back negative.
                            type_ = input.readUInt32();
                            break;
                        }
                        case 16: {

                            needOfflinePush_ = input.readUInt32();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0: a single unpacked user id.
                        case 24: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                userIdList_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            userIdList_.addInt(input.readUInt32());
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: a packed run of varints behind a
                        // byte length. pushLimit confines reads to that run, and popLimit restores
                        // the outer limit afterwards. Packed and unpacked occurrences both append
                        // to the same list.
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // Allocates only when the packed run holds at least one byte, so an
                            // empty run of length 0 keeps the shared empty list.
                            if ((mutable_bitField0_ & 0x00000001) == 0 && input.getBytesUntilLimit() > 0) {
                                userIdList_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                userIdList_.addInt(input.readUInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 32: {

                            notifyDeviceType_ = input.readUInt32();
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2. Each occurrence appends one
                        // length-prefixed ByteString.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                noticeData_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            noticeData_.add(input.readBytes());
                            break;
                        }
                        // Tag 50 is field 6. readStringRequireUtf8 throws on invalid UTF-8, which
                        // fails the whole parse. The string is read before the list is allocated.
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                pushDataList_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            pushDataList_.add(s);
                            break;
                        }
                        // Unrecognised tags are kept in unknownFields so they survive a parse and
                        // writeTo round trip. A false return ends the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom(CodedInputStream) can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so a partial message attached to an exception already
                // has frozen lists and built unknown fields.
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    userIdList_.makeImmutable();
                }
                if ((mutable_bitField0_ & 0x00000002) != 0) {
                    noticeData_ =
                            Collections.unmodifiableList(noticeData_);
                }
                if ((mutable_bitField0_ & 0x00000004) != 0) {
                    pushDataList_ =
                            pushDataList_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MiChatNotice.internal_static_MiChat_Notice_NoticeInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MiChatNotice.internal_static_MiChat_Notice_NoticeInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NoticeInfo.class, NoticeInfo.Builder.class);
        }

        public int getType() {
            return type_;
        }

        public int getNeedOfflinePush() {
            return needOfflinePush_;
        }

        /**
         * Returns the internal list itself. It is immutable after parsing or building, so no copy
         * is made.
         */
        public List<Integer>
        getUserIdListList() {
            return userIdList_;
        }

        public int getUserIdListCount() {
            return userIdList_.size();
        }

        public int getUserIdList(int index) {
            return userIdList_.getInt(index);
        }

        public int getNotifyDeviceType() {
            return notifyDeviceType_;
        }

        public List<ByteString>
        getNoticeDataList() {
            return noticeData_;
        }

        public int getNoticeDataCount() {
            return noticeData_.size();
        }

        public ByteString getNoticeData(int index) {
            return noticeData_.get(index);
        }

        public ProtocolStringList
        getPushDataListList() {
            return pushDataList_;
        }

        public int getPushDataListCount() {
            return pushDataList_.size();
        }

        /**
         * The list may hold a String or raw bytes; get decodes the bytes on demand.
         */
        public String getPushDataList(int index) {
            return pushDataList_.get(index);
        }

        public ByteString
        getPushDataListBytes(int index) {
            return pushDataList_.getByteString(index);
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
            // Computes sizes first because the packed user-id header below writes
            // userIdListMemoizedSerializedSize. Skipping this call would write -1 or a stale
            // length.
            getSerializedSize();
            // Zero scalars are not written, following proto3 rules; a reader gets 0 back as the
            // default.
            if (type_ != 0) {
                output.writeUInt32(1, type_);
            }
            if (needOfflinePush_ != 0) {
                output.writeUInt32(2, needOfflinePush_);
            }
            if (getUserIdListList().size() > 0) {
                // Writes tag 26 by hand, then the payload length, then bare varints. For ids [1,
                // 300] the bytes are 26, 3, 0x01, 0xAC, 0x02.
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(userIdListMemoizedSerializedSize);
            }
            // With an empty list the header above is skipped and this loop runs zero times, so
            // field 3 is absent from the output.
            for (int i = 0; i < userIdList_.size(); i++) {
                output.writeUInt32NoTag(userIdList_.getInt(i));
            }
            if (notifyDeviceType_ != 0) {
                output.writeUInt32(4, notifyDeviceType_);
            }
            // Each payload gets its own tag 5 and length prefix; repeated bytes fields cannot be
            // packed.
            for (int i = 0; i < noticeData_.size(); i++) {
                output.writeBytes(5, noticeData_.get(i));
            }
            for (int i = 0; i < pushDataList_.size(); i++) {
                // getRaw passes either the stored String or the stored ByteString, so elements
                // that were never decoded are written without being decoded.
                GeneratedMessageV3.writeString(output, 6, pushDataList_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Uses the inherited memoizedSize, where -1 means not yet computed. The message does
            // not change after construction, so the cached value stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, type_);
            }
            if (needOfflinePush_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, needOfflinePush_);
            }
            {
                // Packed size, worked for ids [1, 300]: dataSize is 1 + 2 = 3. Add 1 byte for tag
                // 26 and 1 byte for the length varint, giving 5. An empty list adds nothing.
                int dataSize = 0;
                for (int i = 0; i < userIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(userIdList_.getInt(i));
                }
                size += dataSize;
                if (!getUserIdListList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when it is 0; writeTo reads it only when the list is non-empty.
                userIdListMemoizedSerializedSize = dataSize;
            }
            if (notifyDeviceType_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(4, notifyDeviceType_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < noticeData_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(noticeData_.get(i));
                }
                size += dataSize;
                // computeBytesSizeNoTag already counts each length prefix, so only one tag byte
                // per element is added here (tag 42 fits in one byte). Two payloads of 3 and 200
                // bytes give (1+3) + (2+200) + 2 = 208.
                size += 1 * getNoticeDataList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < pushDataList_.size(); i++) {
                    dataSize += computeStringSizeNoTag(pushDataList_.getRaw(i));
                }
                size += dataSize;
                // Same scheme as notice data: each string's length prefix plus bytes, and one byte
                // for tag 50 per element.
                size += 1 * getPushDataListList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Another type is passed to the inherited comparison. Two NoticeInfo instances are
            // compared field by field, including unknown fields, so they differ if only their
            // unknown data differs.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NoticeInfo)) {
                return super.equals(obj);
            }
            NoticeInfo other = (NoticeInfo) obj;

            if (getType()
                    != other.getType()) {
                return false;
            }
            if (getNeedOfflinePush()
                    != other.getNeedOfflinePush()) {
                return false;
            }
            if (!getUserIdListList()
                    .equals(other.getUserIdListList())) {
                return false;
            }
            if (getNotifyDeviceType()
                    != other.getNotifyDeviceType()) {
                return false;
            }
            if (!getNoticeDataList()
                    .equals(other.getNoticeDataList())) {
                return false;
            }
            if (!getPushDataListList()
                    .equals(other.getPushDataListList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A hash of 0 counts as not cached. Empty repeated fields are skipped but zero scalars
            // are still mixed in, which keeps the hash consistent with equals.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + NEED_OFFLINE_PUSH_FIELD_NUMBER;
            hash = (53 * hash) + getNeedOfflinePush();
            if (getUserIdListCount() > 0) {
                hash = (37 * hash) + USER_ID_LIST_FIELD_NUMBER;
                hash = (53 * hash) + getUserIdListList().hashCode();
            }
            hash = (37 * hash) + NOTIFY_DEVICE_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getNotifyDeviceType();
            if (getNoticeDataCount() > 0) {
                hash = (37 * hash) + NOTICE_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getNoticeDataList().hashCode();
            }
            if (getPushDataListCount() > 0) {
                hash = (37 * hash) + PUSH_DATA_LIST_FIELD_NUMBER;
                hash = (53 * hash) + getPushDataListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based overloads throw InvalidProtocolBufferException on bad input. The InputStream
         * and CodedInputStream overloads go through parseWithIOException, so I/O failures surface
         * as IOException.
         */
        public static NoticeInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NoticeInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NoticeInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NoticeInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NoticeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NoticeInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NoticeInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NoticeInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. This lets one stream
         * carry several messages back to back.
         */
        public static NoticeInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static NoticeInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NoticeInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NoticeInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh, empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NoticeInfo prototype) {
            // Copies every non-default field of prototype into a new Builder, using the same rules
            // as Builder.mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, since it has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The builder reports changes to the given parent through onChanged, for builders
            // nested inside another message builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static NoticeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NoticeInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<NoticeInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public NoticeInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of NoticeInfo. Each repeated list uses copy-on-write, and bitField0_
         * tracks which lists the builder owns.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements

                NoticeInfoOrBuilder {
            /**
             * Bit 0x1 (user ids), 0x2 (notice data) and 0x4 (push data) are set only while that
             * list is a private mutable copy. A clear bit means the list may be shared, such as an
             * empty constant or another message's list, and must be copied before any write.
             */
            private int bitField0_;
            private int type_;
            private int needOfflinePush_;
            /**
             * Starts on the shared immutable empties; the first add copies them through the
             * ensure...IsMutable methods.
             */
            private Internal.IntList userIdList_ = emptyIntList();
            private int notifyDeviceType_;
            private List<ByteString> noticeData_ = Collections.emptyList();
            private LazyStringList pushDataList_ = LazyStringArrayList.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MiChatNotice.internal_static_MiChat_Notice_NoticeInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MiChatNotice.internal_static_MiChat_Notice_NoticeInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NoticeInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (NoticeInfo.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;

                needOfflinePush_ = 0;

                userIdList_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000001);
                notifyDeviceType_ = 0;

                noticeData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                pushDataList_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MiChatNotice.internal_static_MiChat_Notice_NoticeInfo_descriptor;
            }

            @Override
            public NoticeInfo getDefaultInstanceForType() {
                return NoticeInfo.getDefaultInstance();
            }

            @Override
            public NoticeInfo build() {
                NoticeInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NoticeInfo buildPartial() {
                NoticeInfo result = new NoticeInfo(this);
                result.type_ = type_;
                result.needOfflinePush_ = needOfflinePush_;
                if ((bitField0_ & 0x00000001) != 0) {
                    // Frozen in place rather than copied; the clear ownership bit forces the
                    // builder to copy before its next write.
                    userIdList_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.userIdList_ = userIdList_;
                result.notifyDeviceType_ = notifyDeviceType_;
                if ((bitField0_ & 0x00000002) != 0) {
                    noticeData_ = Collections.unmodifiableList(noticeData_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.noticeData_ = noticeData_;
                if ((bitField0_ & 0x00000004) != 0) {
                    pushDataList_ = pushDataList_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.pushDataList_ = pushDataList_;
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
                if (other instanceof NoticeInfo) {
                    return mergeFrom((NoticeInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars are copied only when other's value is nonzero, so a zero never clears a
             * value. Lists append. Example: this type=2 and ids [1], other type=0 and ids [2,3],
             * gives type=2 and ids [1,2,3].
             */
            public Builder mergeFrom(NoticeInfo other) {
                if (other == NoticeInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getNeedOfflinePush() != 0) {
                    setNeedOfflinePush(other.getNeedOfflinePush());
                }
                if (!other.userIdList_.isEmpty()) {
                    // When this list is empty, it adopts other's immutable list instead of copying
                    // it and leaves the ownership bit clear, so a later add copies it first.
                    if (userIdList_.isEmpty()) {
                        userIdList_ = other.userIdList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureUserIdListIsMutable();
                        userIdList_.addAll(other.userIdList_);
                    }
                    onChanged();
                }
                if (other.getNotifyDeviceType() != 0) {
                    setNotifyDeviceType(other.getNotifyDeviceType());
                }
                if (!other.noticeData_.isEmpty()) {
                    if (noticeData_.isEmpty()) {
                        noticeData_ = other.noticeData_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureNoticeDataIsMutable();
                        noticeData_.addAll(other.noticeData_);
                    }
                    onChanged();
                }
                if (!other.pushDataList_.isEmpty()) {
                    if (pushDataList_.isEmpty()) {
                        pushDataList_ = other.pushDataList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensurePushDataListIsMutable();
                        pushDataList_.addAll(other.pushDataList_);
                    }
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's set, so they are
                // carried into the next built message.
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
                NoticeInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NoticeInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getType() {
                return type_;
            }

            /**
             * Accepts any int; nothing here checks it against EnumNoticeType, and forNumber
             * returns null for numbers it does not know.
             */
            public Builder setType(int value) {

                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            public int getNeedOfflinePush() {
                return needOfflinePush_;
            }

            public Builder setNeedOfflinePush(int value) {

                needOfflinePush_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeedOfflinePush() {

                needOfflinePush_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write step: copies the current list once into a mutable IntList and marks it
             * owned, so later writes skip the copy.
             */
            private void ensureUserIdListIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    userIdList_ = mutableCopy(userIdList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * An owned list is wrapped unmodifiable so callers cannot bypass onChanged; an unowned
             * list is already immutable and is returned directly.
             */
            public List<Integer>
            getUserIdListList() {
                return ((bitField0_ & 0x00000001) != 0) ?
                        Collections.unmodifiableList(userIdList_) : userIdList_;
            }

            public int getUserIdListCount() {
                return userIdList_.size();
            }

            public int getUserIdList(int index) {
                return userIdList_.getInt(index);
            }

            public Builder setUserIdList(
                    int index, int value) {
                ensureUserIdListIsMutable();
                userIdList_.setInt(index, value);
                onChanged();
                return this;
            }

            public Builder addUserIdList(int value) {
                ensureUserIdListIsMutable();
                userIdList_.addInt(value);
                onChanged();
                return this;
            }

            /**
             * Makes the list mutable first, then appends through the protobuf library helper.
             */
            public Builder addAllUserIdList(
                    Iterable<? extends Integer> values) {
                ensureUserIdListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, userIdList_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, leaving any list already
             * handed to a built message untouched.
             */
            public Builder clearUserIdList() {
                userIdList_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public int getNotifyDeviceType() {
                return notifyDeviceType_;
            }

            public Builder setNotifyDeviceType(int value) {

                notifyDeviceType_ = value;
                onChanged();
                return this;
            }

            public Builder clearNotifyDeviceType() {

                notifyDeviceType_ = 0;
                onChanged();
                return this;
            }

            private void ensureNoticeDataIsMutable() {
                if ((bitField0_ & 0x00000002) == 0) {
                    noticeData_ = new ArrayList<ByteString>(noticeData_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<ByteString>
            getNoticeDataList() {
                return ((bitField0_ & 0x00000002) != 0) ?
                        Collections.unmodifiableList(noticeData_) : noticeData_;
            }

            public int getNoticeDataCount() {
                return noticeData_.size();
            }

            public ByteString getNoticeData(int index) {
                return noticeData_.get(index);
            }

            /**
             * The null check runs before the copy-on-write step, so a rejected call leaves the
             * builder's list unchanged.
             */
            public Builder setNoticeData(
                    int index, ByteString value) {
                Objects.requireNonNull(  value);
                ensureNoticeDataIsMutable();
                noticeData_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addNoticeData(ByteString value) {
                Objects.requireNonNull(  value);
                ensureNoticeDataIsMutable();
                noticeData_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllNoticeData(
                    Iterable<? extends ByteString> values) {
                ensureNoticeDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, noticeData_);
                onChanged();
                return this;
            }

            public Builder clearNoticeData() {
                noticeData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            private void ensurePushDataListIsMutable() {
                if ((bitField0_ & 0x00000004) == 0) {
                    pushDataList_ = new LazyStringArrayList(pushDataList_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Unlike the other two list getters, this always returns an unmodifiable view, even
             * when the list is not owned.
             */
            public ProtocolStringList
            getPushDataListList() {
                return pushDataList_.getUnmodifiableView();
            }

            public int getPushDataListCount() {
                return pushDataList_.size();
            }

            public String getPushDataList(int index) {
                return pushDataList_.get(index);
            }

            public ByteString
            getPushDataListBytes(int index) {
                return pushDataList_.getByteString(index);
            }

            public Builder setPushDataList(
                    int index, String value) {
                Objects.requireNonNull(  value);
                ensurePushDataListIsMutable();
                pushDataList_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addPushDataList(
                    String value) {
                Objects.requireNonNull(  value);
                ensurePushDataListIsMutable();
                pushDataList_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllPushDataList(
                    Iterable<String> values) {
                ensurePushDataListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, pushDataList_);
                onChanged();
                return this;
            }

            public Builder clearPushDataList() {
                pushDataList_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8. The bytes
             * are stored as they are, and decoded to a String only when read through
             * getPushDataList.
             */
            public Builder addPushDataListBytes(
                    ByteString value) {
                Objects.requireNonNull(  value);
                checkByteStringIsUtf8(  value);
                ensurePushDataListIsMutable();
                pushDataList_.add(value);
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
     * Set once in the static initializer below. NoticeInfo and its Builder read them for
     * descriptor and reflection access.
     */
    private static final Descriptors.Descriptor
            internal_static_MiChat_Notice_NoticeInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_MiChat_Notice_NoticeInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor for the whole file, split into string pieces. The library parses
        // it, and its field numbers and names must stay in step with the constants and accessor
        // names used in this file.
        String[] descriptorData = {
                "\n\023MiChat.Notice.proto\022\rMiChat.Notice\032\025MiC" +
                        "hat.UserInfo.proto\"\224\001\n\nNoticeInfo\022\014\n\004typ" +
                        "e\030\001 \001(\r\022\031\n\021need_offline_push\030\002 \001(\r\022\024\n\014use" +
                        "r_id_list\030\003 \003(\r\022\032\n\022notify_device_type\030\004 " +
                        "\001(\r\022\023\n\013notice_data\030\005 \003(\014\022\026\n\016push_data_li" +
                        "st\030\006 \003(\t*[\n\016EnumNoticeType\022\022\n\016EM_NOTICE_" +
                        "NONE\020\000\022\030\n\024EM_NOTICE_ADD_FRIEND\020\001\022\033\n\027EM_N" +
                        "OTICE_DO_ADD_FRIEND\020\002*\232\001\n\024EnumNotifyDevi" +
                        "ceType\022\036\n\032EM_NOTIFY_DEVICE_TYPE_NONE\020\000\022 \n" +
                        "\034EM_NOTIFY_DEVICE_TYPE_MOBILE\020\001\022!\n\035EM_NOT" +
                        "IFY_DEVICE_TYPE_DESKTOP\020\002\022\035\n\031EM_NOTIFY_DE" +
                        "VICE_TYPE_WEB\020\004B.\n\034com.melmetix.MiCha" +
                        "t.protobufZ\016app.example/pbb\006proto3"
        };
        // Parses the serialized descriptor and links it against the MiChatUserInfo file
        // descriptor. Loading this class therefore also loads MiChatUserInfo.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        MiChatUserInfo.getDescriptor(),});
        // Index 0 is the first message type in the file, the one NoticeInfo and its Builder
        // describe themselves with.
        internal_static_MiChat_Notice_NoticeInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a property suffix used by reflection, e.g. "Type" matches getType and
        // setType. The names must be listed in the descriptor's field order.
        internal_static_MiChat_Notice_NoticeInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_MiChat_Notice_NoticeInfo_descriptor,
                new String[]{"Type", "NeedOfflinePush", "UserIdList", "NotifyDeviceType", "NoticeData", "PushDataList",});
        MiChatUserInfo.getDescriptor();
    }

    /**
     * Shared file descriptor; each enum and NoticeInfo find their own type within it by index.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
