// Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK): no share service here, share() only
// keeps the image it was asked to share, readable through ShareAction.shared.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    public static volatile UMImage shared;

    private UMImage image;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    public void share() {
        shared = image;
    }
}
