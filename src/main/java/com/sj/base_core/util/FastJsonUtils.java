package com.sj.base_core.util;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;

import java.util.List;

/**
 * JSON 转换工具 (fastjson), plus the protobuf conversions used by the web API.
 */
public class FastJsonUtils {

    /**
     * 对象转json
     */
    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * json转对象; null when the text can't be parsed into clazz.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            L.e("jsonToObject[%s] fail: %s", clazz.getName(), e.getMessage());
            return null;
        }
    }

    /**
     * json数组转List; null when the text can't be parsed as an array of clazz.
     */
    public static <T> List<T> jsonToArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            L.e("jsonToArray[%s] fail: %s", clazz.getName(), e.getMessage());
            return null;
        }
    }

    /**
     * PB byte[] 合并进 builder. A parse failure is only logged; builder may then hold the fields read
     * before the bad data.
     */
    public static void byteArrayToPb(byte[] bytes, Message.Builder builder) {
        try {
            builder.mergeFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            L.e("byteArrayToPb[%s] fail: %s", builder.getDescriptorForType().getFullName(), e.getMessage());
        }
    }

    /**
     * PB转json, in protobuf's JSON mapping; "" when there is no message or it can't be printed.
     */
    public static String pbToString(MessageOrBuilder message) {
        if (message == null) return "";
        try {
            return JsonFormat.printer().print(message);
        } catch (InvalidProtocolBufferException e) {
            L.e("pbToString fail: %s", e.getMessage());
            return "";
        }
    }
}
