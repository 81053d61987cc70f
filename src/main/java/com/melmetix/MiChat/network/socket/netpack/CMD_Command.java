package com.melmetix.MiChat.network.socket.netpack;

import java.nio.ByteBuffer;

/**
 * The type Cmd command.
 */

public class CMD_Command {

    /**
     * The Main cmd id.
     */
    public short mainCmdID = 0;

    /**
     * The Sub cmd id.
     */
    public short subCmdID = 0;

    /**
     * The Error code.
     */
    public short errorCode = 0;

    /**
     * The Reserve.
     */
    public short reserve = 0;

    /**
     * The Seq no.
     */
    public int seqNo = 0;


    /**
     * The constant CMD_COMMAND_MAIN_CMD_ID_OFFSET.
     */
    public final static int CMD_COMMAND_MAIN_CMD_ID_OFFSET = 8;
    /**
     * The constant CMD_COMMAND_SUB_CMD_ID_OFFSET.
     */
    public final static int CMD_COMMAND_SUB_CMD_ID_OFFSET = 10;
    /**
     * The constant CMD_COMMAND_ERROR_CODE_OFFSET.
     */
    public final static int CMD_COMMAND_ERROR_CODE_OFFSET = 12;
    /**
     * The constant CMD_COMMAND_RESERVE_OFFSET.
     */
    public final static int CMD_COMMAND_RESERVE_OFFSET = 14;

    /**
     * The constant CMD_COMMAND_SEQ_NO_OFFSET.
     */
    public final static int CMD_COMMAND_SEQ_NO_OFFSET = 16;

    /**
     * The constant sizeof_CMD_Command.
     */
    public final static int sizeof_CMD_Command = 12;

    /**
     * Read data cmd command.
     *
     * @param _bs the bs
     * @return the cmd command
     */
    public static CMD_Command readData(ByteBuffer _bs){
        // Reads 12 bytes in wire order: main, sub, error code, reserve (2 bytes each), then the
        // 4-byte sequence number. At least 12 bytes must remain. The buffer's own byte order is
        // used.
        CMD_Command _Command = new CMD_Command();
        _Command.mainCmdID = _bs.getShort();
        _Command.subCmdID = _bs.getShort();
        _Command.errorCode = _bs.getShort();
        _Command.reserve = _bs.getShort();
        _Command.seqNo = _bs.getInt();
        return _Command;

    }

    /**
     * To byte array byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toByteArray() {
        // Writes the same field order as readData in little-endian. It must stay in step with it,
        // or a round trip swaps fields.
        ByteBuffer _bs = NetMemory.newLitteEndianByteArray(sizeOf());
        _bs.putShort(mainCmdID);
        _bs.putShort(subCmdID);
        _bs.putShort(errorCode);
        _bs.putShort(reserve);
        _bs.putInt(seqNo);
        return _bs.array();

    }
    @Override
    public String toString() {

        return String.format("CMD_Command:main[%d]sub[%d]errCode[%d]reserve[%d]seqNo[%d]",mainCmdID,subCmdID,errorCode,reserve,seqNo);    }

    /**
     * Size of int.
     *
     * @return the int
     */
    public static int sizeOf() {
        // 4 shorts × 2 + 1 int × 4 = 12. The *_OFFSET constants (8..16) count from the start of
        // CMD_Head, after the 8-byte CMD_Info. That is why main starts at 8 and seqNo ends at 20.
        return sizeof_CMD_Command;
    }
}
