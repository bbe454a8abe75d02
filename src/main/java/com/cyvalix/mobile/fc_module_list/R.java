package com.cyvalix.mobile.fc_module_list;

public final class R {

    public static final class color {
        public static int dark_purple = 2131034254;
        public static int light_purple = 2131034378;
        public static int time_label = 2131035194;
        public static int transparent = 2131035200;
        public static int views_divider = 2131035214;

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
        public static int created_by_tag = 2131165477;
        public static int fc_search = 2131165520;
        public static int ic_close_white = 2131165661;
        public static int ic_lock = 2131165787;
        public static int ic_selected = 2131165864;
        public static int ic_view_arrow_down = 2131165926;
        public static int ic_view_arrow_up = 2131165927;
        public static int selected_view_bg = 2131166181;

        private drawable() {
        }
    }

    public static final class id {
        public static int error_tv = 2131297274;
        public static int no_data_tv = 2131298247;
        public static int parent_layout = 2131298376;
        public static int swipe_refresh_list = 2131299183;
        public static int swipe_refresh_view = 2131299184;
        public static int view_folder_card = 2131299927;
        public static int view_folder_list_view = 2131299928;
        public static int view_folder_parent = 2131299929;
        public static int view_folder_pb = 2131299930;
        public static int view_folder_tv = 2131299931;
        public static int view_name_tv = 2131299941;
        public static int view_tv = 2131299952;
        public static int views_search = 2131299956;
        public static int views_title = 2131299957;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_view_folder = 2131493524;
        public static int layout_view_folder_item = 2131493525;
        public static int layout_view_folder_list = 2131493526;
        public static int layout_view_folder_sheet = 2131493527;
        public static int layout_view_item = 2131493528;

        private layout() {
        }
    }

    public static final class string {
        public static int available_offline = 2131886217;
        public static int no_data = 2131886862;
        public static int offline_view = 2131886936;
        public static int photos = 2131886976;
        public static int records = 2131887069;
        public static int unknown_error = 2131887348;
        public static int views = 2131887384;

        private string() {
        }
    }

    public static final class style {
        public static int fc_bottom_sheet = 2131952858;
        public static int fc_bottom_sheet_style = 2131952859;
        public static int fc_search_view = 2131952860;
        public static int header = 2131952867;
        public static int header_16 = 2131952868;
        public static int hyperlink = 2131952869;
        public static int hyperlink_16 = 2131952870;
        public static int no_data_style = 2131952908;
        public static int placeholder = 2131952922;
        public static int placeholder_16 = 2131952923;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] FcViewFolderView = new int[0];

        private styleable() {
        }
    }

    private R() {
    }
}
