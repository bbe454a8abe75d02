package com.cyvalix.mobile.fc_dashboard;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int add_group = 2131165387;
        public static int dashboard_icon = 2131165494;
        public static int first_selected_cell = 2131165521;
        public static int folder_icon = 2131165523;
        public static int illustration_icon = 2131165969;
        public static int last_selected_cell = 2131165995;
        public static int outline_action_flash = 2131166108;
        public static int selection_border = 2131166182;
        public static int spinner_border = 2131166196;
        public static int switch_border = 2131166214;

        private drawable() {
        }
    }

    public static final class id {
        public static int amPmSpinner = 2131296434;
        public static int appbar = 2131296465;
        public static int apply_btn = 2131296467;
        public static int back_btn = 2131296571;
        public static int banner = 2131296573;
        public static int button_layout = 2131296701;
        public static int cancel_button = 2131296734;
        public static int cardView = 2131296749;
        public static int card_name = 2131296752;
        public static int card_name2 = 2131296753;
        public static int card_name3 = 2131296754;
        public static int card_name4 = 2131296755;
        public static int cbLabel = 2131296771;
        public static int cbLabel_single = 2131296772;
        public static int childIcon = 2131296797;
        public static int child_layout = 2131296799;
        public static int child_tv = 2131296800;
        public static int compose_view = 2131296898;
        public static int content_rv = 2131296928;
        public static int current_card = 2131296999;
        public static int current_time_period = 2131297000;
        public static int current_value = 2131297001;
        public static int current_value_percent = 2131297002;
        public static int dashboard_calender_shimmer = 2131297025;
        public static int dashboard_card_shimmer = 2131297026;
        public static int dashboard_card_view = 2131297027;
        public static int dashboard_cart_shimmer = 2131297028;
        public static int dashboard_folder_name = 2131297029;
        public static int date_spinner = 2131297055;
        public static int date_tv = 2131297058;
        public static int day_grid_view = 2131297066;
        public static int dragDown = 2131297174;
        public static int drop_down = 2131297182;
        public static int end_card = 2131297242;
        public static int end_date_tv = 2131297244;
        public static int end_label_tv = 2131297245;
        public static int end_range = 2131297247;
        public static int error_msg = 2131297273;
        public static int expandable_list_view = 2131297322;
        public static int fc_lookup_view = 2131297377;
        public static int filter_title = 2131297436;
        public static int filter_value = 2131297437;
        public static int groupIcon = 2131297588;
        public static int hourSpinner = 2131297627;
        public static int item_layout = 2131297792;
        public static int leftGroupIcon = 2131297936;
        public static int line = 2131297943;
        public static int listGroup = 2131297957;
        public static int list_search_lookUp = 2131297971;
        public static int lookup_title = 2131298030;
        public static int lookup_toolbar = 2131298031;
        public static int minuteSpinner = 2131298108;
        public static int months_grid_view = 2131298134;
        public static int next_btn = 2131298231;
        public static int next_item_iv = 2131298232;
        public static int parent_banner = 2131298373;
        public static int parent_layout = 2131298376;
        public static int pb_lookUp = 2131298420;
        public static int percentage_tag_layout = 2131298438;
        public static int percentage_tag_view = 2131298439;
        public static int pickList_id = 2131298452;
        public static int pickList_name = 2131298453;
        public static int prev_btn = 2131298491;
        public static int prev_item_iv = 2131298492;
        public static int previous_card = 2131298495;
        public static int previous_time_period = 2131298496;
        public static int previous_value = 2131298497;
        public static int progressBar = 2131298525;
        public static int quick_action_iv = 2131298568;
        public static int range_slider = 2131298586;
        public static int rel1 = 2131298652;
        public static int relative_lookup = 2131298656;
        public static int rv_lookUp = 2131298812;
        public static int search_icon = 2131298864;
        public static int selected_item_ll = 2131298912;
        public static int spinner_tv = 2131299061;
        public static int sr_lookUp = 2131299088;
        public static int start_card = 2131299117;
        public static int start_date_tv = 2131299118;
        public static int start_label_tv = 2131299119;
        public static int start_range = 2131299120;
        public static int tabLayout = 2131299195;
        public static int tab_item = 2131299200;
        public static int time_line_title = 2131299325;
        public static int title = 2131299350;
        public static int title_tv = 2131299363;
        public static int toggle_btn = 2131299378;
        public static int top_layout = 2131299407;
        public static int top_ll = 2131299409;
        public static int tv_lookUp = 2131299800;
        public static int webView = 2131299966;
        public static int week_grid_view = 2131299979;

        private id() {
        }
    }

    public static final class layout {
        public static int dashboard_lookup_item = 2131493020;
        public static int layout_calendar_swipe = 2131493225;
        public static int layout_dashboard_card_view = 2131493258;
        public static int layout_dashboard_card_view_shimmer = 2131493259;
        public static int layout_dashboard_chart_shimmer = 2131493260;
        public static int layout_dashboard_chart_view = 2131493261;
        public static int layout_dashboard_filter_sheet = 2131493262;
        public static int layout_dashboard_folder_sheet = 2131493263;
        public static int layout_dashboard_folder_view = 2131493264;
        public static int layout_dashboard_lookup_view = 2131493265;
        public static int layout_dashboard_single_card_view = 2131493266;
        public static int layout_dashboard_tab_sheet = 2131493267;
        public static int layout_dashboard_tab_view = 2131493268;
        public static int layout_dashboard_time_line_view = 2131493269;
        public static int layout_dashboard_view = 2131493270;
        public static int layout_dashboard_web_view = 2131493271;
        public static int layout_date_selection = 2131493274;
        public static int layout_day_cell = 2131493276;
        public static int layout_day_grid = 2131493277;
        public static int layout_day_grid_shimmer = 2131493278;
        public static int layout_expandable_list = 2131493295;
        public static int layout_lookup_activity = 2131493358;
        public static int layout_main_dashboard_view = 2131493362;
        public static int layout_month_cell = 2131493372;
        public static int layout_month_grid = 2131493373;
        public static int layout_quick_action_sheet = 2131493405;
        public static int layout_range_slider = 2131493413;
        public static int layout_spinner_item = 2131493452;
        public static int layout_tab_item = 2131493470;
        public static int layout_time_filter = 2131493500;
        public static int layout_time_line_switch = 2131493501;
        public static int layout_user_lookup_filter_shimmer = 2131493522;
        public static int layout_user_lookup_filter_view = 2131493523;
        public static int layout_week_filter = 2131493530;
        public static int layout_week_grid = 2131493531;
        public static int list_group = 2131493558;
        public static int quick_action_item = 2131493718;

        private layout() {
        }
    }

    public static final class color {
        public static int line_gray = 2131034381;
        public static int selection_bg = 2131035135;
        public static int tale_green = 2131035160;
        public static int tale_light_green = 2131035161;

        private color() {
        }
    }

    public static final class string {
        public static int dashboard_folder = 2131886360;
        public static int empty_dashboard = 2131886435;
        public static int empty_dashboard_folder = 2131886436;
        public static int filter_with_date_of_month_s = 2131886511;
        public static int filter_with_hour_of_day_s = 2131886512;
        public static int last_15_days = 2131886625;
        public static int last_2_days = 2131886626;
        public static int last_2_months = 2131886627;
        public static int last_2_weeks = 2131886628;
        public static int last_30_days = 2131886629;
        public static int last_4_months = 2131886630;
        public static int last_4_weeks = 2131886631;
        public static int last_7_days = 2131886632;
        public static int last_8_weeks = 2131886633;
        public static int last_month = 2131886636;
        public static int last_quarter = 2131886637;
        public static int last_week = 2131886640;
        public static int last_year = 2131886641;
        public static int more_in_day = 2131886762;
        public static int more_in_month = 2131886763;
        public static int more_in_week = 2131886764;
        public static int tab_selection = 2131887270;
        public static int this_group_looks_empty = 2131887299;
        public static int this_month = 2131887300;
        public static int this_month_until_now = 2131887302;
        public static int this_quarter = 2131887303;
        public static int this_week = 2131887304;
        public static int this_week_until_now = 2131887305;
        public static int this_year = 2131887306;
        public static int this_year_upto_now = 2131887307;
        public static int timeline = 2131887312;
        public static int today = 2131887323;
        public static int today_upto_now = 2131887324;
        public static int yesterday = 2131887408;

        private string() {
        }
    }

    public static final class style {
        public static int CustomCheckbox = 2131951920;
        public static int CustomTextAppearanceTab = 2131951925;
        public static int DashboardSwitch = 2131951926;
        public static int DashboardTheme = 2131951927;
        public static int MaterialAppTheme = 2131951961;
        public static int MaterialAppTheme_NoActionBar = 2131951962;
        public static int SpinnerStyle = 2131952060;
        public static int Widget_Theme_CyvalixPortal_MyView = 2131952790;
        public static int dashboard_card_style = 2131952842;
        public static int default_tab = 2131952849;
        public static int fc_bottom_sheet = 2131952858;
        public static int fc_bottom_sheet_style = 2131952859;
        public static int lookupDataStyle = 2131952891;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] DashboardFolderView = new int[0];
        public static int[] DashboardView = new int[0];
        public static int[] DateSelectionView = new int[0];
        public static int[] FcLookupView = new int[0];
        public static int[] QuickActionView = new int[0];
        public static int[] RangeSliderView = new int[0];
        public static int[] TimeFilterView = new int[0];
        public static int[] UserLookupFilterView = new int[0];

        private styleable() {
        }
    }
}
