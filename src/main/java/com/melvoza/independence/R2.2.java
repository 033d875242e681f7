package com.melvoza.independence;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every member is a static final int initialised with a literal, so each one is a compile-time
 * constant. That is what lets these values appear where Java demands constants, such as annotation
 * arguments and switch case labels. The cost is that javac copies the number into every class that
 * reads it. A class compiled against an older copy of this table keeps the old numbers until it is
 * recompiled too.
 */
public final class R2 {
  /**
   * Drawable resource ids. Every value here has the form 0x7f08EEEE: 0x7f in the top byte, 0x08 in
   * the next byte, and a 16-bit entry index below. Entries run without gaps and in name order,
   * from index 0x0000 up to 0x00f4 (244), so each value is exactly one more than the one above it.
   */
  public static final class drawable {
    @DrawableRes
    public static final int a=0x7f080000;
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f080002;
    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f080003;
    @DrawableRes
    public static final int abc_btn_check_material=0x7f080004;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x7f080005;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x7f080006;
    @DrawableRes
    public static final int abc_btn_colored_material=0x7f080007;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x7f080008;
    @DrawableRes
    public static final int abc_btn_radio_material=0x7f080009;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08000a;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f08000b;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08000c;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08000d;
    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x7f08000e;
    @DrawableRes
    public static final int abc_cab_background_top_material=0x7f08000f;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080010;
    @DrawableRes
    public static final int abc_control_background_material=0x7f080011;
    @DrawableRes
    public static final int abc_dialog_material_background=0x7f080012;
    @DrawableRes
    public static final int abc_edit_text_material=0x7f080013;
    @DrawableRes
    public static final int abc_ic_ab_back_material=0x7f080014;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080015;
    @DrawableRes
    public static final int abc_ic_clear_material=0x7f080016;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080017;
    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x7f080018;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080019;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001a;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x7f08001b;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08001c;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08001d;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f08001e;
    @DrawableRes
    public static final int abc_ic_search_api_material=0x7f08001f;
    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x7f080020;
    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x7f080021;
    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x7f080022;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x7f080023;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x7f080024;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x7f080025;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x7f080026;
    @DrawableRes
    public static final int abc_item_background_holo_dark=0x7f080027;
    @DrawableRes
    public static final int abc_item_background_holo_light=0x7f080028;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x7f080029;
    @DrawableRes
    public static final int abc_list_focused_holo=0x7f08002a;
    @DrawableRes
    public static final int abc_list_longpressed_holo=0x7f08002b;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x7f08002c;
    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x7f08002d;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x7f08002e;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x7f08002f;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x7f080030;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x7f080031;
    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x7f080032;
    @DrawableRes
    public static final int abc_list_selector_holo_light=0x7f080033;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080034;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x7f080035;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x7f080036;
    @DrawableRes
    public static final int abc_ratingbar_material=0x7f080037;
    @DrawableRes
    public static final int abc_ratingbar_small_material=0x7f080038;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080039;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003a;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003b;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003c;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x7f08003d;
    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x7f08003e;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x7f08003f;
    @DrawableRes
    public static final int abc_seekbar_track_material=0x7f080040;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x7f080041;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x7f080042;
    @DrawableRes
    public static final int abc_switch_thumb_material=0x7f080043;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x7f080044;
    @DrawableRes
    public static final int abc_tab_indicator_material=0x7f080045;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080046;
    @DrawableRes
    public static final int abc_text_cursor_material=0x7f080047;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080048;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080049;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004a;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f08004b;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f08004c;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x7f08004d;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x7f08004e;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x7f08004f;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080050;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080051;
    @DrawableRes
    public static final int abc_textfield_search_material=0x7f080052;
    @DrawableRes
    public static final int abc_vector_test=0x7f080053;
    @DrawableRes
    public static final int above_shadow=0x7f080054;
    @DrawableRes
    public static final int add_adress=0x7f080055;
    @DrawableRes
    public static final int adopt=0x7f080056;
    @DrawableRes
    public static final int adopt_null=0x7f080057;
    @DrawableRes
    public static final int anto_f=0x7f080058;
    @DrawableRes
    public static final int arrow=0x7f080059;
    @DrawableRes
    public static final int auditing_pass_no_icon=0x7f08005a;
    @DrawableRes
    public static final int auditing_pass_ok_icon=0x7f08005b;
    @DrawableRes
    public static final int auth=0x7f08005c;
    @DrawableRes
    public static final int b=0x7f08005d;
    @DrawableRes
    public static final int back=0x7f08005e;
    @DrawableRes
    public static final int below_shadow=0x7f08005f;
    @DrawableRes
    public static final int bg_agreement_dialog=0x7f080060;
    @DrawableRes
    public static final int bg_network_reload_normal=0x7f080061;
    @DrawableRes
    public static final int bg_network_reload_pressed=0x7f080062;
    @DrawableRes
    public static final int bg_network_reload_select=0x7f080063;
    @DrawableRes
    public static final int bg_red_message_notified=0x7f080064;
    @DrawableRes
    public static final int black_background=0x7f080065;
    @DrawableRes
    public static final int black_feiji=0x7f080066;
    @DrawableRes
    public static final int black_fillet_sollid=0x7f080067;
    @DrawableRes
    public static final int black_triangle=0x7f080068;
    @DrawableRes
    public static final int blue_cursor=0x7f080069;
    @DrawableRes
    public static final int blue_fillet_solid=0x7f08006a;
    @DrawableRes
    public static final int blue_jianbian_yuanjiao=0x7f08006b;
    @DrawableRes
    public static final int blue_wenhao=0x7f08006c;
    @DrawableRes
    public static final int blue_yuanjiao=0x7f08006d;
    @DrawableRes
    public static final int btn_no_network=0x7f08006e;
    @DrawableRes
    public static final int btn_no_network_normal_shape=0x7f08006f;
    @DrawableRes
    public static final int btn_no_network_pressed_shape=0x7f080070;
    @DrawableRes
    public static final int busine_news=0x7f080071;
    @DrawableRes
    public static final int business_auth=0x7f080072;
    @DrawableRes
    public static final int c=0x7f080073;
    @DrawableRes
    public static final int camera=0x7f080074;
    @DrawableRes
    public static final int centen_jiantou=0x7f080075;
    @DrawableRes
    public static final int change_head=0x7f080076;
    @DrawableRes
    public static final int check_selector=0x7f080077;
    @DrawableRes
    public static final int chongxindingwei=0x7f080078;
    @DrawableRes
    public static final int circle_default=0x7f080079;
    @DrawableRes
    public static final int combined_shape=0x7f08007a;
    @DrawableRes
    public static final int confirm_bg=0x7f08007b;
    @DrawableRes
    public static final int credit_view_icon=0x7f08007c;
    @DrawableRes
    public static final int cresume_bg=0x7f08007d;
    @DrawableRes
    public static final int crop__divider=0x7f08007e;
    @DrawableRes
    public static final int crop__ic_cancel=0x7f08007f;
    @DrawableRes
    public static final int crop__ic_done=0x7f080080;
    @DrawableRes
    public static final int crop__selectable_background=0x7f080081;
    @DrawableRes
    public static final int crop__texture=0x7f080082;
    @DrawableRes
    public static final int crop__tile=0x7f080083;
    @DrawableRes
    public static final int cross=0x7f080084;
    @DrawableRes
    public static final int d=0x7f080085;
    @DrawableRes
    public static final int d_dizhi=0x7f080086;
    @DrawableRes
    public static final int d_shijian=0x7f080087;
    @DrawableRes
    public static final int d_zhuyi=0x7f080088;
    @DrawableRes
    public static final int d_zi_xun=0x7f080089;
    @DrawableRes
    public static final int dafault_indexBar_background=0x7f08008a;
    @DrawableRes
    public static final int daka_icon=0x7f08008b;
    @DrawableRes
    public static final int daka_success=0x7f08008c;
    @DrawableRes
    public static final int de_head=0x7f08008d;
    @DrawableRes
    public static final int delete_mvp=0x7f08008e;
    @DrawableRes
    public static final int dian=0x7f08008f;
    @DrawableRes
    public static final int dir13=0x7f080090;
    @DrawableRes
    public static final int dir14=0x7f080091;
    @DrawableRes
    public static final int dir_choose=0x7f080092;
    @DrawableRes
    public static final int dir_end=0x7f080093;
    @DrawableRes
    public static final int dir_start=0x7f080094;
    @DrawableRes
    public static final int dir_station=0x7f080095;
    @DrawableRes
    public static final int display_p=0x7f080096;
    @DrawableRes
    public static final int dlr_no_network=0x7f080097;
    @DrawableRes
    public static final int dot_normal=0x7f080098;
    @DrawableRes
    public static final int dot_selected=0x7f080099;
    @DrawableRes
    public static final int down=0x7f08009a;
    @DrawableRes
    public static final int drawable_webview_progress=0x7f08009b;
    @DrawableRes
    public static final int teldezo_logo=0x7f08009c;
    @DrawableRes
    public static final int e=0x7f08009d;
    @DrawableRes
    public static final int edit_jinali=0x7f08009e;
    @DrawableRes
    public static final int education=0x7f08009f;
    @DrawableRes
    public static final int em_empty_photo=0x7f0800a0;
    @DrawableRes
    public static final int empty_view_list=0x7f0800a1;
    @DrawableRes
    public static final int evaluate=0x7f0800a2;
    @DrawableRes
    public static final int eye=0x7f0800a3;
    @DrawableRes
    public static final int f=0x7f0800a4;
    @DrawableRes
    public static final int failed_shenhe=0x7f0800a5;
    @DrawableRes
    public static final int fair_resume_edit=0x7f0800a6;
    @DrawableRes
    public static final int fair_resumeok=0x7f0800a7;
    @DrawableRes
    public static final int feedback=0x7f0800a8;
    @DrawableRes
    public static final int fillet_gary_frame=0x7f0800a9;
    @DrawableRes
    public static final int fillet_gary_frame_qian=0x7f0800aa;
    @DrawableRes
    public static final int fillet_red_frame=0x7f0800ab;
    @DrawableRes
    public static final int fillet_white=0x7f0800ac;
    @DrawableRes
    public static final int fillet_white_transparent=0x7f0800ad;
    @DrawableRes
    public static final int fire=0x7f0800ae;
    @DrawableRes
    public static final int fragmentation_help=0x7f0800af;
    @DrawableRes
    public static final int fragmentation_ic_expandable=0x7f0800b0;
    @DrawableRes
    public static final int fragmentation_ic_right=0x7f0800b1;
    @DrawableRes
    public static final int fragmentation_ic_stack=0x7f0800b2;
    @DrawableRes
    public static final int gary=0x7f0800b3;
    @DrawableRes
    public static final int gary_feji=0x7f0800b4;
    @DrawableRes
    public static final int gary_mvp_bg=0x7f0800b5;
    @DrawableRes
    public static final int gary_yuanjiao_kuang=0x7f0800b6;
    @DrawableRes
    public static final int gary_yuanjiao_mengban=0x7f0800b7;
    @DrawableRes
    public static final int gary_yuanjiao_shixing=0x7f0800b8;
    @DrawableRes
    public static final int gary_yuanjiao_shixing_kuang=0x7f0800b9;
    @DrawableRes
    public static final int gary_yuanjiao_touming_kuang=0x7f0800ba;
    @DrawableRes
    public static final int gary_yuanxing_biankuang=0x7f0800bb;
    @DrawableRes
    public static final int gary_zhijiao_bg=0x7f0800bc;
    @DrawableRes
    public static final int gay_yuanjiao=0x7f0800bd;
    @DrawableRes
    public static final int gender=0x7f0800be;
    @DrawableRes
    public static final int gongshang=0x7f0800bf;
    @DrawableRes
    public static final int gongshi_bg=0x7f0800c0;
    @DrawableRes
    public static final int gradlient_background=0x7f0800c1;
    @DrawableRes
    public static final int gray_radius=0x7f0800c2;
    @DrawableRes
    public static final int green_delet=0x7f0800c3;
    @DrawableRes
    public static final int green_fill_fillet=0x7f0800c4;
    @DrawableRes
    public static final int gridview_bg=0x7f0800c5;
    @DrawableRes
    public static final int group=0x7f0800c6;
    @DrawableRes
    public static final int guangda=0x7f0800c7;
    @DrawableRes
    public static final int guide_round=0x7f0800c8;
    @DrawableRes
    public static final int health=0x7f0800c9;
    @DrawableRes
    public static final int healthy=0x7f0800ca;
    @DrawableRes
    public static final int hide=0x7f0800cb;
    @DrawableRes
    public static final int hide_p=0x7f0800cc;
    @DrawableRes
    public static final int home=0x7f0800cd;
    @DrawableRes
    public static final int home_to=0x7f0800ce;
    @DrawableRes
    public static final int huaxia=0x7f0800cf;
    @DrawableRes
    public static final int ic_back_light=0x7f0800d0;
    @DrawableRes
    public static final int ic_center_evaluation_management=0x7f0800d1;
    @DrawableRes
    public static final int ic_center_health_certificate=0x7f0800d2;
    @DrawableRes
    public static final int ic_center_job_intension=0x7f0800d3;
    @DrawableRes
    public static final int ic_center_my_credit=0x7f0800d4;
    @DrawableRes
    public static final int ic_center_my_favorite=0x7f0800d5;
    @DrawableRes
    public static final int ic_center_my_resume=0x7f0800d6;
    @DrawableRes
    public static final int ic_center_my_wallet=0x7f0800d7;
    @DrawableRes
    public static final int ic_center_real_name_auth=0x7f0800d8;
    @DrawableRes
    public static final int ic_center_user_feedback=0x7f0800d9;
    @DrawableRes
    public static final int ic_delete1=0x7f0800da;
    @DrawableRes
    public static final int ic_down_black_24dp=0x7f0800db;
    @DrawableRes
    public static final int ic_error_network_failure=0x7f0800dc;
    @DrawableRes
    public static final int ic_file_download_black_24dp=0x7f0800dd;
    @DrawableRes
    public static final int ic_launcher=0x7f0800de;
    @DrawableRes
    public static final int ic_m_man=0x7f0800df;
    @DrawableRes
    public static final int ic_m_man_to=0x7f0800e0;
    @DrawableRes
    public static final int ic_m_woman=0x7f0800e1;
    @DrawableRes
    public static final int ic_m_woman_to=0x7f0800e2;
    @DrawableRes
    public static final int ic_message_consult=0x7f0800e3;
    @DrawableRes
    public static final int ic_message_merchant=0x7f0800e4;
    @DrawableRes
    public static final int ic_message_resume_track=0x7f0800e5;
    @DrawableRes
    public static final int ic_message_support_staff=0x7f0800e6;
    @DrawableRes
    public static final int ic_message_system=0x7f0800e7;
    @DrawableRes
    public static final int ic_next_gary=0x7f0800e8;
    @DrawableRes
    public static final int ic_resume_camera=0x7f0800e9;
    @DrawableRes
    public static final int ic_test=0x7f0800ea;
    @DrawableRes
    public static final int icon_002=0x7f0800eb;
    @DrawableRes
    public static final int icon_002_cover=0x7f0800ec;
    @DrawableRes
    public static final int icon_007=0x7f0800ed;
    @DrawableRes
    public static final int icon_007_cover=0x7f0800ee;
    @DrawableRes
    public static final int icon_010=0x7f0800ef;
    @DrawableRes
    public static final int icon_010_cover=0x7f0800f0;
    @DrawableRes
    public static final int icon_012=0x7f0800f1;
    @DrawableRes
    public static final int icon_012_cover=0x7f0800f2;
    @DrawableRes
    public static final int icon_013=0x7f0800f3;
    @DrawableRes
    public static final int icon_013_cover=0x7f0800f4;
  }

  /**
   * View and item ids. These share the 0x7f top byte with the drawables but carry 0x09 in the
   * second byte, so an id can never equal a drawable value even when the entry indexes match.
   * Entries here also step by one in name order, running from entry 0x03fc (1020) to 0x041d
   * (1053), which is 34 constants.
   */
  public static final class id {
    @IdRes
    public static final int webwiew=0x7f0903fc;
    @IdRes
    public static final int weight_tv=0x7f0903fd;
    @IdRes
    public static final int wheel_view_wv=0x7f0903fe;
    @IdRes
    public static final int withText=0x7f0903ff;
    @IdRes
    public static final int wjmm=0x7f090400;
    @IdRes
    public static final int work_time_more_icon=0x7f090401;
    @IdRes
    public static final int work_type_recycler=0x7f090402;
    @IdRes
    public static final int wrap_content=0x7f090403;
    @IdRes
    public static final int wvPopwin=0x7f090404;
    @IdRes
    public static final int xian=0x7f090405;
    @IdRes
    public static final int xian1=0x7f090406;
    @IdRes
    public static final int xian2=0x7f090407;
    @IdRes
    public static final int xiaodaka=0x7f090408;
    @IdRes
    public static final int ybm_dian=0x7f090409;
    @IdRes
    public static final int ybm_rl=0x7f09040a;
    @IdRes
    public static final int ybm_tv=0x7f09040b;
    @IdRes
    public static final int ybyj=0x7f09040c;
    @IdRes
    public static final int year=0x7f09040d;
    @IdRes
    public static final int yhk_tv=0x7f09040e;
    @IdRes
    public static final int yjs_dian=0x7f09040f;
    @IdRes
    public static final int yjs_rl=0x7f090410;
    @IdRes
    public static final int yjs_tv=0x7f090411;
    @IdRes
    public static final int yly_dian=0x7f090412;
    @IdRes
    public static final int yly_rl=0x7f090413;
    @IdRes
    public static final int yly_tv=0x7f090414;
    @IdRes
    public static final int yzm=0x7f090415;
    @IdRes
    public static final int yzm_et=0x7f090416;
    @IdRes
    public static final int zfb_tv=0x7f090417;
    @IdRes
    public static final int zixunTv=0x7f090418;
    @IdRes
    public static final int zixun_no_data=0x7f090419;
    @IdRes
    public static final int zp=0x7f09041a;
    @IdRes
    public static final int zph_rv=0x7f09041b;
    @IdRes
    public static final int zsjz_more=0x7f09041c;
    @IdRes
    public static final int zsjz_rl=0x7f09041d;
  }
}
