/*
 * Keeps a client-side picture of a meeting: its base info, a member list matched by userId and a
 * notice list matched by msgId. Members enter through addMemInfo, which inserts or overwrites, and
 * change through updateMemInfo or the field-specific update methods. Lookups and list getters hand
 * back copies, so stored entries change only through these methods. Notices are deduplicated on
 * insert by a case-insensitive msgId match.
 */
package com.melmetix.MiChat.vo.meet;

import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOMeetAllInfo extends VOBase {
    public VOMeetInfo meetBase;
    public List<VOMeetMemInfo> memList;
    public ArrayList<VOMeetMsg> lstNotice;

    public VOMeetAllInfo() {
        meetBase = new VOMeetInfo();
        memList = new ArrayList<VOMeetMemInfo>();
        lstNotice = new ArrayList<VOMeetMsg>();
    }

    /**
     * Deep copy: the base info is copied in place, and both lists are cleared and then refilled
     * with new copies, so nothing is shared with src afterwards.
     */
    public void Clone(VOMeetAllInfo src) {
        if (src == null || src == this) {
            return;
        }

        this.meetBase.Clone(src.meetBase);

        this.memList.clear();
        for (int i = 0; i < src.memList.size(); ++i) {
            VOMeetMemInfo memInfo = new VOMeetMemInfo();
            memInfo.Clone(src.memList.get(i));
            this.memList.add(memInfo);
        }

        this.lstNotice.clear();
        for (int i = 0; i < src.lstNotice.size(); ++i) {
            VOMeetMsg msg = new VOMeetMsg();
            msg.Clone(src.lstNotice.get(i));
            this.lstNotice.add(msg);
        }
    }

    @Override
    public void FromObject(Object src) {
        if (src instanceof VOMeetAllInfo) {
            Clone((VOMeetAllInfo) src);
        }
    }

    public void addSelfMemInfo(VOMeetMemInfo memInfo) {
        addMemInfo(memInfo);
    }

    public void updateSelfMemInfo(VOMeetMemInfo memInfo) {

    }

    public void addMemInfo(VOMeetMemInfo memInfo) {
        // A userId of 0 is rejected here and in updateMemInfo, so these two methods never store a
        // member with that id.
        if (memInfo == null || memInfo.userId == 0) {
            return;
        }

        // Linear scan: the first entry with the same userId is overwritten in place and the method
        // returns. This keeps at most one entry per userId, as long as members arrive only through
        // this method.
        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == memInfo.userId) {
                memList.get(i).Clone(memInfo);

                return;
            }
        }

        VOMeetMemInfo temp = new VOMeetMemInfo();
        temp.Clone(memInfo);
        this.memList.add(temp);
    }

    /**
     * Unlike addMemInfo, an unknown userId is silently ignored rather than appended.
     */
    public void updateMemInfo(VOMeetMemInfo memInfo) {
        if (memInfo == null || memInfo.userId == 0) {
            return;
        }

        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == memInfo.userId) {
                memList.get(i).Clone(memInfo);

                return;
            }
        }
    }

    /**
     * Removes only the first match; an unknown userId leaves the list unchanged.
     */
    public void delMem(int userId) {
        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == userId) {
                memList.remove(i);

                return;
            }
        }
    }

    /**
     * Returns a copy, or null when no member has that userId.
     */
    public VOMeetMemInfo getMemInfo(int userId) {
        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == userId) {
                VOMeetMemInfo memInfo = new VOMeetMemInfo();
                memInfo.Clone(memList.get(i));

                return memInfo;
            }
        }

        return null;
    }

    /**
     * Never returns null. When no member is at level 20, the caller gets a freshly constructed,
     * unfilled object, so an empty result has to be recognised by its contents.
     */
    public VOMeetMemInfo getHostMemInfo() {
        VOMeetMemInfo memInfo = new VOMeetMemInfo();

        for (int i = 0; i < memList.size(); ++i) {
            // 20: host level
            if (memList.get(i).memLevel == 20) {
                memInfo.Clone(memList.get(i));

                return memInfo;
            }
        }

        return memInfo;
    }

    /**
     * Changes the stored member's remark and updateTime, then returns a copy of that member. When
     * the userId is unknown, nothing changes and a fresh unfilled object is returned.
     * updateMemLevel and updateMemStat follow the same pattern for their own fields.
     */
    public VOMeetMemInfo updateMemRemark(int userId, String remarkName, long updateTime) {
        VOMeetMemInfo memInfo = new VOMeetMemInfo();

        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == userId) {
                memList.get(i).remarkName = remarkName;
                memList.get(i).updateTime = updateTime;

                memInfo.Clone(memList.get(i));

                return memInfo;
            }
        }

        return memInfo;
    }

    public VOMeetMemInfo updateMemLevel(int userId, int memLevel, long updateTime) {
        VOMeetMemInfo memInfo = new VOMeetMemInfo();

        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == userId) {
                memList.get(i).memLevel = memLevel;
                memList.get(i).updateTime = updateTime;

                memInfo.Clone(memList.get(i));

                return memInfo;
            }
        }

        return memInfo;
    }

    public VOMeetMemInfo updateMemStat(int userId, int memStat, long updateTime) {
        VOMeetMemInfo memInfo = new VOMeetMemInfo();

        for (int i = 0; i < memList.size(); ++i) {
            if (memList.get(i).userId == userId) {
                memList.get(i).memStat = memStat;
                memList.get(i).updateTime = updateTime;

                memInfo.Clone(memList.get(i));

                return memInfo;
            }
        }

        return memInfo;
    }

    /**
     * Copies every member whose memLevel is 10 or more, which under the level-20 host rule above
     * includes the host.
     */
    public ArrayList<VOMeetMemInfo> getSpokeManList() {
        ArrayList<VOMeetMemInfo> lstSpeakMan = new ArrayList<>();

        for (int i = 0; i < memList.size(); ++i) {
            // 10 and above: spokesman level or higher
            if (memList.get(i).memLevel >= 10) {
                VOMeetMemInfo memInfo = new VOMeetMemInfo();
                memInfo.Clone(memList.get(i));

                lstSpeakMan.add(memInfo);
            }
        }

        return lstSpeakMan;
    }

    public ArrayList<VOMeetMsg> getLstNotice() {
        ArrayList<VOMeetMsg> lstTemp = new ArrayList<>();

        for (int i = 0; i < lstNotice.size(); ++i) {
            VOMeetMsg msg = new VOMeetMsg();
            msg.Clone(lstNotice.get(i));

            lstTemp.add(msg);
        }

        return lstTemp;
    }

    public void addNotice(VOMeetMsg msg) {
        for (int i = 0; i < lstNotice.size(); ++i) {
            // The duplicate check ignores case, so a stored msgId "Ab" blocks a new "aB". The
            // incoming object itself is never stored, only a copy of it.
            if (lstNotice.get(i).msgId.equalsIgnoreCase(msg.msgId)) {
                return;
            }
        }

        VOMeetMsg temp = new VOMeetMsg();
        temp.Clone(msg);
        lstNotice.add(temp);
    }

    public void delNotice(String msgId) {
        for (int i = 0; i < lstNotice.size(); ++i) {
            if (lstNotice.get(i).msgId.equalsIgnoreCase(msgId)) {
                lstNotice.remove(i);

                return;
            }
        }
    }
}
