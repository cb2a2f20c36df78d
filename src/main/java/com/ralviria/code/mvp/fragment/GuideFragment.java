/*
 * One image page of the guide, showing the drawable resource id passed to setDrawable. The layout
 * is inflated once and cached in mView. The id is written into saved state and read back in
 * onCreate, so a fragment the system recreates still shows the same image.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralviria.code.R;

public class GuideFragment extends Fragment {
    final static String TAG = "GuideFragment";
    private static final String KEY_DRAWABLE = "drawable";
    private View mView;
    private ImageView iv;
    private int drawable;

    /**设置图片*/
    public void setDrawable(int drawable) {
        // Must be called before the first onCreateView. The cached view keeps the image it was
        // built with, and the default id 0 makes getDrawable throw Resources.NotFoundException.
        this.drawable = drawable;

    }

    // 在Fragment首次创建时会被调用
    // 但是一旦创建成功后，重新显示此Fragment时不会再被调用
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value serves as the fallback when the key is missing from the bundle.
            drawable = savedInstanceState.getInt(KEY_DRAWABLE, drawable);
        }

        Log.d(TAG, "----------Fragment onCreate----------");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_DRAWABLE, drawable);
    }

    // 每次创建poolFragment都会回调这个方法
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Fragment创建时回调这个方法，通过这个方法获取UI界面
        // 加载并创建Fragment的布局
        if (mView == null) {

            // 创建成功，加载布局保存到全局变量中
            View view = inflater.inflate(R.layout.frag_guide, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            iv.setImageDrawable(getResources().getDrawable(drawable));
            mView = view;
        }

        // 因为这个方法可能会被多次调用，而poolview会重复使用
        // 所以需要把poolView从它之前的parent中移除掉
        // 否则重复添加布局时会出现crash
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        // 把创建的布局返回，会被添加到ViewPager中
        return mView;
    }
}
