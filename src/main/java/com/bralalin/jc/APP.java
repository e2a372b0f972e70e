/*
 * Application subclass that sets up process-wide services once at start. A static block registers
 * the default pull-to-refresh header and footer before any layout is built. onCreate then
 * initialises the crash handler, the preference store and the pet manager, installs the shared
 * HTTP configuration with fixed headers, and sets up the activity manager and the QR scanner. The
 * push and map SDKs start only when a stored privacy flag is true, so that step relies on
 * SharedPreferencesUtil having been initialised earlier in the same method. detectLanguage turns
 * the device locale into the "lang" header value.
 */
package com.bralalin.jc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.bralalin.jc.http.model.RequestHandler;
import com.bralalin.jc.http.server.ReleaseServer;
import com.bralalin.jc.manager.ActivityManager;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.utils.CrashHandler;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class APP extends Application  {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Each new header gets the green primary colour with white as the second colour,
            // applied before the MaterialHeader is returned.
            layout.setPrimaryColorsId(R.color.text_sticker_green_easy_photos, android.R.color.white); //全局设置主题颜色
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else in onCreate, so later setup steps already run after it is
        // installed.
        CrashHandler.getInstance().init(this);
//=====================config
        ReleaseServer server = new ReleaseServer();
        // Must stay above the IS_PRIVACY_READY lookup further down, which reads through this same
        // utility.
        SharedPreferencesUtil.init(this.getApplicationContext());
        PetManager.init(this);
        //=====================http
        //自定义OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(600000, TimeUnit.MILLISECONDS)
                .connectTimeout(600000, TimeUnit.MILLISECONDS)
                .writeTimeout(600000, TimeUnit.MILLISECONDS)
                .build();

        // Starts empty, so if the package lookup throws, the exception is swallowed and an empty
        // string is still sent as the "version" header.
        String versionName = "";
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (Exception e) {
        }

        // One global configuration: every request built through EasyConfig shares this client,
        // server, handler and the three headers below.
        EasyConfig.with(client)  //http服务器
                .setServer(server)
                .setHandler(new RequestHandler(this))  //请求处理
                .setInterceptor(  //拦截
                        new IRequestInterceptor() {
                            @Override
                            public void interceptArguments(HttpRequest<?> httpRequest, HttpParams httpParams, HttpHeaders httpHeaders) {

                            }
                        }
                )
                .setRetryCount(0)  //重试
                .setRetryTime(2000)
                .addHeader("lang", detectLanguage(this))
                .addHeader("platform", "ANDROID")
                .addHeader("version", versionName)
                .into();

        ActivityManager.getInstance().init(this);

        ZXingLibrary.initDisplayOpinion(this);

        // Defaults to false, so when the key has never been stored the push and map SDKs are not
        // initialised.
        boolean isPrivacyReady=SharedPreferencesUtil.getBoolean(Constant.IS_PRIVACY_READY, false);
        // Logged at error level on every start, whichever value was read.
        Log.e("XLL","isPrivacyReady:" + isPrivacyReady);
        if (isPrivacyReady) {
            // Collection authorisation is set before JPushInterface.init is called.
            JCollectionAuth.setAuth(this, false);
            JPushInterface.init(this);
            //百度地图
            SDKInitializer.setAgreePrivacy(this, true);
            // If initialize throws BaiduMapSDKException, setCoordType and
            // LocationClient.setAgreePrivacy are skipped, only a log line is written, and onCreate
            // still finishes normally.
            try {
                SDKInitializer.initialize(this);
                SDKInitializer.setCoordType(CoordType.BD09LL);
                LocationClient.setAgreePrivacy(true);
            } catch (BaiduMapSDKException ex) {
                Log.e("XLL", ":APP:BD:" + ex.toString());
            }
        }

    }

    /**
     * Reads the language code of the current configuration's locale and compares it ignoring case:
     * "zh" gives "cn", "en" gives "en", and any other code, e.g. "fr", also gives "cn".
     */
    public static String detectLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        String language = config.locale.getLanguage();
        if (language.equalsIgnoreCase("zh")) {
            return "cn";
        } else if (language.equalsIgnoreCase("en")) {
            return "en";
        } else {
            return "cn";
        }
    }

}
