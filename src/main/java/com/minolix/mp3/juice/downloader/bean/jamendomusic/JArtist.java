package com.minolix.mp3.juice.downloader.bean.jamendomusic;

import house.BaseBean;

public class JArtist extends BaseBean {
    public long id;
    public String name;
}
