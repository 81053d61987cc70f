/*
 * Defines six protobuf message types (GrpcBaseReqInfo, GrpcBaseResInfo, GrpcBaseUserReqInfo,
 * GrpcPing, GrpcPong, GrpcEmpty) and the EnumGrpcServerType enum, all bound to one file descriptor
 * that the outer class builds once from an embedded serialized descriptor. Each message class
 * keeps its values in private fields and has a nested Builder that collects values and copies them
 * into a new instance in buildPartial. Each also has a static PARSER whose parsePartialFrom runs a
 * private constructor that reads tagged fields from a CodedInputStream until tag 0. writeTo and
 * getSerializedSize both skip fields that hold their default value and both append the unknown
 * fields kept from parsing, so the two must stay in step; the size and the hash code are cached
 * after the first call. Reflective access goes through descriptor and field-accessor-table statics
 * that the outer static initializer fills by position, and every nested type reads those statics.
 */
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

/**
 * Acts only as a namespace. The private constructor blocks instances, and the statics hold the
 * file descriptor plus one descriptor and one field accessor table per message, which the nested
 * classes read through their qualified names.
 */
public final class MiChatGrpcBaseInfo {
    /**
     * Request paging info with four proto3 scalar fields: start_time and end_time are uint64 kept
     * in long, and page_index and page_count are uint32 kept in int. An unset field and a zero
     * field cannot be told apart, because a zero field is neither written nor merged.
     */
    public static final class GrpcBaseReqInfo extends GeneratedMessageV3 implements GrpcBaseReqInfoOrBuilder {
        /**
         * Shared all-zero instance created in the static block. getDefaultInstance returns it, and
         * toBuilder and Builder.mergeFrom compare against it by identity to skip needless work.
         */
        private static final GrpcBaseReqInfo DEFAULT_INSTANCE;
        /**
         * Field numbers match the tags the parser checks, where tag = field number * 8 + wire
         * type. Field 2 as a varint (wire type 0) gives 2 * 8 + 0 = 16.
         */
        public static final int END_TIME_FIELD_NUMBER = 2;
        public static final int PAGE_COUNT_FIELD_NUMBER = 4;
        public static final int PAGE_INDEX_FIELD_NUMBER = 3;
        private static final Parser<GrpcBaseReqInfo> PARSER;
        public static final int START_TIME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private long endTime_;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means checked and true. Every
         * constructor starts it at -1.
         */
        private byte memoizedIsInitialized;
        private int pageCount_;
        private int pageIndex_;
        private long startTime_;

        /**
         * Mutable counterpart of the message. Setters change the builder's own copies of the
         * fields and call onChanged, and buildPartial copies them into a fresh message, so one
         * builder can produce several independent messages.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcBaseReqInfoOrBuilder {
            /**
             * These are separate from the message's fields; nothing reaches a message until
             * buildPartial copies these values across.
             */
            private long endTime_;
            private int pageCount_;
            private int pageIndex_;
            private long startTime_;


            /**
             * Reached through newBuilder or toBuilder. The parent-taking form below is used when
             * this builder sits inside another message's builder.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }


            /**
             * onChanged reports this builder's edits to the parent, so a parent builder holding
             * this one as a sub-builder learns it has become dirty.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }


            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }


            /**
             * Returns the same descriptor as the message's static getDescriptor; both read the
             * static that the outer class's initializer fills.
             */
            public static Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_descriptor;
            }


            /**
             * super.clear also resets the unknown fields, so after this the builder would build a
             * message equal to the default instance.
             */
            public Builder clear() {
                super.clear();
                this.startTime_ = 0L;
                this.endTime_ = 0L;
                this.pageIndex_ = 0;
                this.pageCount_ = 0;
                return this;
            }


            /**
             * ensureFieldAccessorsInitialized binds the table to the message and builder classes
             * on first use. It turns the names listed in the outer static block into accessor
             * methods for reflective get and set.
             */
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GrpcBaseReqInfo.class, Builder.class);
            }

            /**
             * isInitialized on the result is true for this type, which has no required fields, so
             * build returns the same message as buildPartial.
             */
            public GrpcBaseReqInfo build() {
                GrpcBaseReqInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * The builder constructor leaves every field zero, and each field is then assigned
             * directly. The copies are primitives, so later setter calls on this builder do not
             * alter the returned message.
             */
            public GrpcBaseReqInfo buildPartial() {
                GrpcBaseReqInfo result = new GrpcBaseReqInfo(this);

                result.startTime_ = this.startTime_;
                result.endTime_ = this.endTime_;

                result.pageIndex_ = this.pageIndex_;

                result.pageCount_ = this.pageCount_;

                // For a builder that has a parent, this marks the builder clean, so its next
                // change notifies that parent again.
                this.onBuilt();
                return result;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_descriptor;
            }

            public GrpcBaseReqInfo getDefaultInstanceForType() {
                return GrpcBaseReqInfo.getDefaultInstance();
            }


            /**
             * No field is required, so any builder state counts as complete.
             */
            public final boolean isInitialized() {
                return true;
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


            /**
             * A GrpcBaseReqInfo takes the typed field-by-field path. Any other Message falls back
             * to the base class's reflective merge, which goes by descriptor fields.
             */
            public Builder mergeFrom(Message other) {
                return other instanceof GrpcBaseReqInfo ? this.mergeFrom((GrpcBaseReqInfo) other) : (Builder) super.mergeFrom(other);
            }

            /**
             * Proto3 merge rule: only nonzero fields of other overwrite this builder. For example,
             * a builder with pageIndex 5 that merges a message with pageIndex 0 and pageCount 20
             * ends with pageIndex 5 and pageCount 20, so a merge can never reset a field to zero.
             */
            public Builder mergeFrom(GrpcBaseReqInfo other) {
                // The identity check against the shared default skips the work, since an all-zero
                // message with no unknown fields would change nothing.
                if (other == GrpcBaseReqInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getStartTime() != 0L) {
                        this.setStartTime(other.getStartTime());
                    }

                    if (other.getEndTime() != 0L) {
                        this.setEndTime(other.getEndTime());
                    }

                    if (other.getPageIndex() != 0) {
                        this.setPageIndex(other.getPageIndex());
                    }

                    if (other.getPageCount() != 0) {
                        this.setPageCount(other.getPageCount());
                    }

                    // Unknown fields from other are added to this builder's set, and onChanged
                    // then notifies any parent even if no known field was copied.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Parses a whole message from the stream and then merges it in. On a parse error the
             * finally block merges the partly read message before the error propagates, so fields
             * read before the fault stay in this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GrpcBaseReqInfo parsedMessage = null;
                try {
                    parsedMessage = GrpcBaseReqInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // getUnfinishedMessage returns the message the stream constructor attached
                    // when it failed; it may be null, which the finally block checks.
                    parsedMessage = (GrpcBaseReqInfo) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when one caused the
                    // failure, and otherwise rethrows the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getStartTime() {
                return this.startTime_;
            }

            /**
             * There is no range check, so any long is stored. The field is uint64 on the wire, so
             * a negative value is written as a large unsigned number and reads back as the same
             * negative long.
             */
            public Builder setStartTime(long value) {
                this.startTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearStartTime() {
                this.startTime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            public Builder setEndTime(long value) {
                this.endTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearEndTime() {
                this.endTime_ = 0L;
                this.onChanged();
                return this;
            }

            public int getPageIndex() {
                return this.pageIndex_;
            }

            /**
             * Any int is accepted. A negative value is written as a five-byte unsigned 32-bit
             * varint and parses back to the same int.
             */
            public Builder setPageIndex(int value) {
                this.pageIndex_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPageIndex() {
                this.pageIndex_ = 0;
                this.onChanged();
                return this;
            }

            public int getPageCount() {
                return this.pageCount_;
            }

            public Builder setPageCount(int value) {
                this.pageCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPageCount() {
                this.pageCount_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        static {
            // Creates the shared default instance and then the parser, once, when the class is
            // first initialized; both statics are final.
            GrpcBaseReqInfo defaultInstance = new GrpcBaseReqInfo();
            DEFAULT_INSTANCE = defaultInstance;
            // Anonymous parser whose only job is to run the private stream constructor. The
            // AbstractParser base builds the parseFrom and parseDelimitedFrom variants on top of
            // parsePartialFrom.
            PARSER = new AbstractParser<GrpcBaseReqInfo>() {
                public GrpcBaseReqInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GrpcBaseReqInfo(input, extensionRegistry);
                }
            };
        }

        /**
         * Used for the default instance, for newInstance and as the start of parsing. Fields keep
         * their Java zero values.
         */
        private GrpcBaseReqInfo() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Fields are left zero here, and Builder.buildPartial assigns them right after
         * construction.
         */
        private GrpcBaseReqInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Decodes one message. Each known tag sets its field, so when a field appears twice the
         * later value wins; any other tag goes to parseUnknownField and is kept for
         * re-serialization.
         */
        private GrpcBaseReqInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException for a null registry before any bytes are read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the end of a length limit
                    // set by an enclosing message, and that ends the loop normally.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 as a varint. readUInt64 returns the raw 64 bits, so
                        // values above Long.MAX_VALUE come out negative.
                        this.startTime_ = input.readUInt64();
                    } else if (tag == 16) {
                        this.endTime_ = input.readUInt64();
                    } else if (tag == 24) {
                        // Tag 24 is field 3. readUInt32 gives the raw 32 bits in an int, so values
                        // of 2^31 and above come out negative.
                        this.pageIndex_ = input.readUInt32();
                    } else if (tag == 32) {
                        this.pageCount_ = input.readUInt32();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so Builder.mergeFrom can still
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped, so callers of this constructor see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GrpcBaseReqInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_descriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which takes the shortcut and yields a
         * fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a fresh builder with the prototype's nonzero fields and its unknown fields
         * merged in.
         */
        public static Builder newBuilder(GrpcBaseReqInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message. It returns null
         * when the stream is already at its end, which lets callers read a series of delimited
         * messages until null.
         */
        public static GrpcBaseReqInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }


        public static GrpcBaseReqInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        /**
         * PARSER.parseFrom parses the whole buffer and checks initialization, and throws
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static GrpcBaseReqInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GrpcBaseReqInfo) PARSER.parseFrom(data);
        }


        public static GrpcBaseReqInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcBaseReqInfo) PARSER.parseFrom(data, extensionRegistry);
        }


        public static GrpcBaseReqInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GrpcBaseReqInfo) PARSER.parseFrom(data);
        }


        public static GrpcBaseReqInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        /**
         * parseWithIOException lets I/O errors from the stream surface as IOException rather than
         * as a protocol exception.
         */
        public static GrpcBaseReqInfo parseFrom(CodedInputStream input) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static GrpcBaseReqInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static GrpcBaseReqInfo parseFrom(InputStream input) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static GrpcBaseReqInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static GrpcBaseReqInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GrpcBaseReqInfo) PARSER.parseFrom(data);
        }


        public static GrpcBaseReqInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcBaseReqInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the same parser instance as getParserForType; readMessage uses it when this type
         * is nested in GrpcBaseUserReqInfo.
         */
        public static Parser<GrpcBaseReqInfo> parser() {
            return PARSER;
        }


        /**
         * Compares every field and then the unknown fields. Two messages with equal known fields
         * still differ if one carries unrecognized data the other lacks.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;

            } else if (!(obj instanceof GrpcBaseReqInfo)) {
                // An object of a different class goes to the base comparison, which compares by
                // descriptor and field values.
                return super.equals(obj);

            } else {
                GrpcBaseReqInfo other = (GrpcBaseReqInfo) obj;
                if (this.getStartTime() != other.getStartTime()) {
                    return false;
                } else if (this.getEndTime() != other.getEndTime()) {
                    return false;

                } else if (this.getPageIndex() != other.getPageIndex()) {
                    return false;

                } else if (this.getPageCount() != other.getPageCount()) {
                    return false;

                } else {
                    return this.unknownFields.equals(other.unknownFields);

                }
            }
        }


        public Parser<GrpcBaseReqInfo> getParserForType() {
            return PARSER;
        }


        public GrpcBaseReqInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public long getEndTime() {
            return this.endTime_;
        }


        public int getPageCount() {
            return this.pageCount_;
        }


        public int getPageIndex() {
            return this.pageIndex_;
        }


        /**
         * The result is cached in memoizedSize, where -1 means not yet computed, and zero fields
         * add nothing. For example, with startTime 300, pageCount 5 and the rest zero, field 1
         * costs 1 tag byte + 2 varint bytes = 3 and field 4 costs 1 + 1 = 2, for a total of 5.
         */
        public int getSerializedSize() {
            int size;

            size = this.memoizedSize;
            if (size != -1) {
                return size;

            } else {
                size = 0;
                long timeValue = this.startTime_;

                if (timeValue != 0L) {
                    // Assigning here instead of adding gives the same result, because size is
                    // still 0 at this point.
                    size = CodedOutputStream.computeUInt64Size(1, timeValue) + 0;
                }

                timeValue = this.endTime_;
                if (timeValue != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, timeValue);
                }

                int pageValue = this.pageIndex_;

                if (pageValue != 0) size += CodedOutputStream.computeUInt32Size(3, pageValue);
                pageValue = this.pageCount_;
                if (pageValue != 0) size += CodedOutputStream.computeUInt32Size(4, pageValue);

                // Unknown fields are written back, so their bytes count toward the size.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }


        public long getStartTime() {
            return this.startTime_;
        }


        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }


        /**
         * Cached in memoizedHashCode, where 0 means not yet computed. A hash that happens to come
         * out as 0 is computed again on each call, with the same result.
         */
        public int hashCode() {
            int hash;
            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Starts from the descriptor's hash. For each field it multiplies by 37 and adds
                // the field number, then multiplies by 53 and adds the value's hash.
                // Internal.hashLong folds the long's halves, so 1L<<32 hashes to 1. All four
                // fields count even when zero.
                hash = ((((
                    (((((779 + getDescriptor().hashCode()) * 37 + 1)
                        * 53 + Internal.hashLong(this.getStartTime()))
                        * 37 + 2)
                        * 53 + Internal.hashLong(this.getEndTime()))
                        * 37 + 3)
                        * 53 + this.getPageIndex())
                        * 37 + 4)
                        * 53 + this.getPageCount()) * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }


        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GrpcBaseReqInfo.class, GrpcBaseReqInfo.Builder.class);
        }

        /**
         * The first call stores 1 in the cache; with no required fields there is nothing to check.
         */
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Returns a plain new builder that is unrelated to this instance's values.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }


        /**
         * Builder nested under a parent, which the runtime uses when this message is a sub-field
         * of another builder.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }


        /**
         * Gives the runtime a new empty instance, a distinct object from DEFAULT_INSTANCE.
         */
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GrpcBaseReqInfo();
        }


        /**
         * The default instance needs no merge, so it gets an empty builder directly. Any other
         * instance is copied in through mergeFrom, and its zero fields simply stay zero.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }


        /**
         * Writes fields in field-number order, each one only when nonzero, matching what
         * getSerializedSize counted. An all-zero message with no unknown fields writes no bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long value = this.startTime_;
            if (value != 0L) {
                output.writeUInt64(1, value);

            }

            value = this.endTime_;
            if (value != 0L) {
                output.writeUInt64(2, value);

            }

            // The int is widened to long only to reuse the variable. The comparison with 0L and
            // the cast back to int leave the value unchanged.
            value = this.pageIndex_;
            if (value != 0L) {
                output.writeUInt32(3, (int) value);

            }

            value = this.pageCount_;
            if (value != 0L) {
                output.writeUInt32(4, (int) value);

            }

            // Unknown fields go last, so data this schema does not know survives a parse and
            // re-write.
            this.unknownFields.writeTo(output);
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can accept either one.
     */
    public interface GrpcBaseReqInfoOrBuilder extends MessageOrBuilder {
        long getEndTime();


        int getPageCount();


        int getPageIndex();


        long getStartTime();
    }


    /**
     * Response status with resCode as a signed int32, errorInfo as a UTF-8 string, and totalCount
     * and curPageIndex as uint32.
     */
    public static final class GrpcBaseResInfo extends GeneratedMessageV3 implements GrpcBaseResInfoOrBuilder {
        private static final GrpcBaseResInfo DEFAULT_INSTANCE;
        /**
         * Uses the same tag scheme. Field 2 is a string, so it is length-delimited (wire type 2)
         * and its tag is 2 * 8 + 2 = 18.
         */
        public static final int CUR_PAGE_INDEX_FIELD_NUMBER = 4;
        public static final int ERROR_INFO_FIELD_NUMBER = 2;
        public static final int RES_CODE_FIELD_NUMBER = 1;
        public static final int TOTAL_COUNT_FIELD_NUMBER = 3;
        private static final Parser<GrpcBaseResInfo> PARSER;
        private static final long serialVersionUID = 0;
        private int curPageIndex_;

        /**
         * Holds either a String or a ByteString, and the getters swap in whichever form they
         * produce. volatile makes that swap visible to other threads reading the shared message.
         */
        private volatile Object errorInfo_;

        private byte memoizedIsInitialized;
        /**
         * Signed on the wire (int32), unlike the uint32 count fields, so negative codes parse back
         * as negative.
         */
        private int resCode_;
        private int totalCount_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcBaseResInfoOrBuilder {
            private int curPageIndex_;

            /**
             * Uses the same String-or-ByteString scheme as the message field, without volatile.
             */
            private Object errorInfo_;
            private int resCode_;
            private int totalCount_;


            private Builder() {
                // Starts as the empty string, the proto3 default, so the getters never see null.
                this.errorInfo_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.errorInfo_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_descriptor;
            }


            /**
             * Also restores errorInfo_ to "", so a cleared builder builds the same message as a
             * new one.
             */
            public Builder clear() {
                super.clear();
                this.resCode_ = 0;

                this.errorInfo_ = "";

                this.totalCount_ = 0;

                this.curPageIndex_ = 0;
                return this;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GrpcBaseResInfo.class, GrpcBaseResInfo.Builder.class);
            }

            /**
             * build never throws for this type, because the built message reports itself
             * initialized.
             */
            public GrpcBaseResInfo build() {
                GrpcBaseResInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public GrpcBaseResInfo buildPartial() {
                GrpcBaseResInfo result = new GrpcBaseResInfo(this);
                result.resCode_ = this.resCode_;

                // The String or ByteString object is shared by reference. Both types are
                // immutable, and setters replace the reference instead of changing the object, so
                // later builder edits do not reach the built message.
                result.errorInfo_ = this.errorInfo_;

                result.totalCount_ = this.totalCount_;

                result.curPageIndex_ = this.curPageIndex_;

                this.onBuilt();
                return result;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_descriptor;
            }

            public GrpcBaseResInfo getDefaultInstanceForType() {
                return GrpcBaseResInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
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
                return other instanceof GrpcBaseResInfo ? this.mergeFrom((GrpcBaseResInfo) other) : (Builder) super.mergeFrom(other);
            }

            /**
             * Merges nonzero numbers and non-empty text. For example, a builder with resCode 3 and
             * errorInfo "x" that merges a message with resCode 0 and errorInfo "y" ends with
             * resCode 3 and errorInfo "y".
             */
            public Builder mergeFrom(GrpcBaseResInfo other) {
                if (other == GrpcBaseResInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getResCode() != 0) {
                        this.setResCode(other.getResCode());
                    }

                    // Copies the raw field object instead of calling setErrorInfo, which avoids a
                    // UTF-8 conversion. Empty text is skipped, like the zero numbers.
                    if (!other.getErrorInfo().isEmpty()) {
                        this.errorInfo_ = other.errorInfo_;
                        this.onChanged();
                    }

                    if (other.getTotalCount() != 0) {
                        this.setTotalCount(other.getTotalCount());
                    }

                    if (other.getCurPageIndex() != 0) {
                        this.setCurPageIndex(other.getCurPageIndex());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Same partial-merge rule as GrpcBaseReqInfo: whatever was parsed before a failure,
             * including errorInfo, is merged before the exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GrpcBaseResInfo parsedMessage = null;
                try {
                    parsedMessage = GrpcBaseResInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcBaseResInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getResCode() {
                return this.resCode_;
            }

            /**
             * Any int is accepted, including negatives. Because the field is int32, a negative
             * code costs ten varint bytes on the wire.
             */
            public Builder setResCode(int value) {
                this.resCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearResCode() {
                this.resCode_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Decodes a ByteString as UTF-8 and stores the resulting String back, so later calls
             * skip the decode.
             */
            public String getErrorInfo() {
                Object ref = this.errorInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.errorInfo_ = value;
                    return value;
                }
            }

            /**
             * Does the inverse of getErrorInfo: a String is encoded once and the ByteString is
             * stored back for reuse.
             */
            public ByteString getErrorInfoBytes() {
                Object ref = this.errorInfo_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.errorInfo_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * value.getClass() throws NullPointerException for null before the field changes.
             */
            public Builder setErrorInfo(String value) {
                value.getClass();
                this.errorInfo_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearErrorInfo() {
                // Reads the default instance's value, the empty string, instead of using a
                // literal.
                this.errorInfo_ = GrpcBaseResInfo.getDefaultInstance().getErrorInfo();
                this.onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
             * UTF-8, so the field never holds undecodable text.
             */
            public Builder setErrorInfoBytes(ByteString value) {
                value.getClass();
                GrpcBaseResInfo.checkByteStringIsUtf8(value);
                this.errorInfo_ = value;
                this.onChanged();
                return this;
            }

            public int getTotalCount() {
                return this.totalCount_;
            }

            /**
             * No range check; values of 2^31 and above can only be held as negative ints and are
             * written as unsigned 32-bit varints.
             */
            public Builder setTotalCount(int value) {
                this.totalCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTotalCount() {
                this.totalCount_ = 0;
                this.onChanged();
                return this;
            }

            public int getCurPageIndex() {
                return this.curPageIndex_;
            }

            public Builder setCurPageIndex(int value) {
                this.curPageIndex_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCurPageIndex() {
                this.curPageIndex_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        static {
            GrpcBaseResInfo defaultInstance = new GrpcBaseResInfo();
            DEFAULT_INSTANCE = defaultInstance;
            // Creates a new message per parse through the private stream constructor, so parsed
            // messages share nothing but their type.
            PARSER = new AbstractParser<GrpcBaseResInfo>() {
                public GrpcBaseResInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GrpcBaseResInfo(input, extensionRegistry);
                }
            };
        }

        /**
         * Sets errorInfo_ to "" because, unlike the numeric fields, an Object field would
         * otherwise start as null.
         */
        private GrpcBaseResInfo() {
            this.memoizedIsInitialized = -1;
            this.errorInfo_ = "";
        }

        /**
         * errorInfo_ is left null here, and buildPartial fills it right after.
         */
        private GrpcBaseResInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Same decoding loop as GrpcBaseReqInfo, with a string case for field 2.
         */
        private GrpcBaseResInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 as a varint, read as a signed int32.
                        this.resCode_ = input.readInt32();
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException for invalid UTF-8, and on success the
                        // field holds a String.
                        this.errorInfo_ = input.readStringRequireUtf8();
                    } else if (tag == 24) {
                        // Tags 24 and 32 are fields 3 and 4 as varints.
                        this.totalCount_ = input.readUInt32();
                    } else if (tag == 32) {
                        this.curPageIndex_ = input.readUInt32();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GrpcBaseResInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_descriptor;
        }

        /**
         * Yields an empty builder whose errorInfo starts as "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GrpcBaseResInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a length prefix and then the body, and returns null when the stream is already at
         * its end.
         */
        public static GrpcBaseResInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcBaseResInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseResInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcBaseResInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcBaseResInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcBaseResInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcBaseResInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcBaseResInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseResInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcBaseResInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseResInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcBaseResInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GrpcBaseResInfo> parser() {
            return PARSER;
        }

        /**
         * errorInfo is compared by its decoded String value, so a String and a ByteString holding
         * the same text are equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;

            } else if (!(obj instanceof GrpcBaseResInfo)) {
                return super.equals(obj);
            } else {
                GrpcBaseResInfo other = (GrpcBaseResInfo) obj;
                if (this.getResCode() != other.getResCode()) {
                    return false;
                } else if (!this.getErrorInfo().equals(other.getErrorInfo())) {
                    return false;
                } else if (this.getTotalCount() != other.getTotalCount()) {
                    return false;
                } else if (this.getCurPageIndex() != other.getCurPageIndex()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public GrpcBaseResInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<GrpcBaseResInfo> getParserForType() {
            return PARSER;
        }

        public int getResCode() {
            return this.resCode_;
        }

        // The field holds either a String or a ByteString; the decoded form is cached back.
        public String getErrorInfo() {
            Object ref = this.errorInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String value = ((ByteString) ref).toStringUtf8();
                this.errorInfo_ = value;
                return value;
            }
        }

        /**
         * getSerializedSize and writeTo call this so both work from the encoded bytes. After the
         * first call errorInfo_ stays a ByteString until getErrorInfo decodes it again.
         */
        public ByteString getErrorInfoBytes() {
            Object ref = this.errorInfo_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.errorInfo_ = bytes;  //存放入errorInfo_
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }


        public int getTotalCount() {
            return this.totalCount_;
        }


        public int getCurPageIndex() {
            return this.curPageIndex_;
        }

        /**
         * Cached like the other types. For example, resCode -1 is sign-extended to ten varint
         * bytes, giving 1 + 10 = 11, and errorInfo "abc" adds 1 tag + 1 length + 3 = 5, for a
         * total of 16 when the counts are zero.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                int code = this.resCode_;
                if (code != 0) {
                    size += CodedOutputStream.computeInt32Size(1, code);
                }

                // getErrorInfoBytes converts a String field to a ByteString and stores it, so
                // computeStringSize then measures the stored bytes instead of encoding again.
                if (!this.getErrorInfoBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.errorInfo_);
                }

                int count = this.totalCount_;
                if (count != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, count);
                }

                int curPageIndex = this.curPageIndex_;
                if (curPageIndex != 0) {
                    size += CodedOutputStream.computeUInt32Size(4, curPageIndex);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Uses the same 37/53 scheme as GrpcBaseReqInfo, with the decoded string's
                // hashCode for field 2.
                hash = ((((
                    (((((779 + getDescriptor().hashCode()) * 37 + 1)
                        * 53 + this.getResCode())
                        * 37 + 2)
                        * 53 + this.getErrorInfo().hashCode())
                        * 37 + 3)
                        * 53 + this.getTotalCount()) * 37 + 4)
                        * 53 + this.getCurPageIndex()) * 29

                    + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GrpcBaseResInfo.class, GrpcBaseResInfo.Builder.class);
        }

        /**
         * The first call caches 1; there are no required fields to check.
         */
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;

            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GrpcBaseResInfo();
        }

        /**
         * A non-default instance is copied through mergeFrom, which skips empty errorInfo and zero
         * numbers.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Follows the same order and skip rules as getSerializedSize; the constants name field
         * numbers 1, 3 and 4.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int code = this.resCode_;
            if (code != 0) {
                output.writeInt32(GrpcBaseResInfo.RES_CODE_FIELD_NUMBER, code);
            }

            // Empty text writes nothing. Otherwise writeString writes tag 18, a length and the
            // bytes, using errorInfo_, which getErrorInfoBytes has just turned into a ByteString.
            if (!getErrorInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.errorInfo_);
            }


            int count = totalCount_;
            if (count != 0) {
                // 写入字段号3
                output.writeUInt32(TOTAL_COUNT_FIELD_NUMBER, count);

            }

            int curPageIndex = curPageIndex_;
            if (curPageIndex != 0) {
                // 写入字段号4
                output.writeUInt32(CUR_PAGE_INDEX_FIELD_NUMBER, curPageIndex);

            }

            this.unknownFields.writeTo(output);
        }
    }

    /**
     * Read-only view shared by GrpcBaseResInfo and its Builder, offering the text both decoded and
     * as raw bytes.
     */
    public interface GrpcBaseResInfoOrBuilder extends MessageOrBuilder {
        int getCurPageIndex();


        String getErrorInfo();


        ByteString getErrorInfoBytes();


        int getResCode();


        int getTotalCount();
    }

    /**
     * Pairs a uint32 userId with an optional nested GrpcBaseReqInfo. Unlike the scalar fields, the
     * nested message has presence, so an empty reqInfo that was set differs from one that was
     * never set.
     */
    public static final class GrpcBaseUserReqInfo extends GeneratedMessageV3 implements GrpcBaseUserReqInfoOrBuilder {
        private static final GrpcBaseUserReqInfo DEFAULT_INSTANCE;
        /**
         * Field 2 is a length-delimited message, so its tag is 18.
         */
        public static final int REQ_INFO_FIELD_NUMBER = 2;
        public static final int USER_ID_FIELD_NUMBER = 1;
        private static final Parser<GrpcBaseUserReqInfo> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        /**
         * null means absent. getReqInfo turns that into the default instance, and hasReqInfo
         * reports the difference.
         */
        private GrpcBaseReqInfo reqInfo_;
        private int userId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcBaseUserReqInfoOrBuilder {
            /**
             * Created lazily by getReqInfoFieldBuilder. Once it exists it owns the nested value
             * and reqInfo_ stays null, so each reqInfo method first checks which of the two is in
             * use.
             */
            private SingleFieldBuilderV3<GrpcBaseReqInfo, GrpcBaseReqInfo.Builder, GrpcBaseReqInfoOrBuilder> reqInfoBuilder_;
            private GrpcBaseReqInfo reqInfo_;
            private int userId_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Switches the builder into sub-builder mode. The current value, or the default if
             * absent, seeds a SingleFieldBuilderV3 whose parent is this builder, and reqInfo_ is
             * cleared so the value lives in one place only.
             */
            private SingleFieldBuilderV3<GrpcBaseReqInfo, GrpcBaseReqInfo.Builder, GrpcBaseReqInfoOrBuilder> getReqInfoFieldBuilder() {
                if (this.reqInfoBuilder_ == null) {
                    this.reqInfoBuilder_ = new SingleFieldBuilderV3<>(
                        this.getReqInfo(),
                        this.getParentForChildren(),
                        this.isClean());
                    this.reqInfo_ = null;
                }

                return this.reqInfoBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_descriptor;
            }

            public Builder clear() {
                super.clear();
                this.userId_ = 0;

                // Both branches null reqInfo_, and dropping reqInfoBuilder_ also returns the
                // builder to plain-value mode.
                if (this.reqInfoBuilder_ == null) {
                    this.reqInfo_ = null;

                } else {
                    this.reqInfo_ = null;
                    this.reqInfoBuilder_ = null;
                }

                return this;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GrpcBaseUserReqInfo.class, Builder.class);
            }

            /**
             * Succeeds whenever buildPartial does; neither this type nor the nested one has
             * required fields.
             */
            public GrpcBaseUserReqInfo build() {
                GrpcBaseUserReqInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * userId is copied as a primitive. The nested value comes either from the plain field
             * or from the sub-builder.
             */
            public GrpcBaseUserReqInfo buildPartial() {
                GrpcBaseUserReqInfo result = new GrpcBaseUserReqInfo(this);

                result.userId_ = this.userId_;

                // In sub-builder mode the nested builder is built now, so edits made through
                // getReqInfoBuilder are included.
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder == null) {
                    result.reqInfo_ = this.reqInfo_;
                } else {
                    result.reqInfo_ = (GrpcBaseReqInfo) fieldBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_descriptor;
            }

            public GrpcBaseUserReqInfo getDefaultInstanceForType() {
                return GrpcBaseUserReqInfo.getDefaultInstance();
            }

            /**
             * An absent value in plain mode reads as the default instance, never as null.
             */
            public GrpcBaseReqInfo getReqInfo() {
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder == null) {
                    GrpcBaseReqInfo value = this.reqInfo_;
                    if (value == null) {
                        value = GrpcBaseReqInfo.getDefaultInstance();
                    }

                    return value;

                } else {
                    return (GrpcBaseReqInfo) fieldBuilder.getMessage();
                }
            }

            /**
             * Returns a live sub-builder. Calling it creates the field builder, after which
             * hasReqInfo is true even if nothing is set on the sub-builder.
             */
            public GrpcBaseReqInfo.Builder getReqInfoBuilder() {
                this.onChanged();
                return (GrpcBaseReqInfo.Builder) this.getReqInfoFieldBuilder().getBuilder();
            }

            /**
             * Avoids a build in sub-builder mode by returning whatever message or builder the
             * field builder currently holds.
             */
            public GrpcBaseReqInfoOrBuilder getReqInfoOrBuilder() {
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder != null) {
                    return (GrpcBaseReqInfoOrBuilder) fieldBuilder.getMessageOrBuilder();
                } else {
                    GrpcBaseReqInfo value = this.reqInfo_;
                    if (value == null) {
                        value = GrpcBaseReqInfo.getDefaultInstance();
                    }

                    return value;
                }
            }

            public int getUserId() {
                return this.userId_;
            }

            /**
             * In sub-builder mode the field counts as present regardless of its contents.
             */
            public boolean hasReqInfo() {
                if (this.reqInfoBuilder_ == null) {
                    boolean present;
                    present = this.reqInfo_ != null;

                    return present;
                } else {
                    return true;
                }
            }

            public final boolean isInitialized() {
                return true;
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

            /**
             * Another GrpcBaseUserReqInfo takes the typed path, so the nested value is merged
             * instead of replaced.
             */
            public Builder mergeFrom(Message other) {
                return other instanceof GrpcBaseUserReqInfo ? this.mergeFrom((GrpcBaseUserReqInfo) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(GrpcBaseUserReqInfo other) {
                if (other == GrpcBaseUserReqInfo.getDefaultInstance()) {
                    return this;
                } else {
                    // userId follows the nonzero rule. reqInfo is merged rather than replaced, so
                    // fields already set in this builder's reqInfo survive unless other's reqInfo
                    // sets them.
                    if (other.getUserId() != 0) {
                        this.setUserId(other.getUserId());
                    }

                    if (other.hasReqInfo()) {
                        this.mergeReqInfo((GrpcBaseReqInfo) other.getReqInfo());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

            }

            /**
             * A failure partway through can still leave a reqInfo read before the fault, and the
             * finally block merges it in.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GrpcBaseUserReqInfo parsedMessage = null;
                try {
                    parsedMessage = GrpcBaseUserReqInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcBaseUserReqInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges field by field when a value already exists, and otherwise adopts value. For
             * example, current startTime 10 and pageIndex 2 merged with value endTime 20 and
             * pageIndex 3 give startTime 10, endTime 20 and pageIndex 3.
             */
            public Builder mergeReqInfo(GrpcBaseReqInfo value) {
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder == null) {
                    GrpcBaseReqInfo current;
                    if ((current = this.reqInfo_) != null) {
                        // Builds a new message from both; current itself is not changed.
                        value = (GrpcBaseReqInfo) ((GrpcBaseReqInfo.Builder) GrpcBaseReqInfo.newBuilder(current)
                            .mergeFrom(value)).buildPartial();
                    }
                    this.reqInfo_ = value;
                    this.onChanged();

                } else {
                    // In sub-builder mode the merge goes into the nested builder.
                    fieldBuilder.mergeFrom(value);
                }

                return this;
            }

            /**
             * Replaces the whole nested value. In plain mode, null is rejected with
             * NullPointerException.
             */
            public Builder setReqInfo(GrpcBaseReqInfo value) {
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reqInfo_ = value;
                    this.onChanged();

                } else {
                    fieldBuilder.setMessage(value);
                }

                return this;
            }

            /**
             * The given builder is built at this call, so later edits to it do not reach this
             * field.
             */
            public Builder setReqInfo(GrpcBaseReqInfo.Builder builderForValue) {
                SingleFieldBuilderV3 fieldBuilder = this.reqInfoBuilder_;
                if (fieldBuilder == null) {
                    this.reqInfo_ = builderForValue.build();
                    this.onChanged();

                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Clears presence: afterwards hasReqInfo is false and getReqInfo returns the default
             * instance.
             */
            public Builder clearReqInfo() {
                if (this.reqInfoBuilder_ == null) {
                    this.reqInfo_ = null;
                    this.onChanged();
                } else {
                    this.reqInfo_ = null;
                    this.reqInfoBuilder_ = null;
                }

                return this;
            }

            public Builder setUserId(int value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        static {
            GrpcBaseUserReqInfo defaultInstance = new GrpcBaseUserReqInfo();
            DEFAULT_INSTANCE = defaultInstance;
            PARSER = new AbstractParser<GrpcBaseUserReqInfo>() {
                public GrpcBaseUserReqInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GrpcBaseUserReqInfo(input, extensionRegistry);
                }
            };
        }

        private GrpcBaseUserReqInfo() {
            this.memoizedIsInitialized = -1;
        }

        private GrpcBaseUserReqInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Decoder for the outer message. userId is read directly, and each field-2 occurrence is
         * parsed as a nested message.
         */
        private GrpcBaseUserReqInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1, read as uint32 into an int.
                        this.userId_ = input.readUInt32();
                    } else if (tag == 18) {
                        // A repeated occurrence of the sub-message is merged into the earlier one.
                        GrpcBaseReqInfo.Builder subBuilder = null;
                        GrpcBaseReqInfo current = this.reqInfo_;
                        if (current != null) {
                            subBuilder = current.toBuilder();
                        }

                        // readMessage reads the length prefix and parses the body with
                        // GrpcBaseReqInfo's parser, confined to that many bytes.
                        this.reqInfo_ = input.readMessage(GrpcBaseReqInfo.parser(), extensionRegistry);

                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.reqInfo_);
                            this.reqInfo_ = subBuilder.buildPartial();
                        }
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * The default instance has userId 0 and no reqInfo.
         */
        public static GrpcBaseUserReqInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GrpcBaseUserReqInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then one message; returns null when the stream is
         * already at its end.
         */
        public static GrpcBaseUserReqInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcBaseUserReqInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseUserReqInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GrpcBaseUserReqInfo) PARSER.parseFrom(data);
        }

        public static GrpcBaseUserReqInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcBaseUserReqInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcBaseUserReqInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GrpcBaseUserReqInfo) PARSER.parseFrom(data);
        }

        public static GrpcBaseUserReqInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcBaseUserReqInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcBaseUserReqInfo parseFrom(CodedInputStream input) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcBaseUserReqInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseUserReqInfo parseFrom(InputStream input) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcBaseUserReqInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcBaseUserReqInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcBaseUserReqInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GrpcBaseUserReqInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GrpcBaseUserReqInfo> parser() {
            return PARSER;
        }

        /**
         * Presence is compared before contents, so an explicitly set empty reqInfo is not equal to
         * an absent one even though both read as the default.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GrpcBaseUserReqInfo)) {
                return super.equals(obj);
            } else {
                GrpcBaseUserReqInfo other = (GrpcBaseUserReqInfo) obj;
                if (this.getUserId() != other.getUserId()) {
                    return false;
                } else if (this.hasReqInfo() != other.hasReqInfo()) {
                    return false;
                } else if (this.hasReqInfo() && !this.getReqInfo().equals(other.getReqInfo())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public Parser<GrpcBaseUserReqInfo> getParserForType() {
            return PARSER;
        }

        public GrpcBaseUserReqInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Never returns null; absence reads as GrpcBaseReqInfo's default instance.
         */
        public GrpcBaseReqInfo getReqInfo() {
            GrpcBaseReqInfo value;

            value = this.reqInfo_;
            if (value == null) {
                value = GrpcBaseReqInfo.getDefaultInstance();
            }

            return value;
        }

        /**
         * The message itself already satisfies the OrBuilder view.
         */
        public GrpcBaseReqInfoOrBuilder getReqInfoOrBuilder() {
            return this.getReqInfo();
        }

        /**
         * Presence, not value, decides field 2. A set default reqInfo still costs 1 tag byte + 1
         * length byte of 0 = 2 bytes, while an absent one costs nothing.
         */
        public int getSerializedSize() {
            int size;
            size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int userId = this.userId_;
                if (userId != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, userId);
                }

                if (this.reqInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getReqInfo());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;

            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int getUserId() {
            return this.userId_;
        }

        public boolean hasReqInfo() {
            boolean present;

            present = this.reqInfo_ != null;

            return present;

        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // userId always enters the hash, but the field 2 terms are added only when reqInfo
                // is present, matching equals.
                hash = (779 + getDescriptor().hashCode()) * 37 + 1;
                int userId = this.getUserId();

                hash = hash * 53 + userId;
                if (this.hasReqInfo()) {
                    hash = (hash * 37 + 2) * 53 + this.getReqInfo().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GrpcBaseUserReqInfo.class, GrpcBaseUserReqInfo.Builder.class);
        }

        /**
         * The first call caches 1, and the nested message is not consulted.
         */
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GrpcBaseUserReqInfo();
        }

        /**
         * A non-default instance is copied through mergeFrom, which copies reqInfo through
         * mergeReqInfo when present.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int userId = this.userId_;
            if (userId != 0) {
                output.writeUInt32(1, userId);

            }

            // Written whenever present, even if every nested field is zero, so presence survives a
            // round trip.
            if (this.reqInfo_ != null) {
                output.writeMessage(2, this.getReqInfo());
            }

            this.unknownFields.writeTo(output);
        }
    }

    /**
     * Read-only view shared by the message and its Builder; hasReqInfo separates absent from
     * default.
     */
    public interface GrpcBaseUserReqInfoOrBuilder extends MessageOrBuilder {
        GrpcBaseReqInfo getReqInfo();

        GrpcBaseReqInfoOrBuilder getReqInfoOrBuilder();

        int getUserId();

        boolean hasReqInfo();
    }

    /**
     * Holds two UTF-8 strings, authId (field 1) and checkCode (field 3), around a uint64 reqTime
     * (field 2). The strings use the same lazy String/ByteString swap as GrpcBaseResInfo's
     * errorInfo.
     */
    public static final class GrpcPing extends GeneratedMessageV3 implements GrpcPingOrBuilder {
        private static final GrpcPing DEFAULT_INSTANCE;
        /**
         * The string fields are length-delimited, so field 1 has tag 10 and field 3 has tag 26;
         * reqTime as a varint has tag 16.
         */
        public static final int AUTH_ID_FIELD_NUMBER = 1;
        public static final int CHECK_CODE_FIELD_NUMBER = 3;
        public static final int REQ_TIME_FIELD_NUMBER = 2;
        private static final Parser<GrpcPing> PARSER;
        private static final long serialVersionUID = 0;

        /**
         * Holds a String or a ByteString, swapped by the getters; volatile publishes the swap to
         * other threads.
         */
        private volatile Object authId_;


        private volatile Object checkCode_;
        private byte memoizedIsInitialized;
        private long reqTime_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcPingOrBuilder {
            private Object authId_;
            private Object checkCode_;
            private long reqTime_;

            private Builder() {
                // Both strings start as "" so no getter sees null.
                this.authId_ = "";
                this.checkCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.authId_ = "";
                this.checkCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPing_descriptor;
            }

            /**
             * Restores both strings to "" and reqTime to 0; super.clear drops the unknown fields.
             */
            public Builder clear() {
                super.clear();
                this.authId_ = "";

                this.reqTime_ = 0L;

                this.checkCode_ = "";
                return this;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPing_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GrpcPing.class, GrpcPing.Builder.class);
            }

            public GrpcPing build() {
                GrpcPing result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * The String or ByteString objects are shared by reference with the built message, and
             * reqTime is copied.
             */
            public GrpcPing buildPartial() {
                GrpcPing result = new GrpcPing(this);

                result.authId_ = this.authId_;

                result.reqTime_ = this.reqTime_;

                result.checkCode_ = this.checkCode_;

                this.onBuilt();
                return result;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPing_descriptor;
            }

            public GrpcPing getDefaultInstanceForType() {
                return GrpcPing.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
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
                return other instanceof GrpcPing ? this.mergeFrom((GrpcPing) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(GrpcPing other) {
                if (other == GrpcPing.getDefaultInstance()) {
                    return this;
                } else {
                    // Empty strings and a zero reqTime are not copied. The raw string objects are
                    // copied to skip conversion.
                    if (!other.getAuthId().isEmpty()) {
                        this.authId_ = other.authId_;
                        this.onChanged();
                    }

                    if (other.getReqTime() != 0L) {
                        this.setReqTime(other.getReqTime());
                    }

                    if (!other.getCheckCode().isEmpty()) {
                        this.checkCode_ = other.checkCode_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Partial-parse rule as elsewhere: a failure still merges any authId, reqTime or
             * checkCode read before it.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GrpcPing parsedMessage = null;
                try {
                    parsedMessage = GrpcPing.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcPing) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Decodes and caches a ByteString; a String is returned as is.
             */
            public String getAuthId() {
                Object ref = this.authId_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.authId_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAuthIdBytes() {
                Object ref = this.authId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.authId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Throws NullPointerException for null before storing.
             */
            public Builder setAuthId(String value) {
                value.getClass();
                this.authId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string.
             */
            public Builder clearAuthId() {
                this.authId_ = GrpcPing.getDefaultInstance().getAuthId();
                this.onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8 with IllegalArgumentException before storing.
             */
            public Builder setAuthIdBytes(ByteString value) {
                value.getClass();
                GrpcPing.checkByteStringIsUtf8(value);
                this.authId_ = value;
                this.onChanged();
                return this;
            }

            public long getReqTime() {
                return this.reqTime_;
            }

            public Builder setReqTime(long value) {
                this.reqTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearReqTime() {
                this.reqTime_ = 0L;
                this.onChanged();
                return this;
            }

            /**
             * Same decode-and-cache step as getAuthId, applied to checkCode_.
             */
            public String getCheckCode() {
                Object ref = this.checkCode_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.checkCode_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCheckCodeBytes() {
                Object ref = this.checkCode_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.checkCode_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCheckCode(String value) {
                value.getClass();
                this.checkCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCheckCode() {
                this.checkCode_ = GrpcPing.getDefaultInstance().getCheckCode();
                this.onChanged();
                return this;
            }

            public Builder setCheckCodeBytes(ByteString value) {
                value.getClass();
                GrpcPing.checkByteStringIsUtf8(value);
                this.checkCode_ = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        static {
            GrpcPing defaultInstance = new GrpcPing();
            DEFAULT_INSTANCE = defaultInstance;
            PARSER = new AbstractParser<GrpcPing>() {
                public GrpcPing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GrpcPing(input, extensionRegistry);
                }
            };
        }

        /**
         * Sets both Object fields to "" for the default instance and for parsing, which starts
         * from this constructor.
         */
        private GrpcPing() {
            this.memoizedIsInitialized = -1;
            this.authId_ = "";
            this.checkCode_ = "";
        }

        /**
         * The string fields stay null until buildPartial fills them.
         */
        private GrpcPing(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Decoder for the ping: two string tags and one varint tag, with everything else kept as
         * unknown fields.
         */
        private GrpcPing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, and the unfinished message stays on the
                        // exception.
                        this.authId_ = input.readStringRequireUtf8();
                    } else if (tag == 16) {
                        // Tag 16 is field 2 as a varint, with the same raw 64-bit reading as the
                        // other uint64 fields.
                        this.reqTime_ = input.readUInt64();
                    } else if (tag == 26) {
                        this.checkCode_ = input.readStringRequireUtf8();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GrpcPing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPing_descriptor;
        }

        /**
         * Starts from an empty builder whose strings are "" and reqTime is 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GrpcPing prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GrpcPing parseDelimitedFrom(InputStream input) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcPing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPing parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data);
        }

        public static GrpcPing parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcPing parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data);
        }

        public static GrpcPing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcPing parseFrom(CodedInputStream input) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcPing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPing parseFrom(InputStream input) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcPing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPing) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPing parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data);
        }

        public static GrpcPing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPing) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GrpcPing> parser() {
            return PARSER;
        }

        /**
         * Strings are compared by decoded value, and reqTime by numeric equality.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GrpcPing)) {
                return super.equals(obj);
            } else {
                GrpcPing other = (GrpcPing) obj;
                if (!this.getAuthId().equals(other.getAuthId())) {
                    return false;

                } else if (this.getReqTime() != other.getReqTime()) {
                    return false;

                } else if (!this.getCheckCode().equals(other.getCheckCode())) {
                    return false;

                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public Parser<GrpcPing> getParserForType() {
            return PARSER;
        }

        public GrpcPing getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The chained assignment caches the decoded String in checkCode_ and returns it in one
         * step.
         */
        public String getCheckCode() {
            String value;
            Object ref;
            ref = this.checkCode_;
            if (ref instanceof String) {
                value = (String) ref;

            } else {
                this.checkCode_ = value = ((ByteString) ref).toStringUtf8();
            }

            return value;

        }

        public ByteString getCheckCodeBytes() {
            Object ref;
            ref = this.checkCode_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);

                this.checkCode_ = bytes;
                return bytes;

            } else {
                return (ByteString) ref;

            }
        }

        /**
         * For example, authId "ab" costs 1 tag + 1 length + 2 = 4, reqTime 1 costs 2 and an empty
         * checkCode costs 0, for a total of 6 with no unknown fields.
         */
        public int getSerializedSize() {


            int size;
            size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                // The bytes call also leaves authId_ as a ByteString for computeStringSize and for
                // later writes.
                if (!this.getAuthIdBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.authId_);

                }

                long reqTime = this.reqTime_;

                if (reqTime != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, reqTime);
                }

                if (!this.getCheckCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.checkCode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * A ByteString from the wire is decoded once and the String is kept.
         */
        public String getAuthId() {
            String value;
            Object ref;
            ref = this.authId_;
            if (ref instanceof String) {
                value = (String) ref;

            } else {
                this.authId_ = value = ((ByteString) ref).toStringUtf8();
            }

            return value;
        }

        /**
         * Encodes a String once and keeps the ByteString, which size and write paths reuse.
         */
        public ByteString getAuthIdBytes() {
            Object ref;
            ref = this.authId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);

                this.authId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;

            }
        }

        public long getReqTime() {
            return this.reqTime_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash;
            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Mixes the descriptor hash, then field 1's string hash, field 2 through hashLong
                // and field 3's string hash, each with the 37/53 steps, and finally multiplies by
                // 29 and adds the unknown fields' hash.
                hash = (((((((
                    779 + getDescriptor().hashCode()) * 37 + 1)
                    * 53 + this.getAuthId().hashCode())
                    * 37 + 2)
                    * 53 + Internal.hashLong(this.getReqTime()))
                    * 37 + 3)
                    * 53 + this.getCheckCode().hashCode()) * 29
                    + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPing_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GrpcPing.class, GrpcPing.Builder.class);
        }

        /**
         * The first call caches 1; there are no required fields.
         */
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GrpcPing();
        }

        /**
         * A non-default instance is copied through mergeFrom, which skips empty strings and a zero
         * reqTime.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Same skip rules as getSerializedSize, writing fields 1, 2 and 3 in order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getAuthIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.authId_);
            }

            long reqTime = this.reqTime_;
            if (reqTime != 0L) {
                output.writeUInt64(2, reqTime);
            }

            if (!this.getCheckCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.checkCode_);
            }

            this.unknownFields.writeTo(output);
        }
    }

    public interface GrpcPingOrBuilder extends MessageOrBuilder {
        String getAuthId();

        ByteString getAuthIdBytes();

        String getCheckCode();

        ByteString getCheckCodeBytes();

        long getReqTime();
    }

    //  --- GrpcPong---------------------------------------------------------------------------------------- .
    public static final class GrpcPong extends GeneratedMessageV3 implements GrpcPongOrBuilder {
        /**
         * GrpcPong holds three uint64 values in long fields, all scalar, so zero and unset are the
         * same. This field is the shared all-zero instance.
         */
        private static final GrpcPong DEFAULT_INSTANCE;
        /**
         * Varint tags 8, 16 and 24 carry fields 1, 2 and 3.
         */
        public static final int CUR_TIME_FIELD_NUMBER = 2;
        public static final int REQ_COUNT_FIELD_NUMBER = 3;
        public static final int START_TIME_FIELD_NUMBER = 1;
        private static final Parser<GrpcPong> PARSER;
        private static final long serialVersionUID = 0;

        private long curTime_;
        private byte memoizedIsInitialized;
        private long reqCount_;
        private long startTime_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcPongOrBuilder {
            private long curTime_;
            private long reqCount_;
            private long startTime_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPong_descriptor;
            }

            /**
             * Zeroes all three fields; super.clear drops the unknown fields.
             */
            public Builder clear() {
                super.clear();
                this.startTime_ = 0L;

                this.curTime_ = 0L;

                this.reqCount_ = 0L;

                return this;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPong_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GrpcPong.class, GrpcPong.Builder.class);
            }

            public GrpcPong build() {
                GrpcPong result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Copies the three primitives into a fresh message.
             */
            public GrpcPong buildPartial() {
                GrpcPong result = new GrpcPong(this);

                result.startTime_ = this.startTime_;

                result.curTime_ = this.curTime_;

                result.reqCount_ = this.reqCount_;

                this.onBuilt();
                return result;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPong_descriptor;
            }

            public GrpcPong getDefaultInstanceForType() {
                return GrpcPong.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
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
                return other instanceof GrpcPong ? this.mergeFrom((GrpcPong) other) : (Builder) super.mergeFrom(other);
            }

            /**
             * Nonzero fields of other overwrite this builder's. For example, a builder with
             * reqCount 7 that merges a message with reqCount 0 keeps 7.
             */
            public Builder mergeFrom(GrpcPong other) {
                if (other == GrpcPong.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getStartTime() != 0L) {
                        this.setStartTime(other.getStartTime());
                    }

                    if (other.getCurTime() != 0L) {
                        this.setCurTime(other.getCurTime());
                    }

                    if (other.getReqCount() != 0L) {
                        this.setReqCount(other.getReqCount());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * If parsing fails, the fields read before the fault are merged before the exception
             * propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GrpcPong parsedMessage = null;
                try {
                    parsedMessage = GrpcPong.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GrpcPong) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getStartTime() {
                return this.startTime_;
            }

            public Builder setStartTime(long value) {
                this.startTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearStartTime() {
                this.startTime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getCurTime() {
                return this.curTime_;
            }

            public Builder setCurTime(long value) {
                this.curTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCurTime() {
                this.curTime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getReqCount() {
                return this.reqCount_;
            }

            /**
             * Any long is accepted. Negative values go out as large unsigned numbers and come back
             * unchanged.
             */
            public Builder setReqCount(long value) {
                this.reqCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearReqCount() {
                this.reqCount_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        static {
            GrpcPong defaultInstance = new GrpcPong();
            DEFAULT_INSTANCE = defaultInstance;
            PARSER = new AbstractParser<GrpcPong>() {
                public GrpcPong parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GrpcPong(input, extensionRegistry);
                }
            };

        }

        private GrpcPong() {
            this.memoizedIsInitialized = -1;
        }

        private GrpcPong(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Decoder for the pong; when a field appears twice, the later value wins.
         */
        private GrpcPong(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.startTime_ = input.readUInt64();
                    } else if (tag == 16) {
                        this.curTime_ = input.readUInt64();
                    } else if (tag == 24) {
                        // Tag 24 is field 3. Like the other fields, readUInt64 keeps the raw 64
                        // bits.
                        this.reqCount_ = input.readUInt64();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static GrpcPong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPong_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GrpcPong prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GrpcPong parseDelimitedFrom(InputStream input) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GrpcPong parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPong parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data);
        }

        public static GrpcPong parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcPong parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data);
        }

        public static GrpcPong parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GrpcPong parseFrom(CodedInputStream input) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcPong parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPong parseFrom(InputStream input) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GrpcPong parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GrpcPong) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GrpcPong parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data);
        }

        public static GrpcPong parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GrpcPong) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GrpcPong> parser() {
            return PARSER;
        }

        /**
         * Compares the three longs and then the unknown fields.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GrpcPong)) {
                return super.equals(obj);
            } else {
                GrpcPong other = (GrpcPong) obj;
                if (this.getStartTime() != other.getStartTime()) {
                    return false;

                } else if (this.getCurTime() != other.getCurTime()) {
                    return false;

                } else if (this.getReqCount() != other.getReqCount()) {
                    return false;

                } else {
                    return this.unknownFields.equals(other.unknownFields);

                }
            }
        }

        public Parser<GrpcPong> getParserForType() {
            return PARSER;
        }

        public GrpcPong getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public long getCurTime() {
            return this.curTime_;
        }

        public long getReqCount() {
            return this.reqCount_;
        }

        public long getStartTime() {
            return this.startTime_;
        }

        /**
         * For example, startTime 1, curTime 0 and reqCount 128 give 2 + 0 + 3 = 5 bytes, since 128
         * needs a second varint byte.
         */
        public int getSerializedSize() {
            int size;
            size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long value = this.startTime_;
                if (value != 0L) {
                    size = CodedOutputStream.computeUInt64Size(1, value) + 0;

                }

                value = this.curTime_;

                if (value != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, value);

                }

                value = this.reqCount_;

                if (value != 0L) {
                    size += CodedOutputStream.computeUInt64Size(3, value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash;

            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;

            } else {
                // All three longs go through Internal.hashLong, which XORs the high and low 32
                // bits into one int.
                hash = (((((((779 + getDescriptor().hashCode()) * 37 + 1)
                    * 53 + Internal.hashLong(this.getStartTime()))
                    * 37 + 2)
                    * 53 + Internal.hashLong(this.getCurTime()))
                    * 37 + 3)
                    * 53 + Internal.hashLong(this.getReqCount())) * 29
                    + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;

            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcPong_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GrpcPong.class, GrpcPong.Builder.class);
        }

        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;

            } else if (initialized == 0) {
                return false;

            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GrpcPong();
        }

        /**
         * A non-default instance is copied through mergeFrom, which keeps only its nonzero fields
         * and unknown fields.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Nothing is written for zero fields, so an all-zero pong serializes to no bytes unless it
         * has unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            long value = this.startTime_;
            if (value != 0L) {
                output.writeUInt64(1, value);
            }

            value = this.curTime_;
            if (value != 0L) {
                output.writeUInt64(2, value);

            }

            value = this.reqCount_;
            if (value != 0L) {
                output.writeUInt64(3, value);
            }

            this.unknownFields.writeTo(output);

        }
    }

    public interface GrpcPongOrBuilder extends MessageOrBuilder {
        long getCurTime();

        long getReqCount();

        long getStartTime();
    }


    /**
     * Has no fields. Its only state is the unknown fields read from input, so every method works
     * on that set alone.
     */
    public static final class GrpcEmpty extends GeneratedMessageV3 implements GrpcEmptyOrBuilder {
        private static final GrpcEmpty DEFAULT_INSTANCE;
        private static final Parser<GrpcEmpty> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private GrpcEmpty() {
            this.memoizedIsInitialized = -1;
        }

        private GrpcEmpty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag goes to parseUnknownField, and tag 0 or a false return stops the loop.
         */
        private GrpcEmpty(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Builder with nothing to set. Only unknown fields and the reflective base methods can
         * change it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GrpcEmptyOrBuilder {
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_descriptor;
            }

            /**
             * Only the unknown fields can be reset, which super.clear does.
             */
            public MiChatGrpcBaseInfo.GrpcEmpty.Builder clear() {
                super.clear();
                return this;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MiChatGrpcBaseInfo.GrpcEmpty.class,
                        MiChatGrpcBaseInfo.GrpcEmpty.Builder.class);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_descriptor;
            }

            public MiChatGrpcBaseInfo.GrpcEmpty getDefaultInstanceForType() {
                return MiChatGrpcBaseInfo.GrpcEmpty.getDefaultInstance();
            }

            public MiChatGrpcBaseInfo.GrpcEmpty build() {
                MiChatGrpcBaseInfo.GrpcEmpty result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                // Not reached in practice, because the built message always reports itself
                // initialized.
                throw newUninitializedMessageException(result);
            }

            public MiChatGrpcBaseInfo.GrpcEmpty buildPartial() {
                MiChatGrpcBaseInfo.GrpcEmpty result = new MiChatGrpcBaseInfo.GrpcEmpty(this);

                onBuilt();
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

            /**
             * Another GrpcEmpty merges its unknown fields; any other message goes through the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof MiChatGrpcBaseInfo.GrpcEmpty) {
                    return mergeFrom((MiChatGrpcBaseInfo.GrpcEmpty) other);
                }
                super.mergeFrom(other);
                return this;

            }

            /**
             * Only unknown fields can differ, so merging adds other's set. The default instance
             * carries none and is skipped.
             */
            public Builder mergeFrom(MiChatGrpcBaseInfo.GrpcEmpty other) {
                if (other == MiChatGrpcBaseInfo.GrpcEmpty.getDefaultInstance())
                    return this;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Unlike the other builders, keeps the unfinished and parsed results apart. On a parse
             * failure the finally block merges the partial message before the error propagates; on
             * success the parsed message is merged after the try.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MiChatGrpcBaseInfo.GrpcEmpty unfinishedMessage = null;
                MiChatGrpcBaseInfo.GrpcEmpty parsedMessage = null;
                try {
                    parsedMessage = (MiChatGrpcBaseInfo.GrpcEmpty) MiChatGrpcBaseInfo.GrpcEmpty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (MiChatGrpcBaseInfo.GrpcEmpty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (unfinishedMessage != null)
                        mergeFrom(unfinishedMessage);
                }
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
                return this;

            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);

            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);

            }
        }

        static {
            GrpcEmpty defaultInstance = new GrpcEmpty();
            DEFAULT_INSTANCE = defaultInstance;
            // Parses by running the private stream constructor, which keeps every field as
            // unknown.
            PARSER = new AbstractParser<GrpcEmpty>() {
                public GrpcEmpty parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new MiChatGrpcBaseInfo.GrpcEmpty(input, extensionRegistry);
                }
            };
        }

        /**
         * Reads the descriptor static that the outer class's initializer fills at position 5.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_descriptor;
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty.Builder newBuilder(MiChatGrpcBaseInfo.GrpcEmpty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseDelimitedFrom(InputStream input) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(CodedInputStream input) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(InputStream input) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data);
        }

        public static MiChatGrpcBaseInfo.GrpcEmpty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MiChatGrpcBaseInfo.GrpcEmpty) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<MiChatGrpcBaseInfo.GrpcEmpty> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof MiChatGrpcBaseInfo.GrpcEmpty))
                return super.equals(obj);
            MiChatGrpcBaseInfo.GrpcEmpty other = (MiChatGrpcBaseInfo.GrpcEmpty) obj;
            // Equal exactly when the unknown field sets are equal.
            return !this.unknownFields.equals(other.unknownFields) ? false : true;
        }

        public Parser<MiChatGrpcBaseInfo.GrpcEmpty> getParserForType() {
            return PARSER;
        }

        public MiChatGrpcBaseInfo.GrpcEmpty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The size is only that of the unknown fields, so with none it is 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash;
            hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {

                // There are no field terms, so the hash is (779 + descriptor hash) * 29 + the
                // unknown fields' hash.
                hash = (779 + getDescriptor().hashCode()) * 29 + this.unknownFields.hashCode();

                this.memoizedHashCode = hash;
                return hash;
            }

        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MiChatGrpcBaseInfo.internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MiChatGrpcBaseInfo.GrpcEmpty.class,
                    MiChatGrpcBaseInfo.GrpcEmpty.Builder.class);
        }

        /**
         * The first call caches 1 and returns true.
         */
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized == 1)
                return true;
            if (initialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;

        }

        public MiChatGrpcBaseInfo.GrpcEmpty.Builder newBuilderForType() {
            return newBuilder();
        }

        protected MiChatGrpcBaseInfo.GrpcEmpty.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MiChatGrpcBaseInfo.GrpcEmpty.Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MiChatGrpcBaseInfo.GrpcEmpty();
        }

        /**
         * The default instance gets an empty builder directly; any other instance has its unknown
         * fields copied in.
         */
        public MiChatGrpcBaseInfo.GrpcEmpty.Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new MiChatGrpcBaseInfo.GrpcEmpty.Builder() :
                (new MiChatGrpcBaseInfo.GrpcEmpty.Builder()).mergeFrom(this);

        }

        /**
         * An instance with no unknown fields writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }
    }

    /**
     * Empty view, present so that GrpcEmpty and its Builder share an OrBuilder type like the other
     * messages.
     */
    public interface GrpcEmptyOrBuilder extends MessageOrBuilder {
    }

    /**
     * Server kind numbers 0 to 17 as a proto3 enum. UNRECOGNIZED stands for a wire number that no
     * constant matches.
     */
    public enum EnumGrpcServerType implements ProtocolMessageEnum {
        EM_GRPC_SERVER_TYPE_NONE(0),
        EM_GRPC_SERVER_TYPE_CHAT(1),
        EM_GRPC_SERVER_TYPE_FRIEND(2),
        EM_GRPC_SERVER_TYPE_GROUP(3),
        EM_GRPC_SERVER_TYPE_IDEN(4),
        EM_GRPC_SERVER_TYPE_REG(5),
        EM_GRPC_SERVER_TYPE_USER(6),
        EM_GRPC_SERVER_TYPE_WARN(7),
        EM_GRPC_SERVER_TYPE_MEET(8),
        EM_GRPC_SERVER_TYPE_GM(9),
        EM_GRPC_SERVER_TYPE_MGR(10),
        EM_GRPC_SERVER_TYPE_GATE(11),
        EM_GRPC_SERVER_TYPE_REBORT(12),
        EM_GRPC_SERVER_TYPE_IDEN_CODE(13),
        EM_GRPC_SERVER_TYPE_PAY(14),
        EM_GRPC_SERVER_TYPE_GOOGLE_PAY(15),
        EM_GRPC_SERVER_TYPE_APPLE_PAY(16),
        EM_GRPC_SERVER_TYPE_CHATGPT(17),
        // Must stay last: ordinals index the descriptor's value list.
        UNRECOGNIZED(-1);



        /**
         * The *_VALUE constants repeat each constant's wire number as a compile-time int for use
         * in switch statements and comparisons.
         */
        public static final int EM_GRPC_SERVER_TYPE_APPLE_PAY_VALUE = 16;

        public static final int EM_GRPC_SERVER_TYPE_CHATGPT_VALUE = 17;

        public static final int EM_GRPC_SERVER_TYPE_CHAT_VALUE = 1;

        public static final int EM_GRPC_SERVER_TYPE_FRIEND_VALUE = 2;

        public static final int EM_GRPC_SERVER_TYPE_GATE_VALUE = 11;

        public static final int EM_GRPC_SERVER_TYPE_GM_VALUE = 9;

        public static final int EM_GRPC_SERVER_TYPE_GOOGLE_PAY_VALUE = 15;

        public static final int EM_GRPC_SERVER_TYPE_GROUP_VALUE = 3;

        public static final int EM_GRPC_SERVER_TYPE_IDEN_CODE_VALUE = 13;

        public static final int EM_GRPC_SERVER_TYPE_IDEN_VALUE = 4;

        public static final int EM_GRPC_SERVER_TYPE_MEET_VALUE = 8;

        public static final int EM_GRPC_SERVER_TYPE_MGR_VALUE = 10;

        public static final int EM_GRPC_SERVER_TYPE_NONE_VALUE = 0;

        public static final int EM_GRPC_SERVER_TYPE_PAY_VALUE = 14;

        public static final int EM_GRPC_SERVER_TYPE_REBORT_VALUE = 12;

        public static final int EM_GRPC_SERVER_TYPE_REG_VALUE = 5;

        public static final int EM_GRPC_SERVER_TYPE_USER_VALUE = 6;

        public static final int EM_GRPC_SERVER_TYPE_WARN_VALUE = 7;

        /**
         * values() returns a new array on each call, so one copy is kept for
         * valueOf(EnumValueDescriptor).
         */
        private static final EnumGrpcServerType[] VALUES = values();

        /**
         * Holds the wire number, or -1 for UNRECOGNIZED, which getNumber refuses to return.
         */
        private final int value;

        /**
         * UNRECOGNIZED has no wire number, so asking for one throws IllegalArgumentException
         * instead of returning -1.
         */
        public final int getNumber() {

            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }

            return this.value;
        }

        /**
         * Behaves exactly like forNumber, including null for numbers that no constant matches.
         */
        @Deprecated
        public static EnumGrpcServerType valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Maps a wire number to its constant. 0 breaks out of the switch to reach
         * EM_GRPC_SERVER_TYPE_NONE, and any number not listed, such as 18 or -1, gives null rather
         * than UNRECOGNIZED.
         */
        public static EnumGrpcServerType forNumber(int number) {
            switch (number) {
                default:
                    return null;
                case 17:
                    return EM_GRPC_SERVER_TYPE_CHATGPT;
                case 16:
                    return EM_GRPC_SERVER_TYPE_APPLE_PAY;
                case 15:
                    return EM_GRPC_SERVER_TYPE_GOOGLE_PAY;
                case 14:
                    return EM_GRPC_SERVER_TYPE_PAY;
                case 13:
                    return EM_GRPC_SERVER_TYPE_IDEN_CODE;
                case 12:
                    return EM_GRPC_SERVER_TYPE_REBORT;
                case 11:
                    return EM_GRPC_SERVER_TYPE_GATE;
                case 10:
                    return EM_GRPC_SERVER_TYPE_MGR;
                case 9:
                    return EM_GRPC_SERVER_TYPE_GM;
                case 8:
                    return EM_GRPC_SERVER_TYPE_MEET;
                case 7:
                    return EM_GRPC_SERVER_TYPE_WARN;
                case 6:
                    return EM_GRPC_SERVER_TYPE_USER;
                case 5:
                    return EM_GRPC_SERVER_TYPE_REG;
                case 4:
                    return EM_GRPC_SERVER_TYPE_IDEN;
                case 3:
                    return EM_GRPC_SERVER_TYPE_GROUP;
                case 2:
                    return EM_GRPC_SERVER_TYPE_FRIEND;
                case 1:
                    return EM_GRPC_SERVER_TYPE_CHAT;
                case 0:
                    break;
            }

            return EM_GRPC_SERVER_TYPE_NONE;

        }

        /**
         * Lets the protobuf runtime look up constants by number through forNumber, with the same
         * null for unknown numbers.
         */
        public static Internal.EnumLiteMap<EnumGrpcServerType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single shared map object whose lookups delegate to forNumber.
         */
        private static final Internal.EnumLiteMap<EnumGrpcServerType> internalValueMap = new Internal.EnumLiteMap<EnumGrpcServerType>() {
            public MiChatGrpcBaseInfo.EnumGrpcServerType
            findValueByNumber(int number) {
                return MiChatGrpcBaseInfo.EnumGrpcServerType.forNumber(number);
            }
        };


        /**
         * Uses ordinal() as the index into the descriptor's value list, so the constants must keep
         * the descriptor's order.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Returns the first enum type declared in this file's descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return MiChatGrpcBaseInfo.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects descriptors of another enum type. Index -1 maps to UNRECOGNIZED, and any other
         * index selects the constant at that position in VALUES.
         */
        public static EnumGrpcServerType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return (desc.getIndex() == -1) ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }

            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }


        EnumGrpcServerType(final int value) {
            this.value = value;
        }
    }

    /**
     * Message descriptors and field accessor tables, one pair per message. They are final yet
     * assigned in the static block below, which runs when the outer class initializes and before
     * any nested class can read them.
     */
    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_fieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcPing_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcPing_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcPong_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcPong_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_descriptor;

    /**
     * Built at class initialization from the serialized descriptor in the string; the empty array
     * means the file depends on no other descriptor files. It is declared before the static block,
     * and Java runs static initializers in textual order, so getDescriptor() already returns it
     * there.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\032MiChat.Grpc.BaseInfo.proto\022\024MiChat.Grpc.BaseInfo\"_\n\017GrpcBaseReqInfo\022\022\n\nstart_time\030\001 \001(\004\022\020\n\bend_time\030\002 \001(\004\022\022\n\npage_index\030\003 \001(\r\022\022\n\npage_count\030\004 \001(\r\"d\n\017GrpcBaseResInfo\022\020\n\bres_code\030\001 \001(\005\022\022\n\nerror_info\030\002 \001(\t\022\023\n\013total_count\030\003 \001(\r\022\026\n\016cur_page_index\030\004 \001(\r\"_\n\023GrpcBaseUserReqInfo\022\017\n\007user_id\030\001 \001(\r\0227\n\breq_info\030\002 \001(\0132%.MiChat.Grpc.BaseInfo.GrpcBaseReqInfo\"A\n\bGrpcPing\022\017\n\007auth_id\030\001 \001(\t\022\020\n\breq_time\030\002 \001(\004\022\022\n\ncheck_code\030\003 \001(\t\"C\n\bGrpcPong\022\022\n\nstart_time\030\001 \001(\004\022\020\n\bcur_time\030\002 \001(\004\022\021\n\treq_count\030\003 \001(\004\"\013\n\tGrpcEmpty*\u00c3\004\n\022EnumGrpcServerType\022\034\n\030EM_GRPC_SERVER_TYPE_NONE\020\000\022\034\n\030EM_GRPC_SERVER_TYPE_CHAT\020\001\022\036\n\032EM_GRPC_SERVER_TYPE_FRIEND\020\002\022\035\n\031EM_GRPC_SERVER_TYPE_GROUP\020\003\022\034\n\030EM_GRPC_SERVER_TYPE_IDEN\020\004\022\033\n\027EM_GRPC_SERVER_TYPE_REG\020\005\022\034\n\030EM_GRPC_SERVER_TYPE_USER\020\006\022\034\n\030EM_GRPC_SERVER_TYPE_WARN\020\007\022\034\n\030EM_GRPC_SERVER_TYPE_MEET\020\b\022\032\n\026EM_GRPC_SERVER_TYPE_GM\020\t\022\033\n\027EM_GRPC_SERVER_TYPE_MGR\020\n\022\034\n\030EM_GRPC_SERVER_TYPE_GATE\020\013\022\036\n\032EM_GRPC_SERVER_TYPE_REBORT\020\f\022!\n\035EM_GRPC_SERVER_TYPE_IDEN_CODE\020\r\022\033\n\027EM_GRPC_SERVER_TYPE_PAY\020\016\022\"\n\036EM_GRPC_SERVER_TYPE_GOOGLE_PAY\020\017\022!\n\035EM_GRPC_SERVER_TYPE_APPLE_PAY\020\020\022\037\n\033EM_GRPC_SERVER_TYPE_CHATGPT\020\021B.\n\034com.melmetix.MiChat.protobufZ\016abc.example/pbb\006proto3"}, new Descriptors.FileDescriptor[0]);

    private MiChatGrpcBaseInfo() {
    }

    /**
     * Does nothing, since this file's types declare no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, so both registry kinds are handled the same way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor that the enum and every message descriptor are taken from.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Walks the file's message types by position, 0 to 5. Each index must match the order in
        // which the descriptor lists the messages, or a class would get another message's
        // descriptor.
        Object messageDescriptor;
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names are the field names in camel case, listed in field order. The table derives
        // accessor method names from them, so "StartTime" becomes getStartTime and setStartTime.
        internal_static_MiChat_Grpc_BaseInfo_GrpcBaseReqInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[]{"StartTime", "EndTime", "PageIndex", "PageCount"});
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_MiChat_Grpc_BaseInfo_GrpcBaseResInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[]{"ResCode", "ErrorInfo", "TotalCount", "CurPageIndex"
        });
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_MiChat_Grpc_BaseInfo_GrpcBaseUserReqInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[]{"UserId", "ReqInfo"
        });
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcPing_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_MiChat_Grpc_BaseInfo_GrpcPing_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[]{"AuthId", "ReqTime", "CheckCode"
        });
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcPong_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_MiChat_Grpc_BaseInfo_GrpcPong_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[]{"StartTime", "CurTime", "ReqCount"
        });
        messageDescriptor = internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        // GrpcEmpty has no fields, hence the empty name list.
        internal_static_MiChat_Grpc_BaseInfo_GrpcEmpty_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable((Descriptors.Descriptor) messageDescriptor, new String[0]);
    }
}
