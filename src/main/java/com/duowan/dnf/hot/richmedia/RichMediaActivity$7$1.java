/*
 * Receives the choice from the video action sheet and broadcasts a download request for it;
 * dismissing the sheet does nothing.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Intent;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaActivity$7$1 implements ActionSheet.ActionSheetListener {
    final RichMediaActivity$7 this$1;
    final RichMediaModel.RichMediaDetailReponser.Result.RichMedia val$richMedia;

    static {
        fixHelper.fixfunc(new int[]{10638, 10639, 10640});
    }

    RichMediaActivity$7$1(RichMediaActivity$7 outer, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
        this.this$1 = outer;
        this.val$richMedia = richMedia;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    /**
     * Hands the chosen video to the download service (VideoDownloadService's "dlbase").
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The chosen button index lines up with video_url because the sheet's titles were built
        // from that list in the same order, so index 0 picks the first entry's url.
        RichMediaActivity activity = this$1.this$0;
        Intent intent = new Intent("dlbase");
        // Besides the url, the broadcast carries the page id, the page title as the name and the
        // item's image, so the receiver can label the download.
        intent.putExtra("rmid", RichMediaActivity.access$100(activity));
        intent.putExtra("name", RichMediaActivity.access$000(activity));
        intent.putExtra("videoUrl", val$richMedia.video_url.get(index).url);
        intent.putExtra("imgUrl", val$richMedia.image);
        activity.sendBroadcast(intent);
    }
}
