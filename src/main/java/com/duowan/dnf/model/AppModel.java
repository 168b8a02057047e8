/*
 * Fetches the app's start-up data: appbase packs fields from the application object into a map,
 * posts it as JSON to the appbase request, and lets AppModelCallback parse the answer into
 * AppbaseResponser. The listener is kept in a field, and the callback reads it through
 * getAppbaseResponsListner only when the answer arrives on an OkHttp thread.
 */
package com.duowan.dnf.model;

import android.content.Context;
import android.util.Log;

import com.duowan.dnf.MyApplication;
import com.duowan.dnf.entity.UserEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;

public class AppModel extends BaseModel {

    /**
     * Holds the listener of the latest appbase call only; a second call before the first answer
     * comes replaces it, and both answers then go to the newer listener.
     */
    private AppbaseResponsListner appbaseResponsListner;

    public AppModel(Context context) {
        super(context);
    }

    static AppbaseResponsListner getAppbaseResponsListner(AppModel appModel) {
        return appModel.appbaseResponsListner;
    }

    public void appbase(AppbaseResponsListner appbaseResponsListner) {
        this.appbaseResponsListner = appbaseResponsListner;

        MyApplication myApplication = (MyApplication) context.getApplicationContext();

        FormBody.Builder builder = new FormBody.Builder();
        AppModelParams params = new AppModelParams(
                this, myApplication);
        // The map is turned to JSON twice from the same unchanged instance, so the form field and
        // the signed text come out equal; setRequest signs jsonStr, not the form body.
        builder.add("params", new Gson().toJson(params));
        String jsonStr = new Gson().toJson(params);

        // setApi must come first, because setRequest decodes apiUrl and signs with apiVersion, and
        // both are set here.
        setApi("appbase");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new AppModelCallback(this, myApplication)
        );
    }

    /**
     * 响应
     */
    public interface AppbaseResponsListner {
        public void onResponse(AppbaseResponser appbaseResponser);
    }

    /**
     * data模块
     */
    public class AppbaseResponser extends BaseModel.Responser {
        /**
         * Gson fills these classes by field name, so each name must match its JSON key, including
         * the underscored ones.
         */
        public Result result;

        public class Result {

            public Appbase appbase;
            public Userinfo userinfo;

            public ArrayList<Hot_tab> hot_tab;

            public Global_value global_value;

            public int next_time;

            public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmformat;

            public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> tool;

            public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> fun;

            public class Hot_tab {
                public String title;
                public int id;
                public int sort_id;
                public String keyword;
            }
        }

        public class Appbase {
            public String device;
            public String link;
            public String label;
            public String version;
        }

        public class Userinfo {
            public UserEntity user;
            public UserEntity gezi;
            public int isvalue;
        }

        public class Global_value {
            public int UTL_TOPIC;
            public int UTL_COMMENT;
            public String MISSION_URL;
            public String CMALL_URL;
            public String DRAW_URL;
        }
    }

    public void Logd(String message) {
        Log.d("AppModel", message);
    }
}
