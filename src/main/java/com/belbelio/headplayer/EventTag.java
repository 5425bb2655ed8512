/*
 * Public constants for the fixed string keys and the integer type codes 1, 2 and 3, so that other
 * classes share one spelling of each value.
 */
package com.belbelio.headplayer;

public class EventTag {
    public static final String LOGIN_INFO = "login_info";
    public static final String IS_LOGIN = "is_login";
    public static final String USER_TABLE = "user_table";
    public static final String OBJECT_TABLE = "object_table";
    public static final String USET_INFO = "user_info";
    public static final String SP_TABLE = "homek_sp";
    public static final String IS_First = "is_first";
    public static final String USET_YUYUE = "user_yuyue";
    public static final int TYPE = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
}
