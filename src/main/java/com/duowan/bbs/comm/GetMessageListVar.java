/*
 * Gson-mapped body of the system-message list response: noticelist holds one SystemMessage per
 * entry, each filled by matching JSON keys to field names, except isNew, which reads the "new" key
 * because new is a Java keyword.
 */
package com.duowan.bbs.comm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 【获取系统消息列表】的内部结构
 */
public class GetMessageListVar extends Rsp.Variables {
    public ArrayList<SystemMessage> noticelist;

    public static class SystemMessage {

        /**
         * A value the type field can hold, for comparing against incoming messages.
         */
        public final static String TYPE_SYSTEM = "system";

        /**
         * 消息所属用户的UID
         */
        public int uid;
        public String author;
        public int authorid;
        public int from_id;
        public int from_num;
        /**
         * 消息发送的时间，以时间戳表示
         */
        public long dateline;
        /**
         * 此条消息的id号
         */
        public int id;
        /**
         * 此条消息的内容
         */
        public String note;
        /**
         * 对应返回字段 new
         */
        @SerializedName("new")
        public int isNew;
        /**
         * 系统消息的类型
         */
        public String type;

        public String friendly_time;

        public String reason;
    }
}
