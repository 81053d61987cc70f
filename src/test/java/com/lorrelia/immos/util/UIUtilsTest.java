/*
 * Builds a tip message for chat type 20 with tip type 93, an operator id, manager anonymity turned
 * on and an AutoDelTime of 0. It then checks that UIUtils.getMsgTipText picks the anonymous "auto
 * delete disabled" string resource.
 */
package com.lorrelia.immos.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lorrelia.immos.R;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UIUtilsTest {

    @Test
    public void anAnonymousGroupTipOfAutoDeleteTurnedOffSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        VOChatMsgInfo msgInfo = new VOChatMsgInfo();
        msgInfo.chatType = 20;
        MsgTip tip = new MsgTip();
        tip.extType = 93;
        tip.OperatorId = 10002;
        tip.IsOpenMgrAnonymity = 1;
        // An AutoDelTime of 0 is the turned-off case this test is named for.
        tip.AutoDelTime = 0;

        // The second argument is passed as null; the tip is built from msgInfo and tip alone.
        assertEquals(context.getString(R.string.tip_set_msg_auto_del_disable_anonymity),
                UIUtils.getMsgTipText(msgInfo, null, tip, context));
    }
}
