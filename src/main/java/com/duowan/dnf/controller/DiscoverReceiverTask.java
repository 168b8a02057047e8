package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;

import java.util.ArrayList;

class DiscoverReceiverTask implements Runnable {
    /**
     * Set at construction; this class never reassigns it.
     */
    DiscoverReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{636, 637});
    }

    DiscoverReceiverTask(DiscoverReceiver receiver)
    {
        this.receiver = receiver;
    }
    /**
     * Shows the fun rich media of the cached appbase answer, if there is one yet.
     */
    @Override
    public void run() {
        ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> fun = GeziCommonTool.getFunRm(receiver.fragment.getActivity());
        if (fun != null) {
            receiver.fragment.richMediaView.initRmContent(fun);
        }
    }
}
