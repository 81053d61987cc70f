/*
 * Creates chat groups and rebuilds each group's combined avatar. Each public method schedules its
 * work on the bounded IO executor. Group creation and the two refresh paths each collect up to
 * GROUP_AVATAR_URLS_COUNT member avatar URLs, from the creation list, the local database, or the
 * server. Each path ends in uploadGroupAvatar, which hands the URLs to GroupAvatarsUpload so that
 * a circular composite image is built and uploaded under the group id. The server refresh chains
 * two requests: first the member list, then those members' base profiles. No state is kept between
 * calls.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.group_avatar.GroupAvatarsUpload;
import com.lorrelia.immos.group_avatar.layout.CircleLayoutManager;
import com.lorrelia.immos.view.friends.grouplist.GroupListUpdateLiveData;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupUtil {
    /**
     * Upper bound on URLs fed into the composite avatar. Every collecting loop checks the size
     * before adding, so no list passed to uploadGroupAvatar has more than 6 entries.
     */
    public static final int GROUP_AVATAR_URLS_COUNT = 6;

    /**
     * 创建群
     *
     * @param userIds      创建群成员
     * @param groupName    群名
     * @param callback     回调
     */
    public static void createGroup(Context context, List<Integer> userIds, String groupName, final boolean isBackgroundUpload, final OnBaseACKCallback<VOGroupInfo> callback) {
        // Runs off the caller's thread because the next step is a database read.
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                // These profiles are captured by the success callback below and used twice: for
                // the default name and later for the avatar URLs.
                List<VOUserBaseInfo> userBaseList = UtilDB.getUserInfoListByIds(userIds);
                String groupN = groupName;
                final List<String> avatarUrls = new ArrayList<>();
                if (TextUtils.isEmpty(groupName)) {
                    //未填写群名时用自己昵称加最多4个成员名拼接
                    groupN = LibLocator.getInstance().getUserNickname();
                    int index = 0;
                    for (VOUserBaseInfo user : userBaseList) {
                        groupN += "、" + user.getUserShowName();
                        // The pre-increment breaks after the fourth appended name. With members A
                        // to F, the name becomes the own nickname, then 、A、B、C、D.
                        if (++index > 3) break;
                    }
                }
                // Sends the computed name and the original id list. Everything that depends on the
                // new group id happens only in the success callback.
                NetACGroup.createGroup(groupN, userIds, 200, new OnBaseACKCallback<VOGroupInfo>() {
                    @Override
                    public void onUiSuccess(VOGroupInfo voGroupInf) {
                        // The creator's own avatar is added first, so it always fills the first
                        // slot of the composite.
                        avatarUrls.add(LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl);
                        //最多取6个群成员头像
                        for (VOUserBaseInfo user : userBaseList) {
                            //组成合成头像的父类imageUrl集合
                            if (avatarUrls.size() >= GROUP_AVATAR_URLS_COUNT) break;
                            // Skips the current user so that their avatar is not added a second
                            // time when the id list contains their own id.
                            if (user.userId == LibLocator.getInstance().getUserID()) continue;
                            avatarUrls.add(user.avatarUrl);
                        }
                        ToastUtils.getDefaultMaker().show(R.string.create_group_success);
                        GroupListUpdateLiveData.getInstance().setValue(true);
                        // The caller is notified before the avatar work starts. uploadGroupAvatar
                        // only schedules that work, so the caller sees the group before its
                        // composite avatar exists.
                        if (callback != null) callback.onSuccess(voGroupInf);
                        GroupUtil.uploadGroupAvatar(context, voGroupInf.groupId, avatarUrls, isBackgroundUpload);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        L.e("创群失败code:%s msg:%s", code, msg);
                        // Code 5000 and empty messages are logged but produce no toast. The
                        // caller's onFailure still runs in every case.
                        if (code != 5000 && !TextUtils.isEmpty(msg)) {
                            ToastUtils.getDefaultMaker().show(msg);
                        }
                        if (callback != null) callback.onFailure(code, msg);
                    }
                });
            }
        });
    }

    /**
     * 本地刷新群列表 更新合成头像
     * @param context
     * @param groupId
     * @param isBackgroundUpload     为false时使用glide
     */
    public static void refreshGroupAvatar(Context context, String groupId, final boolean isBackgroundUpload) {
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                List<VOGroupMemInfo> memberList = UtilDB.getGroupMemInfoList(groupId);
                //对memberList按入群时间排序
                Collections.sort(memberList, new Comparator<VOGroupMemInfo>() {
                    @Override
                    public int compare(VOGroupMemInfo g1, VOGroupMemInfo g2) {
                        return Long.compare(g1.memBaseInfo.joinTime, g2.memBaseInfo.joinTime);//升序
                    }
                });
                List<String> avatarUrls = new ArrayList<>();
                for (VOGroupMemInfo groupMemInfo : memberList) {
                    if (avatarUrls.size() >= GROUP_AVATAR_URLS_COUNT) break;
                    // Unlike createGroup, the current user's avatar is not forced into the first
                    // slot; it appears only if the user is among the six earliest joiners.
                    avatarUrls.add(groupMemInfo.avatarUrl);
                }
                GroupUtil.uploadGroupAvatar(context, groupId, avatarUrls, isBackgroundUpload);
            }
        });
    }

    /**
     * 服务器刷新群列表 更新合成头像
     * @param context
     * @param groupId
     * @param isBackgroundUpload 为false时使用glide
     */
    public static void refreshGroupAvatarFromServer(Context context, String groupId, final boolean isBackgroundUpload) {
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                // The first request fetches the group's members; its success callback starts the
                // second request for their profiles.
                NetACQuery.getMyGroupMember(groupId, new BaseAckCallback<List<VOGroupMemInfo>>() {
                    @Override
                    public void onUiSuccess(List<VOGroupMemInfo> voGroupMemInfos) {
                        L.e("服务器获取群成员列表 上传头像 一共%s个群成员", voGroupMemInfos.size());
                        //对voGroupMemInfos按入群时间排序
                        Collections.sort(voGroupMemInfos, new Comparator<VOGroupMemInfo>() {
                            @Override
                            public int compare(VOGroupMemInfo g1, VOGroupMemInfo g2) {
                                return Long.compare(g1.memBaseInfo.joinTime, g2.memBaseInfo.joinTime);//升序
                            }
                        });
                        List<String> avatarUrls = new ArrayList<>();
                        List<Integer> uidList = new ArrayList<>();
                        for (VOGroupMemInfo groupMemInfo : voGroupMemInfos) {
                            if (avatarUrls.size() >= GROUP_AVATAR_URLS_COUNT) break;
                            avatarUrls.add(groupMemInfo.avatarUrl);
                            // Only the ids of the six earliest joiners are passed on, so the
                            // second request asks for at most six profiles.
                            uidList.add(groupMemInfo.userID());
                        }
                        GroupUtil.getMemInfoFromServer(uidList, context, groupId, isBackgroundUpload);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // Failure ends the chain here; nothing is uploaded and the current avatar
                        // is left as it is.
                        L.e("服务器获取群成员失敗:" + msg);
                    }
                });
            }
        });
    }

    /**
     * 从服务器获取用户资料
     * @param uidList
     * @param context
     * @param groupId
     * @param isBackgroundUpload
     */
    private static void getMemInfoFromServer(List<Integer> uidList, Context context, String groupId, boolean isBackgroundUpload) {
        // With no ids, no profile request is made and no avatar is uploaded.
        if (uidList == null || uidList.size() == 0) return;
        NetACQuery.queryUserBaseList(uidList, new OnBaseACKCallback<List<VOUserBaseInfo>>() {
            @Override
            public void onUiSuccess(List<VOUserBaseInfo> voUserBaseInfos) {
                L.e("服务器取用户信息"+ uidList);
                List<String> avatarUrls = new ArrayList<>();
                // URLs are taken in the order of the profile reply, not in join order, up to six.
                for (VOUserBaseInfo voUserBaseInfo : voUserBaseInfos) {
                    if (avatarUrls.size() >= GROUP_AVATAR_URLS_COUNT) break;
                    avatarUrls.add(voUserBaseInfo.avatarUrl);
                }
                uploadGroupAvatar(context, groupId, avatarUrls, isBackgroundUpload);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Only logged, so the refresh silently stops at this point.
                L.e("服务器取用户信息失败code:%d     msg:%s", code, msg);
            }
        });
    }

    /**
     * 上传头像到后台
     * @param groupId
     * @param avatarUrls
     * @param isBackgroundUpload 为false时使用glide
     */
    public static void uploadGroupAvatar(Context context, String groupId, List<String> avatarUrls, final boolean isBackgroundUpload) {
        // Returns early without a Context, a group id or at least one URL. For example, an empty
        // member list leaves the group's avatar as it was.
        if (context == null || TextUtils.isEmpty(groupId) || avatarUrls.size() == 0) return;
        L.e("群创建成功 上传头像 groupId:%s avatarUrls:%s %s", groupId, avatarUrls, new ArrayList<>());
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                // The composite is built and uploaded on the IO executor. userGlide receives the
                // inverse of isBackgroundUpload, so a background upload skips Glide and a
                // foreground one uses it.
                GroupAvatarsUpload.init(context)
                        .setSize(100)//合成图大小
                        .setLayoutManager(new CircleLayoutManager())
                        .setCircle(true)//是否设置合成图圆角
                        .userGlide(!isBackgroundUpload) //是否使用glide
                        .setGroupId(groupId)//图片文件名 唯一标识
                        .setRound(50)//设置合成图圆角大小
                        .setChildAvatarRound(0)//设置合成图里面每个图的圆角大小
                        .setGap(2)//设置间隔大小
                        .setGapColor(R.color.graye)//设置间隔颜色
                        .setPlaceholder(R.drawable.ic_user_default)//设置占位图
                        .setDatas(avatarUrls)//需要合成图的url集合
                        .setUpload(true)//是否上传合成图
                        .build();
            }
        });
    }

}
