package com.lorrelia.immos;

/**
 * Each constant here is a compile-time constant, so the Java compiler copies its value into every
 * class that reads it. Changing a value here has no effect on a class compiled against the old
 * value until that class is recompiled too. Because they are constant expressions, these fields
 * can also serve as case labels in a switch.
 */
public final class R2 {
    /**
     * Names in this class are in ASCII sort order and the values rise by exactly one per name,
     * from 0x25fa (9722) to 0x27f6 (10230), which is 509 distinct values with no gaps. A name that
     * sorts between two existing ones has no free value between its neighbours. Keeping the two
     * orders matched means shifting every later value.
     */
    public static final class string {
        /**
         * This is the lowest value here. Anything that treats the set as a range should take
         * 0x25fa as the inclusive lower bound.
         */
        public static final int favor_detail_menu_item_text_send = 0x25fa;
        public static final int favor_long_menu_delete = 0x25fb;
        public static final int favor_long_menu_more = 0x25fc;
        public static final int favor_long_menu_transpond = 0x25fd;
        public static final int favor_pic = 0x25fe;
        public static final int favor_type_all = 0x25ff;
        /**
         * The sequence steps from 0x25ff to 0x2600 here (9727 to 9728). The step is plain integer
         * +1, and the rollover of the low byte does not start a new block.
         */
        public static final int favor_video = 0x2600;
        public static final int favorite = 0x2601;
        public static final int favorite_audio_cannot_send = 0x2602;
        public static final int fb_login_protocol_scheme = 0x2603;
        public static final int fcm_fallback_notification_channel_label = 0x2604;
        public static final int feedback = 0x2605;
        public static final int fgh_mask_bottom = 0x2606;
        public static final int fgh_mask_top_pull = 0x2607;
        public static final int fgh_mask_top_release = 0x2608;
        public static final int fgh_text_game_over = 0x2609;
        public static final int fgh_text_loading = 0x260a;
        public static final int fgh_text_loading_failed = 0x260b;
        public static final int fgh_text_loading_finish = 0x260c;
        public static final int file = 0x260d;
        public static final int file_all = 0x260e;
        public static final int file_desc = 0x260f;
        public static final int file_helper = 0x2610;
        public static final int file_no_support_tip = 0x2611;
        public static final int file_no_support_tip2 = 0x2612;
        public static final int file_normal = 0x2613;
        public static final int file_picker_title = 0x2614;
        public static final int file_preview = 0x2615;
        public static final int file_qq = 0x2616;
        public static final int file_select_max = 0x2617;
        public static final int file_select_res = 0x2618;
        public static final int file_select_size_over_tip = 0x2619;
        public static final int file_wx = 0x261a;
        public static final int finish_meet = 0x261b;
        public static final int folder_desc = 0x261c;
        /**
         * The values follow the names as text, not any meaning in them. This entry sits between
         * folder_desc and forgot_pass only because "fon" sorts between "fol" and "for".
         */
        public static final int font_resize_standard = 0x261d;
        public static final int forgot_pass = 0x261e;
        public static final int forward = 0x261f;
        public static final int free_delete = 0x2620;
        public static final int free_use3_day = 0x2621;
        public static final int free_use_days = 0x2622;
        public static final int friday = 0x2623;
        public static final int friend = 0x2624;
        public static final int friend_info = 0x2625;
        public static final int friend_limit_content = 0x2626;
        public static final int from_camera = 0x2627;
        public static final int from_camera_photo = 0x2628;
        public static final int fwtk = 0x2629;
        public static final int gcm_defaultSenderId = 0x262a;
        public static final int gd_map = 0x262b;
        public static final int gender = 0x262c;
        public static final int ges_pass_forget = 0x262d;
        public static final int ges_pass_more_than_4 = 0x262e;
        public static final int gesture_pass = 0x262f;
        public static final int gesture_pass_closed = 0x2630;
        public static final int gesture_pass_opened = 0x2631;
        public static final int get_authorization_fail = 0x2632;
        public static final int gif_easy_photos = 0x2633;
        public static final int go_open_vip = 0x2634;
        public static final int go_set = 0x2635;
        public static final int googl_map_id = 0x2636;
        public static final int google_acc = 0x2637;
        public static final int google_api_key = 0x2638;
        public static final int google_app_id = 0x2639;
        public static final int google_crash_reporting_api_key = 0x263a;
        public static final int google_map = 0x263b;
        public static final int google_storage_bucket = 0x263c;
        /**
         * gpt_head_tip_item1 through gpt_head_tip_item8 are contiguous, so item n has the value
         * 0x263c + n. For example, item5 is 0x2641 and item8 is 0x2644. The formula holds only
         * while no other name sorts between these eight.
         */
        public static final int gpt_head_tip_item1 = 0x263d;
        public static final int gpt_head_tip_item2 = 0x263e;
        public static final int gpt_head_tip_item3 = 0x263f;
        public static final int gpt_head_tip_item4 = 0x2640;
        public static final int gpt_head_tip_item5 = 0x2641;
        public static final int gpt_head_tip_item6 = 0x2642;
        public static final int gpt_head_tip_item7 = 0x2643;
        public static final int gpt_head_tip_item8 = 0x2644;
        public static final int gpt_tip = 0x2645;
        public static final int group = 0x2646;
        public static final int group_audio_calling = 0x2647;
        public static final int group_audit_method1 = 0x2648;
        public static final int group_audit_method2 = 0x2649;
        public static final int group_audit_method3 = 0x264a;
        public static final int group_audit_method4 = 0x264b;
        public static final int group_avatar = 0x264c;
        public static final int group_call = 0x264d;
        public static final int group_call_join = 0x264e;
        public static final int group_invite_accept = 0x264f;
        public static final int group_invite_accepted = 0x2650;
        public static final int group_invite_confirm = 0x2651;
        public static final int group_invite_confirm_tip = 0x2652;
        public static final int group_invite_confirmed = 0x2653;
        public static final int group_invite_detail = 0x2654;
        public static final int group_invite_process_done = 0x2655;
        public static final int group_invite_refuse = 0x2656;
        public static final int group_invite_refused = 0x2657;
        public static final int group_invite_remark = 0x2658;
        public static final int group_invite_some_friend_join_group = 0x2659;
        public static final int group_invite_to_confirm = 0x265a;
        public static final int group_limit_content = 0x265b;
        public static final int group_manage = 0x265c;
        public static final int group_manager = 0x265d;
        public static final int group_manager_per = 0x265e;
        public static final int group_manager_permission_transfer = 0x265f;
        /**
         * group_manager_t1 to t3 are contiguous, 0x2660 to 0x2662. In the same way, t2 is t1 + 1.
         */
        public static final int group_manager_t1 = 0x2660;
        public static final int group_manager_t2 = 0x2661;
        public static final int group_manager_t3 = 0x2662;
        public static final int group_member_manager = 0x2663;
        public static final int group_member_numbs = 0x2664;
        public static final int group_member_numbs2 = 0x2665;
        public static final int group_member_t = 0x2666;
        public static final int group_members_limit_content = 0x2667;
        public static final int group_members_limit_content2 = 0x2668;
        public static final int group_members_limit_content3 = 0x2669;
        public static final int group_members_limit_invite_content = 0x266a;
        public static final int group_members_limit_join_content = 0x266b;
        public static final int group_members_max = 0x266c;
        public static final int group_name = 0x266d;
        public static final int group_name_set_tip = 0x266e;
        public static final int group_nick_name = 0x266f;
        /**
         * The "2" suffix sorts directly after the unsuffixed name, so a name and its "2" variant
         * hold adjacent values. Here group_nick_name is 0x266f and group_nick_name2 is 0x2670.
         */
        public static final int group_nick_name2 = 0x2670;
        public static final int group_qrcode_card = 0x2671;
        public static final int group_remark = 0x2672;
        public static final int group_some_friend_join_group = 0x2673;
        public static final int group_tip = 0x2674;
        public static final int group_tip2 = 0x2675;
        public static final int group_verify_notify = 0x2676;
        public static final int group_verify_notify_numbs = 0x2677;
        public static final int group_verify_notify_title = 0x2678;
        public static final int group_verify_notifys = 0x2679;
        public static final int group_video_calling = 0x267a;
        public static final int hang_up = 0x267b;
        public static final int has_device_login = 0x267c;
        public static final int has_same_group_tip = 0x267d;
        public static final int has_same_group_when_create_new_group_tip = 0x267e;
        public static final int hava_read = 0x267f;
        public static final int hide_bottom_view_on_scroll_behavior = 0x2680;
        public static final int hide_online_status = 0x2681;
        public static final int his_meet = 0x2682;
        public static final int hms_apk_not_installed_hints = 0x2683;
        public static final int hms_bindfaildlg_message = 0x2684;
        public static final int hms_bindfaildlg_title = 0x2685;
        public static final int hms_confirm = 0x2686;
        public static final int hms_is_spoof = 0x2687;
        public static final int hms_push_channel = 0x2688;
        public static final int hms_push_google = 0x2689;
        public static final int hms_push_vmall = 0x268a;
        public static final int hms_spoof_hints = 0x268b;
        public static final int hold_down_talk = 0x268c;
        public static final int hour = 0x268d;
        public static final int huifu = 0x268e;
        public static final int icon_content_description = 0x268f;
        public static final int identifier_hiad_str_2 = 0x2690;
        public static final int identifier_hiad_str_3 = 0x2691;
        public static final int image_all_photo = 0x2692;
        public static final int image_cancel = 0x2693;
        public static final int image_clear = 0x2694;
        public static final int image_clip = 0x2695;
        public static final int image_done = 0x2696;
        public static final int image_doodle = 0x2697;
        public static final int image_enable_storage_permission = 0x2698;
        public static final int image_mosaic = 0x2699;
        public static final int image_mosaic_tip = 0x269a;
        public static final int image_original = 0x269b;
        public static final int image_preview = 0x269c;
        public static final int image_reset = 0x269d;
        public static final int image_rotate = 0x269e;
        public static final int image_text = 0x269f;
        public static final int image_undo = 0x26a0;
        public static final int in_meeting = 0x26a1;
        public static final int information_submitted = 0x26a2;
        public static final int input_6_code = 0x26a3;
        public static final int input_add_caption = 0x26a4;
        public static final int input_address = 0x26a5;
        public static final int input_address_hint = 0x26a6;
        public static final int input_command_name = 0x26a7;
        public static final int input_group_name = 0x26a8;
        public static final int input_group_nickname = 0x26a9;
        public static final int input_group_remark = 0x26aa;
        public static final int input_meeting_numb = 0x26ab;
        public static final int input_meeting_pass = 0x26ac;
        public static final int input_msg_to_friend = 0x26ad;
        public static final int input_new1_pass = 0x26ae;
        public static final int input_new2_pass = 0x26af;
        public static final int input_new_pass_diff = 0x26b0;
        public static final int input_new_password = 0x26b1;
        public static final int input_new_password2 = 0x26b2;
        public static final int input_nick_name = 0x26b3;
        /**
         * input_nick_name (0x26b3) and input_nickname (0x26b4) are separate constants with
         * different values. A comparison against one never matches the other.
         */
        public static final int input_nickname = 0x26b4;
        public static final int input_old_pass = 0x26b5;
        public static final int input_old_pass_err = 0x26b6;
        public static final int input_old_password = 0x26b7;
        public static final int input_pass = 0x26b8;
        public static final int input_pass_err = 0x26b9;
        /**
         * input_pass_err_count_info_end comes before input_pass_err_count_info_head because "end"
         * sorts before "head". A lower value here does not mean the first part of anything.
         */
        public static final int input_pass_err_count_info_end = 0x26ba;
        public static final int input_pass_err_count_info_head = 0x26bb;
        public static final int input_password = 0x26bc;
        public static final int input_phone_num = 0x26bd;
        public static final int input_remark_desc = 0x26be;
        public static final int input_remark_label = 0x26bf;
        public static final int input_remark_name = 0x26c0;
        public static final int input_remark_phone = 0x26c1;
        public static final int input_right_code = 0x26c2;
        public static final int input_right_pass = 0x26c3;
        public static final int input_right_phone = 0x26c4;
        public static final int input_sign = 0x26c5;
        public static final int input_sz_location = 0x26c6;
        public static final int input_sz_location2 = 0x26c7;
        public static final int input_tanke_accout = 0x26c8;
        public static final int input_text = 0x26c9;
        public static final int input_text2 = 0x26ca;
        public static final int input_tk_acc = 0x26cb;
        public static final int interchangeable = 0x26cc;
        public static final int invite_aoto_talk = 0x26cd;
        public static final int invite_friend_join_meet = 0x26ce;
        public static final int invite_join = 0x26cf;
        public static final int invite_join_group = 0x26d0;
        public static final int invite_multiple_people_to_voice_chat = 0x26d1;
        public static final int invite_phone_concat_f_join = 0x26d2;
        public static final int invite_success = 0x26d3;
        public static final int invite_video_talk = 0x26d4;
        public static final int invited_you_to_voice_chat = 0x26d5;
        public static final int is_add = 0x26d6;
        public static final int is_calling_please_try_again_later = 0x26d7;
        public static final int is_copy = 0x26d8;
        public static final int is_lock = 0x26d9;
        public static final int is_meet_time = 0x26da;
        public static final int is_n_lock = 0x26db;
        public static final int is_refused1 = 0x26dc;
        public static final int is_refused2 = 0x26dd;
        public static final int is_request = 0x26de;
        public static final int is_save_to_album_fail = 0x26df;
        public static final int is_save_to_album_succ = 0x26e0;
        public static final int item_view_role_description = 0x26e1;
        public static final int join_blacklist_tip = 0x26e2;
        public static final int join_favor = 0x26e3;
        public static final int join_media_chat = 0x26e4;
        public static final int join_meet = 0x26e5;
        public static final int join_meeting_pass = 0x26e6;
        public static final int jump = 0x26e7;
        public static final int kick_group_member_dialog_tip = 0x26e8;
        public static final int kind_tips = 0x26e9;
        public static final int label = 0x26ea;
        public static final int lang = 0x26eb;
        /**
         * lang_cn, lang_en and lang_tw are contiguous, 0x26ec to 0x26ee, in that text order.
         */
        public static final int lang_cn = 0x26ec;
        public static final int lang_en = 0x26ed;
        public static final int lang_tw = 0x26ee;
        public static final int lastday = 0x26ef;
        public static final int leave_meet = 0x26f0;
        public static final int left_group_chat = 0x26f1;
        public static final int legal_channel_name_characters = 0x26f2;
        public static final int let_go_cancel_send = 0x26f3;
        public static final int let_go_listen = 0x26f4;
        public static final int let_go_send = 0x26f5;
        /**
         * Mixed-case names sort by ASCII. library_android_database_sqlcipher_author (0x26f6)
         * therefore comes before ..._authorWebsite (0x26f7), and the nine
         * library_android_database_sqlcipher_ entries run contiguously from 0x26f6 to 0x26fe.
         */
        public static final int library_android_database_sqlcipher_author = 0x26f6;
        public static final int library_android_database_sqlcipher_authorWebsite = 0x26f7;
        public static final int library_android_database_sqlcipher_isOpenSource = 0x26f8;
        public static final int library_android_database_sqlcipher_libraryDescription = 0x26f9;
        public static final int library_android_database_sqlcipher_libraryName = 0x26fa;
        public static final int library_android_database_sqlcipher_libraryVersion = 0x26fb;
        public static final int library_android_database_sqlcipher_libraryWebsite = 0x26fc;
        public static final int library_android_database_sqlcipher_licenseLink = 0x26fd;
        public static final int library_android_database_sqlcipher_repositoryLink = 0x26fe;
        public static final int limit_1 = 0x26ff;
        /**
         * The low byte rolls over here, from 0x26ff to 0x2700 (9983 to 9984), with no skipped
         * value. limit_1 and limit_2 stay adjacent.
         */
        public static final int limit_2 = 0x2700;
        public static final int limited_one_time = 0x2701;
        public static final int line_acc = 0x2702;
        public static final int link = 0x2703;
        public static final int local_synchronize_del = 0x2704;
        public static final int location = 0x2705;
        public static final int lock = 0x2706;
        public static final int lock_meeting = 0x2707;
        public static final int login = 0x2708;
        public static final int login_acc = 0x2709;
        public static final int login_confrim = 0x270a;
        public static final int login_device_manage_tip = 0x270b;
        public static final int login_experience_now = 0x270c;
        public static final int login_facebook = 0x270d;
        public static final int login_for_acc = 0x270e;
        public static final int login_for_mobile = 0x270f;
        public static final int login_go_login = 0x2710;
        public static final int login_go_register = 0x2711;
        public static final int login_google = 0x2712;
        public static final int login_in_device_manage = 0x2713;
        public static final int login_line = 0x2714;
        public static final int login_no_account = 0x2715;
        public static final int login_no_account2 = 0x2716;
        public static final int login_other_acc = 0x2717;
        public static final int login_out_form_desktop = 0x2718;
        public static final int login_outerr_fore_logout_tip = 0x2719;
        public static final int login_pass = 0x271a;
        public static final int login_phone = 0x271b;
        public static final int login_qrcode_hint1 = 0x271c;
        public static final int login_qrcode_hint2 = 0x271d;
        public static final int login_tanke = 0x271e;
        public static final int login_tip = 0x271f;
        public static final int login_tip2 = 0x2720;
        public static final int login_tip3 = 0x2721;
        public static final int login_tip4 = 0x2722;
        /**
         * login_tvName sorts after login_tip4 because "tv" comes after "ti". The capital N plays
         * no part in placing it.
         */
        public static final int login_tvName = 0x2723;
        public static final int login_wechat = 0x2724;
        /**
         * login_windows through login_windows5 are contiguous, 0x2725 to 0x2729. The unsuffixed
         * name acts as the first of the run, and login_windowsN is 0x2723 + N for N from 2 to 5.
         */
        public static final int login_windows = 0x2725;
        public static final int login_windows2 = 0x2726;
        public static final int login_windows3 = 0x2727;
        public static final int login_windows4 = 0x2728;
        public static final int login_windows5 = 0x2729;
        public static final int long_press_input = 0x272a;
        public static final int main_exit = 0x272b;
        public static final int man = 0x272c;
        public static final int man2 = 0x272d;
        public static final int manage = 0x272e;
        public static final int manager_anonymity = 0x272f;
        public static final int manager_anonymity_confirm_close = 0x2730;
        public static final int manager_anonymity_tip = 0x2731;
        public static final int manager_anonymity_tip2 = 0x2732;
        public static final int manager_msg_timing_del = 0x2733;
        public static final int manager_msg_timing_del_duration = 0x2734;
        public static final int manager_msg_timing_del_tip = 0x2735;
        public static final int map = 0x2736;
        public static final int material_clock_display_divider = 0x2737;
        public static final int material_clock_toggle_content_description = 0x2738;
        public static final int material_hour_selection = 0x2739;
        public static final int material_hour_suffix = 0x273a;
        public static final int material_minute_selection = 0x273b;
        public static final int material_minute_suffix = 0x273c;
        public static final int material_motion_easing_accelerated = 0x273d;
        public static final int material_motion_easing_decelerated = 0x273e;
        public static final int material_motion_easing_emphasized = 0x273f;
        public static final int material_motion_easing_linear = 0x2740;
        public static final int material_motion_easing_standard = 0x2741;
        public static final int material_slider_range_end = 0x2742;
        public static final int material_slider_range_start = 0x2743;
        public static final int material_timepicker_am = 0x2744;
        public static final int material_timepicker_clock_mode_description = 0x2745;
        public static final int material_timepicker_hour = 0x2746;
        public static final int material_timepicker_minute = 0x2747;
        public static final int material_timepicker_pm = 0x2748;
        public static final int material_timepicker_select_time = 0x2749;
        public static final int material_timepicker_text_input_mode_description = 0x274a;
        public static final int maybe_know = 0x274b;
        public static final int me_group_nick_name = 0x274c;
        public static final int media_call_is_connected = 0x274d;
        public static final int mediacall_time_is_over = 0x274e;
        public static final int mediacall_time_limit_content = 0x274f;
        public static final int meet_agree_to_spoke = 0x2750;
        public static final int meet_all_duration = 0x2751;
        public static final int meet_all_mute = 0x2752;
        public static final int meet_all_muting = 0x2753;
        public static final int meet_all_no_mute = 0x2754;
        public static final int meet_allow_enter_in_host = 0x2755;
        public static final int meet_allow_free_chat = 0x2756;
        public static final int meet_apointment = 0x2757;
        public static final int meet_auto_mute = 0x2758;
        public static final int meet_be_invited_close_mute = 0x2759;
        public static final int meet_be_invited_open_video = 0x275a;
        public static final int meet_be_invited_to_spoke = 0x275b;
        public static final int meet_be_kicked = 0x275c;
        public static final int meet_by_someone = 0x275d;
        public static final int meet_cancel = 0x275e;
        public static final int meet_cancel_spoken = 0x275f;
        public static final int meet_cancel_tip = 0x2760;
        public static final int meet_canceled = 0x2761;
        public static final int meet_change_info = 0x2762;
        public static final int meet_change_name = 0x2763;
        public static final int meet_change_tip_content = 0x2764;
        public static final int meet_chat = 0x2765;
        public static final int meet_chat_permission = 0x2766;
        public static final int meet_check_avatar = 0x2767;
        public static final int meet_choose_time_zone = 0x2768;
        public static final int meet_click_mute = 0x2769;
        public static final int meet_confirm_change = 0x276a;
        public static final int meet_copy_numb = 0x276b;
        public static final int meet_current_numb = 0x276c;
        public static final int meet_del = 0x276d;
        public static final int meet_del_tip = 0x276e;
        public static final int meet_delay = 0x276f;
        public static final int meet_detail = 0x2770;
        public static final int meet_diy = 0x2771;
        public static final int meet_diy_kick_time = 0x2772;
        public static final int meet_duration = 0x2773;
        public static final int meet_end = 0x2774;
        public static final int meet_finish = 0x2775;
        public static final int meet_finish_tip = 0x2776;
        public static final int meet_float_show = 0x2777;
        public static final int meet_fq = 0x2778;
        public static final int meet_hand_up = 0x2779;
        public static final int meet_has_encryption = 0x277a;
        public static final int meet_host = 0x277b;
        public static final int meet_host_change_to = 0x277c;
        public static final int meet_host_close_you_video = 0x277d;
        public static final int meet_host_is_my_self = 0x277e;
        public static final int meet_host_is_other = 0x277f;
        public static final int meet_host_mute_you = 0x2780;
        public static final int meet_host_refuse_req_spoke = 0x2781;
        public static final int meet_host_tag = 0x2782;
        public static final int meet_info = 0x2783;
        public static final int meet_invite = 0x2784;
        public static final int meet_invite_link = 0x2785;
        public static final int meet_invite_me = 0x2786;
        public static final int meet_invite_me_desc = 0x2787;
        public static final int meet_invite_spoke = 0x2788;
        public static final int meet_is_cancel = 0x2789;
        public static final int meet_is_end = 0x278a;
        public static final int meet_is_hand_up = 0x278b;
        public static final int meet_is_start = 0x278c;
        public static final int meet_join = 0x278d;
        public static final int meet_keep_close_video = 0x278e;
        public static final int meet_keep_mute = 0x278f;
        public static final int meet_kick_forever = 0x2790;
        public static final int meet_kick_time_set = 0x2791;
        public static final int meet_kick_tip = 0x2792;
        public static final int meet_kicked_member = 0x2793;
        public static final int meet_leave = 0x2794;
        public static final int meet_leave_back = 0x2795;
        public static final int meet_leave_confirm = 0x2796;
        public static final int meet_leave_tip = 0x2797;
        public static final int meet_leave_tip_user = 0x2798;
        public static final int meet_manage_person = 0x2799;
        public static final int meet_max_persons = 0x279a;
        public static final int meet_me = 0x279b;
        public static final int meet_me_preview = 0x279c;
        public static final int meet_me_preview_desc = 0x279d;
        public static final int meet_mem_join = 0x279e;
        public static final int meet_mem_leave = 0x279f;
        public static final int meet_mem_refuse_invite_spoke = 0x27a0;
        public static final int meet_member = 0x27a1;
        public static final int meet_member_info = 0x27a2;
        public static final int meet_more = 0x27a3;
        public static final int meet_mute = 0x27a4;
        public static final int meet_mute_close = 0x27a5;
        public static final int meet_my_info = 0x27a6;
        public static final int meet_net_disconnect = 0x27a7;
        public static final int meet_net_low = 0x27a8;
        public static final int meet_net_normal = 0x27a9;
        public static final int meet_new_numb = 0x27aa;
        public static final int meet_num_copy_to_clipboard_success = 0x27ab;
        public static final int meet_numb = 0x27ac;
        public static final int meet_numb_change_success_tip = 0x27ad;
        public static final int meet_numb_repeat = 0x27ae;
        public static final int meet_numb_tip_content = 0x27af;
        public static final int meet_old_change_host_to_me = 0x27b0;
        public static final int meet_old_change_host_to_me_mute = 0x27b1;
        public static final int meet_open_invite_join = 0x27b2;
        public static final int meet_open_mic = 0x27b3;
        public static final int meet_open_speaker = 0x27b4;
        public static final int meet_open_video = 0x27b5;
        public static final int meet_overt = 0x27b6;
        public static final int meet_overt_desc = 0x27b7;
        public static final int meet_overtting = 0x27b8;
        public static final int meet_packet_lost = 0x27b9;
        public static final int meet_pass = 0x27ba;
        public static final int meet_pass_length_less4 = 0x27bb;
        public static final int meet_person_numbs = 0x27bc;
        public static final int meet_personal_acc = 0x27bd;
        public static final int meet_persons = 0x27be;
        public static final int meet_pick_and_leave = 0x27bf;
        public static final int meet_pick_new_host = 0x27c0;
        public static final int meet_pls_input_9numb = 0x27c1;
        public static final int meet_prepare = 0x27c2;
        public static final int meet_private_chat = 0x27c3;
        public static final int meet_publisher = 0x27c4;
        public static final int meet_pwd = 0x27c5;
        public static final int meet_qrcode = 0x27c6;
        public static final int meet_quick_by_someone = 0x27c7;
        public static final int meet_recycle_host = 0x27c8;
        public static final int meet_refuse_to_spoke = 0x27c9;
        public static final int meet_relieve_mute = 0x27ca;
        public static final int meet_remove = 0x27cb;
        public static final int meet_remove_mem = 0x27cc;
        public static final int meet_removed_from_kicked = 0x27cd;
        public static final int meet_report = 0x27ce;
        public static final int meet_request_open_video = 0x27cf;
        public static final int meet_router_delay = 0x27d0;
        public static final int meet_save_to_album = 0x27d1;
        public static final int meet_send_audio_invite = 0x27d2;
        public static final int meet_send_video_invite = 0x27d3;
        public static final int meet_set = 0x27d4;
        public static final int meet_set_as_co_host = 0x27d5;
        public static final int meet_set_change_host = 0x27d6;
        public static final int meet_set_co_host = 0x27d7;
        public static final int meet_set_co_host_tip_content = 0x27d8;
        public static final int meet_someone_hand_up = 0x27d9;
        public static final int meet_someone_request_spoken = 0x27da;
        public static final int meet_spoke_request = 0x27db;
        public static final int meet_spoken_request = 0x27dc;
        public static final int meet_spokesmem = 0x27dd;
        public static final int meet_spokesmem_is_my_self = 0x27de;
        public static final int meet_start_time = 0x27df;
        public static final int meet_start_time_limit = 0x27e0;
        public static final int meet_temp_no_join = 0x27e1;
        public static final int meet_time = 0x27e2;
        public static final int meet_time_zone = 0x27e3;
        public static final int meet_title_some_one = 0x27e4;
        public static final int meet_toggle_card = 0x27e5;
        public static final int meet_toggle_qrcode = 0x27e6;
        public static final int meet_use_personal_acc = 0x27e7;
        public static final int meet_video_close = 0x27e8;
        public static final int meet_video_meeting = 0x27e9;
        public static final int meet_video_open = 0x27ea;
        public static final int meet_voice_bluetooth = 0x27eb;
        public static final int meet_voice_earphone = 0x27ec;
        public static final int meet_voice_speaker = 0x27ed;
        public static final int meet_yd_by_someone = 0x27ee;
        public static final int meet_you_name = 0x27ef;
        public static final int meeting = 0x27f0;
        /**
         * The meeting_N_mimute values follow text order, not the number of minutes. In ascending
         * order they run 10 (0x27f1), 15 (0x27f2), 20 (0x27f3), 30 (0x27f4), then 5 (0x27f5). A
         * larger value here does not mean a longer duration, so any code that orders durations by
         * value puts 5 last.
         */
        public static final int meeting_10_mimute = 0x27f1;
        public static final int meeting_15_mimute = 0x27f2;
        public static final int meeting_20_mimute = 0x27f3;
        public static final int meeting_30_mimute = 0x27f4;
        /**
         * meeting_5_mimute comes after meeting_30_mimute because the character '5' sorts after
         * '3'. It gets 0x27f5 even though 5 is the smallest of the durations.
         */
        public static final int meeting_5_mimute = 0x27f5;
        /**
         * This is the highest value here. Anything that treats the set as a range should take
         * 0x27f6 as the inclusive upper bound. Appending a name keeps the sort order only if that
         * name sorts after meeting_agree.
         */
        public static final int meeting_agree = 0x27f6;
    }
}
