package com.lorrelia.immos;

/**
 * Holds only compile-time int constants, grouped by kind in nested classes. Nothing here is
 * computed at run time, so each number can go wherever Java requires a constant expression, such
 * as annotation element values and switch case labels. The compiler copies such constants into
 * every class that reads them, so a changed number takes effect elsewhere only after those classes
 * are recompiled as well.
 */
public final class R2 {
    /**
     * Numbers in this class run without gaps from 2730 to 2877, one per name in alphabetical
     * order, for 148 entries. The range does not overlap the drawable range, so one int value
     * names at most one field across both classes.
     */
    public static final class dimen {
        /**
         * First entry of the range. Every following field is exactly one more than the one above
         * it. Inserting a name at its sorted position while keeping the sequence would shift every
         * later value by one.
         */
        public static final int abc_action_bar_content_inset_material = 2730;
        public static final int abc_action_bar_content_inset_with_nav = 2731;
        public static final int abc_action_bar_default_height_material = 2732;
        public static final int abc_action_bar_default_padding_end_material = 2733;
        public static final int abc_action_bar_default_padding_start_material = 2734;
        public static final int abc_action_bar_elevation_material = 2735;
        public static final int abc_action_bar_icon_vertical_padding_material = 2736;
        public static final int abc_action_bar_overflow_padding_end_material = 2737;
        public static final int abc_action_bar_overflow_padding_start_material = 2738;
        public static final int abc_action_bar_stacked_max_height = 2739;
        public static final int abc_action_bar_stacked_tab_max_width = 2740;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2741;
        public static final int abc_action_bar_subtitle_top_margin_material = 2742;
        public static final int abc_action_button_min_height_material = 2743;
        public static final int abc_action_button_min_width_material = 2744;
        public static final int abc_action_button_min_width_overflow_material = 2745;
        public static final int abc_alert_dialog_button_bar_height = 2746;
        public static final int abc_alert_dialog_button_dimen = 2747;
        public static final int abc_button_inset_horizontal_material = 2748;
        public static final int abc_button_inset_vertical_material = 2749;
        public static final int abc_button_padding_horizontal_material = 2750;
        public static final int abc_button_padding_vertical_material = 2751;
        public static final int abc_cascading_menus_min_smallest_width = 2752;
        public static final int abc_config_prefDialogWidth = 2753;
        public static final int abc_control_corner_material = 2754;
        public static final int abc_control_inset_material = 2755;
        public static final int abc_control_padding_material = 2756;
        public static final int abc_dialog_corner_radius_material = 2757;
        public static final int abc_dialog_fixed_height_major = 2758;
        public static final int abc_dialog_fixed_height_minor = 2759;
        public static final int abc_dialog_fixed_width_major = 2760;
        public static final int abc_dialog_fixed_width_minor = 2761;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2762;
        public static final int abc_dialog_list_padding_top_no_title = 2763;
        public static final int abc_dialog_min_width_major = 2764;
        public static final int abc_dialog_min_width_minor = 2765;
        public static final int abc_dialog_padding_material = 2766;
        public static final int abc_dialog_padding_top_material = 2767;
        public static final int abc_dialog_title_divider_material = 2768;
        public static final int abc_disabled_alpha_material_dark = 2769;
        public static final int abc_disabled_alpha_material_light = 2770;
        public static final int abc_dropdownitem_icon_width = 2771;
        public static final int abc_dropdownitem_text_padding_left = 2772;
        public static final int abc_dropdownitem_text_padding_right = 2773;
        public static final int abc_edit_text_inset_bottom_material = 2774;
        public static final int abc_edit_text_inset_horizontal_material = 2775;
        public static final int abc_edit_text_inset_top_material = 2776;
        public static final int abc_floating_window_z = 2777;
        public static final int abc_list_item_height_large_material = 2778;
        public static final int abc_list_item_height_material = 2779;
        public static final int abc_list_item_height_small_material = 2780;
        public static final int abc_list_item_padding_horizontal_material = 2781;
        public static final int abc_panel_menu_list_width = 2782;
        public static final int abc_progress_bar_height_material = 2783;
        public static final int abc_search_view_preferred_height = 2784;
        public static final int abc_search_view_preferred_width = 2785;
        public static final int abc_seekbar_track_background_height_material = 2786;
        public static final int abc_seekbar_track_progress_height_material = 2787;
        public static final int abc_select_dialog_padding_start_material = 2788;
        public static final int abc_star_big = 2789;
        public static final int abc_star_medium = 2790;
        public static final int abc_star_small = 2791;
        public static final int abc_switch_padding = 2792;
        public static final int abc_text_size_body_1_material = 2793;
        public static final int abc_text_size_body_2_material = 2794;
        public static final int abc_text_size_button_material = 2795;
        public static final int abc_text_size_caption_material = 2796;
        public static final int abc_text_size_display_1_material = 2797;
        public static final int abc_text_size_display_2_material = 2798;
        public static final int abc_text_size_display_3_material = 2799;
        public static final int abc_text_size_display_4_material = 2800;
        public static final int abc_text_size_headline_material = 2801;
        public static final int abc_text_size_large_material = 2802;
        public static final int abc_text_size_medium_material = 2803;
        public static final int abc_text_size_menu_header_material = 2804;
        public static final int abc_text_size_menu_material = 2805;
        public static final int abc_text_size_small_material = 2806;
        public static final int abc_text_size_subhead_material = 2807;
        public static final int abc_text_size_subtitle_material_toolbar = 2808;
        public static final int abc_text_size_title_material = 2809;
        public static final int abc_text_size_title_material_toolbar = 2810;
        public static final int action_bar_size = 2811;
        public static final int activity_horizontal_margin = 2812;
        public static final int activity_vertical_margin = 2813;
        public static final int appcompat_dialog_background_inset = 2814;
        public static final int browser_actions_context_menu_max_width = 2815;
        public static final int browser_actions_context_menu_min_padding = 2816;
        public static final int camera_scan_flashlight_margin_top = 2817;
        public static final int cardview_compat_inset_shadow = 2818;
        public static final int cardview_default_elevation = 2819;
        public static final int cardview_default_radius = 2820;
        public static final int clock_face_margin_start = 2821;
        public static final int com_facebook_auth_dialog_corner_radius = 2822;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2823;
        public static final int com_facebook_button_corner_radius = 2824;
        public static final int com_facebook_button_login_corner_radius = 2825;
        public static final int com_facebook_likeboxcountview_border_radius = 2826;
        public static final int com_facebook_likeboxcountview_border_width = 2827;
        public static final int com_facebook_likeboxcountview_caret_height = 2828;
        public static final int com_facebook_likeboxcountview_caret_width = 2829;
        public static final int com_facebook_likeboxcountview_text_padding = 2830;
        public static final int com_facebook_likeboxcountview_text_size = 2831;
        public static final int com_facebook_likeview_edge_padding = 2832;
        public static final int com_facebook_likeview_internal_padding = 2833;
        public static final int com_facebook_likeview_text_size = 2834;
        public static final int com_facebook_profilepictureview_preset_size_large = 2835;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2836;
        public static final int com_facebook_profilepictureview_preset_size_small = 2837;
        public static final int compat_button_inset_horizontal_material = 2838;
        public static final int compat_button_inset_vertical_material = 2839;
        public static final int compat_button_padding_horizontal_material = 2840;
        public static final int compat_button_padding_vertical_material = 2841;
        public static final int compat_control_corner_material = 2842;
        public static final int compat_notification_large_icon_max_height = 2843;
        public static final int compat_notification_large_icon_max_width = 2844;
        public static final int default_audio_pop_panel_size = 2845;
        public static final int default_custom_keyboard_size = 2846;
        public static final int default_custom_keyboard_size2 = 2847;
        public static final int default_dimension = 2848;
        public static final int default_emoji_panel_size = 2849;
        public static final int default_emoji_search_panel_size = 2850;
        public static final int design_appbar_elevation = 2851;
        public static final int design_bottom_navigation_active_item_max_width = 2852;
        public static final int design_bottom_navigation_active_item_min_width = 2853;
        public static final int design_bottom_navigation_active_text_size = 2854;
        public static final int design_bottom_navigation_elevation = 2855;
        public static final int design_bottom_navigation_height = 2856;
        public static final int design_bottom_navigation_icon_size = 2857;
        public static final int design_bottom_navigation_item_max_width = 2858;
        public static final int design_bottom_navigation_item_min_width = 2859;
        public static final int design_bottom_navigation_label_padding = 2860;
        public static final int design_bottom_navigation_margin = 2861;
        public static final int design_bottom_navigation_shadow_height = 2862;
        public static final int design_bottom_navigation_text_size = 2863;
        public static final int design_bottom_sheet_elevation = 2864;
        public static final int design_bottom_sheet_modal_elevation = 2865;
        public static final int design_bottom_sheet_peek_height_min = 2866;
        public static final int design_fab_border_width = 2867;
        public static final int design_fab_elevation = 2868;
        public static final int design_fab_image_size = 2869;
        public static final int design_fab_size_mini = 2870;
        public static final int design_fab_size_normal = 2871;
        public static final int design_fab_translation_z_hovered_focused = 2872;
        public static final int design_fab_translation_z_pressed = 2873;
        public static final int design_navigation_elevation = 2874;
        public static final int design_navigation_icon_padding = 2875;
        public static final int design_navigation_icon_size = 2876;
        /**
         * Last entry, so this class holds 2877 - 2730 + 1 = 148 names. A value appended after this
         * line would continue at 2878, which stays below the drawable range that starts at 4660.
         */
        public static final int design_navigation_item_horizontal_padding = 2877;
    }
    /**
     * Numbers in this class run without gaps from 4660 to 4950, again one per name in alphabetical
     * order, for 291 entries. The 4659 - 2878 + 1 = 1782 values between the two ranges are not
     * used by any field here.
     */
    public static final class drawable {
        /**
         * First entry. The sequence starts at 4660 and does not continue from the end of the dimen
         * range at 2877.
         */
        public static final int vector_chatmsg_selected = 4660;
        public static final int vector_chatmsg_sendfail_server = 4661;
        public static final int vector_chatmsg_sendfail_user = 4662;
        public static final int vector_chatmsg_sending = 4663;
        public static final int vector_chatmsg_sendsuccess = 4664;
        /**
         * The vector_drawable_ names occupy 4665 through 4929, which is 265 consecutive values. A
         * value shows only the position of its name in sorted order, not anything about the suffix
         * itself.
         */
        public static final int vector_drawable_ac = 4665;
        public static final int vector_drawable_ad = 4666;
        public static final int vector_drawable_ae = 4667;
        public static final int vector_drawable_af = 4668;
        public static final int vector_drawable_ag = 4669;
        public static final int vector_drawable_ai = 4670;
        public static final int vector_drawable_al = 4671;
        public static final int vector_drawable_am = 4672;
        public static final int vector_drawable_ao = 4673;
        public static final int vector_drawable_aq = 4674;
        public static final int vector_drawable_ar = 4675;
        public static final int vector_drawable_as = 4676;
        public static final int vector_drawable_at = 4677;
        public static final int vector_drawable_au = 4678;
        public static final int vector_drawable_aw = 4679;
        public static final int vector_drawable_ax = 4680;
        public static final int vector_drawable_az = 4681;
        public static final int vector_drawable_ba = 4682;
        public static final int vector_drawable_bb = 4683;
        public static final int vector_drawable_bd = 4684;
        public static final int vector_drawable_be = 4685;
        public static final int vector_drawable_bf = 4686;
        public static final int vector_drawable_bg = 4687;
        public static final int vector_drawable_bh = 4688;
        public static final int vector_drawable_bi = 4689;
        public static final int vector_drawable_bj = 4690;
        public static final int vector_drawable_bl = 4691;
        public static final int vector_drawable_bm = 4692;
        public static final int vector_drawable_bn = 4693;
        public static final int vector_drawable_bo = 4694;
        public static final int vector_drawable_bq = 4695;
        public static final int vector_drawable_br = 4696;
        public static final int vector_drawable_bs = 4697;
        public static final int vector_drawable_bt = 4698;
        public static final int vector_drawable_bv = 4699;
        public static final int vector_drawable_bw = 4700;
        public static final int vector_drawable_by = 4701;
        public static final int vector_drawable_bz = 4702;
        public static final int vector_drawable_ca = 4703;
        public static final int vector_drawable_cc = 4704;
        public static final int vector_drawable_cd = 4705;
        public static final int vector_drawable_cf = 4706;
        public static final int vector_drawable_cg = 4707;
        public static final int vector_drawable_ch = 4708;
        public static final int vector_drawable_ci = 4709;
        public static final int vector_drawable_ck = 4710;
        public static final int vector_drawable_cl = 4711;
        public static final int vector_drawable_cm = 4712;
        public static final int vector_drawable_cn = 4713;
        public static final int vector_drawable_co = 4714;
        public static final int vector_drawable_cp = 4715;
        public static final int vector_drawable_cr = 4716;
        public static final int vector_drawable_cu = 4717;
        public static final int vector_drawable_cv = 4718;
        public static final int vector_drawable_cw = 4719;
        public static final int vector_drawable_cx = 4720;
        public static final int vector_drawable_cy = 4721;
        public static final int vector_drawable_cz = 4722;
        public static final int vector_drawable_de = 4723;
        public static final int vector_drawable_dg = 4724;
        public static final int vector_drawable_dj = 4725;
        public static final int vector_drawable_dk = 4726;
        public static final int vector_drawable_dm = 4727;
        public static final int vector_drawable_do = 4728;
        public static final int vector_drawable_dz = 4729;
        public static final int vector_drawable_ea = 4730;
        public static final int vector_drawable_ec = 4731;
        public static final int vector_drawable_ee = 4732;
        public static final int vector_drawable_eg = 4733;
        public static final int vector_drawable_eh = 4734;
        public static final int vector_drawable_er = 4735;
        public static final int vector_drawable_es = 4736;
        /**
         * A longer suffix sorts right after its shorter form. Here es = 4736 is followed by es_ct
         * = 4737 and es_ga = 4738, and the next plain name, et, gets 4739.
         */
        public static final int vector_drawable_es_ct = 4737;
        public static final int vector_drawable_es_ga = 4738;
        public static final int vector_drawable_et = 4739;
        public static final int vector_drawable_eu = 4740;
        public static final int vector_drawable_fi = 4741;
        public static final int vector_drawable_fj = 4742;
        public static final int vector_drawable_fk = 4743;
        public static final int vector_drawable_fm = 4744;
        public static final int vector_drawable_fo = 4745;
        public static final int vector_drawable_fr = 4746;
        public static final int vector_drawable_ga = 4747;
        public static final int vector_drawable_gb = 4748;
        /**
         * The same ordering rule applies here. After gb = 4748, the four longer gb_ names take
         * 4749 through 4752, and gd follows at 4753.
         */
        public static final int vector_drawable_gb_eng = 4749;
        public static final int vector_drawable_gb_nir = 4750;
        public static final int vector_drawable_gb_sct = 4751;
        public static final int vector_drawable_gb_wls = 4752;
        public static final int vector_drawable_gd = 4753;
        public static final int vector_drawable_ge = 4754;
        public static final int vector_drawable_gf = 4755;
        public static final int vector_drawable_gg = 4756;
        public static final int vector_drawable_gh = 4757;
        public static final int vector_drawable_gi = 4758;
        public static final int vector_drawable_gl = 4759;
        public static final int vector_drawable_gm = 4760;
        public static final int vector_drawable_gn = 4761;
        public static final int vector_drawable_gp = 4762;
        public static final int vector_drawable_gq = 4763;
        public static final int vector_drawable_gr = 4764;
        public static final int vector_drawable_gs = 4765;
        public static final int vector_drawable_gt = 4766;
        public static final int vector_drawable_gu = 4767;
        public static final int vector_drawable_gw = 4768;
        public static final int vector_drawable_gy = 4769;
        public static final int vector_drawable_hk = 4770;
        public static final int vector_drawable_hm = 4771;
        public static final int vector_drawable_hn = 4772;
        public static final int vector_drawable_hr = 4773;
        public static final int vector_drawable_ht = 4774;
        public static final int vector_drawable_hu = 4775;
        public static final int vector_drawable_ic = 4776;
        public static final int vector_drawable_id = 4777;
        public static final int vector_drawable_ie = 4778;
        public static final int vector_drawable_il = 4779;
        public static final int vector_drawable_im = 4780;
        public static final int vector_drawable_in = 4781;
        public static final int vector_drawable_io = 4782;
        public static final int vector_drawable_iq = 4783;
        public static final int vector_drawable_ir = 4784;
        public static final int vector_drawable_is = 4785;
        public static final int vector_drawable_it = 4786;
        public static final int vector_drawable_je = 4787;
        public static final int vector_drawable_jm = 4788;
        public static final int vector_drawable_jo = 4789;
        public static final int vector_drawable_jp = 4790;
        public static final int vector_drawable_ke = 4791;
        public static final int vector_drawable_kg = 4792;
        public static final int vector_drawable_kh = 4793;
        public static final int vector_drawable_ki = 4794;
        public static final int vector_drawable_km = 4795;
        public static final int vector_drawable_kn = 4796;
        public static final int vector_drawable_kp = 4797;
        public static final int vector_drawable_kr = 4798;
        public static final int vector_drawable_kw = 4799;
        public static final int vector_drawable_ky = 4800;
        public static final int vector_drawable_kz = 4801;
        public static final int vector_drawable_la = 4802;
        public static final int vector_drawable_lb = 4803;
        public static final int vector_drawable_lc = 4804;
        public static final int vector_drawable_li = 4805;
        public static final int vector_drawable_lk = 4806;
        public static final int vector_drawable_lr = 4807;
        public static final int vector_drawable_ls = 4808;
        public static final int vector_drawable_lt = 4809;
        public static final int vector_drawable_lu = 4810;
        public static final int vector_drawable_lv = 4811;
        public static final int vector_drawable_ly = 4812;
        public static final int vector_drawable_ma = 4813;
        public static final int vector_drawable_mc = 4814;
        public static final int vector_drawable_md = 4815;
        public static final int vector_drawable_me = 4816;
        public static final int vector_drawable_mf = 4817;
        public static final int vector_drawable_mg = 4818;
        public static final int vector_drawable_mh = 4819;
        public static final int vector_drawable_mk = 4820;
        public static final int vector_drawable_ml = 4821;
        public static final int vector_drawable_mm = 4822;
        public static final int vector_drawable_mn = 4823;
        public static final int vector_drawable_mo = 4824;
        public static final int vector_drawable_mp = 4825;
        public static final int vector_drawable_mq = 4826;
        public static final int vector_drawable_mr = 4827;
        public static final int vector_drawable_ms = 4828;
        public static final int vector_drawable_mt = 4829;
        public static final int vector_drawable_mu = 4830;
        public static final int vector_drawable_mv = 4831;
        public static final int vector_drawable_mw = 4832;
        public static final int vector_drawable_mx = 4833;
        public static final int vector_drawable_my = 4834;
        public static final int vector_drawable_mz = 4835;
        public static final int vector_drawable_na = 4836;
        public static final int vector_drawable_nc = 4837;
        public static final int vector_drawable_ne = 4838;
        public static final int vector_drawable_nf = 4839;
        public static final int vector_drawable_ng = 4840;
        public static final int vector_drawable_ni = 4841;
        public static final int vector_drawable_nl = 4842;
        public static final int vector_drawable_no = 4843;
        public static final int vector_drawable_np = 4844;
        public static final int vector_drawable_nr = 4845;
        public static final int vector_drawable_nu = 4846;
        public static final int vector_drawable_nz = 4847;
        public static final int vector_drawable_om = 4848;
        public static final int vector_drawable_pa = 4849;
        public static final int vector_drawable_pe = 4850;
        public static final int vector_drawable_pf = 4851;
        public static final int vector_drawable_pg = 4852;
        public static final int vector_drawable_ph = 4853;
        public static final int vector_drawable_pk = 4854;
        public static final int vector_drawable_pl = 4855;
        public static final int vector_drawable_pm = 4856;
        public static final int vector_drawable_pn = 4857;
        public static final int vector_drawable_pr = 4858;
        public static final int vector_drawable_ps = 4859;
        public static final int vector_drawable_pt = 4860;
        public static final int vector_drawable_pw = 4861;
        public static final int vector_drawable_py = 4862;
        public static final int vector_drawable_qa = 4863;
        public static final int vector_drawable_re = 4864;
        public static final int vector_drawable_ro = 4865;
        public static final int vector_drawable_rs = 4866;
        public static final int vector_drawable_ru = 4867;
        public static final int vector_drawable_rw = 4868;
        public static final int vector_drawable_sa = 4869;
        public static final int vector_drawable_sb = 4870;
        public static final int vector_drawable_sc = 4871;
        public static final int vector_drawable_sd = 4872;
        public static final int vector_drawable_se = 4873;
        public static final int vector_drawable_sg = 4874;
        public static final int vector_drawable_sh = 4875;
        public static final int vector_drawable_si = 4876;
        public static final int vector_drawable_sj = 4877;
        public static final int vector_drawable_sk = 4878;
        public static final int vector_drawable_sl = 4879;
        public static final int vector_drawable_sm = 4880;
        public static final int vector_drawable_sn = 4881;
        public static final int vector_drawable_so = 4882;
        public static final int vector_drawable_sr = 4883;
        public static final int vector_drawable_ss = 4884;
        public static final int vector_drawable_st = 4885;
        public static final int vector_drawable_sv = 4886;
        public static final int vector_drawable_sx = 4887;
        public static final int vector_drawable_sy = 4888;
        public static final int vector_drawable_sz = 4889;
        public static final int vector_drawable_ta = 4890;
        public static final int vector_drawable_tc = 4891;
        public static final int vector_drawable_td = 4892;
        public static final int vector_drawable_tf = 4893;
        public static final int vector_drawable_tg = 4894;
        public static final int vector_drawable_th = 4895;
        public static final int vector_drawable_tj = 4896;
        public static final int vector_drawable_tk = 4897;
        public static final int vector_drawable_tl = 4898;
        public static final int vector_drawable_tm = 4899;
        public static final int vector_drawable_tn = 4900;
        public static final int vector_drawable_to = 4901;
        public static final int vector_drawable_tr = 4902;
        public static final int vector_drawable_tt = 4903;
        public static final int vector_drawable_tv = 4904;
        public static final int vector_drawable_tw = 4905;
        public static final int vector_drawable_tz = 4906;
        public static final int vector_drawable_ua = 4907;
        public static final int vector_drawable_ug = 4908;
        public static final int vector_drawable_um = 4909;
        public static final int vector_drawable_un = 4910;
        public static final int vector_drawable_us = 4911;
        public static final int vector_drawable_uy = 4912;
        public static final int vector_drawable_uz = 4913;
        public static final int vector_drawable_va = 4914;
        public static final int vector_drawable_vc = 4915;
        public static final int vector_drawable_ve = 4916;
        public static final int vector_drawable_vg = 4917;
        public static final int vector_drawable_vi = 4918;
        public static final int vector_drawable_vn = 4919;
        public static final int vector_drawable_vu = 4920;
        public static final int vector_drawable_wf = 4921;
        public static final int vector_drawable_ws = 4922;
        public static final int vector_drawable_xk = 4923;
        public static final int vector_drawable_xx = 4924;
        public static final int vector_drawable_ye = 4925;
        public static final int vector_drawable_yt = 4926;
        public static final int vector_drawable_za = 4927;
        public static final int vector_drawable_zm = 4928;
        public static final int vector_drawable_zw = 4929;
        /**
         * First name after the vector_drawable_ block. Its value is 4929 + 1, so no numbers are
         * held back between the block and the names that follow it.
         */
        public static final int vector_handshake = 4930;
        public static final int vector_icon_close_gray = 4931;
        public static final int vector_icon_reply = 4932;
        public static final int vector_md_hand_default = 4933;
        public static final int vector_play_pause = 4934;
        public static final int vector_play_start = 4935;
        public static final int vector_play_stop = 4936;
        public static final int vector_preview_album_close = 4937;
        public static final int vector_qrcode = 4938;
        public static final int voice_preview_play = 4939;
        public static final int voice_preview_stop = 4940;
        public static final int voice_record_button_focus_shape = 4941;
        public static final int voice_record_button_shape = 4942;
        public static final int voice_recorder_cancel = 4943;
        public static final int voice_recorder_cancel_focus = 4944;
        public static final int voice_recorder_line = 4945;
        public static final int voice_recorder_preview = 4946;
        public static final int voice_recorder_preview_focus = 4947;
        public static final int voice_recorder_start = 4948;
        public static final int wheel_bg = 4949;
        /**
         * Last entry, so this class holds 4950 - 4660 + 1 = 291 names. Two fields used in one
         * switch must not share a value, or the compiler rejects the duplicate case label. A new
         * entry therefore needs a number unused in both nested classes.
         */
        public static final int wheel_val = 4950;
    }
}
