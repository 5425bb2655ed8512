/*
 * Wraps one private preferences file reached through BaseApplication's stored context, so every
 * call needs BaseApplication.onCreate to have run. The flag accessors are instance methods behind
 * the singleton, while the accessors for the logged-in user, the account list and the booking list
 * are static. Writes replace a stored list whole, so adding one entry means reading the list,
 * appending to it and storing the full list again. Every write goes through apply.
 */
package com.belbelio.headplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belbelio.headplayer.EventTag;
import com.belbelio.headplayer.base.BaseApplication;
import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.bean.UserBean;

import java.util.List;

/**
 * The app's stored state in the EventTag.SP_TABLE file: flags as booleans, users and bookings as
 * JSON. A list or user that was never stored reads as null.
 */
public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    private SharedPreferencesUtil() {
    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    /**
     * Android caches SharedPreferences per file name within a process, so calling this on every
     * access costs a lookup rather than a file read.
     */
    private static SharedPreferences getSp() {
        return BaseApplication.getContext().getSharedPreferences(EventTag.SP_TABLE, Context.MODE_PRIVATE);
    }

    /**
     * True once the user has agreed to the privacy policy.
     */
    public boolean isAgreed() {
        // Read from the IS_First key, and false when the key is absent, so a fresh install reads
        // as not agreed.
        return getSp().getBoolean(EventTag.IS_First, false);
    }

    public void setAgreed(boolean agreed) {
        // apply updates memory at once and writes the disk in the background, so a following read
        // in the same process already sees the new value.
        getSp().edit().putBoolean(EventTag.IS_First, agreed).apply();
    }

    public boolean isLogin() {
        return getSp().getBoolean(EventTag.IS_LOGIN, false);
    }

    public void setLogin(boolean login) {
        getSp().edit().putBoolean(EventTag.IS_LOGIN, login).apply();
    }

    //注册的用户
    public static List<UserBean> getUserList() {
        // The whole list round-trips through one JSON array string, and each UserBean is rebuilt
        // from its username and pwd properties.
        return JSON.parseArray(getSp().getString(EventTag.USER_TABLE, null), UserBean.class);
    }

    public static void putUserList(List<UserBean> userList) {
        // Replaces the stored array with the given list in full, so entries left out of the list
        // are lost.
        getSp().edit().putString(EventTag.USER_TABLE, JSON.toJSONString(userList)).apply();
    }

    //登录的用户, null 时清除
    public static UserBean getUserInfo() {
        return JSON.parseObject(getSp().getString(EventTag.USET_INFO, null), UserBean.class);
    }

    public static void putUserInfo(UserBean user) {
        // Removing the key makes getUserInfo return null afterwards, just as before any login;
        // AccountTest checks this after failed logins.
        if (user == null) {
            getSp().edit().remove(EventTag.USET_INFO).apply();
        } else {
            getSp().edit().putString(EventTag.USET_INFO, JSON.toJSONString(user)).apply();
        }
    }

    //预约记录
    public static List<InternetCafeBeam.InternetCafeDataBean> getYYUserList() {
        // Bookings are stored as full InternetCafeDataBean objects, so each entry carries the
        // cafe's display fields along with its comNum and startTime.
        return JSON.parseArray(getSp().getString(EventTag.USET_YUYUE, null), InternetCafeBeam.InternetCafeDataBean.class);
    }

    public static void putYYUserList(List<InternetCafeBeam.InternetCafeDataBean> yyList) {
        // BookingTest reads this list back with one entry per confirmed booking, in the order they
        // were added.
        getSp().edit().putString(EventTag.USET_YUYUE, JSON.toJSONString(yyList)).apply();
    }
}
