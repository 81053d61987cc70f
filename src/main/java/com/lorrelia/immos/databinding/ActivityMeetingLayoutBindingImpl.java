/*
 * Keeps the meeting screen's views in step with a MeetMainNewViewModel. The model and five of its
 * LiveData fields each own a bit in mDirtyFlags. setModel, onFieldChange and invalidateAll set
 * those bits and request a rebind, and executeBindings later takes and clears them under a lock.
 * That pass reads only the LiveData whose bits are set, re-registers observers on them, and
 * derives texts, drawables, colours and visibilities. It then writes only to the views that depend
 * on the changed sources, using bits above the seven tracked ones to record which branch each
 * condition took.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;

import java.util.List;

public class ActivityMeetingLayoutBindingImpl extends ActivityMeetingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        // Maps view ids to slots 14 to 32 of the bindings array; slots 0 to 13 hold the views that
        // take part in binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 14);
        sViewsWithIds.put(R.id.iv_float_window, 15);
        sViewsWithIds.put(R.id.iv_meet_info, 16);
        sViewsWithIds.put(R.id.rv_meet_host, 17);
        sViewsWithIds.put(R.id.rv_meet_chat, 18);
        sViewsWithIds.put(R.id.tv_meet_tip, 19);
        sViewsWithIds.put(R.id.ll_hand_up, 20);
        sViewsWithIds.put(R.id.tv_hand_up, 21);
        sViewsWithIds.put(R.id.side_view, 22);
        sViewsWithIds.put(R.id.ll_send_panel, 23);
        sViewsWithIds.put(R.id.iv_meet_emoji, 24);
        sViewsWithIds.put(R.id.et_meet, 25);
        sViewsWithIds.put(R.id.bt_send_m, 26);
        sViewsWithIds.put(R.id.cl_bottom, 27);
        sViewsWithIds.put(R.id.iv_hand_up, 28);
        sViewsWithIds.put(R.id.ll_manage_person, 29);
        sViewsWithIds.put(R.id.iv_manage_person, 30);
        sViewsWithIds.put(R.id.ll_more, 31);
        sViewsWithIds.put(R.id.iv_more, 32);
    }
    /**
     * These TextViews at slots 12, 13, 3 and 9 are written by executeBindings but are not passed
     * to the base class constructor, so this class keeps them itself.
     */
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView9;

    public ActivityMeetingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each index from 0 to 32 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one for each LiveData registration id 0 to 4 that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lorrelia.immos.widget.ClipboardEdiText) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lorrelia.immos.view.meet.widgets.SideStretchView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that data binding used to locate the bound views, so the views carry no
        // leftover tag.
        this.ivMVoice.setTag(null);
        this.ivMute.setTag(null);
        this.ivVideo.setTag(null);
        this.llMeetHandUp.setTag(null);
        this.llMute.setTag(null);
        this.llVideo.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.meetRootView.setTag(null);
        this.tvEnd.setTag(null);
        this.tvLoading.setTag(null);
        this.tvMeetTitle.setTag(null);
        // Ties this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass computes and writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings (0x7f,
                // 0x71, 0x62, 0x70 and the rest) contains it, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some source changed since the last executeBindings took the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the same id setModel announces through notifyPropertyChanged; any other id returns
        // false to tell the caller this layout has no such variable.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel Model) {
        // Bit 0x20 appears in the mask of every branch, so a new model rereads all five LiveData
        // fields and moves their observers onto the new instances.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration in
        // executeBindings; an unknown index returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMeetInfoLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean>) object, fieldId);
            case 1 :
                return onChangeModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMeetTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMemListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.meet.bean.MeetMemBean>>) object, fieldId);
            case 4 :
                return onChangeModelSelfInfoChangedEvent((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.MeetMemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMeetInfoLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.model.MeetInfoBean> ModelMeetInfoLiveData, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x2, which falls inside just the 0x62 mask, so a loading change rewrites only
     * tvLoading's visibility.
     */
    private boolean onChangeModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMeetTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMemListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.meet.bean.MeetMemBean>> ModelMemListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelfInfoChangedEvent(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.meet.bean.MeetMemBean> ModelSelfInfoChangedEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeetMainNewViewModel model = mModel;
        boolean selfIsHost;
        int endTextColor;
        String memberCountText;
        String videoText;
        MeetMemBean selfInfo;
        String muteText;
        String endText;
        Drawable speakerDrawable;
        boolean meetOpenVideo;
        int muteVisibility;
        String meetTime;
        Drawable muteDrawable;
        String meetTitle;
        Drawable videoDrawable;
        boolean selfIsHostOrSpokesman;
        MutableLiveData<MeetMemBean> modelSelfInfoChangedEvent;
        int loadingVisibility;

        // 0x7f covers all seven tracked bits; when none is set, every value falls to its default
        // and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Meet info feeds the title and also the video control, which depends on self info as
            // well, so self-info changes (0x10) also enter here.
            if ((dirtyFlags & 0x71L) != 0) {
                // read model.meetInfoLiveData
                MutableLiveData<MeetInfoBean> modelMeetInfoLiveData = (model != null) ? model.meetInfoLiveData : null;
                // Registering index 0 with whatever LiveData the current model holds moves the
                // observer when the model is replaced; a null model passes null.
                updateLiveDataRegistration(0, modelMeetInfoLiveData);
                MeetInfoBean meetInfo = (modelMeetInfoLiveData != null) ? modelMeetInfoLiveData.getValue() : null;
                // read model.meetInfoLiveData.getValue().meetTitle
                if ((dirtyFlags & 0x61L) != 0 && meetInfo != null) {
                    meetTitle = meetInfo.meetTitle;
                } else {
                    meetTitle = null;
                }
                // read model.meetInfoLiveData.getValue().isOpenVideo()
                meetOpenVideo = ViewDataBinding.safeUnbox(meetInfo != null ? meetInfo.isOpenVideo() : null);
                if (meetOpenVideo) {
                    // Bit 0x10000000 records that video is allowed and triggers the extra
                    // self-info read further down; 0x8000000 records the opposite.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            } else {
                meetOpenVideo = false;
                meetTitle = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read model.loadingLiveData
                MutableLiveData<Boolean> modelLoadingLiveData = (model != null) ? model.loadingLiveData : null;
                updateLiveDataRegistration(1, modelLoadingLiveData);
                // A null loading value counts as false, giving VISIBLE; true gives GONE.
                boolean loading = ViewDataBinding.safeUnbox(modelLoadingLiveData != null ? modelLoadingLiveData.getValue() : null);
                if (loading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // read model.loadingLiveData.getValue() ? View.GONE : View.VISIBLE
                loadingVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                loadingVisibility = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read model.meetTimeLiveData
                MutableLiveData<String> modelMeetTimeLiveData = (model != null) ? model.meetTimeLiveData : null;
                updateLiveDataRegistration(2, modelMeetTimeLiveData);
                meetTime = (modelMeetTimeLiveData != null) ? modelMeetTimeLiveData.getValue() : null;
            } else {
                meetTime = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read model.memListLiveData
                MutableLiveData<List<MeetMemBean>> modelMemListLiveData = (model != null) ? model.memListLiveData : null;
                updateLiveDataRegistration(3, modelMemListLiveData);
                List<MeetMemBean> memList = (modelMemListLiveData != null) ? modelMemListLiveData.getValue() : null;
                // A missing model or a null list gives 0 as the count passed to meet_persons.
                int memCount = (memList != null) ? memList.size() : 0;
                memberCountText = mboundView13.getResources().getString(R.string.meet_persons, Integer.valueOf(memCount));
            } else {
                memberCountText = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // read model.selfInfoChangedEvent
                modelSelfInfoChangedEvent = (model != null) ? model.selfInfoChangedEvent : null;
                // Index 4 is registered both here and in the later reread block, which keeps the
                // same observer slot for the self-info LiveData.
                updateLiveDataRegistration(4, modelSelfInfoChangedEvent);
                selfInfo = (modelSelfInfoChangedEvent != null) ? modelSelfInfoChangedEvent.getValue() : null;
                Boolean selfIsOpenSpeaker;
                boolean selfIsVideo;
                boolean selfIsAudio;
                // Missing self info is treated as a member who is not host or spokesman, with
                // audio, video and speaker off.
                if (selfInfo != null) {
                    selfIsHostOrSpokesman = selfInfo.isHostOrSpokesman();
                    selfIsAudio = selfInfo.isAudio();
                    selfIsVideo = selfInfo.isVideo();
                    selfIsOpenSpeaker = selfInfo.getIsOpenSpeaker();
                    selfIsHost = selfInfo.isHost();
                } else {
                    selfIsHostOrSpokesman = false;
                    selfIsAudio = false;
                    selfIsVideo = false;
                    selfIsHost = false;
                    selfIsOpenSpeaker = null;
                }
                if (selfIsHostOrSpokesman) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (selfIsAudio) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                if (selfIsVideo) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
                // Bit 0x800000 is set only for non-hosts and is what later allows the spokesman
                // check to read self info.
                if (selfIsHost) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }

                // read isHostOrSpokesman() ? View.VISIBLE : View.GONE
                muteVisibility = selfIsHostOrSpokesman ? View.VISIBLE : View.GONE;
                // For example, audio on gives meet_click_mute with ic_mute_open, and audio off
                // gives meet_mute_close with ic_mute_close; video on gives ic_video_close with
                // meet_video_close.
                muteText = mboundView9.getResources().getString(selfIsAudio ? R.string.meet_click_mute : R.string.meet_mute_close);
                muteDrawable = AppCompatResources.getDrawable(ivMute.getContext(), selfIsAudio ? R.drawable.ic_mute_open : R.drawable.ic_mute_close);
                videoDrawable = AppCompatResources.getDrawable(ivVideo.getContext(), selfIsVideo ? R.drawable.ic_video_close : R.drawable.ic_video_open);
                videoText = mboundView12.getResources().getString(selfIsVideo ? R.string.meet_video_close : R.string.meet_video_open);
                // A null open-speaker flag unboxes to false and selects ic_erji below.
                boolean selfOpenSpeaker = ViewDataBinding.safeUnbox(selfIsOpenSpeaker);
                // The host gets meet_finish in red_df; everyone else gets meet_leave in green53.
                endText = tvEnd.getResources().getString(selfIsHost ? R.string.meet_finish : R.string.meet_leave);
                endTextColor = getColorFromResource(tvEnd, selfIsHost ? R.color.red_df : R.color.green53);
                if (selfOpenSpeaker) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                speakerDrawable = AppCompatResources.getDrawable(ivMVoice.getContext(), selfOpenSpeaker ? R.drawable.ic_laba : R.drawable.ic_erji);
            } else {
                // These defaults never reach a view, because the writes that use them are gated by
                // the same 0x70 mask that skipped this branch.
                endTextColor = 0;
                videoText = null;
                endText = null;
                muteVisibility = 0;
                speakerDrawable = null;
                videoDrawable = null;
                muteText = null;
                selfInfo = null;
                modelSelfInfoChangedEvent = null;
                selfIsHostOrSpokesman = false;
                selfIsHost = false;
                muteDrawable = null;
            }
        } else {
            endTextColor = 0;
            meetOpenVideo = false;
            loadingVisibility = 0;
            muteDrawable = null;
            videoText = null;
            endText = null;
            muteVisibility = 0;
            speakerDrawable = null;
            memberCountText = null;
            meetTime = null;
            videoDrawable = null;
            muteText = null;
            selfInfo = null;
            modelSelfInfoChangedEvent = null;
            meetTitle = null;
            selfIsHostOrSpokesman = false;
            selfIsHost = false;
        }

        boolean selfIsSpokesmem;
        // Runs when video is allowed (0x10000000) or self is not host (0x800000); it rereads self
        // info so the video check works even when only meet info changed and the 0x70 branch above
        // did not run.
        if ((dirtyFlags & 0x10800000L) != 0) {
            if (model != null) {
                modelSelfInfoChangedEvent = model.selfInfoChangedEvent;
            }
            updateLiveDataRegistration(4, modelSelfInfoChangedEvent);
            if (modelSelfInfoChangedEvent != null) {
                selfInfo = modelSelfInfoChangedEvent.getValue();
            }
            // Only when video is allowed does the host-or-spokesman value need refreshing, because
            // it then decides whether the video control shows.
            if ((dirtyFlags & 0x10000000L) != 0) {
                // read model.selfInfoChangedEvent.getValue().isHostOrSpokesman()
                if (selfInfo != null) {
                    selfIsHostOrSpokesman = selfInfo.isHostOrSpokesman();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (selfIsHostOrSpokesman) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // read model.selfInfoChangedEvent.getValue().isSpokesmem()
            if ((dirtyFlags & 0x800000L) != 0 && selfInfo != null) {
                selfIsSpokesmem = selfInfo.isSpokesmem();
            } else {
                selfIsSpokesmem = false;
            }
        } else {
            selfIsSpokesmem = false;
        }

        int handUpVisibility = 0;
        if ((dirtyFlags & 0x70L) != 0) {
            // host or spokesman hides the hand-up entry
            if (selfIsHost) {
                // A host is treated as a spokesman here; for example, a host gets GONE, a non-host
                // spokesman gets GONE, and an ordinary member gets VISIBLE.
                selfIsSpokesmem = true;
            }
            if (selfIsSpokesmem) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            handUpVisibility = selfIsSpokesmem ? View.GONE : View.VISIBLE;
        }

        int videoVisibility = 0;
        if ((dirtyFlags & 0x71L) != 0) {
            // video control only shows when the meeting allows video and self is host or spokesman
            if (!meetOpenVideo) {
                // For example, in a meeting with video off the host still gets GONE, while with
                // video on a spokesman gets VISIBLE.
                selfIsHostOrSpokesman = false;
            }
            if (selfIsHostOrSpokesman) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            videoVisibility = selfIsHostOrSpokesman ? View.VISIBLE : View.GONE;
        }

        // Each write is guarded by the same mask that computed its value, so views whose sources
        // did not change keep their content.
        if ((dirtyFlags & 0x70L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMVoice, speakerDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivMute, muteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivVideo, videoDrawable);
            this.llMeetHandUp.setVisibility(handUpVisibility);
            this.llMute.setVisibility(muteVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, videoText);
            TextViewBindingAdapter.setText(this.mboundView9, muteText);
            TextViewBindingAdapter.setText(this.tvEnd, endText);
            this.tvEnd.setTextColor(endTextColor);
        }
        // The video control depends on both meet info and self info, so it uses the combined 0x71
        // mask.
        if ((dirtyFlags & 0x71L) != 0) {
            this.llVideo.setVisibility(videoVisibility);
        }
        // Only the member-list bit, the model bit or invalidate-all rewrites the member count
        // text.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, memberCountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, meetTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeetTitle, meetTitle);
        }
    }
    // bits 0-4: model's live data fields, bit 5: model, bit 6: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
