/*
 * Maps 1,147 drawable names to int resource IDs for the com.obsadex.drivingtest package, one
 * public static final int per name, so other code can pass a named int wherever an Android
 * drawable resource ID is expected. The values form one unbroken run: the first is 0x7f080007,
 * each later one is one higher, and the last is 0x7f080481. The names run in ascending
 * character-code order, so a name's value depends on how many names sort before it. Every field is
 * a compile-time constant, so Java copies its value into each class that reads it, and any class
 * reading a changed value must be recompiled.
 */
package com.obsadex.drivingtest;

/**
 * Java allows the dollar sign in an identifier, so code refers to this top-level class as
 * R$drawable. A nested class drawable inside a class R of this same package would compile to the
 * same binary name, R$drawable, so the two cannot exist side by side. The final modifier blocks
 * subclassing, and the class declares only constants and a private constructor.
 */
public final class R$drawable {
  /**
   * Every value here splits into a top byte 0x7f, a type byte 0x08 and a 16-bit entry. For this
   * first constant the entry is 0x0007. All constants in the class share the top two bytes, so
   * only the low 16 bits tell them apart. The abc_ names run from here to abc_vector_test at
   * 0x7f080055, which is 0x55 − 0x07 + 1 = 79 entries.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  /**
   * Each constant is exactly one above the previous one: 0x7f080007 here becomes 0x7f080008.
   * Callers should still name the constant they need rather than add an offset to a neighbour.
   * Offsets depend on every name that sorts earlier, so a name added in between would move every
   * later value.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  /**
   * A name that is a prefix of a longer name sorts first. So abc_btn_check_material takes
   * 0x7f08000a and abc_btn_check_material_anim takes 0x7f08000b. The same rule puts
   * abc_btn_radio_material at 0x10 just before abc_btn_radio_material_anim at 0x11.
   */
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * Zero-padded digit suffixes sort in the same order as the numbers they spell. So _000 gets the
   * lower value, 0x7f08000c, and _015 gets 0x7f08000d. The radio pair two lines down follows the
   * same pattern at 0x12 and 0x13.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * The five-digit suffixes 00001 and 00012 differ first at their fourth character, '0' against
   * '1', so 00001 takes 0x14 and 00012 takes 0x15. Padding keeps this order numeric; unpadded 1
   * and 12 would sort the same way only because '1' is a prefix of "12".
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  /**
   * abc_ic_ab_back_material comes before abc_ic_arrow_drop_right_black_24dp because, after the
   * shared "abc_ic_a", 'b' sorts below 'r'. The values are 0x1c and 0x1d. Name length plays no
   * part in the order.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  /**
   * The dark/light pairs sit side by side because "dark" sorts below "light" ('d' below 'l'). That
   * gives 0x29/0x2a here, 0x2f/0x30 for the pressed pair, and similar pairs down to
   * abc_list_selector_holo_light at 0x36.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  /**
   * abc_scrubber_control_to_pressed_mtrl_000 and _005 take 0x3d and 0x3e. They are followed by
   * abc_scrubber_primary_mtrl_alpha at 0x3f because "control" sorts below "primary" ('c' below
   * 'p').
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * abc_star_black_48dp at 0x46 comes before abc_star_half_black_48dp at 0x47. After "abc_star_",
   * 'b' sorts below 'h', even though both names end in the same text.
   */
  public static final int abc_star_black_48dp = 0x7f080046;
  public static final int abc_star_half_black_48dp = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  /**
   * This is the last abc_ entry at 0x55. The next name,
   * activity_configuration_license_enable_hape2 at 0x56, sorts after every abc_ name because its
   * third character 't' is above 'b'. answer_favorite_selector at 0x57 follows because "an" sorts
   * above "ac".
   */
  public static final int abc_vector_test = 0x7f080055;
  public static final int activity_configuration_license_enable_hape2 = 0x7f080056;
  public static final int answer_favorite_selector = 0x7f080057;
  /**
   * avd_hide_password and avd_show_password take 0x58 and 0x59 ('h' below 's'). They sit between
   * answer_ and bd_ because "av" sorts between "an" and "bd".
   */
  public static final int avd_hide_password = 0x7f080058;
  public static final int avd_show_password = 0x7f080059;
  /**
   * The bd_ names run from here, 0x5a, to bd_rsp_small_red_heart at 0xac, giving 0xac − 0x5a + 1 =
   * 83 entries. The six bd_bg_ names come first because 'b' sorts below 'i' in bd_ic_.
   */
  public static final int bd_bg_app_icon = 0x7f08005a;
  public static final int bd_bg_black_round_rectangle = 0x7f08005b;
  public static final int bd_bg_blur_white = 0x7f08005c;
  public static final int bd_bg_hot_recommendation = 0x7f08005d;
  public static final int bd_bg_round_corner_blue = 0x7f08005e;
  public static final int bd_bg_square_round_corner_blue = 0x7f08005f;
  public static final int bd_ic_arrow_up = 0x7f080060;
  public static final int bd_ic_black_arrow_left = 0x7f080061;
  public static final int bd_ic_black_cross = 0x7f080062;
  public static final int bd_ic_black_three_points = 0x7f080063;
  public static final int bd_ic_blue_no_ad = 0x7f080064;
  /**
   * A bare name sorts before its suffixed forms. bd_ic_fallback gets 0x65 and bd_ic_fallback_gray
   * gets 0x66.
   */
  public static final int bd_ic_fallback = 0x7f080065;
  public static final int bd_ic_fallback_gray = 0x7f080066;
  public static final int bd_ic_gift_box = 0x7f080067;
  public static final int bd_ic_gift_ribbon = 0x7f080068;
  /**
   * A shared word does not keep names together. bd_ic_gold_star is 0x69, while
   * bd_ic_half_gold_star is 0x7a and bd_ic_gray_star is 0x76, because the position depends on the
   * whole name from its first character.
   */
  public static final int bd_ic_gold_star = 0x7f080069;
  public static final int bd_ic_gray_ad = 0x7f08006a;
  public static final int bd_ic_gray_ad_logo = 0x7f08006b;
  public static final int bd_ic_gray_bqt_logo = 0x7f08006c;
  public static final int bd_ic_gray_complaints = 0x7f08006d;
  /**
   * The three cross names take 0x6e, 0x6f and 0x70. bd_ic_gray_cross is a prefix of the other two.
   * Of those two, "black" sorts below "white".
   */
  public static final int bd_ic_gray_cross = 0x7f08006e;
  public static final int bd_ic_gray_cross_black_round = 0x7f08006f;
  public static final int bd_ic_gray_cross_white_oval = 0x7f080070;
  public static final int bd_ic_gray_left_quot = 0x7f080071;
  public static final int bd_ic_gray_logo = 0x7f080072;
  public static final int bd_ic_gray_low_quality = 0x7f080073;
  public static final int bd_ic_gray_repeat = 0x7f080074;
  public static final int bd_ic_gray_right_quot = 0x7f080075;
  public static final int bd_ic_gray_star = 0x7f080076;
  public static final int bd_ic_gray_unlike = 0x7f080077;
  public static final int bd_ic_guide_circle = 0x7f080078;
  public static final int bd_ic_guide_finger = 0x7f080079;
  public static final int bd_ic_half_gold_star = 0x7f08007a;
  public static final int bd_ic_light_gray_cross = 0x7f08007b;
  public static final int bd_ic_orange_cross = 0x7f08007c;
  public static final int bd_ic_slide_arrow_duplicate = 0x7f08007d;
  public static final int bd_ic_slide_arrow_point = 0x7f08007e;
  public static final int bd_ic_stars = 0x7f08007f;
  public static final int bd_ic_twist_phone = 0x7f080080;
  public static final int bd_ic_video_play = 0x7f080081;
  /**
   * bd_ic_white_ad_gray_bg at 0x82 precedes bd_ic_white_ad_logo at 0x83 because 'g' sorts below
   * 'l'. bd_ic_white_ad_logo_gray_bg at 0x84 then follows its prefix. The bqt trio at 0x8a–0x8c is
   * ordered the same way.
   */
  public static final int bd_ic_white_ad_gray_bg = 0x7f080082;
  public static final int bd_ic_white_ad_logo = 0x7f080083;
  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f080084;
  public static final int bd_ic_white_answer_error = 0x7f080085;
  public static final int bd_ic_white_answer_right = 0x7f080086;
  public static final int bd_ic_white_apo = 0x7f080087;
  public static final int bd_ic_white_arrow_left = 0x7f080088;
  public static final int bd_ic_white_arrow_right = 0x7f080089;
  public static final int bd_ic_white_bqt_gray_bg = 0x7f08008a;
  public static final int bd_ic_white_bqt_logo = 0x7f08008b;
  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f08008c;
  public static final int bd_ic_white_comments = 0x7f08008d;
  public static final int bd_ic_white_cross = 0x7f08008e;
  public static final int bd_ic_white_cross_circle_shadow = 0x7f08008f;
  public static final int bd_ic_white_cross_dark_round = 0x7f080090;
  public static final int bd_ic_white_cross_in_circle = 0x7f080091;
  public static final int bd_ic_white_dl = 0x7f080092;
  public static final int bd_ic_white_finger_shadow = 0x7f080093;
  public static final int bd_ic_white_fullscreen_shrink = 0x7f080094;
  public static final int bd_ic_white_fullscreen_stretch = 0x7f080095;
  public static final int bd_ic_white_link = 0x7f080096;
  public static final int bd_ic_white_logo = 0x7f080097;
  public static final int bd_ic_white_logo_gray_bg = 0x7f080098;
  public static final int bd_ic_white_pause = 0x7f080099;
  public static final int bd_ic_white_pause_gray_round = 0x7f08009a;
  public static final int bd_ic_white_play = 0x7f08009b;
  public static final int bd_ic_white_replay = 0x7f08009c;
  public static final int bd_ic_white_replay_gray_round = 0x7f08009d;
  public static final int bd_ic_white_shake_gesture = 0x7f08009e;
  /**
   * The speed names use three digits each, so character order matches numeric order. They hold six
   * consecutive values, 0x7f08009f for speed075 up to 0x7f0800a4 for speed200. Each step of 025
   * moves the value up by one.
   */
  public static final int bd_ic_white_speed075 = 0x7f08009f;
  public static final int bd_ic_white_speed100 = 0x7f0800a0;
  public static final int bd_ic_white_speed125 = 0x7f0800a1;
  public static final int bd_ic_white_speed150 = 0x7f0800a2;
  public static final int bd_ic_white_speed175 = 0x7f0800a3;
  public static final int bd_ic_white_speed200 = 0x7f0800a4;
  public static final int bd_ic_white_three_points = 0x7f0800a5;
  /**
   * bd_ic_white_voice at 0xa6 comes before bd_ic_white_voice_mute at 0xa7 by the prefix rule. The
   * two yellow names that follow differ at "dl" against "lp", so they take 0xa8 and 0xa9.
   */
  public static final int bd_ic_white_voice = 0x7f0800a6;
  public static final int bd_ic_white_voice_mute = 0x7f0800a7;
  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800a8;
  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800a9;
  public static final int bd_progress_bar_horizontal_blue = 0x7f0800aa;
  /**
   * bd_rsp_big_red_heart at 0xab precedes bd_rsp_small_red_heart at 0xac ('b' below 's'). That
   * closes the bd_ run, and bg_brush_question at 0xad begins the next one.
   */
  public static final int bd_rsp_big_red_heart = 0x7f0800ab;
  public static final int bd_rsp_small_red_heart = 0x7f0800ac;
  /**
   * The bg_ names run from 0xad to bg_splash at 0xb8, which is 12 entries. bg_packet sorts before
   * bg_phone ('a' below 'h'), and bg_phone at 0xb3 sorts before bg_phone_info at 0xb4 by the
   * prefix rule.
   */
  public static final int bg_brush_question = 0x7f0800ad;
  public static final int bg_buy_now = 0x7f0800ae;
  public static final int bg_collect_top = 0x7f0800af;
  public static final int bg_loading = 0x7f0800b0;
  public static final int bg_marquee = 0x7f0800b1;
  public static final int bg_packet = 0x7f0800b2;
  public static final int bg_phone = 0x7f0800b3;
  public static final int bg_phone_info = 0x7f0800b4;
  public static final int bg_red_packet = 0x7f0800b5;
  public static final int bg_settings_tip = 0x7f0800b6;
  public static final int bg_shape_red = 0x7f0800b7;
  public static final int bg_splash = 0x7f0800b8;
  /**
   * brvah_sample_footer_loading at 0xb9 is followed by its _progress form at 0xba. The dk_brvah_
   * name later in the table sits among the dk_ names instead, because ordering starts from the
   * first character of the full name.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800b9;
  public static final int brvah_sample_footer_loading_progress = 0x7f0800ba;
  /**
   * After "btn_checkbox_checked_", "mtrl" sorts below "to_", so the static checked drawable takes
   * 0xbb and the checked-to-unchecked one takes 0xbc. The unchecked pair then takes 0xbd and 0xbe.
   * The radio names below follow the same pattern from 0xbf to 0xc2.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800bb;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bc;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800bd;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800be;
  public static final int btn_radio_off_mtrl = 0x7f0800bf;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c0;
  public static final int btn_radio_on_mtrl = 0x7f0800c1;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c2;
  /**
   * The five button_ names take 0xc3 to 0xc7. "btn_" sorts before "button_" because its second
   * character 't' is below 'u'.
   */
  public static final int button_gray = 0x7f0800c3;
  public static final int button_history = 0x7f0800c4;
  public static final int button_leave_icon = 0x7f0800c5;
  public static final int button_sign_in = 0x7f0800c6;
  public static final int button_yellow = 0x7f0800c7;
  public static final int cash_received_icon = 0x7f0800c8;
  /**
   * color_common_text and color_hometab_text carry the same 0x08 type byte as every other constant
   * here, at 0xc9 and 0xca. Nothing in the value separates them from their neighbours.
   */
  public static final int color_common_text = 0x7f0800c9;
  public static final int color_hometab_text = 0x7f0800ca;
  /**
   * The eleven common_ names run from 0xcb to 0xd5. common_down_grey_icon at 0xd1 and
   * common_up_grey_icon at 0xd5 are four apart because names between "d" and "u" sort in the gap.
   */
  public static final int common_blue_right_arrow = 0x7f0800cb;
  public static final int common_blue_select_icon = 0x7f0800cc;
  public static final int common_btn_enable_bg_shape = 0x7f0800cd;
  public static final int common_checkbox_selector = 0x7f0800ce;
  public static final int common_close_icon = 0x7f0800cf;
  public static final int common_default_head_icon = 0x7f0800d0;
  public static final int common_down_grey_icon = 0x7f0800d1;
  public static final int common_empty_icon = 0x7f0800d2;
  public static final int common_progressbar_shape = 0x7f0800d3;
  public static final int common_refresh_icon = 0x7f0800d4;
  public static final int common_up_grey_icon = 0x7f0800d5;
  /**
   * cp_icon_clear_all and cp_icon_empty take 0xd6 and 0xd7. After them come custom_thumb at 0xd8
   * and cv_bg_material at 0xd9, because 'p' < 'u' < 'v' as the second character.
   */
  public static final int cp_icon_clear_all = 0x7f0800d6;
  public static final int cp_icon_empty = 0x7f0800d7;
  public static final int custom_thumb = 0x7f0800d8;
  public static final int cv_bg_material = 0x7f0800d9;
  /**
   * The five design_ names take 0xda to 0xde. design_ic_visibility at 0xdb sits just before
   * design_ic_visibility_off at 0xdc by the prefix rule.
   */
  public static final int design_fab_background = 0x7f0800da;
  public static final int design_ic_visibility = 0x7f0800db;
  public static final int design_ic_visibility_off = 0x7f0800dc;
  public static final int design_password_eye = 0x7f0800dd;
  public static final int design_snackbar_background = 0x7f0800de;
  /**
   * dialog_bg_shape at 0xdf sorts before divider_icon at 0xe0 because the third characters differ,
   * 'a' below 'v'.
   */
  public static final int dialog_bg_shape = 0x7f0800df;
  public static final int divider_icon = 0x7f0800e0;
  /**
   * The dk_ names run from 0xe1 to dk_web_door_history_item_background at 0x114, which is 0x114 −
   * 0xe1 + 1 = 52 entries. Single-word steps inside the run, such as dk_divider at 0xea and
   * dk_divider_gray at 0xeb, follow the prefix rule.
   */
  public static final int dk_add_shape = 0x7f0800e1;
  public static final int dk_app_toast_shape = 0x7f0800e2;
  public static final int dk_brvah_sample_footer_loading_progress = 0x7f0800e3;
  public static final int dk_btn_pause_style = 0x7f0800e4;
  public static final int dk_btn_play_style = 0x7f0800e5;
  public static final int dk_confirm_button_background = 0x7f0800e6;
  public static final int dk_dialog_button_background = 0x7f0800e7;
  public static final int dk_dialog_complete_bg = 0x7f0800e8;
  public static final int dk_dialog_confirm_bg = 0x7f0800e9;
  public static final int dk_divider = 0x7f0800ea;
  public static final int dk_divider_gray = 0x7f0800eb;
  /**
   * The dotted-line pair takes 0xec and 0xed, horizontal before vertical ('h' below 'v').
   * dk_jsonviewer_minus at 0xf6 likewise precedes dk_jsonviewer_plus at 0xf7.
   */
  public static final int dk_dotted_line_horizontal = 0x7f0800ec;
  public static final int dk_dotted_line_vertical = 0x7f0800ed;
  public static final int dk_edittext_shape = 0x7f0800ee;
  public static final int dk_float_ui_performance_info_bg = 0x7f0800ef;
  public static final int dk_health_edittext_style = 0x7f0800f0;
  public static final int dk_hint_bg = 0x7f0800f1;
  public static final int dk_info_background = 0x7f0800f2;
  public static final int dk_input_cursor = 0x7f0800f3;
  public static final int dk_item_btn_img = 0x7f0800f4;
  public static final int dk_item_performance_detail = 0x7f0800f5;
  public static final int dk_jsonviewer_minus = 0x7f0800f6;
  public static final int dk_jsonviewer_plus = 0x7f0800f7;
  public static final int dk_kit_group_background = 0x7f0800f8;
  public static final int dk_line_chart_selected_background = 0x7f0800f9;
  public static final int dk_log_filter_background = 0x7f0800fa;
  public static final int dk_net_work_monitor_list_selector = 0x7f0800fb;
  public static final int dk_net_work_monitor_summary_selector = 0x7f0800fc;
  public static final int dk_network_info_background = 0x7f0800fd;
  public static final int dk_network_method_bg = 0x7f0800fe;
  public static final int dk_network_platform_bg = 0x7f0800ff;
  public static final int dk_perform_data_background = 0x7f080100;
  public static final int dk_progressbar_style = 0x7f080101;
  /**
   * The twelve radio-button names fall into three blocks of four, ordered "background", "checked",
   * "normal". In each block the bare name comes first, then _left, _middle and _right ('l' < 'm' <
   * 'r'). For example the checked block is 0x106, 0x107, 0x108 and 0x109.
   */
  public static final int dk_radio_button_background = 0x7f080102;
  public static final int dk_radio_button_background_left = 0x7f080103;
  public static final int dk_radio_button_background_middle = 0x7f080104;
  public static final int dk_radio_button_background_right = 0x7f080105;
  public static final int dk_radio_button_checked_background = 0x7f080106;
  public static final int dk_radio_button_checked_background_left = 0x7f080107;
  public static final int dk_radio_button_checked_background_middle = 0x7f080108;
  public static final int dk_radio_button_checked_background_right = 0x7f080109;
  public static final int dk_radio_button_normal_background = 0x7f08010a;
  public static final int dk_radio_button_normal_background_left = 0x7f08010b;
  public static final int dk_radio_button_normal_background_middle = 0x7f08010c;
  public static final int dk_radio_button_normal_background_right = 0x7f08010d;
  public static final int dk_refresh_rotate_down = 0x7f08010e;
  public static final int dk_seekbar_style = 0x7f08010f;
  public static final int dk_setting_item_background = 0x7f080110;
  public static final int dk_shape_float_view_bg = 0x7f080111;
  public static final int dk_switch_background = 0x7f080112;
  public static final int dk_time_counter_background = 0x7f080113;
  public static final int dk_web_door_history_item_background = 0x7f080114;
  /**
   * For dl_1 to dl_7 the value is 0x7f080114 + n, so dl_4 is 0x7f080118. That holds only while
   * every suffix is one digit. A dl_10 would sort between dl_1 and dl_2, because "1" is a prefix
   * of "10" and '1' is below '2'. It would then push dl_2 through dl_7 up by one each.
   */
  public static final int dl_1 = 0x7f080115;
  public static final int dl_2 = 0x7f080116;
  public static final int dl_3 = 0x7f080117;
  public static final int dl_4 = 0x7f080118;
  public static final int dl_5 = 0x7f080119;
  public static final int dl_6 = 0x7f08011a;
  public static final int dl_7 = 0x7f08011b;
  /**
   * element_pop_1 at 0x11c and empty_drawable at 0x11d sit between the dl_ and exo_ runs. "el" <
   * "em" < "ex" decides their order.
   */
  public static final int element_pop_1 = 0x7f08011c;
  public static final int empty_drawable = 0x7f08011d;
  /**
   * The 79 exo_ names span 0x11e to 0x16c. They split into controls_ (14), edit_mode_logo (1), ic_
   * (17), icon_ (16), notification_ (8), rounded_rectangle (1) and styled_controls_ (22). exo_ic_
   * sorts before exo_icon_ because '_' is below 'o'.
   */
  public static final int exo_controls_fastforward = 0x7f08011e;
  public static final int exo_controls_fullscreen_enter = 0x7f08011f;
  public static final int exo_controls_fullscreen_exit = 0x7f080120;
  public static final int exo_controls_next = 0x7f080121;
  public static final int exo_controls_pause = 0x7f080122;
  public static final int exo_controls_play = 0x7f080123;
  public static final int exo_controls_previous = 0x7f080124;
  /**
   * repeat_all, repeat_off and repeat_one take 0x125, 0x126 and 0x127. "all" sorts first, and
   * "off" precedes "one" because 'f' is below 'n'. The shuffle_off/shuffle_on pair at 0x129 and
   * 0x12a follows the same 'f' before 'n' rule.
   */
  public static final int exo_controls_repeat_all = 0x7f080125;
  public static final int exo_controls_repeat_off = 0x7f080126;
  public static final int exo_controls_repeat_one = 0x7f080127;
  public static final int exo_controls_rewind = 0x7f080128;
  public static final int exo_controls_shuffle_off = 0x7f080129;
  public static final int exo_controls_shuffle_on = 0x7f08012a;
  public static final int exo_controls_vr = 0x7f08012b;
  public static final int exo_edit_mode_logo = 0x7f08012c;
  public static final int exo_ic_audiotrack = 0x7f08012d;
  public static final int exo_ic_check = 0x7f08012e;
  public static final int exo_ic_chevron_left = 0x7f08012f;
  public static final int exo_ic_chevron_right = 0x7f080130;
  public static final int exo_ic_default_album_image = 0x7f080131;
  public static final int exo_ic_forward = 0x7f080132;
  /**
   * fullscreen_enter precedes fullscreen_exit because, after the shared 'e', 'n' sorts below 'x'.
   * The pair takes 0x133 and 0x134 here, and the same two suffixes appear in the controls_, icon_
   * and styled_controls_ groups.
   */
  public static final int exo_ic_fullscreen_enter = 0x7f080133;
  public static final int exo_ic_fullscreen_exit = 0x7f080134;
  public static final int exo_ic_pause_circle_filled = 0x7f080135;
  public static final int exo_ic_play_circle_filled = 0x7f080136;
  public static final int exo_ic_rewind = 0x7f080137;
  public static final int exo_ic_settings = 0x7f080138;
  public static final int exo_ic_skip_next = 0x7f080139;
  public static final int exo_ic_skip_previous = 0x7f08013a;
  public static final int exo_ic_speed = 0x7f08013b;
  public static final int exo_ic_subtitle_off = 0x7f08013c;
  public static final int exo_ic_subtitle_on = 0x7f08013d;
  public static final int exo_icon_circular_play = 0x7f08013e;
  public static final int exo_icon_fastforward = 0x7f08013f;
  public static final int exo_icon_fullscreen_enter = 0x7f080140;
  public static final int exo_icon_fullscreen_exit = 0x7f080141;
  public static final int exo_icon_next = 0x7f080142;
  public static final int exo_icon_pause = 0x7f080143;
  public static final int exo_icon_play = 0x7f080144;
  public static final int exo_icon_previous = 0x7f080145;
  public static final int exo_icon_repeat_all = 0x7f080146;
  public static final int exo_icon_repeat_off = 0x7f080147;
  public static final int exo_icon_repeat_one = 0x7f080148;
  public static final int exo_icon_rewind = 0x7f080149;
  public static final int exo_icon_shuffle_off = 0x7f08014a;
  public static final int exo_icon_shuffle_on = 0x7f08014b;
  public static final int exo_icon_stop = 0x7f08014c;
  public static final int exo_icon_vr = 0x7f08014d;
  /**
   * The eight exo_notification_ names run from 0x14e to 0x155. exo_notification_small_icon at
   * 0x154 falls between previous/rewind and stop because "sm" sorts below "st".
   */
  public static final int exo_notification_fastforward = 0x7f08014e;
  public static final int exo_notification_next = 0x7f08014f;
  public static final int exo_notification_pause = 0x7f080150;
  public static final int exo_notification_play = 0x7f080151;
  public static final int exo_notification_previous = 0x7f080152;
  public static final int exo_notification_rewind = 0x7f080153;
  public static final int exo_notification_small_icon = 0x7f080154;
  public static final int exo_notification_stop = 0x7f080155;
  public static final int exo_rounded_rectangle = 0x7f080156;
  public static final int exo_styled_controls_audiotrack = 0x7f080157;
  public static final int exo_styled_controls_check = 0x7f080158;
  public static final int exo_styled_controls_fastforward = 0x7f080159;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f08015a;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f08015b;
  public static final int exo_styled_controls_next = 0x7f08015c;
  /**
   * exo_styled_controls_overflow_hide precedes overflow_show ('h' below 's'), taking 0x15d and
   * 0x15e. The later subtitle_off/subtitle_on pair at 0x16a and 0x16b is ordered the same way as
   * the other off/on pairs.
   */
  public static final int exo_styled_controls_overflow_hide = 0x7f08015d;
  public static final int exo_styled_controls_overflow_show = 0x7f08015e;
  public static final int exo_styled_controls_pause = 0x7f08015f;
  public static final int exo_styled_controls_play = 0x7f080160;
  public static final int exo_styled_controls_previous = 0x7f080161;
  public static final int exo_styled_controls_repeat_all = 0x7f080162;
  public static final int exo_styled_controls_repeat_off = 0x7f080163;
  public static final int exo_styled_controls_repeat_one = 0x7f080164;
  public static final int exo_styled_controls_rewind = 0x7f080165;
  public static final int exo_styled_controls_settings = 0x7f080166;
  public static final int exo_styled_controls_shuffle_off = 0x7f080167;
  public static final int exo_styled_controls_shuffle_on = 0x7f080168;
  public static final int exo_styled_controls_speed = 0x7f080169;
  public static final int exo_styled_controls_subtitle_off = 0x7f08016a;
  public static final int exo_styled_controls_subtitle_on = 0x7f08016b;
  public static final int exo_styled_controls_vr = 0x7f08016c;
  /**
   * The two feed_ names take 0x16d and 0x16e. They are followed by gdt_ic_express_pause and
   * gdt_ic_express_play at 0x16f and 0x170, where "pa" sorts below "pl".
   */
  public static final int feed_button_bg_shape = 0x7f08016d;
  public static final int feed_other_suggestion_bg_shape = 0x7f08016e;
  public static final int gdt_ic_express_pause = 0x7f08016f;
  public static final int gdt_ic_express_play = 0x7f080170;
  /**
   * heart_off at 0x171 precedes heart_on at 0x172. home_tab at 0x173 then comes before
   * home_tab_normal at 0x174 and home_tab_selected at 0x175 by the prefix rule.
   */
  public static final int heart_off = 0x7f080171;
  public static final int heart_on = 0x7f080172;
  public static final int home_tab = 0x7f080173;
  public static final int home_tab_normal = 0x7f080174;
  public static final int home_tab_selected = 0x7f080175;
  /**
   * The ic_ names run from 0x176 to ic_white_right at 0x217, which is 0x217 − 0x176 + 1 = 162
   * entries. All of them precede every icon_ name because, after "ic", '_' sorts below 'o'.
   */
  public static final int ic_answer_info_btm = 0x7f080176;
  public static final int ic_answer_play_ad = 0x7f080177;
  public static final int ic_back_black = 0x7f080178;
  public static final int ic_back_white = 0x7f080179;
  public static final int ic_bule_right = 0x7f08017a;
  public static final int ic_check_white_48dp = 0x7f08017b;
  public static final int ic_claimed = 0x7f08017c;
  /**
   * The ic_classify_ names take 0x17d to 0x187. ic_classify_yes at 0x186 sits just before
   * ic_classify_yes_or_no at 0x187, and ic_classify_no at 0x182 is four places earlier since "no"
   * sorts below "puzzle", "single" and "text".
   */
  public static final int ic_classify_bg = 0x7f08017d;
  public static final int ic_classify_icon = 0x7f08017e;
  public static final int ic_classify_img = 0x7f08017f;
  public static final int ic_classify_more = 0x7f080180;
  public static final int ic_classify_new = 0x7f080181;
  public static final int ic_classify_no = 0x7f080182;
  public static final int ic_classify_puzzle = 0x7f080183;
  public static final int ic_classify_single = 0x7f080184;
  public static final int ic_classify_text = 0x7f080185;
  public static final int ic_classify_yes = 0x7f080186;
  public static final int ic_classify_yes_or_no = 0x7f080187;
  public static final int ic_clear_white_48dp = 0x7f080188;
  /**
   * ic_clock at 0x189 precedes ic_clock_black_24dp at 0x18a by the prefix rule. ic_close_white at
   * 0x18b follows because "clos" sorts above "cloc".
   */
  public static final int ic_clock = 0x7f080189;
  public static final int ic_clock_black_24dp = 0x7f08018a;
  public static final int ic_close_white = 0x7f08018b;
  public static final int ic_cn_tips = 0x7f08018c;
  public static final int ic_compensate = 0x7f08018d;
  public static final int ic_compensate_icon = 0x7f08018e;
  public static final int ic_dialog_close = 0x7f08018f;
  /**
   * ic_driving_license1 to ic_driving_license7 take 0x7f08018f + n, so license5 is 0x7f080194. As
   * with dl_, the formula depends on the suffix staying one digit.
   */
  public static final int ic_driving_license1 = 0x7f080190;
  public static final int ic_driving_license2 = 0x7f080191;
  public static final int ic_driving_license3 = 0x7f080192;
  public static final int ic_driving_license4 = 0x7f080193;
  public static final int ic_driving_license5 = 0x7f080194;
  public static final int ic_driving_license6 = 0x7f080195;
  public static final int ic_driving_license7 = 0x7f080196;
  public static final int ic_empty_list = 0x7f080197;
  public static final int ic_empty_view = 0x7f080198;
  public static final int ic_error_outline_white_48dp = 0x7f080199;
  public static final int ic_error_top_left = 0x7f08019a;
  /**
   * ic_exam_scores_59 at 0x19b and _60 at 0x19c come before _bg1 and _bg2 at 0x19d and 0x19e.
   * Digits, codes 0x30–0x39, sort below lowercase letters.
   */
  public static final int ic_exam_scores_59 = 0x7f08019b;
  public static final int ic_exam_scores_60 = 0x7f08019c;
  public static final int ic_exam_scores_bg1 = 0x7f08019d;
  public static final int ic_exam_scores_bg2 = 0x7f08019e;
  public static final int ic_fork = 0x7f08019f;
  public static final int ic_head = 0x7f0801a0;
  public static final int ic_hook_green = 0x7f0801a1;
  public static final int ic_info_outline_white_48dp = 0x7f0801a2;
  public static final int ic_jiangjie = 0x7f0801a3;
  public static final int ic_keyboard_black_24dp = 0x7f0801a4;
  public static final int ic_launcher = 0x7f0801a5;
  public static final int ic_launcher_background = 0x7f0801a6;
  public static final int ic_launcher_foreground = 0x7f0801a7;
  public static final int ic_left_in_black = 0x7f0801a8;
  public static final int ic_left_in_white = 0x7f0801a9;
  /**
   * ic_login_rights1 to ic_login_rights4 take 0x1aa to 0x1ad, and ic_login_rights_bg comes after
   * them at 0x1ae. A digit sorts below '_' (0x5F).
   */
  public static final int ic_login_rights1 = 0x7f0801aa;
  public static final int ic_login_rights2 = 0x7f0801ab;
  public static final int ic_login_rights3 = 0x7f0801ac;
  public static final int ic_login_rights4 = 0x7f0801ad;
  public static final int ic_login_rights_bg = 0x7f0801ae;
  public static final int ic_mast_do_bg = 0x7f0801af;
  /**
   * ic_mine_tab_green at 0x1b0 precedes ic_mine_tab_green2 at 0x1b1 by the prefix rule. The
   * white/white2 pair at 0x1b2 and 0x1b3 repeats the pattern.
   */
  public static final int ic_mine_tab_green = 0x7f0801b0;
  public static final int ic_mine_tab_green2 = 0x7f0801b1;
  public static final int ic_mine_tab_white = 0x7f0801b2;
  public static final int ic_mine_tab_white2 = 0x7f0801b3;
  public static final int ic_mock_vip = 0x7f0801b4;
  public static final int ic_mtrl_checked_circle = 0x7f0801b5;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801b6;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801b7;
  public static final int ic_mtrl_chip_close_circle = 0x7f0801b8;
  public static final int ic_openvip_bg = 0x7f0801b9;
  public static final int ic_openvip_close = 0x7f0801ba;
  /**
   * ic_openvip_left at 0x1bb and ic_openvip_right at 0x1bc come before ic_openvip_rights1 to
   * ic_openvip_rights3 at 0x1bd to 0x1bf, because "right" is a prefix of "rights".
   */
  public static final int ic_openvip_left = 0x7f0801bb;
  public static final int ic_openvip_right = 0x7f0801bc;
  public static final int ic_openvip_rights1 = 0x7f0801bd;
  public static final int ic_openvip_rights2 = 0x7f0801be;
  public static final int ic_openvip_rights3 = 0x7f0801bf;
  public static final int ic_packet_got = 0x7f0801c0;
  public static final int ic_placeholder1 = 0x7f0801c1;
  public static final int ic_placeholder2 = 0x7f0801c2;
  public static final int ic_play = 0x7f0801c3;
  public static final int ic_play_reward = 0x7f0801c4;
  public static final int ic_play_reward_gray = 0x7f0801c5;
  public static final int ic_position = 0x7f0801c6;
  public static final int ic_qr_code = 0x7f0801c7;
  /**
   * The 26 ic_random_ names span 0x1c8 to 0x1e1 in character order, not numeric order. The
   * sequence is _1 (0x1c8), _10 to _19 (0x1c9 to 0x1d2), _2 (0x1d3), _20 to _26 (0x1d4 to 0x1da),
   * then _3 to _9 (0x1db to 0x1e1). So 0x7f0801c7 + n gives the right value only for n = 1.
   * Choosing one by number needs a lookup through the names.
   */
  public static final int ic_random_1 = 0x7f0801c8;
  public static final int ic_random_10 = 0x7f0801c9;
  public static final int ic_random_11 = 0x7f0801ca;
  public static final int ic_random_12 = 0x7f0801cb;
  public static final int ic_random_13 = 0x7f0801cc;
  public static final int ic_random_14 = 0x7f0801cd;
  public static final int ic_random_15 = 0x7f0801ce;
  public static final int ic_random_16 = 0x7f0801cf;
  public static final int ic_random_17 = 0x7f0801d0;
  public static final int ic_random_18 = 0x7f0801d1;
  public static final int ic_random_19 = 0x7f0801d2;
  /**
   * ic_random_2 at 0x1d3 follows ic_random_19 at 0x1d2. At the first differing character, '2' is
   * above '1', whatever the length.
   */
  public static final int ic_random_2 = 0x7f0801d3;
  public static final int ic_random_20 = 0x7f0801d4;
  public static final int ic_random_21 = 0x7f0801d5;
  public static final int ic_random_22 = 0x7f0801d6;
  public static final int ic_random_23 = 0x7f0801d7;
  public static final int ic_random_24 = 0x7f0801d8;
  public static final int ic_random_25 = 0x7f0801d9;
  public static final int ic_random_26 = 0x7f0801da;
  /**
   * From ic_random_3 on, the run is single-digit again, so _3 to _9 equal 0x7f0801d8 + n. For
   * example _3 is 0x1db and _9 is 0x1e1.
   */
  public static final int ic_random_3 = 0x7f0801db;
  public static final int ic_random_4 = 0x7f0801dc;
  public static final int ic_random_5 = 0x7f0801dd;
  public static final int ic_random_6 = 0x7f0801de;
  public static final int ic_random_7 = 0x7f0801df;
  public static final int ic_random_8 = 0x7f0801e0;
  public static final int ic_random_9 = 0x7f0801e1;
  public static final int ic_red_packet_entrance = 0x7f0801e2;
  /**
   * ic_remock at 0x1e3 precedes ic_remock2 at 0x1e4 by the prefix rule. ic_reward_first at 0x1e5
   * comes next because 'w' sorts above 'm'.
   */
  public static final int ic_remock = 0x7f0801e3;
  public static final int ic_remock2 = 0x7f0801e4;
  public static final int ic_reward_first = 0x7f0801e5;
  public static final int ic_reward_video = 0x7f0801e6;
  public static final int ic_right_shape = 0x7f0801e7;
  public static final int ic_right_top_left = 0x7f0801e8;
  public static final int ic_rule = 0x7f0801e9;
  /**
   * ic_score_emoje1 and ic_score_emoje2 at 0x1ea and 0x1eb come before ic_score_table at 0x1ec,
   * because 'e' sorts below 't'.
   */
  public static final int ic_score_emoje1 = 0x7f0801ea;
  public static final int ic_score_emoje2 = 0x7f0801eb;
  public static final int ic_score_table = 0x7f0801ec;
  public static final int ic_search_gray = 0x7f0801ed;
  public static final int ic_share = 0x7f0801ee;
  public static final int ic_share2 = 0x7f0801ef;
  public static final int ic_share_bg = 0x7f0801f0;
  public static final int ic_share_wx = 0x7f0801f1;
  public static final int ic_share_wx_friend = 0x7f0801f2;
  /**
   * The five ic_sign_ names take 0x1f3 to 0x1f7. "but_" sorts before "new_", and within "new_" the
   * order is "bg", "but", "button_bg2", "one_bg". "but" is a prefix of "button", and 'b' < 'o'.
   */
  public static final int ic_sign_but_new_one_bg = 0x7f0801f3;
  public static final int ic_sign_new_bg = 0x7f0801f4;
  public static final int ic_sign_new_but = 0x7f0801f5;
  public static final int ic_sign_new_button_bg2 = 0x7f0801f6;
  public static final int ic_sign_new_one_bg = 0x7f0801f7;
  public static final int ic_single_open = 0x7f0801f8;
  public static final int ic_splash_center = 0x7f0801f9;
  public static final int ic_stat_bd_notif_download = 0x7f0801fa;
  public static final int ic_subject_cover_blue = 0x7f0801fb;
  public static final int ic_subject_cover_orange = 0x7f0801fc;
  /**
   * ic_tab_grey1 to ic_tab_grey5 equal 0x7f0801fc + n, and ic_tab_light1 to ic_tab_light5 equal
   * 0x7f080201 + n. So grey3 is 0x1ff and light3 is 0x204. The two fives are adjacent because
   * "grey" sorts below "light".
   */
  public static final int ic_tab_grey1 = 0x7f0801fd;
  public static final int ic_tab_grey2 = 0x7f0801fe;
  public static final int ic_tab_grey3 = 0x7f0801ff;
  public static final int ic_tab_grey4 = 0x7f080200;
  public static final int ic_tab_grey5 = 0x7f080201;
  public static final int ic_tab_light1 = 0x7f080202;
  public static final int ic_tab_light2 = 0x7f080203;
  public static final int ic_tab_light3 = 0x7f080204;
  public static final int ic_tab_light4 = 0x7f080205;
  public static final int ic_tab_light5 = 0x7f080206;
  public static final int ic_test_chapter = 0x7f080207;
  public static final int ic_test_local = 0x7f080208;
  public static final int ic_test_new_rule = 0x7f080209;
  /**
   * ic_three_forces at 0x20a precedes its suffixed forms _arrow_down, _arrow_right, _bg and _q at
   * 0x20b to 0x20e. Those suffixes sort by 'a' < 'b' < 'q', and down comes before right within
   * arrow.
   */
  public static final int ic_three_forces = 0x7f08020a;
  public static final int ic_three_forces_arrow_down = 0x7f08020b;
  public static final int ic_three_forces_arrow_right = 0x7f08020c;
  public static final int ic_three_forces_bg = 0x7f08020d;
  public static final int ic_three_forces_q = 0x7f08020e;
  public static final int ic_transcripts_bg = 0x7f08020f;
  public static final int ic_transcripts_pass = 0x7f080210;
  public static final int ic_transcripts_point = 0x7f080211;
  public static final int ic_transcripts_pop_bg = 0x7f080212;
  public static final int ic_vip_state = 0x7f080213;
  public static final int ic_vip_video = 0x7f080214;
  public static final int ic_voice = 0x7f080215;
  public static final int ic_warning = 0x7f080216;
  public static final int ic_white_right = 0x7f080217;
  /**
   * The icon_ names run from 0x218 to 0x2e0, which is 201 entries. The single-letter names are
   * spread apart: icon_a is 0x218, icon_b is 0x232, icon_c is 0x238 and icon_d is 0x24b, because
   * longer icon_a…, icon_b… and icon_c… names sort between them.
   */
  public static final int icon_a = 0x7f080218;
  public static final int icon_ad_back = 0x7f080219;
  public static final int icon_ad_web_close = 0x7f08021a;
  public static final int icon_ad_wihte = 0x7f08021b;
  public static final int icon_agreement_1 = 0x7f08021c;
  public static final int icon_agreement_2 = 0x7f08021d;
  public static final int icon_answer_ad = 0x7f08021e;
  /**
   * The icon_answer_correct/error names run 0x21f to 0x224 in the order correct, correct_2, error,
   * error_2, error_red, error_red2. "_2" sorts below "_red" because '2' is below 'r'.
   */
  public static final int icon_answer_correct = 0x7f08021f;
  public static final int icon_answer_correct_2 = 0x7f080220;
  public static final int icon_answer_error = 0x7f080221;
  public static final int icon_answer_error_2 = 0x7f080222;
  public static final int icon_answer_error_red = 0x7f080223;
  public static final int icon_answer_error_red2 = 0x7f080224;
  public static final int icon_answer_explain = 0x7f080225;
  /**
   * icon_answer_favorite at 0x226 precedes icon_answer_favorite_selected at 0x227. The later
   * icon_answer_voice (0x22e) and icon_answer_voice_play (0x22f) pair follows the same prefix
   * rule.
   */
  public static final int icon_answer_favorite = 0x7f080226;
  public static final int icon_answer_favorite_selected = 0x7f080227;
  public static final int icon_answer_left = 0x7f080228;
  public static final int icon_answer_menu = 0x7f080229;
  public static final int icon_answer_right_blue = 0x7f08022a;
  public static final int icon_answer_right_blue2 = 0x7f08022b;
  public static final int icon_answer_time = 0x7f08022c;
  public static final int icon_answer_top_bg = 0x7f08022d;
  public static final int icon_answer_voice = 0x7f08022e;
  public static final int icon_answer_voice_play = 0x7f08022f;
  public static final int icon_answering_skills = 0x7f080230;
  public static final int icon_app_logo = 0x7f080231;
  public static final int icon_b = 0x7f080232;
  public static final int icon_back_black = 0x7f080233;
  public static final int icon_back_grey_right = 0x7f080234;
  public static final int icon_back_white = 0x7f080235;
  public static final int icon_big_error = 0x7f080236;
  public static final int icon_big_right = 0x7f080237;
  public static final int icon_c = 0x7f080238;
  public static final int icon_camera = 0x7f080239;
  public static final int icon_checkbox_default = 0x7f08023a;
  public static final int icon_checkbox_selected = 0x7f08023b;
  public static final int icon_close2 = 0x7f08023c;
  public static final int icon_common_arrow_right = 0x7f08023d;
  public static final int icon_common_close = 0x7f08023e;
  public static final int icon_common_pwd_hide = 0x7f08023f;
  public static final int icon_common_pwd_open = 0x7f080240;
  public static final int icon_common_top_bg = 0x7f080241;
  public static final int icon_configuration_complete = 0x7f080242;
  public static final int icon_configuration_location = 0x7f080243;
  public static final int icon_configuration_top_bg = 0x7f080244;
  public static final int icon_configuration_top_bg2 = 0x7f080245;
  public static final int icon_confirm_default = 0x7f080246;
  public static final int icon_confirm_select = 0x7f080247;
  public static final int icon_correct_count = 0x7f080248;
  public static final int icon_customer_service_bubble_bg = 0x7f080249;
  public static final int icon_customer_service_msg = 0x7f08024a;
  public static final int icon_d = 0x7f08024b;
  public static final int icon_default_avatar = 0x7f08024c;
  public static final int icon_dot = 0x7f08024d;
  public static final int icon_editor = 0x7f08024e;
  public static final int icon_email = 0x7f08024f;
  public static final int icon_error_correction = 0x7f080250;
  public static final int icon_error_count = 0x7f080251;
  public static final int icon_free_setting_close = 0x7f080252;
  /**
   * Several families follow a base, _default, _rel pattern. icon_goods_train is 0x253 with
   * _default at 0x254 and _rel at 0x255, and icon_motorcycle and icon_opponent_field repeat it.
   * For icon_trolley the middle name is icon_trolley_icon_default, which still sorts between the
   * base and _rel.
   */
  public static final int icon_goods_train = 0x7f080253;
  public static final int icon_goods_train_default = 0x7f080254;
  public static final int icon_goods_train_rel = 0x7f080255;
  public static final int icon_grey_star = 0x7f080256;
  /**
   * icon_home_tab_1 to icon_home_tab_5 equal 0x7f080256 + n, so tab_4 is 0x25a. icon_home_top_bg
   * at 0x25c follows because "top" sorts above "tab".
   */
  public static final int icon_home_tab_1 = 0x7f080257;
  public static final int icon_home_tab_2 = 0x7f080258;
  public static final int icon_home_tab_3 = 0x7f080259;
  public static final int icon_home_tab_4 = 0x7f08025a;
  public static final int icon_home_tab_5 = 0x7f08025b;
  public static final int icon_home_top_bg = 0x7f08025c;
  public static final int icon_home_triangle = 0x7f08025d;
  public static final int icon_home_triangle_white = 0x7f08025e;
  public static final int icon_locate = 0x7f08025f;
  public static final int icon_location = 0x7f080260;
  public static final int icon_login_top_bg = 0x7f080261;
  public static final int icon_login_wx = 0x7f080262;
  /**
   * Each icon_main_tab_n block holds three names: base, _default and _select. The base equals
   * 0x7f080263 + 3n, _default is base + 1 and _select is base + 2. For n = 2 that gives 0x269,
   * 0x26a and 0x26b, which matches the table.
   */
  public static final int icon_main_tab_0 = 0x7f080263;
  public static final int icon_main_tab_0_default = 0x7f080264;
  public static final int icon_main_tab_0_select = 0x7f080265;
  public static final int icon_main_tab_1 = 0x7f080266;
  public static final int icon_main_tab_1_default = 0x7f080267;
  public static final int icon_main_tab_1_select = 0x7f080268;
  public static final int icon_main_tab_2 = 0x7f080269;
  public static final int icon_main_tab_2_default = 0x7f08026a;
  public static final int icon_main_tab_2_select = 0x7f08026b;
  public static final int icon_main_tab_3 = 0x7f08026c;
  public static final int icon_main_tab_3_default = 0x7f08026d;
  public static final int icon_main_tab_3_select = 0x7f08026e;
  public static final int icon_message = 0x7f08026f;
  public static final int icon_mine_arr_down = 0x7f080270;
  public static final int icon_mine_jl_vip = 0x7f080271;
  public static final int icon_mine_set = 0x7f080272;
  /**
   * icon_mine_tool1 to icon_mine_tool9 take 0x273 to 0x27b, and icon_mine_tool9_white takes 0x27c
   * by the prefix rule. With no tool10 present, the digits stay in numeric order.
   */
  public static final int icon_mine_tool1 = 0x7f080273;
  public static final int icon_mine_tool2 = 0x7f080274;
  public static final int icon_mine_tool3 = 0x7f080275;
  public static final int icon_mine_tool4 = 0x7f080276;
  public static final int icon_mine_tool5 = 0x7f080277;
  public static final int icon_mine_tool6 = 0x7f080278;
  public static final int icon_mine_tool7 = 0x7f080279;
  public static final int icon_mine_tool8 = 0x7f08027a;
  public static final int icon_mine_tool9 = 0x7f08027b;
  public static final int icon_mine_tool9_white = 0x7f08027c;
  public static final int icon_mine_top_bg = 0x7f08027d;
  public static final int icon_mine_top_bg2 = 0x7f08027e;
  public static final int icon_mine_top_message = 0x7f08027f;
  /**
   * Each icon_mine_vipN family is ordered vipN, vipNN, vipN_gray, since digits sort below '_'. So
   * vip11 at 0x281 comes before vip1_gray at 0x282. vipN equals 0x7f08027d + 3N, giving 0x280 for
   * N = 1 and 0x289 for N = 4.
   */
  public static final int icon_mine_vip1 = 0x7f080280;
  public static final int icon_mine_vip11 = 0x7f080281;
  public static final int icon_mine_vip1_gray = 0x7f080282;
  public static final int icon_mine_vip2 = 0x7f080283;
  public static final int icon_mine_vip22 = 0x7f080284;
  public static final int icon_mine_vip2_gray = 0x7f080285;
  public static final int icon_mine_vip3 = 0x7f080286;
  public static final int icon_mine_vip33 = 0x7f080287;
  public static final int icon_mine_vip3_gray = 0x7f080288;
  public static final int icon_mine_vip4 = 0x7f080289;
  public static final int icon_mine_vip44 = 0x7f08028a;
  public static final int icon_mine_vip4_gray = 0x7f08028b;
  /**
   * icon_mine_vip_bg at 0x28c comes after icon_mine_vip4_gray at 0x28b. At the character after
   * "vip", '4' (0x34) sorts below '_' (0x5F), so every digit-suffixed vip name precedes the vip_
   * names.
   */
  public static final int icon_mine_vip_bg = 0x7f08028c;
  public static final int icon_mine_vip_btn_bg = 0x7f08028d;
  public static final int icon_mine_vip_item_grey = 0x7f08028e;
  public static final int icon_mine_vip_item_yellow = 0x7f08028f;
  public static final int icon_mine_vip_tip = 0x7f080290;
  public static final int icon_mock_exam_bg = 0x7f080291;
  public static final int icon_more = 0x7f080292;
  public static final int icon_motorcycle = 0x7f080293;
  public static final int icon_motorcycle_default = 0x7f080294;
  public static final int icon_motorcycle_rel = 0x7f080295;
  public static final int icon_my_error_sbj = 0x7f080296;
  public static final int icon_my_favorite_sbj = 0x7f080297;
  public static final int icon_opponent_field = 0x7f080298;
  public static final int icon_opponent_field_default = 0x7f080299;
  public static final int icon_opponent_field_rel = 0x7f08029a;
  /**
   * The four icon_permission_ names take 0x29b to 0x29e. icon_permission_phone at 0x29c precedes
   * icon_permission_phone_state at 0x29d by the prefix rule.
   */
  public static final int icon_permission_camera = 0x7f08029b;
  public static final int icon_permission_phone = 0x7f08029c;
  public static final int icon_permission_phone_state = 0x7f08029d;
  public static final int icon_permission_strorage = 0x7f08029e;
  public static final int icon_persion_bg = 0x7f08029f;
  public static final int icon_photo = 0x7f0802a0;
  public static final int icon_qq = 0x7f0802a1;
  public static final int icon_qw_bg = 0x7f0802a2;
  public static final int icon_radio = 0x7f0802a3;
  public static final int icon_radio_selected = 0x7f0802a4;
  public static final int icon_random = 0x7f0802a5;
  public static final int icon_red_coupon_play = 0x7f0802a6;
  /**
   * icon_sbj2_tab1 and icon_sbj2_tab2 at 0x2a7 and 0x2a8 sort before all icon_sbj_ names, because
   * '2' is below '_'.
   */
  public static final int icon_sbj2_tab1 = 0x7f0802a7;
  public static final int icon_sbj2_tab2 = 0x7f0802a8;
  public static final int icon_sbj_banner_100 = 0x7f0802a9;
  public static final int icon_sbj_banner_500 = 0x7f0802aa;
  /**
   * The icon_sbj_one_bt names run bt1 (0x2ab), bt10 (0x2ac), bt1_100 (0x2ad), bt1_500 (0x2ae),
   * then bt2 to bt9 (0x2af to 0x2b6). '0' sorts below '_', so bt10 precedes bt1_100. From bt2
   * onward the value is 0x7f0802ad + n.
   */
  public static final int icon_sbj_one_bt1 = 0x7f0802ab;
  public static final int icon_sbj_one_bt10 = 0x7f0802ac;
  public static final int icon_sbj_one_bt1_100 = 0x7f0802ad;
  public static final int icon_sbj_one_bt1_500 = 0x7f0802ae;
  public static final int icon_sbj_one_bt2 = 0x7f0802af;
  public static final int icon_sbj_one_bt3 = 0x7f0802b0;
  public static final int icon_sbj_one_bt4 = 0x7f0802b1;
  public static final int icon_sbj_one_bt5 = 0x7f0802b2;
  public static final int icon_sbj_one_bt6 = 0x7f0802b3;
  public static final int icon_sbj_one_bt7 = 0x7f0802b4;
  public static final int icon_sbj_one_bt8 = 0x7f0802b5;
  public static final int icon_sbj_one_bt9 = 0x7f0802b6;
  public static final int icon_sbj_one_video = 0x7f0802b7;
  public static final int icon_sbj_one_vip = 0x7f0802b8;
  public static final int icon_selected = 0x7f0802b9;
  public static final int icon_setting_tip = 0x7f0802ba;
  public static final int icon_skills_count_bg = 0x7f0802bb;
  public static final int icon_splash = 0x7f0802bc;
  public static final int icon_trolley = 0x7f0802bd;
  public static final int icon_trolley_icon_default = 0x7f0802be;
  public static final int icon_trolley_rel = 0x7f0802bf;
  public static final int icon_video = 0x7f0802c0;
  public static final int icon_video_pause = 0x7f0802c1;
  /**
   * icon_vip_1 to icon_vip_3 take 0x2c2 to 0x2c4, ahead of icon_vip_alipay at 0x2c5, because
   * digits sort below letters.
   */
  public static final int icon_vip_1 = 0x7f0802c2;
  public static final int icon_vip_2 = 0x7f0802c3;
  public static final int icon_vip_3 = 0x7f0802c4;
  public static final int icon_vip_alipay = 0x7f0802c5;
  public static final int icon_vip_bg2 = 0x7f0802c6;
  public static final int icon_vip_buy_bg = 0x7f0802c7;
  public static final int icon_vip_center_bg = 0x7f0802c8;
  public static final int icon_vip_commitment1 = 0x7f0802c9;
  public static final int icon_vip_daemon = 0x7f0802ca;
  public static final int icon_vip_discount_bg = 0x7f0802cb;
  public static final int icon_vip_item_bg1 = 0x7f0802cc;
  public static final int icon_vip_item_bg2 = 0x7f0802cd;
  public static final int icon_vip_item_item_left = 0x7f0802ce;
  public static final int icon_vip_item_top_bg = 0x7f0802cf;
  public static final int icon_vip_label_bg = 0x7f0802d0;
  public static final int icon_vip_pay_bg = 0x7f0802d1;
  public static final int icon_vip_programme_arrow_right = 0x7f0802d2;
  public static final int icon_vip_programme_not_standards = 0x7f0802d3;
  /**
   * The programme_v names run v1, v1_small, v4, v4_small at 0x2d4 to 0x2d7. Each suffixed name
   * follows its prefix, and '1' below '4' orders the pairs.
   */
  public static final int icon_vip_programme_v1 = 0x7f0802d4;
  public static final int icon_vip_programme_v1_small = 0x7f0802d5;
  public static final int icon_vip_programme_v4 = 0x7f0802d6;
  public static final int icon_vip_programme_v4_small = 0x7f0802d7;
  public static final int icon_vip_select = 0x7f0802d8;
  public static final int icon_vip_select_people = 0x7f0802d9;
  public static final int icon_vip_sound = 0x7f0802da;
  public static final int icon_vip_top_bg = 0x7f0802db;
  public static final int icon_vip_wechat = 0x7f0802dc;
  public static final int icon_web_close = 0x7f0802dd;
  public static final int icon_yellow_star = 0x7f0802de;
  public static final int icon_yinsi_bg = 0x7f0802df;
  public static final int icon_yj_bg = 0x7f0802e0;
  /**
   * img_empty, img_setting_fail, img_setting_success and img_splash_loading take 0x2e1 to 0x2e4.
   * The two iv_ names follow at 0x2e5 and 0x2e6, because "iv" sorts above "im".
   */
  public static final int img_empty = 0x7f0802e1;
  public static final int img_setting_fail = 0x7f0802e2;
  public static final int img_setting_success = 0x7f0802e3;
  public static final int img_splash_loading = 0x7f0802e4;
  public static final int iv_back_gray = 0x7f0802e5;
  public static final int iv_classify_item_end_iv = 0x7f0802e6;
  /**
   * The ksad_ names form the largest run, from 0x2e7 to ksad_web_tip_bar_close_button at 0x3b2.
   * That is 0x3b2 − 0x2e7 + 1 = 204 entries.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0802e7;
  public static final int ksad_ad_dislike_gray = 0x7f0802e8;
  public static final int ksad_ad_hand = 0x7f0802e9;
  public static final int ksad_ad_live_end = 0x7f0802ea;
  public static final int ksad_api_default_app_icon = 0x7f0802eb;
  public static final int ksad_arrow_left = 0x7f0802ec;
  public static final int ksad_author_icon_bg = 0x7f0802ed;
  public static final int ksad_click_wave_bg = 0x7f0802ee;
  public static final int ksad_compliance_view_bg = 0x7f0802ef;
  public static final int ksad_compliance_white_bg = 0x7f0802f0;
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0802f1;
  public static final int ksad_coupon_dialog_bg = 0x7f0802f2;
  public static final int ksad_default_app_icon = 0x7f0802f3;
  public static final int ksad_download_progress_mask_bg = 0x7f0802f4;
  public static final int ksad_draw_bottom_bg = 0x7f0802f5;
  public static final int ksad_draw_card_close = 0x7f0802f6;
  public static final int ksad_draw_card_white_bg = 0x7f0802f7;
  public static final int ksad_draw_concert_light_bg = 0x7f0802f8;
  public static final int ksad_draw_convert_light_press = 0x7f0802f9;
  public static final int ksad_draw_convert_light_unpress = 0x7f0802fa;
  public static final int ksad_draw_convert_normal_bg = 0x7f0802fb;
  public static final int ksad_draw_download_progress = 0x7f0802fc;
  public static final int ksad_feed_app_download_before_bg = 0x7f0802fd;
  public static final int ksad_feed_download_progress = 0x7f0802fe;
  public static final int ksad_feed_immerse_image_bg = 0x7f0802ff;
  public static final int ksad_feed_immerse_video_bg = 0x7f080300;
  public static final int ksad_feed_shake_bg = 0x7f080301;
  public static final int ksad_feed_webview_bg = 0x7f080302;
  public static final int ksad_ic_arrow_right = 0x7f080303;
  public static final int ksad_ic_arrow_right_main_color = 0x7f080304;
  public static final int ksad_ic_clock = 0x7f080305;
  public static final int ksad_ic_clock_grey = 0x7f080306;
  public static final int ksad_ic_default_user_avatar = 0x7f080307;
  public static final int ksad_ic_fire = 0x7f080308;
  public static final int ksad_ic_reflux_recommend = 0x7f080309;
  public static final int ksad_ic_rotate_line = 0x7f08030a;
  public static final int ksad_ic_rotate_phone = 0x7f08030b;
  public static final int ksad_ic_shake_hand = 0x7f08030c;
  public static final int ksad_ic_shake_phone = 0x7f08030d;
  public static final int ksad_icon_auto_close = 0x7f08030e;
  public static final int ksad_image_player_sweep1 = 0x7f08030f;
  public static final int ksad_image_player_sweep2 = 0x7f080310;
  public static final int ksad_install_dialog_bg = 0x7f080311;
  public static final int ksad_install_tips_bg = 0x7f080312;
  public static final int ksad_install_tips_bottom_bg = 0x7f080313;
  public static final int ksad_install_tips_btn_install_bg = 0x7f080314;
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080315;
  public static final int ksad_install_tips_ic_close = 0x7f080316;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080317;
  public static final int ksad_interstitial_btn_bg = 0x7f080318;
  public static final int ksad_interstitial_btn_voice = 0x7f080319;
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08031a;
  public static final int ksad_interstitial_close = 0x7f08031b;
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08031c;
  public static final int ksad_interstitial_left_arrow = 0x7f08031d;
  public static final int ksad_interstitial_left_slide_bg = 0x7f08031e;
  public static final int ksad_interstitial_mute = 0x7f08031f;
  public static final int ksad_interstitial_playable_timer_bg = 0x7f080320;
  public static final int ksad_interstitial_right_arrow = 0x7f080321;
  public static final int ksad_interstitial_right_slide_bg = 0x7f080322;
  public static final int ksad_interstitial_toast_bg = 0x7f080323;
  public static final int ksad_interstitial_toast_logo = 0x7f080324;
  public static final int ksad_interstitial_unmute = 0x7f080325;
  public static final int ksad_interstitial_video_play = 0x7f080326;
  public static final int ksad_jinniu_light_sweep = 0x7f080327;
  /**
   * Names beginning ksad_ksad_ still sort by their full text. They fall between
   * ksad_jinniu_light_sweep at 0x327 and ksad_live_icon_corner_badge_bg at 0x32b, since 'j' < 'k'
   * < 'l'.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080328;
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080329;
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08032a;
  public static final int ksad_live_icon_corner_badge_bg = 0x7f08032b;
  public static final int ksad_live_top_back = 0x7f08032c;
  public static final int ksad_logo_bg_big_radius = 0x7f08032d;
  public static final int ksad_logo_gray = 0x7f08032e;
  public static final int ksad_logo_white = 0x7f08032f;
  public static final int ksad_main_color_card_bg = 0x7f080330;
  public static final int ksad_message_toast_2_bg = 0x7f080331;
  public static final int ksad_message_toast_bg = 0x7f080332;
  public static final int ksad_native_video_duration_bg = 0x7f080333;
  public static final int ksad_navi_back_selector = 0x7f080334;
  public static final int ksad_navi_close_selector = 0x7f080335;
  /**
   * The navigation names run back, back_pressed, close, close_pressed at 0x336 to 0x339. Each
   * _pressed form directly follows its base name.
   */
  public static final int ksad_navigation_back = 0x7f080336;
  public static final int ksad_navigation_back_pressed = 0x7f080337;
  public static final int ksad_navigation_close = 0x7f080338;
  public static final int ksad_navigation_close_pressed = 0x7f080339;
  public static final int ksad_notification_control_btn_bg_checked = 0x7f08033a;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f08033b;
  public static final int ksad_notification_default_icon = 0x7f08033c;
  public static final int ksad_notification_install_bg = 0x7f08033d;
  public static final int ksad_notification_progress = 0x7f08033e;
  public static final int ksad_notification_small_icon = 0x7f08033f;
  public static final int ksad_page_close = 0x7f080340;
  public static final int ksad_photo_video_play_icon_2 = 0x7f080341;
  public static final int ksad_play_again_dialog_img = 0x7f080342;
  public static final int ksad_play_again_dialog_img_bg = 0x7f080343;
  public static final int ksad_playable_pre_tips_bg = 0x7f080344;
  public static final int ksad_reward_apk_stars_divider = 0x7f080345;
  public static final int ksad_reward_apk_tags_divider = 0x7f080346;
  public static final int ksad_reward_call_bg = 0x7f080347;
  public static final int ksad_reward_card_bg = 0x7f080348;
  public static final int ksad_reward_card_close = 0x7f080349;
  public static final int ksad_reward_card_tag_bg = 0x7f08034a;
  public static final int ksad_reward_card_tag_white_bg = 0x7f08034b;
  public static final int ksad_reward_deep_task_icon_bg = 0x7f08034c;
  public static final int ksad_reward_deep_task_view_bg = 0x7f08034d;
  public static final int ksad_reward_follow_add = 0x7f08034e;
  public static final int ksad_reward_follow_arrow_down = 0x7f08034f;
  public static final int ksad_reward_gift = 0x7f080350;
  public static final int ksad_reward_install_btn_bg = 0x7f080351;
  public static final int ksad_reward_jinniu_close = 0x7f080352;
  public static final int ksad_reward_live_action_bottom_bg = 0x7f080353;
  public static final int ksad_reward_live_app_download_bg = 0x7f080354;
  public static final int ksad_reward_live_download_progress = 0x7f080355;
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080356;
  public static final int ksad_reward_live_end_bottom_bg = 0x7f080357;
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080358;
  public static final int ksad_reward_open_land_page_time_bg = 0x7f080359;
  public static final int ksad_reward_order_card_coupon_divider = 0x7f08035a;
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08035b;
  public static final int ksad_reward_origrin_live_button_bg = 0x7f08035c;
  public static final int ksad_reward_preview_bottom_bg = 0x7f08035d;
  public static final int ksad_reward_preview_close = 0x7f08035e;
  public static final int ksad_reward_preview_top_gift = 0x7f08035f;
  public static final int ksad_reward_preview_topbar_progress = 0x7f080360;
  public static final int ksad_reward_red_right_arrow = 0x7f080361;
  public static final int ksad_reward_reflux_recommand = 0x7f080362;
  public static final int ksad_reward_reflux_title_close = 0x7f080363;
  public static final int ksad_reward_step_big_icon_forground = 0x7f080364;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080365;
  public static final int ksad_reward_step_icon_checked = 0x7f080366;
  public static final int ksad_reward_task_dialog_bg = 0x7f080367;
  public static final int ksad_sdk_logo = 0x7f080368;
  public static final int ksad_seconed_confirm_bg = 0x7f080369;
  public static final int ksad_seekbar_btn_slider = 0x7f08036a;
  public static final int ksad_seekbar_btn_slider_gray = 0x7f08036b;
  public static final int ksad_shake_center_bg = 0x7f08036c;
  public static final int ksad_shake_layout_bg = 0x7f08036d;
  public static final int ksad_shake_tips_bg = 0x7f08036e;
  public static final int ksad_shake_tips_icon_bg = 0x7f08036f;
  public static final int ksad_skip_view_bg = 0x7f080370;
  public static final int ksad_slide_hand = 0x7f080371;
  public static final int ksad_slide_hand_bg = 0x7f080372;
  public static final int ksad_splash_actionbar_bg = 0x7f080373;
  public static final int ksad_splash_bg_slide = 0x7f080374;
  public static final int ksad_splash_default_bgimg = 0x7f080375;
  public static final int ksad_splash_default_icon = 0x7f080376;
  public static final int ksad_splash_endcard_btn_bg = 0x7f080377;
  public static final int ksad_splash_endcard_close = 0x7f080378;
  public static final int ksad_splash_endcard_close_bg = 0x7f080379;
  public static final int ksad_splash_endcard_giftbox = 0x7f08037a;
  public static final int ksad_splash_endcard_title = 0x7f08037b;
  public static final int ksad_splash_float_white_bg = 0x7f08037c;
  /**
   * ksad_splash_hand at 0x37d is followed by hand_lb, hand_lt, hand_rb and hand_rt at 0x37e to
   * 0x381. 'l' sorts below 'r' first, then 'b' below 't'.
   */
  public static final int ksad_splash_hand = 0x7f08037d;
  public static final int ksad_splash_hand_lb = 0x7f08037e;
  public static final int ksad_splash_hand_lt = 0x7f08037f;
  public static final int ksad_splash_hand_rb = 0x7f080380;
  public static final int ksad_splash_hand_rt = 0x7f080381;
  public static final int ksad_splash_logo = 0x7f080382;
  public static final int ksad_splash_logo_bg = 0x7f080383;
  /**
   * ksad_splash_mute (0x384) and mute_pressed (0x385) sit well apart from unmute (0x388) and
   * unmute_pressed (0x389). "side_bg" and "sound_selector" sort between 'm' and 'u'.
   */
  public static final int ksad_splash_mute = 0x7f080384;
  public static final int ksad_splash_mute_pressed = 0x7f080385;
  public static final int ksad_splash_side_bg = 0x7f080386;
  public static final int ksad_splash_sound_selector = 0x7f080387;
  public static final int ksad_splash_unmute = 0x7f080388;
  public static final int ksad_splash_unmute_pressed = 0x7f080389;
  public static final int ksad_splash_vplus_close = 0x7f08038a;
  public static final int ksad_split_mini_video_close_btn = 0x7f08038b;
  /**
   * The star names run checked, half, unchecked at 0x38c, 0x38d and 0x38e. 'c' < 'h' < 'u' decides
   * the order.
   */
  public static final int ksad_star_checked = 0x7f08038c;
  public static final int ksad_star_half = 0x7f08038d;
  public static final int ksad_star_unchecked = 0x7f08038e;
  public static final int ksad_tips_card_bg = 0x7f08038f;
  public static final int ksad_toast_corner_bg = 0x7f080390;
  public static final int ksad_toast_text = 0x7f080391;
  public static final int ksad_video_actionbar_app_progress = 0x7f080392;
  public static final int ksad_video_actionbar_cover_bg = 0x7f080393;
  public static final int ksad_video_actionbar_cover_normal = 0x7f080394;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f080395;
  public static final int ksad_video_actionbar_h5_bg = 0x7f080396;
  /**
   * ksad_video_app_12_bg, _16_bg and _20_bg take 0x397, 0x398 and 0x399. All suffixes have two
   * digits, so numeric and character order agree. The play_165 and play_176 pair at 0x39d and
   * 0x39e follows the same rule.
   */
  public static final int ksad_video_app_12_bg = 0x7f080397;
  public static final int ksad_video_app_16_bg = 0x7f080398;
  public static final int ksad_video_app_20_bg = 0x7f080399;
  public static final int ksad_video_btn_bg = 0x7f08039a;
  public static final int ksad_video_closedialog_bg = 0x7f08039b;
  public static final int ksad_video_install_bg = 0x7f08039c;
  public static final int ksad_video_play_165 = 0x7f08039d;
  public static final int ksad_video_play_176 = 0x7f08039e;
  public static final int ksad_video_player_back_btn = 0x7f08039f;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0803a0;
  public static final int ksad_video_player_fullscreen_btn = 0x7f0803a1;
  public static final int ksad_video_player_pause_btn = 0x7f0803a2;
  public static final int ksad_video_player_pause_center = 0x7f0803a3;
  public static final int ksad_video_player_play_btn = 0x7f0803a4;
  public static final int ksad_video_progress = 0x7f0803a5;
  public static final int ksad_video_progress_normal = 0x7f0803a6;
  public static final int ksad_video_reward_deep_task_icon = 0x7f0803a7;
  public static final int ksad_video_reward_icon = 0x7f0803a8;
  public static final int ksad_video_skip_icon = 0x7f0803a9;
  public static final int ksad_video_sound_close = 0x7f0803aa;
  public static final int ksad_video_sound_open = 0x7f0803ab;
  public static final int ksad_video_sound_selector = 0x7f0803ac;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803ad;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803ae;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803af;
  public static final int ksad_web_reward_task_img = 0x7f0803b0;
  public static final int ksad_web_reward_task_text_bg = 0x7f0803b1;
  public static final int ksad_web_tip_bar_close_button = 0x7f0803b2;
  /**
   * live_loading_anim at 0x3b3 precedes live_loading_background at 0x3b4 ('a' below 'b'). lock at
   * 0x3b5 and logo_pact_bg at 0x3b6 follow.
   */
  public static final int live_loading_anim = 0x7f0803b3;
  public static final int live_loading_background = 0x7f0803b4;
  public static final int lock = 0x7f0803b5;
  public static final int logo_pact_bg = 0x7f0803b6;
  /**
   * The ten material_ names take 0x3b7 to 0x3c0. The four keyboard arrows run left, next,
   * previous, right, because 'l' < 'n' < 'p' < 'r'.
   */
  public static final int material_cursor_drawable = 0x7f0803b7;
  public static final int material_ic_calendar_black_24dp = 0x7f0803b8;
  public static final int material_ic_clear_black_24dp = 0x7f0803b9;
  public static final int material_ic_edit_black_24dp = 0x7f0803ba;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803bb;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803bc;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803bd;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803be;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803bf;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803c0;
  public static final int mine_compensate_head_bg = 0x7f0803c1;
  /**
   * The ten mtrl_ names take 0x3c2 to 0x3cb. mtrl_popupmenu_background at 0x3c9 precedes
   * mtrl_popupmenu_background_dark at 0x3ca by the prefix rule.
   */
  public static final int mtrl_dialog_background = 0x7f0803c2;
  public static final int mtrl_dropdown_arrow = 0x7f0803c3;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0803c4;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0803c5;
  public static final int mtrl_ic_cancel = 0x7f0803c6;
  public static final int mtrl_ic_error = 0x7f0803c7;
  public static final int mtrl_navigation_bar_item_background = 0x7f0803c8;
  public static final int mtrl_popupmenu_background = 0x7f0803c9;
  public static final int mtrl_popupmenu_background_dark = 0x7f0803ca;
  public static final int mtrl_tabs_default_indicator = 0x7f0803cb;
  public static final int navigation_empty_icon = 0x7f0803cc;
  /**
   * The eleven notification_ names take 0x3cd to 0x3d7. notification_bg is followed by bg_low,
   * bg_low_normal and bg_low_pressed, then bg_normal and bg_normal_pressed, since "low" sorts
   * below "normal".
   */
  public static final int notification_action_background = 0x7f0803cd;
  public static final int notification_bg = 0x7f0803ce;
  public static final int notification_bg_low = 0x7f0803cf;
  public static final int notification_bg_low_normal = 0x7f0803d0;
  public static final int notification_bg_low_pressed = 0x7f0803d1;
  public static final int notification_bg_normal = 0x7f0803d2;
  public static final int notification_bg_normal_pressed = 0x7f0803d3;
  public static final int notification_icon_background = 0x7f0803d4;
  public static final int notification_template_icon_bg = 0x7f0803d5;
  public static final int notification_template_icon_low_bg = 0x7f0803d6;
  public static final int notification_tile_bg = 0x7f0803d7;
  /**
   * notify_panel_notification_icon_bg at 0x3d8 follows all notification_ names. After the shared
   * "notif", 'i' sorts below 'y'.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0803d8;
  public static final int packet_sign_item_selector = 0x7f0803d9;
  public static final int pact_bg = 0x7f0803da;
  /**
   * The six permissionx_ names take 0x3db to 0x3e0. popup_window_transparent at 0x3e1 comes next,
   * and the progress names begin after it.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0803db;
  public static final int permissionx_ic_alert = 0x7f0803dc;
  public static final int permissionx_ic_install = 0x7f0803dd;
  public static final int permissionx_ic_location = 0x7f0803de;
  public static final int permissionx_ic_setting = 0x7f0803df;
  public static final int permissionx_ic_storage = 0x7f0803e0;
  public static final int popup_window_transparent = 0x7f0803e1;
  /**
   * progress at 0x3e2 is followed by progressbar_h1, _h1_home, _h2_home, _h_shape, _h_shape1 and
   * _h_shape2 at 0x3e3 to 0x3e8. Digits after "h" sort below '_', so the h_shape names come last.
   */
  public static final int progress = 0x7f0803e2;
  public static final int progressbar_h1 = 0x7f0803e3;
  public static final int progressbar_h1_home = 0x7f0803e4;
  public static final int progressbar_h2_home = 0x7f0803e5;
  public static final int progressbar_h_shape = 0x7f0803e6;
  public static final int progressbar_h_shape1 = 0x7f0803e7;
  public static final int progressbar_h_shape2 = 0x7f0803e8;
  /**
   * The ps_ names run from 0x3e9 to ps_view_press at 0x425, which is 61 entries. The button names
   * run left_bottom_selector, left_normal, left_select, then the same three for right, and
   * ps_btn_selector at 0x3f2 comes after all of them.
   */
  public static final int ps_album_bg = 0x7f0803e9;
  public static final int ps_anim_progress = 0x7f0803ea;
  public static final int ps_audio_placeholder = 0x7f0803eb;
  public static final int ps_btn_left_bottom_selector = 0x7f0803ec;
  public static final int ps_btn_left_normal = 0x7f0803ed;
  public static final int ps_btn_left_select = 0x7f0803ee;
  public static final int ps_btn_right_bottom_selector = 0x7f0803ef;
  public static final int ps_btn_right_normal = 0x7f0803f0;
  public static final int ps_btn_right_select = 0x7f0803f1;
  public static final int ps_btn_selector = 0x7f0803f2;
  public static final int ps_cancel_default_bg = 0x7f0803f3;
  public static final int ps_checkbox_selector = 0x7f0803f4;
  public static final int ps_default_num_oval_normal = 0x7f0803f5;
  public static final int ps_default_num_oval_selected = 0x7f0803f6;
  public static final int ps_default_num_selector = 0x7f0803f7;
  public static final int ps_dialog_loading_bg = 0x7f0803f8;
  public static final int ps_dialog_shadow = 0x7f0803f9;
  public static final int ps_gif_tag = 0x7f0803fa;
  /**
   * ps_ic_audio at 0x3fb leads its family: placeholder, play, play_cover and stop follow at 0x3fc
   * to 0x3ff. "play" is a prefix of "play_cover", so it comes first.
   */
  public static final int ps_ic_audio = 0x7f0803fb;
  public static final int ps_ic_audio_placeholder = 0x7f0803fc;
  public static final int ps_ic_audio_play = 0x7f0803fd;
  public static final int ps_ic_audio_play_cover = 0x7f0803fe;
  public static final int ps_ic_audio_stop = 0x7f0803ff;
  public static final int ps_ic_back = 0x7f080400;
  public static final int ps_ic_black_back = 0x7f080401;
  public static final int ps_ic_camera = 0x7f080402;
  public static final int ps_ic_default_arrow = 0x7f080403;
  public static final int ps_ic_delete = 0x7f080404;
  public static final int ps_ic_editor = 0x7f080405;
  public static final int ps_ic_fast_play = 0x7f080406;
  public static final int ps_ic_grey_arrow = 0x7f080407;
  public static final int ps_ic_no_data = 0x7f080408;
  public static final int ps_ic_normal = 0x7f080409;
  public static final int ps_ic_normal_back = 0x7f08040a;
  public static final int ps_ic_placeholder = 0x7f08040b;
  public static final int ps_ic_preview_selected = 0x7f08040c;
  public static final int ps_ic_progress = 0x7f08040d;
  public static final int ps_ic_seek_bar_thumb = 0x7f08040e;
  public static final int ps_ic_selected = 0x7f08040f;
  public static final int ps_ic_shadow_bg = 0x7f080410;
  public static final int ps_ic_slow_audio = 0x7f080411;
  public static final int ps_ic_trans_1px = 0x7f080412;
  public static final int ps_ic_video = 0x7f080413;
  public static final int ps_ic_video_play = 0x7f080414;
  public static final int ps_image_placeholder = 0x7f080415;
  public static final int ps_item_select_bg = 0x7f080416;
  public static final int ps_layer_progress = 0x7f080417;
  public static final int ps_num_oval = 0x7f080418;
  public static final int ps_orange_oval = 0x7f080419;
  public static final int ps_original_checkbox = 0x7f08041a;
  public static final int ps_original_wechat_normal = 0x7f08041b;
  public static final int ps_original_wechat_selected = 0x7f08041c;
  public static final int ps_preview_checkbox_selector = 0x7f08041d;
  public static final int ps_preview_gallery_bg = 0x7f08041e;
  public static final int ps_preview_gallery_frame = 0x7f08041f;
  public static final int ps_seek_bar_thumb_normal = 0x7f080420;
  public static final int ps_seek_bar_thumb_pressed = 0x7f080421;
  public static final int ps_select_complete_bg = 0x7f080422;
  public static final int ps_select_complete_normal_bg = 0x7f080423;
  public static final int ps_view_normal = 0x7f080424;
  public static final int ps_view_press = 0x7f080425;
  public static final int rate_bg = 0x7f080426;
  /**
   * rect_answer_error_red at 0x427 precedes rect_answer_right_blue at 0x428 ('e' below 'r').
   * red_bg at 0x429 follows because "red" sorts above "rect".
   */
  public static final int rect_answer_error_red = 0x7f080427;
  public static final int rect_answer_right_blue = 0x7f080428;
  public static final int red_bg = 0x7f080429;
  /**
   * red_progressbar_h1 at 0x42a precedes red_progressbar_h_shape1 at 0x42b, because '1' is below
   * '_'.
   */
  public static final int red_progressbar_h1 = 0x7f08042a;
  public static final int red_progressbar_h_shape1 = 0x7f08042b;
  public static final int reward_tip_shape = 0x7f08042c;
  public static final int round_white_20_top = 0x7f08042d;
  public static final int rule_shape = 0x7f08042e;
  public static final int rule_shape_yellow = 0x7f08042f;
  /**
   * sbj_item_default_shape, sbj_item_pressed_shape and sbj_item_selector take 0x430 to 0x432. 'd'
   * < 'p' < 's' sets the order.
   */
  public static final int sbj_item_default_shape = 0x7f080430;
  public static final int sbj_item_pressed_shape = 0x7f080431;
  public static final int sbj_item_selector = 0x7f080432;
  public static final int seekbar_style = 0x7f080433;
  public static final int selector_answer_speak = 0x7f080434;
  public static final int selector_pickerview_btn = 0x7f080435;
  public static final int selector_three_forces = 0x7f080436;
  public static final int selector_white = 0x7f080437;
  public static final int sg_back = 0x7f080438;
  public static final int shape_delay_bg = 0x7f080439;
  /**
   * shape_home_tab at 0x43a precedes _grey at 0x43b and _light at 0x43c. The star_off/star_on pair
   * at 0x442 and 0x443 and the thumb pair at 0x447 and 0x448 again put "off" before "on".
   */
  public static final int shape_home_tab = 0x7f08043a;
  public static final int shape_home_tab_grey = 0x7f08043b;
  public static final int shape_home_tab_light = 0x7f08043c;
  public static final int shape_loading3 = 0x7f08043d;
  public static final int shape_phone_info = 0x7f08043e;
  public static final int shape_sign_delay_bg = 0x7f08043f;
  public static final int shape_sign_in = 0x7f080440;
  public static final int splash_loading_progress_layer_list = 0x7f080441;
  public static final int star_off = 0x7f080442;
  public static final int star_on = 0x7f080443;
  public static final int tab_indicator_mistake = 0x7f080444;
  public static final int test_custom_background = 0x7f080445;
  public static final int test_level_drawable = 0x7f080446;
  public static final int thumb_off = 0x7f080447;
  public static final int thumb_on = 0x7f080448;
  public static final int toast_frame = 0x7f080449;
  /**
   * tooltip_frame_dark precedes tooltip_frame_light at 0x44a and 0x44b.
   * traffic_detail_progress_layer_list at 0x44c follows because 'r' sorts above 'o'.
   */
  public static final int tooltip_frame_dark = 0x7f08044a;
  public static final int tooltip_frame_light = 0x7f08044b;
  public static final int traffic_detail_progress_layer_list = 0x7f08044c;
  /**
   * The ten tt_ names take 0x44d to 0x456, and the eleven ttdownloader_ names take 0x457 to 0x461.
   * Every tt_ name sorts first because '_' is below 'd'. Within the progress-bar trio the order is
   * horizontal, horizontal_new, horizontal_night, with 'e' below 'i'.
   */
  public static final int tt_appdownloader_action_bg = 0x7f08044d;
  public static final int tt_appdownloader_action_new_bg = 0x7f08044e;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08044f;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080450;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080451;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080452;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080453;
  public static final int tt_baidu_logo = 0x7f080454;
  public static final int tt_gdt_logo = 0x7f080455;
  public static final int tt_ks_logo = 0x7f080456;
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080457;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080458;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f080459;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08045a;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08045b;
  public static final int ttdownloader_bg_transparent = 0x7f08045c;
  public static final int ttdownloader_bg_white_corner = 0x7f08045d;
  public static final int ttdownloader_dash_line = 0x7f08045e;
  public static final int ttdownloader_icon_back_arrow = 0x7f08045f;
  public static final int ttdownloader_icon_download = 0x7f080460;
  public static final int ttdownloader_icon_yes = 0x7f080461;
  /**
   * unlock at 0x462 and utils_toast_bg at 0x463 come between the tt/ttdownloader names and the
   * video_ names. 'n' < 't' decides their order.
   */
  public static final int unlock = 0x7f080462;
  public static final int utils_toast_bg = 0x7f080463;
  /**
   * The video_ names run from 0x464 to 0x480, which is 29 entries. Each normal/pressed pair, such
   * as video_error_normal at 0x46d and video_error_pressed at 0x46e, sits together because 'n'
   * sorts below 'p'.
   */
  public static final int video_back = 0x7f080464;
  public static final int video_backward_icon = 0x7f080465;
  public static final int video_brightness_6_white_36dp = 0x7f080466;
  public static final int video_click_error_selector = 0x7f080467;
  public static final int video_click_pause_selector = 0x7f080468;
  public static final int video_click_play_selector = 0x7f080469;
  public static final int video_dialog_progress = 0x7f08046a;
  public static final int video_dialog_progress_bg = 0x7f08046b;
  public static final int video_enlarge = 0x7f08046c;
  public static final int video_error_normal = 0x7f08046d;
  public static final int video_error_pressed = 0x7f08046e;
  public static final int video_forward_icon = 0x7f08046f;
  public static final int video_jump_btn_bg = 0x7f080470;
  public static final int video_loading = 0x7f080471;
  public static final int video_loading_bg = 0x7f080472;
  public static final int video_pause_normal = 0x7f080473;
  public static final int video_pause_pressed = 0x7f080474;
  public static final int video_play_normal = 0x7f080475;
  public static final int video_play_pressed = 0x7f080476;
  public static final int video_progress = 0x7f080477;
  public static final int video_seek_progress = 0x7f080478;
  /**
   * video_seek_thumb at 0x479 precedes video_seek_thumb_normal at 0x47a and
   * video_seek_thumb_pressed at 0x47b. video_seek_progress at 0x478 comes just before all three,
   * because 'p' is below 't'.
   */
  public static final int video_seek_thumb = 0x7f080479;
  public static final int video_seek_thumb_normal = 0x7f08047a;
  public static final int video_seek_thumb_pressed = 0x7f08047b;
  public static final int video_shrink = 0x7f08047c;
  public static final int video_small_close = 0x7f08047d;
  public static final int video_title_bg = 0x7f08047e;
  public static final int video_volume_icon = 0x7f08047f;
  public static final int video_volume_progress_bg = 0x7f080480;
  /**
   * vip_pop_bg is the highest value, 0x7f080481. Counting from 0x7f080007 gives 0x481 − 0x007 + 1
   * = 1147 constants. Names added after it in character order would take values above 0x481
   * without moving any earlier one.
   */
  public static final int vip_pop_bg = 0x7f080481;

  /**
   * The private constructor blocks instantiation from outside the class, so the constants are read
   * only through the class name.
   */
  private R$drawable() {}
}
