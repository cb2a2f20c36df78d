/*
 * Wraps a string map in a Serializable holder. Serializing succeeds only if the map set here is
 * itself serializable, as HashMap is.
 */
package com.ralviria.code.util;

import java.io.Serializable;
import java.util.Map;

/**
 * 用 Bundle 传查询条件的 Map。
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
