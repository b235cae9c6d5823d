/*
 * Holds two separate string lists, cityList and hotCityList; nothing here checks that one is
 * contained in the other.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class ProvincesListEntity implements Serializable {
    private List<String> cityList;
    private List<String> hotCityList;
    public List<String> getCityList() { return cityList; }
    public List<String> getHotCityList() { return hotCityList; }
}
