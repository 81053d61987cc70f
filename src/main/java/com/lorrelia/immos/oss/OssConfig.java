/*
 * Public, non-final static settings for OSS: endpoint, STS address, bucket, file domain, thumbnail
 * widths and URL fragments. OssManager reads them when it builds its client and when it builds
 * copy URLs.
 */
package com.lorrelia.immos.oss;

public class OssConfig {
    //对应oss的endpoint
    public static String END_POINT = "https://oss-accelerate.aliyuncs.com";

    // 文件/消息中url处理流程
    public static String OSS_PROCESS = "?x-oss-process=";
    /**
     * Joined after OSS_PROCESS to form ThumbFileSplit, "?x-oss-process=image/resize,w_"; appending
     * THUMB_HEADER_WIDTH yields "…w_200".
     */
    public static String OSS_PROCESS_IMG_RESIZE = "image/resize,w_";
    // STS服务器
    public static String STS_SERVER = "https://sts-server.example/";
    // 文件/消息中单个url,用于真实地址的拼接
    public static String fileDomain = "https://chat-assets.oss-accelerate.aliyuncs.com";
    // 用于存储、消息url
    public static String mBucketName = "chat-assets";

    // 头像缩略图宽度
    public static int THUMB_HEADER_WIDTH = 200;
    public static int THUMB_IMAGE_WIDTH = 400;
    // 文件其他版本拼接
    public static String URL_VER_SPLIT = "?v=";
    // 缩略图
    public static String ThumbFileSplit = OSS_PROCESS + OSS_PROCESS_IMG_RESIZE;
}
