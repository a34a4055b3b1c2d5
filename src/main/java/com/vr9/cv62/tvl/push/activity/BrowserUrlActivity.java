/*
 * Sends a push notification tap on to an outside target and then closes. onCreate reads the url
 * and open type from intent extras, or, when there is no url extra, from values saved in
 * preferences. It then dispatches to a browser, Alipay or WeChat mini program opener. Each opener
 * sets jumpedToApp before handing off, and onResume finishes once that flag is set. When no target
 * can be opened, the activity finishes at once.
 */
package com.vr9.cv62.tvl.push.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vr9.cv62.tvl.R;

import lib.stats.EventUtil;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * 推送过来的详情
 */
public class BrowserUrlActivity extends AppCompatActivity {
    /**
     * Set just before handing off to another app; onResume reads it to close this activity.
     */
    public boolean jumpedToApp = false;
    /**
     * Default routing type, kept only until onCreate overwrites it from extras or preferences.
     */
    public String openType = "systemBrowser";
    public String targetUrl = "https://m.tb.cn/h.fYINtHT";

    // 判断是否安装支付宝客户端
    public boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Counts as installed when any activity resolves this scheme intent; no package name is
        // checked.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public final boolean isWeChatInstalled(Context context) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false.
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public final void openAlipay(String targetUrl) {
        if (isAlipayInstalled(this)) {
            Intent intent = null;
            try {
                // URI_INTENT_SCHEME lets the url describe a full intent. Component and selector
                // are cleared so the url cannot name one directly, and BROWSABLE limits matches to
                // activities that accept links.
                intent = Intent.parseUri(targetUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if (targetUrl.contains("alipay") && targetUrl.contains("scheme")) {
                    intent.setPackage("com.eg.android.AlipayGphone");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            jumpedToApp = true;
            startActivity(intent);
        } else {
            // Without the app, only the segment after "&url=" is opened in a browser, so
            // "x&url=rest" opens "rest". With no such marker, the activity just closes.
            if (targetUrl.contains("&url=")) {
                openInBrowser(targetUrl.split("&url=")[1]);
            } else {
                finish();
            }
        }
    }

    public final void openInBrowser(String targetUrl) {
        // Keeps the segment after the first "&url=", then percent-decodes it as UTF-8, so
        // "go&url=a%20b" becomes "a b".
        if (targetUrl.contains("&url=")) {
            targetUrl = targetUrl.split("&url=")[1];
        }
        try {
            targetUrl = URLDecoder.decode(targetUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri url = Uri.parse(targetUrl);
        intent.setData(url);
        // If no installed activity can view the uri, the activity finishes instead of starting
        // one.
        if (intent.resolveActivity(getPackageManager()) != null) {
            jumpedToApp = true;
            startActivity(intent);
        } else {
            finish();
        }
    }

    public final void openWeChatMiniProgram(String targetUrl) {
        boolean flag = isWeChatInstalled(this);//判断是否安装微信
        Log.e("jdoe", "安装微信" + flag);
        if (flag) {
            String useName = "YOUR_MINI_PROGRAM_ID";
            String path = "pages/index/index";
            // Expects useName=ID&path=PATH. Exactly two &-separated parts set the user name from
            // the first, and the path is everything after "&path=". So "useName=a&path=p?q=1"
            // gives user name "a" and path "p?q=1". A path holding another & makes three parts and
            // keeps the default name.
            String[] strings = targetUrl.split("&");
            if (strings.length == 2) {
                useName = strings[0].replace("useName=", "");
            }
            if (targetUrl.contains("&path=")) {
                path = targetUrl.split("&path=")[1];
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = useName; // 填小程序原始id
            req.path = path;  //拉起小程序页面的可带参路径
            api.sendReq(req);
            // Set once the request is sent, so onResume closes this activity when the user comes
            // back.
            jumpedToApp = true;
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_url);
        // With no url extra, the target comes from the notifyUrl and notifyGo preferences, and
        // banService is stored as true.
        if (getIntent() == null || getIntent().getStringExtra("url") == null) {
            Log.e("jdoe", "极光推送进入");
            PreferenceUtil.put("banService", true);
            // 极光推送
            targetUrl = PreferenceUtil.getString("notifyUrl", "");
            openType = PreferenceUtil.getString("notifyGo", "");
        } else {
            Log.e("jdoe", "本地推送进入");
            // 本地推送
            EventUtil.onEvent(this, "intoApp");

            String title = getIntent().getStringExtra("title");
            // Titles longer than four characters are cut to their first five, so an
            // eight-character title keeps five. The result, possibly null, is stored as
            // notifyTitle.
            if (title != null && title.length() > 4) {
                title = title.substring(0, 5);
            }

            PreferenceUtil.put("notifyTitle", title);
            targetUrl = getIntent().getStringExtra("url");
            openType = getIntent().getStringExtra("go");
            // A missing go extra becomes empty, so the equals checks below do not meet null and
            // the default branch handles it.
            if (openType == null) {
                openType = "";
            }
        }
        if (openType.equals("systemBrowser")) {
            openInBrowser(targetUrl);
        } else if (openType.equals("alipay")) {
            openAlipay(targetUrl);
        } else if (openType.equals("weChat")) {
            openWeChatMiniProgram(targetUrl);
        } else {
            // Any other type opens the url in a browser when it is non-empty, and otherwise closes
            // the screen.
            if (targetUrl.equals("")) {
                finish();
            } else {
                openInBrowser(targetUrl);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes this screen when the user returns from an opened target, so it is not left on the
        // back stack.
        if (jumpedToApp) {
            finish();
        }
    }
}
