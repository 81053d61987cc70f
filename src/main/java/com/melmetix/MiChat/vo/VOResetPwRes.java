/*
 * Carries the account and recovery key returned by a password reset, loaded from the
 * GrpcResetPwRes protobuf message or copied through FromObject.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatGrpcRegInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOResetPwRes extends VOBase {
    public String user_acc;
    public String recover_key;
    public boolean isCurrent;

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOResetPwRes) {
            Clone((VOResetPwRes)obj);
        }
    }

    /**
     * Private, so FromObject is its only caller; passing this same object just copies each field
     * onto itself. Neither this method nor FromPB writes isCurrent.
     */
    private void Clone(VOResetPwRes resetPwRes) {
        if (resetPwRes == null) {
            return;
        }

        this.user_acc = resetPwRes.user_acc;
        this.recover_key = resetPwRes.recover_key;
    }

    public void FromPB(MiChatGrpcRegInfo.GrpcResetPwRes grpcResetPwRes) {
        if (grpcResetPwRes == null) {
            return;
        }

        this.user_acc = grpcResetPwRes.getUserAcc();
        this.recover_key = grpcResetPwRes.getRecoverKey();
    }
}
