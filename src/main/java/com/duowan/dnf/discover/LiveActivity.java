package com.duowan.dnf.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.StreamModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Activity whose lifecycle and playback methods are native. The static accessors below let the
 * listener classes read and write its private fields.
 */
public class LiveActivity extends BaseActivity {

    private PtrFrameLayout mPtrFrame;
    private ListView listView;
    private LiveAdapter liveAdapter;
    private RelativeLayout rmView;

    private OcVideoView ocVideoView;
    private StreamModel streamModel;
    private ArrayList<StreamModel.LiveListResponser.Result> liveArray;
    private int pageIndex;

    // Binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1152, 1153, 1154, 1155, 1156});
    }

    // Accessors used by the listener classes
    static ArrayList access$000(LiveActivity activity) {
        return activity.liveArray;
    }

    /**
     * Sets liveArray and returns the same value, so the assignment can be used as an expression.
     */
    static ArrayList access$002(LiveActivity activity, ArrayList value) {
        activity.liveArray = value;
        return value;
    }

    static LiveAdapter access$100(LiveActivity activity) {
        return activity.liveAdapter;
    }

    static int access$200(LiveActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Sets pageIndex and returns the value given, so a caller can assign and use it in one step.
     */
    static int access$202(LiveActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    static PtrFrameLayout access$300(LiveActivity activity) {
        return activity.mPtrFrame;
    }

    static StreamModel access$400(LiveActivity activity) {
        return activity.streamModel;
    }

    static OcVideoView access$500(LiveActivity activity) {
        return activity.ocVideoView;
    }

    /**
     * Replaces the activity's ocVideoView and returns the value passed in.
     */
    static OcVideoView access$502(LiveActivity activity, OcVideoView value) {
        activity.ocVideoView = value;
        return value;
    }

    static RelativeLayout access$600(LiveActivity activity) {
        return activity.rmView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onPause();

    @Override
    public native void onBackPressed();

    public native void showPlayView(StreamModel.LiveListResponser.Link link, String title, int time);


    /**
     * Inner class, not static, so each adapter holds a reference to its LiveActivity.
     */
    private class LiveAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{3728, 3729, 3730, 3731, 3732});
        }

        /**
         * Keeps the given context as it is; null is not rejected here.
         */
        public LiveAdapter(Context context) {
            this.context = context;
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }

    /**
     * Views for one list row. All fields start null, and nothing in this class sets them outside
     * viewInit.
     */
    public class LiveListItem{
        public ImageView headIamge;
        public ImageView iconImage;
        public TextView titleLabel;
        public TextView authorLabel;
        public TextView visitorLabel;
        public ImageView arrowImage;

        static {
            fixHelper.fixfunc(new int[]{167, 168});
        }

        public native void viewInit(Context context);

    }


}
