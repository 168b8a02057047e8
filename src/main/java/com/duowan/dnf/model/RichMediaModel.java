/*
 * Builds the parameters for each rich media request, sends them through the inherited post with a
 * callback object, and declares the Gson shapes the replies parse into. The list and detail
 * requests keep their listener in a public field that the callback reads when the reply arrives;
 * the photo, custom list and next-page requests pass the listener straight into their callback,
 * and the action request takes none. Page numbers come from the caller, so paging state lives with
 * the caller. The inner classes are data holders filled by Gson.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Rich media requests. Every request method returns nothing; results reach the caller only
 * through the listener it passes in.
 */
public class RichMediaModel extends BaseModel {

    // binds the native bodies of the constructor and the request methods
    static {
        fixHelper.fixfunc(new int[]{4999, 5000, 5001, 5002, 5003, 5004, 5005, 5006});
    }

    /**
     * The listeners of the latest richMediaList and richMediaDetail calls, which DefaultCallback and
     * RichMediaGsonCallback answer.
     */
    public RichMediaListResponsListner richMediaListResponsListner;
    /**
     * Overwritten on every richMediaDetail call; a second call made before the first reply arrives
     * sends both replies to the second listener.
     */
    public RichMediaDetailResponsListner richMediaDetailResponsListner;

    /**
     * Only forwards the context to the BaseModel constructor; both listener fields start null
     * until the matching request is made.
     */
    public RichMediaModel(Context context) {
        super(context);
    }

    /**
     * Stores the listener before posting, so it is already in place when RichMediaGsonCallback
     * looks it up; method and rmid travel as the two map entries.
     */
    public void richMediaDetail(String method, String rmid, RichMediaDetailResponsListner listner) {
        richMediaDetailResponsListner = listner;
        post("richMediaDetail", new RichMediaActionParams(this, method, rmid), new RichMediaGsonCallback(this));
    }

    public interface RichMediaDetailResponsListner {
        void onResponse(RichMediaDetailReponser responser);
    }

    /**
     * Sends rmid as the only parameter; the listener goes into PhotoCallback, so concurrent photo
     * requests each answer their own listener.
     */
    public void richMediaPhoto(String rmid, RichMediaPhotoResponsListner listner) {
        post("richMediaPhoto", new RmidParams(this, rmid), new PhotoCallback(this, listner));
    }

    public interface RichMediaPhotoResponsListner {
        void onResponse(RichMediaPhotoResponser responser);
    }

    /**
     * Sends a single rm_class entry and no page number, unlike nextRichMediaCustomList.
     */
    public void richMediaCustomList(String rmClass, RichMediaCustomListResponsListner listner) {
        EmptyParams params = new EmptyParams(this);
        params.put("rm_class", rmClass);
        post("richMediaCustomList", params, new CustomListCallback(this, listner));
    }

    public interface RichMediaCustomListResponsListner {
        void onResponse(RichMediaCustomListResponser responser);
    }


    /**
     * Adds rm_class to a map that already holds page, so the request carries both, e.g. page 3
     * gives page="3" beside rm_class.
     */
    public void nextRichMediaCustomList(String rmClass, int page, NextRichMediaCustomListResponsListner listner) {
        RichMediaPageParams params = new RichMediaPageParams(this, page);
        params.put("rm_class", rmClass);
        post("nextRichMediaCustomList", params, new NextCustomListCallback(this, listner));
    }

    /**
     * Gets the same RichMediaCustomListResponser type as the first-page custom list listener.
     */
    public interface NextRichMediaCustomListResponsListner {
        void onResponse(RichMediaCustomListResponser responser);
    }

    /**
     * Sends tag, page and tagand. The listener is stored in the field rather than in
     * DefaultCallback, so an overlapping call replaces it before the earlier reply arrives.
     */
    public void richMediaList(String tag, String product, int page, int tagand, RichMediaListResponsListner listner) {
        richMediaListResponsListner = listner;
        post("richMediaList", new RichMediaTagParams(this, tag, page, tagand), new DefaultCallback(this));
    }

    /**
     * Unlike richMediaList, it also sends pagetime and keeps the listener inside NextListCallback,
     * so it leaves richMediaListResponsListner untouched.
     */
    public void nextRichMediaList(String tag, String product, int page, int pagetime, int tagand, NextRichMediaListResponsListner listner) {
        post("nextRichMediaList", new RichMediaListParams(this, tag, page, pagetime, tagand), new NextListCallback(this, listner));
    }

    /**
     * Copies the caller's map before adding action, so the caller's map is left unchanged; an
     * action key already present is replaced in the copy, e.g. action 5 is sent as "5". A null map
     * makes the HashMap copy constructor throw NullPointerException, and the reply is only logged
     * by ActionCallback.
     */
    public void richMediaRequestAction(HashMap<String, String> params, int action, String product) {
        HashMap<String, String> sent = new HashMap<String, String>(params);
        sent.put("action", String.valueOf(action));
        post("richMediaRequestAction", sent, new ActionCallback(this));
    }


    public interface RichMediaListResponsListner {
        void onResponse(RichMediaListResponser responser);
    }

    /**
     * Gets the same RichMediaListResponser type as the first-page list listener.
     */
    public interface NextRichMediaListResponsListner {
        void onResponse(RichMediaListResponser responser);
    }



    /**
     * Reply to both the first-page and the next-page list requests; result holds the fixed and
     * normal item lists plus the paging values.
     */
    public class RichMediaListResponser extends Responser {
        static {
            fixHelper.fixfunc(new int[]{5367, 1});
        }

        public RichMdeiaHotList result;
    }

    /**
     * page and pagetime carry the same names as the parameters nextRichMediaList sends, and
     * list_fixed and list_normal hold items separately; Gson leaves a list null when its key is
     * missing.
     */
    public class RichMdeiaHotList {
        static {
            fixHelper.fixfunc(new int[]{13513, 1});
        }

        public int pagetime;
        public ArrayList<RichMedia> list_fixed;
        public ArrayList<RichMedia> list_normal;
        public int page;
    }

    /**
     * One list item; a different class from RichMediaDetailReponser.Result.RichMedia, which the
     * detail and custom list replies use.
     */
    public class RichMedia {
        static {
            fixHelper.fixfunc(new int[]{2116, 2117});
        }

        public String author;
        public String rmid;
        public int sort;
        public String link_url;
        public String title;
        /**
         * Seconds, since getRelease_time multiplies it by 1000 to get milliseconds; an int holds
         * seconds only up to 2147483647.
         */
        public int created;
        public String type;
        public Image image;
        public String nothis;
        public TypeContent type_content;

        public class Image {
            static {
                fixHelper.fixfunc(new int[]{7350, 1});
            }

            public int type;
            public ArrayList<Pic> pic;

            public class Pic {
                static {
                    fixHelper.fixfunc(new int[]{3147, 1});
                }

                public String url;
                public int w;
                public int h;
            }
        }

        public class TypeContent {
            static {
                fixHelper.fixfunc(new int[]{3755, 1});
            }

            public String tag;
            public int playtime;
        }

        /**
         * Multiplying by 1000L makes the product a long, so it cannot overflow int; created 0
         * formats as "1970 年 01 月 01 日 " in a UTC time zone, trailing space included. The date
         * uses the device's default time zone and locale, and a new SimpleDateFormat is made on
         * each call.
         */
        public String getRelease_time() {
            return new SimpleDateFormat("yyyy 年 MM 月 dd 日 ").format(new Date(created * 1000L));
        }
    }



    /**
     * Reply to richMediaDetail, parsed by the Gson that RichMediaGsonCallback builds rather than
     * by a plain Gson.
     */
    public class RichMediaDetailReponser extends Responser {
        static {
            fixHelper.fixfunc(new int[]{10003, 1});
        }

        public Result result;

        public class Result {
            static {
                fixHelper.fixfunc(new int[]{5007, 1});
            }

            public String rmid;
            public String title;
            public String bgColor;
            public String author;
            public int commentNum;
            public int author_GEZI_ID;
            public ArrayList<RichMedia> content;
            /**
             * content is a flat list of blocks, while content_batch maps a string key to its own
             * list of blocks; either is null when the reply lacks its key.
             */
            public HashMap<String, ArrayList<RichMedia>> content_batch;
            public Info info;

            public class Info {
                static {
                    fixHelper.fixfunc(new int[]{4572, 1});
                }

                public Share share;
            }

            public class Share {
                static {
                    fixHelper.fixfunc(new int[]{6670, 1});
                }

                public String image;
                public String title;
                public String des;
                public String link_url;
            }

            /**
             * One content block; Gson fills only the keys present in the reply and leaves the rest
             * null, or 0 for int fields, so readers must check before use.
             */
            public class RichMedia {
                static {
                    fixHelper.fixfunc(new int[]{5967, 1});
                }

                public String type;

                public String content;

                public String title;
                public String image;
                public String link_url;

                /**
                 * 图集
                 */
                public int isGallery;
                public String from;
                public ArrayList<Set> set;
                public String set_name;

                /**
                 * 图片大小
                 */
                public int image_size;
                public String image_type;

                /**
                 * 图片高度
                 */
                public int image_height;

                /**
                 * 图片宽度
                 */
                public int image_width;
                public int font_size;
                public String font_align;
                public String image_url;
                public String photo_id;
                public String video_title;
                public int video_time;

                public String des;
                public String price;
                public HashMap<String, String> param;
                /**
                 * param and params are two separate JSON keys, and each fills its own field.
                 */
                public HashMap<String, String> params;
                public ArrayList<RadioBtn> radioBtn;
                public String buttonStr;
                public int strLenRequire;
                public String tipsStr;
                public ArrayList<Tool> tool;
                public ArrayList<Video> video_url;
                public int height;
                public int screen;
                public String varName;
                public HashMap<String, String> var;
                public HashMap<String, String> varSet;

                public int encrypt;

                public String author;
                public int author_GEZI_ID;

                public class RadioBtn {
                    static {
                        fixHelper.fixfunc(new int[]{1300, 1});
                    }

                    public HashMap<String, String> varSet;
                    public String label;
                }

                public class Set {
                    static {
                        fixHelper.fixfunc(new int[]{3142, 1});
                    }

                    public int width;
                    public int height;
                    public int border;
                    public String bordercolor;
                    public String backcolor;
                    public String font_align;
                    public String image;
                    public String image_type;
                    public String link_url;
                    public String margin_target;
                    public int margin_width;
                    public int margin_height;
                    public int margin_center;
                    public String name;
                    public String content;
                    public String t;
                    public int font_size;
                }

                public class Video {
                    static {
                        fixHelper.fixfunc(new int[]{1426, 1});
                    }

                    public String url;
                    public String type;
                    public String label;
                }

                public class Tool {
                    static {
                        fixHelper.fixfunc(new int[]{9909, 1});
                    }

                    public String image;
                    public String link;
                    public String label;
                    public String title;
                }

                public class VarHastMap<K, V> extends HashMap<K, V> {
                    static {
                        fixHelper.fixfunc(new int[]{3749, 1});
                    }
                }
            }
        }
    }

    /**
     * Reply to both custom list requests; its list, set and content_batch reuse the detail reply's
     * content block class.
     */
    public class RichMediaCustomListResponser extends Responser {
        static {
            fixHelper.fixfunc(new int[]{13773, 1});
        }

        public Result result;

        public class Result {
            static {
                fixHelper.fixfunc(new int[]{2280, 1});
            }

            public int isFoot;
            public ArrayList<RichMediaDetailReponser.Result.RichMedia> list;
            public ArrayList<RichMediaDetailReponser.Result.RichMedia> set;
            public HashMap<String, ArrayList<RichMediaDetailReponser.Result.RichMedia>> content_batch;
        }
    }

    /**
     * Reply to richMediaPhoto; content holds RmPhoto entries, each with an image and a des string.
     */
    public class RichMediaPhotoResponser extends Responser {
        static {
            fixHelper.fixfunc(new int[]{9280, 1});
        }

        public Result result;

        public class Result {
            static {
                fixHelper.fixfunc(new int[]{2130, 1});
            }

            public String rmid;
            public String title;
            public String author;
            public int commentNum;
            /**
             * Capitalised Created is a String here, unlike the int created of the list item, and
             * Gson matches the JSON key by exact case.
             */
            public String Created;
            public String source;
            public int  author_GEZI_ID;
            public ArrayList<RmPhoto> content;
        }

        public class RmPhoto {
            static {
                fixHelper.fixfunc(new int[]{2523, 1});
            }

            public String image;
            public String des;
        }
    }


}
