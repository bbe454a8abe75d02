package com.cyvalix.mobile.fc_base;

public final class R {
  private R() {}

  public static final class attr {
    public static int contentSize = 2130903395;

    public static int includeSearch = 2130903721;

    public static int limitContent = 2130903858;

    public static int orientation = 2130904126;

    public static int selectionType = 2130904257;

    private attr() {}
  }

  public static final class color {
    public static int colorAccent = 2131034217;

    public static int dark_blue = 2131034252;

    public static int greenyblue = 2131034346;

    public static int list_bg = 2131034384;

    public static int overviewSubjectColor = 2131035065;

    public static int timeCardLblColor = 2131035193;

    public static int white = 2131035229;

    private color() {}
  }

  public static final class dimen {
    public static int sp_18 = 2131100523;

    public static int sp_24 = 2131100527;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_camera_permission = 2131165638;

    public static int ic_location_permission = 2131165783;

    public static int ic_placeholder = 2131165832;

    public static int ic_reload = 2131165845;

    public static int ic_storage_permission = 2131165885;

    public static int permission_image_border = 2131166115;

    public static int rounded_corner_view = 2131166162;

    public static int tale_green_border = 2131166217;

    private drawable() {}
  }

  public static final class font {
    public static int proxima_nova_bold = 2131230720;

    public static int proxima_nova_light = 2131230721;

    public static int proxima_nova_medium = 2131230722;

    public static int proxima_nova_regular = 2131230723;

    public static int proxima_nova_semibold = 2131230724;

    private font() {}
  }

  public static final class id {
    public static int action_image_cl = 2131296344;

    public static int action_iv = 2131296345;

    public static int action_tv = 2131296352;

    public static int base_list_progress_bar = 2131296583;

    public static int base_list_rl = 2131296584;

    public static int base_list_search_view = 2131296585;

    public static int cancel_tv = 2131296737;

    public static int default_list_item = 2131297086;

    public static int description = 2131297102;

    public static int error_Tv = 2131297256;

    public static int error_img = 2131297261;

    public static int error_ll = 2131297266;

    public static int error_msg = 2131297273;

    public static int error_tv = 2131297274;

    public static int field_1_tv = 2131297391;

    public static int field_2_tv = 2131297392;

    public static int grid = 2131297587;

    public static int horizontal = 2131297624;

    public static int icon_tv = 2131297645;

    public static int list_rv = 2131297969;

    public static int multiSelect = 2131298174;

    public static int none = 2131298260;

    public static int progress_bar = 2131298528;

    public static int retry_button = 2131298726;

    public static int shimmer_container = 2131298949;

    public static int shimmer_parent = 2131298953;

    public static int singleSelect = 2131298975;

    public static int title = 2131299350;

    public static int vertical = 2131299901;

    private id() {}
  }

  public static final class layout {
    public static int base_list_shimmer_layout = 2131492979;

    public static int error_layout = 2131493060;

    public static int layout_fc_list = 2131493307;

    public static int layout_fc_shimmer_list = 2131493309;

    public static int layout_list_state_footer_view_item = 2131493357;

    public static int layout_permission_dialog = 2131493391;

    private layout() {}
  }

  public static final class string {
    public static int camera_permission_msg = 2131886251;

    public static int cancel = 2131886252;

    public static int cancelMsg = 2131886253;

    public static int device_location_disabled = 2131886403;

    public static int device_location_disabled_msg = 2131886404;

    public static int enable_permission = 2131886445;

    public static int go_to_settings = 2131886532;

    public static int load_more = 2131886650;

    public static int location_permission_req_msg = 2131886655;

    public static int manual_permission_msg = 2131886692;

    public static int manual_toast_msg = 2131886693;

    public static int no_data_found = 2131886864;

    public static int ok = 2131886937;

    public static int permission_denied = 2131886970;

    public static int permission_granted_msg = 2131886971;

    public static int permission_required = 2131886972;

    public static int request_permission = 2131887104;

    public static int retry = 2131887123;

    public static int search = 2131887140;

    public static int storage_permission_msg = 2131887246;

    private string() {}
  }

  public static final class style {
    public static int customAlertTheme = 2131952840;

    public static int moduleAvatar = 2131952899;

    public static int moduleStatus = 2131952901;

    public static int moduleSubject = 2131952902;

    public static int no_data_style = 2131952908;

    public static int spinner_theme = 2131952945;

    public static int toolbarTitle = 2131952994;

    private style() {}
  }

  public static final class styleable {
    public static int FcBaseListView_contentSize = 0;

    public static int FcBaseListView_includeSearch = 1;

    public static int FcBaseListView_limitContent = 2;

    public static int FcBaseListView_orientation = 3;

    public static int FcBaseListView_selectionType = 4;

    public static int[] FcBaseListView = {
      2130903395,
      2130903721,
      2130903858,
      2130904126,
      2130904257
    };

    private styleable() {}
  }
}
