package com.lorrelia.immos;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. Java copies such values into every class that reads them when that class is compiled.
 * After any value here changes, every class that uses these constants must be recompiled, or it
 * keeps the old numbers.
 */
public final class R2 {

  /**
   * Holds 25 values, running by one from 4951 (ALT) to 4975 (SHOW_PATH) with no gaps or repeats. A
   * switch over these constants therefore never has two cases with the same value.
   */
  public static final class id {
    public static final int ALT=4951;
    public static final int BLOCK=4952;
    public static final int BOTH=4953;
    public static final int BOTTOM=4954;
    public static final int BOTTOM_END=4955;
    public static final int BOTTOM_START=4956;

    /**
     * This name comes after BOTTOM_START because 'O' sorts before 'a'. If a name is added between
     * them, this constant moves from 4957 to 4958 and every later id moves up by one as well.
     */
    public static final int BaseQuickAdapter_databinding_support=4957;
    public static final int BaseQuickAdapter_dragging_support=4958;
    public static final int BaseQuickAdapter_swiping_support=4959;
    public static final int BaseQuickAdapter_viewholder_support=4960;
    /**
     * Names must be used exactly as written, including the mixed case here and in FixedBehind and
     * MatchLayout. Java field names are case-sensitive, so FIXEDBEHIND would be a different,
     * undefined field.
     */
    public static final int CTRL=4961;
    public static final int FUNCTION=4962;
    /**
     * FixedBehind follows FUNCTION because 'U' sorts before 'i'. This is the same character-code
     * ordering that places BaseQuickAdapter_* after BOTTOM_START.
     */
    public static final int FixedBehind=4963;
    public static final int FixedFront=4964;
    public static final int LEFT=4965;
    public static final int META=4966;
    public static final int MatchLayout=4967;
    /**
     * NONE (4968), NORMAL (4969) and NO_DEBUG (4970) are in this order because the third
     * characters 'N' < 'R' < '_'. The underscore sorts after every letter.
     */
    public static final int NONE=4968;
    public static final int NORMAL=4969;
    public static final int NO_DEBUG=4970;
    public static final int RIGHT=4971;
    public static final int SELECT=4972;
    public static final int SHIFT=4973;
    public static final int SHOW_ALL=4974;
    public static final int SHOW_PATH=4975;

  }

  /**
   * Holds 31 values, running by one from 8071 to 8101 with no gaps or repeats. The range does not
   * overlap the id values (4951 to 4975) or the layout values (8481 to 8845) in this class. A
   * number taken from one nested class here never equals one taken from another.
   */
  public static final class integer {
    /**
     * Many names in this class describe durations, counts or alphas, but the values are
     * consecutive keys assigned in name order. For example, abc_config_activityDefaultDur is 8071
     * and abc_config_activityShortDur is 8072. Nothing in this class ties a number to the quantity
     * its name describes.
     */
    public static final int abc_config_activityDefaultDur=8071;
    public static final int abc_config_activityShortDur=8072;
    public static final int app_bar_elevation_anim_duration=8073;
    public static final int bottom_sheet_slide_duration=8074;
    public static final int cancel_button_image_alpha=8075;
    public static final int config_tooltipAnimTime=8076;
    public static final int design_snackbar_text_max_lines=8077;
    public static final int design_tab_indicator_anim_duration_ms=8078;
    /**
     * The value 8079 is only this entry's place in the sequence, one above
     * design_tab_indicator_anim_duration_ms (8078). It is not a version number.
     */
    public static final int google_play_services_version=8079;
    public static final int hide_password_duration=8080;
    /**
     * The _1 and _2 suffixes sort after the shared prefix, so long_1 (8081) comes before long_2
     * (8082). The long entries come before medium (8083, 8084) and short (8085, 8086) because 'l'
     * < 'm' < 's'.
     */
    public static final int material_motion_duration_long_1=8081;
    public static final int material_motion_duration_long_2=8082;
    public static final int material_motion_duration_medium_1=8083;
    public static final int material_motion_duration_medium_2=8084;
    public static final int material_motion_duration_short_1=8085;
    public static final int material_motion_duration_short_2=8086;
    public static final int material_motion_path=8087;
    /**
     * This name is alphabetical with the other mtrl_ entries, so a new material_ name would shift
     * it and every later entry. Code compiled against 8088 keeps 8088 until it is recompiled.
     */
    public static final int mtrl_badge_max_character_count=8088;
    public static final int mtrl_btn_anim_delay_ms=8089;
    public static final int mtrl_btn_anim_duration_ms=8090;
    public static final int mtrl_calendar_header_orientation=8091;
    public static final int mtrl_calendar_selection_text_lines=8092;
    public static final int mtrl_calendar_year_selector_span=8093;
    public static final int mtrl_card_anim_delay_ms=8094;
    public static final int mtrl_card_anim_duration_ms=8095;
    public static final int mtrl_chip_anim_duration=8096;
    public static final int mtrl_tab_indicator_anim_duration_ms=8097;
    public static final int photos_columns_easy_photos=8098;
    public static final int show_password_duration=8099;
    public static final int status_bar_notification_info_maxnum=8100;
    public static final int ucrop_progress_loading_anim_time=8101;

  }

  /**
   * Holds 365 values, running by one from 8481 to 8845 with no gaps or repeats. Item layouts
   * (item_*) come first, then layout_*, list_*, and the rest in character-code order.
   */
  public static final class layout {
    /**
     * Spellings inside names are part of the identifier and are referred to exactly as written
     * here. Renaming a field breaks every reference to it at compile time. Names in this class
     * that are meant to be referred to include unsupporte, unknow, opreate, tuttom, greate,
     * meetting, seting and tingtpng.
     */
    public static final int item_chat_msg_view_unsupporte_right=8481;
    public static final int item_chat_msg_view_video_left=8482;
    public static final int item_chat_msg_view_video_right=8483;
    public static final int item_choose_country_head_layout=8484;
    public static final int item_choose_country_layout=8485;
    public static final int item_choose_time_zone_layout=8486;
    public static final int item_code_block_layout=8487;
    public static final int item_complaint_layout=8488;
    public static final int item_delay_msg_time_layout=8489;
    public static final int item_dialog_album_items_easy_photos=8490;
    public static final int item_dialog_album_items_easy_photos_fragment=8491;
    public static final int item_dialogx_ios_bottom_menu_bottom_dark=8492;
    public static final int item_dialogx_ios_bottom_menu_bottom_light=8493;
    public static final int item_dialogx_ios_bottom_menu_center_dark=8494;
    public static final int item_dialogx_ios_bottom_menu_center_light=8495;
    public static final int item_dialogx_ios_bottom_menu_top_dark=8496;
    public static final int item_dialogx_ios_bottom_menu_top_light=8497;
    public static final int item_dialogx_ios_popmenu_dark=8498;
    public static final int item_dialogx_ios_popmenu_light=8499;
    public static final int item_dialogx_material_bottom_menu_normal_text=8500;
    public static final int item_dialogx_material_context_menu_normal_text=8501;
    public static final int item_display_content_edit=8502;
    public static final int item_display_content_normal=8503;
    public static final int item_emoji_head_image_view=8504;
    public static final int item_emoji_image_view=8505;
    public static final int item_emoji_title=8506;
    public static final int item_favor_detail_file_list_layout=8507;
    public static final int item_favor_detail_preview_audio_layout=8508;
    public static final int item_favor_detail_preview_img_layout=8509;
    public static final int item_favor_detail_preview_text_layout=8510;
    /**
     * The unknow entries sort after text and before video, at 8511 and 8523, like any other name.
     * The spelling decides where the entry goes in the sequence.
     */
    public static final int item_favor_detail_preview_unknow_layout=8511;
    public static final int item_favor_detail_preview_video_layout=8512;
    public static final int item_favor_detail_video_list_layout=8513;
    public static final int item_favor_list_audio_layout=8514;
    public static final int item_favor_list_card_layout=8515;
    public static final int item_favor_list_emoji_layout=8516;
    public static final int item_favor_list_file_layout=8517;
    public static final int item_favor_list_image_layout=8518;
    public static final int item_favor_list_link_layout=8519;
    public static final int item_favor_list_location_layout=8520;
    public static final int item_favor_list_text_layout=8521;
    public static final int item_favor_list_transport_msg_layout=8522;
    public static final int item_favor_list_unknow_layout=8523;
    public static final int item_favor_list_video_layout=8524;
    public static final int item_file_picker=8525;
    public static final int item_file_picker_show=8526;
    public static final int item_floating_media_member_list=8527;
    public static final int item_gpt_his_content_layout=8528;
    public static final int item_group_approval_layout=8529;
    public static final int item_group_invite_member_layout=8530;
    public static final int item_group_list_layout=8531;
    public static final int item_group_member_layout=8532;
    public static final int item_group_member_manage_layout=8533;
    public static final int item_group_member_manage_res_layout=8534;
    public static final int item_head_tip_content_layout=8535;
    public static final int item_head_tip_layout=8536;
    public static final int item_his_detail_talk_ai_layout=8537;
    public static final int item_his_talk_ai_layout=8538;
    public static final int item_login_record_layout=8539;
    public static final int item_meet_emoji_image_view=8540;
    public static final int item_meet_hand_up_layout=8541;
    public static final int item_meet_his_data_layout=8542;
    public static final int item_meet_his_title_layout=8543;
    public static final int item_meet_manage_person_layout=8544;
    public static final int item_meet_more_opreate_layout=8545;
    public static final int item_meeting_chat_emoji_layout=8546;
    public static final int item_meeting_chat_layout=8547;
    public static final int item_meeting_data_layout=8548;
    public static final int item_meeting_title_layout=8549;
    public static final int item_meeting_video_layout=8550;
    public static final int item_menu_child_talk_ai_layout=8551;
    public static final int item_menu_talk_ai_layout=8552;
    public static final int item_mf_bottom_tuttom_layout=8553;
    public static final int item_multi_media_grid_member=8554;
    public static final int item_multi_media_member_list=8555;
    public static final int item_multi_media_video_container=8556;
    public static final int item_multi_media_video_mask=8557;
    public static final int item_my_emoji_drag_sort_layout=8558;
    public static final int item_my_favor_emoji_layout=8559;
    public static final int item_nearby_person_list_layout=8560;
    public static final int item_new_friend_list_layout=8561;
    public static final int item_one=8562;
    /**
     * When one name is a prefix of another, the shorter name comes first.
     * item_pay_goods_detail_layout is 8563, and item_pay_goods_detail_layout2 is the next value,
     * 8564.
     */
    public static final int item_pay_goods_detail_layout=8563;
    public static final int item_pay_goods_detail_layout2=8564;
    public static final int item_pay_goods_layout=8565;
    public static final int item_pay_order_layout=8566;
    public static final int item_phone_contact_list_content=8567;
    public static final int item_pick_file_fragment_list_layout=8568;
    public static final int item_pick_file_layout=8569;
    public static final int item_pick_file_media_layout=8570;
    public static final int item_pick_file_menu_layout=8571;
    public static final int item_pop_pick_user_layout=8572;
    public static final int item_preview_photo_easy_photos=8573;
    public static final int item_preview_selected_photos_easy_photos=8574;
    public static final int item_puzzle_easy_photos=8575;
    public static final int item_puzzle_selector_easy_photos=8576;
    public static final int item_puzzle_selector_preview_easy_photos=8577;
    public static final int item_rv_chat_album_layout=8578;
    public static final int item_rv_chat_album_title_layout=8579;
    public static final int item_rv_photos_easy_photos=8580;
    /**
     * item_rv_photos_easy_photos2 (8581) sorts before item_rv_photos_easy_photos_my (8582) because
     * '2' sorts before '_'. A name ending in a digit comes ahead of one ending in '_'.
     */
    public static final int item_rv_photos_easy_photos2=8581;
    public static final int item_rv_photos_easy_photos_my=8582;
    public static final int item_safe_level_layout=8583;
    public static final int item_search_foot_layout=8584;
    public static final int item_search_head_layout=8585;
    public static final int item_search_layout=8586;
    public static final int item_search_message_detail_layout=8587;
    public static final int item_search_user_layout=8588;
    public static final int item_swipe_list_layout=8589;
    public static final int item_test_list_layout=8590;
    public static final int item_text_sticker_easy_photos=8591;
    public static final int item_trans_msg_detail_layout=8592;
    public static final int item_user_status_layout=8593;
    public static final int item_vip_detail_layout=8594;
    /**
     * The layout_* group starts at 8595, right after item_vip_detail_layout (8594), because
     * "item_" sorts before "layout_". Adding one item_* name would move every layout_* value and
     * everything after it up by one.
     */
    public static final int layout_agent_web_error=8595;
    public static final int layout_close_tip_view=8596;
    /**
     * Each _dark variant comes right after its base name, because the base name is a prefix of the
     * _dark name. For example, layout_dialogx_bottom_ios is 8597 and
     * layout_dialogx_bottom_ios_dark is 8598.
     */
    public static final int layout_dialogx_bottom_ios=8597;
    public static final int layout_dialogx_bottom_ios_dark=8598;
    public static final int layout_dialogx_bottom_material=8599;
    public static final int layout_dialogx_bottom_material_dark=8600;
    public static final int layout_dialogx_custom=8601;
    public static final int layout_dialogx_empty=8602;
    public static final int layout_dialogx_fullscreen=8603;
    public static final int layout_dialogx_fullscreen_dark=8604;
    public static final int layout_dialogx_ios=8605;
    public static final int layout_dialogx_ios_dark=8606;
    public static final int layout_dialogx_material=8607;
    public static final int layout_dialogx_material_dark=8608;
    public static final int layout_dialogx_popmenu_ios=8609;
    public static final int layout_dialogx_popmenu_ios_dark=8610;
    public static final int layout_dialogx_popmenu_material=8611;
    public static final int layout_dialogx_popmenu_material_dark=8612;
    public static final int layout_dialogx_popnotification_ios=8613;
    public static final int layout_dialogx_popnotification_ios_dark=8614;
    public static final int layout_dialogx_popnotification_material=8615;
    public static final int layout_dialogx_popnotification_material_dark=8616;
    public static final int layout_dialogx_poptip_ios=8617;
    public static final int layout_dialogx_poptip_ios_dark=8618;
    public static final int layout_dialogx_poptip_material=8619;
    public static final int layout_dialogx_poptip_material_dark=8620;
    public static final int layout_dialogx_wait=8621;
    public static final int layout_dialogx_wait_ios=8622;
    public static final int layout_multi_receive_waiting_call=8623;
    public static final int layout_multi_send_waiting_call=8624;
    public static final int layout_set_ai_command_more_view=8625;
    public static final int layout_tab=8626;
    public static final int layout_tab_bottom=8627;
    public static final int layout_tab_left=8628;
    public static final int layout_tab_right=8629;
    public static final int layout_tab_segment=8630;
    public static final int layout_tab_top=8631;
    public static final int layout_web_view=8632;
    public static final int list_add_account_layout=8633;
    public static final int list_item_button_layout=8634;
    public static final int list_item_layout=8635;
    public static final int list_item_switch_layout=8636;
    public static final int list_self_seting_layout=8637;
    public static final int loading_content_layout=8638;
    public static final int loading_view=8639;
    public static final int login_record_popup_view_layout=8640;
    public static final int login_record_popup_view_layout2=8641;
    public static final int material_chip_input_combo=8642;
    public static final int material_clock_display=8643;
    public static final int material_clock_display_divider=8644;
    public static final int material_clock_period_toggle=8645;
    public static final int material_clock_period_toggle_land=8646;
    public static final int material_clockface_textview=8647;
    public static final int material_clockface_view=8648;
    public static final int material_radial_view_group=8649;
    public static final int material_textinput_timepicker=8650;
    public static final int material_time_chip=8651;
    public static final int material_time_input=8652;
    public static final int material_timepicker=8653;
    public static final int material_timepicker_dialog=8654;
    public static final int material_timepicker_textinput_display=8655;
    public static final int menu_confirm=8656;
    public static final int menu_manage=8657;
    public static final int messenger_button_send_blue_large=8658;
    public static final int messenger_button_send_blue_round=8659;
    public static final int messenger_button_send_blue_small=8660;
    public static final int messenger_button_send_white_large=8661;
    public static final int messenger_button_send_white_round=8662;
    public static final int messenger_button_send_white_small=8663;
    public static final int mtrl_alert_dialog=8664;
    public static final int mtrl_alert_dialog_actions=8665;
    public static final int mtrl_alert_dialog_title=8666;
    public static final int mtrl_alert_select_dialog_item=8667;
    public static final int mtrl_alert_select_dialog_multichoice=8668;
    public static final int mtrl_alert_select_dialog_singlechoice=8669;
    public static final int mtrl_calendar_day=8670;
    public static final int mtrl_calendar_day_of_week=8671;
    public static final int mtrl_calendar_days_of_week=8672;
    public static final int mtrl_calendar_horizontal=8673;
    public static final int mtrl_calendar_month=8674;
    public static final int mtrl_calendar_month_labeled=8675;
    public static final int mtrl_calendar_month_navigation=8676;
    public static final int mtrl_calendar_months=8677;
    public static final int mtrl_calendar_vertical=8678;
    public static final int mtrl_calendar_year=8679;
    public static final int mtrl_layout_snackbar=8680;
    public static final int mtrl_layout_snackbar_include=8681;
    public static final int mtrl_navigation_rail_item=8682;
    public static final int mtrl_picker_actions=8683;
    public static final int mtrl_picker_dialog=8684;
    public static final int mtrl_picker_fullscreen=8685;
    public static final int mtrl_picker_header_dialog=8686;
    public static final int mtrl_picker_header_fullscreen=8687;
    public static final int mtrl_picker_header_selection_text=8688;
    public static final int mtrl_picker_header_title_text=8689;
    public static final int mtrl_picker_header_toggle=8690;
    public static final int mtrl_picker_text_input_date=8691;
    public static final int mtrl_picker_text_input_date_range=8692;
    public static final int notification_action=8693;
    public static final int notification_action_tombstone=8694;
    public static final int notification_media_action=8695;
    public static final int notification_media_cancel_action=8696;
    public static final int notification_template_big_media=8697;
    public static final int notification_template_big_media_custom=8698;
    public static final int notification_template_big_media_narrow=8699;
    public static final int notification_template_big_media_narrow_custom=8700;
    public static final int notification_template_custom_big=8701;
    public static final int notification_template_icon_group=8702;
    public static final int notification_template_lines_media=8703;
    public static final int notification_template_media=8704;
    public static final int notification_template_media_custom=8705;
    public static final int notification_template_part_chronometer=8706;
    public static final int notification_template_part_time=8707;
    public static final int only_recyclerview_layout=8708;
    public static final int places_autocomplete_activity=8709;
    public static final int places_autocomplete_fragment=8710;
    public static final int places_autocomplete_impl_error=8711;
    public static final int places_autocomplete_impl_fragment_fullscreen=8712;
    public static final int places_autocomplete_impl_fragment_overlay=8713;
    public static final int places_autocomplete_impl_powered_by_google=8714;
    public static final int places_autocomplete_impl_search_bar=8715;
    public static final int places_autocomplete_prediction=8716;
    public static final int pop_bind_phone_layout=8717;
    public static final int pop_chat_gpt_layout=8718;
    public static final int pop_choose_ai_command_layout=8719;
    public static final int pop_choose_auto_del_msg_time_layout=8720;
    public static final int pop_del_acc_layout=8721;
    public static final int pop_display_content_layout=8722;
    public static final int pop_edit_status_layout=8723;
    public static final int pop_emoji_edit_layout=8724;
    public static final int pop_greate_group_custom_input_layout=8725;
    public static final int pop_item_custom_input_layout=8726;
    public static final int pop_item_custom_input_name_layout=8727;
    public static final int pop_meet_change_name_layout=8728;
    public static final int pop_meet_chat_layout=8729;
    public static final int pop_meet_chat_set_layout=8730;
    public static final int pop_meet_emoji_layout=8731;
    public static final int pop_meet_finish_layout=8732;
    public static final int pop_meet_hand_up_list_layout=8733;
    public static final int pop_meet_info_layout=8734;
    public static final int pop_meet_kick_member_layout=8735;
    public static final int pop_meet_manage_person_layout=8736;
    public static final int pop_meet_member_info_layout=8737;
    public static final int pop_meet_more_operate_layout=8738;
    public static final int pop_meet_select_send_menu_layout=8739;
    public static final int pop_meet_set_layout=8740;
    public static final int pop_meetting_numb_tip_layout=8741;
    public static final int pop_msg_action_menu=8742;
    public static final int pop_msg_menu_layout=8743;
    public static final int pop_multifunctional_layout=8744;
    public static final int pop_photo_set_original_layout=8745;
    public static final int pop_pick_user_layout=8746;
    public static final int pop_sys_share_layout=8747;
    public static final int pop_window_media_call_floating=8748;
    public static final int popup_show_file_menu_layout=8749;
    public static final int popview_auto_sign_layout=8750;
    public static final int preview_content_layout=8751;
    public static final int push_custom_notification_message_layout=8752;
    public static final int push_expandable_big_image_notification=8753;
    public static final int push_expandable_big_text_notification=8754;
    /**
     * The f6 to f9 entries are 8755 to 8758. f9_275 follows f9 at 8759 because f9 is a prefix of
     * f9_275.
     */
    public static final int push_pure_pic_notification_f6=8755;
    public static final int push_pure_pic_notification_f7=8756;
    public static final int push_pure_pic_notification_f8=8757;
    public static final int push_pure_pic_notification_f9=8758;
    public static final int push_pure_pic_notification_f9_275=8759;
    public static final int receive_voip_connected_layout=8760;
    public static final int receive_voip_single_connected_layout=8761;
    public static final int recorder_layout=8762;
    public static final int recorder_new_layout=8763;
    public static final int recorder_panel_layout=8764;
    public static final int recycler_empty_foot_view_layout=8765;
    public static final int scankit_dialog_layout=8766;
    public static final int scankit_layout=8767;
    public static final int scankit_title_landscape=8768;
    public static final int scankit_zxl_capture=8769;
    public static final int scankit_zxl_capture_customed=8770;
    public static final int scankit_zxl_capture_new=8771;
    public static final int search_head_layout=8772;
    public static final int search_view=8773;
    public static final int select_dialog_item_material=8774;
    public static final int select_dialog_multichoice_material=8775;
    public static final int select_dialog_singlechoice_material=8776;
    public static final int select_favor_layout=8777;
    public static final int send_voip_connected_layout=8778;
    public static final int send_voip_single_connected_layout=8779;
    public static final int settings_dialog_clear_message_popup=8780;
    public static final int sidebar_list_item_data_layout=8781;
    public static final int sidebar_list_item_head_layout=8782;
    public static final int sidebar_list_item_title_layout=8783;
    public static final int sidebar_list_layout=8784;
    public static final int sj_toast_layout=8785;
    public static final int splash_layout=8786;
    public static final int srl_classics_footer=8787;
    public static final int srl_classics_header=8788;
    public static final int ssr_classic_header_footer=8789;
    public static final int ssr_classic_header_footer_horizontal=8790;
    /**
     * support_simple_spinner_dropdown_item (8791) sits after ssr_* and before swipe_* because 'u'
     * falls between 's' and 'w'. Its position comes from the name alone.
     */
    public static final int support_simple_spinner_dropdown_item=8791;
    public static final int swipe_menu_layout=8792;
    public static final int tab_bottom=8793;
    public static final int test_action_chip=8794;
    public static final int test_chip_zero_corner_radius=8795;
    public static final int test_design_checkbox=8796;
    public static final int test_design_radiobutton=8797;
    public static final int test_navigation_bar_item_layout=8798;
    public static final int test_reflow_chipgroup=8799;
    public static final int test_toolbar=8800;
    public static final int test_toolbar_custom_background=8801;
    public static final int test_toolbar_elevation=8802;
    public static final int test_toolbar_surface=8803;
    public static final int text_view_with_line_height_from_appearance=8804;
    public static final int text_view_with_line_height_from_layout=8805;
    public static final int text_view_with_line_height_from_style=8806;
    public static final int text_view_with_theme_line_height=8807;
    public static final int text_view_without_line_height=8808;
    public static final int timepicker_layout=8809;
    public static final int timepicker_line=8810;
    public static final int timepicker_toolbar=8811;
    public static final int title_bar_layout_multi_voip=8812;
    public static final int title_bar_one=8813;
    public static final int title_bar_one_mvvm=8814;
    public static final int toast_custom_audio_tingtpng_tip_layout=8815;
    public static final int toast_layout=8816;
    public static final int toolbar=8817;
    public static final int toolbar_meeting_mvvm=8818;
    public static final int toolbar_mvvm=8819;
    public static final int ucrop_activity_photobox=8820;
    public static final int ucrop_aspect_ratio=8821;
    public static final int ucrop_controls=8822;
    public static final int ucrop_fragment_photobox=8823;
    public static final int ucrop_layout_rotate_wheel=8824;
    public static final int ucrop_layout_scale_wheel=8825;
    public static final int ucrop_view=8826;
    public static final int utils_toast_view=8827;
    public static final int verify_code_layout=8828;
    public static final int video_preview_layout=8829;
    public static final int view_auto_wrap_left_layout=8830;
    public static final int view_auto_wrap_right_layout=8831;
    public static final int view_chat_edit_msg_layout=8832;
    public static final int view_meet_request_speak_layout=8833;
    public static final int view_recorder_record_layout=8834;
    public static final int view_recorder_talk_layout=8835;
    public static final int view_update_notification=8836;
    public static final int voice_play_view_layout=8837;
    public static final int voice_play_view_layout2=8838;
    public static final int voice_recorder_click_popwindow_layout=8839;
    public static final int voice_recorder_popwindow_layout=8840;
    public static final int voice_recorder_view=8841;
    public static final int voip_multi_other_layout=8842;
    public static final int voip_single_other_layout=8843;
    /**
     * The last layout value is 8845 (x_recycler_view_load_more). A new name that sorts after it
     * would get 8846 and would leave every existing layout value unchanged.
     */
    public static final int x_recycler_view_item=8844;
    public static final int x_recycler_view_load_more=8845;
  }
}
