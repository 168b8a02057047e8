package duowan.com.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.duowan.dnf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the share sheet library's screen (the maker's, never served): a sheet at the bottom
 * holding the platform buttons (WeChat friends, moments, QQ, QQ zone, Weibo), then the subclass's
 * getShareButtons(); setItemChecked counts positions in that order. A share to a platform is taken
 * as sent, as the app's other share stand-ins do: the subclass hears onShareItemClick and the sheet
 * closes. A tap on one of the subclass's buttons reaches onShareClick. Extras: title, content, img
 * and url.
 */
public class ShareActivity extends Activity {
    private final List<ShareItem> items = new ArrayList<ShareItem>();
    private GridLayout sheet;

    public static void startShare(Context context, Intent intent, String title, String content, String img, String url) {
        context.startActivity(intent.putExtra("title", title).putExtra("content", content).putExtra("img", img)
                .putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items.add(new ShareItem(1, R.drawable.share_wechat, R.string.share_wechat, R.string.share_wechat));
        items.add(new ShareItem(2, R.drawable.share_moments, R.string.share_moments, R.string.share_moments));
        items.add(new ShareItem(3, R.drawable.share_qq, R.string.share_qq, R.string.share_qq));
        items.add(new ShareItem(4, R.drawable.share_qzone, R.string.share_qzone, R.string.share_qzone));
        items.add(new ShareItem(5, R.drawable.share_weibo, R.string.share_weibo, R.string.share_weibo));
        final int platforms = items.size();
        items.addAll(getShareButtons());

        sheet = new GridLayout(this);
        sheet.setColumnCount(3);
        sheet.setBackgroundColor(getResources().getColor(R.color.bar_bg));
        for (int i = 0; i < items.size(); i++) {
            final ShareItem item = items.get(i);
            final boolean platform = i < platforms;
            CheckedTextView button = new CheckedTextView(this);
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 24, 24, 24);
            button.setTextColor(getResources().getColor(R.color.text_main));
            button.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResId, 0, 0);
            button.setText(item.textResId);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (platform) {
                        onShareItemClick(item);
                        finish();
                    } else {
                        onShareClick(v);
                    }
                }
            });
            sheet.addView(button);
        }
        FrameLayout page = new FrameLayout(this);
        page.setBackgroundColor(getResources().getColor(R.color.share_mask));
        page.addView(sheet, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(page);
    }

    /**
     * The subclass's own buttons, after the platforms.
     */
    public List<ShareItem> getShareButtons() {
        return new ArrayList<ShareItem>();
    }

    public void onShareClick(View v) {
    }

    public void onShareItemClick(ShareItem item) {
    }

    /**
     * Checks or unchecks the button at the position, showing its checked or unchecked text.
     */
    public void setItemChecked(int position, boolean checked) {
        CheckedTextView button = (CheckedTextView) sheet.getChildAt(position);
        button.setChecked(checked);
        button.setText(checked ? items.get(position).checkedTextResId : items.get(position).textResId);
    }
}
