package com.melvoza.independence;

import android.support.annotation.IdRes;

/**
 * Holds resource identifier constants.
 */
public final class R2 {

    /**
     * Every field here is a static final int initialised with a literal, so it is a compile-time
     * constant. Java copies the value into each class that reads it, and a changed value reaches
     * callers only after they are recompiled. Being constant also lets these ids serve as switch
     * case labels and annotation arguments, which a non-final field could not.
     */
    public static final class id {
        /**
         * Each id packs three fields: the top byte is the package (0x7f), the next byte is the
         * resource type, and the low 16 bits are the entry index. The type byte is 0x09 for every
         * entry in this class. For 0x7f0902b3, the entry index is 0x02b3, which is 691.
         */
        @IdRes
        public static final int smoothlistview_header_text = 0x7f0902b3;
        /**
         * Each entry is exactly one more than the one before it, here 0x02b4 after 0x02b3.
         * Inserting a new name therefore shifts every later value, so regenerate the whole table
         * rather than editing single values by hand.
         */
        @IdRes
        public static final int smoothlistview_header_time = 0x7f0902b4;
        @IdRes
        public static final int snackbar_action = 0x7f0902b5;
        @IdRes
        public static final int snackbar_text = 0x7f0902b6;
        @IdRes
        public static final int social_insurance_name_ll = 0x7f0902b7;
        @IdRes
        public static final int social_insurance_name_tv = 0x7f0902b8;
        @IdRes
        public static final int social_insurance_tv = 0x7f0902b9;
        @IdRes
        public static final int socialize_image_view = 0x7f0902ba;
        @IdRes
        public static final int socialize_text_view = 0x7f0902bb;
        @IdRes
        public static final int spacer = 0x7f0902bc;
        @IdRes
        public static final int split_action_bar = 0x7f0902bd;
        @IdRes
        public static final int src_atop = 0x7f0902be;
        @IdRes
        public static final int src_in = 0x7f0902bf;
        @IdRes
        public static final int src_over = 0x7f0902c0;
        @IdRes
        public static final int srl_refresh_layout = 0x7f0902c1;
        @IdRes
        public static final int starbar = 0x7f0902c2;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0902c3;
        @IdRes
        public static final int status_icon = 0x7f0902c4;
        @IdRes
        public static final int status_img = 0x7f0902c5;
        @IdRes
        public static final int status_tv = 0x7f0902c6;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 0x7f0902c7;
        @IdRes
        public static final int statusbarutil_translucent_view = 0x7f0902c8;
        @IdRes
        public static final int stepTextView = 0x7f0902c9;
        @IdRes
        public static final int steps_indicator_view = 0x7f0902ca;
        @IdRes
        public static final int stepsview = 0x7f0902cb;
        @IdRes
        public static final int student_grade_ll = 0x7f0902cc;
        @IdRes
        public static final int student_grade_tv = 0x7f0902cd;
        @IdRes
        public static final int submenuarrow = 0x7f0902ce;
        @IdRes
        public static final int submit_area = 0x7f0902cf;
        @IdRes
        public static final int subscribeTextButton = 0x7f0902d0;
        @IdRes
        public static final int swipeRefreshLayout = 0x7f0902d1;
        @IdRes
        public static final int swipe_layout = 0x7f0902d2;
        @IdRes
        public static final int switchLayoutID = 0x7f0902d3;
        @IdRes
        public static final int switchView = 0x7f0902d4;
        @IdRes
        public static final int t1 = 0x7f0902d5;
        @IdRes
        public static final int t2 = 0x7f0902d6;
        @IdRes
        public static final int t3 = 0x7f0902d7;
        @IdRes
        public static final int t4 = 0x7f0902d8;
        @IdRes
        public static final int t5 = 0x7f0902d9;
        @IdRes
        public static final int t6 = 0x7f0902da;
        @IdRes
        public static final int tabMode = 0x7f0902db;
        @IdRes
        public static final int table_view = 0x7f0902dc;
        @IdRes
        public static final int tag = 0x7f0902dd;
        @IdRes
        public static final int test = 0x7f0902de;
        @IdRes
        public static final int test_card = 0x7f0902df;
        @IdRes
        public static final int test_card_et = 0x7f0902e0;
        @IdRes
        public static final int test_card_ll = 0x7f0902e1;
        @IdRes
        public static final int text = 0x7f0902e2;
        @IdRes
        public static final int text2 = 0x7f0902e3;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0902e4;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f0902e5;
        @IdRes
        public static final int textView = 0x7f0902e6;
        @IdRes
        public static final int textView1 = 0x7f0902e7;
        /**
         * textView10 through textView12 sort before textView2 because the comparison is per
         * character and '1' precedes '2'. Numbered names are therefore not in numeric order here.
         */
        @IdRes
        public static final int textView10 = 0x7f0902e8;
        @IdRes
        public static final int textView11 = 0x7f0902e9;
        @IdRes
        public static final int textView12 = 0x7f0902ea;
        @IdRes
        public static final int textView2 = 0x7f0902eb;
        @IdRes
        public static final int textView3 = 0x7f0902ec;
        @IdRes
        public static final int textView4 = 0x7f0902ed;
        @IdRes
        public static final int textView5 = 0x7f0902ee;
        @IdRes
        public static final int textView6 = 0x7f0902ef;
        @IdRes
        public static final int textView7 = 0x7f0902f0;
        /**
         * textView9 takes the index right after textView7 (0x02f0, then 0x02f1), so this build has
         * no textView8 id. Code naming one will not compile against this class.
         */
        @IdRes
        public static final int textView9 = 0x7f0902f1;
        @IdRes
        public static final int textViewInterval = 0x7f0902f2;
        @IdRes
        public static final int textWatcher = 0x7f0902f3;
        @IdRes
        public static final int tiaoguo = 0x7f0902f4;
        @IdRes
        public static final int time = 0x7f0902f5;
        @IdRes
        public static final int time_btn = 0x7f0902f6;
        @IdRes
        public static final int time_list_view = 0x7f0902f7;
        @IdRes
        public static final int time_more_iv = 0x7f0902f8;
        @IdRes
        public static final int time_tv11 = 0x7f0902f9;
        @IdRes
        public static final int timepicker = 0x7f0902fa;
        @IdRes
        public static final int timestamp = 0x7f0902fb;
        @IdRes
        public static final int timetv = 0x7f0902fc;
        @IdRes
        public static final int tip_tv = 0x7f0902fd;
        @IdRes
        public static final int title = 0x7f0902fe;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f0902ff;
        @IdRes
        public static final int titleLl = 0x7f090300;
        @IdRes
        public static final int titleRl = 0x7f090301;
        @IdRes
        public static final int titleView = 0x7f090302;
        @IdRes
        public static final int title_template = 0x7f090303;
        @IdRes
        public static final int title_txt_id = 0x7f090304;
        @IdRes
        public static final int tixian = 0x7f090305;
        @IdRes
        public static final int tixian_tv = 0x7f090306;
        @IdRes
        public static final int tixingtv = 0x7f090307;
        @IdRes
        public static final int toast_text = 0x7f090308;
        @IdRes
        public static final int toolbar = 0x7f090309;
        @IdRes
        public static final int top = 0x7f09030a;
        @IdRes
        public static final int topPanel = 0x7f09030b;
        @IdRes
        public static final int top_bar = 0x7f09030c;
        @IdRes
        public static final int top_rl = 0x7f09030d;
        @IdRes
        public static final int tv = 0x7f09030e;
        @IdRes
        public static final int tv1 = 0x7f09030f;
        @IdRes
        public static final int tv2 = 0x7f090310;
        @IdRes
        public static final int tv3 = 0x7f090311;
        @IdRes
        public static final int tv4 = 0x7f090312;
        @IdRes
        public static final int tvMoreText = 0x7f090313;
        @IdRes
        public static final int tvRichpushTitle = 0x7f090314;
        @IdRes
        public static final int tvTitle = 0x7f090315;
        /**
         * tv_ sorts before tv_More because a name that is a prefix of another comes first. tv_More
         * through tv_Unwanted come before tv_account because uppercase letters have lower
         * character codes than lowercase ones.
         */
        @IdRes
        public static final int tv_ = 0x7f090316;
        @IdRes
        public static final int tv_More = 0x7f090317;
        @IdRes
        public static final int tv_NOInsurance = 0x7f090318;
        @IdRes
        public static final int tv_Need = 0x7f090319;
        @IdRes
        public static final int tv_Relative = 0x7f09031a;
        @IdRes
        public static final int tv_Unwanted = 0x7f09031b;
        @IdRes
        public static final int tv_account = 0x7f09031c;
        @IdRes
        public static final int tv_account_type = 0x7f09031d;
        @IdRes
        public static final int tv_add = 0x7f09031e;
        @IdRes
        public static final int tv_address = 0x7f09031f;
        @IdRes
        public static final int tv_addressstart = 0x7f090320;
        @IdRes
        public static final int tv_adress = 0x7f090321;
        @IdRes
        public static final int tv_age = 0x7f090322;
        @IdRes
        public static final int tv_agreement = 0x7f090323;
        @IdRes
        public static final int tv_authstate = 0x7f090324;
        @IdRes
        public static final int tv_banci = 0x7f090325;
        @IdRes
        public static final int tv_birthday = 0x7f090326;
        @IdRes
        public static final int tv_boy = 0x7f090327;
        @IdRes
        public static final int tv_buchong = 0x7f090328;
        @IdRes
        public static final int tv_cancel = 0x7f090329;
        @IdRes
        public static final int tv_card = 0x7f09032a;
        @IdRes
        public static final int tv_category_title = 0x7f09032b;
        @IdRes
        public static final int tv_centen = 0x7f09032c;
        @IdRes
        public static final int tv_changsadress = 0x7f09032d;
        @IdRes
        public static final int tv_chat = 0x7f09032e;
        @IdRes
        public static final int tv_city = 0x7f09032f;
        @IdRes
        public static final int tv_code = 0x7f090330;
        @IdRes
        public static final int tv_college = 0x7f090331;
        @IdRes
        public static final int tv_commit = 0x7f090332;
        @IdRes
        public static final int tv_company = 0x7f090333;
        @IdRes
        public static final int tv_companyname = 0x7f090334;
        @IdRes
        public static final int tv_complaint = 0x7f090335;
        @IdRes
        public static final int tv_conten = 0x7f090336;
        @IdRes
        public static final int tv_content = 0x7f090337;
        @IdRes
        public static final int tv_copynametwo = 0x7f090338;
        @IdRes
        public static final int tv_count = 0x7f090339;
        @IdRes
        public static final int tv_cozy = 0x7f09033a;
        @IdRes
        public static final int tv_cycle = 0x7f09033b;
        @IdRes
        public static final int tv_data = 0x7f09033c;
        @IdRes
        public static final int tv_datas = 0x7f09033d;
        @IdRes
        public static final int tv_delete = 0x7f09033e;
        @IdRes
        public static final int tv_describe = 0x7f09033f;
        @IdRes
        public static final int tv_detele = 0x7f090340;
        @IdRes
        public static final int tv_download = 0x7f090341;
        @IdRes
        public static final int tv_education = 0x7f090342;
        @IdRes
        public static final int tv_end = 0x7f090343;
        @IdRes
        public static final int tv_error = 0x7f090344;
        @IdRes
        public static final int tv_error_message = 0x7f090345;
        @IdRes
        public static final int tv_evaluate = 0x7f090346;
        @IdRes
        public static final int tv_exit = 0x7f090347;
        @IdRes
        public static final int tv_fabu = 0x7f090348;
        @IdRes
        public static final int tv_false = 0x7f090349;
        @IdRes
        public static final int tv_filter_title = 0x7f09034a;
        @IdRes
        public static final int tv_fmsg = 0x7f09034b;
        @IdRes
        public static final int tv_girl = 0x7f09034c;
        @IdRes
        public static final int tv_headcity = 0x7f09034d;
        @IdRes
        public static final int tv_index = 0x7f09034e;
        @IdRes
        public static final int tv_jiankang = 0x7f09034f;
        @IdRes
        public static final int tv_jingli = 0x7f090350;
        @IdRes
        public static final int tv_jingli1 = 0x7f090351;
        @IdRes
        public static final int tv_jingyan = 0x7f090352;
        @IdRes
        public static final int tv_job_time = 0x7f090353;
        @IdRes
        public static final int tv_jobdetails = 0x7f090354;
        @IdRes
        public static final int tv_juli = 0x7f090355;
        @IdRes
        public static final int tv_jump = 0x7f090356;
        @IdRes
        public static final int tv_kauijie = 0x7f090357;
        @IdRes
        public static final int tv_lai = 0x7f090358;
        @IdRes
        public static final int tv_large = 0x7f090359;
        @IdRes
        public static final int tv_leixing = 0x7f09035a;
        @IdRes
        public static final int tv_level = 0x7f09035b;
        @IdRes
        public static final int tv_login = 0x7f09035c;
        @IdRes
        public static final int tv_message = 0x7f09035d;
        @IdRes
        public static final int tv_mima = 0x7f09035e;
        @IdRes
        public static final int tv_money = 0x7f09035f;
        @IdRes
        public static final int tv_msg = 0x7f090360;
        @IdRes
        public static final int tv_mynews = 0x7f090361;
        @IdRes
        public static final int tv_name = 0x7f090362;
        @IdRes
        public static final int tv_network_reload = 0x7f090363;
        @IdRes
        public static final int tv_next = 0x7f090364;
        @IdRes
        public static final int tv_no_result = 0x7f090365;
        @IdRes
        public static final int tv_noneview = 0x7f090366;
        @IdRes
        public static final int tv_pass = 0x7f090367;
        @IdRes
        public static final int tv_perfect = 0x7f090368;
        @IdRes
        public static final int tv_phone = 0x7f090369;
        @IdRes
        public static final int tv_pingfen = 0x7f09036a;
        @IdRes
        public static final int tv_pingjia = 0x7f09036b;
        @IdRes
        public static final int tv_prompt = 0x7f09036c;
        @IdRes
        public static final int tv_publish = 0x7f09036d;
        @IdRes
        public static final int tv_recruit = 0x7f09036e;
        @IdRes
        public static final int tv_remark = 0x7f09036f;
        @IdRes
        public static final int tv_requirement = 0x7f090370;
        @IdRes
        public static final int tv_result = 0x7f090371;
        @IdRes
        public static final int tv_scan_result = 0x7f090372;
        @IdRes
        public static final int tv_school = 0x7f090373;
        @IdRes
        public static final int tv_school_time = 0x7f090374;
        @IdRes
        public static final int tv_schoolname = 0x7f090375;
        @IdRes
        public static final int tv_science = 0x7f090376;
        @IdRes
        public static final int tv_score = 0x7f090377;
        @IdRes
        public static final int tv_screen = 0x7f090378;
        @IdRes
        public static final int tv_search = 0x7f090379;
        @IdRes
        public static final int tv_select = 0x7f09037a;
        @IdRes
        public static final int tv_sex = 0x7f09037b;
        @IdRes
        public static final int tv_shenfen = 0x7f09037c;
        @IdRes
        public static final int tv_shengao = 0x7f09037d;
        @IdRes
        public static final int tv_shoucang = 0x7f09037e;
        @IdRes
        public static final int tv_sign = 0x7f09037f;
        @IdRes
        public static final int tv_sort_title = 0x7f090380;
        @IdRes
        public static final int tv_start = 0x7f090381;
        @IdRes
        public static final int tv_starttime = 0x7f090382;
        @IdRes
        public static final int tv_state = 0x7f090383;
        @IdRes
        public static final int tv_sum = 0x7f090384;
        @IdRes
        public static final int tv_sure = 0x7f090385;
        @IdRes
        public static final int tv_time = 0x7f090386;
        @IdRes
        public static final int tv_time1 = 0x7f090387;
        @IdRes
        public static final int tv_title = 0x7f090388;
        @IdRes
        public static final int tv_title1 = 0x7f090389;
        @IdRes
        public static final int tv_title2 = 0x7f09038a;
        @IdRes
        public static final int tv_tizhong = 0x7f09038b;
        @IdRes
        public static final int tv_tmsg = 0x7f09038c;
        @IdRes
        public static final int tv_true = 0x7f09038d;
        @IdRes
        public static final int tv_type = 0x7f09038e;
        @IdRes
        public static final int tv_unread = 0x7f09038f;
        @IdRes
        public static final int tv_up = 0x7f090390;
        @IdRes
        public static final int tv_user = 0x7f090391;
        @IdRes
        public static final int tv_weixin = 0x7f090392;
        @IdRes
        public static final int tv_withdrawal_amount = 0x7f090393;
        @IdRes
        public static final int tv_withdrawal_message = 0x7f090394;
        @IdRes
        public static final int tv_withdrawal_title = 0x7f090395;
        @IdRes
        public static final int tv_workad = 0x7f090396;
        @IdRes
        public static final int tv_workadress = 0x7f090397;
        @IdRes
        public static final int tv_xueli = 0x7f090398;
        @IdRes
        public static final int tv_yingyu = 0x7f090399;
        @IdRes
        public static final int tv_zhi = 0x7f09039a;
        @IdRes
        public static final int tv_zhiwei = 0x7f09039b;
        @IdRes
        public static final int txje = 0x7f09039c;
        @IdRes
        public static final int type = 0x7f09039d;
        @IdRes
        public static final int type1 = 0x7f09039e;
        @IdRes
        public static final int type2 = 0x7f09039f;
        @IdRes
        public static final int type3 = 0x7f0903a0;
        @IdRes
        public static final int type4 = 0x7f0903a1;
        /**
         * type_s follows type4 because '_' (0x5F) has a higher character code than the digits.
         */
        @IdRes
        public static final int type_s = 0x7f0903a2;
        @IdRes
        public static final int ukeyboardRelativeLayout = 0x7f0903a3;
        @IdRes
        public static final int umeng_back = 0x7f0903a4;
        @IdRes
        public static final int umeng_common_icon_view = 0x7f0903a5;
        @IdRes
        public static final int umeng_common_notification = 0x7f0903a6;
        @IdRes
        public static final int umeng_common_notification_controller = 0x7f0903a7;
        @IdRes
        public static final int umeng_common_progress_bar = 0x7f0903a8;
        @IdRes
        public static final int umeng_common_progress_text = 0x7f0903a9;
        @IdRes
        public static final int umeng_common_rich_notification_cancel = 0x7f0903aa;
        @IdRes
        public static final int umeng_common_rich_notification_continue = 0x7f0903ab;
        @IdRes
        public static final int umeng_common_title = 0x7f0903ac;
        @IdRes
        public static final int umeng_del = 0x7f0903ad;
        @IdRes
        public static final int umeng_image_edge = 0x7f0903ae;
        @IdRes
        public static final int umeng_share_btn = 0x7f0903af;
        @IdRes
        public static final int umeng_share_icon = 0x7f0903b0;
        @IdRes
        public static final int umeng_socialize_follow = 0x7f0903b1;
        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0903b2;
        @IdRes
        public static final int umeng_socialize_follow_layout = 0x7f0903b3;
        @IdRes
        public static final int umeng_socialize_location_ic = 0x7f0903b4;
        @IdRes
        public static final int umeng_socialize_location_progressbar = 0x7f0903b5;
        @IdRes
        public static final int umeng_socialize_share_at = 0x7f0903b6;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0903b7;
        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0903b8;
        @IdRes
        public static final int umeng_socialize_share_image = 0x7f0903b9;
        @IdRes
        public static final int umeng_socialize_share_location = 0x7f0903ba;
        @IdRes
        public static final int umeng_socialize_share_previewImg = 0x7f0903bb;
        @IdRes
        public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0903bc;
        @IdRes
        public static final int umeng_socialize_share_previewImg_remove = 0x7f0903bd;
        @IdRes
        public static final int umeng_socialize_share_root = 0x7f0903be;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0903bf;
        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0903c0;
        @IdRes
        public static final int umeng_socialize_shareboard_image = 0x7f0903c1;
        @IdRes
        public static final int umeng_socialize_shareboard_pltform_name = 0x7f0903c2;
        @IdRes
        public static final int umeng_socialize_title_bar_leftBt = 0x7f0903c3;
        @IdRes
        public static final int umeng_socialize_title_bar_middleTv = 0x7f0903c4;
        @IdRes
        public static final int umeng_socialize_title_bar_middle_tab = 0x7f0903c5;
        @IdRes
        public static final int umeng_socialize_title_bar_rightBt = 0x7f0903c6;
        @IdRes
        public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0903c7;
        @IdRes
        public static final int umeng_socialize_title_middle_left = 0x7f0903c8;
        @IdRes
        public static final int umeng_socialize_title_middle_right = 0x7f0903c9;
        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0903ca;
        @IdRes
        public static final int umeng_title = 0x7f0903cb;
        @IdRes
        public static final int umeng_update_content = 0x7f0903cc;
        @IdRes
        public static final int umeng_update_frame = 0x7f0903cd;
        @IdRes
        public static final int umeng_update_id_cancel = 0x7f0903ce;
        @IdRes
        public static final int umeng_update_id_check = 0x7f0903cf;
        @IdRes
        public static final int umeng_update_id_close = 0x7f0903d0;
        @IdRes
        public static final int umeng_update_id_ignore = 0x7f0903d1;
        @IdRes
        public static final int umeng_update_id_ok = 0x7f0903d2;
        @IdRes
        public static final int umeng_update_wifi_indicator = 0x7f0903d3;
        @IdRes
        public static final int umeng_web_title = 0x7f0903d4;
        @IdRes
        public static final int un_single = 0x7f0903d5;
        @IdRes
        public static final int uniform = 0x7f0903d6;
        @IdRes
        public static final int university_name_tv = 0x7f0903d7;
        @IdRes
        public static final int university_tv = 0x7f0903d8;
        @IdRes
        public static final int unread_customer = 0x7f0903d9;
        @IdRes
        public static final int up = 0x7f0903da;
        @IdRes
        public static final int update_blacklist = 0x7f0903db;
        @IdRes
        public static final int update_contacts = 0x7f0903dc;
        @IdRes
        public static final int update_groups = 0x7f0903dd;
        @IdRes
        public static final int useLogo = 0x7f0903de;
        @IdRes
        public static final int v_dot = 0x7f0903df;
        @IdRes
        public static final int value = 0x7f0903e0;
        @IdRes
        public static final int version = 0x7f0903e1;
        @IdRes
        public static final int version_d = 0x7f0903e2;
        @IdRes
        public static final int view = 0x7f0903e3;
        @IdRes
        public static final int view3 = 0x7f0903e4;
        @IdRes
        public static final int viewPager = 0x7f0903e5;
        @IdRes
        public static final int view_address = 0x7f0903e6;
        @IdRes
        public static final int view_line = 0x7f0903e7;
        @IdRes
        public static final int view_line1 = 0x7f0903e8;
        @IdRes
        public static final int view_mask_bg = 0x7f0903e9;
        @IdRes
        public static final int view_null = 0x7f0903ea;
        @IdRes
        public static final int view_time = 0x7f0903eb;
        @IdRes
        public static final int view_tv = 0x7f0903ec;
        @IdRes
        public static final int view_type = 0x7f0903ed;
        @IdRes
        public static final int view_v = 0x7f0903ee;
        @IdRes
        public static final int view_v1 = 0x7f0903ef;
        @IdRes
        public static final int view_v2 = 0x7f0903f0;
        @IdRes
        public static final int viewfinder_view = 0x7f0903f1;
        @IdRes
        public static final int viewpager = 0x7f0903f2;
        @IdRes
        public static final int viewpager1 = 0x7f0903f3;
        @IdRes
        public static final int viewpager11 = 0x7f0903f4;
        @IdRes
        public static final int vlue = 0x7f0903f5;
        @IdRes
        public static final int vsc_load_fail = 0x7f0903f6;
        @IdRes
        public static final int vsc_network_failure = 0x7f0903f7;
        @IdRes
        public static final int wayTv = 0x7f0903f8;
        @IdRes
        public static final int wdjz = 0x7f0903f9;
        @IdRes
        public static final int webView = 0x7f0903fa;
        /**
         * The first index, 691 (0x02b3), and this last one, 1019 (0x03fb), span 329 consecutive
         * indices, one per field. The table has no gaps and no repeated values, which a switch
         * over these ids depends on, since duplicate case labels do not compile.
         */
        @IdRes
        public static final int web_parent_layout_id = 0x7f0903fb;
    }
}
