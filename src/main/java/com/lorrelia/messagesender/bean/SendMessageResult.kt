/*
 * Pairs a chat message with a flag telling whether its serialized form plus the packet header
 * reaches the 8192-byte limit, which the companion checks compute.
 */
package com.lorrelia.messagesender.bean

import com.melmetix.MiChat.network.socket.netpack.CMD_Head
import com.melmetix.MiChat.vo.chat.VOChatInfo
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo

data class SendMessageResult(
    val voChatInfo: VOChatInfo,

    // voChatInfo 转换 pd 成字节数组的长度是否超过 8K
    @JvmField val isOverMax: Boolean = false,
){

    companion object {
        @JvmStatic
        fun isOverMax(sendVO: VOChatInfo): Boolean {
            val bs = VOChatMsgInfo.getPB(sendVO.baseInfo).toByteArray()
            return isOverMax(bs)
        }

        @JvmStatic
        fun isOverMax(byteArray: ByteArray): Boolean {
            // Uses >=, so a total of exactly 8192 bytes already counts as over.
            return byteArray.size + CMD_Head.sizeOf() >= MAX_LENGTH
        }

        const val MAX_LENGTH = 8192
    }
}
