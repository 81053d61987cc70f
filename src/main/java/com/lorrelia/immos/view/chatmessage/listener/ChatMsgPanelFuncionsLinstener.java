package com.lorrelia.immos.view.chatmessage.listener;

import android.text.Editable;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.melmetix.MiChat.vo.VOEmojiItem;

public interface ChatMsgPanelFuncionsLinstener {


    public  void  sendEmojiImg(VOEmojiItem emoji);

    public  void  selectPhoto();

    public  void  takeCameraPhoto();

    public  void  sendFile();

    public  void  sendLocation();

    public  void  sendVisitingCard();

    public  void  moreCollection();

    public  void  sendAudioCall();

    public   void sendVideoCall();

    public void sendMsg(Editable msg);

    /**
     * path is the recorded audio file, text is the text recognised from it (may be empty), and
     * length is its recorded duration.
     */
    public void sendVoice(String path,String text,int length);



    /**
     * The session that the panel's send actions target.
     */
    public ChatSessionBean getSession();

    /**
     * 发送P2P预览消息
     */
    void sendP2pPreviewMsg(String msg);

}
