package com.cyvalix.mobile.facilioframework;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int contentSize = 2130903395;
        public static int includeSearch = 2130903721;
        public static int limitContent = 2130903858;
        public static int scrollOrientation = 2130904244;
        public static int selectionMode = 2130904255;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034217;
        public static int dark_blue = 2131034252;
        public static int faded_gray = 2131034320;
        public static int list_bg = 2131034384;
        public static int overviewSubjectColor = 2131035065;
        public static int timeCardLblColor = 2131035193;

        private color() {
        }
    }

    public static final class drawable {
        public static int calendar_switch_selector = 2131165434;
        public static int calendar_today_border = 2131165435;
        public static int ic_arrow_point_to_right = 2131165564;
        public static int ic_calendar_enabled = 2131165623;
        public static int ic_calendar_left_arrow = 2131165624;
        public static int ic_calendar_right_arrow = 2131165625;
        public static int ic_close = 2131165659;
        public static int ic_down_arrow = 2131165700;
        public static int ic_empty_placeholder = 2131165720;
        public static int ic_list_enabled = 2131165778;
        public static int ic_signature = 2131165874;
        public static int img_place_holder = 2131165970;
        public static int priority_tag = 2131166137;
        public static int search_bg = 2131166171;

        private drawable() {
        }
    }

    public static final class font {
        public static int proxima_nova_medium = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int base_content_rv = 2131296579;
        public static int base_list_error_img = 2131296581;
        public static int base_list_error_tv = 2131296582;
        public static int base_list_progress_bar = 2131296583;
        public static int base_list_rl = 2131296584;
        public static int base_list_search_view = 2131296585;
        public static int base_list_shimmer_ll = 2131296586;
        public static int default_list_item = 2131297086;
        public static int error_ll = 2131297266;
        public static int field_1_tv = 2131297391;
        public static int field_2_tv = 2131297392;
        public static int horizontal = 2131297624;
        public static int icon_tv = 2131297645;
        public static int multiSelect = 2131298174;
        public static int parent_layout = 2131298376;
        public static int shimmer_base_list = 2131298946;
        public static int singleSelect = 2131298975;
        public static int vertical = 2131299901;

        private id() {
        }
    }

    public static final class layout {
        public static int base_list_shimmer_layout = 2131492979;
        public static int layout_base_list = 2131493221;
        public static int layout_base_list_view = 2131493222;
        public static int list_default_item = 2131493557;

        private layout() {
        }
    }

    public static final class string {
        public static int no_data_found = 2131886864;
        public static int search = 2131887140;
        public static int today = 2131887323;

        private string() {
        }
    }

    public static final class style {
        public static int customAlertTheme = 2131952840;
        public static int moduleAvatar = 2131952899;
        public static int moduleStatus = 2131952901;
        public static int moduleSubject = 2131952902;
        public static int style_summary_field_item = 2131952958;
        public static int toolBarTextAperance = 2131952993;
        public static int toolbarTitle = 2131952994;

        private style() {
        }
    }

    public static final class styleable {
        public static int CalendarView_cv_daySize = 0;
        public static int CalendarView_cv_dayViewResource = 1;
        public static int CalendarView_cv_monthFooterResource = 2;
        public static int CalendarView_cv_monthHeaderResource = 3;
        public static int CalendarView_cv_monthViewClass = 4;
        public static int CalendarView_cv_orientation = 5;
        public static int CalendarView_cv_outDateStyle = 6;
        public static int CalendarView_cv_scrollPaged = 7;
        public static int CyvalixBaseListView_contentSize = 0;
        public static int CyvalixBaseListView_includeSearch = 1;
        public static int CyvalixBaseListView_limitContent = 2;
        public static int CyvalixBaseListView_scrollOrientation = 3;
        public static int CyvalixBaseListView_selectionMode = 4;
        public static int[] CalendarView = {2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439};
        public static int[] CyvalixBaseListView = {2130903395, 2130903721, 2130903858, 2130904244, 2130904255};

        private styleable() {
        }
    }
}
