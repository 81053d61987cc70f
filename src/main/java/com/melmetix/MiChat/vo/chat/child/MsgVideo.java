/*
 * Holds a video message body: resource URL, thumbnail URL, size, duration, dimensions and an
 * encryption key. The BodyItem resource accessors map the main resource to url and the sub
 * resource to thumbUrl, and always report the body as a resource. fromJsonString parses JSON,
 * retries with a payload nested under a "MsgVideo" key, and then copies the result in through
 * FromObject and Clone.
 */
package com.melmetix.MiChat.vo.chat.child;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.FileUtils;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class MsgVideo extends BodyItem {

  public String url = "";//视频资源URL
  public int duration = 0;//视频时长
  public String thumbUrl = "";//视频封面URL
  public int width = 0;//视频宽度
  public int height = 0;//视频高度
  public long size = 0;//视频大小
  public String sourceDesc = "";//资源描述
  /**
   * Serialized through getEncryptSting and setEncryptSting, which fastjson picks up. The key
   * therefore survives JSON round trips, while the getEncryptKey view stays out of JSON.
   */
  private String encryptSting = "";
  /**
   * Path of a downloaded copy. When it names an existing file, getEncryptKey reports no key.
   */
  public String localSourcePath;

  public MsgVideo() {
  }

  @JSONField(serialize = false)
  @Override
  public int getChatMsgType() {
    return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_VIDEO.getNumber();
  }

  @JSONField(serialize = false)
  @Override
  public Boolean isResource() {
    return true;
  }

  @Override
  @JSONField(serialize = false)
  public String getMainResURL() {
    return url;
  }

  @JSONField(serialize = false)
  @Override
  public void setMainResURL(String mainResURL) {
    this.url = mainResURL;
  }

  @JSONField(serialize = false)
  @Override
  public String getSubResURL() {
    return thumbUrl;
  }

  @JSONField(serialize = false)
  @Override
  public String getEncryptKey() {
    //如果文件已经存下来了，那么就不需要加密了
    if (!TextUtils.isEmpty(localSourcePath) && FileUtils.isFileExists(localSourcePath)) {
      return "";
    }
    return encryptSting;
  }

  @JSONField(serialize = false)
  @Override
  public void setEncryptKey(String encryptKey) {
    this.encryptSting = encryptKey;
  }

  public String getEncryptSting() {
    return encryptSting;
  }

  public void setEncryptSting(String encryptSting) {
    this.encryptSting = encryptSting;
  }

  @JSONField(serialize = false)
  @Override
  public void setSubResURL(String subResURL) {
    this.thumbUrl = subResURL;
  }

  @JSONField(serialize = false)
  @Override
  public long getFileSize() {
    return size;
  }

  @JSONField(serialize = false)
  @Override
  public long getDuration() {
    return duration;
  }

  public void Clone(MsgVideo video) {
    if (video == null || video == this) {
      return;
    }
    this.url = video.url;
    this.duration = video.duration;
    this.thumbUrl = video.thumbUrl;
    this.width = video.width;
    this.height = video.height;
    this.size = video.size;
    this.sourceDesc = video.sourceDesc;
    this.localSourcePath = video.localSourcePath;
    // Copies the raw key rather than getEncryptKey, so the local-file check does not blank the key
    // in the copy.
    this.encryptSting = video.encryptSting;
  }

  @Override
  public void FromObject(Object object) {
    if (object instanceof MsgVideo) {
      Clone((MsgVideo) object);
    }
  }

  @Override
  public void fromJsonString(String jsonStr) {
    MsgVideo msgVideo = FastJsonUtils.jsonToObject(jsonStr, getClass());
    // An empty url is taken as a sign that the video was wrapped, e.g. {"MsgVideo":{...}}.
    if (msgVideo == null || msgVideo.url.length() <= 0) {
      try {
        //如果解析对象中没有元素，那么可能是json嵌套了
        JSONObject msgVideoJson = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
        Object msgVideoObj = msgVideoJson.get("MsgVideo");
        if (msgVideoObj != null) {
          msgVideo = FastJsonUtils.jsonToObject(JSON.toJSONString(msgVideoObj), getClass());
        }
      } catch (Exception se) {
        L.e("转换错误" + se.getLocalizedMessage());
      }
    }
    FromObject(msgVideo);
  }

  @JSONField(serialize = false)
  @Override
  public MsgVideo getMsgVideo() {
    return this;
  }

}
