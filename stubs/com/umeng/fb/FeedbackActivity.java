package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Umeng's feedback page (the feedback service is not rebuilt): a box to write in and
 * a send button that takes the words and closes the page; they go nowhere.
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setHint("意见反馈");
        page.addView(text, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(this);
        page.addView(send);
        setContentView(page);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
