// Stand-in for cn.qqtheme.framework.picker.AddressPicker (AndroidPicker library): province, city and
// county are chosen in three single-choice dialogs in turn; the last tap hands all three to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince;
    private String selProvince, selCity, selCounty;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    // 滚轮阴影，这里没有滚轮
    public void setShadowVisible(boolean visible) {
    }

    /** 隐藏省级时用第一个省，只选市和县 */
    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (provinces.isEmpty()) return;
        if (hideProvince) {
            pickCity(provinces.get(0));
        } else {
            OptionPicker.choose(activity, names(provinces), indexOf(provinces, selProvince), false,
                    (d, which) -> pickCity(provinces.get(which)));
        }
    }

    private void pickCity(Province province) {
        List<City> cities = province.getCities();
        if (cities == null || cities.isEmpty()) {
            done(province, null, null);
            return;
        }
        OptionPicker.choose(activity, names(cities), indexOf(cities, selCity), false,
                (d, which) -> pickCounty(province, cities.get(which)));
    }

    private void pickCounty(Province province, City city) {
        List<County> counties = city.getCounties();
        if (counties == null || counties.isEmpty()) {
            done(province, city, null);
            return;
        }
        OptionPicker.choose(activity, names(counties), indexOf(counties, selCounty), false,
                (d, which) -> done(province, city, counties.get(which)));
    }

    private void done(Province province, City city, County county) {
        if (listener != null) listener.onAddressPicked(province, city, county);
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) names[i] = areas.get(i).getAreaName();
        return names;
    }

    /** 按名称找默认项，"北京" 也能对上 "北京市"；找不到选第一项 */
    private static int indexOf(List<? extends Area> areas, String name) {
        if (name == null || name.isEmpty()) return 0;
        for (int i = 0; i < areas.size(); i++) {
            String n = areas.get(i).getAreaName();
            if (n != null && n.startsWith(name)) return i;
        }
        return 0;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
