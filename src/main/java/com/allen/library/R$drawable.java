/*
 * Maps drawable resource names to the int ids that the Android resource system uses to find each
 * drawable, so callers can write R$drawable.name in resource lookups instead of a raw number.
 * Every field is public static final, and the class cannot be instantiated, so it serves only as a
 * holder of ids. All fields except selector_white are set from constant expressions, and the Java
 * compiler copies those numbers into every class that reads them. Those callers therefore keep the
 * old number until they are recompiled, if a value here changes. selector_white alone gets its
 * value in the static initializer.
 */
package com.allen.library;

public final class R$drawable {
  /**
   * Each id follows the Android packed layout 0xPPTTEEEE. Here 0x7f is the application package
   * byte, 0x08 is the resource type byte shared by every field in this class, and the low 16 bits
   * are the entry index, which is 0x0007 for this field.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public final static int abc_action_bar_item_background_material = 0x7f080008;

  public final static int abc_btn_borderless_material = 0x7f080009;

  public final static int abc_btn_check_material = 0x7f08000a;

  public final static int abc_btn_check_material_anim = 0x7f08000b;

  public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public final static int abc_btn_colored_material = 0x7f08000e;

  public final static int abc_btn_default_mtrl_shape = 0x7f08000f;

  public final static int abc_btn_radio_material = 0x7f080010;

  public final static int abc_btn_radio_material_anim = 0x7f080011;

  public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public final static int abc_cab_background_internal_bg = 0x7f080016;

  public final static int abc_cab_background_top_material = 0x7f080017;

  public final static int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public final static int abc_control_background_material = 0x7f080019;

  public final static int abc_dialog_material_background = 0x7f08001a;

  public final static int abc_edit_text_material = 0x7f08001b;

  public final static int abc_ic_ab_back_material = 0x7f08001c;

  public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public final static int abc_ic_clear_material = 0x7f08001e;

  public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public final static int abc_ic_go_search_api_material = 0x7f080020;

  public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public final static int abc_ic_menu_overflow_material = 0x7f080023;

  public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public final static int abc_ic_search_api_material = 0x7f080027;

  public final static int abc_ic_voice_search_api_material = 0x7f080028;

  public final static int abc_item_background_holo_dark = 0x7f080029;

  public final static int abc_item_background_holo_light = 0x7f08002a;

  public final static int abc_list_divider_material = 0x7f08002b;

  public final static int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public final static int abc_list_focused_holo = 0x7f08002d;

  public final static int abc_list_longpressed_holo = 0x7f08002e;

  public final static int abc_list_pressed_holo_dark = 0x7f08002f;

  public final static int abc_list_pressed_holo_light = 0x7f080030;

  public final static int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public final static int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public final static int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public final static int abc_list_selector_disabled_holo_light = 0x7f080034;

  public final static int abc_list_selector_holo_dark = 0x7f080035;

  public final static int abc_list_selector_holo_light = 0x7f080036;

  public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public final static int abc_popup_background_mtrl_mult = 0x7f080038;

  public final static int abc_ratingbar_indicator_material = 0x7f080039;

  public final static int abc_ratingbar_material = 0x7f08003a;

  public final static int abc_ratingbar_small_material = 0x7f08003b;

  public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public final static int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public final static int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public final static int abc_seekbar_thumb_material = 0x7f080041;

  public final static int abc_seekbar_tick_mark_material = 0x7f080042;

  public final static int abc_seekbar_track_material = 0x7f080043;

  public final static int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public final static int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * The entry index jumps from 0x0045 on the previous field to 0x0048 here. The ids are not
   * contiguous, so no code should derive one id by adding an offset to another.
   */
  public final static int abc_switch_thumb_material = 0x7f080048;

  public final static int abc_switch_track_mtrl_alpha = 0x7f080049;

  public final static int abc_tab_indicator_material = 0x7f08004a;

  public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public final static int abc_text_cursor_material = 0x7f08004c;

  /**
   * The fields are in name order and their ids rise with them, yet the index skips from 0x004c to
   * 0x0050. A field's place in name order therefore says nothing exact about its neighbour's id.
   */
  public final static int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public final static int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public final static int abc_textfield_search_material = 0x7f080054;

  public final static int abc_vector_test = 0x7f080055;

  public final static int avd_hide_password = 0x7f080058;

  public final static int avd_show_password = 0x7f080059;

  /**
   * The index leaps by 98 here, from 0x0059 to 0x00bb. Grouping drawables by comparing ids or
   * checking them against a numeric range would not match any grouping by name.
   */
  public final static int btn_checkbox_checked_mtrl = 0x7f0800bb;

  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bc;

  public final static int btn_checkbox_unchecked_mtrl = 0x7f0800bd;

  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800be;

  public final static int btn_radio_off_mtrl = 0x7f0800bf;

  public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0800c0;

  public final static int btn_radio_on_mtrl = 0x7f0800c1;

  public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0800c2;

  public final static int design_fab_background = 0x7f0800da;

  public final static int design_ic_visibility = 0x7f0800db;

  public final static int design_ic_visibility_off = 0x7f0800dc;

  public final static int design_password_eye = 0x7f0800dd;

  public final static int design_snackbar_background = 0x7f0800de;

  public final static int ic_mtrl_checked_circle = 0x7f0801b5;

  public final static int ic_mtrl_chip_checked_black = 0x7f0801b6;

  public final static int ic_mtrl_chip_checked_circle = 0x7f0801b7;

  public final static int ic_mtrl_chip_close_circle = 0x7f0801b8;

  /**
   * The index 0x03b8 is 952, and the type byte stays 0x08 because the entry index has its own 16
   * bits. The whole id stays a positive int because its top byte, 0x7f, is below 0x80.
   */
  public final static int material_ic_calendar_black_24dp = 0x7f0803b8;

  public final static int material_ic_clear_black_24dp = 0x7f0803b9;

  public final static int material_ic_edit_black_24dp = 0x7f0803ba;

  public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803bb;

  public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803be;

  public final static int material_ic_menu_arrow_down_black_24dp = 0x7f0803bf;

  public final static int material_ic_menu_arrow_up_black_24dp = 0x7f0803c0;

  public final static int mtrl_dialog_background = 0x7f0803c2;

  public final static int mtrl_dropdown_arrow = 0x7f0803c3;

  public final static int mtrl_ic_arrow_drop_down = 0x7f0803c4;

  public final static int mtrl_ic_arrow_drop_up = 0x7f0803c5;

  public final static int mtrl_ic_cancel = 0x7f0803c6;

  public final static int mtrl_ic_error = 0x7f0803c7;

  public final static int mtrl_popupmenu_background = 0x7f0803c9;

  public final static int mtrl_popupmenu_background_dark = 0x7f0803ca;

  public final static int mtrl_tabs_default_indicator = 0x7f0803cb;

  public final static int navigation_empty_icon = 0x7f0803cc;

  public final static int notification_action_background = 0x7f0803cd;

  public final static int notification_bg = 0x7f0803ce;

  public final static int notification_bg_low = 0x7f0803cf;

  public final static int notification_bg_low_normal = 0x7f0803d0;

  public final static int notification_bg_low_pressed = 0x7f0803d1;

  public final static int notification_bg_normal = 0x7f0803d2;

  public final static int notification_bg_normal_pressed = 0x7f0803d3;

  public final static int notification_icon_background = 0x7f0803d4;

  public final static int notification_template_icon_bg = 0x7f0803d5;

  public final static int notification_template_icon_low_bg = 0x7f0803d6;

  public final static int notification_tile_bg = 0x7f0803d7;

  public final static int notify_panel_notification_icon_bg = 0x7f0803d8;

  /**
   * The index skips again, from 0x03d8 on the previous field to 0x03e2, so this value cannot be
   * found by counting fields.
   */
  public final static int progress = 0x7f0803e2;

  /**
   * Declared without an initializer, this is a blank final rather than a constant variable. It
   * cannot appear as a case label in a switch, because a case label requires a constant
   * expression; the other fields can.
   */
  public final static int selector_white;

  public final static int test_custom_background = 0x7f080445;

  /**
   * The two tooltip frame ids are adjacent, 0x044a and 0x044b, but as the earlier skips show,
   * adjacency is a property of these particular values, not a rule of the class.
   */
  public final static int tooltip_frame_dark = 0x7f08044a;

  public final static int tooltip_frame_light = 0x7f08044b;

  // Assigned at class load, so it is not inlined as a compile-time constant.
  static {
    // A blank static final must be assigned exactly once before class initialization finishes.
    // Deleting this line, or assigning the field a second time, is rejected at compile time. The
    // value 0x7f080437 falls between progress (0x7f0803e2) and test_custom_background
    // (0x7f080445), which matches the field's place in name order.
    selector_white = 0x7f080437;
  }

  /**
   * The private constructor stops any instance from being made and keeps the compiler from adding
   * a public default one. Code uses this class only through its static fields.
   */
  private R$drawable() {}
}
