package com.cyvalix.mobile.fc_dsm_android;

public final class R {
  private R() {
  }
  public static final class attr {
    public static int swipeRecyclerView_orientation = 2130904375;

    public static int swipeRecyclerView_scrollPaged = 2130904376;

    private attr() {
    }
  }

  public static final class color {
    public static int avatar_bg = 2131034158;

    public static int background = 2131034160;

    public static int black = 2131034167;

    public static int blue05 = 2131034172;

    public static int blue10 = 2131034173;

    public static int blue20 = 2131034174;

    public static int blue30 = 2131034175;

    public static int blue40 = 2131034176;

    public static int blue50 = 2131034177;

    public static int blue60 = 2131034178;

    public static int blue70 = 2131034179;

    public static int blue80 = 2131034180;

    public static int blue90 = 2131034181;

    public static int button_primary = 2131034199;

    public static int chip = 2131034210;

    public static int colorPrimary = 2131034218;

    public static int colorPrimaryDark = 2131034219;

    public static int cyan05 = 2131034240;

    public static int cyan10 = 2131034241;

    public static int cyan20 = 2131034242;

    public static int cyan30 = 2131034243;

    public static int cyan40 = 2131034244;

    public static int cyan50 = 2131034245;

    public static int cyan60 = 2131034246;

    public static int cyan70 = 2131034247;

    public static int cyan80 = 2131034248;

    public static int cyan90 = 2131034249;

    public static int divider = 2131034306;

    public static int green05 = 2131034334;

    public static int green10 = 2131034335;

    public static int green20 = 2131034336;

    public static int green30 = 2131034337;

    public static int green40 = 2131034338;

    public static int green50 = 2131034339;

    public static int green60 = 2131034340;

    public static int green70 = 2131034341;

    public static int green80 = 2131034342;

    public static int green90 = 2131034343;

    public static int hyperlink = 2131034355;

    public static int neutral0105 = 2131035023;

    public static int neutral0110 = 2131035024;

    public static int neutral0120 = 2131035025;

    public static int neutral0130 = 2131035026;

    public static int neutral0140 = 2131035027;

    public static int neutral0150 = 2131035028;

    public static int neutral0160 = 2131035029;

    public static int neutral0170 = 2131035030;

    public static int neutral0180 = 2131035031;

    public static int neutral0190 = 2131035032;

    public static int neutral0205 = 2131035033;

    public static int neutral0210 = 2131035034;

    public static int neutral0220 = 2131035035;

    public static int neutral0230 = 2131035036;

    public static int neutral0240 = 2131035037;

    public static int neutral0250 = 2131035038;

    public static int neutral0260 = 2131035039;

    public static int neutral0270 = 2131035040;

    public static int neutral0280 = 2131035041;

    public static int neutral0290 = 2131035042;

    public static int orange05 = 2131035052;

    public static int orange10 = 2131035053;

    public static int orange20 = 2131035054;

    public static int orange30 = 2131035055;

    public static int orange40 = 2131035056;

    public static int orange50 = 2131035057;

    public static int orange60 = 2131035058;

    public static int orange70 = 2131035059;

    public static int orange80 = 2131035060;

    public static int orange90 = 2131035061;

    public static int pink05 = 2131035067;

    public static int pink10 = 2131035068;

    public static int pink20 = 2131035069;

    public static int pink30 = 2131035070;

    public static int pink40 = 2131035071;

    public static int pink50 = 2131035072;

    public static int pink60 = 2131035073;

    public static int pink70 = 2131035074;

    public static int pink80 = 2131035075;

    public static int pink90 = 2131035076;

    public static int placeholder = 2131035077;

    public static int purple05 = 2131035091;

    public static int purple10 = 2131035092;

    public static int purple20 = 2131035093;

    public static int purple30 = 2131035094;

    public static int purple40 = 2131035095;

    public static int purple50 = 2131035096;

    public static int purple60 = 2131035097;

    public static int purple70 = 2131035098;

    public static int purple80 = 2131035099;

    public static int purple90 = 2131035100;

    public static int red05 = 2131035107;

    public static int red10 = 2131035108;

    public static int red20 = 2131035109;

    public static int red30 = 2131035110;

    public static int red40 = 2131035111;

    public static int red50 = 2131035112;

    public static int red60 = 2131035113;

    public static int red70 = 2131035114;

    public static int red80 = 2131035115;

    public static int red90 = 2131035116;

    public static int shimmer = 2131035140;

    public static int text = 2131035173;

    public static int textCaption = 2131035174;

    public static int textDefault = 2131035175;

    public static int textDescription = 2131035176;

    public static int textInverseCaption = 2131035177;

    public static int textInverseDefault = 2131035178;

    public static int textInverseDescription = 2131035179;

    public static int textInverseMain = 2131035180;

    public static int textMain = 2131035181;

    public static int textSemanticGreen = 2131035182;

    public static int textSemanticOrange = 2131035183;

    public static int textSemanticRed = 2131035184;

    public static int text_box_border = 2131035188;

    public static int transparent = 2131035200;

    public static int views_divider = 2131035214;

    public static int violet05 = 2131035215;

    public static int violet10 = 2131035216;

    public static int violet20 = 2131035217;

    public static int violet30 = 2131035218;

    public static int violet40 = 2131035219;

    public static int violet50 = 2131035220;

    public static int violet60 = 2131035221;

    public static int violet70 = 2131035222;

    public static int violet80 = 2131035223;

    public static int violet90 = 2131035224;

    public static int white = 2131035229;

    public static int yellow05 = 2131035233;

    public static int yellow10 = 2131035234;

    public static int yellow20 = 2131035235;

    public static int yellow30 = 2131035236;

    public static int yellow40 = 2131035237;

    public static int yellow50 = 2131035238;

    public static int yellow60 = 2131035239;

    public static int yellow70 = 2131035240;

    public static int yellow80 = 2131035241;

    public static int yellow90 = 2131035242;

    private color() {
    }
  }

  public static final class dimen {
    public static int card_radius = 2131099732;

    public static int dp_0 = 2131099795;

    public static int dp_1 = 2131099796;

    public static int dp_10 = 2131099797;

    public static int dp_100 = 2131099798;

    public static int dp_12 = 2131099800;

    public static int dp_14 = 2131099801;

    public static int dp_15 = 2131099802;

    public static int dp_150 = 2131099803;

    public static int dp_16 = 2131099804;

    public static int dp_17 = 2131099806;

    public static int dp_18 = 2131099807;

    public static int dp_19 = 2131099808;

    public static int dp_2 = 2131099809;

    public static int dp_20 = 2131099810;

    public static int dp_200 = 2131099811;

    public static int dp_22 = 2131099812;

    public static int dp_24 = 2131099813;

    public static int dp_250 = 2131099814;

    public static int dp_26 = 2131099815;

    public static int dp_28 = 2131099817;

    public static int dp_30 = 2131099819;

    public static int dp_32 = 2131099820;

    public static int dp_34 = 2131099821;

    public static int dp_36 = 2131099822;

    public static int dp_38 = 2131099823;

    public static int dp_4 = 2131099824;

    public static int dp_40 = 2131099825;

    public static int dp_42 = 2131099826;

    public static int dp_44 = 2131099827;

    public static int dp_46 = 2131099828;

    public static int dp_48 = 2131099829;

    public static int dp_5 = 2131099830;

    public static int dp_50 = 2131099831;

    public static int dp_52 = 2131099832;

    public static int dp_54 = 2131099833;

    public static int dp_56 = 2131099834;

    public static int dp_58 = 2131099835;

    public static int dp_6 = 2131099836;

    public static int dp_60 = 2131099837;

    public static int dp_62 = 2131099838;

    public static int dp_64 = 2131099839;

    public static int dp_66 = 2131099840;

    public static int dp_68 = 2131099841;

    public static int dp_7 = 2131099842;

    public static int dp_70 = 2131099843;

    public static int dp_72 = 2131099844;

    public static int dp_74 = 2131099845;

    public static int dp_76 = 2131099846;

    public static int dp_78 = 2131099847;

    public static int dp_8 = 2131099848;

    public static int dp_80 = 2131099849;

    public static int dp_90 = 2131099850;

    public static int sp_1 = 2131100517;

    public static int sp_10 = 2131100518;

    public static int sp_11 = 2131100519;

    public static int sp_12 = 2131100520;

    public static int sp_14 = 2131100521;

    public static int sp_16 = 2131100522;

    public static int sp_18 = 2131100523;

    public static int sp_2 = 2131100524;

    public static int sp_20 = 2131100525;

    public static int sp_22 = 2131100526;

    public static int sp_24 = 2131100527;

    public static int sp_26 = 2131100528;

    public static int sp_28 = 2131100529;

    public static int sp_30 = 2131100530;

    public static int sp_32 = 2131100531;

    public static int sp_34 = 2131100532;

    public static int sp_36 = 2131100533;

    public static int sp_38 = 2131100534;

    public static int sp_4 = 2131100535;

    public static int sp_40 = 2131100536;

    public static int sp_6 = 2131100537;

    public static int sp_8 = 2131100538;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int action_tag = 2131165386;

    public static int blue_accent = 2131165405;

    public static int border_chip = 2131165407;

    public static int border_full = 2131165408;

    public static int border_high = 2131165409;

    public static int border_low = 2131165410;

    public static int border_medium = 2131165411;

    public static int border_none = 2131165412;

    public static int bottom_sheet_rounded_corner_bg = 2131165417;

    public static int button_round_corner = 2131165432;

    public static int checkbox_selector = 2131165442;

    public static int custom_app_logo = 2131165480;

    public static int cyan_accent = 2131165489;

    public static int danger_dot = 2131165490;

    public static int danger_tag = 2131165491;

    public static int dark_red_accent = 2131165492;

    public static int default_dot = 2131165501;

    public static int default_tag = 2131165502;

    public static int energy_app_logo = 2131165517;

    public static int fsm_app_logo = 2131165532;

    public static int global_border_br4 = 2131165533;

    public static int global_border_br5 = 2131165534;

    public static int global_border_br6 = 2131165535;

    public static int green_accent = 2131165545;

    public static int green_stroke_accent = 2131165547;

    public static int grey_stroke_accent = 2131165548;

    public static int ic_arrow_drop_down_black = 2131165562;

    public static int ic_arrow_drop_down_white = 2131165563;

    public static int ic_arrow_up_black = 2131165570;

    public static int ic_back_arrow_black = 2131165578;

    public static int ic_back_arrow_white = 2131165579;

    public static int ic_chevron_next = 2131165652;

    public static int ic_chevron_previous = 2131165653;

    public static int ic_down_arrow_black = 2131165701;

    public static int ic_down_arrow_white = 2131165705;

    public static int ic_filled_comment = 2131165735;

    public static int ic_left_arrow_black = 2131165774;

    public static int ic_left_arrow_disabled = 2131165775;

    public static int ic_menu_more = 2131165800;

    public static int ic_photo = 2131165831;

    public static int ic_right_arrow_black = 2131165855;

    public static int ic_right_arrow_blue = 2131165856;

    public static int ic_right_arrow_disabled = 2131165857;

    public static int ic_search = 2131165860;

    public static int ic_single_select_checked = 2131165875;

    public static int ic_single_select_unchecked = 2131165876;

    public static int ic_system_more_actions = 2131165893;

    public static int ic_tick = 2131165904;

    public static int ic_up_arrow_black = 2131165915;

    public static int ic_up_arrow_white = 2131165916;

    public static int information_dot = 2131165972;

    public static int information_tag = 2131165973;

    public static int iot_app_logo = 2131165989;

    public static int maintenance_app_logo = 2131166015;

    public static int neutral_accent = 2131166086;

    public static int neutral_dot = 2131166087;

    public static int neutral_tag = 2131166088;

    public static int orange_accent = 2131166106;

    public static int orange_stroke_accent = 2131166107;

    public static int pink_accent = 2131166119;

    public static int pink_stroke_accent = 2131166120;

    public static int purple_accent = 2131166141;

    public static int red_accent = 2131166151;

    public static int remote_monitering_app_logo = 2131166152;

    public static int search_bg = 2131166171;

    public static int sheet_dragger = 2131166189;

    public static int simple_tag_background = 2131166192;

    public static int status_tag = 2131166209;

    public static int success_dot = 2131166210;

    public static int success_tag = 2131166211;

    public static int summary_card_background = 2131166213;

    public static int text_box_border = 2131166223;

    public static int violet_accent = 2131166238;

    public static int warning_dot = 2131166241;

    public static int warning_tag = 2131166243;

    public static int yellow_accent = 2131166252;

    private drawable() {
    }
  }

  public static final class font {
    public static int proxima_nova_bold = 2131230720;

    public static int proxima_nova_light = 2131230721;

    public static int proxima_nova_regular = 2131230723;

    public static int proxima_nova_semibold = 2131230724;

    private font() {
    }
  }

  public static final class id {
    public static int accent_tv = 2131296278;

    public static int addCommentEt = 2131296381;

    public static int avatarIv = 2131296563;

    public static int avatar_cv = 2131296565;

    public static int horizontal = 2131297624;

    public static int part1 = 2131298385;

    public static int part2 = 2131298388;

    public static int primaryBtn = 2131298500;

    public static int secondaryBtn = 2131298881;

    public static int simple_tag_tv = 2131298973;

    public static int stateNameTv = 2131299127;

    public static int status_tag_layout = 2131299142;

    public static int status_tag_view = 2131299143;

    public static int status_tv = 2131299144;

    public static int vertical = 2131299901;

    public static int viewDivider = 2131299909;

    private id() {
    }
  }

  public static final class layout {
    public static int accent_tag = 2131492892;

    public static int avatar_view = 2131492977;

    public static int layout_text_dialog_view = 2131493498;

    public static int progress_layout = 2131493698;

    public static int simple_tag = 2131493747;

    public static int status_tag = 2131493758;

    private layout() {
    }
  }

  public static final class style {
    public static int StatusTagText = 2131952061;

    public static int Tags = 2131952064;

    public static int Tags_Accent = 2131952065;

    public static int Tags_Simple = 2131952066;

    public static int Tags_Status = 2131952067;

    public static int app_logo = 2131952801;

    public static int button = 2131952819;

    public static int button_chip = 2131952820;

    public static int button_chip_active = 2131952821;

    public static int button_chip_inactive = 2131952822;

    public static int button_primary = 2131952823;

    public static int button_secondary = 2131952824;

    public static int title = 2131952989;

    public static int title_header = 2131952990;

    public static int title_primary = 2131952991;

    public static int title_secondary = 2131952992;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AccentTag = new int[0];

    public static int[] FcAvatarView = new int[0];

    public static int[] FcTextDialogView = new int[0];

    public static int[] SimpleTag = new int[0];

    public static int[] StatusTag = new int[0];

    public static int[] SwipeRecyclerview = {2130904375, 2130904376};

    public static int SwipeRecyclerview_swipeRecyclerView_orientation;

    public static int SwipeRecyclerview_swipeRecyclerView_scrollPaged = 1;

    private styleable() {
    }
  }
}
