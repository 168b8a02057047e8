package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

/**
 * versionAction and setVi are native. Calling either before its implementation is bound throws
 * UnsatisfiedLinkError.
 */
public class GzVersion extends BaseModel {
    private GzVersionInterface vi;

    static {
        fixHelper.fixfunc(new int[]{11704, 11705, 11706});
    }

    public GzVersion(Context context) {
        super(context);
    }
    public native void versionAction();
    public native void setVi(GzVersionInterface vi);

    public interface GzVersionInterface{
        public void versionResponse(GVersion gversion);
    }

    /**
     * Result and GVersion are inner classes, so each needs an enclosing GzVersion instance.
     */
    public class Result{
        public String url;

        static {
            fixHelper.fixfunc(new int[]{5164, 1});
        }
    }

    public class GVersion{
        public int status;
        public Result result;

        static {
            fixHelper.fixfunc(new int[]{5472, 1});
        }
    }
}
