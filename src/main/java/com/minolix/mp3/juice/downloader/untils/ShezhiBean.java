/*
 * Public fields with no logic, so any holder of an instance may read or change them. Until set
 * they are false, zero or null.
 */
package com.minolix.mp3.juice.downloader.untils;

public class ShezhiBean {
    public boolean ad;
    public int dl_pop;
    public int rewardpop;
    public int uv;
    public String uId;
    public boolean uForce;
    public String uInfo;
    public boolean showNative;
    public String webappurl;
    public boolean good;
    public String banbigartist;
    public String so;
    public String sx;
    public boolean yt;
    public int opencount;
}
