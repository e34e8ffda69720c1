// Replacement for OkGo's HttpParams (the OkGo HTTP client is not served): the form fields and files
// of one request, in the order they were put.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();
    public final Map<String, File> fileParamsMap = new LinkedHashMap<>();

    /** isReplace is accepted for the callers' form; a key put again always replaces. */
    public void put(String key, String value, boolean... isReplace) {
        urlParamsMap.put(key, value == null ? "" : value);
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }
}
