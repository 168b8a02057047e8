/*
 * Callback receiving a rotation change and its pivot point.
 */
package com.duowan.dnf.lib.bm.library;

interface OnRotateListener {
  void onRotate(float deltaAngle, float px, float py);
}
