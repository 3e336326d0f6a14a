package com.minolix.mp3.juice.downloader.untils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolix.mp3.juice.downloader.StringFog;

import evtevia.EHELLO;

import player.PlayMode;

import house.Song;

import java.util.List;

import mouse.UserConfig;

public class Constants {
    private static final  String currentIndexKey= StringFog.decode("NFfwaQ==\n", "WyeVB/tFjWM=\n");
    private static final  String songListKey= StringFog.decode("V0yqlzp0nbY=\n", "MyPd+VYb/NI=\n");
    private static final  String userConfigKey= StringFog.decode("3z58SA==\n", "rV8ILe2Lgto=\n");
    private static final  String autoPlayKey= StringFog.decode("mRAdv5c13g==\n", "+n9o0eNHp3M=\n");
    private static final  String firstLaunchKey= StringFog.decode("Xezi\n", "P42MKWahIHA=\n");
    private static final  String downloadTimesKey= StringFog.decode("SuObSH4sT99G+Zta\n", "KYz1LhdLELw=\n");
    private static final  String launchCounterKey= StringFog.decode("9yi80RLFwynmKpc=\n", "k0TjsHaaoEY=\n");
    private static final  String settingsKey= StringFog.decode("I517nBTojvIlllA=\n", "UPgk/XC37Z0=\n");
    private  static final  String notifyEnabledKey= StringFog.decode("nhJHQQ==\n", "+n0pJOTWJ8Y=\n");
    private static final  String cacheKey= StringFog.decode("DwnUYmJH/Fw=\n", "bnm9PQYokjk=\n");
    private static final  String backgroundPlayKey= StringFog.decode("nGxmew==\n", "7xwDGEpGKYg=\n");
    private  static final  String loggedInKey= StringFog.decode("hTHM1g==\n", "8VihszfjkoM=\n");
    private  static final  String shezhiKey= StringFog.decode("kxVOpfwi\n", "8Hogw5VFiL4=\n");
    private static final  String playModeKey= StringFog.decode("mJmXeCzAmbM=\n", "6PX2AWGv/dY=\n");
    private static final  String coinCountKey= StringFog.decode("Mv8coRZ7\n", "UZBxzHkV0Qk=\n");
    private static final  String adCounterKey= StringFog.decode("A09bErFI+x4NQlMVsUr7Bg==\n", "YiM3dt4/lXI=\n");

    public static int playbackPosition = 0;

    public static int downloadRetryCount=0;

    private static Gson gson = new Gson();

    public static void setNotifyEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(notifyEnabledKey, enabled).commit();
    }
    public static synchronized void saveSongList(List<Song> songs) {
        SharedPreferences prefs =  getPrefs();
        try {
            prefs.edit().putString(songListKey, gson.toJson(songs)).apply();
        } catch (Exception ignored) {
        }
    }

    public static void setDownloadTimes(int times){
        getPrefs().edit().putInt(downloadTimesKey, times).apply();
    }



    public static void setCurrentIndex(int index) {
        getPrefs().edit().putInt(currentIndexKey, index).apply();
    }
    public static void setCoinCount(int count) {
        getPrefs().edit().putInt(coinCountKey, count).apply();
    }
    public static void setFirstLaunch(boolean value) {
        getPrefs().edit().putBoolean(firstLaunchKey, value).apply();
    }

    public static boolean firstRun = true;

    public static int getCurrentIndex() {
        return getPrefs().getInt(currentIndexKey, 0);
    }

    public static boolean isNotifyEnabled() {
        return getPrefs().getBoolean(notifyEnabledKey, false);
    }




    public static void setLoggedIn(boolean loggedIn) {
        getPrefs().edit().putBoolean(loggedInKey, loggedIn).apply();
    }
    public  static  int getCoinCount() {
        return getPrefs().getInt(coinCountKey, -1);
    }

    /**
     * 增加广告计数器，使用long
     */
    public static void incrementAdCounter() {
        long currentCount = getAdCounter();
        PreferenceManager.getDefaultSharedPreferences(EHELLO.getInstance())
                .edit()
                .putLong(adCounterKey, currentCount + 1)
                .apply();
    }

    public static ShezhiBean getShezhiBean() {
        SharedPreferences preferences = getPrefs();
        if (TextUtils.isEmpty(preferences.getString(shezhiKey, ""))) {
            return null;
        } else {
           return new Gson().fromJson(preferences.getString(shezhiKey, ""),
                   new TypeToken<ShezhiBean>() {
                   }.getType());
        }
    }

    public static long nextLaunchCount() {
        SharedPreferences prefs = Constants.getPrefs();
        long current = prefs.getLong(Constants.launchCounterKey, 0);
        long next = current + 1;
        prefs.edit().putLong(Constants.launchCounterKey, next).apply();
        return current;
    }

    public static void saveShezhiBean(ShezhiBean shezhiBean) {
        try {
            getPrefs().edit().putString(shezhiKey, new Gson().toJson(shezhiBean)).apply();
        } catch (Exception ignored) {

        }
    }

    public static boolean isAutoPlay() {
        return getPrefs().getBoolean(autoPlayKey, false);
    }

    /**
     * 获取广告计数器，返回long
     */
    public static long getAdCounter() {
        return PreferenceManager.getDefaultSharedPreferences(EHELLO.getInstance())
                .getLong(adCounterKey, 0L);
    }

    public static PlayMode getPlayMode() {
        String name = getPrefs().getString(playModeKey, null);
        if (name != null) {
            return PlayMode.valueOf(name);
        }
        return PlayMode.getDefault();
    }

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(EHELLO.getInstance());
    }



    public static boolean isLoggedIn() {
        return getPrefs().getBoolean(loggedInKey, false);
    }



    public static int getDownloadTimes(){
        return getPrefs().getInt(downloadTimesKey, 0);
    }


    public static boolean isBackgroundPlayEnabled() {
        return getPrefs().getBoolean(backgroundPlayKey, false);
    }

    public static void setBackgroundPlayEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(backgroundPlayKey, enabled).apply();
    }

    public static boolean isFirstLaunch() {
        return getPrefs().getBoolean(firstLaunchKey, false);
    }

    public static void saveUserConfig(UserConfig config) {
        getPrefs().edit().putString(userConfigKey, new Gson().toJson(config)).apply();
    }

    public static void savePlayMode(PlayMode mode) {
        getPrefs().edit().putString(playModeKey, mode.name()).commit();
    }

    public static List<Song> getSongList() {
        SharedPreferences preferences = getPrefs();
        if (TextUtils.isEmpty(preferences.getString(songListKey, ""))) {
            return null;
        }

        return new Gson().fromJson(preferences.getString(songListKey, ""),
               new TypeToken<List<Song>>(){}.getType());
    }

    public static UserConfig getUserConfig() {
        SharedPreferences preferences = getPrefs();
        if (TextUtils.isEmpty(preferences.getString(userConfigKey, ""))) {
            return null;
        } else {
              return new Gson().fromJson(preferences.getString(userConfigKey, ""), UserConfig.class);
        }
    }

    public static void setAutoPlay(boolean enabled) {
        getPrefs().edit()
                .putBoolean(autoPlayKey,enabled).apply();
    }


}
