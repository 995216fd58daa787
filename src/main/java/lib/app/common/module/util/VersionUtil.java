/*
 * Decides whether a version from the backend is newer than the installed one, and if so shows a
 * dialog whose confirm button opens the version's URL with a VIEW intent. It also shows a dialog
 * of the app's current settings for debugging.
 */
package lib.app.common.module.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.bean.AuditBean;

public class VersionUtil {
    /** Offers the update when that version is newer than the installed one. */
    public static void checkUpdate(Context context, AuditBean.Version version) {
        // An equal or older version shows nothing. version.getName() must not be null, because
        // isNewer splits it.
        if (!isNewer(version.getName(), MyApplication.appVersion)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version.getName())
                .setMessage("是否下载新版本?")
                .setPositiveButton("更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()))))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Compares dotted versions number by number: 1.10.0 is newer than 1.9.2. */
    public static boolean isNewer(String version, String current) {
        // split takes a regex, which is why the dot is escaped.
        String[] parts = version.split("\\.");
        String[] currentParts = current.split("\\.");
        // Runs to the longer length and treats missing parts as 0, so 1.2 equals 1.2.0 and 1.2.1
        // is newer than 1.2.
        for (int i = 0; i < Math.max(parts.length, currentParts.length); i++) {
            int number = i < parts.length ? toNumber(parts[i]) : 0;
            int currentNumber = i < currentParts.length ? toNumber(currentParts[i]) : 0;
            if (number != currentNumber) {
                // The first differing part decides: for 1.10.0 against 1.9.2, the second part is
                // 10 against 9, so the result is true.
                return number > currentNumber;
            }
        }
        // Equal versions do not count as newer.
        return false;
    }

    private static int toNumber(String part) {
        // Non-digits are removed before parsing, so "3-beta" reads as 3 and "rc" as 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static void showDebugInfo(Activity activity) {
        // Reads the version, channel, audit state and base URL at the moment it is called.
        new AlertDialog.Builder(activity)
                .setTitle("调试信息")
                .setMessage("版本: " + MyApplication.appVersion + "\n渠道: " + MyApplication.channel
                        + "\n审核状态: " + MyApplication.auditState + "\n地址: " + UrlConfig.getBaseUrl())
                .setPositiveButton("确定", null)
                .show();
    }
}
