package com.eb.new_line_seller.controler.application;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * The application. It keeps the one instance for the context-free helpers, the flat region list
 * (provinces, cities and districts in res/raw/city.json) that the area pickers read, and sets up
 * the app's Picasso to fetch pictures from the seller server.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * The application context, for callers that have no activity at hand.
     */
    public Context context;

    /**
     * Read from res/raw/city.json on first use.
     */
    private CityBean cityBean;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(new ServerPictures()).build());
        } catch (IllegalStateException e) {
            // Set already in this process: a host that starts the application again (the test host)
            // keeps the first one, which reads server_url anew for each picture.
        }
    }

    /**
     * Hands each http(s) picture request to the server that the server_url setting names, keeping
     * its path; local files and resources are left alone.
     */
    private static class ServerPictures implements Picasso.RequestTransformer {
        @Override
        public Request transformRequest(Request request) {
            Uri uri = request.uri;
            if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                return request;
            }
            return request.buildUpon().setUri(Uri.parse(Api.serverUrl() + uri.getEncodedPath().substring(1))).build();
        }
    }

    /**
     * The whole region list: records with pid 0 are provinces, every other record points to its
     * parent's id through pid.
     */
    public synchronized CityBean getCityBean() {
        if (cityBean == null) {
            InputStream inputStream = getResources().openRawResource(R.raw.city);
            try {
                Reader reader = new InputStreamReader(inputStream, "UTF-8");
                cityBean = new Gson().fromJson(reader, CityBean.class);
            } catch (IOException e) {
                throw new IllegalStateException("res/raw/city.json cannot be read", e);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cityBean;
    }

    /**
     * Name of the process this code runs in, or null when the system does not list it.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        android.app.ActivityManager activityManager =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }
}
