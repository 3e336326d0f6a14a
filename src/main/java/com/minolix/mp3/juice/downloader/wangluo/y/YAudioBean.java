/*
 * Holds one audio stream URL built by YGetAudios.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

public class YAudioBean {
    public String url;

    public YAudioBean(String url) {
        this.url = url;
    }
}
