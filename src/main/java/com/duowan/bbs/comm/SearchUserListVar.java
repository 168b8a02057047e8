/*
 * Gson-mapped user search result: searchresult holds one SearchUserItem per user, with its uid and
 * whether the current user follows them.
 */
package com.duowan.bbs.comm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchUserListVar extends Rsp.Variables {

    public ArrayList<SearchUserItem> searchresult;

    public static class SearchUserItem {
        public final static int SUBSCRIBED = 1;
        public final static int UNSUBSCRIBED = 0;

        public int uid;
        //username的node属性是真实昵称，nickname的node属性是签名
        @SerializedName("username")
        public String nickname;

        /**
         * The JSON keys are crossed over: "username" fills nickname and "nickname" fills
         * signature, so renaming either field needs its annotation kept.
         */
        @SerializedName("nickname")
        public String signature;

        //是否已关注，取值为 SUBSCRIBED 或 UNSUBSCRIBED
        public int is_subscribe;
    }
}
