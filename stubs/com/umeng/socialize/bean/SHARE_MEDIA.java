// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK): share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE;

    public String getName() {
        return name().toLowerCase();
    }
}
