package com.duowan.dnf.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;

/**
 * Builds toasts with a custom view: a 30dp icon centred above white text on a rounded,
 * semi-transparent black panel.
 */
public class OcToast {
    static {
        fixHelper.fixfunc(new int[]{11900, 1});
    }

    /**
     * The warning and success versions differ only in the icon drawable, so keep any layout change
     * in step across both.
     */
    public static void showWarning(Context context, String text) {
        Toast toast = new Toast(context);
        // 0 is Toast.LENGTH_SHORT, and 17 below is Gravity.CENTER, so the toast sits in the middle
        // of the screen.
        toast.setDuration(0);
        toast.setGravity(17, 0, 0);
        RelativeLayout toastLayout = new RelativeLayout(context);
        new RelativeLayout.LayoutParams(-2, -2);
        // 16 is Gravity.CENTER_VERTICAL, applied to the children of the panel.
        toastLayout.setGravity(16);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2pxFix(context, 30.0f), GeziCommonTool.dip2pxFix(context, 30.0f));
        imgParams.topMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.leftMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.rightMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        // 14 is RelativeLayout.CENTER_HORIZONTAL.
        imgParams.addRule(14);
        imageView.setImageResource(R.drawable.toast_warning);
        // The text is placed below the icon by this id; without it the text overlaps the icon.
        imageView.setId(R.id.imageView);
        imageView.setLayoutParams(imgParams);
        toastLayout.addView(imageView);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(-2, -2);
        txtParams.leftMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.rightMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        // 3 is RelativeLayout.BELOW, and -2 above is WRAP_CONTENT.
        txtParams.addRule(3, R.id.imageView);
        txtParams.addRule(14);
        textView.setLayoutParams(txtParams);
        textView.setGravity(17);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
        toastLayout.addView(textView);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Alpha 0xc0 is 192 of 255, which makes the black about 75% opaque.
        gradientDrawable.setColor(Color.parseColor("#c0000000"));
        gradientDrawable.setCornerRadius(GeziCommonTool.dip2pxFix(context, 8.0f));
        // setBackground needs API level 16 or later.
        toastLayout.setBackground(gradientDrawable);
        toast.setView(toastLayout);
        toast.show();
    }

    public static void showSuccess(Context context, String text) {
        Toast toast = new Toast(context);
        toast.setDuration(0);
        toast.setGravity(17, 0, 0);
        RelativeLayout toastLayout = new RelativeLayout(context);
        new RelativeLayout.LayoutParams(-2, -2);
        toastLayout.setGravity(16);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(GeziCommonTool.dip2pxFix(context, 30.0f), GeziCommonTool.dip2pxFix(context, 30.0f));
        imgParams.topMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 20.0f);
        imgParams.leftMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        imgParams.rightMargin = GeziCommonTool.dip2pxFix(context, 40.0f);
        // Same layout rules as showWarning: 14 centres horizontally, and 3 further down places the
        // text below the icon.
        imgParams.addRule(14);
        imageView.setImageResource(R.drawable.toast_finish);
        imageView.setId(R.id.imageView);
        imageView.setLayoutParams(imgParams);
        toastLayout.addView(imageView);
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(-2, -2);
        txtParams.leftMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.rightMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.bottomMargin = GeziCommonTool.dip2pxFix(context, 10.0f);
        txtParams.addRule(3, R.id.imageView);
        txtParams.addRule(14);
        textView.setLayoutParams(txtParams);
        textView.setGravity(17);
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
