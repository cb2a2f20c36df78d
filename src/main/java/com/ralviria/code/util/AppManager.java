/*
 * Keeps one process-wide stack of live activities in a static field behind a lazily created
 * instance. Pages register and unregister themselves, and any code can finish the newest page,
 * every page of a class, or all pages. Each page is removed from the stack before finish is
 * requested, and finish is skipped for pages already finishing.
 */
package com.ralviria.code.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity 栈：页面在 onCreate 里入栈、onDestroy 里出栈，返回键用 finishActivity() 关掉栈顶页面。
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Creates the single instance on the first call; synchronized so concurrent first calls end up
     * sharing one instance.
     */
    public static synchronized AppManager getAppManager(Context context) {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps one entry per activity, so adding it again pushes no duplicate.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束栈顶（最后加入）的页面。
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束栈内所有该类的页面。
     */
    public void finishActivity(Class<?> cls) {
        // Walks from the top down, so removing the entry at i does not shift the indexes still to
        // be visited.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                finishActivity(activityStack.get(i));
            }
        }
    }

    public void finishAllActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            finishActivity(activityStack.get(i));
        }
        // The loop already removes each entry it finishes; clear leaves the stack empty
        // regardless.
        activityStack.clear();
    }

    /**
     * 栈内最后加入的该类页面，没有时为 null。
     */
    public static Activity getActivity(Class<?> cls) {
        // Matches the exact runtime class, so subclasses of cls are not found.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }
}
