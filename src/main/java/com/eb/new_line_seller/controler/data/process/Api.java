package com.eb.new_line_seller.controler.data.process;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.application.MyApplication;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

/**
 * The one way the presenters reach the seller server: a POST to the server's base URL (the
 * server_url setting, its default in the resources) plus the method's path, carrying the stored token, answered on the main
 * thread with the parsed bean or the reason it failed.
 */
public class Api {

    /** The code a failure reports when no answer came from the server. */
    public static final int NETWORK_ERROR = 404;

    private static final Gson GSON = new Gson();

    public interface Result<T> {
        void success(T bean);

        void failure(String message, int code);
    }

    /**
     * The requests of one paged list. An answer to a request that a later request of the same list
     * has overtaken is dropped, success and failure alike, so an older page never replaces a newer
     * one. Requests and answers both run on the main thread.
     */
    public static class Latest {
        private int requests;

        public <T> Result<T> newest(final Result<T> result) {
            final int request = ++requests;
            return new Result<T>() {
                @Override
                public void success(T bean) {
                    if (request == requests) {
                        result.success(bean);
                    }
                }

                @Override
                public void failure(String message, int code) {
                    if (request == requests) {
                        result.failure(message, code);
                    }
                }
            };
        }
    }

    /** The server's base URL: the server_url setting, its default in the resources. */
    public static String serverUrl() {
        return PreferenceUtils.getValue("server_url", MyApplication.getInstance().getString(R.string.server_url));
    }

    public static <T> void post(String path, HttpParams params, final Class<T> type, final Result<T> result) {
        String url = serverUrl() + path;
        params.put("token", PreferenceUtils.getValue("token", ""));
        OkGo.post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String body) {
                T bean;
                try {
                    bean = GSON.fromJson(body, type);
                } catch (JsonParseException e) {
                    result.failure("数据错误", NETWORK_ERROR);
                    return;
                }
                result.success(bean);
            }

            @Override
            public void onError(int code, String message) {
                result.failure(message, code == -1 ? NETWORK_ERROR : code);
            }
        });
    }
}
