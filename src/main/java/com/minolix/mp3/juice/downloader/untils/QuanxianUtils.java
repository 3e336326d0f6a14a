package com.minolix.mp3.juice.downloader.untils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minolix.mp3.juice.downloader.StringFog;

public class QuanxianUtils {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean requestPermissionPair(Activity activity, int code) {

        try {
            // 检查权限是否已经授予
            if (ContextCompat.checkSelfPermission(activity, StringFog.decode("lF1t1OBzgzmFVnvL5mmUfppdJ/TKW6NIsGtd491UpluqYF3p3VugUg==\n", "9TMJpo8a5xc=\n"))
                    != PackageManager.PERMISSION_GRANTED) {
                // 权限未授予，请求权限
                ActivityCompat.requestPermissions(activity,
                        new String[]{StringFog.decode("IbzH8AXhnDgwt9HvA/uLfy+8jdAvybxJBYr3xzjGuVofgffNOMm/Uw==\n", "QNKjgmqI+BY=\n"),
                                StringFog.decode("w0IbUqPo7JnSSQ1NpfL73s1CUXeeyNzy/WkndInTxvbucyx0g9PJ8Oc=\n", "oix/IMyBiLc=\n")},
                        code);
                return false;
            }

            // 权限已授予，继续执行后续操作
            return true;
        } catch (Throwable e) {

        }
        return true;
    }

    public static boolean requestAllPermissions(Activity activity, int code) {

        boolean permissionPairResult = requestPermissionPair(activity, code);
        if (!permissionPairResult) {
            return false;
        }
        return requestSinglePermission(activity, code);
    }

    // 请求单个权限
    public static boolean requestSinglePermission(Activity activity, int code) {
        if (ContextCompat.checkSelfPermission(activity, StringFog.decode("aotFgtPu8+t7gFOd1fTkrGSLD6fuzsOAVKB5pPnV2YRHunKk89XWgk4=\n", "C+Uh8LyHl8U=\n"))
                != PackageManager.PERMISSION_GRANTED) {
            // 权限未授予，请求权限
            ActivityCompat.requestPermissions(activity,
                    new String[]{StringFog.decode("1bko+4v3HDrEsj7kje0Lfdu5Yt621yxR65IU3aHMNlX4iB/dq8w5U/E=\n", "tNdMieSeeBQ=\n")},
                    code);
            return false;
        }
        return true;
    }
}
