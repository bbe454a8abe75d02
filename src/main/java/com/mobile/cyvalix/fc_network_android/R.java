package com.mobile.cyvalix.fc_network_android;

public final class R {
    private R() {
    }

    public static final class string {
        public static int empty_body = 2131886432;
        public static int internal_server_error = 2131886594;
        public static int invalid_data = 2131886598;
        public static int network_unavailable = 2131886839;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_notification = 2131165814;

        private drawable() {
        }
    }
}
