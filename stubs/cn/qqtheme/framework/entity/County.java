// Stand-in for cn.qqtheme.framework.entity.County (AndroidPicker library): a county, the last area level.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
