/*
 * Download button handler for a video item. It builds one action-sheet button per entry in
 * video_url, labelled with that entry's label, and lets the nested listener act on the picked
 * index.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.R;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaActivity$7 implements RichMediaView.OnClickVideoCacheListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9673, 9674});
    }

    RichMediaActivity$7(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void OnClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
        String[] labels = new String[richMedia.video_url.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = richMedia.video_url.get(i).label;
        }
        // Tapping outside the sheet closes it the same way the cancel button does, and no
        // broadcast is sent.
        ActionSheet.createBuilder(this$0, this$0.getSupportFragmentManager())
                .setCancelButtonTitle(this$0.getString(R.string.rm_cancel))
                .setOtherButtonTitles(labels)
                .setCancelableOnTouchOutside(true)
                .setListener(new RichMediaActivity$7$1(this, richMedia))
                .show();
    }
}
