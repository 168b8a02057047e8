package com.duowan.dnf.square;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.model.UploadModel;

import java.util.ArrayList;

/**
 * 发布表单页面.
 */
public class PublishTopicActivity extends BaseFragmentActivity {
    /**
     * Form state for publishing a topic. Fields not set below stay at Java defaults (null or
     * false) until onCreate runs.
     */
    private ImageButton uploadTopicImageBtn;
    private GridView uploadImageItemView;
    private EditText titleField;
    private EditText contentField;
    /**
     * Null until assigned, because the constructor sets nothing.
     */
    private ArrayList<String> uploadImgArray;
    private View uploadView;
    private boolean isShowUpload;
    private UploadAdapter uploadAdapter;
    /**
     * Package-private, unlike the fields above, so other classes in this package can read or
     * replace these listeners.
     */
    View.OnFocusChangeListener onFocusChangeListener;
    View.OnClickListener chosenImageListener;
    private UploadModel uploadModel;
    private TopicModel topicModel;

    static {
        // Runs once at class load, before onCreate or any other native method here.
        fixHelper.fixfunc(new int[]{10788, 10789, 10790, 10791, 10792});
    }

    public PublishTopicActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void uploadSizeReload();


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();

    /**
     * Inner, non-static adapter, so every instance holds a reference to the enclosing activity.
     */
    public class UploadAdapter extends BaseAdapter {
        static {
            fixHelper.fixfunc(new int[]{8988, 8989, 8990, 8991, 8992, 8993, 8994, 8995});
        }

        Context context;

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int i);

        @Override
        public native long getItemId(int i);

        /**
         * BaseAdapter requires getItemViewType to return values from 0 to getViewTypeCount() - 1.
         * A value outside that range breaks view recycling.
         */
        @Override
        public native int getViewTypeCount();

        @Override
        public native int getItemViewType(int position);

        @Override
        public native View getView(int position, View view, ViewGroup viewGroup);

        /**
         * Returning false makes the row unclickable for AdapterView item clicks.
         */
        @Override
        public native boolean isEnabled(int position);

        public UploadAdapter(Context context) {
            this.context=context;
        }

        /**
         * Row holder for the add cell. It has a single ImageView and no delete button.
         */
        public class UploadAddItem {
            public ImageView addImageBtn;
            static {
                fixHelper.fixfunc(new int[]{2328, 1});
            }

            public UploadAddItem() {
            }
        }
        /**
         * Row holder for an image cell. position records which entry the delete button belongs to.
         */
        public class UploadImageItem {
            public ImageView uploadImg;
            public ImageButton delImageBtn;
            public int position;
            static {
                fixHelper.fixfunc(new int[]{2030, 1});
            }

            public UploadImageItem() {
            }
        }
    }

    /**
     * Same three-field shape as RmImage and RmTitle. Only RmImage names its middle field image
     * instead of content.
     */
    public class RmContent {
        public String type;
        public String content;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6777, 1});
        }

        public RmContent() {
        }
    }

    /**
     * Identical in layout to RmContent except that the second field is named image.
     */
    public class RmImage {
        public String type;
        public String image;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6778, 1});
        }

        public RmImage() {
        }
    }
    /**
     * Same fields as RmContent. It is kept as its own type.
     */
    public class RmTitle {
        public String type;
        public String content;
        public String sectionName;
        static {
            fixHelper.fixfunc(new int[]{6336, 1});
        }

        public RmTitle() {
        }
    }

}
