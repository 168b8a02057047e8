/*
 * Requests version information through the inherited post and hands the parsed GVersion to the
 * listener held in vi. setVi must be called before the reply comes back, because VersionCallback
 * reads vi only at that moment and calls it directly.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Asks for the newest app version; the answer goes to the GzVersionInterface that setVi gave.
 */
public class GzVersion extends BaseModel {
    GzVersionInterface vi;

    static {
        fixHelper.fixfunc(new int[]{11704, 11705, 11706});
    }

    public GzVersion(Context context) {
        super(context);
    }
    public void versionAction() {
        post("versionAction", new VersionParams(this), new VersionCallback(this));
    }
    public void setVi(GzVersionInterface vi) {
        this.vi = vi;
    }

    public interface GzVersionInterface{
        public void versionResponse(GVersion gversion);
    }

    public class Result{
        public String url;

        static {
            fixHelper.fixfunc(new int[]{5164, 1});
        }
    }

    /**
     * Parsed version reply: status as sent by the server, and result carrying the url field.
     */
    public class GVersion{
        public int status;
        public Result result;

        static {
            fixHelper.fixfunc(new int[]{5472, 1});
        }
    }
}
