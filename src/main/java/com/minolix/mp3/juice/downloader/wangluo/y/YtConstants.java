package com.minolix.mp3.juice.downloader.wangluo.y;

import android.content.Context;
import android.preference.PreferenceManager;

import com.minolix.mp3.juice.downloader.StringFog;

import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public class YtConstants {
    public static ContentCountry getContentCountry(Context context) {
        String contentCountry = PreferenceManager.getDefaultSharedPreferences(context).getString(StringFog.decode("P7GUOXT9RGY/sY8jZeFJ\n", "XN76TRGTMDk=\n"), StringFog.decode("tHU=\n", "8zd5pf5XFmA=\n"));
        return new ContentCountry(contentCountry);
    }

    public static Localization getLocalization(Context context) {
        return Localization.fromLocalizationCode(PreferenceManager.getDefaultSharedPreferences(context).getString(StringFog.decode("oC1x7YUeNnCvI3H+lRElSg==\n", "w0IfmeBwQi8=\n"), StringFog.decode("Xyw=\n", "OkK+T3zxjSk=\n")));
    }


}
