/*
 * Dispatches decoded server packets in two steps. onNotify picks a group method by main command
 * ID, and that group method picks by sub-command ID which base-class path gets the packet:
 * onCallBackForSeq, which also receives the request's sequence number, or onNotifyRecvData. Any ID
 * missing at either step returns false. Chat messages with sub-commands 3003 and 3102 are also
 * acknowledged to the server before they are passed on. This needs a ByteBuffer payload whose read
 * position is left as it was found. The class declares no fields of its own.
 */
package com.melmetix.MiChat.network.socket.handlers;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.network.socket.handlers.base.BaseNetNetHandler;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.sj.base_core.util.L;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class HandleLoginMessage extends BaseNetNetHandler {

    // region 初始化

    public HandleLoginMessage() {
        TAG = "【HandleHQMessage】";
    }

    // endregion

    // region 外部接口

    @Override
    public Boolean onNotify(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Fourteen main IDs each map to one group method. For example, main 5000 with sub 5006
        // goes to HandleGroup and then onNotifyRecvData. Main IDs outside this list, such as 1,
        // fall through to the false below.
        switch (mainCmdId) {
            case 2000:
                return HandleLoginAck(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 3000:
                return HandleChat(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 4000:
                return HandleUser(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 4500:
                return HandleRebort(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 5000:
                return HandleGroup(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 5500:
                return HandleMeet(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 6000:
                return HandleMedia(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 7000:
                return HandleQuery(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 7500:
                return HandleQueryChat(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 8000:
                return HandleQueryUser(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 8500:
                return HandleQueryGroup(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 9500:
                return HandleQRCode(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 11000:
                return HandleFriend(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 12000:
                return HandleQueryUserFriend(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // endregion

    // region 处理方法

    public Boolean HandleLoginAck(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Login sub-commands are split into two lists. For example, 2003 reaches onCallBackForSeq
        // and 2006 reaches onNotifyRecvData. Sub 2001, which the gateway handler does route, is in
        // neither list here and returns false.
        switch (subCmdId) {
            case 2003:
            case 2005:
            case 2010:
            case 2012:
            case 2016:
            case 2020:
            case 2031:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 2006:
            case 2008:
            case 2013:
            case 2014:
            case 2017:
            case 2018:
            case 2021:
            case 2024:
            case 2029:
            case 2037:
            case 2038:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }
        return false;
    }

    public Boolean HandleUser(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Java rejects a duplicate case label, so each user sub-command can sit in only one of the
        // two lists. Moving an ID from one list to the other changes which base-class path
        // receives the packet, not whether it is handled.
        switch (subCmdId) {
            case 4002:
            case 4005:
            case 4008:
            case 4011:
            case 4014:
            case 4017:
            case 4025:
            case 4028:
            case 4031:
            case 4037:
            case 4049:
            case 4052:
            case 4066:
            case 4069:
            case 4074:
            case 4075:
            case 4078:
            case 4108:
            case 4111:
            case 4114:
            case 4139:
            case 4162:
            case 4173:
            case 4174:
            case 4177:
            case 4180:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 4010:
            case 4013:
            case 4016:
            case 4019:
            case 4021:
            case 4024:
            case 4027:
            case 4030:
            case 4033:
            case 4036:
            case 4039:
            case 4042:
            case 4045:
            case 4048:
            case 4051:
            case 4054:
            case 4057:
            case 4060:
            case 4063:
            case 4065:
            case 4068:
            case 4071:
            case 4073:
            case 4077:
            case 4093:
            case 4097:
            case 4099:
            case 4102:
            case 4107:
            case 4110:
            case 4113:
            case 4116:
            case 4118:
            case 4120:
            case 4123:
            case 4126:
            case 4129:
            case 4132:
            case 4134:
            case 4136:
            case 4138:
            case 4141:
            case 4143:
            case 4146:
            case 4152:
            case 4155:
            case 4158:
            case 4161:
            case 4164:
            case 4166:
            case 4168:
            case 4170:
            case 4176:
            case 4179:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    public Boolean HandleQuery(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {

        // Main 7000 is routed to this method, but no sub-command is matched here. Every 7000
        // packet therefore yields false.
        return false;
    }

    public Boolean HandleQueryChat(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Only 7501 and 7503 are accepted, both on the sequence-callback path. 7502 returns false.
        switch (subCmdId) {
            case 7501:
            case 7503:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    public Boolean HandleQueryUser(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {

        // The accepted IDs are the odd numbers from 8003 to 8037, all on the sequence-callback
        // path. Even IDs such as 8004, and 8001, return false.
        switch (subCmdId) {
            case 8003:
            case 8005:
            case 8007:
            case 8009:
            case 8011:
            case 8013:
            case 8015:
            case 8017:
            case 8019:
            case 8021:
            case 8023:
            case 8025:
            case 8027:
            case 8029:
            case 8031:
            case 8033:
            case 8035:
            case 8037:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    public Boolean HandleQueryGroup(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Only the odd IDs 8501 to 8507 are accepted, all through onCallBackForSeq.
        switch (subCmdId) {
            case 8501:
            case 8503:
            case 8505:
            case 8507:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    public Boolean HandleQueryUserFriend(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Only 12001 and 12005 are matched. 12003 falls through to false.
        switch (subCmdId) {
            case 12001:
            case 12005:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    public Boolean HandleFriend(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Friend sub-commands in the first list reach onCallBackForSeq with their sequence number.
        // The second list, for example 11003 or 11020, goes to onNotifyRecvData. Unlisted IDs such
        // as 11001 return false.
        switch (subCmdId) {
            case 11002:
            case 11005:
            case 11008:
            case 11016:
            case 11022:
            case 11025:
            case 11028:
            case 11031:
            case 11034:
            case 11037:
            case 11039:
            case 11041:
            case 11043:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);

            case 11003:
            case 11006:
            case 11009:
            case 11020:
            case 11023:
            case 11026:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // region CMD_MIC_CHAT

    public Boolean HandleChat(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // For the first eight IDs, processChatSpecial runs before onNotifyRecvData. Any
        // acknowledgement is therefore sent before the message is passed on. 3006, 3201, 3301 and
        // 3413 sit in separate arms, but each makes the same onCallBackForSeq call.
        switch (subCmdId) {
            case 3002:
            case 3003:
            case 3016:
            case 3101:
            case 3102:
            case 3410:
            case 3414:
            case 3417:
                // This returns nothing and only acts on 3003 and 3102. For the other six IDs it
                // does nothing and control continues to onNotifyRecvData. If the payload is not a
                // ByteBuffer, confirmRevChat throws and onNotifyRecvData is never reached.
                processChatSpecial(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 3006:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 3201:
            case 3301:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 3413:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // endregion

    // region 特殊消息处理

    public void processChatSpecial(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {

        // The test uses subCmdId alone, and every other value returns with nothing sent. For
        // example, 3002 sends no acknowledgement.
        if (subCmdId == 3003 || subCmdId == 3102) {
            // 确认收到聊天消息
            confirmRevChat(clientData, clientSocket);
            return;
        }
    }

    /**
     * Parses a ChatMsgSendNotify from the buffer and copies four fields of its msgInfo into a
     * ChatRecvMsgAck: chat type value, message ID, session ID and message time. It then sends that
     * ack to the server. The buffer's position is put back so the same bytes can be read again
     * afterward.
     */
    protected void confirmRevChat(Object clientData, IClientSocket clientSocket) {
        if (!(clientData instanceof ByteBuffer)) {
            // A payload of the wrong type throws java.lang.Error rather than an Exception, so
            // catch blocks written for Exception do not stop it.
            throw new Error("聊天消息數據類型不正確，請檢查");
        }
        ByteBuffer msg = (ByteBuffer) clientData;
        // The position is saved before parsing and restored after it, whether or not parsing
        // succeeded. onNotifyRecvData, which HandleChat calls next with this same buffer, then
        // starts where this method began, whatever the parse did to the position.
        int pos = msg.position();
        MiChatMsg.ChatMsgSendNotify notify = null;
        try {
            notify = MiChatMsg.ChatMsgSendNotify.parseFrom(msg);

        } catch (InvalidProtocolBufferException e) {
            // On a parse failure the exception is printed and notify stays null. The position is
            // still restored, no ack is sent, and the message still goes on to onNotifyRecvData.
            L.e("解析PB出錯");
            e.printStackTrace();
        }
        ((Buffer) msg).position(pos);
        if (notify == null) {
            return;
        }
        MiChatMsg.ChatRecvMsgAck.Builder builder = MiChatMsg.ChatRecvMsgAck.newBuilder();
        // All four fields come from the parsed msgInfo, so the ack refers to the exact message the
        // server delivered.
        builder.setChatType(notify.getMsgInfo().getChatTypeValue());
        builder.setMsgId(notify.getMsgInfo().getMsgId());
        builder.setSessionId(notify.getMsgInfo().getSessionId());
        builder.setMsgTime(notify.getMsgInfo().getMsgTime());
        // The acknowledgement goes out as main 3000, sub-command 3004. HandleChat does not itself
        // route 3004.
        clientSocket.SendData((short) 3000, (short) 3004,
                builder.build().toByteArray(), true, true, 0);
    }

    // endregion

    // region 群组

    public Boolean HandleGroup(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Group replies in the first list reach onCallBackForSeq, and the second list, for example
        // 5006 or 5074, reaches onNotifyRecvData. IDs in neither list, such as 5002, return false.
        switch (subCmdId) {
            case 5001:
            case 5003:
            case 5005:
            case 5008:
            case 5010:
            case 5018:
            case 5022:
            case 5025:
            case 5028:
            case 5031:
            case 5041:
            case 5044:
            case 5047:
            case 5050:
            case 5053:
            case 5057:
            case 5060:
            case 5063:
            case 5067:
            case 5069:
            case 5072:
            case 5078:
            case 5080:
            case 5082:
            case 5084:
            case 5086:
            case 5088:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 5006:
            case 5011:
            case 5012:
            case 5029:
            case 5032:
            case 5034:
            case 5035:
            case 5039:
            case 5055:
            case 5074:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }


        return false;
    }

    // endregion

    // region 媒体

    public Boolean HandleMedia(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Media sub-commands split the same way: for example 6001 goes to the sequence callback,
        // 6015 goes to onNotifyRecvData, and 6002 returns false.
        switch (subCmdId) {
            case 6001:
            case 6004:
            case 6007:
            case 6010:
            case 6012:
            case 6014:
            case 6018:
            case 6020:
            case 6023:
            case 6030:
            case 6035:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 6015:
            case 6016:
            case 6021:
            case 6031:
            case 6036:
            case 6037:
            case 6038:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // endregion

    // region 会议

    public Boolean HandleMeet(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Meeting sub-commands in the first list, mostly odd IDs from 5501, reach
        // onCallBackForSeq. Those in the second list, such as 5549 or 5600 to 5605, reach
        // onNotifyRecvData. An ID appearing in neither list, such as 5502, returns false.
        switch (subCmdId) {
            case 5501:
            case 5503:
            case 5505:
            case 5507:
            case 5509:
            case 5511:
            case 5513:
            case 5515:
            case 5517:
            case 5519:
            case 5521:
            case 5523:
            case 5529:
            case 5531:
            case 5533:
            case 5535:
            case 5537:
            case 5539:
            case 5541:
            case 5543:
            case 5545:
            case 5547:
            case 5555:
            case 5560:
            case 5562:
            case 5569:
            case 5574:
            case 5577:
            case 5580:
            case 5583:
            case 5586:
            case 5589:
            case 5591:
            case 5593:
            case 5595:
            case 5598:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 5549:
            case 5550:
            case 5552:
            case 5553:
            case 5557:
            case 5558:
            case 5564:
            case 5565:
            case 5567:
            case 5570:
            case 5571:
            case 5584:
            case 5596:
            case 5599:
            case 5600:
            case 5601:
            case 5602:
            case 5603:
            case 5604:
            case 5605:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }


        return false;
    }

    // endregion

    // region Rebort

    public Boolean HandleRebort(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // 4515, 4516 and 4517 go to onNotifyRecvData. The other listed IDs go to the sequence
        // callback, and anything else, such as 4502, returns false.
        switch (subCmdId) {
            case 4501:
            case 4503:
            case 4505:
            case 4507:
            case 4509:
            case 4511:
            case 4513:
            case 4519:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
            case 4515:
            case 4516:
            case 4517:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // endregion

    // region 二维码验证

    public Boolean HandleQRCode(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Both 9501 and 9503 reach onCallBackForSeq. The gateway handler accepts only 9501.
        switch (subCmdId) {
            case 9501:
            case 9503:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    // endregion

    // endregion

}
