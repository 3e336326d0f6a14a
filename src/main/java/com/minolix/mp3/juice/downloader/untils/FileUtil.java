package com.minolix.mp3.juice.downloader.untils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.minolix.mp3.juice.downloader.StringFog;

import evtevia.EHELLO;

import storage.Folders;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Date;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileUtil {
    public static Uri saveToDownloads(File srcFile, String displayName) {
        return saveFileToMediaStore(srcFile, displayName, null);
    }

    public static Uri saveFileToMediaStore(File fileToSave, String displayName, String subFolder) {
        try {
            if (TextUtils.isEmpty(subFolder))
                subFolder = Folders.defaultFolder;
            ContentResolver resolver = EHELLO.getInstance().getContentResolver();
            Uri collectionUri = MediaStore.Audio.Media.getContentUri(StringFog.decode("30VAmlRjuKPlTUaWS2yrtg==\n", "uj00/yYN2c8=\n"));
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringFog.decode("uXbM6lqupR65fMT0Tw==\n", "5hKlmSrCxGc=\n"), displayName);
            contentValues.put(StringFog.decode("Ev7JosiVR3o/68S31A==\n", "YJulw7z8MR8=\n"), StringFog.decode("aIhFQT9L\n", "Jf02KFxkAqE=\n") + subFolder);
            Uri destinationUri = resolver.insert(collectionUri, contentValues);

            if (destinationUri == null) {
                // 重命名
                contentValues.clear();
                contentValues.put(StringFog.decode("TjXsXw78DC1OP+RBGw==\n", "EVGFLH6QbVQ=\n"), StringFog.decode("a+NZ+w==\n", "BYYupICJI+A=\n") + new Date().toString() + displayName);
                contentValues.put(StringFog.decode("1RWwTHdDm2j4AL1Zaw==\n", "p3DcLQMq7Q0=\n"), StringFog.decode("abz2fWcP\n", "JMmFFAQgqy0=\n") + subFolder);
                destinationUri = resolver.insert(collectionUri, contentValues);
            }

            Source bufferedSourceInput = Okio.buffer(Okio.source(fileToSave));
            ParcelFileDescriptor pfd = EHELLO.getInstance().getContentResolver().openFileDescriptor(destinationUri, StringFog.decode("uks=\n", "yDzsw+Sy20U=\n"));
            BufferedSink bufferedSinkOutput = Okio.buffer(Okio.sink(new FileOutputStream(pfd.getFileDescriptor())));

            bufferedSinkOutput.writeAll(bufferedSourceInput);
            bufferedSinkOutput.close();
            bufferedSourceInput.close();

            fileToSave.delete();

            return destinationUri;
        } catch (Throwable e) {

        }
        return null;

    }
    public static String formatFileSize(long fileS) {//转换文件大小
        StringBuffer fileSizeString = new StringBuffer();
        DecimalFormat df = new DecimalFormat(StringFog.decode("f7sd2oo=\n", "XJg+9LoDrTM=\n"));

        if (fileS >= 1073741824) {
            fileSizeString.append(df.format(fileS / 1073741824.0));
            fileSizeString.append(StringFog.decode("OCw=\n", "f24DLbrj+pQ=\n"));
        } else if (fileS >= 1048576) {
            fileSizeString.append(df.format(fileS / 1048576.0));
            fileSizeString.append(StringFog.decode("B0Y=\n", "SgTDtEDDo7k=\n"));
        } else if (fileS >= 1024) {
            fileSizeString.append(df.format(fileS / 1024.0));
            fileSizeString.append(StringFog.decode("sTU=\n", "+nfdwEeS6RA=\n"));
        } else if (fileS < 1024) {
            if (fileS <= 0) {
                fileSizeString.append(StringFog.decode("WwU=\n", "a0f0F5BIzqc=\n"));
            } else {
                fileSizeString.append((int) fileS);
                fileSizeString.append(StringFog.decode("Gg==\n", "WL4szGVrV88=\n"));
            }
        }
        return fileSizeString.toString();
    }

}
