/*
 * Parses the reply to versionAction into a GzVersion.GVersion and passes it to the listener stored
 * in that GzVersion's vi. A transport failure is only logged.
 */
package com.duowan.dnf.model;

import android.util.Log;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VersionCallback implements Callback {
        GzVersion gzVersion;

        static {
            fixHelper.fixfunc(new int[]{3346, 3347, 3348});
        }

        VersionCallback(GzVersion gzVersion) {
            this.gzVersion = gzVersion;
        }

        @Override
        public void onFailure(final Call call, IOException e) {
            Log.v("mlzBase", "onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // vi is read here, when the reply arrives, so whichever listener is set at that moment
            // is the one called.
            gzVersion.vi.versionResponse(new Gson().fromJson(response.body().string(), GzVersion.GVersion.class));
        }
    }
