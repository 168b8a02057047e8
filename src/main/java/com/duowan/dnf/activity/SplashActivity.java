/*
 * Shows the splash layout and fades it from 30% to full opacity over one second. When the fade
 * ends it starts the main activity and finishes itself, so back navigation never returns to the
 * splash.
 */
package com.duowan.dnf.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.duowan.dnf.R;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View splash = View.inflate(this, R.layout.dnf_activity_splash, null);
        setContentView(splash);
        AlphaAnimation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(1000L);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener drives navigation: there is no timer, so the next screen waits for
                // the fade to finish.
                openMainActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        splash.startAnimation(anim);
    }

    private void openMainActivity() {
        MainActivity.start(this);
        // Removes the splash from the back stack once the main screen is launched.
        finish();
    }
}
