package com.minolix.mp3.juice.downloader.bean.jamendomusic;

import house.BYHELLO;

public class JArtist extends BYHELLO {
    public long id;
    public String name;
}
