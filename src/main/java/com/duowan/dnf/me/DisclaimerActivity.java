/*
 * Shows the static disclaimer page from its layout, and its back button leaves the screen the same
 * way the system back key does.
 */
package com.duowan.dnf.me;

import android.os.Bundle;
import android.view.View;

import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;

public class DisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
		
		findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			    // The listener is attached only to back_btn, so the default branch is not reached
			    // from here.
			    switch (view.getId()) {
		        case R.id.back_btn:
		            onBackPressed();
		            break;
		        default:
		            break;
		        }
			}
		});
	}
	
}
