/*
 * Holds a snapshot of image geometry: base, image, current and widget rectangles, screen center,
 * scale, rotation degrees and scale type, stored by reference as passed.
 */
package com.duowan.dnf.lib.bm.library;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

import com.ali.fixHelper;

public class Info {
  RectF mBaseRect;
  RectF mImgRect;
  RectF mRect;
  RectF mWidgetRect;
  PointF mScreenCenter;
  float mScale;
  float mDegrees;
  ImageView.ScaleType mScaleType;

  static {
    fixHelper.fixfunc(new int[]{8874, 1});
  }

  public Info(RectF baseRect, RectF imgRect, RectF rect, RectF widgetRect, PointF screenCenter, float scale, float degrees, ImageView.ScaleType scaleType) {
    mBaseRect = baseRect;
    mImgRect = imgRect;
    mRect = rect;
    mWidgetRect = widgetRect;
    mScreenCenter = screenCenter;
    mScale = scale;
    mDegrees = degrees;
    mScaleType = scaleType;
  }
}
