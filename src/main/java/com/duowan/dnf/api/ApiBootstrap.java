package com.duowan.dnf.api;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Starts the app's own API layer: keeps the application context and the app's setting
 * (assets/api.properties), where the API classes of this package and the models find their
 * addresses.
 */
public class ApiBootstrap {
    static Context context;
    public static Properties settings;

    public static void init(Context context) {
        ApiBootstrap.context = context;
        settings = new Properties();
        try {
            InputStream in = context.getAssets().open("api.properties");
            settings.load(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
