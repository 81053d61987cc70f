/*
 * Binds a user-profile layout to a UserInfoModel and a UserInfoActivity.Presenter through the
 * androidx data binding runtime. Setters and LiveData change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the model's five
 * LiveData values, derives texts, drawables and visibilities, and writes only the view groups
 * whose bits are set. Each LiveData owns an observer slot (0 to 3 and 5; slot 4 is the included
 * toolbar), and that slot decides which bit its change sets. Seven numbered click listeners share
 * one dispatcher that forwards to the presenter, so clicks do nothing until a presenter is set.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.friends.viewmodel.UserInfoModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemBaseInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

/**
 * Also serves as the click target: each generated OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityUserInfoLayoutBindingImpl extends ActivityUserInfoLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0's layout includes toolbar_mvvm, and its binding is stored at slot 27 of the
        // 35-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {27},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have an id but no binding expression get slots 28 to 34 here, so mapBindings
        // can still place them into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_top_fi, 28);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_fi_c, 29);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_phone_tip, 30);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tip_name, 31);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_from_tip, 32);
        sViewsWithIds.put(com.lorrelia.immos.R.id.layout_switch_star, 33);
        sViewsWithIds.put(com.lorrelia.immos.R.id.layout_switch_black, 34);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 stand for the five LiveData slots, 0x10 for the toolbar,
     * 0x40 for the presenter, 0x80 for the model and 0x100 for a full rebind. The field starts as
     * all ones, but the constructor's invalidateAll call replaces that value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is shown only for VIP users, and slot 7 below only when a birthday is set. Neither
     * has a field in the base class, so they are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback112;
    /**
     * Source id 3, set on tvPhone. Its click also hands the current model to the presenter.
     */
    @NonNull
    private final View.OnClickListener mCallback108;
    @NonNull
    private final View.OnClickListener mCallback109;
    /**
     * Source id 1, set on ivFiHead and forwarded to headClick.
     */
    @NonNull
    private final View.OnClickListener mCallback106;
    /**
     * Source id 5, set on ivCell6. Its visibility is derived further down from the friend and
     * robot checks.
     */
    @NonNull
    private final View.OnClickListener mCallback110;
    @NonNull
    private final View.OnClickListener mCallback107;
    @NonNull
    private final View.OnClickListener mCallback111;

    /**
     * Entry point for inflation. mapBindings walks the root tree and fills 35 slots using the
     * layout tags, sIncludes and sViewsWithIds, and the private constructor then unpacks that
     * array.
     */
    public ActivityUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots (0 to 5) that onFieldChange and
        // updateLiveDataRegistration index. Each array index matches the slot given for that view
        // in the layout, sIncludes or sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[34]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[22]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // the views' own tag free for other use.
        this.clBlack.setTag(null);
        this.clCellSignFr.setTag(null);
        this.clStar.setTag(null);
        this.ivCell1.setTag(null);
        this.ivCell5.setTag(null);
        this.ivCell6.setTag(null);
        this.ivCell7.setTag(null);
        this.ivFiGender.setTag(null);
        this.ivFiHead.setTag(null);
        this.ivFiStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.switchBlack.setTag(null);
        this.switchStar.setTag(null);
        // Registers the included toolbar binding as a child so that it rebinds together with this
        // one.
        setContainedBinding(this.toolbar);
        this.tvCell3.setTag(null);
        this.tvComeFromFr.setTag(null);
        this.tvFiAge.setTag(null);
        this.tvFiName.setTag(null);
        this.tvFiSetR.setTag(null);
        this.tvFiSign.setTag(null);
        this.tvFiTkAcc.setTag(null);
        this.tvFiTkGroupNick.setTag(null);
        this.tvFiTkNick.setTag(null);
        this.tvFiXz.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStartChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 7);
        // The listeners are created only after the views are mapped. The number passed is the
        // source id that _internalCallbackOnClick switches on.
        mCallback108 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind. Until it runs, no view shows model data and no click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of ORing it in. That single bit is part of every mask in
     * executeBindings, so on its own it forces every view group and the click listeners to be
     * written. The toolbar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work, including 0x40 from setPresenter, even though no
     * view write depends on that bit. Pending work in the toolbar binding counts as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The runtime calls this with a numeric variable id: 37 sets the presenter and 54 sets the
     * model. Any other id changes nothing and returns false, which tells the caller the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPresenter((UserInfoActivity.Presenter) variable);
        }
        else if (54 == variableId) {
            setVModel((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x40 is marked. The presenter is read at click time, so the rebind this requests
     * writes none of this layout's views, and a new presenter takes effect on the next click.
     */
    @Override
    public void setPresenter(@Nullable UserInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Marks 0x80, which every LiveData section also tests. A new model therefore re-reads all five
     * LiveData objects and re-points their observer slots, even if none of them has fired.
     */
    @Override
    public void setVModel(@Nullable UserInfoModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar, so LiveData bound inside the toolbar binding is
     * observed under this layout's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the observer slot of the object that changed. The slots match the
     * updateLiveDataRegistration calls in executeBindings (0 group member, 1 remark, 2 friend
     * info, 3 base info, 5 detail info), and slot 4 is the toolbar. Returning true asks for a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelGroupMemberLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo>) object, fieldId);
            case 1 :
                return onChangeVModelUserRemarkLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserRemark>) object, fieldId);
            case 2 :
                return onChangeVModelFriendUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOFriendUserInfo>) object, fieldId);
            case 3 :
                return onChangeVModelUserBaseInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 5 :
                return onChangeVModelUserDetailInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports. Here it
     * sets the bit that mask 0x181, the group-member section, tests.
     */
    private boolean onChangeVModelGroupMemberLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo> VModelGroupMemberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read through mask 0x182, which rewrites only the phone row.
     */
    private boolean onChangeVModelUserRemarkLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserRemark> VModelUserRemarkLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read through mask 0x184. That mask covers the friend relation, the star switch,
     * the chat button text and the robot and ivCell6 cells.
     */
    private boolean onChangeVModelFriendUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOFriendUserInfo> VModelFriendUserInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read through mask 0x188. That mask covers the avatar, names, sign, account,
     * gender, VIP badge and black switch.
     */
    private boolean onChangeVModelUserBaseInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> VModelUserBaseInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of executeBindings' masks. The toolbar's own changes are written by
     * executeBindingsOn(toolbar) at the end of that method.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read through mask 0x1a0, which covers age, zodiac and birthday visibility.
     */
    private boolean onChangeVModelUserDetailInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo> VModelUserDetailInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * new bits and causes another pass instead of being lost. Low bits in the local copy say which
     * inputs changed. Higher bits ORed in below record which way a condition went, and 0x2000000,
     * 0x10000000 and 0x400000000 gate values derived later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass works from the same model.
        UserInfoModel vModel = mVModel;
        int groupNickVisibility;
        String groupNickText;
        boolean userIsSelf;
        int accountVisibility;
        int starIconVisibility;
        String avatarUrl;
        String signInfo;
        boolean isBlack;
        String userShowName;
        String accountText;
        boolean isMan;
        int selfHiddenVisibility;
        boolean notSelf;
        Drawable complaintBackground;
        VOFriendUserInfo friendUserInfo;
        String friendFromType;
        int friendOnlyVisibility;
        String ageByBirthday;
        boolean starFriend;
        boolean isFriend;
        String zodiac;
        Drawable signBackground;
        int userSex;
        String nickText;
        int vipVisibility;
        Drawable genderDrawable;
        String userPhone;
        int phoneVisibility;
        int birthdayVisibility;

        // 0x1af is the union of the five LiveData bits with 0x80 and 0x100. When none is set, the
        // final else gives every value a default, and each write block below checks its own mask,
        // so those defaults reach no view.
        if ((dirtyFlags & 0x1afL) != 0) {
            // group member nickname
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<VOGroupMemInfo> groupMemberLiveData = null;
                if (vModel != null) {
                    groupMemberLiveData = vModel.getGroupMemberLiveData();
                }
                // Re-points observer slot 0 at the model's current LiveData. Without a model it
                // passes null, so the slot stops following an old model's data.
                updateLiveDataRegistration(0, groupMemberLiveData);
                VOGroupMemInfo groupMember = null;
                if (groupMemberLiveData != null) {
                    groupMember = groupMemberLiveData.getValue();
                }
                int groupUserId = 0;
                VOGroupMemBaseInfo memBaseInfo = null;
                if (groupMember != null) {
                    groupUserId = groupMember.userID();
                    memBaseInfo = groupMember.memBaseInfo;
                }
                // No member value, or a userID of 0 or less, hides the group nickname row. The
                // text is still formatted, with a null remark name when memBaseInfo is missing.
                boolean hasGroupMember = groupUserId > 0;
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= hasGroupMember ? 0x40000L : 0x20000L;
                }
                String memRemarkname = memBaseInfo != null ? memBaseInfo.memRemarkname : null;
                groupNickVisibility = hasGroupMember ? android.view.View.VISIBLE : android.view.View.GONE;
                groupNickText = tvFiTkGroupNick.getResources().getString(R.string.group_nick_name2, memRemarkname);
            } else {
                // These defaults are never written, because the group nickname block at the end
                // uses the same 0x181 mask.
                groupNickVisibility = 0;
                groupNickText = null;
            }

            // friend relation
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<VOFriendUserInfo> friendUserInfoLiveData = null;
                userIsSelf = false;
                if (vModel != null) {
                    // Whether the shown user is the current user comes from the model itself, not
                    // from a LiveData. It is re-read only when the model is set or a full rebind
                    // runs.
                    userIsSelf = vModel.userIsSelf();
                    friendUserInfoLiveData = vModel.getFriendUserInfoLiveData();
                }
                updateLiveDataRegistration(2, friendUserInfoLiveData);
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= userIsSelf ? 0x100000L : 0x80000L;
                }
                // The self case applies only when 0x180 is set. On a change to friend data alone
                // this yields VISIBLE, but the write block for this value also requires 0x180, so
                // the result is not applied then.
                if ((dirtyFlags & 0x180L) != 0 && userIsSelf) {
                    selfHiddenVisibility = android.view.View.GONE;
                } else {
                    selfHiddenVisibility = android.view.View.VISIBLE;
                }
                notSelf = !userIsSelf;
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= notSelf ? 0x400000000000L : 0x200000000000L;
                }
                friendUserInfo = null;
                if (friendUserInfoLiveData != null) {
                    friendUserInfo = friendUserInfoLiveData.getValue();
                }
                // The account text is shown whenever a friend-info value exists, even if its
                // userId is 0.
                boolean hasFriendInfo = friendUserInfo != null;
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= hasFriendInfo ? 0x10000L : 0x8000L;
                }
                VOUserFExInfo userFexInfo = null;
                int friendUserId = 0;
                if (friendUserInfo != null) {
                    userFexInfo = friendUserInfo.userFexInfo;
                    friendUserId = friendUserInfo.userId();
                }
                accountVisibility = hasFriendInfo ? android.view.View.VISIBLE : android.view.View.GONE;
                // A positive userId marks an existing friend. Example: userId 0 gives isFriend
                // false, which hides tvCell3 and picks the bottom-rounded complaint background and
                // the fully rounded sign background.
                isFriend = friendUserId > 0;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (isFriend) {
                        // For friends this sets bit 0x400000000, which later allows the robot
                        // check to run.
                        dirtyFlags |= 0x400L | 0x1000L | 0x400000L | 0x400000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x200000L | 0x200000000L | 0x2000000000000L;
                    }
                }
                // Without extended info, the source type falls back to 0 and the star flag to
                // false before UIUtils.getFriendFromType is called.
                int fromType = 0;
                starFriend = false;
                if (userFexInfo != null) {
                    starFriend = userFexInfo.isStarFriend();
                    fromType = userFexInfo.fromType;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= starFriend ? 0x100000000L : 0x80000000L;
                }
                if (isFriend) {
                    complaintBackground = AppCompatResources.getDrawable(ivCell5.getContext(), R.drawable.shape_gray_middle_bg);
                } else {
                    complaintBackground = AppCompatResources.getDrawable(ivCell5.getContext(), R.drawable.shape_gray_bottom_radius12_bg);
                }
                friendOnlyVisibility = isFriend ? android.view.View.VISIBLE : android.view.View.GONE;
                signBackground = AppCompatResources.getDrawable(clCellSignFr.getContext(),
                        isFriend ? R.drawable.shape_gray_top_radius12_bg : R.drawable.shape_gray_radius12_bg);
                starIconVisibility = starFriend ? android.view.View.VISIBLE : android.view.View.GONE;
                friendFromType = UIUtils.getFriendFromType(fromType);
            } else {
                // These are the defaults when no friend, model or full-rebind bit is set.
                // userIsSelf and isFriend being false here also feed the chat and star logic
                // below, which is gated by the same 0x184 mask.
                signBackground = null;
                starIconVisibility = 0;
                complaintBackground = null;
                friendOnlyVisibility = 0;
                friendFromType = null;
                userIsSelf = false;
                friendUserInfo = null;
                selfHiddenVisibility = 0;
                notSelf = false;
                accountVisibility = 0;
                isFriend = false;
                starFriend = false;
            }

            // remark phone
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<VOUserRemark> userRemarkLiveData = null;
                if (vModel != null) {
                    userRemarkLiveData = vModel.getUserRemarkLiveData();
                }
                // Slot 1 follows the remark LiveData. Its phone drives both the tvPhone text and
                // the ivCell1 row.
                updateLiveDataRegistration(1, userRemarkLiveData);
                VOUserRemark userRemark = null;
                if (userRemarkLiveData != null) {
                    userRemark = userRemarkLiveData.getValue();
                }
                userPhone = userRemark != null ? userRemark.userPhone : null;
                // TextUtils.isEmpty treats null and "" alike, so a missing remark or an empty
                // phone hides ivCell1, while tvPhone still receives that value.
                boolean phoneEmpty = TextUtils.isEmpty(userPhone);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= phoneEmpty ? 0x100000000000L : 0x80000000000L;
                }
                phoneVisibility = phoneEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                userPhone = null;
                phoneVisibility = 0;
            }

            // base user info
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<VOUserBaseInfo> userBaseInfoLiveData = null;
                if (vModel != null) {
                    userBaseInfoLiveData = vModel.getUserBaseInfoLiveData();
                }
                // Slot 3 follows the base-info LiveData. A null value leaves every field at its
                // default: empty names, no avatar, black switch off and userSex 0.
                updateLiveDataRegistration(3, userBaseInfoLiveData);
                VOUserBaseInfo baseInfo = null;
                if (userBaseInfoLiveData != null) {
                    baseInfo = userBaseInfoLiveData.getValue();
                }
                Boolean isVipValue;
                String userNickname;
                String userAcc;
                if (baseInfo != null) {
                    avatarUrl = baseInfo.avatarUrl;
                    signInfo = baseInfo.signInfo;
                    isBlack = baseInfo.isBlack;
                    userAcc = baseInfo.userAcc;
                    userShowName = baseInfo.getUserShowName();
                    userNickname = baseInfo.userNickname;
                    isVipValue = baseInfo.getIsVip();
                    userSex = baseInfo.userSex;
                } else {
                    userSex = 0;
                    userAcc = null;
                    userNickname = null;
                    avatarUrl = null;
                    signInfo = null;
                    isBlack = false;
                    userShowName = null;
                    isVipValue = null;
                }
                // Account and nickname are put into their format strings even when null.
                accountText = tvFiTkAcc.getResources().getString(R.string.tk_account_punctuation, userAcc);
                nickText = tvFiTkNick.getResources().getString(R.string.nick_name2, userNickname);
                // safeUnbox turns a null Boolean into false, so an unknown VIP state hides the
                // slot 2 badge.
                boolean isVip = ViewDataBinding.safeUnbox(isVipValue);
                // Only userSex 1 counts as male, and any other value, including 0, picks the woman
                // drawable. The 0x2000000 bit set for non-male users is read later to test for 2.
                isMan = userSex == 1;
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= isVip ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isMan) {
                        dirtyFlags |= 0x4000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x800000000000L;
                    }
                }
                vipVisibility = isVip ? android.view.View.VISIBLE : android.view.View.GONE;
                if (isMan) {
                    genderDrawable = AppCompatResources.getDrawable(ivFiGender.getContext(), R.drawable.ic_man_1);
                } else {
                    genderDrawable = AppCompatResources.getDrawable(ivFiGender.getContext(), R.drawable.ic_woman_1);
                }
            } else {
                genderDrawable = null;
                userSex = 0;
                nickText = null;
                vipVisibility = 0;
                isMan = false;
                avatarUrl = null;
                signInfo = null;
                isBlack = false;
                userShowName = null;
                accountText = null;
            }

            // birthday, age and zodiac
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<VOUserDetailInfo> userDetailInfoLiveData = null;
                if (vModel != null) {
                    userDetailInfoLiveData = vModel.getUserDetailInfoLiveData();
                }
                updateLiveDataRegistration(5, userDetailInfoLiveData);
                VOUserDetailInfo detailInfo = null;
                if (userDetailInfoLiveData != null) {
                    detailInfo = userDetailInfoLiveData.getValue();
                }
                // A missing detail value gives a birthday of 0.
                long userBirthday = detailInfo != null ? detailInfo.userBirthday : 0L;
                // stored in seconds
                long birthdayMillis = userBirthday * 1000L;
                // Seconds are converted to milliseconds before the check, so UIUtils still
                // receives 0 when no birthday is set. Example: 1000000 seconds becomes 1000000000
                // ms. A value of 0 still yields age and zodiac strings, but both tvFiXz and slot 7
                // are hidden.
                boolean hasBirthday = userBirthday > 0L;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= hasBirthday ? 0x10000000000L : 0x8000000000L;
                }
                zodiac = UIUtils.getZodiac(birthdayMillis);
                ageByBirthday = UIUtils.getAgeByBirthday(getRoot().getContext(), birthdayMillis);
                birthdayVisibility = hasBirthday ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                birthdayVisibility = 0;
                zodiac = null;
                ageByBirthday = null;
            }
        } else {
            // Reached when nothing the views depend on changed, for example only the presenter or
            // the toolbar. Each value gets a default that no write block below will use.
            starFriend = false;
            genderDrawable = null;
            signBackground = null;
            starIconVisibility = 0;
            accountVisibility = 0;
            userSex = 0;
            selfHiddenVisibility = 0;
            complaintBackground = null;
            friendOnlyVisibility = 0;
            userPhone = null;
            phoneVisibility = 0;
            friendFromType = null;
            friendUserInfo = null;
            userIsSelf = false;
            groupNickVisibility = 0;
            groupNickText = null;
            notSelf = false;
            zodiac = null;
            isFriend = false;
            ageByBirthday = null;
            nickText = null;
            isMan = false;
            isBlack = false;
            vipVisibility = 0;
            birthdayVisibility = 0;
            avatarUrl = null;
            signInfo = null;
            userShowName = null;
            accountText = null;
        }

        // True only for a non-male userSex of exactly 2, and the male case is added below. So the
        // gender icon shows for 1 and 2 and is hidden for anything else, such as 0 when base info
        // is missing.
        boolean hasGender = (dirtyFlags & 0x2000000L) != 0 && userSex == 2;

        // start chat button and star switch
        int starVisibility;
        String startChatText;
        boolean showStar;
        // Both values derive from the friend section's results, so they share its mask. For the
        // current user showChat is true and showStar false. For a non-self friend both are true.
        // For a stranger both are false and the button shows the add_friend string.
        if ((dirtyFlags & 0x184L) != 0) {
            boolean showChat = userIsSelf || isFriend;
            showStar = notSelf && isFriend;
            if ((dirtyFlags & 0x184L) != 0) {
                dirtyFlags |= showChat ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (showStar) {
                    dirtyFlags |= 0x10000000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x2000000000L;
                }
            }
            if (showChat) {
                startChatText = tvStartChat.getResources().getString(R.string.star_chat);
            } else {
                startChatText = tvStartChat.getResources().getString(R.string.add_friend);
            }
            starVisibility = showStar ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            starVisibility = 0;
            startChatText = null;
            showStar = false;
        }

        VOUserBaseInfo friendBaseInfo = null;
        boolean isRebot = false;
        int robotVisibility = 0;
        // Runs only when the friend branch set 0x400000000, meaning isFriend was true. Otherwise
        // isRebot stays false and robotVisibility stays 0.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (friendUserInfo != null) {
                friendBaseInfo = friendUserInfo.userBaseInfo;
            }
            if (friendBaseInfo != null) {
                // The robot flag comes from the base info nested inside the friend value, not from
                // slot 3's LiveData.
                isRebot = friendBaseInfo.getIsRebot();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= isRebot ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= isRebot ? 0x40000000000L : 0x20000000000L;
            }
            robotVisibility = isRebot ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int genderVisibility;
        if ((dirtyFlags & 0x188L) != 0) {
            if (isMan) {
                hasGender = true;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= hasGender ? 0x40000000L : 0x20000000L;
            }
            genderVisibility = hasGender ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            genderVisibility = 0;
        }

        int robotSettingVisibility;
        if ((dirtyFlags & 0x184L) != 0) {
            // Example: a friend whose nested base info reports a robot gets ivCell7 VISIBLE. A
            // friend that is not a robot, and any non-friend, get GONE.
            robotSettingVisibility = isFriend ? robotVisibility : android.view.View.GONE;
        } else {
            robotSettingVisibility = 0;
        }

        int nonRobotVisibility;
        // Runs only when showStar set 0x10000000, meaning the user is not self and is a friend. It
        // repeats the robot lookup on the same friend value, so isRebot comes out the same.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (friendUserInfo != null) {
                friendBaseInfo = friendUserInfo.userBaseInfo;
            }
            if (friendBaseInfo != null) {
                isRebot = friendBaseInfo.getIsRebot();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= isRebot ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= isRebot ? 0x40000000000L : 0x20000000000L;
            }
            nonRobotVisibility = isRebot ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            nonRobotVisibility = 0;
        }

        int deleteFriendVisibility;
        if ((dirtyFlags & 0x184L) != 0) {
            // ivCell6 shows only for a non-self friend that is not a robot. The current user, a
            // stranger and a robot friend all give GONE.
            deleteFriendVisibility = showStar ? nonRobotVisibility : android.view.View.GONE;
        } else {
            deleteFriendVisibility = 0;
        }

        // Written only on a model change or a full rebind, the same cases in which
        // selfHiddenVisibility takes userIsSelf into account. For the current user, clBlack,
        // ivCell5 and tvFiSetR are hidden.
        if ((dirtyFlags & 0x180L) != 0) {
            clBlack.setVisibility(selfHiddenVisibility);
            ivCell5.setVisibility(selfHiddenVisibility);
            tvFiSetR.setVisibility(selfHiddenVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // ivCell5 gets its background here but its visibility in the 0x180 block, so a change
            // to friend data alone never changes whether ivCell5 is shown.
            ViewBindingAdapter.setBackground(clCellSignFr, signBackground);
            clStar.setVisibility(starVisibility);
            ViewBindingAdapter.setBackground(ivCell5, complaintBackground);
            ivCell6.setVisibility(deleteFriendVisibility);
            ivCell7.setVisibility(robotSettingVisibility);
            ivFiStar.setVisibility(starIconVisibility);
            switchStar.setChecked(starFriend);
            tvCell3.setVisibility(friendOnlyVisibility);
            TextViewBindingAdapter.setText(tvComeFromFr, friendFromType);
            tvFiTkAcc.setVisibility(accountVisibility);
            TextViewBindingAdapter.setText(tvStartChat, startChatText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ivCell1.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(tvPhone, userPhone);
        }
        // The listeners and tvStartChat's visibility do not depend on data, so they are written
        // only on a full rebind (0x100), which the constructor schedules.
        if ((dirtyFlags & 0x100L) != 0) {
            ivCell5.setOnClickListener(mCallback109);
            ivCell6.setOnClickListener(mCallback110);
            ivCell7.setOnClickListener(mCallback111);
            ivFiHead.setOnClickListener(mCallback106);
            tvFiSetR.setOnClickListener(mCallback107);
            tvPhone.setOnClickListener(mCallback108);
            tvStartChat.setVisibility(android.view.View.VISIBLE);
            tvStartChat.setOnClickListener(mCallback112);
        }
        // The head view's static adapter receives avatarUrl, which is null when base info is
        // missing.
        if ((dirtyFlags & 0x188L) != 0) {
            ivFiGender.setVisibility(genderVisibility);
            ImageViewBindingAdapter.setImageDrawable(ivFiGender, genderDrawable);
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(ivFiHead, avatarUrl);
            mboundView2.setVisibility(vipVisibility);
            switchBlack.setChecked(isBlack);
            TextViewBindingAdapter.setText(tvFiName, userShowName);
            TextViewBindingAdapter.setText(tvFiSign, signInfo);
            TextViewBindingAdapter.setText(tvFiTkAcc, accountText);
            TextViewBindingAdapter.setText(tvFiTkNick, nickText);
        }
        // tvFiAge always receives text here, while only slot 7 and tvFiXz follow
        // birthdayVisibility.
        if ((dirtyFlags & 0x1a0L) != 0) {
            mboundView7.setVisibility(birthdayVisibility);
            TextViewBindingAdapter.setText(tvFiAge, ageByBirthday);
            TextViewBindingAdapter.setText(tvFiXz, zodiac);
            tvFiXz.setVisibility(birthdayVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(tvFiTkGroupNick, groupNickText);
            tvFiTkGroupNick.setVisibility(groupNickVisibility);
        }
        // Runs the toolbar's pending bindings in the same pass, and this is where a 0x10 change
        // actually reaches its views.
        executeBindingsOn(toolbar);
    }

    /**
     * Shared target of all seven listeners. The presenter is read at click time, so any click
     * while the presenter is null does nothing. Only id 3 also passes the current model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.headClick(callbackArg);
                }
                break;
            }
            case 2: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setRemark(callbackArg);
                }
                break;
            }
            case 3: {
                UserInfoActivity.Presenter presenter = mPresenter;
                UserInfoModel vModel = mVModel;
                if (presenter != null) {
                    // The model is passed without a null check, so onPhoneNumberClick receives
                    // null while no model is set.
                    presenter.onPhoneNumberClick(callbackArg, vModel);
                }
                break;
            }
            case 4: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onComplaintClick(callbackArg);
                }
                break;
            }
            case 5: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onDeleteFriendClick(callbackArg);
                }
                break;
            }
            case 6: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSetRebotClick(callbackArg);
                }
                break;
            }
            case 7: {
                UserInfoActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.gotoUser(callbackArg);
                }
                break;
            }
            // The constructor creates only ids 1 to 7, so any other id simply falls through
            // without a call.
            default:
                break;
        }
    }
}
