package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.UploadModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Receives the upload's answer as a JSON string. It keeps the CompressListener passed to its
 * constructor.
 */
class UploadTopicImageListener implements UploadModel.UploadTopicImageResponsListner {
    String jsonString;
    CompressListener compressListener;

    static {
         fixHelper.fixfunc(new int[]{8251, 8252});
    }

    UploadTopicImageListener(CompressListener compressListener){
         this.compressListener=compressListener;
    }
    @Override
    public void onResponse(String jsonString) {
        this.jsonString = jsonString;
        PublishTopicActivity activity = compressListener.imageResultSubscriber.uploadItemClickListener.publishTopicActivity;
        activity.runOnUiThread(new UploadTopicImageRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        // the answer is the server's JSON: status 200 and result.url, the uploaded image's address
        PublishTopicActivity activity = compressListener.imageResultSubscriber.uploadItemClickListener.publishTopicActivity;
        JsonObject answer = new JsonParser().parse(jsonString).getAsJsonObject();
        if (answer.get("status").getAsInt() == 200) {
            activity.uploadImgArray.add(answer.getAsJsonObject("result").get("url").getAsString());
        }
    }
}
