/*
 * Defines two protobuf enums: one for what a verification-code request is keyed on (phone, email
 * or token) and one for the scenario the code serves. A static initializer builds the file
 * descriptor once, at class load, from embedded serialized data that depends on no other file.
 * Each enum's getDescriptor takes its own entry from that descriptor's enum list by position, 0
 * and 1, so those indexes must follow the order of the enums in the data. Wire numbers become
 * constants through forNumber, and descriptors become constants through valueOf, which relies on
 * ordinals lining up with descriptor indexes.
 */
package com.melmetix.MiChat.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class MiChatIdenCodeInfo {
    private MiChatIdenCodeInfo() {
    }

    /**
     * Casting to the lite type makes this call the other overload rather than itself, so both
     * overloads share one body.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * Has an empty body, so calling it with either registry type adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }


    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once by the static block below. The enums' getDescriptor methods index into it, so
     * it is built before any enum descriptor lookup can happen.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\031MiChat.IdenCodeInfo.proto\022\023MiChat.IdenC" +
                        "odeInfo*n\n\017EnumIdenKeyType\022\035\n\031EM_GET_IDEN" +
                        "_CODE_BY_PHONE\020\000\022\035\n\031EM_GET_IDEN_CODE_BY_" +
                        "EMAIL\020\001\022\035\n\031EM_GET_IDEN_CODE_BY_TOKEN\020\002*\313" +
                        "\001\n\020EnumIdenCodeType\022\017\n\013EM_ICT_NONE\020\000\022\020" +
                        "\n\014EM_ICT_LOGIN\020\001\022\016\n\nEM_ICT_REG\020\002\022\025\n\021EM" +
                        "_ICT_RECOVERPWD\020\003\022\024\n\020EM_ICT_PHONEBIND\020\004\022" +
                        "\024\n\020EM_ICT_EMAILBIND\020\005\022 \n\034EM_ICT_NEWDEVICE_" +
                        "LOGIN_ALLOW\020\006\022\037\n\033EM_ICT_CLOSE_APP_UNLOCK_P" +
                        "WD\020\007B2\n\034com.melmetix.MiChat.protobufZ\022co" +
                        "rp.example/protob\006proto3"
        };
        // Parses and links the serialized descriptor. The empty dependency array means it resolves
        // no imported files. If building fails, the exception escapes the static initializer and
        // the class cannot be loaded.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
    }

    /*
     请求验证码的依据类型
     */
    public enum EnumIdenKeyType implements com.google.protobuf.ProtocolMessageEnum {
        /*
          通过手机号请求验证码
         */
        EM_GET_IDEN_CODE_BY_PHONE(0),
        /*
          通过邮箱请求验证码
         */
        EM_GET_IDEN_CODE_BY_EMAIL(1),
        /*
          通过当前登录用户的Token请求验证码
         */
        EM_GET_IDEN_CODE_BY_TOKEN(2),
        /**
         * Sentinel that sits outside the declared numbers. getNumber throws for it rather than
         * returning its -1.
         */
        UNRECOGNIZED(-1),
        ;

        /*
          通过手机号请求验证码
         */
        public static final int EM_GET_IDEN_CODE_BY_PHONE_VALUE = 0;
        /*
          通过邮箱请求验证码
         */
        public static final int EM_GET_IDEN_CODE_BY_EMAIL_VALUE = 1;
        /*
          通过当前登录用户的Token请求验证码
         */
        public static final int EM_GET_IDEN_CODE_BY_TOKEN_VALUE = 2;

        /**
         * Returns the number given to the constructor; for example, EM_GET_IDEN_CODE_BY_EMAIL
         * gives 1. UNRECOGNIZED has no usable wire number, so it throws IllegalArgumentException
         * instead.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static EnumIdenKeyType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Reverse of getNumber. Any number other than 0, 1 or 2, including -1, yields null rather
         * than UNRECOGNIZED, so callers must check for null.
         */
        public static EnumIdenKeyType forNumber(int value) {
            switch (value) {
                case 0:
                    return EM_GET_IDEN_CODE_BY_PHONE;
                case 1:
                    return EM_GET_IDEN_CODE_BY_EMAIL;
                case 2:
                    return EM_GET_IDEN_CODE_BY_TOKEN;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<EnumIdenKeyType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Number-to-constant adapter handed to the protobuf runtime. It only delegates to
         * forNumber, so unknown numbers also come back as null here.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                EnumIdenKeyType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EnumIdenKeyType>() {
                    public EnumIdenKeyType findValueByNumber(int number) {
                        return EnumIdenKeyType.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the constant's declaration position as the index into the descriptor's value
            // list, so the constant order and the descriptor order must stay in step.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 binds this enum to the first enum type in the file descriptor. If the enums
            // were reordered in the data, the two types would get each other's descriptors.
            return MiChatIdenCodeInfo.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() is cached once so valueOf can index by descriptor position without allocating a
         * new array on every call.
         */
        private static final EnumIdenKeyType[] VALUES = values();

        /**
         * Rejects a descriptor of any other enum type and maps index -1 to UNRECOGNIZED. Otherwise
         * it uses the descriptor index as the ordinal; for example, index 2 gives
         * EM_GET_IDEN_CODE_BY_TOKEN.
         */
        public static EnumIdenKeyType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Compares by identity, so the descriptor must be the exact instance this class built,
            // not an equal copy.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private EnumIdenKeyType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:MiChat.IdenCodeInfo.EnumIdenKeyType)
    }

    /*
     验证码类型 对应不同场景
     */
    public enum EnumIdenCodeType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Number 0 is the value a field of this enum type holds when it is not set.
         */
        EM_ICT_NONE(0),
        /*
          登录时获取验证码
         */
        EM_ICT_LOGIN(1),
        /*
          注册时获取验证码
         */
        EM_ICT_REG(2),
        /*
          密码找回时获取验证码
         */
        EM_ICT_RECOVERPWD(3),
        /*
          绑定手机时获取验证码
         */
        EM_ICT_PHONEBIND(4),
        /*
          绑定邮箱时获取验证码
         */
        EM_ICT_EMAILBIND(5),
        /*
          新设备登录时获取验证码
         */
        EM_ICT_NEWDEVICE_LOGIN_ALLOW(6),
        /*
          关闭解锁密码时获取验证码
         */
        EM_ICT_CLOSE_APP_UNLOCK_PWD(7),
        UNRECOGNIZED(-1),
        ;

        public static final int EM_ICT_NONE_VALUE = 0;
        /*
          登录时获取验证码
         */
        public static final int EM_ICT_LOGIN_VALUE = 1;
        /*
          注册时获取验证码
         */
        public static final int EM_ICT_REG_VALUE = 2;
        /*
          密码找回时获取验证码
         */
        public static final int EM_ICT_RECOVERPWD_VALUE = 3;
        /*
          绑定手机时获取验证码
         */
        public static final int EM_ICT_PHONEBIND_VALUE = 4;
        /*
          绑定邮箱时获取验证码
         */
        public static final int EM_ICT_EMAILBIND_VALUE = 5;
        /*
          新设备登录时获取验证码
         */
        public static final int EM_ICT_NEWDEVICE_LOGIN_ALLOW_VALUE = 6;
        /*
          关闭解锁密码时获取验证码
         */
        public static final int EM_ICT_CLOSE_APP_UNLOCK_PWD_VALUE = 7;

        /**
         * Same rule as the key-type enum: EM_ICT_REG gives 2, and UNRECOGNIZED throws instead of
         * exposing -1.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static EnumIdenCodeType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers 0 through 7 map one-to-one onto the scenario constants. Anything else, including
         * -1, returns null.
         */
        public static EnumIdenCodeType forNumber(int value) {
            switch (value) {
                case 0:
                    return EM_ICT_NONE;
                case 1:
                    return EM_ICT_LOGIN;
                case 2:
                    return EM_ICT_REG;
                case 3:
                    return EM_ICT_RECOVERPWD;
                case 4:
                    return EM_ICT_PHONEBIND;
                case 5:
                    return EM_ICT_EMAILBIND;
                case 6:
                    return EM_ICT_NEWDEVICE_LOGIN_ALLOW;
                case 7:
                    return EM_ICT_CLOSE_APP_UNLOCK_PWD;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<EnumIdenCodeType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Delegates to forNumber, so the runtime sees null for numbers outside 0 through 7.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                EnumIdenCodeType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EnumIdenCodeType>() {
                    public EnumIdenCodeType findValueByNumber(int number) {
                        return EnumIdenCodeType.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1 binds this enum to the second enum type in the file descriptor, right after
            // the key-type enum at index 0.
            return MiChatIdenCodeInfo.getDescriptor().getEnumTypes().get(1);
        }

        private static final EnumIdenCodeType[] VALUES = values();

        /**
         * Same checks as the key-type enum's valueOf. For example, a descriptor value with index 6
         * gives EM_ICT_NEWDEVICE_LOGIN_ALLOW.
         */
        public static EnumIdenCodeType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private EnumIdenCodeType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:MiChat.IdenCodeInfo.EnumIdenCodeType)
    }

    // @@protoc_insertion_point(outer_class_scope)
}
