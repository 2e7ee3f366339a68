/*
 * Wraps Gson for the pairing code: one helper parses a JSON object into a string-to-string map,
 * and the other serialises any value to JSON.
 */
package com.teltator.pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * JSON转换工具类
 */
public class JsonUtils {

    public static HashMap<String, String> fromJsonToMap(String json) {
        GsonBuilder builder = new GsonBuilder();
        Gson g = builder.create();
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
        // runtime, which erasure would otherwise hide.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return g.fromJson(json, type);
    }

    public static <T> String toJson(T t) {
        return new Gson().toJson(t);
    }

}
