/*
 * Sends the collect requests: add, cancel and check one rmid, fetch the list, and fetch a further
 * page by pagetime. Each method fills a small params map and turns it to JSON twice, once for the
 * form field and once for the signature. It then picks the named request with setApi, builds it
 * with setRequest, and enqueues it with its own callback that holds the listener, so each call's
 * answer reaches that call's listener. Answers arrive on an OkHttp worker thread, and failures
 * come as a responser whose msg holds the exception text.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.FormBody;

public class CollectModel extends BaseModel {
    public CollectModel(Context context) {
        super(context);
    }

    /**
     * rmid is sent as given; a null one goes out as the text null.
     */
    public void addCollect(String rmid, AddCollectResponsListner addCollectResponsListner) {

        CollectModelAddParams params = new CollectModelAddParams(
                this, rmid);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));

        String jsonStr = new Gson().toJson(params);
        setApi("addCollect");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new CollectModelAddCallback(this, addCollectResponsListner)
        );
    }

    /**
     * 响应
     */
    public interface AddCollectResponsListner {
        /**
         * Receives only status and msg; a failed request arrives as a status that is not 200.
         */
        public void onResponse(Responser AddCollectResponser);
    }

    public void cancelCollect(String rmid, CancelCollectResponsListner cancelCollectResponsListner) {

        CollectModelCancelParams params = new CollectModelCancelParams(
                this, rmid);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));

        String jsonStr = new Gson().toJson(params);
        setApi("cancelCollect");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new CollectModelCancelCallback(this, cancelCollectResponsListner)
        );
    }

    /**
     * 响应
     */
    public interface CancelCollectResponsListner {
        public void onResponse(Responser cancelCollectResponser);
    }

    public void isOnCollect(String rmid, IsOnCollectResponsListner isOnCollectResponsListner) {

        CollectModelIsOnParams params = new CollectModelIsOnParams(
                this, rmid);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));

        String jsonStr = new Gson().toJson(params);
        setApi("isOnCollect");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new CollectModelIsOnCallback(this, isOnCollectResponsListner)
        );
    }

    /**
     * 响应
     */
    public interface IsOnCollectResponsListner {
        public void onResponse(Responser isOnCollectResponser);
    }

    /**
     * The params map is empty, so the body and the signature carry the JSON {}, which is signed as
     * %7B%7D.
     */
    public void collectList(CollectListResponsListner collectListResponsListner) {

        Map<String, String> params = new CollectModelEmptyParams(this);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));

        String jsonStr = new Gson().toJson(params);
        setApi("collectList");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new CollectModelListCallback(this, collectListResponsListner)
        );
    }

    /**
     * 响应
     */
    public interface CollectListResponsListner {
        public void onResponse(CollectListResponser collectListResponser);
    }

    /**
     * The list callbacks set result to an empty list on failure, so it is never null then; an
     * answer parsed from JSON leaves it null when the key is absent.
     */
    public class CollectListResponser extends BaseModel.Responser {
        public ArrayList<Collect> result;

        public class Collect {
            public String rmid;
            public String title;
            public String type;
            public String image;
            public Description description;
            public int created;

            /**
             * created is in seconds; the 1000L makes the product a long, because in int any
             * created value above 2147483 would overflow. A created of 1500 gives 1500000 ms,
             * formatted in the device's default time zone.
             */
            public String getRelease_time() {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        ("yyyy 年 MM 月 dd 日 "));
                long timeStamp = this.created * 1000L;
                return simpleDateFormat.format(new Date(timeStamp));
            }
        }

        public class Description {
            public int playtime;     //播放量
            public String showtype;
        }
    }

    /**
     * Takes the same path as collectList but signs {"pagetime":"…"}, and its answer uses the same
     * CollectListResponser.
     */
    public void nextCollectList(int pagetime, NextCollectListResponsListner listner) {
        Map<String, String> params = new CollectModelPagetimeParams(this, pagetime);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", new Gson().toJson(params));

        String jsonStr = new Gson().toJson(params);
        setApi("nextCollectList");
        setRequest(builder.build(), jsonStr);

        okHttpClient.newCall(request).enqueue(
                new CollectModelNextListCallback(this, listner)
        );
    }

    /**
     * 响应
     */
    public interface NextCollectListResponsListner {
        public void onResponse(CollectListResponser collectListResponser);
    }

}
