package com.lanvatro.projectorremote;

public final class R {
  private R() {}

  public static final class anim {
    public static int bounce = 0x7f01000c;

    public static int scale_down = 0x7f01002f;

    public static int scale_up = 0x7f010030;

    private anim() {}
  }

  public static final class attr {
    public static int bubbleColor = 0x7f030092;

    public static int bubbleSize = 0x7f030093;

    public static int bubbleTextColor = 0x7f030094;

    public static int bubbleTextSize = 0x7f030095;

    public static int centerCircleEnabled = 0x7f0300ba;

    public static int centerCircleNormalColor = 0x7f0300bb;

    public static int centerCirclePressEnabled = 0x7f0300bc;

    public static int centerCirclePressedColor = 0x7f0300bd;

    public static int centerCircleRatio = 0x7f0300be;

    public static int centerIcon = 0x7f0300bf;

    public static int centerIconSize = 0x7f0300c0;

    public static int centerIconSizeMode = 0x7f0300c1;

    public static int centerIconTint = 0x7f0300c2;

    public static int centerText = 0x7f0300c4;

    public static int centerTextColor = 0x7f0300c5;

    public static int centerTextSize = 0x7f0300c6;

    public static int centerTextStyle = 0x7f0300c7;

    public static int directionSectionAngle = 0x7f030198;

    public static int fontName = 0x7f03021d;

    public static int handleColor = 0x7f030232;

    public static int hideScrollbar = 0x7f03023e;

    public static int imagePadding = 0x7f030256;

    public static int normalColor = 0x7f03038e;

    public static int pressedColor = 0x7f0303c3;

    public static int showBubble = 0x7f030416;

    public static int showTrack = 0x7f03041d;

    public static int srb_clearRatingEnabled = 0x7f030437;

    public static int srb_clickable = 0x7f030438;

    public static int srb_drawableEmpty = 0x7f030439;

    public static int srb_drawableFilled = 0x7f03043a;

    public static int srb_isIndicator = 0x7f03043b;

    public static int srb_minimumStars = 0x7f03043c;

    public static int srb_numStars = 0x7f03043d;

    public static int srb_rating = 0x7f03043e;

    public static int srb_scrollable = 0x7f03043f;

    public static int srb_starHeight = 0x7f030440;

    public static int srb_starPadding = 0x7f030441;

    public static int srb_starWidth = 0x7f030442;

    public static int srb_stepSize = 0x7f030443;

    public static int trackColor = 0x7f03050b;

    private attr() {}
  }

  public static final class color {
    public static int alphabet = 0x7f05001b;

    public static int bg_content = 0x7f050022;

    public static int bg_content_feedback = 0x7f050023;

    public static int bg_display = 0x7f050024;

    public static int bg_feedback = 0x7f050025;

    public static int bg_item_disable = 0x7f050026;

    public static int bg_item_remote = 0x7f050027;

    public static int bg_main = 0x7f050028;

    public static int bg_splash = 0x7f050029;

    public static int black = 0x7f05002a;

    public static int black_blur = 0x7f05002b;

    public static int blue = 0x7f05002c;

    public static int button_end = 0x7f050037;

    public static int button_start = 0x7f05003a;

    public static int button_stroke = 0x7f05003b;

    public static int color_1_start = 0x7f050042;

    public static int color_2_start = 0x7f050043;

    public static int color_3_start = 0x7f050044;

    public static int color_4_start = 0x7f050045;

    public static int color_5_start = 0x7f050046;

    public static int color_ads = 0x7f050047;

    public static int color_background_ac = 0x7f050048;

    public static int color_bg_toolbar = 0x7f050049;

    public static int color_border_temp = 0x7f05004a;

    public static int color_default_text_app = 0x7f05004b;

    public static int color_default_text_app_60 = 0x7f05004c;

    public static int color_default_text_app_80 = 0x7f05004d;

    public static int color_mode_end = 0x7f05004e;

    public static int color_mode_start = 0x7f05004f;

    public static int color_outline_ac = 0x7f050050;

    public static int color_text_default_80 = 0x7f050051;

    public static int color_text_swing = 0x7f050052;

    public static int color_working_end = 0x7f050053;

    public static int color_working_start = 0x7f050054;

    public static int dh1_end = 0x7f050086;

    public static int dh1_start = 0x7f050087;

    public static int dh2_end = 0x7f050088;

    public static int dh2_start = 0x7f050089;

    public static int dh3_end = 0x7f05008a;

    public static int dh3_start = 0x7f05008b;

    public static int dh4_end = 0x7f05008c;

    public static int dh4_start = 0x7f05008d;

    public static int dh5_end = 0x7f05008e;

    public static int dh5_start = 0x7f05008f;

    public static int dh6_end = 0x7f050090;

    public static int dh6_start = 0x7f050091;

    public static int edit_text = 0x7f050096;

    public static int enable_false = 0x7f050097;

    public static int image_view_more = 0x7f05009e;

    public static int line_horizontal = 0x7f05009f;

    public static int line_vertical = 0x7f0500a0;

    public static int line_vertical_menu = 0x7f0500a1;

    public static int pb_progress = 0x7f05032f;

    public static int purple_200 = 0x7f050338;

    public static int purple_500 = 0x7f050339;

    public static int purple_700 = 0x7f05033a;

    public static int search_ac = 0x7f05033d;

    public static int teal_200 = 0x7f050348;

    public static int teal_700 = 0x7f050349;

    public static int text_date_created = 0x7f05034a;

    public static int text_red = 0x7f05034b;

    public static int text_search = 0x7f05034c;

    public static int text_submit = 0x7f05034d;

    public static int text_tb = 0x7f05034e;

    public static int text_yes = 0x7f05034f;

    public static int underlined_tab = 0x7f050352;

    public static int white = 0x7f050353;

    public static int white_title = 0x7f050354;

    private color() {}
  }

  public static final class drawable {
    public static int bg_round_corner_dialog = 0x7f070080;

    public static int ic_1star = 0x7f0700a3;

    public static int ic_2star = 0x7f0700a4;

    public static int ic_3star = 0x7f0700a5;

    public static int ic_4star = 0x7f0700a6;

    public static int ic_5star = 0x7f0700a7;

    public static int ic_add = 0x7f0700a8;

    public static int ic_add_app_nav = 0x7f0700a9;

    public static int ic_back = 0x7f0700ab;

    public static int ic_back_button = 0x7f0700ac;

    public static int ic_bedroom = 0x7f0700ad;

    public static int ic_click_color = 0x7f0700b7;

    public static int ic_close = 0x7f0700b9;

    public static int ic_defaultstar = 0x7f0700ba;

    public static int ic_delete = 0x7f0700bb;

    public static int ic_delete_device_name = 0x7f0700bc;

    public static int ic_dinning_room = 0x7f0700bd;

    public static int ic_feedback_nav = 0x7f0700be;

    public static int ic_fill_star = 0x7f0700bf;

    public static int ic_help = 0x7f0700c0;

    public static int ic_infomation_nav = 0x7f0700c1;

    public static int ic_launcher_background = 0x7f0700c3;

    public static int ic_launcher_foreground = 0x7f0700c4;

    public static int ic_left = 0x7f0700c5;

    public static int ic_living_room = 0x7f0700c6;

    public static int ic_logo = 0x7f0700c7;

    public static int ic_menu = 0x7f0700cb;

    public static int ic_minus = 0x7f0700cc;

    public static int ic_more = 0x7f0700cd;

    public static int ic_more_button = 0x7f0700ce;

    public static int ic_mute = 0x7f0700d3;

    public static int ic_office = 0x7f0700d4;

    public static int ic_plus = 0x7f0700d5;

    public static int ic_plus_mini = 0x7f0700d6;

    public static int ic_power = 0x7f0700d7;

    public static int ic_privacy_nav = 0x7f0700d8;

    public static int ic_projector_default = 0x7f0700d9;

    public static int ic_reviews_nav = 0x7f0700da;

    public static int ic_right = 0x7f0700db;

    public static int ic_setting = 0x7f0700dd;

    public static int ic_share_nav = 0x7f0700de;

    public static int ic_unfill_star = 0x7f0700df;

    public static int ic_volume_down = 0x7f0700e0;

    public static int ic_volume_up = 0x7f0700e1;

    public static int selector_button_close = 0x7f07012a;

    public static int selector_button_dh1 = 0x7f07012b;

    public static int selector_button_dh2 = 0x7f07012c;

    public static int selector_button_dh3 = 0x7f07012d;

    public static int selector_button_dh4 = 0x7f07012e;

    public static int selector_button_dh5 = 0x7f07012f;

    public static int selector_button_dh6 = 0x7f070130;

    public static int selector_button_how_to_use = 0x7f070131;

    public static int selector_button_item_remote = 0x7f070132;

    public static int selector_button_minus = 0x7f070133;

    public static int selector_button_not_working = 0x7f070134;

    public static int selector_button_plus = 0x7f070135;

    public static int selector_button_remote_add = 0x7f070136;

    public static int selector_button_remote_in_bottom_sheet = 0x7f070137;

    public static int selector_button_save = 0x7f070138;

    public static int selector_button_screen_mirroring = 0x7f070139;

    public static int selector_button_yes_working = 0x7f07013a;

    public static int selector_control_test = 0x7f07013b;

    public static int selector_dialog_feedback_bot = 0x7f07013c;

    public static int selector_dialog_feedback_top = 0x7f07013d;

    public static int selector_dialog_power = 0x7f07013e;

    public static int selector_edittext_device_name = 0x7f07013f;

    public static int selector_edittext_feedback = 0x7f070140;

    public static int selector_image_button_room = 0x7f070141;

    public static int selector_image_view_power = 0x7f070142;

    public static int selector_view_contain_button_remote_add = 0x7f070143;

    public static int selector_view_remote = 0x7f070144;

    public static int selector_view_volume = 0x7f070145;

    public static int selector_view_volume_down = 0x7f070146;

    public static int selector_view_volume_mute = 0x7f070147;

    public static int selector_view_volume_up = 0x7f070148;

    public static int shape_ads_top_1 = 0x7f070149;

    public static int shape_bg_splash = 0x7f07014a;

    public static int shape_button_ads = 0x7f07014b;

    public static int shape_color_1 = 0x7f07014c;

    public static int shape_corner_8 = 0x7f07014d;

    public static int shape_dialog_ir_info = 0x7f07014e;

    public static int shape_projector_working = 0x7f07014f;

    public static int shape_tablayout = 0x7f070150;

    public static int shape_view_button_color = 0x7f070151;

    private drawable() {}
  }

  public static final class font {
    public static int roboto_regular = 0x7f080000;

    private font() {}
  }

  public static final class id {
    public static int bt_ad_call_to_action = 0x7f09006f;

    public static int bt_dh1 = 0x7f090070;

    public static int bt_dh2 = 0x7f090071;

    public static int bt_dh3 = 0x7f090072;

    public static int bt_dh4 = 0x7f090073;

    public static int bt_dh5 = 0x7f090074;

    public static int bt_dh6 = 0x7f090075;

    public static int bt_need_tv = 0x7f090076;

    public static int bt_not_working = 0x7f090077;

    public static int bt_paired = 0x7f090078;

    public static int bt_test_ir = 0x7f090079;

    public static int bt_working = 0x7f09007a;

    public static int cl_contain_mn_add_app = 0x7f09008d;

    public static int cl_contain_mn_feedback = 0x7f09008e;

    public static int cl_contain_mn_privacy = 0x7f09008f;

    public static int cl_contain_mn_reviews = 0x7f090090;

    public static int cl_contain_mn_share = 0x7f090091;

    public static int cl_contain_position_device = 0x7f090092;

    public static int cl_contain_power = 0x7f090093;

    public static int cl_content = 0x7f090094;

    public static int cl_item_color = 0x7f090095;

    public static int cv_contain_bedroom = 0x7f0900ae;

    public static int cv_contain_default = 0x7f0900af;

    public static int cv_contain_dinningroom = 0x7f0900b0;

    public static int cv_contain_iv = 0x7f0900b1;

    public static int cv_contain_livingroom = 0x7f0900b2;

    public static int cv_contain_office = 0x7f0900b3;

    public static int dl_main = 0x7f0900ca;

    public static int dpad = 0x7f0900cb;

    public static int et = 0x7f0900e3;

    public static int et_device_name = 0x7f0900e4;

    public static int et_device_name_user = 0x7f0900e5;

    public static int et_model_name_user = 0x7f0900e6;

    public static int fixed = 0x7f0900f4;

    public static int fl_ad_placeholder = 0x7f0900f5;

    public static int gl1 = 0x7f090102;

    public static int gl2 = 0x7f090103;

    public static int ib_add_remote_mini = 0x7f090113;

    public static int ib_close_feedback = 0x7f090114;

    public static int iv = 0x7f090124;

    public static int iv_ad_app_icon = 0x7f090125;

    public static int iv_add_remote = 0x7f090126;

    public static int iv_bed_room = 0x7f090127;

    public static int iv_close_rate = 0x7f090128;

    public static int iv_color = 0x7f090129;

    public static int iv_default = 0x7f09012a;

    public static int iv_delete = 0x7f09012b;

    public static int iv_delete_text = 0x7f09012c;

    public static int iv_dinning_room = 0x7f09012d;

    public static int iv_help = 0x7f09012e;

    public static int iv_icon_model = 0x7f09012f;

    public static int iv_living_room = 0x7f090130;

    public static int iv_log_nav = 0x7f090131;

    public static int iv_log_splash = 0x7f090132;

    public static int iv_menu = 0x7f090133;

    public static int iv_mn_1 = 0x7f090134;

    public static int iv_mn_1_more = 0x7f090135;

    public static int iv_mn_4 = 0x7f090136;

    public static int iv_mn_4_more = 0x7f090137;

    public static int iv_mn_5 = 0x7f090138;

    public static int iv_mn_5_more = 0x7f090139;

    public static int iv_mn_6 = 0x7f09013a;

    public static int iv_mn_6_more = 0x7f09013b;

    public static int iv_mn_7 = 0x7f09013c;

    public static int iv_mn_7_more = 0x7f09013d;

    public static int iv_more = 0x7f09013e;

    public static int iv_next = 0x7f09013f;

    public static int iv_office = 0x7f090140;

    public static int iv_power = 0x7f090141;

    public static int iv_prev = 0x7f090142;

    public static int iv_setting = 0x7f090143;

    public static int iv_volume_down = 0x7f090144;

    public static int iv_volume_mute = 0x7f090145;

    public static int iv_volume_up = 0x7f090146;

    public static int lav = 0x7f09014b;

    public static int ll_add_remote = 0x7f090156;

    public static int ll_contain_edit = 0x7f090157;

    public static int ll_contain_list1 = 0x7f090158;

    public static int ll_contain_list2 = 0x7f090159;

    public static int ll_contain_title = 0x7f09015a;

    public static int ll_contain_volume = 0x7f09015b;

    public static int ll_contain_working = 0x7f09015c;

    public static int ll_open_control = 0x7f09015d;

    public static int ll_submit = 0x7f09015e;

    public static int mn_no_ads = 0x7f09017d;

    public static int nad_view = 0x7f09019d;

    public static int navView = 0x7f09019e;

    public static int normal = 0x7f0901ac;

    public static int pb = 0x7f0901ce;

    public static int pb_loader = 0x7f0901cf;

    public static int pb_test = 0x7f0901d0;

    public static int rb_rate = 0x7f0901db;

    public static int rv = 0x7f0901e7;

    public static int rv_color = 0x7f0901e8;

    public static int small = 0x7f09020a;

    public static int sv = 0x7f090229;

    public static int tb = 0x7f090238;

    public static int tl = 0x7f09024d;

    public static int tv_1 = 0x7f09025a;

    public static int tv_2 = 0x7f09025b;

    public static int tv_ad_body = 0x7f09025c;

    public static int tv_ad_headline = 0x7f09025d;

    public static int tv_add = 0x7f09025e;

    public static int tv_app_name = 0x7f09025f;

    public static int tv_brand = 0x7f090260;

    public static int tv_button = 0x7f090261;

    public static int tv_contain_ads = 0x7f090262;

    public static int tv_content_splash = 0x7f090263;

    public static int tv_date_created = 0x7f090264;

    public static int tv_default = 0x7f090265;

    public static int tv_device_name_user = 0x7f090266;

    public static int tv_dinning_room = 0x7f090267;

    public static int tv_display_no_device = 0x7f090268;

    public static int tv_favourite_remote = 0x7f090269;

    public static int tv_guide_1 = 0x7f09026a;

    public static int tv_guide_2 = 0x7f09026b;

    public static int tv_ir_info = 0x7f09026c;

    public static int tv_living_room = 0x7f09026d;

    public static int tv_mn_1 = 0x7f09026e;

    public static int tv_mn_4 = 0x7f09026f;

    public static int tv_mn_5 = 0x7f090270;

    public static int tv_mn_6 = 0x7f090271;

    public static int tv_mn_7 = 0x7f090272;

    public static int tv_model_name = 0x7f090273;

    public static int tv_model_name_user = 0x7f090274;

    public static int tv_not_now = 0x7f090275;

    public static int tv_not_result = 0x7f090276;

    public static int tv_not_sp_ir = 0x7f090277;

    public static int tv_position = 0x7f090278;

    public static int tv_question_ir = 0x7f090279;

    public static int tv_rate = 0x7f09027a;

    public static int tv_select_color = 0x7f09027b;

    public static int tv_support = 0x7f09027c;

    public static int tv_title_device = 0x7f09027d;

    public static int tv_title_question = 0x7f09027e;

    public static int tv_title_splash = 0x7f09027f;

    public static int v_line = 0x7f090286;

    public static int v_line_color = 0x7f090287;

    public static int v_line_edit = 0x7f090288;

    public static int v_line_ir = 0x7f090289;

    public static int v_line_position = 0x7f09028a;

    public static int vp2_power = 0x7f090294;

    public static int wrap = 0x7f09029a;

    private id() {}
  }

  public static final class layout {
    public static int activity_edit_remote = 0x7f0c001c;

    public static int activity_ir_not_support = 0x7f0c001d;

    public static int activity_main = 0x7f0c001e;

    public static int activity_main_first = 0x7f0c001f;

    public static int activity_projector_brand_list = 0x7f0c0020;

    public static int activity_remote_control = 0x7f0c0021;

    public static int activity_remote_test = 0x7f0c0022;

    public static int activity_splash_screen = 0x7f0c0023;

    public static int dialog_device_working = 0x7f0c0038;

    public static int dialog_feedback = 0x7f0c0039;

    public static int dialog_rate_us = 0x7f0c003a;

    public static int fragment_bottom_sheet_remote_control = 0x7f0c003d;

    public static int item_brand = 0x7f0c0040;

    public static int item_brand_top = 0x7f0c0041;

    public static int item_button_remote = 0x7f0c0042;

    public static int item_color = 0x7f0c0043;

    public static int item_my_remote = 0x7f0c0044;

    public static int item_remote_test = 0x7f0c0045;

    public static int layout_ads_native_custom = 0x7f0c0046;

    public static int layout_navigation_header = 0x7f0c0047;

    private layout() {}
  }

  public static final class menu {
    public static int menu_edit = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;

    public static int cancel = 0x7f12002b;

    public static int confirm = 0x7f120042;

    public static int default_web_client_id = 0x7f120044;

    public static int gcm_defaultSenderId = 0x7f12004d;

    public static int google_api_key = 0x7f12004e;

    public static int google_app_id = 0x7f12004f;

    public static int google_crash_reporting_api_key = 0x7f120050;

    public static int google_storage_bucket = 0x7f120051;

    public static int nav_add_app = 0x7f1200bc;

    public static int nav_feedBack = 0x7f1200bd;

    public static int nav_privacy_policy = 0x7f1200be;

    public static int nav_reviews = 0x7f1200bf;

    public static int nav_share = 0x7f1200c0;

    public static int project_id = 0x7f1200d0;

    public static int rate_us_description_1 = 0x7f1200d1;

    public static int rate_us_description_2 = 0x7f1200d2;

    public static int text_add_tv = 0x7f1200e1;

    public static int text_add_your_ac = 0x7f1200e2;

    public static int text_ads = 0x7f1200e3;

    public static int text_bed_room = 0x7f1200e4;

    public static int text_brand = 0x7f1200e5;

    public static int text_button_test = 0x7f1200e6;

    public static int text_choose_tools = 0x7f1200e7;

    public static int text_choose_tools_share_app = 0x7f1200e8;

    public static int text_content_feedback = 0x7f1200e9;

    public static int text_content_high_rate = 0x7f1200ea;

    public static int text_content_low_rate = 0x7f1200eb;

    public static int text_continue = 0x7f1200ec;

    public static int text_default = 0x7f1200ed;

    public static int text_dh1 = 0x7f1200ee;

    public static int text_dh2 = 0x7f1200ef;

    public static int text_dh3 = 0x7f1200f0;

    public static int text_dh4 = 0x7f1200f1;

    public static int text_dh5 = 0x7f1200f2;

    public static int text_dh6 = 0x7f1200f3;

    public static int text_dialog_select_color = 0x7f1200f4;

    public static int text_dinning_room = 0x7f1200f5;

    public static int text_email_device = 0x7f1200f6;

    public static int text_email_sdk = 0x7f1200f7;

    public static int text_guide_1 = 0x7f1200f8;

    public static int text_guide_2 = 0x7f1200f9;

    public static int text_hint_rate_app = 0x7f1200fa;

    public static int text_ir_test = 0x7f1200fb;

    public static int text_living_room = 0x7f1200fc;

    public static int text_maybe_later = 0x7f1200fd;

    public static int text_model = 0x7f1200fe;

    public static int text_need_feedback = 0x7f1200ff;

    public static int text_need_tv_brand = 0x7f120100;

    public static int text_no_device = 0x7f120101;

    public static int text_no_search_results = 0x7f120102;

    public static int text_no_working = 0x7f120103;

    public static int text_not_result = 0x7f120104;

    public static int text_not_sp_ir = 0x7f120105;

    public static int text_office = 0x7f120106;

    public static int text_ok = 0x7f120107;

    public static int text_pos_device = 0x7f120108;

    public static int text_rate = 0x7f120109;

    public static int text_rate_google_play = 0x7f12010a;

    public static int text_rate_now = 0x7f12010b;

    public static int text_recommend1 = 0x7f12010c;

    public static int text_remote_color = 0x7f12010d;

    public static int text_results = 0x7f12010e;

    public static int text_search = 0x7f12010f;

    public static int text_setting = 0x7f120110;

    public static int text_share_app_title = 0x7f120111;

    public static int text_submit = 0x7f120112;

    public static int text_support_brand = 0x7f120113;

    public static int text_support_ir = 0x7f120114;

    public static int text_test = 0x7f120115;

    public static int text_thanks_for_rating_the_app = 0x7f120116;

    public static int text_title_brand_activity = 0x7f120117;

    public static int text_title_delete = 0x7f120118;

    public static int text_title_feedback = 0x7f120119;

    public static int text_title_high_rate = 0x7f12011a;

    public static int text_title_low_rate = 0x7f12011b;

    public static int text_title_question_ir = 0x7f12011c;

    public static int text_use_your_phone_to_control_the_projector = 0x7f12011d;

    public static int text_user_model = 0x7f12011e;

    public static int text_user_projector = 0x7f12011f;

    public static int text_yes_working = 0x7f120120;

    public static int this_action_may_contain_ads = 0x7f120121;

    public static int tv_add_remote_v = 0x7f120122;

    public static int tv_device_name = 0x7f120123;

    public static int tv_favourite_remote = 0x7f120124;

    public static int tv_hint_device_name = 0x7f120125;

    public static int tv_ir_content = 0x7f120126;

    public static int tv_ir_info = 0x7f120127;

    public static int tv_not_device = 0x7f120128;

    public static int tv_save_device = 0x7f120129;

    public static int tv_working = 0x7f12012a;

    private string() {}
  }

  public static final class style {
    public static int AppSearchView = 0x7f13000b;

    public static int Theme_ProjectorRemote = 0x7f130273;

    public static int WideDialog = 0x7f1302e6;

    private style() {}
  }

  public static final class styleable {
    public static int[] BaseRatingBar = {
      0x7f030437, 0x7f030438, 0x7f030439, 0x7f03043a, 0x7f03043b, 0x7f03043c, 0x7f03043d, 0x7f03043e,
      0x7f03043f, 0x7f030440, 0x7f030441, 0x7f030442, 0x7f030443
    };

    public static int BaseRatingBar_srb_clearRatingEnabled = 0;

    public static int BaseRatingBar_srb_clickable = 1;

    public static int BaseRatingBar_srb_drawableEmpty = 2;

    public static int BaseRatingBar_srb_drawableFilled = 3;

    public static int BaseRatingBar_srb_isIndicator = 4;

    public static int BaseRatingBar_srb_minimumStars = 5;

    public static int BaseRatingBar_srb_numStars = 6;

    public static int BaseRatingBar_srb_rating = 7;

    public static int BaseRatingBar_srb_scrollable = 8;

    public static int BaseRatingBar_srb_starHeight = 9;

    public static int BaseRatingBar_srb_starPadding = 10;

    public static int BaseRatingBar_srb_starWidth = 11;

    public static int BaseRatingBar_srb_stepSize = 12;

    public static int[] CustomTextView = {
      0x7f03021d
    };

    public static int CustomTextView_fontName = 0;

    public static int[] DPadView = {
      0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd, 0x7f0300be, 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f0300c2,
      0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f030198, 0x7f030256, 0x7f03038e, 0x7f0303c3
    };

    public static int DPadView_centerCircleEnabled = 0;

    public static int DPadView_centerCircleNormalColor = 1;

    public static int DPadView_centerCirclePressEnabled = 2;

    public static int DPadView_centerCirclePressedColor = 3;

    public static int DPadView_centerCircleRatio = 4;

    public static int DPadView_centerIcon = 5;

    public static int DPadView_centerIconSize = 6;

    public static int DPadView_centerIconSizeMode = 7;

    public static int DPadView_centerIconTint = 8;

    public static int DPadView_centerText = 9;

    public static int DPadView_centerTextColor = 10;

    public static int DPadView_centerTextSize = 11;

    public static int DPadView_centerTextStyle = 12;

    public static int DPadView_directionSectionAngle = 13;

    public static int DPadView_imagePadding = 14;

    public static int DPadView_normalColor = 15;

    public static int DPadView_pressedColor = 16;

    public static int[] FastScroller = {
      0x7f030092, 0x7f030093, 0x7f030094, 0x7f030095, 0x7f030232, 0x7f03023e, 0x7f030416, 0x7f03041d,
      0x7f03050b
    };

    public static int FastScroller_bubbleColor = 0;

    public static int FastScroller_bubbleSize = 1;

    public static int FastScroller_bubbleTextColor = 2;

    public static int FastScroller_bubbleTextSize = 3;

    public static int FastScroller_handleColor = 4;

    public static int FastScroller_hideScrollbar = 5;

    public static int FastScroller_showBubble = 6;

    public static int FastScroller_showTrack = 7;

    public static int FastScroller_trackColor = 8;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
