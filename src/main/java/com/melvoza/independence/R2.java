/*
 * Declares int constants that name Android resources, one nested class per resource type (id,
 * drawable, dimen, color, attr, bool and array), so callers write R2.<type>.<name> and get the
 * resource's identifier, not its content. Each value follows the platform's 0xPPTTEEEE layout:
 * package byte 0x7f, a type byte fixed per nested class, and a 16-bit entry index that rises by
 * one from field to field. Every field is static final with a literal initializer, which makes it
 * a compile-time constant usable in switch labels and annotation arguments. No state, instances or
 * call order are involved; the classes are only read.
 */
package com.melvoza.independence;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifier constants.
 */
public final class R2 {
/**
 * Constant ids for the app's drawable resources.
 */
/**
 * Excerpt of the R2 resource-id class. This part holds the attr and array
 * resource id constants.
 */
    public static final class id {
        /**
         * Every field in this class uses type byte 0x09. Worked decode of the first, 0x7f0902b3:
         * package 0x7f, type 0x09, entry 0x02b3 = 2×256 + 11×16 + 3 = 691. Entries then climb by
         * one per field to zsjz_rl at 0x041d (1053), so the class holds 1053 − 691 + 1 = 363
         * constants. These are the kind of ints View.findViewById takes.
         */
        @IdRes
        public static final int smoothlistview_header_text = 0x7f0902b3;
        /**
         * Neighbouring fields differ by exactly one: smoothlistview_header_text is 0x7f0902b3 and
         * this one is 0x7f0902b4. That spacing is not a Java guarantee, so code should name each
         * resource by its own field rather than compute one from another.
         */
        @IdRes
        public static final int smoothlistview_header_time = 0x7f0902b4;
        /**
         * Every value starts with 0x7f, so each is below Integer.MAX_VALUE (0x7fffffff) and
         * strictly positive; code that uses 0 or a negative int to mean "no resource" cannot
         * mistake one of these for that marker. In decimal, 0x7f0902b5 is 2130706432 + 9×65536 +
         * 693 = 2131296949.
         */
        @IdRes
        public static final int snackbar_action = 0x7f0902b5;
        /**
         * No two fields in this class share a value, because each entry is one above the last. A
         * switch over several R2.id constants therefore compiles, whereas two case labels with the
         * same constant value would be rejected as duplicates.
         */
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
        /**
         * Names are ordered by character code, so swipeRefreshLayout (entry 0x2d1) comes before
         * swipe_layout (0x2d2): at the sixth character, 'R' is 0x52 and '_' is 0x5F, and every
         * uppercase letter sorts ahead of the underscore.
         */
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
        /**
         * R2.id.text (0x7f0902e2) and R2.attr.text (0x7f040192) share a simple name but are fields
         * of different nested classes with different type bytes, so the qualifier before .text
         * decides which resource a caller gets. A static import of both would leave the bare name
         * ambiguous.
         */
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
        /**
         * textView1 (0x2e7) is followed by textView10, textView11 and textView12 (0x2e8–0x2ea) and
         * only then by textView2 (0x2eb). Names are compared character by character: textView1 is
         * a prefix of textView10, so it comes first, and '1' (0x31) is below '2' (0x32).
         */
        @IdRes
        public static final int textView1 = 0x7f0902e7;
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
         * textView7 (0x2f0) is followed directly by textView9 (0x2f1), because entry numbers count
         * the fields that exist, not the digits in their names. textViewInterval comes next
         * because 'I' (0x49) is above '9' (0x39), and textWatcher follows because 'W' (0x57) is
         * above 'V' (0x56).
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
        /**
         * title (0x7f0902fe) comes before titleDividerNoCustom, titleLl, titleRl and titleView,
         * and title_template (0x303) only comes after those four, since '_' (0x5F) sorts above
         * 'D', 'L', 'R' and 'V'. The attr class has its own title field (0x7f0401ae).
         */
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
        /**
         * tv4 (0x312), tvMoreText (0x313), tvRichpushTitle (0x314), tvTitle (0x315) and tv_
         * (0x316) are in order because, after the shared "tv", the next characters '4', 'M', 'R',
         * 'T' and '_' are 0x34, 0x4D, 0x52, 0x54 and 0x5F.
         */
        @IdRes
        public static final int tv4 = 0x7f090312;
        @IdRes
        public static final int tvMoreText = 0x7f090313;
        @IdRes
        public static final int tvRichpushTitle = 0x7f090314;
        @IdRes
        public static final int tvTitle = 0x7f090315;
        /**
         * tv_ is a complete field name, distinct from the tv_* names after it, and a name that is
         * a prefix of another sorts first. The capitalised tv_More, tv_NOInsurance, tv_Need,
         * tv_Relative and tv_Unwanted (0x317–0x31b) come before tv_account (0x31c) because 'A'–'Z'
         * (0x41–0x5A) sort below 'a'–'z' (0x61–0x7A); tv_NOInsurance precedes tv_Need since 'O'
         * (0x4F) is below 'e' (0x65).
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
        /**
         * tv_address (0x31f), tv_addressstart (0x320) and tv_adress (0x321) are three distinct
         * constants that differ by one character or a suffix. If autocompletion picks a neighbour,
         * the code still compiles but targets a different view.
         */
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
        /**
         * Worked decode in the middle of the block: tv_jiankang = 0x7f09034f, entry 0x034f = 3×256
         * + 4×16 + 15 = 847, which is 847 − 691 = 156 fields after the first id in this class.
         */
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
        /**
         * tv_time (0x386) and tv_time1 (0x387) are adjacent because the shorter name is a prefix
         * of the longer one. The same holds for tv_title, tv_title1 and tv_title2 at 0x388–0x38a.
         */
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
        /**
         * type (0x39d), type1–type4 (0x39e–0x3a1) and type_s (0x3a2) run in this order because the
         * digits 0x31–0x34 sort below '_' (0x5F), so type_s closes the run.
         */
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
        /**
         * un_single (0x3d5) comes before uniform (0x3d6) because at the third character '_' (0x5F)
         * is below 'i' (0x69).
         */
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
        /**
         * viewPager (0x7f0903e5) and viewpager (0x7f0903f2) differ only in the case of one letter
         * and are separate ids, thirteen entries apart. Java names are case-sensitive, so writing
         * the other spelling compiles and silently targets a different view. viewPager sits before
         * view_address because 'P' (0x50) is below '_' (0x5F), while viewpager lands after
         * viewfinder_view.
         */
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
        /**
         * viewpager1 (0x3f3) and viewpager11 (0x3f4) follow viewpager (0x3f2) as successively
         * longer names that share its prefix, so each sorts right after the one it extends.
         */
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
        @IdRes
        public static final int web_parent_layout_id = 0x7f0903fb;
    /**
     * The shallower indentation from here to the end of the block does not change where the fields
     * live. They are still members of class id, whose closing brace follows zsjz_rl, and webwiew
     * continues the count at entry 0x3fc, one past web_parent_layout_id at 0x3fb.
     */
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
    /**
     * ybm_dian, ybm_rl and ybm_tv (0x409–0x40b), yjs_dian, yjs_rl and yjs_tv (0x40f–0x411), and
     * yly_dian, yly_rl and yly_tv (0x412–0x414) each form a run of three consecutive entries,
     * since within each prefix 'd' < 'r' < 't'.
     */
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
    /**
     * Last id in the class, at entry 0x041d. Because each constant is inlined into the classes
     * that use it, a value edited here reaches other code only when that code is recompiled; a
     * class compiled earlier keeps the old number.
     */
    @IdRes
    public static final int zsjz_rl=0x7f09041d;
    }

    public static final class drawable {
    @DrawableRes
    public static final int a=0x7f080000;
    /**
     * The abc_ prefixed drawables run from 0x7f080001 to abc_vector_test at 0x7f080053, 83
     * consecutive entries. above_shadow follows at 0x54 because at the third character 'c' (0x63)
     * sorts below 'o' (0x6F).
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f080002;
    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f080003;
    @DrawableRes
    public static final int abc_btn_check_material=0x7f080004;
    /**
     * abc_btn_check_to_on_mtrl_000 (0x05) and _015 (0x06) are ordered as text: the suffixes first
     * differ at their second digit, '0' (0x30) against '1' (0x31). The same rule puts
     * abc_btn_switch_to_on_mtrl_00001 before _00012.
     */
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
    /**
     * Each dark/light pair in this block, such as abc_item_background_holo_dark (0x27) and _light
     * (0x28), puts _dark first, because 'd' (0x64) is below 'l' (0x6C).
     */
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
    /**
     * crop__divider through crop__tile (0x7e–0x83) have a double underscore as part of each name,
     * so R2.drawable.crop_divider with one underscore does not exist and would not compile.
     */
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
    /**
     * dir13 (0x90) and dir14 (0x91) come before dir_choose, dir_end, dir_start and dir_station
     * (0x92–0x95) because digits sort below '_'.
     */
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
    /**
     * Worked decode: ic_launcher = 0x7f0800de, entry 0xde = 13×16 + 14 = 222, which makes it the
     * 223rd drawable counting from entry 0.
     */
    @DrawableRes
    public static final int ic_launcher=0x7f0800de;
    /**
     * ic_m_man, ic_m_man_to, ic_m_woman and ic_m_woman_to (0xdf–0xe2) pair each base name with a
     * _to twin in the next entry. The same base/_to pairing recurs for home/home_to (0xcd/0xce),
     * management/management_to (0x143/0x144), news/news_to (0x168/0x169) and personal/personal_to
     * (0x17f/0x180).
     */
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
    /**
     * icon_002 through icon_040 come in pairs: each base name is followed at the next entry by its
     * _cover twin, for example icon_002 = 0x7f0800eb and icon_002_cover = 0x7f0800ec. This happens
     * because a name sorts directly before its own extensions when no other name falls between
     * them.
     */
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
		/**
		 * Tab indentation starts here, but the field still belongs to class drawable. icon_018
		 * takes entry 0xf5, one past icon_013_cover at 0xf4, and the base/_cover pairing carries
		 * on to icon_040_cover at 0x10a.
		 */
		@DrawableRes
		public static final int icon_018 = 0x7f0800f5;
		@DrawableRes
		public static final int icon_018_cover = 0x7f0800f6;
		@DrawableRes
		public static final int icon_019 = 0x7f0800f7;
		@DrawableRes
		public static final int icon_019_cover = 0x7f0800f8;
		@DrawableRes
		public static final int icon_020 = 0x7f0800f9;
		@DrawableRes
		public static final int icon_020_cover = 0x7f0800fa;
		@DrawableRes
		public static final int icon_021 = 0x7f0800fb;
		@DrawableRes
		public static final int icon_021_cover = 0x7f0800fc;
		@DrawableRes
		public static final int icon_022 = 0x7f0800fd;
		@DrawableRes
		public static final int icon_022_cover = 0x7f0800fe;
		@DrawableRes
		public static final int icon_024 = 0x7f0800ff;
		@DrawableRes
		public static final int icon_024_cover = 0x7f080100;
		@DrawableRes
		public static final int icon_027 = 0x7f080101;
		@DrawableRes
		public static final int icon_027_cover = 0x7f080102;
		@DrawableRes
		public static final int icon_029 = 0x7f080103;
		@DrawableRes
		public static final int icon_029_cover = 0x7f080104;
		@DrawableRes
		public static final int icon_030 = 0x7f080105;
		@DrawableRes
		public static final int icon_030_cover = 0x7f080106;
		@DrawableRes
		public static final int icon_035 = 0x7f080107;
		@DrawableRes
		public static final int icon_035_cover = 0x7f080108;
		@DrawableRes
		public static final int icon_040 = 0x7f080109;
		@DrawableRes
		public static final int icon_040_cover = 0x7f08010a;
		@DrawableRes
		public static final int icon_addpic = 0x7f08010b;
		@DrawableRes
		public static final int icon_camera = 0x7f08010c;
		@DrawableRes
		public static final int icon_company_details = 0x7f08010d;
		@DrawableRes
		public static final int icon_img_up = 0x7f08010e;
		@DrawableRes
		public static final int icon_point = 0x7f08010f;
		@DrawableRes
		public static final int icon_point_pre = 0x7f080110;
		@DrawableRes
		public static final int icon_resume = 0x7f080111;
		@DrawableRes
		public static final int icon_search = 0x7f080112;
		@DrawableRes
		public static final int icon_walk_end = 0x7f080113;
		@DrawableRes
		public static final int icon_walk_start = 0x7f080114;
		@DrawableRes
		public static final int image_flase = 0x7f080115;
		@DrawableRes
		public static final int image_loading = 0x7f080116;
		@DrawableRes
		public static final int image_true = 0x7f080117;
		@DrawableRes
		public static final int indexable_bg_center_overlay = 0x7f080118;
		@DrawableRes
		public static final int indexable_bg_md_overlay = 0x7f080119;
		@DrawableRes
		public static final int insurance_name = 0x7f08011a;
		@DrawableRes
		public static final int insurance_number = 0x7f08011b;
		@DrawableRes
		public static final int insurance_phone = 0x7f08011c;
		@DrawableRes
		public static final int intention = 0x7f08011d;
		@DrawableRes
		public static final int intertion_null = 0x7f08011e;
		@DrawableRes
		public static final int interview_failed = 0x7f08011f;
		@DrawableRes
		public static final int invalid_name = 0x7f080120;
		@DrawableRes
		public static final int isperfect = 0x7f080121;
		@DrawableRes
		public static final int jianhang = 0x7f080122;
		@DrawableRes
		public static final int jiaotong = 0x7f080123;
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_back = 0x7f080124;
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_divider = 0x7f080125;
		@DrawableRes
		public static final int jpush_richpush_btn_selector = 0x7f080126;
		@DrawableRes
		public static final int jpush_richpush_progressbar = 0x7f080127;
		@DrawableRes
		public static final int layer = 0x7f080128;
		@DrawableRes
		public static final int left_icon = 0x7f080129;
		@DrawableRes
		public static final int lib_checkbox_checked = 0x7f08012a;
		@DrawableRes
		public static final int lib_checkbox_uncheck = 0x7f08012b;
		@DrawableRes
		public static final int light_grey_fillet = 0x7f08012c;
		@DrawableRes
		public static final int line = 0x7f08012d;
		@DrawableRes
		public static final int line_bg = 0x7f08012e;
		@DrawableRes
		public static final int linearlayout_radiusbg = 0x7f08012f;
		@DrawableRes
		public static final int linedotted = 0x7f080130;
		@DrawableRes
		public static final int list_onitembg = 0x7f080131;
		@DrawableRes
		public static final int load_error = 0x7f080132;
		/**
		 * loading (0x133) and loading1 to loading4 (0x134–0x137) are five unrelated constants as
		 * far as Java is concerned. loading1 + 1 equals loading2 only because these entries are
		 * consecutive, so refer to each one by name.
		 */
		@DrawableRes
		public static final int loading = 0x7f080133;
		@DrawableRes
		public static final int loading1 = 0x7f080134;
		@DrawableRes
		public static final int loading2 = 0x7f080135;
		@DrawableRes
		public static final int loading3 = 0x7f080136;
		@DrawableRes
		public static final int loading4 = 0x7f080137;
		@DrawableRes
		public static final int location_icon = 0x7f080138;
		@DrawableRes
		public static final int login_back = 0x7f080139;
		@DrawableRes
		public static final int login_cancel = 0x7f08013a;
		@DrawableRes
		public static final int login_delete = 0x7f08013b;
		@DrawableRes
		public static final int logo = 0x7f08013c;
		@DrawableRes
		public static final int longin_no = 0x7f08013d;
		@DrawableRes
		public static final int lxgzry = 0x7f08013e;
		@DrawableRes
		public static final int main_fragment_day_icon = 0x7f08013f;
		@DrawableRes
		public static final int main_fragment_nearby_icon = 0x7f080140;
		@DrawableRes
		public static final int main_fragment_online_icon = 0x7f080141;
		@DrawableRes
		public static final int main_fragment_week_icon = 0x7f080142;
		@DrawableRes
		public static final int management = 0x7f080143;
		@DrawableRes
		public static final int management_to = 0x7f080144;
		@DrawableRes
		public static final int map_time_icon = 0x7f080145;
		@DrawableRes
		public static final int menu_close = 0x7f080146;
		@DrawableRes
		public static final int menu_scan = 0x7f080147;
		@DrawableRes
		public static final int menu_sign = 0x7f080148;
		@DrawableRes
		public static final int minsheng = 0x7f080149;
		@DrawableRes
		public static final int mvp_blue_weizhi = 0x7f08014a;
		@DrawableRes
		public static final int mvp_book = 0x7f08014b;
		@DrawableRes
		public static final int mvp_camera = 0x7f08014c;
		@DrawableRes
		public static final int mvp_d_cha = 0x7f08014d;
		@DrawableRes
		public static final int mvp_goode = 0x7f08014e;
		@DrawableRes
		public static final int mvp_no_data = 0x7f08014f;
		@DrawableRes
		public static final int mvp_qipao = 0x7f080150;
		@DrawableRes
		public static final int mvp_red_chek = 0x7f080151;
		@DrawableRes
		public static final int mvp_resume_edit = 0x7f080152;
		@DrawableRes
		public static final int mvp_work_icon = 0x7f080153;
		@DrawableRes
		public static final int mvpgulide = 0x7f080154;
		@DrawableRes
		public static final int my_hongdian = 0x7f080155;
		@DrawableRes
		public static final int my_textview_background = 0x7f080156;
		@DrawableRes
		public static final int my_tongzhi = 0x7f080157;
		@DrawableRes
		public static final int my_work_item_bg = 0x7f080158;
		@DrawableRes
		public static final int my_zixun = 0x7f080159;
		@DrawableRes
		public static final int myresume = 0x7f08015a;
		/**
		 * nav_home_jianzhi_normal/_selected (0x15b/0x15c) and nav_home_message_normal/_selected
		 * (0x15d/0x15e) sit side by side. nav_home_normal (0x15f) and nav_home_selected (0x164),
		 * however, are five entries apart, because nav_home_personal_center_* and
		 * nav_home_pt_job_* sort between them: 'p' (0x70) falls between 'n' (0x6E) and 's' (0x73).
		 */
		@DrawableRes
		public static final int nav_home_jianzhi_normal = 0x7f08015b;
		@DrawableRes
		public static final int nav_home_jianzhi_selected = 0x7f08015c;
		@DrawableRes
		public static final int nav_home_message_normal = 0x7f08015d;
		@DrawableRes
		public static final int nav_home_message_selected = 0x7f08015e;
		@DrawableRes
		public static final int nav_home_normal = 0x7f08015f;
		@DrawableRes
		public static final int nav_home_personal_center_normal = 0x7f080160;
		@DrawableRes
		public static final int nav_home_personal_center_selected = 0x7f080161;
		@DrawableRes
		public static final int nav_home_pt_job_normal = 0x7f080162;
		@DrawableRes
		public static final int nav_home_pt_job_selected = 0x7f080163;
		@DrawableRes
		public static final int nav_home_selected = 0x7f080164;
		@DrawableRes
		public static final int navigation = 0x7f080165;
		@DrawableRes
		public static final int neirong = 0x7f080166;
		@DrawableRes
		public static final int new_icon = 0x7f080167;
		@DrawableRes
		public static final int news = 0x7f080168;
		@DrawableRes
		public static final int news_to = 0x7f080169;
		@DrawableRes
		public static final int next = 0x7f08016a;
		@DrawableRes
		public static final int next_mvp = 0x7f08016b;
		@DrawableRes
		public static final int no_banner = 0x7f08016c;
		@DrawableRes
		public static final int no_sign = 0x7f08016d;
		@DrawableRes
		public static final int nongye = 0x7f08016e;
		@DrawableRes
		public static final int notification_action_background = 0x7f08016f;
		/**
		 * notification_bg and its variants take 0x170–0x175 in the order bg, bg_low,
		 * bg_low_normal, bg_low_pressed, bg_normal, bg_normal_pressed, with each shorter name
		 * placed before its extensions.
		 */
		@DrawableRes
		public static final int notification_bg = 0x7f080170;
		@DrawableRes
		public static final int notification_bg_low = 0x7f080171;
		@DrawableRes
		public static final int notification_bg_low_normal = 0x7f080172;
		@DrawableRes
		public static final int notification_bg_low_pressed = 0x7f080173;
		@DrawableRes
		public static final int notification_bg_normal = 0x7f080174;
		@DrawableRes
		public static final int notification_bg_normal_pressed = 0x7f080175;
		@DrawableRes
		public static final int notification_icon_background = 0x7f080176;
		@DrawableRes
		public static final int notification_template_icon_bg = 0x7f080177;
		@DrawableRes
		public static final int notification_template_icon_low_bg = 0x7f080178;
		@DrawableRes
		public static final int notification_tile_bg = 0x7f080179;
		@DrawableRes
		public static final int notify_panel_notification_icon_bg = 0x7f08017a;
		@DrawableRes
		public static final int on = 0x7f08017b;
		@DrawableRes
		public static final int online = 0x7f08017c;
		@DrawableRes
		public static final int p_xiaodu = 0x7f08017d;
		@DrawableRes
		public static final int page_icon_to = 0x7f08017e;
		@DrawableRes
		public static final int personal = 0x7f08017f;
		@DrawableRes
		public static final int personal_to = 0x7f080180;
		@DrawableRes
		public static final int pic_dir = 0x7f080181;
		@DrawableRes
		public static final int pickphotos_to_camera_normal = 0x7f080182;
		@DrawableRes
		public static final int pingan = 0x7f080183;
		@DrawableRes
		public static final int pingjia_list_no_data = 0x7f080184;
		@DrawableRes
		public static final int pufa = 0x7f080185;
		@DrawableRes
		public static final int qb_no_data = 0x7f080186;
		@DrawableRes
		public static final int qianbao_list_no_data = 0x7f080187;
		@DrawableRes
		public static final int qianbao_tixian_time_icon = 0x7f080188;
		@DrawableRes
		public static final int qiandao_icon = 0x7f080189;
		@DrawableRes
		public static final int qianggeng = 0x7f08018a;
		@DrawableRes
		public static final int qiehuan = 0x7f08018b;
		@DrawableRes
		public static final int qita = 0x7f08018c;
		@DrawableRes
		public static final int quit = 0x7f08018d;
		@DrawableRes
		public static final int red_yuanjiao = 0x7f08018e;
		@DrawableRes
		public static final int red_yuanjiao_shixing = 0x7f08018f;
		@DrawableRes
		public static final int redline_bg = 0x7f080190;
		@DrawableRes
		public static final int refuse = 0x7f080191;
		@DrawableRes
		public static final int renzhengchenggong = 0x7f080192;
		@DrawableRes
		public static final int resume = 0x7f080193;
		@DrawableRes
		public static final int resume_bg = 0x7f080194;
		@DrawableRes
		public static final int resume_g = 0x7f080195;
		@DrawableRes
		public static final int resume_p = 0x7f080196;
		@DrawableRes
		public static final int resume_ward = 0x7f080197;
		@DrawableRes
		public static final int retry_btn_default = 0x7f080198;
		@DrawableRes
		public static final int retry_btn_press = 0x7f080199;
		@DrawableRes
		public static final int retry_btn_selector = 0x7f08019a;
		@DrawableRes
		public static final int right_icon = 0x7f08019b;
		@DrawableRes
		public static final int rili_fen_yuan = 0x7f08019c;
		@DrawableRes
		public static final int rili_red_yuan = 0x7f08019d;
		@DrawableRes
		public static final int ripple_item_clicked = 0x7f08019e;
		/**
		 * s_dianwo (0x19f) is followed by four-name groups: s_geren, s_guanli, s_shouye and
		 * s_xiaoxi each appear as _f, _f1, _t and _t1 in consecutive entries (0x1a0–0x1a3,
		 * 0x1a4–0x1a7, 0x1af–0x1b2, 0x1b3–0x1b6). The single names s_jiankang through s_shoucang
		 * fill 0x1a8–0x1ae.
		 */
		@DrawableRes
		public static final int s_dianwo = 0x7f08019f;
		@DrawableRes
		public static final int s_geren_f = 0x7f0801a0;
		@DrawableRes
		public static final int s_geren_f1 = 0x7f0801a1;
		@DrawableRes
		public static final int s_geren_t = 0x7f0801a2;
		@DrawableRes
		public static final int s_geren_t1 = 0x7f0801a3;
		@DrawableRes
		public static final int s_guanli_f = 0x7f0801a4;
		@DrawableRes
		public static final int s_guanli_f1 = 0x7f0801a5;
		@DrawableRes
		public static final int s_guanli_t = 0x7f0801a6;
		@DrawableRes
		public static final int s_guanli_t1 = 0x7f0801a7;
		@DrawableRes
		public static final int s_jiankang = 0x7f0801a8;
		@DrawableRes
		public static final int s_jianli = 0x7f0801a9;
		@DrawableRes
		public static final int s_qianbao = 0x7f0801aa;
		@DrawableRes
		public static final int s_qiuzhi = 0x7f0801ab;
		@DrawableRes
		public static final int s_shezhi = 0x7f0801ac;
		@DrawableRes
		public static final int s_shiming = 0x7f0801ad;
		@DrawableRes
		public static final int s_shoucang = 0x7f0801ae;
		@DrawableRes
		public static final int s_shouye_f = 0x7f0801af;
		@DrawableRes
		public static final int s_shouye_f1 = 0x7f0801b0;
		@DrawableRes
		public static final int s_shouye_t = 0x7f0801b1;
		@DrawableRes
		public static final int s_shouye_t1 = 0x7f0801b2;
		@DrawableRes
		public static final int s_xiaoxi_f = 0x7f0801b3;
		@DrawableRes
		public static final int s_xiaoxi_f1 = 0x7f0801b4;
		@DrawableRes
		public static final int s_xiaoxi_t = 0x7f0801b5;
		@DrawableRes
		public static final int s_xiaoxi_t1 = 0x7f0801b6;
		@DrawableRes
		public static final int s_xinyong = 0x7f0801b7;
		@DrawableRes
		public static final int sample_footer_loading = 0x7f0801b8;
		@DrawableRes
		public static final int sample_footer_loading_progress = 0x7f0801b9;
		@DrawableRes
		public static final int saoyisao = 0x7f0801ba;
		@DrawableRes
		public static final int scan = 0x7f0801bb;
		@DrawableRes
		public static final int sclone = 0x7f0801bc;
		@DrawableRes
		public static final int screenicon = 0x7f0801bd;
		@DrawableRes
		public static final int screenicon_up = 0x7f0801be;
		@DrawableRes
		public static final int seach = 0x7f0801bf;
		@DrawableRes
		public static final int search_icon = 0x7f0801c0;
		/**
		 * seebar_bg (0x1c1) and seekbar_bg (0x1c2) differ by one letter and are distinct
		 * drawables; 'b' (0x62) sorts below 'k' (0x6B).
		 */
		@DrawableRes
		public static final int seebar_bg = 0x7f0801c1;
		@DrawableRes
		public static final int seekbar_bg = 0x7f0801c2;
		@DrawableRes
		public static final int selected = 0x7f0801c3;
		@DrawableRes
		public static final int selected_flase = 0x7f0801c4;
		@DrawableRes
		public static final int selected_true = 0x7f0801c5;
		@DrawableRes
		public static final int selector_pickerview_btn = 0x7f0801c6;
		@DrawableRes
		public static final int selecttime = 0x7f0801c7;
		@DrawableRes
		public static final int seting = 0x7f0801c8;
		@DrawableRes
		public static final int sex_icon = 0x7f0801c9;
		@DrawableRes
		public static final int shadow = 0x7f0801ca;
		@DrawableRes
		public static final int shangban = 0x7f0801cb;
		@DrawableRes
		public static final int shanghaiyinhang = 0x7f0801cc;
		@DrawableRes
		public static final int shape_corner_button = 0x7f0801cd;
		@DrawableRes
		public static final int shape_corner_up = 0x7f0801ce;
		@DrawableRes
		public static final int shape_credit_bg = 0x7f0801cf;
		@DrawableRes
		public static final int shape_toast = 0x7f0801d0;
		@DrawableRes
		public static final int shar = 0x7f0801d1;
		@DrawableRes
		public static final int shenhe = 0x7f0801d2;
		@DrawableRes
		public static final int shou_cang = 0x7f0801d3;
		@DrawableRes
		public static final int shoucang_list_no_data = 0x7f0801d4;
		@DrawableRes
		public static final int shouchi = 0x7f0801d5;
		@DrawableRes
		public static final int sign = 0x7f0801d6;
		@DrawableRes
		public static final int sign_no_data = 0x7f0801d7;
		@DrawableRes
		public static final int sign_rl = 0x7f0801d8;
		/**
		 * The smile_rate_ names run cha, hao, none (0x1d9–0x1db), then scha, shao, snone, syiban
		 * (0x1dc–0x1df), with yiban last at 0x1e0, because the s-prefixed names sort between 'n'
		 * and 'y'.
		 */
		@DrawableRes
		public static final int smile_rate_cha = 0x7f0801d9;
		@DrawableRes
		public static final int smile_rate_hao = 0x7f0801da;
		@DrawableRes
		public static final int smile_rate_none = 0x7f0801db;
		@DrawableRes
		public static final int smile_rate_scha = 0x7f0801dc;
		@DrawableRes
		public static final int smile_rate_shao = 0x7f0801dd;
		@DrawableRes
		public static final int smile_rate_snone = 0x7f0801de;
		@DrawableRes
		public static final int smile_rate_syiban = 0x7f0801df;
		@DrawableRes
		public static final int smile_rate_yiban = 0x7f0801e0;
		@DrawableRes
		public static final int spinner_bg = 0x7f0801e1;
		/**
		 * star (0x1e2), star_s, star_st and star_t (0x1e3–0x1e5): star_s comes before star_st
		 * because it is a prefix of it, and both come before star_t since 's' is below 't'.
		 */
		@DrawableRes
		public static final int star = 0x7f0801e2;
		@DrawableRes
		public static final int star_s = 0x7f0801e3;
		@DrawableRes
		public static final int star_st = 0x7f0801e4;
		@DrawableRes
		public static final int star_t = 0x7f0801e5;
		@DrawableRes
		public static final int start_app = 0x7f0801e6;
		@DrawableRes
		public static final int start_bg = 0x7f0801e7;
		@DrawableRes
		public static final int status_no = 0x7f0801e8;
		@DrawableRes
		public static final int status_ok = 0x7f0801e9;
		@DrawableRes
		public static final int tab_bg = 0x7f0801ea;
		/**
		 * R2.drawable.test (0x7f0801eb) and R2.id.test (0x7f0902de) share a simple name. The type
		 * bytes 0x08 and 0x09 keep the values apart, so only the nested-class qualifier tells a
		 * reader which one is meant.
		 */
		@DrawableRes
		public static final int test = 0x7f0801eb;
		@DrawableRes
		public static final int test1 = 0x7f0801ec;
		@DrawableRes
		public static final int test_bg = 0x7f0801ed;
		@DrawableRes
		public static final int test_shaow = 0x7f0801ee;
		@DrawableRes
		public static final int text_signbg = 0x7f0801ef;
		@DrawableRes
		public static final int textview_bg = 0x7f0801f0;
		@DrawableRes
		public static final int textview_btnbg = 0x7f0801f1;
		@DrawableRes
		public static final int textview_dotted = 0x7f0801f2;
		@DrawableRes
		public static final int textview_gray = 0x7f0801f3;
		@DrawableRes
		public static final int textview_gray_bg = 0x7f0801f4;
		@DrawableRes
		public static final int textview_graybigradiusto = 0x7f0801f5;
		@DrawableRes
		public static final int textview_green = 0x7f0801f6;
		@DrawableRes
		public static final int textview_line = 0x7f0801f7;
		@DrawableRes
		public static final int textview_onclick = 0x7f0801f8;
		@DrawableRes
		public static final int textview_onclick_to = 0x7f0801f9;
		@DrawableRes
		public static final int textview_oneradius = 0x7f0801fa;
		@DrawableRes
		public static final int textview_orange = 0x7f0801fb;
		@DrawableRes
		public static final int textview_radius = 0x7f0801fc;
		@DrawableRes
		public static final int textview_red = 0x7f0801fd;
		@DrawableRes
		public static final int textview_redbigradius = 0x7f0801fe;
		@DrawableRes
		public static final int textview_redbigradiusto = 0x7f0801ff;
		@DrawableRes
		public static final int textview_redtextviewto = 0x7f080200;
		@DrawableRes
		public static final int textview_redtouradius = 0x7f080201;
		@DrawableRes
		public static final int textview_resume = 0x7f080202;
		@DrawableRes
		public static final int textview_white = 0x7f080203;
		@DrawableRes
		public static final int textview_white_radius = 0x7f080204;
		@DrawableRes
		public static final int textview_yellow = 0x7f080205;
		@DrawableRes
		public static final int timepicker_divider_line = 0x7f080206;
		@DrawableRes
		public static final int timepicker_sel_text_item = 0x7f080207;
		@DrawableRes
		public static final int tooltip_frame_dark = 0x7f080208;
		@DrawableRes
		public static final int tooltip_frame_light = 0x7f080209;
		@DrawableRes
		public static final int ttttttttt = 0x7f08020a;
		@DrawableRes
		public static final int tuijian = 0x7f08020b;
		@DrawableRes
		public static final int umeng_common_gradient_green = 0x7f08020c;
		@DrawableRes
		public static final int umeng_common_gradient_orange = 0x7f08020d;
		@DrawableRes
		public static final int umeng_common_gradient_red = 0x7f08020e;
		@DrawableRes
		public static final int umeng_socialize_back_icon = 0x7f08020f;
		@DrawableRes
		public static final int umeng_socialize_btn_bg = 0x7f080210;
		@DrawableRes
		public static final int umeng_socialize_copy = 0x7f080211;
		@DrawableRes
		public static final int umeng_socialize_copyurl = 0x7f080212;
		@DrawableRes
		public static final int umeng_socialize_delete = 0x7f080213;
		@DrawableRes
		public static final int umeng_socialize_edit_bg = 0x7f080214;
		@DrawableRes
		public static final int umeng_socialize_fav = 0x7f080215;
		@DrawableRes
		public static final int umeng_socialize_menu_default = 0x7f080216;
		@DrawableRes
		public static final int umeng_socialize_more = 0x7f080217;
		@DrawableRes
		public static final int umeng_socialize_qq = 0x7f080218;
		@DrawableRes
		public static final int umeng_socialize_qzone = 0x7f080219;
		@DrawableRes
		public static final int umeng_socialize_share_music = 0x7f08021a;
		@DrawableRes
		public static final int umeng_socialize_share_pic = 0x7f08021b;
		@DrawableRes
		public static final int umeng_socialize_share_video = 0x7f08021c;
		@DrawableRes
		public static final int umeng_socialize_share_web = 0x7f08021d;
		@DrawableRes
		public static final int umeng_socialize_shareboard_item_background = 0x7f08021e;
		@DrawableRes
		public static final int umeng_socialize_sina = 0x7f08021f;
		@DrawableRes
		public static final int umeng_socialize_title_back_bt = 0x7f080220;
    /**
     * Four-space indentation returns here, still inside class drawable. This field takes entry
     * 0x221, one past the 0x220 entry just above.
     */
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_normal = 0x7f080221;
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_selected = 0x7f080222;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt = 0x7f080223;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_normal = 0x7f080224;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_selected = 0x7f080225;
    @DrawableRes
    public static final int umeng_socialize_wechat = 0x7f080226;
    @DrawableRes
    public static final int umeng_socialize_window_shadow_pad = 0x7f080227;
    @DrawableRes
    public static final int umeng_socialize_wxcircle = 0x7f080228;
    @DrawableRes
    public static final int umeng_socialize_x_button = 0x7f080229;
    @DrawableRes
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f08022a;
    @DrawableRes
    public static final int umeng_update_btn_check_off_holo_light = 0x7f08022b;
    @DrawableRes
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f08022c;
    @DrawableRes
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f08022d;
    @DrawableRes
    public static final int umeng_update_btn_check_on_holo_light = 0x7f08022e;
    @DrawableRes
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f08022f;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_focused = 0x7f080230;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_normal = 0x7f080231;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_selector = 0x7f080232;
    @DrawableRes
    public static final int umeng_update_button_cancel_bg_tap = 0x7f080233;
    @DrawableRes
    public static final int umeng_update_button_check_selector = 0x7f080234;
    @DrawableRes
    public static final int umeng_update_button_close_bg_selector = 0x7f080235;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_focused = 0x7f080236;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_normal = 0x7f080237;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_selector = 0x7f080238;
    @DrawableRes
    public static final int umeng_update_button_ok_bg_tap = 0x7f080239;
    @DrawableRes
    public static final int umeng_update_close_bg_normal = 0x7f08023a;
    @DrawableRes
    public static final int umeng_update_close_bg_tap = 0x7f08023b;
    @DrawableRes
    public static final int umeng_update_dialog_bg = 0x7f08023c;
    @DrawableRes
    public static final int umeng_update_title_bg = 0x7f08023d;
    @DrawableRes
    public static final int umeng_update_wifi_disable = 0x7f08023e;
    @DrawableRes
    public static final int underground = 0x7f08023f;
    @DrawableRes
    public static final int up = 0x7f080240;
    @DrawableRes
    public static final int user_add = 0x7f080241;
    @DrawableRes
    public static final int user_gerenm = 0x7f080242;
    @DrawableRes
    public static final int user_moren = 0x7f080243;
    @DrawableRes
    public static final int versionlogo = 0x7f080244;
    @DrawableRes
    public static final int view_gray_bg = 0x7f080245;
    @DrawableRes
    public static final int vip_icon = 0x7f080246;
    @DrawableRes
    public static final int wallet = 0x7f080247;
    @DrawableRes
    public static final int wallet_account_bg = 0x7f080248;
    @DrawableRes
    public static final int wallte_state = 0x7f080249;
    @DrawableRes
    public static final int week_bgf = 0x7f08024a;
    @DrawableRes
    public static final int week_bgt = 0x7f08024b;
    @DrawableRes
    public static final int weibosdk_common_shadow_top = 0x7f08024c;
    @DrawableRes
    public static final int weibosdk_empty_failed = 0x7f08024d;
    @DrawableRes
    public static final int wheel_bg = 0x7f08024e;
    @DrawableRes
    public static final int wheel_val = 0x7f08024f;
    @DrawableRes
    public static final int white_back_btn = 0x7f080250;
    @DrawableRes
    public static final int white_fillet = 0x7f080251;
    @DrawableRes
    public static final int white_fillet_solid = 0x7f080252;
    @DrawableRes
    public static final int white_radius = 0x7f080253;
    @DrawableRes
    public static final int white_yuanjiao_gary_kuang = 0x7f080254;
    @DrawableRes
    public static final int whiteline_bg = 0x7f080255;
    @DrawableRes
    public static final int whiteview_bg = 0x7f080256;
    @DrawableRes
    public static final int work_msg_list_no_data = 0x7f080257;
    @DrawableRes
    public static final int work_no_data_login_icon = 0x7f080258;
    @DrawableRes
    public static final int wushoucang = 0x7f080259;
    @DrawableRes
    public static final int xiaban = 0x7f08025a;
    @DrawableRes
    public static final int xiajiatou = 0x7f08025b;
    @DrawableRes
    public static final int xiaodaka = 0x7f08025c;
    @DrawableRes
    public static final int xiaodu = 0x7f08025d;
    @DrawableRes
    public static final int xingye = 0x7f08025e;
    @DrawableRes
    public static final int xinyong_no_data = 0x7f08025f;
    @DrawableRes
    public static final int xinyongjiedu = 0x7f080260;
    @DrawableRes
    public static final int xinyongjilu = 0x7f080261;
    @DrawableRes
    public static final int xue_li = 0x7f080262;
    @DrawableRes
    public static final int xueli_icon = 0x7f080263;
    @DrawableRes
    public static final int years_old = 0x7f080264;
    @DrawableRes
    public static final int yellow_yuanjiao = 0x7f080265;
    @DrawableRes
    public static final int yinhangka = 0x7f080266;
    @DrawableRes
    public static final int yinhangka_bg = 0x7f080267;
    @DrawableRes
    public static final int yishou_cang = 0x7f080268;
    @DrawableRes
    public static final int youzheng = 0x7f080269;
    @DrawableRes
    public static final int yuanjiao_bai = 0x7f08026a;
    @DrawableRes
    public static final int zhaoshang = 0x7f08026b;
    @DrawableRes
    public static final int zhifubao = 0x7f08026c;
    @DrawableRes
    public static final int zhifubao_bg = 0x7f08026d;
    @DrawableRes
    public static final int zhiwei = 0x7f08026e;
    @DrawableRes
    public static final int zhongguo = 0x7f08026f;
    @DrawableRes
    public static final int zhongxin = 0x7f080270;
    @DrawableRes
    public static final int zhu = 0x7f080271;
    @DrawableRes
    public static final int zi_xun = 0x7f080272;
    @DrawableRes
    public static final int zph_address = 0x7f080273;
    @DrawableRes
    public static final int zph_time = 0x7f080274;
    /**
     * In decimal this constant is 0x7f080000 + 629 = 2130706432 + 524288 + 629 = 2131231349, which
     * is the form it takes in logs or a debugger.
     */
    @DrawableRes
    public static final int zph_tip = 0x7f080275;
    }

    /**
     * Dimension ids with type byte 0x07, entries 0 through 0xb7 (183), so 184 constants. The int
     * is an id, not a length: R2.dimen._16dip is 0x7f070000 = 2131165184, and only a Resources
     * call such as getDimensionPixelSize turns it into pixels for the current display.
     */
    public static final class dimen {
    /**
     * _16dip sorts first because '_' (0x5F) is below every lowercase letter. A Java identifier
     * cannot start with a digit, so the leading underscore is a required part of this field name.
     */
    @DimenRes
    public static final int _16dip = 0x7f070000;
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f070003;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f070006;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f07000a;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f07000b;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000c;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;
    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f07000f;
    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f070010;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f070011;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f070012;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f070013;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f070014;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f070015;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f070016;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f070018;
    @DimenRes
    public static final int abc_control_corner_material = 0x7f070019;
    @DimenRes
    public static final int abc_control_inset_material = 0x7f07001a;
    @DimenRes
    public static final int abc_control_padding_material = 0x7f07001b;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f07001c;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f07001d;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f07001e;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f07001f;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070020;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070021;
    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f070022;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f070023;
    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f070024;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f070025;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f070026;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f070027;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f070028;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f070029;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002a;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002b;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002c;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002d;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f07002e;
    @DimenRes
    public static final int abc_floating_window_z = 0x7f07002f;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f070030;
    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f070031;
    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f070032;
    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f070033;
    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f070034;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f070035;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f070036;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f070037;
    @DimenRes
    public static final int abc_switch_padding = 0x7f070038;
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f070039;
    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f07003a;
    @DimenRes
    public static final int abc_text_size_button_material = 0x7f07003b;
    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f07003c;
    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f07003d;
    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f07003e;
    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f07003f;
    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f070040;
    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f070041;
    @DimenRes
    public static final int abc_text_size_large_material = 0x7f070042;
    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f070043;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f070044;
    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f070045;
    @DimenRes
    public static final int abc_text_size_small_material = 0x7f070046;
    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f070047;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070048;
    @DimenRes
    public static final int abc_text_size_title_material = 0x7f070049;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f07004a;
    @DimenRes
    public static final int activity_horizontal_margin = 0x7f07004b;
    @DimenRes
    public static final int alphabet_size = 0x7f07004c;
    @DimenRes
    public static final int banner_dummp = 0x7f07004d;
    @DimenRes
    public static final int bs_fift_size = 0x7f07004e;
    @DimenRes
    public static final int business_item_icon_width = 0x7f07004f;
    @DimenRes
    public static final int call_button_padding_left = 0x7f070050;
    @DimenRes
    public static final int call_button_padding_right = 0x7f070051;
    @DimenRes
    public static final int call_button_padding_vertical = 0x7f070052;
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f070053;
    @DimenRes
    public static final int cardview_default_elevation = 0x7f070054;
    @DimenRes
    public static final int cardview_default_radius = 0x7f070055;
    @DimenRes
    public static final int chat_nick_margin_left = 0x7f070056;
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f070057;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f070058;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f070059;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f07005a;
    @DimenRes
    public static final int compat_control_corner_material = 0x7f07005b;
    @DimenRes
    public static final int crop__bar_height = 0x7f07005c;
    @DimenRes
    public static final int def_height = 0x7f07005d;
    @DimenRes
    public static final int default_indexBar_layout_width = 0x7f07005e;
    @DimenRes
    public static final int default_indexBar_textSize = 0x7f07005f;
    @DimenRes
    public static final int default_indexBar_textSpace = 0x7f070060;
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f070061;
    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f070062;
    /**
     * dp_10, dp_12, dp_26, dp_4, dp_40, dp_6 and dp_72 take 0x63–0x69 in text order, so dp_4
     * follows dp_26. The number in each name is only part of the identifier; the actual size is
     * read through Resources using the id.
     */
    @DimenRes
    public static final int dp_10 = 0x7f070063;
    @DimenRes
    public static final int dp_12 = 0x7f070064;
    @DimenRes
    public static final int dp_26 = 0x7f070065;
    @DimenRes
    public static final int dp_4 = 0x7f070066;
    @DimenRes
    public static final int dp_40 = 0x7f070067;
    @DimenRes
    public static final int dp_6 = 0x7f070068;
    @DimenRes
    public static final int dp_72 = 0x7f070069;
    @DimenRes
    public static final int eleven_size = 0x7f07006a;
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f07006b;
    @DimenRes
    public static final int fastscroll_margin = 0x7f07006c;
    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f07006d;
    @DimenRes
    public static final int field_margin_right = 0x7f07006e;
    @DimenRes
    public static final int field_textsize = 0x7f07006f;
    @DimenRes
    public static final int fourt_size = 0x7f070070;
    @DimenRes
    public static final int head_high = 0x7f070071;
    @DimenRes
    public static final int height_row_weixin = 0x7f070072;
    @DimenRes
    public static final int height_top_bar = 0x7f070073;
    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f070074;
    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f070075;
    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f070076;
    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f070077;
    @DimenRes
    public static final int hint_alpha_material_light = 0x7f070078;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f070079;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f07007a;
    @DimenRes
    public static final int image_thumbnail_size = 0x7f07007b;
    @DimenRes
    public static final int image_thumbnail_spacing = 0x7f07007c;
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07007d;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07007e;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07007f;
    @DimenRes
    public static final int login_edittext_high = 0x7f070080;
    @DimenRes
    public static final int main_fragment_padding = 0x7f070081;
    @DimenRes
    public static final int main_real_search_height = 0x7f070082;
    @DimenRes
    public static final int main_search_height = 0x7f070083;
    @DimenRes
    public static final int margin_chat_activity = 0x7f070084;
    @DimenRes
    public static final int notification_action_icon_size = 0x7f070085;
    @DimenRes
    public static final int notification_action_text_size = 0x7f070086;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f070087;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f070088;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f070089;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f07008a;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f07008b;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f07008c;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f07008d;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f07008e;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f07008f;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f070090;
    @DimenRes
    public static final int notification_subtext_size = 0x7f070091;
    @DimenRes
    public static final int notification_top_pad = 0x7f070092;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f070093;
    @DimenRes
    public static final int padding_search_bar = 0x7f070094;
    @DimenRes
    public static final int picker_default_text_size = 0x7f070095;
    @DimenRes
    public static final int picker_dialog_height = 0x7f070096;
    @DimenRes
    public static final int picker_height = 0x7f070097;
    @DimenRes
    public static final int picker_line_mar = 0x7f070098;
    @DimenRes
    public static final int picker_line_width = 0x7f070099;
    @DimenRes
    public static final int picker_toolbar_height = 0x7f07009a;
    @DimenRes
    public static final int pickerview_topbar_height = 0x7f07009b;
    @DimenRes
    public static final int pickerview_topbar_paddingleft = 0x7f07009c;
    @DimenRes
    public static final int pickerview_topbar_paddingright = 0x7f07009d;
    @DimenRes
    public static final int seekbar_thumb_width = 0x7f07009e;
    @DimenRes
    public static final int setting_padding = 0x7f07009f;
    @DimenRes
    public static final int sevent_size = 0x7f0700a0;
    @DimenRes
    public static final int sidebar_text_size = 0x7f0700a1;
    @DimenRes
    public static final int sixt_size = 0x7f0700a2;
    @DimenRes
    public static final int size_avatar = 0x7f0700a3;
    /**
     * sp_10 to sp_16 (0xa4–0xa7) are also in numeric order, since each has two digits that begin
     * with '1' and their second digits rise 0, 2, 4, 6.
     */
    @DimenRes
    public static final int sp_10 = 0x7f0700a4;
    @DimenRes
    public static final int sp_12 = 0x7f0700a5;
    @DimenRes
    public static final int sp_14 = 0x7f0700a6;
    @DimenRes
    public static final int sp_16 = 0x7f0700a7;
    @DimenRes
    public static final int statusbar_view_height = 0x7f0700a8;
    @DimenRes
    public static final int ten_size = 0x7f0700a9;
    @DimenRes
    public static final int textview_default_padding = 0x7f0700aa;
    @DimenRes
    public static final int thirt_size = 0x7f0700ab;
    /**
     * tooltip_corner_radius through tooltip_y_offset_touch take 0xac–0xb3.
     * tooltip_y_offset_non_touch comes before tooltip_y_offset_touch because 'n' (0x6E) is below
     * 't' (0x74).
     */
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0700ac;
    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0700ad;
    @DimenRes
    public static final int tooltip_margin = 0x7f0700ae;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0700af;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0700b0;
    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0700b1;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0700b2;
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0700b3;
    @DimenRes
    public static final int twelve_size = 0x7f0700b4;
    @DimenRes
    public static final int umeng_socialize_pad_window_height = 0x7f0700b5;
    @DimenRes
    public static final int umeng_socialize_pad_window_width = 0x7f0700b6;
    /**
     * This is the last dimen id: 0x7f0700b7 = 2131165184 + 183 = 2131165367 in decimal.
     */
    @DimenRes
    public static final int wallet_card_icon_size = 0x7f0700b7;
    }

    public static final class color {

        /**
         * Red_800 and the Text* names (0x00–0x09) come before every lowercase name because
         * uppercase letters sort below lowercase ones. The digits and letters in names such as
         * Text0909 are identifier characters only; the color value itself is not stored in this
         * class.
         */
        @ColorRes
        public static final int Red_800 = 0x7f060000;
        @ColorRes
        public static final int Text0909 = 0x7f060001;
        @ColorRes
        public static final int Text2626 = 0x7f060002;
        @ColorRes
        public static final int Text333 = 0x7f060003;
        @ColorRes
        public static final int Text4A4A = 0x7f060004;
        @ColorRes
        public static final int Text7777 = 0x7f060005;
        @ColorRes
        public static final int Text7D7D = 0x7f060006;
        @ColorRes
        public static final int Text9B9B = 0x7f060007;
        @ColorRes
        public static final int TextAAA = 0x7f060008;
        @ColorRes
        public static final int TextFAFA = 0x7f060009;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000d;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000e;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06000f;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060010;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060011;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060014;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060015;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060016;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060017;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060018;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060019;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001a;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001b;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001c;
        @ColorRes
        public static final int abc_tint_default = 0x7f06001d;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001e;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f06001f;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060020;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060021;
        @ColorRes
        public static final int accent_material_dark = 0x7f060022;
        @ColorRes
        public static final int accent_material_light = 0x7f060023;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060024;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060025;
        @ColorRes
        public static final int background_material_dark = 0x7f060026;
        @ColorRes
        public static final int background_material_light = 0x7f060027;
        @ColorRes
        public static final int bgColor_overlay = 0x7f060028;
        @ColorRes
        public static final int bg_color = 0x7f060029;
        @ColorRes
        public static final int black = 0x7f06002a;
        @ColorRes
        public static final int black_deep = 0x7f06002b;
        @ColorRes
        public static final int black_txt_color = 0x7f06002c;
        @ColorRes
        public static final int bottom_bar_normal_bg = 0x7f06002d;
        @ColorRes
        public static final int bottom_text_color_normal = 0x7f06002e;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06002f;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060030;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060031;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060032;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060033;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060034;
        /**
         * Every name from bs_Red_800 (0x35) to bs_yellow (0x89) carries the bs_ prefix, 85 entries
         * in all. Several repeat an unprefixed name from this class, for example bs_Text333
         * (0x7f060038) and Text333 (0x7f060003), and these are distinct ids.
         */
        @ColorRes
        public static final int bs_Red_800 = 0x7f060035;
        @ColorRes
        public static final int bs_Text0909 = 0x7f060036;
        @ColorRes
        public static final int bs_Text2626 = 0x7f060037;
        @ColorRes
        public static final int bs_Text333 = 0x7f060038;
        @ColorRes
        public static final int bs_Text4A4A = 0x7f060039;
        @ColorRes
        public static final int bs_Text7777 = 0x7f06003a;
        @ColorRes
        public static final int bs_Text7D7D = 0x7f06003b;
        @ColorRes
        public static final int bs_Text9B9B = 0x7f06003c;
        @ColorRes
        public static final int bs_TextAAA = 0x7f06003d;
        @ColorRes
        public static final int bs_TextFAFA = 0x7f06003e;
        @ColorRes
        public static final int bs_bgColor_overlay = 0x7f06003f;
        @ColorRes
        public static final int bs_black = 0x7f060040;
        @ColorRes
        public static final int bs_black_text = 0x7f060041;
        @ColorRes
        public static final int bs_blueTextColer = 0x7f060042;
        @ColorRes
        public static final int bs_blue_bg = 0x7f060043;
        @ColorRes
        public static final int bs_blue_title_bg = 0x7f060044;
        @ColorRes
        public static final int bs_colorAccent = 0x7f060045;
        @ColorRes
        public static final int bs_colorBackground = 0x7f060046;
        @ColorRes
        public static final int bs_colorPrimary = 0x7f060047;
        @ColorRes
        public static final int bs_colorPrimaryDark = 0x7f060048;
        @ColorRes
        public static final int bs_color_type_1 = 0x7f060049;
        @ColorRes
        public static final int bs_color_type_2 = 0x7f06004a;
        @ColorRes
        public static final int bs_color_type_3 = 0x7f06004b;
        @ColorRes
        public static final int bs_color_type_4 = 0x7f06004c;
        @ColorRes
        public static final int bs_color_type_5 = 0x7f06004d;
        @ColorRes
        public static final int bs_color_type_6 = 0x7f06004e;
        @ColorRes
        public static final int bs_color_type_7 = 0x7f06004f;
        @ColorRes
        public static final int bs_color_type_8 = 0x7f060050;
        @ColorRes
        public static final int bs_colortext = 0x7f060051;
        @ColorRes
        public static final int bs_common_red_1 = 0x7f060052;
        @ColorRes
        public static final int bs_div_line = 0x7f060053;
        @ColorRes
        public static final int bs_edit_text = 0x7f060054;
        @ColorRes
        public static final int bs_err_bg = 0x7f060055;
        @ColorRes
        public static final int bs_fabuchenggong_text = 0x7f060056;
        @ColorRes
        public static final int bs_font_black_5 = 0x7f060057;
        @ColorRes
        public static final int bs_golden_stars = 0x7f060058;
        @ColorRes
        public static final int bs_gray = 0x7f060059;
        @ColorRes
        public static final int bs_gray_bg = 0x7f06005a;
        @ColorRes
        public static final int bs_gray_bg_1 = 0x7f06005b;
        @ColorRes
        public static final int bs_gray_line = 0x7f06005c;
        @ColorRes
        public static final int bs_gray_text = 0x7f06005d;
        @ColorRes
        public static final int bs_green_bg = 0x7f06005e;
        @ColorRes
        public static final int bs_green_text = 0x7f06005f;
        @ColorRes
        public static final int bs_gzd_black_text = 0x7f060060;
        @ColorRes
        public static final int bs_gzd_gray_text = 0x7f060061;
        @ColorRes
        public static final int bs_half_transparent = 0x7f060062;
        @ColorRes
        public static final int bs_head_resume = 0x7f060063;
        @ColorRes
        public static final int bs_hint_text = 0x7f060064;
        @ColorRes
        public static final int bs_hint_white = 0x7f060065;
        @ColorRes
        public static final int bs_home_head_color = 0x7f060066;
        @ColorRes
        public static final int bs_home_list_no_job = 0x7f060067;
        @ColorRes
        public static final int bs_light_blue = 0x7f060068;
        @ColorRes
        public static final int bs_line_bg = 0x7f060069;
        @ColorRes
        public static final int bs_linebg = 0x7f06006a;
        @ColorRes
        public static final int bs_load_more_text = 0x7f06006b;
        @ColorRes
        public static final int bs_login_line = 0x7f06006c;
        @ColorRes
        public static final int bs_myselfbg = 0x7f06006d;
        @ColorRes
        public static final int bs_orange_bg = 0x7f06006e;
        @ColorRes
        public static final int bs_orange_text = 0x7f06006f;
        @ColorRes
        public static final int bs_orange_text_color = 0x7f060070;
        @ColorRes
        public static final int bs_pickerview_bg_topbar = 0x7f060071;
        @ColorRes
        public static final int bs_pickerview_timebtn_nor = 0x7f060072;
        @ColorRes
        public static final int bs_pickerview_timebtn_pre = 0x7f060073;
        @ColorRes
        public static final int bs_pickerview_topbar_title = 0x7f060074;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_center = 0x7f060075;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_divider = 0x7f060076;
        @ColorRes
        public static final int bs_pickerview_wheelview_textcolor_out = 0x7f060077;
        @ColorRes
        public static final int bs_primary = 0x7f060078;
        @ColorRes
        public static final int bs_red_text = 0x7f060079;
        @ColorRes
        public static final int bs_shadow = 0x7f06007a;
        @ColorRes
        public static final int bs_state_color = 0x7f06007b;
        @ColorRes
        public static final int bs_text_color = 0x7f06007c;
        @ColorRes
        public static final int bs_tohintText = 0x7f06007d;
        @ColorRes
        public static final int bs_touming = 0x7f06007e;
        @ColorRes
        public static final int bs_transparent = 0x7f06007f;
        @ColorRes
        public static final int bs_tv_center = 0x7f060080;
        @ColorRes
        public static final int bs_tv_gray = 0x7f060081;
        @ColorRes
        public static final int bs_tv_scrbg = 0x7f060082;
        @ColorRes
        public static final int bs_tv_scrbgto = 0x7f060083;
        @ColorRes
        public static final int bs_tv_tetx = 0x7f060084;
        @ColorRes
        public static final int bs_typeface_black = 0x7f060085;
        @ColorRes
        public static final int bs_typeface_orange = 0x7f060086;
        @ColorRes
        public static final int bs_white = 0x7f060087;
        @ColorRes
        public static final int bs_white_bg = 0x7f060088;
        @ColorRes
        public static final int bs_yellow = 0x7f060089;
        /**
         * The btn_ colors fill 0x8a–0x9b, mostly as _normal/_pressed pairs.
         * btn_gray_pressed_status (0x90) follows btn_gray_pressed as its extension, and
         * btn_pressed_green_solid (0x97) breaks the pairing by putting the state word first.
         */
        @ColorRes
        public static final int btn_answer_normal = 0x7f06008a;
        @ColorRes
        public static final int btn_answer_pressed = 0x7f06008b;
        @ColorRes
        public static final int btn_blue_normal = 0x7f06008c;
        @ColorRes
        public static final int btn_blue_pressed = 0x7f06008d;
        @ColorRes
        public static final int btn_gray_normal = 0x7f06008e;
        @ColorRes
        public static final int btn_gray_pressed = 0x7f06008f;
        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f060090;
        @ColorRes
        public static final int btn_green_noraml = 0x7f060091;
        @ColorRes
        public static final int btn_green_pressed = 0x7f060092;
        @ColorRes
        public static final int btn_login_normal = 0x7f060093;
        @ColorRes
        public static final int btn_login_pressed = 0x7f060094;
        @ColorRes
        public static final int btn_logout_normal = 0x7f060095;
        @ColorRes
        public static final int btn_logout_pressed = 0x7f060096;
        @ColorRes
        public static final int btn_pressed_green_solid = 0x7f060097;
        @ColorRes
        public static final int btn_register_normal = 0x7f060098;
        @ColorRes
        public static final int btn_register_pressed = 0x7f060099;
        @ColorRes
        public static final int btn_white_normal = 0x7f06009a;
        @ColorRes
        public static final int btn_white_pressed = 0x7f06009b;
        @ColorRes
        public static final int button_material_dark = 0x7f06009c;
        @ColorRes
        public static final int button_material_light = 0x7f06009d;
        @ColorRes
        public static final int cardview_dark_background = 0x7f06009e;
        @ColorRes
        public static final int cardview_light_background = 0x7f06009f;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f0600a0;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f0600a1;
        /**
         * color_type_1 through color_type_8 occupy eight consecutive entries (0xa2–0xa9), matching
         * the names of bs_color_type_1–8 at 0x49–0x50 but with different values.
         */
        @ColorRes
        public static final int color_type_1 = 0x7f0600a2;
        @ColorRes
        public static final int color_type_2 = 0x7f0600a3;
        @ColorRes
        public static final int color_type_3 = 0x7f0600a4;
        @ColorRes
        public static final int color_type_4 = 0x7f0600a5;
        @ColorRes
        public static final int color_type_5 = 0x7f0600a6;
        @ColorRes
        public static final int color_type_6 = 0x7f0600a7;
        @ColorRes
        public static final int color_type_7 = 0x7f0600a8;
        @ColorRes
        public static final int color_type_8 = 0x7f0600a9;
        @ColorRes
        public static final int common_bg = 0x7f0600aa;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 0x7f0600ab;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 0x7f0600ac;
        @ColorRes
        public static final int common_botton_bar_blue = 0x7f0600ad;
        @ColorRes
        public static final int common_red_1 = 0x7f0600ae;
        @ColorRes
        public static final int common_top_bar_blue = 0x7f0600af;
        @ColorRes
        public static final int contents_text = 0x7f0600b0;
        @ColorRes
        public static final int crop__button_bar = 0x7f0600b1;
        @ColorRes
        public static final int crop__button_text = 0x7f0600b2;
        @ColorRes
        public static final int crop__selector_focused = 0x7f0600b3;
        @ColorRes
        public static final int crop__selector_pressed = 0x7f0600b4;
        @ColorRes
        public static final int default_indexBar_selectedTextColor = 0x7f0600b5;
        @ColorRes
        public static final int default_indexBar_textColor = 0x7f0600b6;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0600b7;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0600b8;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0600b9;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0600ba;
        @ColorRes
        public static final int div_line = 0x7f0600bb;
        @ColorRes
        public static final int divider_list = 0x7f0600bc;
        /**
         * R2.color.dlr_no_network (0x7f0600bd) shares its name with R2.drawable.dlr_no_network
         * (0x7f080097), while dlr_no_network_pressed (0x7f0600be) exists only in this class.
         */
        @ColorRes
        public static final int dlr_no_network = 0x7f0600bd;
        @ColorRes
        public static final int dlr_no_network_pressed = 0x7f0600be;
        @ColorRes
        public static final int edit_text = 0x7f0600bf;
        @ColorRes
        public static final int em_main_botton_text_color = 0x7f0600c0;
        @ColorRes
        public static final int encode_view = 0x7f0600c1;
        @ColorRes
        public static final int err_bg = 0x7f0600c2;
        @ColorRes
        public static final int error_color_material = 0x7f0600c3;
        @ColorRes
        public static final int error_item_color = 0x7f0600c4;
        @ColorRes
        public static final int font_black_5 = 0x7f0600c5;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0600c6;
        @ColorRes
        public static final int foreground_material_light = 0x7f0600c7;
        @ColorRes
        public static final int golden_stars = 0x7f0600c8;
        @ColorRes
        public static final int gray_bg_1 = 0x7f0600c9;
        @ColorRes
        public static final int gray_normal = 0x7f0600ca;
        @ColorRes
        public static final int gray_pressed = 0x7f0600cb;
        @ColorRes
        public static final int grgray = 0x7f0600cc;
        @ColorRes
        public static final int grid_state_focused = 0x7f0600cd;
        @ColorRes
        public static final int grid_state_pressed = 0x7f0600ce;
        @ColorRes
        public static final int half_transparent = 0x7f0600cf;
        @ColorRes
        public static final int head_resume = 0x7f0600d0;
        @ColorRes
        public static final int header = 0x7f0600d1;
        @ColorRes
        public static final int help_button_view = 0x7f0600d2;
        @ColorRes
        public static final int help_view = 0x7f0600d3;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600d4;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600d5;
        @ColorRes
        public static final int hint_text = 0x7f0600d6;
        @ColorRes
        public static final int holo_blue_bright = 0x7f0600d7;
        @ColorRes
        public static final int holo_green_light = 0x7f0600d8;
        @ColorRes
        public static final int holo_orange_light = 0x7f0600d9;
        @ColorRes
        public static final int holo_red_light = 0x7f0600da;
        @ColorRes
        public static final int home_head_color = 0x7f0600db;
        @ColorRes
        public static final int home_list_no_job = 0x7f0600dc;
        @ColorRes
        public static final int home_tab_not_select = 0x7f0600dd;
        @ColorRes
        public static final int home_tab_selected = 0x7f0600de;
        @ColorRes
        public static final int linebg = 0x7f0600df;
        @ColorRes
        public static final int list_item_primary_color = 0x7f0600e0;
        @ColorRes
        public static final int list_item_secondary_color = 0x7f0600e1;
        @ColorRes
        public static final int load_more_text = 0x7f0600e2;
        @ColorRes
        public static final int login_line = 0x7f0600e3;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600e4;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600e5;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600e6;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600e7;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600e8;
        /**
         * material_grey_100, _300, _50, _600, _800, _850 and _900 (0xe9–0xef) are in text order,
         * so _50 sits between _300 and _600; the digits sort as characters, not as numbers.
         */
        @ColorRes
        public static final int material_grey_100 = 0x7f0600e9;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600ea;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600eb;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600ec;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600ed;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600ee;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600ef;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600f0;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600f1;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600f2;
        @ColorRes
        public static final int orange = 0x7f0600f3;
        @ColorRes
        public static final int orange_text_color = 0x7f0600f4;
        /**
         * pickerview_bg_topbar through pickerview_wheelview_textcolor_out (0xf5–0xfb) repeat,
         * without the prefix, the seven bs_pickerview_ names at 0x71–0x77. Each copy is its own
         * id.
         */
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0600f5;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0600f6;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0600f7;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0600f8;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0600f9;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0600fa;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0600fb;
        @ColorRes
        public static final int possible_result_points = 0x7f0600fc;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600fd;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600fe;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600ff;
        @ColorRes
        public static final int primary_material_light = 0x7f060100;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060101;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f060102;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060103;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060104;
        @ColorRes
        public static final int red_text = 0x7f060105;
        @ColorRes
        public static final int result_image_border = 0x7f060106;
        @ColorRes
        public static final int result_minor_text = 0x7f060107;
        @ColorRes
        public static final int result_points = 0x7f060108;
        @ColorRes
        public static final int result_text = 0x7f060109;
        @ColorRes
        public static final int result_view = 0x7f06010a;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06010b;
        @ColorRes
        public static final int ripple_material_light = 0x7f06010c;
        @ColorRes
        public static final int sbc_header_text = 0x7f06010d;
        @ColorRes
        public static final int sbc_header_view = 0x7f06010e;
        @ColorRes
        public static final int sbc_layout_view = 0x7f06010f;
        @ColorRes
        public static final int sbc_list_item = 0x7f060110;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f060111;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f060112;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060113;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060114;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060115;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060116;
        @ColorRes
        public static final int select_color = 0x7f060117;
        /**
         * R2.color.shadow (0x7f060118) and R2.drawable.shadow (0x7f0801ca) are separate resources
         * with different type bytes, so choosing the wrong nested class picks a different resource
         * with no compile error.
         */
        @ColorRes
        public static final int shadow = 0x7f060118;
        @ColorRes
        public static final int share_text = 0x7f060119;
        @ColorRes
        public static final int share_view = 0x7f06011a;
        @ColorRes
        public static final int state_color = 0x7f06011b;
        @ColorRes
        public static final int status_text = 0x7f06011c;
        @ColorRes
        public static final int status_view = 0x7f06011d;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f06011e;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f06011f;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060120;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060121;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060122;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060123;
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f060124;
        @ColorRes
        public static final int timepicker_line = 0x7f060125;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f060126;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f060127;
        @ColorRes
        public static final int tohintText = 0x7f060128;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f060129;
        @ColorRes
        public static final int tooltip_background_light = 0x7f06012a;
        @ColorRes
        public static final int top_bar_normal_bg = 0x7f06012b;
        @ColorRes
        public static final int transparent = 0x7f06012c;
        @ColorRes
        public static final int tv_center = 0x7f06012d;
        @ColorRes
        public static final int tv_gray = 0x7f06012e;
        @ColorRes
        public static final int tv_scrbg = 0x7f06012f;
        @ColorRes
        public static final int tv_scrbgto = 0x7f060130;
        @ColorRes
        public static final int tv_tetx = 0x7f060131;
        @ColorRes
        public static final int typeface_black = 0x7f060132;
        @ColorRes
        public static final int typeface_orange = 0x7f060133;
        @ColorRes
        public static final int umeng_socialize_color_group = 0x7f060134;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f060135;
        @ColorRes
        public static final int umeng_socialize_divider = 0x7f060136;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f060137;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f060138;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f060139;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f06013a;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f06013b;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f06013c;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f06013d;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f06013e;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x7f06013f;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x7f060140;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f060141;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f060142;
        @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f060143;
        @ColorRes
        public static final int viewfinder_frame = 0x7f060144;
        @ColorRes
        public static final int viewfinder_laser = 0x7f060145;
        @ColorRes
        public static final int viewfinder_mask = 0x7f060146;
        @ColorRes
        public static final int voip_interface_text_color = 0x7f060147;
        /**
         * white is the last color id, at entry 0x148 = 328. bs_white (0x87) is a separate constant
         * with a different value.
         */
        @ColorRes
        public static final int white = 0x7f060148;
    }

    /**
     * Attribute ids with type byte 0x04, entries 0 (actionBarDivider) through 0x1d7
     * (windowNoTitle, 471), so 472 constants. An attr id names a slot that a theme or a view's XML
     * attributes fill in; code reads the value by resolving the id through a theme or obtained
     * attributes, not by using the int itself.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040002;
        @AttrRes
        public static final int actionBarSize = 0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040004;
        @AttrRes
        public static final int actionBarStyle = 0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTheme = 0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000c;
        @AttrRes
        public static final int actionLayout = 0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f04000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f04001f;
        @AttrRes
        public static final int actionViewClass = 0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040025;
        @AttrRes
        public static final int allowStacking = 0x7f040026;
        @AttrRes
        public static final int alpha = 0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040028;
        /**
         * arcProgressStyle (0x29) comes before arc_angle … arc_unfinished_color (0x2a–0x36)
         * because 'P' (0x50) is below '_' (0x5F). The same split puts circleProgressStyle (0x5c)
         * before the circle_* attrs and donutProgressStyle (0x8f) before the donut_* attrs.
         */
        @AttrRes
        public static final int arcProgressStyle = 0x7f040029;
        @AttrRes
        public static final int arc_angle = 0x7f04002a;
        @AttrRes
        public static final int arc_bottom_text = 0x7f04002b;
        @AttrRes
        public static final int arc_bottom_text_size = 0x7f04002c;
        @AttrRes
        public static final int arc_finished_color = 0x7f04002d;
        @AttrRes
        public static final int arc_max = 0x7f04002e;
        @AttrRes
        public static final int arc_progress = 0x7f04002f;
        @AttrRes
        public static final int arc_stroke_width = 0x7f040030;
        @AttrRes
        public static final int arc_suffix_text = 0x7f040031;
        @AttrRes
        public static final int arc_suffix_text_padding = 0x7f040032;
        @AttrRes
        public static final int arc_suffix_text_size = 0x7f040033;
        @AttrRes
        public static final int arc_text_color = 0x7f040034;
        @AttrRes
        public static final int arc_text_size = 0x7f040035;
        @AttrRes
        public static final int arc_unfinished_color = 0x7f040036;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040037;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040038;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040039;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04003a;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f04003b;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f04003c;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04003d;
        @AttrRes
        public static final int autoSizeTextType = 0x7f04003e;
        @AttrRes
        public static final int background = 0x7f04003f;
        @AttrRes
        public static final int backgroundSplit = 0x7f040040;
        @AttrRes
        public static final int backgroundStacked = 0x7f040041;
        @AttrRes
        public static final int backgroundTint = 0x7f040042;
        @AttrRes
        public static final int backgroundTintMode = 0x7f040043;
        @AttrRes
        public static final int banner_default_image = 0x7f040044;
        @AttrRes
        public static final int banner_layout = 0x7f040045;
        @AttrRes
        public static final int barLength = 0x7f040046;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040047;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040048;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040049;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004b;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04004c;
        @AttrRes
        public static final int buttonGravity = 0x7f04004d;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04004e;
        @AttrRes
        public static final int buttonStyle = 0x7f04004f;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040050;
        @AttrRes
        public static final int buttonTint = 0x7f040051;
        @AttrRes
        public static final int buttonTintMode = 0x7f040052;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040053;
        @AttrRes
        public static final int cardColor = 0x7f040054;
        @AttrRes
        public static final int cardCornerRadius = 0x7f040055;
        @AttrRes
        public static final int cardElevation = 0x7f040056;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040057;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f040058;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f040059;
        @AttrRes
        public static final int checkboxStyle = 0x7f04005a;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04005b;
        @AttrRes
        public static final int circleProgressStyle = 0x7f04005c;
        @AttrRes
        public static final int circle_finished_color = 0x7f04005d;
        @AttrRes
        public static final int circle_max = 0x7f04005e;
        @AttrRes
        public static final int circle_prefix_text = 0x7f04005f;
        @AttrRes
        public static final int circle_progress = 0x7f040060;
        @AttrRes
        public static final int circle_suffix_text = 0x7f040061;
        @AttrRes
        public static final int circle_text_color = 0x7f040062;
        @AttrRes
        public static final int circle_text_size = 0x7f040063;
        @AttrRes
        public static final int circle_unfinished_color = 0x7f040064;
        @AttrRes
        public static final int clickEnable = 0x7f040065;
        @AttrRes
        public static final int closeIcon = 0x7f040066;
        @AttrRes
        public static final int closeItemLayout = 0x7f040067;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040068;
        @AttrRes
        public static final int collapseIcon = 0x7f040069;
        /**
         * R2.attr.color (0x7f04006a) is a field of attr and is unrelated to the nested class
         * R2.color. Java keeps field names and type names in separate namespaces, so both compile
         * side by side.
         */
        @AttrRes
        public static final int color = 0x7f04006a;
        @AttrRes
        public static final int colorAccent = 0x7f04006b;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f04006c;
        @AttrRes
        public static final int colorButtonNormal = 0x7f04006d;
        @AttrRes
        public static final int colorControlActivated = 0x7f04006e;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04006f;
        @AttrRes
        public static final int colorControlNormal = 0x7f040070;
        @AttrRes
        public static final int colorError = 0x7f040071;
        @AttrRes
        public static final int colorPrimary = 0x7f040072;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f040073;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040074;
        @AttrRes
        public static final int commitIcon = 0x7f040075;
        @AttrRes
        public static final int contentDescription = 0x7f040076;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040077;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040078;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040079;
        @AttrRes
        public static final int contentInsetRight = 0x7f04007a;
        @AttrRes
        public static final int contentInsetStart = 0x7f04007b;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f04007c;
        @AttrRes
        public static final int contentPadding = 0x7f04007d;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f04007e;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f04007f;
        @AttrRes
        public static final int contentPaddingRight = 0x7f040080;
        @AttrRes
        public static final int contentPaddingTop = 0x7f040081;
        @AttrRes
        public static final int controlBackground = 0x7f040082;
        @AttrRes
        public static final int cropImageStyle = 0x7f040083;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040084;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040085;
        @AttrRes
        public static final int delay_time = 0x7f040086;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040087;
        @AttrRes
        public static final int dialogTheme = 0x7f040088;
        @AttrRes
        public static final int displayOptions = 0x7f040089;
        @AttrRes
        public static final int divider = 0x7f04008a;
        @AttrRes
        public static final int dividerColor = 0x7f04008b;
        @AttrRes
        public static final int dividerHorizontal = 0x7f04008c;
        @AttrRes
        public static final int dividerPadding = 0x7f04008d;
        @AttrRes
        public static final int dividerVertical = 0x7f04008e;
        @AttrRes
        public static final int donutProgressStyle = 0x7f04008f;
        @AttrRes
        public static final int donut_background_color = 0x7f040090;
        @AttrRes
        public static final int donut_circle_starting_degree = 0x7f040091;
        @AttrRes
        public static final int donut_finished_color = 0x7f040092;
        @AttrRes
        public static final int donut_finished_stroke_width = 0x7f040093;
        @AttrRes
        public static final int donut_inner_bottom_text = 0x7f040094;
        @AttrRes
        public static final int donut_inner_bottom_text_color = 0x7f040095;
        @AttrRes
        public static final int donut_inner_bottom_text_size = 0x7f040096;
        @AttrRes
        public static final int donut_inner_drawable = 0x7f040097;
        @AttrRes
        public static final int donut_max = 0x7f040098;
        @AttrRes
        public static final int donut_prefix_text = 0x7f040099;
        @AttrRes
        public static final int donut_progress = 0x7f04009a;
        @AttrRes
        public static final int donut_show_text = 0x7f04009b;
        @AttrRes
        public static final int donut_suffix_text = 0x7f04009c;
        @AttrRes
        public static final int donut_text = 0x7f04009d;
        @AttrRes
        public static final int donut_text_color = 0x7f04009e;
        @AttrRes
        public static final int donut_text_size = 0x7f04009f;
        @AttrRes
        public static final int donut_unfinished_color = 0x7f0400a0;
        @AttrRes
        public static final int donut_unfinished_stroke_width = 0x7f0400a1;
        @AttrRes
        public static final int drawableSize = 0x7f0400a2;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400a3;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400a4;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400a5;
        @AttrRes
        public static final int editTextBackground = 0x7f0400a6;
        @AttrRes
        public static final int editTextColor = 0x7f0400a7;
        @AttrRes
        public static final int editTextStyle = 0x7f0400a8;
        @AttrRes
        public static final int elevation = 0x7f0400a9;
        @AttrRes
        public static final int enabled = 0x7f0400aa;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400ab;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400ac;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400ad;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ae;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400af;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400b0;
        @AttrRes
        public static final int font = 0x7f0400b1;
        @AttrRes
        public static final int fontFamily = 0x7f0400b2;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400b3;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400b4;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400b5;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400b6;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400b7;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400b8;
        @AttrRes
        public static final int fontStyle = 0x7f0400b9;
        @AttrRes
        public static final int fontWeight = 0x7f0400ba;
        @AttrRes
        public static final int footerBgColor = 0x7f0400bb;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400bc;
        @AttrRes
        public static final int goIcon = 0x7f0400bd;
        @AttrRes
        public static final int gravity = 0x7f0400be;
        @AttrRes
        public static final int height = 0x7f0400bf;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400c0;
        @AttrRes
        public static final int highlightColor = 0x7f0400c1;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400c2;
        @AttrRes
        public static final int homeLayout = 0x7f0400c3;
        @AttrRes
        public static final int horizontalSpacing = 0x7f0400c4;
        @AttrRes
        public static final int icon = 0x7f0400c5;
        @AttrRes
        public static final int iconTint = 0x7f0400c6;
        @AttrRes
        public static final int iconTintMode = 0x7f0400c7;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400c8;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400c9;
        @AttrRes
        public static final int image_scale_type = 0x7f0400ca;
        @AttrRes
        public static final int imgGap = 0x7f0400cb;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400cc;
        @AttrRes
        public static final int indexBar_background = 0x7f0400cd;
        @AttrRes
        public static final int indexBar_layout_width = 0x7f0400ce;
        @AttrRes
        public static final int indexBar_selectedTextColor = 0x7f0400cf;
        @AttrRes
        public static final int indexBar_textColor = 0x7f0400d0;
        @AttrRes
        public static final int indexBar_textSize = 0x7f0400d1;
        @AttrRes
        public static final int indexBar_textSpace = 0x7f0400d2;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0400d3;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0400d4;
        @AttrRes
        public static final int indicator_height = 0x7f0400d5;
        @AttrRes
        public static final int indicator_margin = 0x7f0400d6;
        @AttrRes
        public static final int indicator_width = 0x7f0400d7;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400d8;
        @AttrRes
        public static final int isHorizontal = 0x7f0400d9;
        @AttrRes
        public static final int isLightTheme = 0x7f0400da;
        @AttrRes
        public static final int is_auto_play = 0x7f0400db;
        @AttrRes
        public static final int itemPadding = 0x7f0400dc;
        @AttrRes
        public static final int layout = 0x7f0400dd;
        @AttrRes
        public static final int layoutManager = 0x7f0400de;
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f0400df;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f0400e0;
        @AttrRes
        public static final int lineColor = 0x7f0400e1;
        @AttrRes
        public static final int lineSpacing = 0x7f0400e2;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0400e3;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0400e4;
        @AttrRes
        public static final int listItemLayout = 0x7f0400e5;
        @AttrRes
        public static final int listLayout = 0x7f0400e6;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f0400e7;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0400e8;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0400e9;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0400ea;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0400eb;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0400ec;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0400ed;
        /**
         * R2.attr.logo (0x7f0400ee) and R2.drawable.logo (0x7f08013c) share a name. The attr id
         * names an attribute slot and the drawable id names an image, so they are not
         * interchangeable even though both are plain ints.
         */
        @AttrRes
        public static final int logo = 0x7f0400ee;
        @AttrRes
        public static final int logoDescription = 0x7f0400ef;
        @AttrRes
        public static final int m_boom_margin = 0x7f0400f0;
        @AttrRes
        public static final int m_left_margin = 0x7f0400f1;
        @AttrRes
        public static final int m_right_margin = 0x7f0400f2;
        @AttrRes
        public static final int m_top_margin = 0x7f0400f3;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0400f4;
        @AttrRes
        public static final int maxLine = 0x7f0400f5;
        @AttrRes
        public static final int maxSize = 0x7f0400f6;
    /**
     * From max_rate on, each field is followed by a blank line and shallower indentation, but the
     * fields are still in class attr. max_rate takes entry 0xf7, one past maxSize at 0xf6, and
     * comes after it because 'S' (0x53) is below '_' (0x5F).
     */
    @AttrRes
    public static final int max_rate = 0x7f0400f7;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f0400f8;

    @AttrRes
    public static final int mhPrimaryColor = 0x7f0400f9;

    @AttrRes
    public static final int mhShadowColor = 0x7f0400fa;

    @AttrRes
    public static final int mhShadowRadius = 0x7f0400fb;

    @AttrRes
    public static final int mhShowBezierWave = 0x7f0400fc;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f0400fd;

    /**
     * multiChoiceItemLayout (0xfd) comes before multi_text_columnNum (0xfe) because 'C' (0x43)
     * sorts below '_' (0x5F). multiselect (0x10a) follows the whole multi_text_ run because 's'
     * (0x73) is above '_'.
     */
    @AttrRes
    public static final int multi_text_columnNum = 0x7f0400fe;

    @AttrRes
    public static final int multi_text_overspread = 0x7f0400ff;

    @AttrRes
    public static final int multi_text_textBackground = 0x7f040100;

    @AttrRes
    public static final int multi_text_textColor = 0x7f040101;

    @AttrRes
    public static final int multi_text_textLineMargin = 0x7f040102;

    @AttrRes
    public static final int multi_text_textPaddingBottom = 0x7f040103;

    @AttrRes
    public static final int multi_text_textPaddingLeft = 0x7f040104;

    @AttrRes
    public static final int multi_text_textPaddingRight = 0x7f040105;

    @AttrRes
    public static final int multi_text_textPaddingTop = 0x7f040106;

    @AttrRes
    public static final int multi_text_textSelectedColor = 0x7f040107;

    @AttrRes
    public static final int multi_text_textSize = 0x7f040108;

    @AttrRes
    public static final int multi_text_textWordMargin = 0x7f040109;

    @AttrRes
    public static final int multiselect = 0x7f04010a;

    @AttrRes
    public static final int navigationContentDescription = 0x7f04010b;

    @AttrRes
    public static final int navigationIcon = 0x7f04010c;

    @AttrRes
    public static final int navigationMode = 0x7f04010d;

    @AttrRes
    public static final int numOfSteps = 0x7f04010e;

    @AttrRes
    public static final int numericModifiers = 0x7f04010f;

    @AttrRes
    public static final int overlapAnchor = 0x7f040110;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040111;

    @AttrRes
    public static final int paddingEnd = 0x7f040112;

    @AttrRes
    public static final int paddingStart = 0x7f040113;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040114;

    @AttrRes
    public static final int panelBackground = 0x7f040115;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f040116;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f040117;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040118;

    @AttrRes
    public static final int popupTheme = 0x7f040119;

    @AttrRes
    public static final int popupWindowStyle = 0x7f04011a;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f04011b;

    @AttrRes
    public static final int progressBarPadding = 0x7f04011c;

    @AttrRes
    public static final int progressBarStyle = 0x7f04011d;

    @AttrRes
    public static final int queryBackground = 0x7f04011e;

    @AttrRes
    public static final int queryHint = 0x7f04011f;

    @AttrRes
    public static final int radioButtonStyle = 0x7f040120;

    @AttrRes
    public static final int radius = 0x7f040121;

    @AttrRes
    public static final int rating = 0x7f040122;

    @AttrRes
    public static final int ratingBarStyle = 0x7f040123;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f040124;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f040125;

    @AttrRes
    public static final int reverseLayout = 0x7f040126;

    /**
     * riv_border_color through riv_tile_mode_y occupy twelve consecutive entries, 0x127–0x132.
     * riv_corner_radius comes before its four _bottom/_top variants (0x12a–0x12d) because it is
     * their common prefix.
     */
    @AttrRes
    public static final int riv_border_color = 0x7f040127;

    @AttrRes
    public static final int riv_border_width = 0x7f040128;

    @AttrRes
    public static final int riv_corner_radius = 0x7f040129;

    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f04012a;

    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f04012b;

    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f04012c;

    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f04012d;

    @AttrRes
    public static final int riv_mutate_background = 0x7f04012e;

    @AttrRes
    public static final int riv_oval = 0x7f04012f;

    @AttrRes
    public static final int riv_tile_mode = 0x7f040130;

    @AttrRes
    public static final int riv_tile_mode_x = 0x7f040131;

    @AttrRes
    public static final int riv_tile_mode_y = 0x7f040132;

    @AttrRes
    public static final int scroll_time = 0x7f040133;

    @AttrRes
    public static final int searchHintIcon = 0x7f040134;

    @AttrRes
    public static final int searchIcon = 0x7f040135;

    @AttrRes
    public static final int searchViewStyle = 0x7f040136;

    @AttrRes
    public static final int seekBarStyle = 0x7f040137;

    @AttrRes
    public static final int selectableItemBackground = 0x7f040138;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f040139;

    @AttrRes
    public static final int shhDropHeight = 0x7f04013a;

    @AttrRes
    public static final int shhLineWidth = 0x7f04013b;

    @AttrRes
    public static final int shhText = 0x7f04013c;

    @AttrRes
    public static final int shhTopOffsetHeight = 0x7f04013d;

    /**
     * showAsAction (0x13e) leads the show* run because 'A' (0x41) is the lowest capital.
     * showCircle, showDividers, showHandles, showStyle, showText, showThirds and showTitle follow
     * in letter order up to 0x145.
     */
    @AttrRes
    public static final int showAsAction = 0x7f04013e;

    @AttrRes
    public static final int showCircle = 0x7f04013f;

    @AttrRes
    public static final int showDividers = 0x7f040140;

    @AttrRes
    public static final int showHandles = 0x7f040141;

    @AttrRes
    public static final int showStyle = 0x7f040142;

    @AttrRes
    public static final int showText = 0x7f040143;

    @AttrRes
    public static final int showThirds = 0x7f040144;

    @AttrRes
    public static final int showTitle = 0x7f040145;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f040146;

    @AttrRes
    public static final int singleImgSize = 0x7f040147;

    @AttrRes
    public static final int smileDefault = 0x7f040148;

    @AttrRes
    public static final int smileHeight = 0x7f040149;

    /**
     * smileRate1 through smileRate5 (0x14a–0x14e) sit between smileHeight and smileWidth because
     * 'R' (0x52) falls between 'H' (0x48) and 'W' (0x57).
     */
    @AttrRes
    public static final int smileRate1 = 0x7f04014a;

    @AttrRes
    public static final int smileRate2 = 0x7f04014b;

    @AttrRes
    public static final int smileRate3 = 0x7f04014c;

    @AttrRes
    public static final int smileRate4 = 0x7f04014d;

    @AttrRes
    public static final int smileRate5 = 0x7f04014e;

    @AttrRes
    public static final int smileWidth = 0x7f04014f;

    @AttrRes
    public static final int spanCount = 0x7f040150;

    @AttrRes
    public static final int speed = 0x7f040151;

    @AttrRes
    public static final int spinBars = 0x7f040152;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f040153;

    @AttrRes
    public static final int spinnerStyle = 0x7f040154;

    @AttrRes
    public static final int splitTrack = 0x7f040155;

    @AttrRes
    public static final int srcCompat = 0x7f040156;

    /**
     * srlAccentColor through srlTextTimeMarginTop span 0x157–0x17f, 41 consecutive srl-prefixed
     * attrs. Two more, layout_srlBackgroundColor and layout_srlSpinnerStyle, sit much earlier at
     * 0xdf and 0xe0 because their names begin with layout_.
     */
    @AttrRes
    public static final int srlAccentColor = 0x7f040157;

    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f040158;

    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f040159;

    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f04015a;

    @AttrRes
    public static final int srlDragRate = 0x7f04015b;

    @AttrRes
    public static final int srlDrawableArrow = 0x7f04015c;

    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f04015d;

    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f04015e;

    @AttrRes
    public static final int srlDrawableProgress = 0x7f04015f;

    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f040160;

    @AttrRes
    public static final int srlDrawableSize = 0x7f040161;

    @AttrRes
    public static final int srlEnableAutoLoadmore = 0x7f040162;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040163;

    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f040164;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f040165;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f040166;

    @AttrRes
    public static final int srlEnableLastTime = 0x7f040167;

    @AttrRes
    public static final int srlEnableLoadmore = 0x7f040168;

    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f040169;

    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f04016a;

    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f04016b;

    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f04016c;

    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f04016d;

    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f04016e;

    @AttrRes
    public static final int srlEnableRefresh = 0x7f04016f;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f040170;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f040171;

    @AttrRes
    public static final int srlFinishDuration = 0x7f040172;

    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f040173;

    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f040174;

    @AttrRes
    public static final int srlFooterHeight = 0x7f040175;

    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f040176;

    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f040177;

    @AttrRes
    public static final int srlHeaderHeight = 0x7f040178;

    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f040179;

    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f04017a;

    @AttrRes
    public static final int srlPrimaryColor = 0x7f04017b;

    @AttrRes
    public static final int srlReboundDuration = 0x7f04017c;

    @AttrRes
    public static final int srlTextSizeTime = 0x7f04017d;

    @AttrRes
    public static final int srlTextSizeTitle = 0x7f04017e;

    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f04017f;

    @AttrRes
    public static final int stackFromEnd = 0x7f040180;

    /**
     * starCount, starDistance, starEmpty, starFill and starSize (0x181–0x185) are attr ids with
     * type byte 0x04. They share no values with the star* drawables, whose type byte is 0x08.
     */
    @AttrRes
    public static final int starCount = 0x7f040181;

    @AttrRes
    public static final int starDistance = 0x7f040182;

    @AttrRes
    public static final int starEmpty = 0x7f040183;

    @AttrRes
    public static final int starFill = 0x7f040184;

    @AttrRes
    public static final int starSize = 0x7f040185;

    @AttrRes
    public static final int state_above_anchor = 0x7f040186;

    @AttrRes
    public static final int subMenuArrow = 0x7f040187;

    @AttrRes
    public static final int submitBackground = 0x7f040188;

    @AttrRes
    public static final int subtitle = 0x7f040189;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f04018a;

    @AttrRes
    public static final int subtitleTextColor = 0x7f04018b;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f04018c;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f04018d;

    @AttrRes
    public static final int switchMinWidth = 0x7f04018e;

    @AttrRes
    public static final int switchPadding = 0x7f04018f;

    @AttrRes
    public static final int switchStyle = 0x7f040190;

    @AttrRes
    public static final int switchTextAppearance = 0x7f040191;

    /**
     * text (0x192) starts a run that ends at textSize (0x1a2): textAllCaps, then the
     * textAppearance* names, then textColor and its extensions. The order is set by the character
     * after "text" and then by the characters that follow.
     */
    @AttrRes
    public static final int text = 0x7f040192;

    @AttrRes
    public static final int textAllCaps = 0x7f040193;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040194;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f040195;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f040196;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f040197;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f040198;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f040199;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f04019a;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f04019b;

    @AttrRes
    public static final int textColor = 0x7f04019c;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f04019d;

    @AttrRes
    public static final int textColorCenter = 0x7f04019e;

    @AttrRes
    public static final int textColorOut = 0x7f04019f;

    @AttrRes
    public static final int textColorPrimary = 0x7f0401a0;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f0401a1;

    @AttrRes
    public static final int textSize = 0x7f0401a2;

    @AttrRes
    public static final int theme = 0x7f0401a3;

    @AttrRes
    public static final int thickness = 0x7f0401a4;

    @AttrRes
    public static final int thumbTextPadding = 0x7f0401a5;

    @AttrRes
    public static final int thumbTint = 0x7f0401a6;

    @AttrRes
    public static final int thumbTintMode = 0x7f0401a7;

    @AttrRes
    public static final int tickMark = 0x7f0401a8;

    @AttrRes
    public static final int tickMarkTint = 0x7f0401a9;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f0401aa;

    @AttrRes
    public static final int times = 0x7f0401ab;

    @AttrRes
    public static final int tint = 0x7f0401ac;

    @AttrRes
    public static final int tintMode = 0x7f0401ad;

    /**
     * R2.attr.title (0x7f0401ae) is separate from R2.id.title (0x7f0902fe). Among the titleMargin*
     * attrs, titleMargin (0x1af) comes before titleMarginBottom as its prefix, and titleMargins
     * comes last (0x1b4) because 's' (0x73) is above the capitals B, E, S and T.
     */
    @AttrRes
    public static final int title = 0x7f0401ae;

    @AttrRes
    public static final int titleMargin = 0x7f0401af;

    @AttrRes
    public static final int titleMarginBottom = 0x7f0401b0;

    @AttrRes
    public static final int titleMarginEnd = 0x7f0401b1;

    @AttrRes
    public static final int titleMarginStart = 0x7f0401b2;

    @AttrRes
    public static final int titleMarginTop = 0x7f0401b3;

    @AttrRes
    public static final int titleMargins = 0x7f0401b4;

    @AttrRes
    public static final int titleTextAppearance = 0x7f0401b5;

    @AttrRes
    public static final int titleTextColor = 0x7f0401b6;

    @AttrRes
    public static final int titleTextStyle = 0x7f0401b7;

    /**
     * title_background, title_height, title_textcolor and title_textsize (0x1b8–0x1bb) come after
     * titleTextStyle because '_' (0x5F) is above every capital letter.
     */
    @AttrRes
    public static final int title_background = 0x7f0401b8;

    @AttrRes
    public static final int title_height = 0x7f0401b9;

    @AttrRes
    public static final int title_textcolor = 0x7f0401ba;

    @AttrRes
    public static final int title_textsize = 0x7f0401bb;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f0401bc;

    @AttrRes
    public static final int toolbarStyle = 0x7f0401bd;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f0401be;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f0401bf;

    @AttrRes
    public static final int tooltipText = 0x7f0401c0;

    @AttrRes
    public static final int track = 0x7f0401c1;

    @AttrRes
    public static final int trackTint = 0x7f0401c2;

    @AttrRes
    public static final int trackTintMode = 0x7f0401c3;

    @AttrRes
    public static final int umanoAnchorPoint = 0x7f0401c4;

    @AttrRes
    public static final int umanoDragView = 0x7f0401c5;

    @AttrRes
    public static final int umanoFadeColor = 0x7f0401c6;

    @AttrRes
    public static final int umanoFlingVelocity = 0x7f0401c7;

    @AttrRes
    public static final int umanoInitialState = 0x7f0401c8;

    @AttrRes
    public static final int umanoOverlay = 0x7f0401c9;

    @AttrRes
    public static final int umanoPanelHeight = 0x7f0401ca;

    @AttrRes
    public static final int umanoParalaxOffset = 0x7f0401cb;

    @AttrRes
    public static final int umanoShadowHeight = 0x7f0401cc;

    @AttrRes
    public static final int voiceIcon = 0x7f0401cd;

    /**
     * In each window* Major/Minor pair, Major comes first because at the second letter after 'M',
     * 'a' (0x61) is below 'i' (0x69).
     */
    @AttrRes
    public static final int windowActionBar = 0x7f0401ce;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0401cf;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0401d0;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0401d1;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0401d2;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0401d3;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0401d4;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0401d5;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0401d6;

    /**
     * In decimal, windowNoTitle is 0x7f040000 + 471 = 2130968576 + 471 = 2130969047.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0401d7;
    }

    /**
     * Boolean ids with type byte 0x05, six entries from 0x7f050000 to 0x7f050005. The int is only
     * an id; the true/false value comes from Resources.getBoolean, and configuration-qualified
     * resources can give a different value per device configuration without changing these ids.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
        /**
         * pickerview_customTextSize (0x7f050005) is entry 5, after the five abc_ booleans at
         * entries 0–4.
         */
        @BoolRes
        public static final int pickerview_customTextSize = 0x7f050005;
    }

    /**
     * Array ids with type byte 0x03; the only one is indexable_letter at 0x7f030000 (entry 0). The
     * right getter (getStringArray, getIntArray or obtainTypedArray) depends on how the array
     * resource is declared, which the id alone does not say.
     */
    public static final class array {
    @ArrayRes
    public static final int indexable_letter = 0x7f030000;
    }
}
