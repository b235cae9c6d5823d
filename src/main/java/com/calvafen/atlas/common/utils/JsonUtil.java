/*
 * Thin wrappers over Gson that build a new Gson on every call; use the Type overload for generic
 * targets such as lists, which a Class cannot express.
 */
package com.calvafen.atlas.common.utils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    public static  <T> T  parse(@NonNull String strJson,Class<T> tClass){

        return new Gson().fromJson(strJson,tClass);
    }
    public static  <T> T parse(@NonNull String strJson,Type type){

        return  new Gson().fromJson(strJson,type);
    }

    public static String toJson(Object obj){
        return new Gson().toJson(obj);
    }

}
