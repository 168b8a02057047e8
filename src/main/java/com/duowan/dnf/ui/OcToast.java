/*
 * Toasts are built entirely in code, with no layout file. A RelativeLayout holds an icon above
 * white, centered text on a rounded, translucent black background, and the toast shows in the
 * middle of the screen for the short duration. The two public methods build the same view and
 * differ only in the icon drawable, so any change to size, margin or color must be made in both.
 */
package com.duowan.dnf.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;

public class OcToast {
    static {
        fixHelper.fixfunc(new int[]{11900, 1});
    }

    public static void showWarning(Context context, String text) {
        // A Toast made with new shows nothing useful until setView gives it a view; here setView
        // runs just before show.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        RelativeLayout toastLayout = new RelativeLayout(context);
        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imageView = new ImageView(context);
        // The icon is a square of side dip2pxFix(30). With 40 on each side and 20 above and below,
        // the toast is at least 30 + 40 + 40 = 110 wide and the icon band is 20 + 30 + 20 = 70
        // tall, both counted before dip2pxFix.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2pxFix(context, 30.0f), GeziCommonTool.dip2pxFix(context, 30.0f));
        imgParams.topMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.leftMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.rightMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setImageResource(R.drawable.toast_warning);
        // The text's BELOW rule finds the icon by this id. Each toast has its own view tree, so
        // both methods can use R.id.imageView without a clash.
        imageView.setId(R.id.imageView);
        imageView.setLayoutParams(imgParams);
        toastLayout.addView(imageView);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtParams.leftMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.rightMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        // Places the text under the icon; without the id set on the icon, the rule has no anchor
        // and the text would overlap it.
        txtParams.addRule(RelativeLayout.BELOW, R.id.imageView);
        txtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(txtParams);
        textView.setGravity(Gravity.CENTER);
        // Opaque white text.
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
        toastLayout.addView(textView);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // ARGB color: alpha 0xc0 is 192 of 255, so the background is about 75 percent opaque black
        // and what lies behind shows through.
        gradientDrawable.setColor(Color.parseColor("#c0000000"));
        // Rounds all four corners by dip2pxFix(8).
        gradientDrawable.setCornerRadius(GeziCommonTool.dip2pxFix(context, 8.0f));
        toastLayout.setBackground(gradientDrawable);
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Same view as showWarning, except that the icon is R.drawable.toast_finish.
     */
    public static void showSuccess(Context context, String text) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        RelativeLayout toastLayout = new RelativeLayout(context);
        toastLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2pxFix(context, 30.0f), GeziCommonTool.dip2pxFix(context, 30.0f));
        imgParams.topMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.leftMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.rightMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setImageResource(R.drawable.toast_finish);
        imageView.setId(R.id.imageView);
        imageView.setLayoutParams(imgParams);
        toastLayout.addView(imageView);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtParams.leftMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.rightMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.addRule(RelativeLayout.BELOW, R.id.imageView);
        txtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(txtParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
        toastLayout.addView(textView);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#c0000000"));
        gradientDrawable.setCornerRadius(GeziCommonTool.dip2pxFix(context, 8.0f));
        toastLayout.setBackground(gradientDrawable);
        toast.setView(toastLayout);
        toast.show();
    }

    public OcToast() {
    }
}
