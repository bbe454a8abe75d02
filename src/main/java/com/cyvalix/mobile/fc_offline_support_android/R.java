package com.cyvalix.mobile.fc_offline_support_android;

public final class R {

    private R(){
        // This class is not publicly instantiable
    }
}
