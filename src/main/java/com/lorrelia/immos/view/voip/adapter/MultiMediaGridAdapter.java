/*
 * Grid of call members built on BaseQuickAdapter. Members are matched by userId and updated in
 * place. Each change notifies its row with a bit-flag payload, so only the speaking icon, network
 * icon, avatar or video part is redrawn; a payload of 0 redraws everything. addMember,
 * updateMember and updateMembers all go through getMemberByUID, a linear scan of the adapter data.
 */
package com.lorrelia.immos.view.voip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.lorrelia.immos.view.voip.utils.MediaAdpaterUtil;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.sj.base_core.util.L;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MultiMediaGridAdapter extends BaseQuickAdapter<MediaMemBean, BaseViewHolder> {
    /**
     * Single bits, so they can be OR-combined. Example: a payload of 6 (2 | 4) refreshes both the
     * network and the video parts.
     */
    public static final int ITEM_PAYLOAD_SPEAK_TIP = 1, ITEM_PAYLOAD_NET_STAT = 2, ITEM_PAYLOAD_VIDEO = 4, ITEM_PAYLOAD_OTHER = 8;

    public MultiMediaGridAdapter() {
        super(R.layout.item_multi_media_grid_member);
    }
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        L.e("建立了一個Item viewType[%d]", viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaMemBean item) {
        convertDef(helper, item, 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaMemBean item, List<?> payloads) {
        //因為payload有一个机率会是複数的
        for (Integer payload : (List<Integer>)payloads) {
            convertDef(helper, item, payload);
        }
    }

    //獨立一個方法 會把所有显示都实现完
    private void convertDef(BaseViewHolder helper, MediaMemBean item, int payload) {
        // Each block runs for a full redraw (payload 0) or when its bit is set. Example: a payload
        // of 1 gives 1 & 1 = 1, so only the speaking icon is updated.
        if (payload == 0 || (payload & ITEM_PAYLOAD_SPEAK_TIP) > 0) {
            //对应Item中的id 和这个Icon資源
            helper.setImageDrawable(R.id.iv_item_speak_indicator,
                    MediaAdpaterUtil.getMediaSpeakDrawable(getContext(), item));
        }
        if (payload == 0 || (payload & ITEM_PAYLOAD_NET_STAT) > 0) {
            helper.setImageDrawable(R.id.iv_item_net_indicator,
                    MediaAdpaterUtil.getMediaNetDrawable(getContext(), item));
            // The nickname is refreshed together with the network icon, so a change to it needs
            // the NET_STAT bit or a full redraw.
            helper.setText(R.id.tv_item_nickname, item.nickName);
        }
        if (payload == 0 || (payload & ITEM_PAYLOAD_OTHER) > 0) {

            IMUserHeadMvvmView userHead = helper.getView(R.id.iv_head);
            userHead.setIsThumbImage(false);
            userHead.setIsCricle(false);
            userHead.loadURL(item.avater);

            helper.setVisible(R.id.progress_item_view, item.isCalling());
        }
        if (payload == 0 || (payload & ITEM_PAYLOAD_VIDEO) > 0) {
            // The video widget shows only when video is on and the member has joined. Otherwise it
            // is hidden, while its view is still attached or removed below.
            boolean isOpenVideo = item.getIsOpenVideo() && item.isJoined();
            helper.setVisible(R.id.imvv_video, isOpenVideo);

            IMVoipVideo voipVideo = helper.getView(R.id.imvv_video);
            voipVideo.setUserId(item.userId);
            voipVideo.setHasVideo(item.getIsOpenVideo());
            // A video view that is kept after video is turned off stays attached, and is only
            // removed once videoView is also null.
            if (item.getIsOpenVideo() || item.videoView != null) {
                voipVideo.addVideoView(item.videoView);
            } else {
                voipVideo.removeVideoView();
            }
        }

    }

    //根據uid 找成員類別
    private MediaMemBean getMemberByUID(int uid) {
        List<MediaMemBean> members = getData();
        if (members == null) {
            return null;
        }
        // Returns the first member with a matching userId, or null.
        for (MediaMemBean member : members) {
            if (member.userId == uid) {
                return member;
            }
        }

        return null;
    }
    public void addMember(MediaMemBean newMember) {
        if (getMemberByUID(newMember.userId) != null) {
            // Known ids are updated instead of added, so the grid never gets a second row for the
            // same user.
            updateMember(newMember);
            return;
        }

        // Stores a new MediaMemBean built from the argument, so later changes to the caller's
        // object don't reach the grid.
        addData(new MediaMemBean(newMember));

    }

    //刪除成員
    public void delMember(MediaMemBean newMember) {
        if (newMember == null) {
            return;
        }
        MediaMemBean oldMember = getMemberByUID(newMember.userId);
        if (oldMember != null) {
            remove(oldMember);
        }

    }

    /*
    »»更新成員資訊
     */
    public void updateMember(MediaMemBean newMember) {
        if (newMember == null) {
            return;
        }
        MediaMemBean oldMember = getMemberByUID(newMember.userId);
        //有這一個成員資料
        if (oldMember != null) {
            int pos = getData().indexOf(oldMember);
            L.e("找到數據 position[%d]", pos);
            if (pos >= 0) {
                //更新舊的資料
                oldMember.FromObject(newMember);
                //開始更新item
                notifyItemChanged(pos, 0);
            }
        }
    }

    /*
    批量更新成員
     */
    public void updateMembers(List<MediaMemBean> members) {
        Iterator<MediaMemBean> it = members.iterator();
        while(it.hasNext()) {
            MediaMemBean newMember = it.next();
            MediaMemBean oldMember = getMemberByUID(newMember.userId);
            if (oldMember == null) {
                addMember(newMember);
            } else {
                updateMember(newMember);
            }
            // Removes each processed entry from the caller's list, so the list passed in is empty
            // afterwards.
            it.remove();
        }
    }

    /*
    說話狀態改變
     */
    public void updateMemberSpeaking(HashMap<Integer, IMAgoraAudioInfoData> audioInfoMap) {
        List<MediaMemBean> members  = getData();
        if (members ==null) {
            return;
        }
        for (int pos = 0; pos < members.size(); pos++) {
            MediaMemBean member = members.get(pos);
            boolean oldValue = member.getIsInSpeaking();
            IMAgoraAudioInfoData audioInfoData = audioInfoMap.get(member.userId);
            // A member counts as speaking just when the map has an entry for their id; the entry's
            // content isn't read.
            boolean newValue = audioInfoData != null;
            //新舊說話狀態不同才做更新
            if (oldValue != newValue) {
                member.setIsInSpeaking(newValue);
                notifyItemChanged(pos, ITEM_PAYLOAD_SPEAK_TIP);
            }
        }
    }


    public void updateMemberNetStat(IMAgoraUserStatData userStatData) {
        MediaMemBean member = getMemberByUID(userStatData.userId);

        if (member == null) {
            return;
        }
        // Returns early when neither the disconnect flag nor the low-network flag changed, which
        // saves a rebind.
        if (userStatData.mIsDisconnect == member.getIsDisconnect() && userStatData.getIsNetLow() == member.getIsNetLow()) {
            return;
        }
        int pos = getData().indexOf(member);
        //更新說明
        if (pos >= 0) {
            member.setIsDisconnect(userStatData.mIsDisconnect);
            member.setIsNetLow(userStatData.getIsNetLow());
            notifyItemChanged(pos, ITEM_PAYLOAD_NET_STAT);
        }
    }

    public void removeAllVideoView() {
        List<MediaMemBean> members = getData();
        if (members == null) {
            return;
        }
        for (MediaMemBean member : members) {
            member.setIsOpenVideo(false);
            member.videoView = null;
        }
        // Rebinds all rows with every member's video turned off and videoView set to null, so each
        // tile removes its video view.
        setList(members);
    }

}
