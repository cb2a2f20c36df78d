/*
 * Wraps a generic response whose Data is held as an untyped Object alongside paging and status
 * fields. getGsonObject and getGsonList turn that Object into a typed value by writing it back to
 * JSON with Gson and parsing the JSON as the requested type. getGsonList relies on ListOfSomething
 * to tell Gson the element type, which generics do not carry at runtime.
 */
package com.ralviria.code.entity;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 封装结果类
 */
public class IResult {
    //总页数
    private int PageCount;
    //当前页数
    private int PageIndex;

    //提示
    private String ErrMsg;
    private int Success;

    //结果
    private Object Data;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    /**
     * 获取结果达到实体类
     */
    public <T> T getGsonObject(Class<T> clazz){
        Gson gson = new Gson();
        // Round-trips through JSON because Data may hold whatever structure an earlier parse
        // produced, such as a map; a null Data becomes the text null, and the method then returns
        // null.
        String jsonString = gson.toJson(Data);
        return gson.fromJson(jsonString, clazz);
    }

    /**
     * 获取json的list集合
     */
    public <T> List<T> getGsonList(Class<T> clazz){
        Gson gson = new Gson();
        String jsonString = gson.toJson(Data);
        return gson.fromJson(jsonString, new ListOfSomething<T>(clazz));
    }

    //gson转型类
    class ListOfSomething<X> implements ParameterizedType {

        private Class<?> wrapped;

        public ListOfSomething(Class<X> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // Reports the single element type, so Gson reads the whole type as a List of the
            // requested class.
            return new Type[] { wrapped };
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }
}
