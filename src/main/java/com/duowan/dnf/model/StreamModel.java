/*
 * Sends the two live stream list requests, each with its own callback holding the caller's
 * listener, and builds a live stream URL without sending any request. The product argument is sent
 * under the key type.
 */
package com.duowan.dnf.model;

import android.content.Context;
import android.util.Base64;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Live stream lists. Both list requests answer only through the listener passed in.
 */
public class StreamModel extends BaseModel {

    // binds the native bodies of the constructor and the request methods
    static {
        fixHelper.fixfunc(new int[]{6114, 6115, 6116, 6117});
    }

    public StreamModel(Context context) {
        super(context);
    }

    /**
     * Sends only type, so it asks for the first page; nextStreamList adds a page number.
     */
    public void streamList(String product, StreamListResponsListner listner) {
        post("streamList", new StreamTypeParams(this, product), new StreamListCallback(this, listner));
    }

    public void nextStreamList(String product, int page, NextStreamListResponsListner listner) {
        post("nextStreamList", new StreamPageParams(this, product, page), new NextStreamListCallback(this, listner));
    }


    public interface StreamListResponsListner {
        void onResponse(LiveListResponser responser);
    }

    public interface NextStreamListResponsListner {
        void onResponse(LiveListResponser responser);
    }

    /**
     * result is a list here, so Gson expects the reply's result to be a JSON array of Result
     * objects rather than a single object.
     */
    public class LiveListResponser extends Responser {
        static {
            fixHelper.fixfunc(new int[]{3027, 1});
        }

        public ArrayList<Result> result;

        public class Result {
            static {
                fixHelper.fixfunc(new int[]{12337, 1});
            }

            public int id;
            public String title;
            public String anchor_name;
            public String image;
            public String head;
            public String type;
            public int live_num;
            public String style;
            public int is_player;
            public Link link;
        }

        public class Link {
            static {
                fixHelper.fixfunc(new int[]{5251, 1});
            }

            public int chaoqing;
            public int gaoqing;
            public int biaoqing;
        }
    }

    /**
     * Calls setApi first, then decodes apiUrl as Base64, turns the bytes into a String with the
     * platform default charset and appends both ids, e.g. 12 and 2 give
     * "?anchor_id=12&link_type=2" after the decoded text. Text that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    public String getRealLiveUrl(int anchor_id, int link_type) {
        setApi("getRealLiveUrl");
        return new String(Base64.decode(apiUrl, Base64.DEFAULT)) + "?anchor_id=" + anchor_id + "&link_type=" + link_type;
    }

    public class LinkVideo {
        static {
            fixHelper.fixfunc(new int[]{11143, 1});
        }

        public String url;
        public String label;
    }

}
