/*
 * Holds the result of a verification-code request, loaded from the GrpcIdenCodeInfo protobuf
 * message or copied from another instance.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatGrpcIdenCodeInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOSmsCodeResult extends VOBase {
    public int identify_type = 0;
    public int get_code_type = 0;
    public String key_ext = "";
    public String get_key = "";
    public String identify_code = "";

    /**
     * Copies the four request fields; identify_code keeps whatever value this object already
     * holds.
     */
    public void Clone(VOSmsCodeResult smsCodeResult) {
        if (smsCodeResult == null || smsCodeResult == this) {
            return;
        }

        this.identify_type = smsCodeResult.identify_type;
        this.get_code_type = smsCodeResult.get_code_type;
        this.key_ext = smsCodeResult.key_ext;
        this.get_key = smsCodeResult.get_key;

    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOSmsCodeResult) {
            Clone((VOSmsCodeResult)obj);
        }
    }

    public void FromPB(MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo grpcIdenCodeInfo) {
        if (grpcIdenCodeInfo == null) {
            return;
        }

        // identify_code is not filled from the message and keeps its current value, which is "" on
        // a new object.
        this.identify_type = grpcIdenCodeInfo.getIdentifyType();
        this.get_code_type = grpcIdenCodeInfo.getGetCodeType();
        this.key_ext = grpcIdenCodeInfo.getKeyExt();
        this.get_key = grpcIdenCodeInfo.getGetKey();
    }
}
