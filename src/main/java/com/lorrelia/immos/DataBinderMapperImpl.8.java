package com.lorrelia.immos;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the nested lookup tables that map layout tags to layout resource IDs and binding
 * variable IDs to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lazy holder: the map is filled only when this nested class is first initialized. The JVM
     * runs that initialization once and under a lock, so any thread that later reads sKeys sees
     * all 293 entries. Nothing outside the static block writes to the map. A put added elsewhere
     * would lose that guarantee, because HashMap itself is not synchronized.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity equals the entry count. HashMap rounds 293 up to a table of 512
         * buckets, and at the default load factor of 0.75 it resizes only after 384 entries (512 ×
         * 0.75), so filling the map never rehashes. More than 384 layouts would cost one resize
         * during initialization, so the number should grow with the list.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);
        static {
            // Every key is "layout/", then the layout resource name, then "_0", and its value is
            // the matching R.layout constant. A lookup must use that exact string. HashMap.get
            // returns null for any tag not listed here, including a null tag or one with another
            // suffix. The values are boxed Integers, so unboxing a missing entry straight into an
            // int throws NullPointerException.
            sKeys.put("layout/activity_about_us_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_about_us_layout_mvvm);
            sKeys.put("layout/activity_add_ai_command_layout_0", com.lorrelia.immos.R.layout.activity_add_ai_command_layout);
            sKeys.put("layout/activity_add_friends_layout_0", com.lorrelia.immos.R.layout.activity_add_friends_layout);
            sKeys.put("layout/activity_app_logger_0", com.lorrelia.immos.R.layout.activity_app_logger);
            sKeys.put("layout/activity_app_logger_item_0", com.lorrelia.immos.R.layout.activity_app_logger_item);
            sKeys.put("layout/activity_apply_add_friend_layout_0", com.lorrelia.immos.R.layout.activity_apply_add_friend_layout);
            sKeys.put("layout/activity_apply_del_account_layout_0", com.lorrelia.immos.R.layout.activity_apply_del_account_layout);
            sKeys.put("layout/activity_bind_info_layout_0", com.lorrelia.immos.R.layout.activity_bind_info_layout);
            sKeys.put("layout/activity_black_list_layout_0", com.lorrelia.immos.R.layout.activity_black_list_layout);
            // The digit is part of the resource name and comes before the "_0" suffix, so
            // "layout/activity_camera_layout2_0" is its own key and cannot collide with a name
            // that lacks the 2.
            sKeys.put("layout/activity_camera_layout2_0", com.lorrelia.immos.R.layout.activity_camera_layout2);
            sKeys.put("layout/activity_change_login_0", com.lorrelia.immos.R.layout.activity_change_login);
            sKeys.put("layout/activity_chat_album_list_layout_0", com.lorrelia.immos.R.layout.activity_chat_album_list_layout);
            sKeys.put("layout/activity_chat_bg_layout_0", com.lorrelia.immos.R.layout.activity_chat_bg_layout);
            sKeys.put("layout/activity_chat_gpt_layout_0", com.lorrelia.immos.R.layout.activity_chat_gpt_layout);
            sKeys.put("layout/activity_chat_msg_forget_password_0", com.lorrelia.immos.R.layout.activity_chat_msg_forget_password);
            sKeys.put("layout/activity_chat_msg_mvvm_0", com.lorrelia.immos.R.layout.activity_chat_msg_mvvm);
            sKeys.put("layout/activity_chat_msg_toolbar_0", com.lorrelia.immos.R.layout.activity_chat_msg_toolbar);
            sKeys.put("layout/activity_chat_msg_toolbar_multiselect_0", com.lorrelia.immos.R.layout.activity_chat_msg_toolbar_multiselect);
            sKeys.put("layout/activity_chat_msg_verify_password_0", com.lorrelia.immos.R.layout.activity_chat_msg_verify_password);
            sKeys.put("layout/activity_chat_single_set_layout_0", com.lorrelia.immos.R.layout.activity_chat_single_set_layout);
            sKeys.put("layout/activity_choose_country_layout_0", com.lorrelia.immos.R.layout.activity_choose_country_layout);
            sKeys.put("layout/activity_choose_photos_my_0", com.lorrelia.immos.R.layout.activity_choose_photos_my);
            sKeys.put("layout/activity_choose_time_zone_layout_0", com.lorrelia.immos.R.layout.activity_choose_time_zone_layout);
            sKeys.put("layout/activity_create_pass_layout_0", com.lorrelia.immos.R.layout.activity_create_pass_layout);
            sKeys.put("layout/activity_destroy_password_layout_0", com.lorrelia.immos.R.layout.activity_destroy_password_layout);
            sKeys.put("layout/activity_down_load_file_layout_0", com.lorrelia.immos.R.layout.activity_down_load_file_layout);
            sKeys.put("layout/activity_edit_account_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_edit_account_layout_mvvm);
            sKeys.put("layout/activity_edit_address_layout_0", com.lorrelia.immos.R.layout.activity_edit_address_layout);
            sKeys.put("layout/activity_edit_content_layout_0", com.lorrelia.immos.R.layout.activity_edit_content_layout);
            sKeys.put("layout/activity_edit_location_layout_0", com.lorrelia.immos.R.layout.activity_edit_location_layout);
            sKeys.put("layout/activity_edit_nick_name_layout_0", com.lorrelia.immos.R.layout.activity_edit_nick_name_layout);
            sKeys.put("layout/activity_edit_sign_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_edit_sign_layout_mvvm);
            sKeys.put("layout/activity_edit_user_info_layout_0", com.lorrelia.immos.R.layout.activity_edit_user_info_layout);
            sKeys.put("layout/activity_emoji_item_details_0", com.lorrelia.immos.R.layout.activity_emoji_item_details);
            sKeys.put("layout/activity_expression_details_0", com.lorrelia.immos.R.layout.activity_expression_details);
            sKeys.put("layout/activity_expression_details_item_0", com.lorrelia.immos.R.layout.activity_expression_details_item);
            sKeys.put("layout/activity_expression_home_0", com.lorrelia.immos.R.layout.activity_expression_home);
            sKeys.put("layout/activity_expression_home_recommend_item_content_0", com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_content);
            sKeys.put("layout/activity_expression_home_recommend_item_title_0", com.lorrelia.immos.R.layout.activity_expression_home_recommend_item_title);
            sKeys.put("layout/activity_expression_home_slideshow_item_0", com.lorrelia.immos.R.layout.activity_expression_home_slideshow_item);
            sKeys.put("layout/activity_favor_detail_layout_0", com.lorrelia.immos.R.layout.activity_favor_detail_layout);
            sKeys.put("layout/activity_favor_layout_0", com.lorrelia.immos.R.layout.activity_favor_layout);
            sKeys.put("layout/activity_file_picker_0", com.lorrelia.immos.R.layout.activity_file_picker);
            sKeys.put("layout/activity_forgetpassword_0", com.lorrelia.immos.R.layout.activity_forgetpassword);
            sKeys.put("layout/activity_friend_request_detail_layout_0", com.lorrelia.immos.R.layout.activity_friend_request_detail_layout);
            sKeys.put("layout/activity_ges_login_iden_layout_0", com.lorrelia.immos.R.layout.activity_ges_login_iden_layout);
            sKeys.put("layout/activity_gesture_pass_layout_0", com.lorrelia.immos.R.layout.activity_gesture_pass_layout);
            sKeys.put("layout/activity_group_approval_notify_list_0", com.lorrelia.immos.R.layout.activity_group_approval_notify_list);
            sKeys.put("layout/activity_group_chat_detail_layout_0", com.lorrelia.immos.R.layout.activity_group_chat_detail_layout);
            sKeys.put("layout/activity_group_invite_detail_layout_0", com.lorrelia.immos.R.layout.activity_group_invite_detail_layout);
            sKeys.put("layout/activity_group_manage_layout_0", com.lorrelia.immos.R.layout.activity_group_manage_layout);
            sKeys.put("layout/activity_group_member_layout_0", com.lorrelia.immos.R.layout.activity_group_member_layout);
            sKeys.put("layout/activity_group_member_manage_layout_0", com.lorrelia.immos.R.layout.activity_group_member_manage_layout);
            sKeys.put("layout/activity_group_name_layout_0", com.lorrelia.immos.R.layout.activity_group_name_layout);
            sKeys.put("layout/activity_group_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_group_qrcode_layout);
            sKeys.put("layout/activity_group_tip_layout_0", com.lorrelia.immos.R.layout.activity_group_tip_layout);
            sKeys.put("layout/activity_image_preview3_layout_0", com.lorrelia.immos.R.layout.activity_image_preview3_layout);
            sKeys.put("layout/activity_image_preview4_layout_0", com.lorrelia.immos.R.layout.activity_image_preview4_layout);
            sKeys.put("layout/activity_join_meet_mut_set_layout_0", com.lorrelia.immos.R.layout.activity_join_meet_mut_set_layout);
            sKeys.put("layout/activity_join_meeting_layout_0", com.lorrelia.immos.R.layout.activity_join_meeting_layout);
            sKeys.put("layout/activity_lang_layout_0", com.lorrelia.immos.R.layout.activity_lang_layout);
            sKeys.put("layout/activity_location_google_0", com.lorrelia.immos.R.layout.activity_location_google);
            sKeys.put("layout/activity_location_send_0", com.lorrelia.immos.R.layout.activity_location_send);
            sKeys.put("layout/activity_location_send_search_0", com.lorrelia.immos.R.layout.activity_location_send_search);
            sKeys.put("layout/activity_location_send_toobar_0", com.lorrelia.immos.R.layout.activity_location_send_toobar);
            sKeys.put("layout/activity_login_0", com.lorrelia.immos.R.layout.activity_login);
            sKeys.put("layout/activity_login_device_manage_layout_0", com.lorrelia.immos.R.layout.activity_login_device_manage_layout);
            sKeys.put("layout/activity_login_pass_layout_0", com.lorrelia.immos.R.layout.activity_login_pass_layout);
            sKeys.put("layout/activity_loginauth_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_loginauth_qrcode_layout);
            // activity_main, activity_main2 and activity_main3 are three separate resources with
            // three separate keys. The tag must name the exact one; "layout/activity_main_0" never
            // resolves to activity_main2.
            sKeys.put("layout/activity_main_0", com.lorrelia.immos.R.layout.activity_main);
            sKeys.put("layout/activity_main2_0", com.lorrelia.immos.R.layout.activity_main2);
            sKeys.put("layout/activity_main3_0", com.lorrelia.immos.R.layout.activity_main3);
            sKeys.put("layout/activity_meet_chat_tip_layout_0", com.lorrelia.immos.R.layout.activity_meet_chat_tip_layout);
            sKeys.put("layout/activity_meet_history_layout_0", com.lorrelia.immos.R.layout.activity_meet_history_layout);
            sKeys.put("layout/activity_meet_set_layout_0", com.lorrelia.immos.R.layout.activity_meet_set_layout);
            sKeys.put("layout/activity_meeting_change_numb_layout_0", com.lorrelia.immos.R.layout.activity_meeting_change_numb_layout);
            sKeys.put("layout/activity_meeting_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_detail_layout);
            sKeys.put("layout/activity_meeting_history_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_history_detail_layout);
            sKeys.put("layout/activity_meeting_layout_0", com.lorrelia.immos.R.layout.activity_meeting_layout);
            sKeys.put("layout/activity_meeting_list_layout_0", com.lorrelia.immos.R.layout.activity_meeting_list_layout);
            sKeys.put("layout/activity_meeting_qr_detail_layout_0", com.lorrelia.immos.R.layout.activity_meeting_qr_detail_layout);
            sKeys.put("layout/activity_meeting_qr_layout_0", com.lorrelia.immos.R.layout.activity_meeting_qr_layout);
            sKeys.put("layout/activity_meetting_time_come_0", com.lorrelia.immos.R.layout.activity_meetting_time_come);
            sKeys.put("layout/activity_mine_0", com.lorrelia.immos.R.layout.activity_mine);
            sKeys.put("layout/activity_multi_voip_layout_0", com.lorrelia.immos.R.layout.activity_multi_voip_layout);
            sKeys.put("layout/activity_my_expression_0", com.lorrelia.immos.R.layout.activity_my_expression);
            sKeys.put("layout/activity_my_expression_drag_sort_layout_0", com.lorrelia.immos.R.layout.activity_my_expression_drag_sort_layout);
            sKeys.put("layout/activity_my_expression_item_content_0", com.lorrelia.immos.R.layout.activity_my_expression_item_content);
            sKeys.put("layout/activity_my_expression_item_favorite_head_0", com.lorrelia.immos.R.layout.activity_my_expression_item_favorite_head);
            sKeys.put("layout/activity_my_favor_emoji_sticker_layout_0", com.lorrelia.immos.R.layout.activity_my_favor_emoji_sticker_layout);
            sKeys.put("layout/activity_my_qrcode_layout_0", com.lorrelia.immos.R.layout.activity_my_qrcode_layout);
            sKeys.put("layout/activity_my_setting_layout_0", com.lorrelia.immos.R.layout.activity_my_setting_layout);
            sKeys.put("layout/activity_my_setting_layout_mvvm_0", com.lorrelia.immos.R.layout.activity_my_setting_layout_mvvm);
            sKeys.put("layout/activity_nearby_person_layout_0", com.lorrelia.immos.R.layout.activity_nearby_person_layout);
            sKeys.put("layout/activity_new_device_login_layout_0", com.lorrelia.immos.R.layout.activity_new_device_login_layout);
            sKeys.put("layout/activity_new_friend_layout_0", com.lorrelia.immos.R.layout.activity_new_friend_layout);
            sKeys.put("layout/activity_numb_pass_layout_0", com.lorrelia.immos.R.layout.activity_numb_pass_layout);
            sKeys.put("layout/activity_pay_test_layout_0", com.lorrelia.immos.R.layout.activity_pay_test_layout);
            sKeys.put("layout/activity_pick_file_layout_0", com.lorrelia.immos.R.layout.activity_pick_file_layout);
            sKeys.put("layout/activity_pick_user_new_layout_0", com.lorrelia.immos.R.layout.activity_pick_user_new_layout);
            sKeys.put("layout/activity_prelogin_0", com.lorrelia.immos.R.layout.activity_prelogin);
            sKeys.put("layout/activity_preview_album_0", com.lorrelia.immos.R.layout.activity_preview_album);
            sKeys.put("layout/activity_preview_meet_layout_0", com.lorrelia.immos.R.layout.activity_preview_meet_layout);
            sKeys.put("layout/activity_preview_transport_msg_layout_0", com.lorrelia.immos.R.layout.activity_preview_transport_msg_layout);
            sKeys.put("layout/activity_rebot_layout_0", com.lorrelia.immos.R.layout.activity_rebot_layout);
            sKeys.put("layout/activity_register_0", com.lorrelia.immos.R.layout.activity_register);
            sKeys.put("layout/activity_remark_layout_0", com.lorrelia.immos.R.layout.activity_remark_layout);
            sKeys.put("layout/activity_scan_layout_0", com.lorrelia.immos.R.layout.activity_scan_layout);
            // activity_scan_layout, activity_scan_layout3 and activity_scan_layout4 are distinct
            // entries. There is no activity_scan_layout2 key, so a tag built for it would get
            // null.
            sKeys.put("layout/activity_scan_layout3_0", com.lorrelia.immos.R.layout.activity_scan_layout3);
            sKeys.put("layout/activity_scan_layout4_0", com.lorrelia.immos.R.layout.activity_scan_layout4);
            sKeys.put("layout/activity_search_layout_0", com.lorrelia.immos.R.layout.activity_search_layout);
            sKeys.put("layout/activity_search_user_layout_0", com.lorrelia.immos.R.layout.activity_search_user_layout);
            sKeys.put("layout/activity_send_code_layout_0", com.lorrelia.immos.R.layout.activity_send_code_layout);
            sKeys.put("layout/activity_send_code_reset_layout_0", com.lorrelia.immos.R.layout.activity_send_code_reset_layout);
            sKeys.put("layout/activity_set_ai_command_layout_0", com.lorrelia.immos.R.layout.activity_set_ai_command_layout);
            sKeys.put("layout/activity_set_font_size_layout_0", com.lorrelia.immos.R.layout.activity_set_font_size_layout);
            sKeys.put("layout/activity_set_map_layout_0", com.lorrelia.immos.R.layout.activity_set_map_layout);
            sKeys.put("layout/activity_single_chat_detail_layout_0", com.lorrelia.immos.R.layout.activity_single_chat_detail_layout);
            sKeys.put("layout/activity_single_voip_layout_0", com.lorrelia.immos.R.layout.activity_single_voip_layout);
            sKeys.put("layout/activity_splash2_layout_0", com.lorrelia.immos.R.layout.activity_splash2_layout);
            sKeys.put("layout/activity_splash2_layout2_0", com.lorrelia.immos.R.layout.activity_splash2_layout2);
            sKeys.put("layout/activity_switch_account_layout_0", com.lorrelia.immos.R.layout.activity_switch_account_layout);
            sKeys.put("layout/activity_talk_ai_history_session_layout_0", com.lorrelia.immos.R.layout.activity_talk_ai_history_session_layout);
            sKeys.put("layout/activity_talk_ai_layout_0", com.lorrelia.immos.R.layout.activity_talk_ai_layout);
            sKeys.put("layout/activity_test_audio_layout_0", com.lorrelia.immos.R.layout.activity_test_audio_layout);
            sKeys.put("layout/activity_third_platform_login_layout_0", com.lorrelia.immos.R.layout.activity_third_platform_login_layout);
            sKeys.put("layout/activity_transpond_object_0", com.lorrelia.immos.R.layout.activity_transpond_object);
            sKeys.put("layout/activity_user_head_layout_0", com.lorrelia.immos.R.layout.activity_user_head_layout);
            sKeys.put("layout/activity_user_info_layout_0", com.lorrelia.immos.R.layout.activity_user_info_layout);
            sKeys.put("layout/activity_vip_detail_layout_0", com.lorrelia.immos.R.layout.activity_vip_detail_layout);
            sKeys.put("layout/activity_vip_detail_layout2_0", com.lorrelia.immos.R.layout.activity_vip_detail_layout2);
            sKeys.put("layout/activity_vip_privilege_layout_0", com.lorrelia.immos.R.layout.activity_vip_privilege_layout);
            sKeys.put("layout/activity_web_layout_0", com.lorrelia.immos.R.layout.activity_web_layout);
            sKeys.put("layout/activity_welcome_0", com.lorrelia.immos.R.layout.activity_welcome);
            sKeys.put("layout/chat_gpt_recorder_layout_0", com.lorrelia.immos.R.layout.chat_gpt_recorder_layout);
            sKeys.put("layout/chat_sendmsg_reply_layout_0", com.lorrelia.immos.R.layout.chat_sendmsg_reply_layout);
            sKeys.put("layout/dialog_black_notify_layout_0", com.lorrelia.immos.R.layout.dialog_black_notify_layout);
            sKeys.put("layout/dialog_bottom_audio_video_select_layout_0", com.lorrelia.immos.R.layout.dialog_bottom_audio_video_select_layout);
            sKeys.put("layout/dialog_chat_group_join_chat_layout_0", com.lorrelia.immos.R.layout.dialog_chat_group_join_chat_layout);
            sKeys.put("layout/dialog_chat_group_tip_layout_0", com.lorrelia.immos.R.layout.dialog_chat_group_tip_layout);
            sKeys.put("layout/dialog_open_notify_layout_0", com.lorrelia.immos.R.layout.dialog_open_notify_layout);
            sKeys.put("layout/dialog_other_device_login_layout_0", com.lorrelia.immos.R.layout.dialog_other_device_login_layout);
            sKeys.put("layout/dialog_preview_more_0", com.lorrelia.immos.R.layout.dialog_preview_more);
            sKeys.put("layout/dialog_preview_more_item_0", com.lorrelia.immos.R.layout.dialog_preview_more_item);
            sKeys.put("layout/dialog_privacy_agree_layout_0", com.lorrelia.immos.R.layout.dialog_privacy_agree_layout);
            sKeys.put("layout/dialog_send_file_card_confirm_layout_0", com.lorrelia.immos.R.layout.dialog_send_file_card_confirm_layout);
            sKeys.put("layout/dialog_visitingcard_confirm_0", com.lorrelia.immos.R.layout.dialog_visitingcard_confirm);
            sKeys.put("layout/foot_favor_layout_0", com.lorrelia.immos.R.layout.foot_favor_layout);
            sKeys.put("layout/fragment_address_book_0", com.lorrelia.immos.R.layout.fragment_address_book);
            sKeys.put("layout/fragment_chat_list_item_file_helper_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_file_helper_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_customer_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_customer_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_group_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_group_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_single_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_single_mvvm);
            sKeys.put("layout/fragment_chat_list_item_msg_system_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_item_msg_system_mvvm);
            sKeys.put("layout/fragment_chat_list_mvvm_0", com.lorrelia.immos.R.layout.fragment_chat_list_mvvm);
            sKeys.put("layout/fragment_emoji_0", com.lorrelia.immos.R.layout.fragment_emoji);
            sKeys.put("layout/fragment_emoji_list_item_0", com.lorrelia.immos.R.layout.fragment_emoji_list_item);
            sKeys.put("layout/fragment_favor_layout_0", com.lorrelia.immos.R.layout.fragment_favor_layout);
            sKeys.put("layout/fragment_file_all_0", com.lorrelia.immos.R.layout.fragment_file_all);
            sKeys.put("layout/fragment_file_normal_0", com.lorrelia.immos.R.layout.fragment_file_normal);
            sKeys.put("layout/fragment_group_layout_0", com.lorrelia.immos.R.layout.fragment_group_layout);
            sKeys.put("layout/fragment_image_preview3_layout_0", com.lorrelia.immos.R.layout.fragment_image_preview3_layout);
            sKeys.put("layout/fragment_image_preview_layout_0", com.lorrelia.immos.R.layout.fragment_image_preview_layout);
            sKeys.put("layout/fragment_meeting_layout_0", com.lorrelia.immos.R.layout.fragment_meeting_layout);
            sKeys.put("layout/fragment_mvvm_base_0", com.lorrelia.immos.R.layout.fragment_mvvm_base);
            sKeys.put("layout/fragment_news_0", com.lorrelia.immos.R.layout.fragment_news);
            sKeys.put("layout/fragment_phone_contact_0", com.lorrelia.immos.R.layout.fragment_phone_contact);
            sKeys.put("layout/fragment_phone_contact_new_0", com.lorrelia.immos.R.layout.fragment_phone_contact_new);
            sKeys.put("layout/fragment_photos_list_layout_0", com.lorrelia.immos.R.layout.fragment_photos_list_layout);
            sKeys.put("layout/fragment_pick_file_layout_0", com.lorrelia.immos.R.layout.fragment_pick_file_layout);
            sKeys.put("layout/fragment_preview4_layout_0", com.lorrelia.immos.R.layout.fragment_preview4_layout);
            sKeys.put("layout/fragment_transpond_object_chat_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat);
            sKeys.put("layout/fragment_transpond_object_chat_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_content);
            sKeys.put("layout/fragment_transpond_object_chat_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_chat_item_title);
            sKeys.put("layout/fragment_transpond_object_checked_item_0", com.lorrelia.immos.R.layout.fragment_transpond_object_checked_item);
            sKeys.put("layout/fragment_transpond_object_friend_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend);
            sKeys.put("layout/fragment_transpond_object_friend_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_content);
            sKeys.put("layout/fragment_transpond_object_friend_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_friend_item_title);
            sKeys.put("layout/fragment_transpond_object_group_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group);
            sKeys.put("layout/fragment_transpond_object_group_item_content_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_content);
            sKeys.put("layout/fragment_transpond_object_group_item_title_0", com.lorrelia.immos.R.layout.fragment_transpond_object_group_item_title);
            sKeys.put("layout/fragment_transpond_object_his_item_0", com.lorrelia.immos.R.layout.fragment_transpond_object_his_item);
            sKeys.put("layout/head_favor_detail_layout_0", com.lorrelia.immos.R.layout.head_favor_detail_layout);
            sKeys.put("layout/header_gpt_tip_layout_0", com.lorrelia.immos.R.layout.header_gpt_tip_layout);
            sKeys.put("layout/item_account_list_layout_0", com.lorrelia.immos.R.layout.item_account_list_layout);
            sKeys.put("layout/item_ai_require_layout_0", com.lorrelia.immos.R.layout.item_ai_require_layout);
            sKeys.put("layout/item_auto_del_msg_time_layout_0", com.lorrelia.immos.R.layout.item_auto_del_msg_time_layout);
            sKeys.put("layout/item_black_list_layout_0", com.lorrelia.immos.R.layout.item_black_list_layout);
            sKeys.put("layout/item_chat_bg_layout_0", com.lorrelia.immos.R.layout.item_chat_bg_layout);
            sKeys.put("layout/item_chat_msg_view_text_reply_layout_0", com.lorrelia.immos.R.layout.item_chat_msg_view_text_reply_layout);
            sKeys.put("layout/item_choose_country_head_layout_0", com.lorrelia.immos.R.layout.item_choose_country_head_layout);
            sKeys.put("layout/item_choose_country_layout_0", com.lorrelia.immos.R.layout.item_choose_country_layout);
            sKeys.put("layout/item_choose_time_zone_layout_0", com.lorrelia.immos.R.layout.item_choose_time_zone_layout);
            sKeys.put("layout/item_delay_msg_time_layout_0", com.lorrelia.immos.R.layout.item_delay_msg_time_layout);
            sKeys.put("layout/item_emoji_image_view_0", com.lorrelia.immos.R.layout.item_emoji_image_view);
            sKeys.put("layout/item_emoji_title_0", com.lorrelia.immos.R.layout.item_emoji_title);
            sKeys.put("layout/item_favor_detail_file_list_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_file_list_layout);
            sKeys.put("layout/item_favor_detail_preview_audio_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_audio_layout);
            sKeys.put("layout/item_favor_detail_preview_img_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_img_layout);
            sKeys.put("layout/item_favor_detail_preview_text_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_text_layout);
            sKeys.put("layout/item_favor_detail_preview_unknow_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_unknow_layout);
            sKeys.put("layout/item_favor_detail_preview_video_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_preview_video_layout);
            sKeys.put("layout/item_favor_detail_video_list_layout_0", com.lorrelia.immos.R.layout.item_favor_detail_video_list_layout);
            sKeys.put("layout/item_favor_list_audio_layout_0", com.lorrelia.immos.R.layout.item_favor_list_audio_layout);
            sKeys.put("layout/item_favor_list_card_layout_0", com.lorrelia.immos.R.layout.item_favor_list_card_layout);
            sKeys.put("layout/item_favor_list_emoji_layout_0", com.lorrelia.immos.R.layout.item_favor_list_emoji_layout);
            sKeys.put("layout/item_favor_list_file_layout_0", com.lorrelia.immos.R.layout.item_favor_list_file_layout);
            sKeys.put("layout/item_favor_list_image_layout_0", com.lorrelia.immos.R.layout.item_favor_list_image_layout);
            sKeys.put("layout/item_favor_list_link_layout_0", com.lorrelia.immos.R.layout.item_favor_list_link_layout);
            sKeys.put("layout/item_favor_list_location_layout_0", com.lorrelia.immos.R.layout.item_favor_list_location_layout);
            sKeys.put("layout/item_favor_list_text_layout_0", com.lorrelia.immos.R.layout.item_favor_list_text_layout);
            sKeys.put("layout/item_favor_list_transport_msg_layout_0", com.lorrelia.immos.R.layout.item_favor_list_transport_msg_layout);
            sKeys.put("layout/item_favor_list_unknow_layout_0", com.lorrelia.immos.R.layout.item_favor_list_unknow_layout);
            sKeys.put("layout/item_favor_list_video_layout_0", com.lorrelia.immos.R.layout.item_favor_list_video_layout);
            sKeys.put("layout/item_gpt_his_content_layout_0", com.lorrelia.immos.R.layout.item_gpt_his_content_layout);
            sKeys.put("layout/item_group_approval_layout_0", com.lorrelia.immos.R.layout.item_group_approval_layout);
            sKeys.put("layout/item_group_invite_member_layout_0", com.lorrelia.immos.R.layout.item_group_invite_member_layout);
            sKeys.put("layout/item_group_list_layout_0", com.lorrelia.immos.R.layout.item_group_list_layout);
            sKeys.put("layout/item_group_member_layout_0", com.lorrelia.immos.R.layout.item_group_member_layout);
            sKeys.put("layout/item_group_member_manage_layout_0", com.lorrelia.immos.R.layout.item_group_member_manage_layout);
            sKeys.put("layout/item_group_member_manage_res_layout_0", com.lorrelia.immos.R.layout.item_group_member_manage_res_layout);
            sKeys.put("layout/item_head_tip_content_layout_0", com.lorrelia.immos.R.layout.item_head_tip_content_layout);
            sKeys.put("layout/item_head_tip_layout_0", com.lorrelia.immos.R.layout.item_head_tip_layout);
            sKeys.put("layout/item_his_detail_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_his_detail_talk_ai_layout);
            sKeys.put("layout/item_his_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_his_talk_ai_layout);
            sKeys.put("layout/item_login_record_layout_0", com.lorrelia.immos.R.layout.item_login_record_layout);
            sKeys.put("layout/item_meet_emoji_image_view_0", com.lorrelia.immos.R.layout.item_meet_emoji_image_view);
            sKeys.put("layout/item_meet_hand_up_layout_0", com.lorrelia.immos.R.layout.item_meet_hand_up_layout);
            sKeys.put("layout/item_meet_manage_person_layout_0", com.lorrelia.immos.R.layout.item_meet_manage_person_layout);
            sKeys.put("layout/item_meeting_video_layout_0", com.lorrelia.immos.R.layout.item_meeting_video_layout);
            sKeys.put("layout/item_menu_child_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_menu_child_talk_ai_layout);
            sKeys.put("layout/item_menu_talk_ai_layout_0", com.lorrelia.immos.R.layout.item_menu_talk_ai_layout);
            sKeys.put("layout/item_mf_bottom_tuttom_layout_0", com.lorrelia.immos.R.layout.item_mf_bottom_tuttom_layout);
            sKeys.put("layout/item_multi_media_grid_member_0", com.lorrelia.immos.R.layout.item_multi_media_grid_member);
            sKeys.put("layout/item_my_emoji_drag_sort_layout_0", com.lorrelia.immos.R.layout.item_my_emoji_drag_sort_layout);
            sKeys.put("layout/item_my_favor_emoji_layout_0", com.lorrelia.immos.R.layout.item_my_favor_emoji_layout);
            sKeys.put("layout/item_nearby_person_list_layout_0", com.lorrelia.immos.R.layout.item_nearby_person_list_layout);
            sKeys.put("layout/item_new_friend_list_layout_0", com.lorrelia.immos.R.layout.item_new_friend_list_layout);
            sKeys.put("layout/item_pay_goods_detail_layout_0", com.lorrelia.immos.R.layout.item_pay_goods_detail_layout);
            sKeys.put("layout/item_pay_goods_detail_layout2_0", com.lorrelia.immos.R.layout.item_pay_goods_detail_layout2);
            sKeys.put("layout/item_pay_goods_layout_0", com.lorrelia.immos.R.layout.item_pay_goods_layout);
            sKeys.put("layout/item_pay_order_layout_0", com.lorrelia.immos.R.layout.item_pay_order_layout);
            sKeys.put("layout/item_phone_contact_list_content_0", com.lorrelia.immos.R.layout.item_phone_contact_list_content);
            sKeys.put("layout/item_pick_file_fragment_list_layout_0", com.lorrelia.immos.R.layout.item_pick_file_fragment_list_layout);
            sKeys.put("layout/item_pick_file_menu_layout_0", com.lorrelia.immos.R.layout.item_pick_file_menu_layout);
            sKeys.put("layout/item_pop_pick_user_layout_0", com.lorrelia.immos.R.layout.item_pop_pick_user_layout);
            sKeys.put("layout/item_rv_chat_album_layout_0", com.lorrelia.immos.R.layout.item_rv_chat_album_layout);
            sKeys.put("layout/item_rv_chat_album_title_layout_0", com.lorrelia.immos.R.layout.item_rv_chat_album_title_layout);
            sKeys.put("layout/item_safe_level_layout_0", com.lorrelia.immos.R.layout.item_safe_level_layout);
            sKeys.put("layout/item_swipe_list_layout_0", com.lorrelia.immos.R.layout.item_swipe_list_layout);
            sKeys.put("layout/item_trans_msg_detail_layout_0", com.lorrelia.immos.R.layout.item_trans_msg_detail_layout);
            sKeys.put("layout/item_user_status_layout_0", com.lorrelia.immos.R.layout.item_user_status_layout);
            sKeys.put("layout/item_vip_detail_layout_0", com.lorrelia.immos.R.layout.item_vip_detail_layout);
            sKeys.put("layout/layout_multi_receive_waiting_call_0", com.lorrelia.immos.R.layout.layout_multi_receive_waiting_call);
            sKeys.put("layout/layout_multi_send_waiting_call_0", com.lorrelia.immos.R.layout.layout_multi_send_waiting_call);
            sKeys.put("layout/list_add_account_layout_0", com.lorrelia.immos.R.layout.list_add_account_layout);
            sKeys.put("layout/list_self_seting_layout_0", com.lorrelia.immos.R.layout.list_self_seting_layout);
            sKeys.put("layout/pop_bind_phone_layout_0", com.lorrelia.immos.R.layout.pop_bind_phone_layout);
            sKeys.put("layout/pop_chat_gpt_layout_0", com.lorrelia.immos.R.layout.pop_chat_gpt_layout);
            sKeys.put("layout/pop_choose_ai_command_layout_0", com.lorrelia.immos.R.layout.pop_choose_ai_command_layout);
            sKeys.put("layout/pop_choose_auto_del_msg_time_layout_0", com.lorrelia.immos.R.layout.pop_choose_auto_del_msg_time_layout);
            sKeys.put("layout/pop_del_acc_layout_0", com.lorrelia.immos.R.layout.pop_del_acc_layout);
            sKeys.put("layout/pop_edit_status_layout_0", com.lorrelia.immos.R.layout.pop_edit_status_layout);
            sKeys.put("layout/pop_meet_change_name_layout_0", com.lorrelia.immos.R.layout.pop_meet_change_name_layout);
            sKeys.put("layout/pop_meet_chat_layout_0", com.lorrelia.immos.R.layout.pop_meet_chat_layout);
            sKeys.put("layout/pop_meet_chat_set_layout_0", com.lorrelia.immos.R.layout.pop_meet_chat_set_layout);
            sKeys.put("layout/pop_meet_emoji_layout_0", com.lorrelia.immos.R.layout.pop_meet_emoji_layout);
            sKeys.put("layout/pop_meet_hand_up_list_layout_0", com.lorrelia.immos.R.layout.pop_meet_hand_up_list_layout);
            sKeys.put("layout/pop_meet_info_layout_0", com.lorrelia.immos.R.layout.pop_meet_info_layout);
            sKeys.put("layout/pop_meet_kick_member_layout_0", com.lorrelia.immos.R.layout.pop_meet_kick_member_layout);
            sKeys.put("layout/pop_meet_member_info_layout_0", com.lorrelia.immos.R.layout.pop_meet_member_info_layout);
            sKeys.put("layout/pop_meet_more_operate_layout_0", com.lorrelia.immos.R.layout.pop_meet_more_operate_layout);
            sKeys.put("layout/pop_meet_select_send_menu_layout_0", com.lorrelia.immos.R.layout.pop_meet_select_send_menu_layout);
            sKeys.put("layout/pop_multifunctional_layout_0", com.lorrelia.immos.R.layout.pop_multifunctional_layout);
            sKeys.put("layout/pop_photo_set_original_layout_0", com.lorrelia.immos.R.layout.pop_photo_set_original_layout);
            sKeys.put("layout/pop_pick_user_layout_0", com.lorrelia.immos.R.layout.pop_pick_user_layout);
            sKeys.put("layout/pop_sys_share_layout_0", com.lorrelia.immos.R.layout.pop_sys_share_layout);
            sKeys.put("layout/popview_auto_sign_layout_0", com.lorrelia.immos.R.layout.popview_auto_sign_layout);
            sKeys.put("layout/receive_voip_connected_layout_0", com.lorrelia.immos.R.layout.receive_voip_connected_layout);
            sKeys.put("layout/receive_voip_single_connected_layout_0", com.lorrelia.immos.R.layout.receive_voip_single_connected_layout);
            sKeys.put("layout/search_view_0", com.lorrelia.immos.R.layout.search_view);
            sKeys.put("layout/send_voip_connected_layout_0", com.lorrelia.immos.R.layout.send_voip_connected_layout);
            sKeys.put("layout/send_voip_single_connected_layout_0", com.lorrelia.immos.R.layout.send_voip_single_connected_layout);
            sKeys.put("layout/sidebar_list_item_data_layout_0", com.lorrelia.immos.R.layout.sidebar_list_item_data_layout);
            sKeys.put("layout/sidebar_list_item_title_layout_0", com.lorrelia.immos.R.layout.sidebar_list_item_title_layout);
            sKeys.put("layout/tab_bottom_0", com.lorrelia.immos.R.layout.tab_bottom);
            sKeys.put("layout/title_bar_layout_multi_voip_0", com.lorrelia.immos.R.layout.title_bar_layout_multi_voip);
            sKeys.put("layout/title_bar_one_mvvm_0", com.lorrelia.immos.R.layout.title_bar_one_mvvm);
            sKeys.put("layout/toolbar_meeting_mvvm_0", com.lorrelia.immos.R.layout.toolbar_meeting_mvvm);
            sKeys.put("layout/toolbar_mvvm_0", com.lorrelia.immos.R.layout.toolbar_mvvm);
            sKeys.put("layout/view_chat_edit_msg_layout_0", com.lorrelia.immos.R.layout.view_chat_edit_msg_layout);
            sKeys.put("layout/voip_multi_other_layout_0", com.lorrelia.immos.R.layout.voip_multi_other_layout);
            // Every key in this block is different, so no put replaces an earlier one. A repeated
            // key would silently keep only the last value and leave the map with fewer entries
            // than its capacity assumes. The order of the puts has no effect on lookups; the list
            // runs in name order, so a new layout can be placed by its name.
            sKeys.put("layout/voip_single_other_layout_0", com.lorrelia.immos.R.layout.voip_single_other_layout);
        }
    }

    /**
     * Maps binding variable IDs to their names, using the same once-only holder initialization as
     * the layout table. SparseArray.get returns null for any ID not put here. That includes
     * negative IDs and anything above 54.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 55 matches the 55 entries, IDs 0 through 54 with no gaps. The backing key and
         * value arrays therefore never grow while the static block runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(55);
        static {
            // The puts go in ascending ID order. SparseArray keeps its keys sorted and
            // binary-searches on every put, so each new key lands at the end and nothing is
            // shifted. A get is a binary search over 55 keys, about 6 comparisons. The names
            // follow plain character-code order: "_all" comes first because '_' (95) is below
            // every lowercase letter (97 and up).
            sKeys.put(0, "_all");
            sKeys.put(1, "aboutus");
            sKeys.put(2, "accInfo");
            sKeys.put(3, "answer");
            sKeys.put(4, "ask");
            sKeys.put(5, "avatar");
            // "bIsChatSel" comes before "bean" because uppercase 'I' (73) is below 'e' (101). The
            // IDs follow this case-sensitive ordering, not dictionary order.
            sKeys.put(6, "bIsChatSel");
            sKeys.put(7, "bIsFriendSel");
            sKeys.put(8, "bIsMeetSel");
            sKeys.put(9, "bIsMineSel");
            sKeys.put(10, "bean");
            sKeys.put(11, "btnClick");
            sKeys.put(12, "cardName");
            sKeys.put(13, "chatSession");
            sKeys.put(14, "click");
            sKeys.put(15, "clickToobar");
            sKeys.put(16, "clicked");
            sKeys.put(17, "data");
            sKeys.put(18, "device");
            sKeys.put(19, "emoji");
            sKeys.put(20, "file");
            sKeys.put(21, "fileName");
            sKeys.put(22, "fileType");
            sKeys.put(23, "forwardBean");
            sKeys.put(24, "groupModel");
            sKeys.put(25, "help");
            sKeys.put(26, "isFileHelper");
            sKeys.put(27, "isManage");
            sKeys.put(28, "isSelect");
            sKeys.put(29, "isVerfity");
            sKeys.put(30, "itemUserInfo");
            sKeys.put(31, "keyModel");
            sKeys.put(32, "keyTitle");
            sKeys.put(33, "mapPreviewBean");
            sKeys.put(34, "model");
            sKeys.put(35, "name");
            sKeys.put(36, "position");
            sKeys.put(37, "presenter");
            sKeys.put(38, "previewMore");
            sKeys.put(39, "searchBean");
            sKeys.put(40, "select");
            sKeys.put(41, "showFavorMenu");
            sKeys.put(42, "showLine");
            // "subClicked" and "subclicked" differ only in case, so they are two separate names
            // with IDs 43 and 44. Anything that matches these names must respect case. 'C' (67) is
            // below 'c' (99), which puts subClicked at 43.
            sKeys.put(43, "subClicked");
            sKeys.put(44, "subclicked");
            sKeys.put(45, "text");
            sKeys.put(46, "timeText");
            sKeys.put(47, "tip");
            sKeys.put(48, "toolbarClicked");
            sKeys.put(49, "transpondObject");
            sKeys.put(50, "user");
            sKeys.put(51, "userInfo");
            sKeys.put(52, "userModel");
            sKeys.put(53, "username");
            // 54 is the highest ID. A name added after it would take 55 and would also need the
            // capacity of 55 above raised to keep the backing arrays from growing.
            sKeys.put(54, "vModel");
        }
    }
}
