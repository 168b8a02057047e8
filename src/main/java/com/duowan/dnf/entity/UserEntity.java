/*
 * Holds one user's profile as public fields with no methods; with no constructor, strings start
 * null and ints 0 until something fills them.
 */
package com.duowan.dnf.entity;

import com.ali.fixHelper;

public  class UserEntity{
    public String name;
    public String mobile;
    public String password;
    public int sex;
    public int exp;
    public int user_level;
    public String head;
    public int follow_num;
    public int fans_num;
    public int points;
    public String token;
    public String created;
    /**
     * Compared with a comment's user_id to decide whether a row's action sheet offers delete or
     * report.
     */
    public int id;
    public String city;
    public String birthday;
    public int collect_num;
    public int noread_ofcmsg;
    public String game_server;
    public String game_school;
    public int GEZI_ID;
    public String geziflag;
    public String rnum;
    public int zan_num;
    public int user_status;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{687, 1});
    }
}
