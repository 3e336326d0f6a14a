package com.android;

public class MyConstants {
    // The AppLovin SDK key belongs to the original publisher: none is shipped.
    public static final String APPLOVIN_SDK_KEY = "";
}
