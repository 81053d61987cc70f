package com.lorrelia.immos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorrelia.immos.databinding.ActivityPreloginBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewAlbumBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewMeetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPreviewTransportMsgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityRebotLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityRegisterBindingImpl;
import com.lorrelia.immos.databinding.ActivityRemarkLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayout3BindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayout4BindingImpl;
import com.lorrelia.immos.databinding.ActivityScanLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySearchLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySearchUserLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySendCodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySendCodeResetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetAiCommandLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetFontSizeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySetMapLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySingleChatDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySingleVoipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySplash2Layout2BindingImpl;
import com.lorrelia.immos.databinding.ActivitySplash2LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivitySwitchAccountLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTalkAiHistorySessionLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTalkAiLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTestAudioLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityThirdPlatformLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityTranspondObjectBindingImpl;
import com.lorrelia.immos.databinding.ActivityUserHeadLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityUserInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityVipDetailLayout2BindingImpl;
import com.lorrelia.immos.databinding.ActivityVipDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityVipPrivilegeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityWebLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityWelcomeBindingImpl;
import com.lorrelia.immos.databinding.ChatGptRecorderLayoutBindingImpl;
import com.lorrelia.immos.databinding.ChatSendmsgReplyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogBlackNotifyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogBottomAudioVideoSelectLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogChatGroupJoinChatLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogChatGroupTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogOpenNotifyLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogOtherDeviceLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogPreviewMoreBindingImpl;
import com.lorrelia.immos.databinding.DialogPreviewMoreItemBindingImpl;
import com.lorrelia.immos.databinding.DialogPrivacyAgreeLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogSendFileCardConfirmLayoutBindingImpl;
import com.lorrelia.immos.databinding.DialogVisitingcardConfirmBindingImpl;
import com.lorrelia.immos.databinding.FootFavorLayoutBindingImpl;
import com.lorrelia.immos.databinding.FragmentAddressBookBindingImpl;
import com.lorrelia.immos.databinding.FragmentChatListItemFileHelperMvvmBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the matching binding class. This part of
 * the mapper covers ids 101 to 150. Each id stands for exactly one layout. Each case builds its
 * binding only when the tag matches exactly, so a view inflated from some other layout is never
 * wrapped in the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case numbers only mean something when paired with whatever hands in internalId. If a
    // case is renumbered or a layout is added in the middle without updating that source, the
    // wrong binding class gets built, or the tag check below throws. Cases run in layout-name
    // order, one id per layout, with no gaps between 101 and 150.
    switch(internalId) {
        case  101: {
          // The check is called on the literal rather than on tag, so a null tag does not throw
          // NullPointerException here. It fails the match and reaches the IllegalArgumentException
          // below, which reports "Received: null". Any tag other than this exact string, including
          // one that differs only in its suffix, is rejected the same way.
          if ("layout/activity_prelogin_0".equals(tag)) {
            return new ActivityPreloginBindingImpl(component, view);
          }
          // This throws instead of returning null, so a known id with a wrong tag fails loudly at
          // bind time. Only an unknown id falls through to null. The received tag goes into the
          // message so the mismatch can be traced to the view that was inflated.
          throw new IllegalArgumentException("The tag for activity_prelogin is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_preview_album_0".equals(tag)) {
            return new ActivityPreviewAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_album is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_preview_meet_layout_0".equals(tag)) {
            return new ActivityPreviewMeetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_meet_layout is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_preview_transport_msg_layout_0".equals(tag)) {
            return new ActivityPreviewTransportMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_transport_msg_layout is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_rebot_layout_0".equals(tag)) {
            return new ActivityRebotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebot_layout is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_remark_layout_0".equals(tag)) {
            return new ActivityRemarkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_layout is invalid. Received: " + tag);
        }
        case  108: {
          // This tag is compared whole, not as a prefix. "layout/activity_scan_layout_0" therefore
          // never matches the scan_layout3 or scan_layout4 tags in the next two cases, even though
          // their names share this stem.
          if ("layout/activity_scan_layout_0".equals(tag)) {
            return new ActivityScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout is invalid. Received: " + tag);
        }
        case  109: {
          // This is a separate layout and binding from activity_scan_layout. A view carrying this
          // tag must arrive with id 109, not 108, or it is rejected.
          if ("layout/activity_scan_layout3_0".equals(tag)) {
            return new ActivityScanLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout3 is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_scan_layout4_0".equals(tag)) {
            return new ActivityScanLayout4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout4 is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_search_user_layout_0".equals(tag)) {
            return new ActivitySearchUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_send_code_layout_0".equals(tag)) {
            return new ActivitySendCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_layout is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_send_code_reset_layout_0".equals(tag)) {
            return new ActivitySendCodeResetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_reset_layout is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_set_ai_command_layout_0".equals(tag)) {
            return new ActivitySetAiCommandLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_ai_command_layout is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_set_font_size_layout_0".equals(tag)) {
            return new ActivitySetFontSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_font_size_layout is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/activity_set_map_layout_0".equals(tag)) {
            return new ActivitySetMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_map_layout is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_single_chat_detail_layout_0".equals(tag)) {
            return new ActivitySingleChatDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_chat_detail_layout is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_single_voip_layout_0".equals(tag)) {
            return new ActivitySingleVoipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_voip_layout is invalid. Received: " + tag);
        }
        case  120: {
          // The name order puts activity_splash2_layout (120) before activity_splash2_layout2
          // (121). Their tags differ only in the trailing "2" before "_0", so swapping the two ids
          // would make each case reject the other's views.
          if ("layout/activity_splash2_layout_0".equals(tag)) {
            return new ActivitySplash2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_splash2_layout2_0".equals(tag)) {
            return new ActivitySplash2Layout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2_layout2 is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_switch_account_layout_0".equals(tag)) {
            return new ActivitySwitchAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account_layout is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_talk_ai_history_session_layout_0".equals(tag)) {
            return new ActivityTalkAiHistorySessionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_ai_history_session_layout is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_talk_ai_layout_0".equals(tag)) {
            return new ActivityTalkAiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_ai_layout is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_test_audio_layout_0".equals(tag)) {
            return new ActivityTestAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_audio_layout is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_third_platform_login_layout_0".equals(tag)) {
            return new ActivityThirdPlatformLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_platform_login_layout is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_transpond_object_0".equals(tag)) {
            return new ActivityTranspondObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transpond_object is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/activity_user_head_layout_0".equals(tag)) {
            return new ActivityUserHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_head_layout is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_user_info_layout_0".equals(tag)) {
            return new ActivityUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
        }
        case  130: {
          // Paired with case 131 the same way as 120 and 121: the base name takes the lower id and
          // the "2" variant the next one.
          if ("layout/activity_vip_detail_layout_0".equals(tag)) {
            return new ActivityVipDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail_layout is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_vip_detail_layout2_0".equals(tag)) {
            return new ActivityVipDetailLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail_layout2 is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_vip_privilege_layout_0".equals(tag)) {
            return new ActivityVipPrivilegeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_privilege_layout is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_web_layout_0".equals(tag)) {
            return new ActivityWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/chat_gpt_recorder_layout_0".equals(tag)) {
            return new ChatGptRecorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_gpt_recorder_layout is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/chat_sendmsg_reply_layout_0".equals(tag)) {
            return new ChatSendmsgReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sendmsg_reply_layout is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/dialog_black_notify_layout_0".equals(tag)) {
            return new DialogBlackNotifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_notify_layout is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/dialog_bottom_audio_video_select_layout_0".equals(tag)) {
            return new DialogBottomAudioVideoSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_audio_video_select_layout is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/dialog_chat_group_join_chat_layout_0".equals(tag)) {
            return new DialogChatGroupJoinChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_group_join_chat_layout is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/dialog_chat_group_tip_layout_0".equals(tag)) {
            return new DialogChatGroupTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_group_tip_layout is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/dialog_open_notify_layout_0".equals(tag)) {
            return new DialogOpenNotifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notify_layout is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/dialog_other_device_login_layout_0".equals(tag)) {
            return new DialogOtherDeviceLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_device_login_layout is invalid. Received: " + tag);
        }
        case  143: {
          // dialog_preview_more and dialog_preview_more_item are distinct layouts with distinct
          // binding classes. The exact-match check keeps an item view from being bound as the
          // whole dialog, and the whole dialog from being bound as an item.
          if ("layout/dialog_preview_more_0".equals(tag)) {
            return new DialogPreviewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_more is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/dialog_preview_more_item_0".equals(tag)) {
            return new DialogPreviewMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_more_item is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/dialog_privacy_agree_layout_0".equals(tag)) {
            return new DialogPrivacyAgreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agree_layout is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/dialog_send_file_card_confirm_layout_0".equals(tag)) {
            return new DialogSendFileCardConfirmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_file_card_confirm_layout is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/dialog_visitingcard_confirm_0".equals(tag)) {
            return new DialogVisitingcardConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitingcard_confirm is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/foot_favor_layout_0".equals(tag)) {
            return new FootFavorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_favor_layout is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/fragment_chat_list_item_file_helper_mvvm_0".equals(tag)) {
            return new FragmentChatListItemFileHelperMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list_item_file_helper_mvvm is invalid. Received: " + tag);
        }
    }
    // Only an id outside 101 to 150 matches no case and reaches this line. Such an id yields null
    // rather than an exception, so a caller receiving null cannot tell it apart from "not handled
    // here" and must check for it before using the binding.
    return null;
  }

}
