/*
 * Prepares process-wide services when the app starts. It hands the context to the utility library,
 * tracks every activity in ActivityManager from creation to destruction, and gives OkGo an OkHttp
 * client whose one interceptor rewrites each request. The interceptor reads ModeUtils.getServer()
 * and CacheHelper.getAskToken() when each request is sent, not once at startup, so a changed
 * server or token applies to the next request without rebuilding the client.
 */
package com.elrinia.sfsparents;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.ModeUtils;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SchoolFoodSafetyApplication extends Application {

    @Override
    public void onCreate() {
        // The framework's own Application setup runs before any of this app's initialisation.
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each created activity is added here, and onActivityDestroyed removes it, so
                // ActivityManager holds only activities that are not yet destroyed.
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal, ActivityManager would keep a reference to a destroyed
                // activity.
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
        // OkGo is initialised with this context and then given the custom client, so every request
        // made through OkGo passes the interceptor below.
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    // HttpUrl.get throws IllegalArgumentException inside this interceptor when the
                    // server setting is not a valid http or https URL. When that setting has no
                    // explicit port, server.port() gives the scheme's default, 80 or 443.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Every request goes to the server setting's scheme, host and port, with its
                        // own path, and carries the login token.
                        HttpUrl server = HttpUrl.get(ModeUtils.getServer());
                        Request request = chain.request();
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        // header() replaces any Authorization value the caller set instead of
                        // adding a second header.
                        return chain.proceed(request.newBuilder().url(url)
                                .header("Authorization", CacheHelper.getAskToken()).build());
                    }
                }).build());
    }
}
