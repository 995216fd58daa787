/*
 * Collects app-level helpers: reading URL query values, reading the device's ANDROID_ID, starting
 * a WeChat sign-in, hashing a package's signing certificate, and the update check. The update
 * check posts the channel and version to the version endpoint off the main thread. It then parses
 * the answer into AuditBean on the main thread and passes any version to VersionUtil, which
 * decides whether to show a dialog.
 */
package lib.charge.app.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.bean.AuditBean;
import com.telrinor.app.charge.huawei.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lib.app.common.module.net.http.client.core.api.HttpCallback;
import lib.app.common.module.net.http.client.core.api.impl.HttpRequest;
import lib.app.common.module.util.UrlConfig;
import lib.app.common.module.util.VersionUtil;
import lib.base.core.util.LogUtil;

public class AppHelper {
    /** The value of a query parameter of the url, or "" when it has none. */
    public static String getUrlParam(String url, String name) {
        // Everything after the first '?' is split on '&' and '#'; with no '?', indexOf gives -1
        // and the whole string is scanned. For "a.html?x=1&name=b%20c#top" and the name "name",
        // the pair "name=b%20c" gives "b c".
        for (String pair : url.substring(url.indexOf('?') + 1).split("[&#]")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs without '=' or with an empty name, and the first matching pair
            // wins.
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }

    public static String getDeviceIds() {
        // Reads through MyApplication.context, so it needs no activity but does need onCreate to
        // have run.
        return Settings.Secure.getString(MyApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Asks WeChat to sign the user in; the answer goes to the WeChat callback activity. */
    public static void wechatLogin(Context context) {
        String appId = context.getString(R.string.wechat_app_id);
        // The app id comes from resources and is registered before the request is sent; the result
        // arrives later rather than as a return value.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /** MD5 of the signing certificate of that installed package, in hex; "" when it isn't installed. */
    public static String sign(String packageName) {
        try {
            PackageInfo info = MyApplication.context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the 16-byte digest gives 32
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Asks the backend for the newest version and offers the update when it is newer. */
    public static void checkAppUpdate(Activity activity) {
        // The time value makes each request URL different. Because the method is POST, t stays in
        // the URL, while the channel and version go in the body.
        HttpRequest request = new HttpRequest(UrlConfig.getVersionUrl() + "?t=" + System.currentTimeMillis());
        request.addParam("ch", MyApplication.channel);
        request.addParam("av", MyApplication.appVersion);
        request.setMethod("POST");
        request.setCallback(new HttpCallback() {
            @Override
            public void onFailure(String error) {
                LogUtil.log("AppHelper", "checkAppUpdate fail:" + error);
            }

            @Override
            public void onSuccess(String result) {
                // Runs on the main thread, because HttpRequest delivers there, so VersionUtil can
                // open its dialog directly.
                AuditBean auditBean = JSON.parseObject(result, AuditBean.class);
                // When the answer has no version, no check is made.
                if (auditBean.getVersion() != null) {
                    VersionUtil.checkUpdate(activity, auditBean.getVersion());
                }
            }
        });
        request.build().execute();
    }
}
