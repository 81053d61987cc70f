package com.lorrelia.immos;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.databinding.ActivityAboutUsLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityAddAiCommandLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityAddFriendsLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityAppLoggerBindingImpl;
import com.lorrelia.immos.databinding.ActivityAppLoggerItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityApplyAddFriendLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityApplyDelAccountLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityBindInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityBlackListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityCameraLayout2BindingImpl;
import com.lorrelia.immos.databinding.ActivityChangeLoginBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatAlbumListLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatBgLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatGptLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgForgetPasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgToolbarBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgToolbarMultiselectBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatMsgVerifyPasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityChatSingleSetLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChooseCountryLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityChoosePhotosMyBindingImpl;
import com.lorrelia.immos.databinding.ActivityChooseTimeZoneLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityCreatePassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityDestroyPasswordLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityDownLoadFileLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditAccountLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditAddressLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditContentLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditLocationLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditNickNameLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditSignLayoutMvvmBindingImpl;
import com.lorrelia.immos.databinding.ActivityEditUserInfoLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityEmojiItemDetailsBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemContentBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemTitleBindingImpl;
import com.lorrelia.immos.databinding.ActivityExpressionHomeSlideshowItemBindingImpl;
import com.lorrelia.immos.databinding.ActivityFavorDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityFavorLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityFilePickerBindingImpl;
import com.lorrelia.immos.databinding.ActivityForgetpasswordBindingImpl;
import com.lorrelia.immos.databinding.ActivityFriendRequestDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGesLoginIdenLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGesturePassLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupApprovalNotifyListBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupChatDetailLayoutBindingImpl;
import com.lorrelia.immos.databinding.ActivityGroupInviteDetailLayoutBindingImpl;

/**
 * Turns a numeric layout id plus the tag on a view's root into a binding object. Every binding
 * here needs both inputs to agree: the id picks the case, and the tag must name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a local layout id (1 to 50) and its view tag to the matching generated binding
   * implementation; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case number must keep the id assigned to its layout. If two cases were swapped, the tag
    // check inside the case would reject the view with an IllegalArgumentException. It would not
    // build the wrong binding.
    switch(layoutId) {
      // Every case follows the same rule. The expected tag is "layout/" plus the layout name plus
      // "_0", and a match constructs a new binding for the given view. Nothing is cached, so each
      // call returns a fresh instance bound to that view and component.
      case  1: {
        // The constant string is on the left of equals, so a null tag just fails the comparison
        // instead of throwing NullPointerException. It then reaches the throw below, with
        // "Received: null" in the message.
        if ("layout/activity_about_us_layout_mvvm_0".equals(tag)) {
          return new ActivityAboutUsLayoutMvvmBindingImpl(component, view);
        }
        // A wrong tag on a known id is treated as an error and throws. An unknown id returns null
        // instead. Callers can therefore tell "this view is not what its layout id says" apart
        // from "this id is not handled here".
        throw new IllegalArgumentException("The tag for activity_about_us_layout_mvvm is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_ai_command_layout_0".equals(tag)) {
          return new ActivityAddAiCommandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ai_command_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_friends_layout_0".equals(tag)) {
          return new ActivityAddFriendsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friends_layout is invalid. Received: " + tag);
      }
      case  4: {
        // The match is exact, not a prefix test. "layout/activity_app_logger_0" can never accept a
        // view tagged for activity_app_logger_item (case 5), even though one name starts with the
        // other.
        if ("layout/activity_app_logger_0".equals(tag)) {
          return new ActivityAppLoggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_logger is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_app_logger_item_0".equals(tag)) {
          return new ActivityAppLoggerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_logger_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_add_friend_layout_0".equals(tag)) {
          return new ActivityApplyAddFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_add_friend_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_apply_del_account_layout_0".equals(tag)) {
          return new ActivityApplyDelAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_del_account_layout is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_info_layout_0".equals(tag)) {
          return new ActivityBindInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_info_layout is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_black_list_layout_0".equals(tag)) {
          return new ActivityBlackListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list_layout is invalid. Received: " + tag);
      }
      case  10: {
        // A digit at the end of the layout name belongs to the name itself, and the "_0" suffix is
        // added after it. Layout activity_camera_layout2 therefore expects
        // "layout/activity_camera_layout2_0", not "layout/activity_camera_layout_2".
        if ("layout/activity_camera_layout2_0".equals(tag)) {
          return new ActivityCameraLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_layout2 is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_login_0".equals(tag)) {
          return new ActivityChangeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_login is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_chat_album_list_layout_0".equals(tag)) {
          return new ActivityChatAlbumListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_album_list_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_chat_bg_layout_0".equals(tag)) {
          return new ActivityChatBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_bg_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_chat_gpt_layout_0".equals(tag)) {
          return new ActivityChatGptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_gpt_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_chat_msg_forget_password_0".equals(tag)) {
          return new ActivityChatMsgForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_forget_password is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_chat_msg_mvvm_0".equals(tag)) {
          return new ActivityChatMsgMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_mvvm is invalid. Received: " + tag);
      }
      case  17: {
        // activity_chat_msg_toolbar and activity_chat_msg_toolbar_multiselect (case 18) share a
        // stem. Only the full string decides which binding is built.
        if ("layout/activity_chat_msg_toolbar_0".equals(tag)) {
          return new ActivityChatMsgToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_toolbar is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_chat_msg_toolbar_multiselect_0".equals(tag)) {
          return new ActivityChatMsgToolbarMultiselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_toolbar_multiselect is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_chat_msg_verify_password_0".equals(tag)) {
          return new ActivityChatMsgVerifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_verify_password is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_chat_single_set_layout_0".equals(tag)) {
          return new ActivityChatSingleSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_single_set_layout is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_choose_country_layout_0".equals(tag)) {
          return new ActivityChooseCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_country_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_choose_photos_my_0".equals(tag)) {
          return new ActivityChoosePhotosMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_photos_my is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_choose_time_zone_layout_0".equals(tag)) {
          return new ActivityChooseTimeZoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_time_zone_layout is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_create_pass_layout_0".equals(tag)) {
          return new ActivityCreatePassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pass_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_destroy_password_layout_0".equals(tag)) {
          return new ActivityDestroyPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destroy_password_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_down_load_file_layout_0".equals(tag)) {
          return new ActivityDownLoadFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_load_file_layout is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_edit_account_layout_mvvm_0".equals(tag)) {
          return new ActivityEditAccountLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_account_layout_mvvm is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_edit_address_layout_0".equals(tag)) {
          return new ActivityEditAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address_layout is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_edit_content_layout_0".equals(tag)) {
          return new ActivityEditContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_content_layout is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_edit_location_layout_0".equals(tag)) {
          return new ActivityEditLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_location_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_edit_nick_name_layout_0".equals(tag)) {
          return new ActivityEditNickNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_edit_sign_layout_mvvm_0".equals(tag)) {
          return new ActivityEditSignLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sign_layout_mvvm is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_edit_user_info_layout_0".equals(tag)) {
          return new ActivityEditUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info_layout is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_emoji_item_details_0".equals(tag)) {
          return new ActivityEmojiItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoji_item_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_expression_details_0".equals(tag)) {
          return new ActivityExpressionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_details is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_expression_details_item_0".equals(tag)) {
          return new ActivityExpressionDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_details_item is invalid. Received: " + tag);
      }
      case  37: {
        // Cases 38 to 40 have names that begin with activity_expression_home. The exact comparison
        // keeps each of them from being confused with this layout.
        if ("layout/activity_expression_home_0".equals(tag)) {
          return new ActivityExpressionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_expression_home_recommend_item_content_0".equals(tag)) {
          return new ActivityExpressionHomeRecommendItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_recommend_item_content is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_expression_home_recommend_item_title_0".equals(tag)) {
          return new ActivityExpressionHomeRecommendItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_recommend_item_title is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_expression_home_slideshow_item_0".equals(tag)) {
          return new ActivityExpressionHomeSlideshowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expression_home_slideshow_item is invalid. Received: " + tag);
      }
      case  41: {
        // Case 42's name, activity_favor_layout, is not a prefix of this one. Still, the two
        // differ only by "_detail", so a view inflated from one layout and passed with the other's
        // id fails here.
        if ("layout/activity_favor_detail_layout_0".equals(tag)) {
          return new ActivityFavorDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favor_detail_layout is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_favor_layout_0".equals(tag)) {
          return new ActivityFavorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favor_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_file_picker_0".equals(tag)) {
          return new ActivityFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
      }
      case  44: {
        // The name has no underscore between "forget" and "password", and the tag must match that
        // spelling exactly. It is unrelated to activity_chat_msg_forget_password in case 15.
        if ("layout/activity_forgetpassword_0".equals(tag)) {
          return new ActivityForgetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_friend_request_detail_layout_0".equals(tag)) {
          return new ActivityFriendRequestDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_request_detail_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_ges_login_iden_layout_0".equals(tag)) {
          return new ActivityGesLoginIdenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ges_login_iden_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_gesture_pass_layout_0".equals(tag)) {
          return new ActivityGesturePassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_pass_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_group_approval_notify_list_0".equals(tag)) {
          return new ActivityGroupApprovalNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_approval_notify_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_group_chat_detail_layout_0".equals(tag)) {
          return new ActivityGroupChatDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_detail_layout is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_group_invite_detail_layout_0".equals(tag)) {
          return new ActivityGroupInviteDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_invite_detail_layout is invalid. Received: " + tag);
      }
      // Any id outside 1 to 50 lands here, including zero and negative values. Null means "not in
      // this table" and is not a failure, so callers must check for null before using the result.
      default:
        return null;
    }
  }

}
