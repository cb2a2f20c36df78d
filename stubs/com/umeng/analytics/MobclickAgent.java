// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK): no analytics service, events are dropped.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
