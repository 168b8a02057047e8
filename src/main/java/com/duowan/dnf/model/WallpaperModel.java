/*
 * Wraps two wallpaper endpoints that share one reply type. wallpaperList sends a tag.
 * nextWallpaperList sends a tag plus a page number. Each builds its parameter map with a
 * WallpaperModel$ map class, then passes the endpoint name, the map and a WallpaperModel$ callback
 * to the inherited post. The callback parses the JSON reply into WallpaperListResponser for the
 * listener.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import java.util.ArrayList;

public class WallpaperModel extends BaseModel {

    static {
        fixHelper.fixfunc(new int[]{4532, 4533, 4534});
    }

    public WallpaperModel(Context context) {
        super(context);
    }

    public interface WallpaperListResponsListner{
        void onResponse(WallpaperListResponser responser);
    }

    public void wallpaperList(final String tag, final WallpaperListResponsListner listner) {
        post("wallpaperList", new WallpaperModel$1(this, tag), new WallpaperModel$2(this, listner));
    }

    public interface NextWallpaperListResponsListner{
        void onResponse(WallpaperListResponser responser);
    }

    /**
     * This method takes page before tag, while WallpaperModel$3 takes tag before page, so the
     * arguments are reordered in the call.
     */
    public void nextWallpaperList(final int page, final String tag, final NextWallpaperListResponsListner listner) {
        post("nextWallpaperList", new WallpaperModel$3(this, tag, page), new WallpaperModel$4(this, listner));
    }

    /**
     * Reply for both list endpoints: result.page is the page number and result.list holds the
     * wallpapers.
     */
    public class WallpaperListResponser extends Responser{
        public WallpaperListResult result;

        public class WallpaperListResult{
            public int page;
            public ArrayList<Wallpaper> list;
        }

        /**
         * One wallpaper: image, title and author, a view count, an int created value and a list of
         * tag strings.
         */
        public class Wallpaper{
            public String image;
            public String title;
            public String author;
            public int viewnum;
            public int created;
            public ArrayList<String> tag;
        }
    }

}
