/*
 * Holds one contact phone entry and moves it between copies of itself and the
 * MiChatUserInfo.ContactsPhoneNumber protobuf message. FromObject and FromPB fill this instance in
 * place, and getPB builds a fresh message. All four strings start as "", so getPB can pass them
 * straight to the protobuf setters.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOContactPhoneNumber extends VOBase {
    public String phoneLabel = "";
    public String phoneNumber = "";
    public String phoneId = "";
    public String phoneCountry = "";

    public VOContactPhoneNumber() {

    }

    /**
     * Copies the four strings field by field. A null source, or this same instance, leaves the
     * object unchanged.
     */
    public void Clone(VOContactPhoneNumber other) {
        if (other == null)
            return;
        if (other == this)
            return;

        phoneLabel = other.phoneLabel;
        phoneNumber = other.phoneNumber;
        phoneId = other.phoneId;
        phoneCountry = other.phoneCountry;
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof  VOContactPhoneNumber){
            Clone((VOContactPhoneNumber)obj);
        }
    }



    public void FromPB(MiChatUserInfo.ContactsPhoneNumber pb){
        if(pb==null)
            return;
        phoneLabel = pb.getPhoneLabel();
        phoneNumber = pb.getPhoneNumber();
        phoneId = pb.getPhoneId();
        phoneCountry = pb.getPhoneCountry();
    }

    /**
     * The model must not be null, and none of its strings may be null, because the protobuf
     * builder setters reject null.
     */
    public static MiChatUserInfo.ContactsPhoneNumber getPB(VOContactPhoneNumber other){

        MiChatUserInfo.ContactsPhoneNumber.Builder builder =MiChatUserInfo.ContactsPhoneNumber.newBuilder();

        builder.setPhoneLabel(other.phoneLabel);
        builder.setPhoneNumber( other.phoneNumber);
        builder.setPhoneId( other.phoneId);
        builder.setPhoneCountry( other.phoneCountry);

        return builder.build();
    }

}
