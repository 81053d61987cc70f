/*
 * Declares the body of one chat message. It exposes shared fields such as type, duration, text,
 * size, resource URLs and encryption key. It also has one typed accessor per message kind (image,
 * video, audio, file, card, call, map and others), so callers can reach kind-specific data through
 * a single handle. The URL setters and setGif let a holder change stored resource locations and
 * display mode after the body is built.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgCall;
import com.melmetix.MiChat.vo.chat.child.MsgCard;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;
import com.melmetix.MiChat.vo.chat.child.MsgOper;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.melmetix.MiChat.vo.chat.child.MsgWarn;

public interface IBodyItem {
    int getChatMsgType();  //消息体类型
    long getDuration();   //播放时长
    String getMainResURL();  //文件地址
    String getSubResURL();   //缩略图名
    String getText();    //普通文本内容
    long getFileSize();    //文件大小
    /**
     * Returns a boxed Boolean, so an implementation may return null, and unboxing it directly
     * would then throw.
     */
    Boolean isResource();  //是否拥有多媒体数据
    boolean isGif(); // 是否是Gif图片
    void setGif(boolean isGif); //设置是否图片显示为Gif
    void setMainResURL(String url);  //设置文件地址
    void setSubResURL(String url);   //设置缩略图地址
    void setExtType(int ext_type);
    String getTextExt();   //取扩展信息

    //取其它类型消息体内容
    MsgImage getMsgImage();
    /**
     * Each accessor returns its own message class. getMsgReplace returns a MsgReplyItem.
     */
    MsgVideo getMsgVideo();
    MsgAudio getMsgAudio();
    MsgFile getMsgFile();
    MsgTranspond getMsgTranspond();
    MsgReplyItem getMsgReplace();
    MsgEmotion getMsgEmotion();
    MsgTip getMsgTip();
    MsgCard getMsgCard();
    MsgCall getMsgCall();
    MsgOper getMsgOper();
    MsgWarn getMsgWarn();
    MsgMap getMsgMap();
    MsgText getMsgText();
    MsgMeet getMsgMeet();
    void setEncryptKey(String key); //设置加密密钥
    String getEncryptKey(); //取加密密钥

}
