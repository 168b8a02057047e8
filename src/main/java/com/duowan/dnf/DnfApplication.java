package com.duowan.dnf;

import com.duowan.bbs.AppContext;
import com.duowan.dnf.api.ApiBootstrap;

public class DnfApplication extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiBootstrap.init(getApplicationContext());
    }

    @Override
    public boolean isCrashReportEnabled() {
        return true;
    }
}
