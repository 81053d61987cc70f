package com.lorrelia.immos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorrelia.immos.databinding.ActivityGroupManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupMemberLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupMemberManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupNameLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityImagePreview3LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityImagePreview4LayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityJoinMeetMutSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityJoinMeetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLangLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationGoogleBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendSearchBindingImpl;
import com.lorrelia.immos.databinding.ActivityLocationSendToobarBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginDeviceManageLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginPassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityLoginauthQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMain2BindingImpl;
import com.lorrelia.immos.databinding.ActivityMain3BindingImpl;
import com.lorrelia.immos.databinding.ActivityMainBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetChatTipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetHistoryLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingChangeNumbLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingHistoryDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingQrDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeetingQrLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMeettingTimeComeBindingImpl;
import com.lorrelia.immos.databinding.ActivityMineBindingImpl;
import com.lorrelia.immos.databinding.ActivityMultiVoipLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionDragSortLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemContentBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemFavoriteHeadBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyFavorEmojiStickerLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMyQrcodeLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityNearbyPersonLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNewDeviceLoginLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNewFriendLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityNumbPassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPayTestLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPickFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityPickUserNewLayoutBindingImpl;

// Maps layout IDs to their binding implementations. For layout IDs 51 through
// 100, the view's tag is checked against the expected layout tag and the
// matching binding is created; any other ID gives null.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout in the internal ID range 51 to 100, where each ID is tied to
   * exactly one layout name. The tag is the view's root tag as handed in by the caller. A known ID
   * with a matching tag returns a new binding built on that view. A known ID with any other tag
   * throws. An ID outside the range returns null, so a caller can tell "not handled here" apart
   * from "handled but wrong view".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. Every case either returns or throws, so only IDs without a case
    // reach the null return at the end.
    switch(internalId) {
      // IDs in this block follow the alphabetical order of the layout names, from
      // activity_group_manage_layout at 51 to activity_pick_user_new_layout at 100. A new case
      // should keep both the number and the name in step with that order.
      case  51: {
        // The literal is on the left so that a null tag makes equals return false instead of
        // throwing a NullPointerException. A view with no tag then gets the
        // IllegalArgumentException below, with a clear message. The match is exact and case
        // sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/activity_group_manage_layout_0".equals(tag)) {
          return new ActivityGroupManageLayoutBindingImpl(component, view);
        }
        // The message carries the received tag through string concatenation. A null tag reads as
        // "Received: null", and a tag for a different layout shows that layout's name, which
        // points at the view that was passed in.
        throw new IllegalArgumentException("The tag for activity_group_manage_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_group_member_layout_0".equals(tag)) {
          return new ActivityGroupMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_group_member_manage_layout_0".equals(tag)) {
          return new ActivityGroupMemberManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_manage_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_group_name_layout_0".equals(tag)) {
          return new ActivityGroupNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_name_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_group_qrcode_layout_0".equals(tag)) {
          return new ActivityGroupQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_qrcode_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_group_tip_layout_0".equals(tag)) {
          return new ActivityGroupTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_tip_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_image_preview3_layout_0".equals(tag)) {
          return new ActivityImagePreview3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview3_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_image_preview4_layout_0".equals(tag)) {
          return new ActivityImagePreview4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview4_layout is invalid. Received: " + tag);
      }
      case  59: {
        // Several names here share long prefixes and differ only near the end. Each case must pair
        // its tag string with the binding class of the same layout; a mismatched pair would still
        // compile.
        if ("layout/activity_join_meet_mut_set_layout_0".equals(tag)) {
          return new ActivityJoinMeetMutSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_meet_mut_set_layout is invalid. Received: " + tag);
      }
      // "activity_join_meet_mut_set_layout" at 59 sorts before "activity_join_meeting_layout" at
      // 60 because '_' comes before 'i'.
      case  60: {
        if ("layout/activity_join_meeting_layout_0".equals(tag)) {
          return new ActivityJoinMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_meeting_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_lang_layout_0".equals(tag)) {
          return new ActivityLangLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lang_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_location_google_0".equals(tag)) {
          return new ActivityLocationGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_google is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_location_send_0".equals(tag)) {
          return new ActivityLocationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_location_send_search_0".equals(tag)) {
          return new ActivityLocationSendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send_search is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_location_send_toobar_0".equals(tag)) {
          return new ActivityLocationSendToobarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_send_toobar is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_login_device_manage_layout_0".equals(tag)) {
          return new ActivityLoginDeviceManageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_device_manage_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_login_pass_layout_0".equals(tag)) {
          return new ActivityLoginPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pass_layout is invalid. Received: " + tag);
      }
      // "activity_loginauth_qrcode_layout" follows "activity_login_pass_layout" because '_' sorts
      // before 'a', even though it looks like it belongs before them.
      case  69: {
        if ("layout/activity_loginauth_qrcode_layout_0".equals(tag)) {
          return new ActivityLoginauthQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginauth_qrcode_layout is invalid. Received: " + tag);
      }
      // The plain "activity_main" takes 70, ahead of "activity_main2" at 71 and "activity_main3"
      // at 72. Each of the three tags ends in "_0", so "layout/activity_main2_0" never matches
      // this case.
      case  70: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_main3_0".equals(tag)) {
          return new ActivityMain3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main3 is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_meet_chat_tip_layout_0".equals(tag)) {
          return new ActivityMeetChatTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_chat_tip_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_meet_history_layout_0".equals(tag)) {
          return new ActivityMeetHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_history_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_meet_set_layout_0".equals(tag)) {
          return new ActivityMeetSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meet_set_layout is invalid. Received: " + tag);
      }
      // Every "activity_meet_..." name (73 to 75) sorts before every "activity_meeting_..." name
      // (76 to 82), since '_' comes before 'i'.
      case  76: {
        if ("layout/activity_meeting_change_numb_layout_0".equals(tag)) {
          return new ActivityMeetingChangeNumbLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_change_numb_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_meeting_detail_layout_0".equals(tag)) {
          return new ActivityMeetingDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_detail_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_meeting_history_detail_layout_0".equals(tag)) {
          return new ActivityMeetingHistoryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_history_detail_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_meeting_layout_0".equals(tag)) {
          return new ActivityMeetingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_layout is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_meeting_list_layout_0".equals(tag)) {
          return new ActivityMeetingListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_list_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_meeting_qr_detail_layout_0".equals(tag)) {
          return new ActivityMeetingQrDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_qr_detail_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_meeting_qr_layout_0".equals(tag)) {
          return new ActivityMeetingQrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_qr_layout is invalid. Received: " + tag);
      }
      // The spelling "meetting" matches the layout and binding names as they are. It sorts after
      // all the "meeting" names because 't' follows 'i'.
      case  83: {
        if ("layout/activity_meetting_time_come_0".equals(tag)) {
          return new ActivityMeettingTimeComeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meetting_time_come is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_multi_voip_layout_0".equals(tag)) {
          return new ActivityMultiVoipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_voip_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_my_expression_0".equals(tag)) {
          return new ActivityMyExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_my_expression_drag_sort_layout_0".equals(tag)) {
          return new ActivityMyExpressionDragSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_drag_sort_layout is invalid. Received: " + tag);
      }
      // Cases 86 to 89 share the "activity_my_expression" prefix. The exact match keeps the
      // item_content and item_favorite_head tags from landing on the plain expression binding.
      case  88: {
        if ("layout/activity_my_expression_item_content_0".equals(tag)) {
          return new ActivityMyExpressionItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_item_content is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_my_expression_item_favorite_head_0".equals(tag)) {
          return new ActivityMyExpressionItemFavoriteHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expression_item_favorite_head is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_my_favor_emoji_sticker_layout_0".equals(tag)) {
          return new ActivityMyFavorEmojiStickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favor_emoji_sticker_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_my_qrcode_layout_0".equals(tag)) {
          return new ActivityMyQrcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_my_setting_layout_0".equals(tag)) {
          return new ActivityMySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_setting_layout is invalid. Received: " + tag);
      }
      // This tag is the activity_my_setting_layout tag at 92 plus "_mvvm". Because equals needs
      // the whole string to match, the shorter tag never selects this binding, and this tag never
      // selects the one at 92.
      case  93: {
        if ("layout/activity_my_setting_layout_mvvm_0".equals(tag)) {
          return new ActivityMySettingLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_setting_layout_mvvm is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_nearby_person_layout_0".equals(tag)) {
          return new ActivityNearbyPersonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_person_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_new_device_login_layout_0".equals(tag)) {
          return new ActivityNewDeviceLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_device_login_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_new_friend_layout_0".equals(tag)) {
          return new ActivityNewFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_numb_pass_layout_0".equals(tag)) {
          return new ActivityNumbPassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numb_pass_layout is invalid. Received: " + tag);
      }
      // As in every case, the binding is built only after the tag check passes. On a mismatch no
      // binding object is created for the view.
      case  98: {
        if ("layout/activity_pay_test_layout_0".equals(tag)) {
          return new ActivityPayTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_test_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_pick_file_layout_0".equals(tag)) {
          return new ActivityPickFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_file_layout is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/activity_pick_user_new_layout_0".equals(tag)) {
          return new ActivityPickUserNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_user_new_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only by IDs with no case above. For example, 50 or 101 both come here and
    // return null rather than throwing.
    return null;
  }

}
