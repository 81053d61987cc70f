/*
 * Backs the chat session list. Each row is a ChatSessionBean drawn by one of six registered item
 * providers, picked by the bean's item type. The IAdapter methods let callers replace, insert,
 * update or remove rows, and each change logs the new row count. A long press fetches a popup
 * builder for that position from ChatListUtils and opens an attached menu built from the session's
 * unread count and its pinned and silent flags. The chosen entry marks messages read, pins or
 * unpins, clears or deletes through ChatlistDeleteUtils, or toggles mute over the network; group
 * sessions are first checked against the local database.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatSession.utils.ChatlistDeleteUtils;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.locator.netAction.NetACChatSession;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class ChatListAdapter extends BaseProviderMultiAdapter<ChatSessionBean> implements IAdapter {

    /**
     * Handed to ChatlistDeleteUtils for both the clear-messages and delete menu entries; it stays
     * null until setDeleteSessionCallback is called.
     */
    private ChatListDeleteListener deleteSessionCallback;

    public ChatListAdapter(Context context, List<ChatSessionBean> dataSource) {
        super(dataSource);
        addItemProvider(new SingleItem(this));
        addItemProvider(new GroupItem(this));
        addItemProvider(new CustomerItem(this));
        addItemProvider(new SystemItem(this));
        addItemProvider(new FileHelperItem(this));
        addItemProvider(new DefaultNoSupportItem(this));
    }

    public void setDeleteSessionCallback(ChatListDeleteListener callback) {
        this.deleteSessionCallback = callback;
    }

    /**
     * The provider for a row is chosen by the bean's own item type, so every bean must carry a
     * type that one of the registered providers handles.
     */
    @Override
    protected int getItemType(List<? extends ChatSessionBean> data, int position) {
        return data.get(position).getItemType();
    }

    /**
     * Updates the rows in place instead of resetting the adapter. The first min(old, new) rows are
     * overwritten and refreshed with payload 100, surplus old rows are removed from the end, and
     * surplus new rows are appended. For 5 old rows and 3 new ones, rows 0–2 are set and rows 4
     * then 3 are removed. For 2 old and 4 new, rows 0–1 are set and rows 2–3 are appended.
     * Elements are cast to ChatSessionBean without a check.
     */
    @Override
    public <T> void setListData(List<T> dataSource) {
        List<ChatSessionBean> beans = getData();
        // When there are no current rows, or UIUtils.isListNull holds for the new list, the whole
        // list goes to setList instead.
        if(beans.size() > 0 && !UIUtils.isListNull(dataSource)) {
            int size = beans.size();
            int dsNewCount = dataSource.size();
            int setCount = 0;
            for(int i = 0; i < size; i++) {
                if(i < dataSource.size()) {
                    // Writes straight into the adapter's backing list, so the change must be
                    // announced with notifyItemChanged for the row to redraw.
                    beans.set(i, (ChatSessionBean) dataSource.get(i));
                    notifyItemChanged(i, 100);
                    setCount ++;
                    continue;
                }
                // Reached once the new list runs out, so setCount ends up as the smaller of the
                // two sizes.
                break;
            }
            // remove from the end so the remaining indices stay valid
            for(int i = size - 1; i >= setCount; i--) {
                delItem(i);
            }
            for(int i = setCount; i < dsNewCount; i++) {
                // Position -1 makes addItem append at the end, after the rows kept above.
                this.addItem(-1, dataSource.get(i));
            }
        } else {
            // The raw Collection cast lets the untyped list through to the library's setList.
            setList((Collection) dataSource);
        }
        L.d("--->setListData數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void setItem(int position, T data) {
        setData(position, (ChatSessionBean) data);
        L.d("--->setItem數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void addItem(int position, T data) {
        // -1 is the append sentinel; any other value is treated as an insert index.
        if(position == -1) {
            addData((ChatSessionBean) data);
        } else {
            addData(position, (ChatSessionBean) data);
        }
        L.d("--->addItem數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void addList(List<T> dataSource) {
        addData((Collection) dataSource);
        L.d("--->addList數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void addList(int position, List<T> dataSource) {
        addData(position, (Collection) dataSource);
        L.d("--->addList數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void delItem(T data) {
        // Removes the row holding this bean, located by lookup in the backing list.
        remove((ChatSessionBean) data);
        L.d("--->delItem數據長度[%d]", getDefItemCount());
    }

    @Override
    public void delItem(int position) {
        removeAt(position);
        L.d("--->delItem數據長度[%d]", getDefItemCount());
    }

    @Override
    public <T> void refreshItem(int position, T data) {
        // Delegates to setItem, so a refresh logs twice: once inside setItem and once here.
        setItem(position, data);
        L.d("--->refreshItem數據長度[%d]position[%d]", getDefItemCount(), position);
    }

    @Override
    public List<ChatSessionBean> getListData() {
        return getData();
    }

    @Override
    public void clean() {
        // Passing null to setList drops all rows.
        setList(null);
    }

    @Override
    public void onItemLongClick(View view, int position, ChatSessionBean chatSession) {
        // The popup builder is fetched from ChatListUtils by position, not built from the pressed
        // view.
        onItemLongClick(chatSession, ChatListUtils.getInstance().getBuilder(position));
    }

    /**
     * 页面销毁时候调用
     */
    public void onDestory() {
        // Releases the long-click popups that ChatListUtils keeps; call it when the page is
        // destroyed.
        ChatListUtils.getInstance().clearLongClickXPopups();
    }

    /**
     * 设置长按选项
     *
     * @param chatSession 当前chatSession引用
     * @param builder     当前chatSession构造者
     */
    public void onItemLongClick(ChatSessionBean chatSession, XPopup.Builder builder) {
        // Without a builder no menu can be attached, so the press is logged and ignored.
        if (builder == null) {
            L.e(" >> onItemLongClick >> builder.isNull=true");
            return;
        }
        final ChatSessionBean sessionBean = chatSession;
        final List<String> menus = new ArrayList<>();
        // 将未读消息全设置为已读
        if (sessionBean.newMessageCount > 0) {
            menus.add(getContext().getResources().getString(R.string.str_chat_menu_read));
        }
        // 聊天列表回话置顶
        if (sessionBean.isTop) {
            menus.add(getContext().getResources().getString(R.string.str_chat_menu_top_cancel));
        } else {
            menus.add(getContext().getResources().getString(R.string.str_chat_menu_top));
        }
        // 清除单个聊天会话信息
        menus.add(getContext().getResources().getString(R.string.str_chat_menu_cleanmsg));
        // 删除聊天会话
        menus.add(getContext().getResources().getString(R.string.str_chat_menu_delete));
        // 聊天消息静默功能
        if (sessionBean.isSilent) {
            menus.add(getContext().getResources().getString(R.string.str_chat_menu_unmute));
        } else {
            menus.add(getContext().getResources().getString(R.string.str_chat_menu_mute));
        }

        // With 3 unread messages, not pinned and not silent, the menu has 5 entries; with no
        // unread messages it has 4.
        final String[] menusString = menus.toArray(new String[menus.size()]);

        AttachListPopupView pop = builder.isViewMode(true).asAttachList(menusString, null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Entries are matched by their shown text against the same string resources, so
                // each menu string must differ from the others for the right branch to run.
                if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_read))) {

                    UtilChatOper.getInstance().setSessionMessageForReaded(sessionBean.getSessionID());

                } else if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_top))) {
                    setChatSessionItemIsTop(sessionBean, true);
                } else if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_top_cancel))) {
                    setChatSessionItemIsTop(sessionBean, false);
                } else if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_cleanmsg))) {
                    ChatlistDeleteUtils.build(getContext(), sessionBean, false, deleteSessionCallback);
                } else if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_delete))) {
                    ChatlistDeleteUtils.build(getContext(), sessionBean, true, deleteSessionCallback);
                } else if (text.equals(getContext().getResources().getString(R.string.str_chat_menu_mute)) ||
                        text.equals(getContext().getResources().getString(R.string.str_chat_menu_unmute))) {
                    // Sends the inverse of the current silent flag. For P2P sessions the friend id
                    // is the session's target id parsed to an int.
                    if (sessionBean.isP2P()) {
                        NetACFriend.setFriendChatToSilent(UtilString.toInt(sessionBean.getToID()), !sessionBean.isSilent, null);
                    } else if (sessionBean.isGroup()) {
                        HomeApplication.getApplication().getExecutor().async(() -> UtilDB.getGroupInfo(sessionBean.getToID()),
                                new AsyncCallback<VOGroupInfo>() {
                                    @Override
                                    public void onSuccess(VOGroupInfo groupInfo) {
                                        // No local group info means the user is not treated as a
                                        // member, so a toast is shown instead of the network call.
                                        if (groupInfo != null) {
                                            NetACGroup.setGroupChatToSilent(sessionBean.getToID(),
                                                    !sessionBean.isSilent, null);
                                        } else {
                                            ToastUtils.getDefaultMaker().show(R.string.tip_is_not_group_member);
                                        }
                                    }

                                    @Override
                                    public void onStart(String thName) {

                                    }

                                    @Override
                                    public void onFailed(Throwable error) {
                                        L.e("数据库取群信息出错" + error.getMessage());
                                    }
                                });
                    }
                }
            }
        });
        // The popup is shown only when it has an anchor view or a touch point to attach to;
        // otherwise it is dropped without notice.
        if(pop.popupInfo.atView == null && pop.popupInfo.touchPoint == null) {
            return;
        }
        pop.show();
    }

    /**
     * 设置顶层消息
     *
     * @param sessionBean 当前消息Session
     * @param isTop       是否置顶.
     */
    private void setChatSessionItemIsTop(ChatSessionBean sessionBean, boolean isTop) {
        // Group sessions must have local group info before a pin request is sent; other sessions
        // are sent straight away.
        if (sessionBean.isGroup()) {
            HomeApplication.getApplication().getExecutor().async(new Callable<VOGroupInfo>() {
                @Override
                public VOGroupInfo call() throws Exception {
                    return UtilDB.getGroupInfo(sessionBean.getToID());
                }
            }, new AsyncCallback<VOGroupInfo>() {
                @Override
                public void onSuccess(VOGroupInfo groupInfo) {
                    if (groupInfo != null) {
                        requestSetChatSessionToTop(sessionBean.getSessionID(), isTop);
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.tip_is_not_group_member);
                    }
                }

                @Override
                public void onStart(String thName) {

                }

                @Override
                public void onFailed(Throwable error) {
                    L.e("数据库取群信息出错" + error.getMessage());
                }
            });
        } else {
            requestSetChatSessionToTop(sessionBean.getSessionID(), isTop);
        }
    }

    /**
     * 设置会话置顶
     *
     * @param chatSessionID 谈话Session ID
     * @param isTop         是否设置置顶
     */
    private void requestSetChatSessionToTop(String chatSessionID, boolean isTop) {
        // Success shows a fixed toast; on failure a toast appears only when the server message is
        // non-empty.
        NetACChatSession.setChatSessionToTop(chatSessionID, isTop, new SimpleCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer s) {
                ToastUtils.getDefaultMaker().show(R.string.chat_seesion_set_success);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.getDefaultMaker().show(msg);
                }
            }
        });
    }

}
