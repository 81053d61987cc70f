/*
 * Shows one tile per meeting member, with a video surface, avatar and name, mic icon, speaking
 * indicator and network-state icon. A refresh without payloads redraws a whole tile. Payload
 * refreshes carry Integer bit flags, and convertUi redraws only the parts those flags mark. add,
 * remove and update match members by userId; the host is inserted first. update keeps the speaking
 * and network state this adapter tracks itself. updateMemberSpeaking and notifyItemNetStatChanged
 * set that state from engine callbacks and post only the matching payload.
 */
package com.lorrelia.immos.view.meet.adapter;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.utils.MeetAdpaterUtil;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

import java.util.HashMap;
import java.util.List;

/**
 * 会议数据adapter
 */
public class MeetingVideoAdapter extends BaseQuickAdapter<MeetMemBean, BaseViewHolder> {

    /**
     * ALL is zero and means a full redraw. The others are distinct bits that can be OR-ed into one
     * payload, such as AVATAR_NAME | AUDIO = 10.
     */
    public static final int ITEM_PAYLOAD_ALL = 0;
    public static final int ITEM_PAYLOAD_SPEAK_TIP = 1;
    public static final int ITEM_PAYLOAD_AVATAR_NAME = 2;
    public static final int ITEM_PAYLOAD_VIDEO = 4;
    public static final int ITEM_PAYLOAD_AUDIO = 8;
    public static final int ITEM_PAYLOAD_NET_STAT = 0x10;

    public MeetingVideoAdapter() {
        super(R.layout.item_meeting_video_layout);
        addChildClickViewIds(R.id.iv_m_person);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetMemBean item) {


        convertUi(holder, item, ITEM_PAYLOAD_ALL);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetMemBean item, @NonNull List<?> payloads) {
        // The cast relies on every payload being one of the Integer flags posted by this class's
        // notifyItemChanged calls. Several pending payloads may arrive together, and each is
        // applied in turn.
        List<Integer> sparsearray = (List<Integer>) payloads;
        for (int flags : sparsearray) {
            convertUi(holder, item, flags);
        }
    }

    public void convertUi(@NonNull BaseViewHolder holder, MeetMemBean item, int payloadFlags) {
        // ALL is zero, so it cannot be tested with a bit mask and is compared by equality instead.
        // Example: flags 10 (2|8) refresh only the avatar/name and mic parts.
        boolean isAndroidAll = (payloadFlags == ITEM_PAYLOAD_ALL);
        boolean isUpdateAvatarAndName = (payloadFlags & ITEM_PAYLOAD_AVATAR_NAME) > 0;
        boolean isUpdateVideo = (payloadFlags & ITEM_PAYLOAD_VIDEO) > 0;
        boolean isUpdateMic = (payloadFlags & ITEM_PAYLOAD_AUDIO) > 0;
        boolean isUpdateSpeak = (payloadFlags & ITEM_PAYLOAD_SPEAK_TIP) > 0;
        boolean isUpdateNetStat = (payloadFlags & ITEM_PAYLOAD_NET_STAT) > 0;

        // Each part is redrawn when the call is a full redraw or its own bit is set.
        if (isAndroidAll || isUpdateAvatarAndName) {
            setAvatarAndName(holder, item);
        }
        if (isAndroidAll || isUpdateVideo) {
            setVideo(holder, item);
        }
        if (isAndroidAll || isUpdateMic) {
            setMic(holder, item);
        }
        if (isAndroidAll || isUpdateSpeak) {
            holder.setImageDrawable(R.id.iv_meet_speak_indicator, MeetAdpaterUtil.getMeetSpeakDrawable(getContext(),item));
        }
        if (isAndroidAll || isUpdateNetStat) {
            setNetStat(holder, item);
        }
    }

    /**
     * 设置视频ui
     */
    private void setVideo(@NonNull BaseViewHolder holder, @NonNull MeetMemBean item) {
        FrameLayout fl_m_video = holder.getView(R.id.fl_m_video);
        // The frame is always cleared because holders are recycled. Without this, a tile whose
        // video is off could still show another member's surface.
        if (!item.isVideo()) {
            fl_m_video.removeAllViews();
            return;
        }
        fl_m_video.removeAllViews();
        // The surface is looked up by userId, so each tile shows the stream of its own member.
        SurfaceView surfaceView = AgoraManager.getInstance().getVideoSurfaceView(getContext(), item.userId);
        AgoraManager.stripVideoView(surfaceView);
        surfaceView.setVisibility(View.VISIBLE);
        AgoraManager.getInstance().setupUserVideo(getContext(), item.userId);
        fl_m_video.addView(surfaceView);
    }

    /**
     * 设置麦克风ui
     */
    private void setMic(@NonNull BaseViewHolder holder, @NonNull MeetMemBean item) {
        // The mic icon is shown when audio is off and hidden when the member's audio is on.
        holder.setVisible(R.id.iv_m_mic, !item.isAudio());
    }

    /**
     * 设置头像、昵称
     */
    private void setAvatarAndName(@NonNull BaseViewHolder holder, @NonNull MeetMemBean item) {
        IMUserHeadMvvmView ivMHead = holder.getView(R.id.iv_m_head);
        ivMHead.setIsThumbImage(false);
        ivMHead.setIsCricle(false);
        ivMHead.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivMHead.loadURL(item.avatarUri);
        // The host's name gets the meet_host string and a space in front, e.g. "<meet_host> Ann";
        // other members show only remarkName.
        holder.setText(R.id.tv_m_name, (item.isHost() ? (getContext().getString(R.string.meet_host) + " ") : "") + item.remarkName);
    }

    /**
     * 设置网络状态
     */
    private void setNetStat(@NonNull BaseViewHolder holder, @NonNull MeetMemBean item) {
        if (item.getIsDisconnect()) {
            holder.setImageDrawable(R.id.iv_m_net_stat, AppCompatResources.getDrawable(getContext(), R.drawable.ic_net_disconnect));
        } else if (item.getIsNetLow()) {
            holder.setImageDrawable(R.id.iv_m_net_stat, AppCompatResources.getDrawable(getContext(), R.drawable.ic_net_low));
        } else {
            holder.setImageDrawable(R.id.iv_m_net_stat, null);
        }
    }

    /**
     * 根据uid找到成员数据
     */
    private MeetMemBean findMemberByUID(int uid) {
        for (MeetMemBean member : getData()) {
            if (member.userId == uid) {
                return member;
            }
        }
        return null;
    }

    /**
     * 根据uid找到成员数据的index
     */
    private int findMemberIndexByUID(int uid) {
        List<MeetMemBean> models = getData();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).userId == uid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加用户
     */
    public void add(MeetMemBean model) {
        // A null model is ignored.
        if (model == null) {
            return;
        }

        // A userId already in the list becomes an update, so each userId appears at most once.
        if (findMemberByUID(model.userId) != null) {
            update(model);
            return;
        }
        // The host is inserted at position 0 and everyone else is appended.
        if (model.isHost()) {
            addData(0, model);
        } else {
            addData(model);
        }
    }

    /**
     * 移除用户
     */
    @Override
    public void remove(MeetMemBean item) {
        if (item == null) {
            return;
        }
        // The stored instance matched by userId is removed, so passing a different object with the
        // same userId still works.
        MeetMemBean model = findMemberByUID(item.userId);
        if (null != model) {
            super.remove(model);
        }
    }


    /**
     * 更新用户
     */
    public void update(MeetMemBean model) {
        if (model == null) {
            return;
        }
        MeetMemBean stored = findMemberByUID(model.userId);

        if (stored != null) {
            int index = findMemberIndexByUID(model.userId);
            if (index >= 0) {
                // The avatar and name part is refreshed on every update.
                int notifyAdapterPayloadFlags = ITEM_PAYLOAD_AVATAR_NAME;
                //这个Item改变时, 应该保留之前的状态存到model里
                boolean oldNetLow = stored.getIsNetLow();
                boolean oldIsDisconnect = stored.getIsDisconnect();
                boolean oldIsInSpeaking = stored.getIsInSpeaking();

                // A video on/off change triggers a notify without payload, so convertUi runs with
                // ALL and rebuilds the whole tile, including the surface.
                if (model.isVideo() != stored.isVideo()) {
                    stored.Clone(model);
                    stored.setIsDisconnect(oldIsDisconnect);
                    stored.setIsNetLow(oldNetLow);
                    stored.setIsInSpeaking(oldIsInSpeaking);
                    notifyItemChanged(index);
                    return;
                }
                if (model.isAudio() != stored.isAudio()) {
                    // Only an audio change adds the mic bit. Example: audio toggled gives payload
                    // 2|8 = 10, otherwise 2.
                    notifyAdapterPayloadFlags |= ITEM_PAYLOAD_AUDIO;
                }
                stored.Clone(model);
                stored.setIsDisconnect(oldIsDisconnect);
                stored.setIsNetLow(oldNetLow);
                stored.setIsInSpeaking(oldIsInSpeaking);
                notifyItemChanged(index, notifyAdapterPayloadFlags);
            }
        }
    }

    public void updateMemberSpeaking(HashMap<Integer, IMAgoraAudioInfoData> brightenPerson) {
        List<MeetMemBean> list = getData();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            MeetMemBean model = list.get(i);
            boolean oldIsSpeaking = model.getIsInSpeaking();
            // The map is keyed by userId; a member counts as speaking when it has an entry with a
            // non-null value.
            boolean newIsSpeaking = brightenPerson.get(model.userId) != null;
            if (oldIsSpeaking == newIsSpeaking) {
                continue;
            }
            // 说话状态发生变化
            model.setIsInSpeaking(newIsSpeaking);
            // Only tiles whose speaking state flipped are notified, and only the indicator part is
            // redrawn.
            notifyItemChanged(i, ITEM_PAYLOAD_SPEAK_TIP);
        }
    }


    /**
     * 根据回调, 更新视频网络状态的显示
     */
    public void notifyItemNetStatChanged(IMAgoraUserStatData stats) {
        List<MeetMemBean> list = getData();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            MeetMemBean model = list.get(i);
            // Only the member named in the stats is considered; the loop stops at the first match.
            if (model.userId != stats.userId) continue;
            // The tile is notified only when the disconnect or low-network flag actually changes,
            // so repeated identical stats cause no redraw.
            if (stats.mIsDisconnect != model.getIsDisconnect() || stats.getIsNetLow() != model.getIsNetLow()) {
                model.setIsDisconnect(stats.mIsDisconnect);
                model.setIsNetLow(stats.getIsNetLow());
                notifyItemChanged(i, ITEM_PAYLOAD_NET_STAT);
            }
            break;
        }
    }

}
