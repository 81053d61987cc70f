/*
 * Builds the long-press action menus for chat messages and routes the action the user picks.
 * createMenuItems decides which entries a message gets, and in what order, from its kind, send
 * state and permission flags. createMsgActionMenuPop wraps those entries in a MsgActionMenuPop.
 * Its click callback maps an entry's label resource to an action with menu2Type and passes it to
 * onMenuClick. The XPopup-based builders (createItemMenu, createAtViewMenu, createChatGptItemMenu)
 * anchor a ChatMenuItemPopup bubble at a view, may force it above the view, show it and then
 * attach the click listener. onMenuClick handles forward, favourite, revoke, copy and emoji-add
 * itself and passes every other action to the caller's listener.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatgpt.ChatGptMsgBean;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.bean.ChatmsgLongMenuBean;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;
import com.lorrelia.immos.view.chatmessage.dialog.ChatMenuItemPopup;
import com.lorrelia.immos.view.chatmessage.popwindow.MsgActionMenuPop;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless holder of static helpers, so every menu is built fresh from the arguments of each
 * call.
 */
public class ChatItemMenuUtils {
    /**
     * Entries are computed once, here, from the message's current state, so later changes to
     * chatMsg do not update an open menu. A click resets the selection helper, turns the entry's
     * text resource into an action and dispatches it for this message and session.
     */
    public static MsgActionMenuPop<ChatMsgBean> createMsgActionMenuPop(
            Activity activity,
            SelectTextHelper.IShowContainer container,
            View anchorView,
            ChatMsgBean chatMsg,
            ChatSessionBean chatSession,
            ChatMenuItemPopup.MenuItemListener<ChatMsgBean> menuListener
    ) {
        // Tip messages yield an empty list, and unsent messages yield only a delete entry.
        ArrayList<ChatmsgLongMenuBean> items = createMenuItems(chatMsg);
        return new MsgActionMenuPop<>(
                activity, container, anchorView, items, (pop, item) -> {
            // Resets the container's select-text helper with false before dispatching, so every
            // action starts after selection handling is reset.
            container.resetSelectTextHelper(false);
            int textRes = item.textRes;
            // pop.clipText goes in as the text argument, and only TYPE_COPY reads it. A label that
            // menu2Type does not know becomes TYPE_NONE and reaches menuListener through the
            // default branch.
            onMenuClick(
                    activity,
                    menu2Type(textRes),
                    chatMsg,
                    chatSession,
                    pop.clipText,
                    menuListener
            );
            // The callback's interface expects a value, and nothing here uses it.
            return null;
        });
    }

    /**
     * Menu for a message inside a merged-forward view, with copy as its only entry.
     */
    public static MsgActionMenuPop<TransportMergeMsgBean> createTransMsgActionMenuPop(Context context, SelectTextHelper.IShowContainer<TransportMergeMsgBean> container, View anchorView, TransportMergeMsgBean msgBean) {
        // Double-brace initialisation creates an anonymous ArrayList subclass holding the single
        // copy entry.
        ArrayList<ChatmsgLongMenuBean> items = new ArrayList<ChatmsgLongMenuBean>() {{
            add(new ChatmsgLongMenuBean(R.drawable.ic_menu_copy, R.string.str_chat_msg_long_menu_copy));
        }};
        return new MsgActionMenuPop<>(
                context, container, anchorView, items, (pop, item) -> {
            container.resetSelectTextHelper(false);
            // The clicked item is not inspected, so any click copies the bean's body item, with
            // null as the third argument.
            ChatmsgCopyUtils.getInstance().copyBodyItem(context, msgBean.getBodyItem(), null);
            return null;
        });
    }

    /**
     * Chooses where the bubble goes before showing it. The placement logic runs only when
     * msgBeanViewBottom is positive, touchPoint is non-null and reset is false; otherwise no side
     * is forced.
     */
    @Deprecated
    public static void createItemMenu(final ActivityChatMsg activity,
                                      View atView,
                                      final ChatMsgBean msgBean,
                                      final ChatSessionBean session,
                                      PointF touchPoint,
                                      boolean reset,
                                      int msgBeanViewBottom,
                                      ChatMenuItemPopup.MenuItemListener listener) {
        ChatMenuItemPopup chatMenuItemPopup = new ChatMenuItemPopup(activity, msgBean, touchPoint, reset);
        // Bubble styling: black10 background, 4dp corner radius and 2dp arrow radius, converted
        // with XPopupUtils.dp2px. The same values are used in all three builders.
        chatMenuItemPopup
                .setBubbleBgColor(activity.getResources().getColor(R.color.black10))
                .setBubbleRadius(XPopupUtils.dp2px(activity, 4))
                .setArrowRadius(XPopupUtils.dp2px(activity, 2));
        // The popup is destroyed on dismiss, so each long press builds a new one. It shows in view
        // mode with no shadow backdrop and does not request focus.
        XPopup.Builder builder = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .atView(atView)
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false);

        BasePopupView basePopupView = builder.asCustom(chatMenuItemPopup);
        // The anchor rect is read from the popup info that asCustom built from this builder's
        // atView setting, so this read must come after asCustom.
        Rect rect = basePopupView.popupInfo.getAtViewRect();

        boolean isTop = false;
        if (msgBeanViewBottom > 0) {
            if (touchPoint != null && !reset) {
                //屏幕高度 - view 距离顶部的高度 - 输入框高度
                if (UIUtils.getDisplayHeight() - msgBeanViewBottom - rect.bottom < UIUtils.dip2Px(120)) {
                    // Reached when less than 120dp remains below the anchor. If the anchor's top,
                    // less the status bar height, is also under 140dp, neither side has room.
                    // Example: rect.top 300 with a 60px status bar gives 240, which is under 140dp
                    // at density 3 (420px), so the method delegates instead of forcing a side.
                    isTop = rect.top - UIUtils.getStatusBarHeight(activity) < UIUtils.dip2Px(140);
                    if (isTop) {
                        // Delegates with reset=true, which builds a new popup and shows it with no
                        // placement. The popup built above is never shown.
                        createAtViewMenu(activity, atView, msgBean, session, touchPoint, true, msgBeanViewBottom, listener);
                        return;
                    }
                    // There is room above but not below, so the popup is forced to the top.
                    // Example: display 2000, msgBeanViewBottom 300 and rect.bottom 1800 give -100,
                    // which is under 120dp; rect.top 1500 less a 60px status bar is 1440, which is
                    // not under 140dp, so isTop is true.
                    isTop = true;
                }
            }
        }

        // When isTop is false, null is passed, so no fixed side is requested. The position is set
        // on the builder after asCustom.
        builder.popupPosition(isTop ? PopupPosition.Top : null);
        showItemMenu(activity, basePopupView, chatMenuItemPopup, session, listener);
    }

    /**
     * Same bubble and builder setup as createItemMenu, but with no placement calculation, so the
     * popup is shown wherever the library puts it. touchPoint and reset go only to the
     * ChatMenuItemPopup constructor.
     */
    public static void createAtViewMenu(
            final ActivityChatMsg activity,
            View atView,
            final ChatMsgBean msgBean,
            final ChatSessionBean session,
            PointF touchPoint,
            boolean reset,
            int msgBeanViewBottom,
            ChatMenuItemPopup.MenuItemListener listener) {
        ChatMenuItemPopup chatMenuItemPopup = new ChatMenuItemPopup(activity, msgBean, touchPoint, reset);
        chatMenuItemPopup
                .setBubbleBgColor(activity.getResources().getColor(R.color.black10))
                .setBubbleRadius(XPopupUtils.dp2px(activity, 4))
                .setArrowRadius(XPopupUtils.dp2px(activity, 2));
        XPopup.Builder builder = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .atView(atView)
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false);

        BasePopupView basePopupView = builder.asCustom(chatMenuItemPopup);
        showItemMenu(activity, basePopupView, chatMenuItemPopup, session, listener);
    }

    /**
     * Shows the popup, then attaches a listener that sends each chosen action through onMenuClick.
     * The caller's callback therefore receives only the actions that onMenuClick does not handle
     * itself.
     */
    public static void showItemMenu(
            ActivityChatMsg activity,
            BasePopupView basePopupView,
            ChatMenuItemPopup chatMenuItemPopup,
            ChatSessionBean session,
            ChatMenuItemPopup.MenuItemListener callback
    ) {
        basePopupView.show();
        chatMenuItemPopup.setMenuClickListener(new ChatMenuItemPopup.MenuItemListener<ChatMsgBean>() {
            @Override
            public void onMenuClicked(ChatMenuItemPopup.TYPE_ACTION type, ChatMsgBean msgBean) {
                // The text is always null here, so a copy from this bubble relies on
                // ChatmsgCopyUtils to take the content from msgBean.
                onMenuClick(activity, type, msgBean, session, null, callback);
            }
        });
    }

    /**
     * Only TYPE_COPY does work here. Unlike onMenuClick, the listener is then notified for every
     * type, copy included.
     */
    public static void onTextShortMenuClick(Activity activity, ChatMenuItemPopup.TYPE_ACTION type, ChatMsgBean msgBean, String text, ChatMenuItemPopup.MenuItemListener listener) {
        switch (type) {
            case TYPE_COPY:
                ChatmsgCopyUtils.getInstance().copy(activity, msgBean, text);
                break;
        }
        if (listener != null) {
            listener.onMenuClicked(type, msgBean);
        }
    }

    /**
     * Handled actions (forward, favourite, revoke, copy, emoji add) never reach the listener, and
     * the listener receives only the remaining types. session is dereferenced only for TYPE_FAV,
     * which fails if it is null.
     */
    public static void onMenuClick(
            Activity activity,
            ChatMenuItemPopup.TYPE_ACTION type,
            ChatMsgBean msgBean,
            ChatSessionBean session,
            String text,
            ChatMenuItemPopup.MenuItemListener listener
    ) {
        switch (type) {
            case TYPE_FORWARD: {
                // Starts forwarding for this single message and passes
                // ActivityChatMsg.REQUEST_CODE_FORWARD_ONE along as the request code.
                ChatmsgTranspondUtils.getInstance().forwardOneChatMessage(activity, msgBean, ActivityChatMsg.REQUEST_CODE_FORWARD_ONE);
                break;
            }
            case TYPE_FAV: {
                // The single message is wrapped in a new mutable list. The chat kind (P2P, file
                // helper) and the target id come from the session.
                ChatmsgCollectionUtils.getInstance().init(activity, new ArrayList<ChatMsgBean>(Arrays.asList(msgBean)), session.isP2P(), session.isFileHelper(), session.getToID());
                break;
            }
            case TYPE_CANCEL: {
                // Checked again at click time because the entry was chosen when the menu was
                // built. On failure, a tip dialog with only an OK button is shown and nothing is
                // revoked.
                if (!msgBean.baseInfo.canCancel()) {
                    DialogXUtil.getInstance().showTipOnlyOk(activity, activity.getString(R.string.str_chat_msg_revocation_fail), null, true);
                    break;
                }
                ChatmsgRevocationUtils.getInstance().init(activity, new ArrayList<ChatMsgBean>(Arrays.asList(msgBean)));
                break;
            }
            case TYPE_COPY:
                // text is pop.clipText when the click comes from MsgActionMenuPop, and null when
                // it comes from showItemMenu.
                ChatmsgCopyUtils.getInstance().copy(activity, msgBean, text);
                break;
            case TYPE_EMOJI_ADD:
                // Only an emotion body is added to the favourite emoji; any other body type does
                // nothing, and the listener is not called.
                if (msgBean.getBodyItem() instanceof MsgEmotion) {
                    EmojiPackManager.getInstance().addEmojiItemToFav(((MsgEmotion) msgBean.getBodyItem()).image, true, true);
                }
                break;
            // Covers delete, reply, edit, multi-select, audio routing, to-text, open, emoji link,
            // add and TYPE_NONE. These depend entirely on the caller's listener, and a null
            // listener silently drops them.
            default:
                if (listener != null) {
                    listener.onMenuClicked(type, msgBean);
                }
                break;
        }
    }

    /**
     * Maps a menu entry's label resource to its action, so each label must stay unique among the
     * entries. Example of the audio pair: with the receiver-play preference true, createMenuItems
     * shows the loudspeaker label, which maps to TYPE_SPEAKER; with it false, the receiver label
     * maps to TYPE_TINGTONG. This switch compiles only while the R.string ids are compile-time
     * constants.
     */
    public static ChatMenuItemPopup.TYPE_ACTION menu2Type(int textRes) {
        switch (textRes) {
            case R.string.str_chat_msg_long_menu_copy:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_COPY;
            case R.string.str_chat_msg_long_menu_transpond:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_FORWARD;
            case R.string.str_chat_msg_long_menu_collect:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_FAV;
            case R.string.str_chat_msg_long_menu_multipl:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_MUTIPLE_SELECTE;
            case R.string.str_chat_msg_long_menu_emoji_link:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_EMOJI_LINK;
            case R.string.str_chat_msg_long_menu_emoji_add:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_EMOJI_ADD;
            case R.string.str_chat_msg_long_menu_other:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_OPEN;
            case R.string.str_chat_msg_long_menu_to_text:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_AUDIO_TO_TEXT;
            case R.string.str_chat_msg_long_menu_receiver:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_TINGTONG;
            case R.string.str_chat_msg_long_menu_loudspeaker:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_SPEAKER;
            case R.string.str_chat_msg_long_menu_mute:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_MUTE;
            case R.string.str_chat_msg_long_menu_edit:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_EDIT;
            case R.string.str_chat_msg_long_menu_revocation:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_CANCEL;
            case R.string.str_chat_msg_long_menu_delete:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_DEL;
            case R.string.str_chat_msg_long_menu_reply:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_REPLY;
            case R.string.str_chat_msg_long_menu_add:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_ADD;
            // Any unknown id yields TYPE_NONE rather than null, so callers of onMenuClick never
            // switch on a null value.
            default:
                return ChatMenuItemPopup.TYPE_ACTION.TYPE_NONE;
        }
    }

    /**
     * Fixed four-entry menu (copy, forward, collect, multi-select) for assistant messages. It uses
     * the same placement test as createItemMenu but never delegates, and the listener is attached
     * directly, so the caller handles every action, copy included.
     */
    public static void createChatGptItemMenu(
            final Activity activity,
            View atView,
            final ChatGptMsgBean msgBean,
            PointF touchPoint,
            boolean reset,
            int msgBeanViewBottom,
            ChatMenuItemPopup.MenuItemListener listener) {
        List<ChatmsgLongMenuBean> list = new ArrayList<>();
        list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_copy, R.string.str_chat_msg_long_menu_copy));
        list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_transpond, R.string.str_chat_msg_long_menu_transpond));
        list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
        list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));
        // This constructor takes the entry list directly instead of a ChatMsgBean.
        ChatMenuItemPopup chatMenuItemPopup = new ChatMenuItemPopup(activity, list, touchPoint, reset);
        chatMenuItemPopup
                .setBubbleBgColor(activity.getResources().getColor(R.color.black10))
                .setBubbleRadius(XPopupUtils.dp2px(activity, 4))
                .setArrowRadius(XPopupUtils.dp2px(activity, 2));
        XPopup.Builder builder = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .atView(atView)
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false);

        BasePopupView basePopupView = builder.asCustom(chatMenuItemPopup);
        Rect rect = basePopupView.popupInfo.getAtViewRect();
        boolean isTop = false;
        // when the view is also close to the top of the screen, the position is left unset
        boolean applyPosition = true;
        if (msgBeanViewBottom > 0) {
            if (touchPoint != null && !reset) {
                //屏幕高度 - view 距离顶部的高度 - 输入框高度
                if (UIUtils.getDisplayHeight() - msgBeanViewBottom - rect.bottom < UIUtils.dip2Px(120)) {
                    isTop = true;
                    // Both sides are cramped, so isTop stays true but is never applied. Example:
                    // rect.top 200 less a 60px status bar is 140, which is under 140dp (420px at
                    // density 3).
                    if (rect.top - UIUtils.getStatusBarHeight(activity) < UIUtils.dip2Px(140)) {
                        applyPosition = false;
                    }
                }
            }
        }
        if (applyPosition) {
            builder.popupPosition(isTop ? PopupPosition.Top : null);
        }
        // Shown first, then the listener is attached. The listener receives the raw TYPE_ACTION
        // with no default handling.
        basePopupView.show();
        chatMenuItemPopup.setMenuClickListener(listener);
    }

    /**
     * Builds entries in display order, since the list order is the menu order. The branches are
     * tested in this sequence: tip, unsent, text or photo, audio, video/file/card/meet/forwarded,
     * emoji, media, and everything else. The first matching kind wins.
     */
    public static ArrayList<ChatmsgLongMenuBean> createMenuItems(ChatMsgBean chatMsg) {
        ArrayList<ChatmsgLongMenuBean> list = new ArrayList<>();

        // Tip items get an empty list, so callers receive no entries for them.
        if (chatMsg.baseInfo.getIsTipItem()) {
            return list;
        }

        // A message that did not send successfully can only be deleted.
        if (!chatMsg.isSendSuccess()) {
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));
            return list;
        }

        // Text and photo order: copy, forward, collect, revoke, delete, multi-select, reply, then
        // edit for the user's own text.
        if (chatMsg.baseInfo.getIsTextItem() || chatMsg.baseInfo.getIsPhotoItem()) {

            if (chatMsg.baseInfo.isShowCopyMenu()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_copy, R.string.str_chat_msg_long_menu_copy));
            }
            if (chatMsg.baseInfo.isShowForwardMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_transpond, R.string.str_chat_msg_long_menu_transpond));
            }
            if (chatMsg.baseInfo.isShowFavouriteMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
            }

            if (chatMsg.baseInfo.canCancel() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_revocation, R.string.str_chat_msg_long_menu_revocation));
            }
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));

            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));

            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }

            if (chatMsg.baseInfo.isSendBySelf() && chatMsg.baseInfo.getIsTextItem()) {
                //VIP 或五分钟内的才能修改
                if (LibLocator.getInstance().getUserInfo().getIsVip() || UtilTime.getTimeStamp() - chatMsg.msgTimeLong() < 5 * 60 * 1000L) {
                    list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_edit, R.string.str_chat_msg_long_menu_edit));
                }
            }
        }
        else if (chatMsg.baseInfo.getIsAudioItem()) {

            if (chatMsg.baseInfo.getIsAudioItem()) {
                // Reads the saved audio-route preference. True adds the loudspeaker entry
                // (TYPE_SPEAKER) and false adds the receiver entry (TYPE_TINGTONG), so exactly one
                // of the two appears.
                boolean tingtongPlay = SharedPreUtils.getInstance().getChatAudioIsTingtongPlay();
                list.add(new ChatmsgLongMenuBean(tingtongPlay ? R.drawable.ic_menu_loudspeaker : R.drawable.ic_menu_receiver,
                        tingtongPlay ? R.string.str_chat_msg_long_menu_loudspeaker : R.string.str_chat_msg_long_menu_receiver));
            }
            if (chatMsg.baseInfo.isShowFavouriteMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
            }
            if (chatMsg.baseInfo.getIsAudioItem()) {
                // Voice-to-text is offered only while sourceDesc is null or empty, so once a
                // transcription exists the entry disappears. getBodyItem().getMsgAudio() must not
                // be null here.
                if (TextUtils.isEmpty(chatMsg.getBodyItem().getMsgAudio().sourceDesc)) {
                    list.add(new ChatmsgLongMenuBean(R.drawable.ic_audio_traslate, R.string.str_chat_msg_long_menu_to_text));
                }
            }
            if (chatMsg.baseInfo.canCancel() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_revocation, R.string.str_chat_msg_long_menu_revocation));
            }

            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));

            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }
        }
        else if (chatMsg.baseInfo.getIsVideoItem() || chatMsg.baseInfo.getIsFileItem() || chatMsg.baseInfo.getIsVisitingCardItem() || chatMsg.baseInfo.getIsMeetItem() || chatMsg.baseInfo.getIsTranspondItem()) {
            if (chatMsg.baseInfo.isShowForwardMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_transpond, R.string.str_chat_msg_long_menu_transpond));
            }
            if (chatMsg.baseInfo.isShowFavouriteMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
            }
            if (chatMsg.baseInfo.canCancel() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_revocation, R.string.str_chat_msg_long_menu_revocation));
            }
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));
            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }
        }
        else if (chatMsg.baseInfo.getIsEmojiItem()) {

            // Emoji messages list add-to-favourite-emoji first. Revoke and delete are exclusive
            // here: a revocable message shows revoke and no delete entry.
            if (chatMsg.baseInfo.getIsEmojiItem()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_expression, R.string.str_chat_msg_long_menu_emoji_add));
            }
            if (chatMsg.baseInfo.isShowForwardMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_transpond, R.string.str_chat_msg_long_menu_transpond));
            }
            if (chatMsg.baseInfo.canCancel() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_revocation, R.string.str_chat_msg_long_menu_revocation));
            }
            else {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));
            }

            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));

            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }
            // Collect comes last for emoji, after reply, unlike the other branches.
            if (chatMsg.baseInfo.isShowFavouriteMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
            }

        }
        else if (chatMsg.baseInfo.getIsMediaItem()) {
            // Media items get only delete, an optional reply and multi-select.
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));

            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));
        }
        else {

            // Fallback for any other kind; the flag checks here decide each entry one by one.
            if (chatMsg.baseInfo.getIsEmojiItem()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_expression, R.string.str_chat_msg_long_menu_emoji_add));
            }
            if (chatMsg.baseInfo.getIsAudioItem()) {
                boolean tingtongPlay = SharedPreUtils.getInstance().getChatAudioIsTingtongPlay();
                list.add(new ChatmsgLongMenuBean(tingtongPlay ? R.drawable.ic_menu_loudspeaker : R.drawable.ic_menu_receiver,
                        tingtongPlay ? R.string.str_chat_msg_long_menu_loudspeaker : R.string.str_chat_msg_long_menu_receiver));
            }
            if (chatMsg.baseInfo.isShowCopyMenu()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_copy, R.string.str_chat_msg_long_menu_copy));
            }

            if (chatMsg.baseInfo.isShowForwardMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_transpond, R.string.str_chat_msg_long_menu_transpond));
            }

            if (chatMsg.baseInfo.canReply() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_reply, R.string.str_chat_msg_long_menu_reply));
            }
            if (chatMsg.baseInfo.isShowFavouriteMenu() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_enshrine, R.string.str_chat_msg_long_menu_collect));
            }

            // Delete is always present in this branch, between collect and revoke.
            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_delete, R.string.str_chat_msg_long_menu_delete));

            if (chatMsg.baseInfo.canCancel() && chatMsg.isSendSuccess()) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_revocation, R.string.str_chat_msg_long_menu_revocation));
            }

            list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_multiple, R.string.str_chat_msg_long_menu_multipl));

            // The same to-text rule as in the audio branch, combined into one condition.
            if (chatMsg.baseInfo.getIsAudioItem() && TextUtils.isEmpty(chatMsg.getBodyItem().getMsgAudio().sourceDesc)) {
                list.add(new ChatmsgLongMenuBean(R.drawable.ic_audio_traslate, R.string.str_chat_msg_long_menu_to_text));
            }

            // Same edit rule as for text and photo: the user's own text only, and VIP or within
            // the 300000 window.
            if (chatMsg.baseInfo.isSendBySelf() && chatMsg.baseInfo.getIsTextItem()) {
                //VIP 或五分钟内的才能修改
                if (LibLocator.getInstance().getUserInfo().getIsVip() || UtilTime.getTimeStamp() - chatMsg.msgTimeLong() < 5 * 60 * 1000L) {
                    list.add(new ChatmsgLongMenuBean(R.drawable.ic_menu_edit, R.string.str_chat_msg_long_menu_edit));
                }
            }
        }

        // May be empty for tip messages; MsgActionMenuPop receives the list as built.
        return list;
    }

}
