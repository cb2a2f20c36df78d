/*
 * Last page of the guide. Its layout is inflated once and cached in mView, and later onCreateView
 * calls return that same view after detaching it from any previous parent. Its button leads to the
 * login screen.
 */
package com.ralviria.code.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralviria.code.R;
import com.ralviria.code.mvp.activity.LoginActivity;

public class Guide4Fragment extends Fragment {
    final static String TAG = "GuideFragment";
    private View mView;

    // 在Fragment首次创建时会被调用
    // 但是一旦创建成功后，重新显示此Fragment时不会再被调用
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // 每次创建poolFragment都会回调这个方法
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Fragment创建时回调这个方法，通过这个方法获取UI界面
        // 加载并创建Fragment的布局
        if (mView == null) {

            // 创建成功，加载布局保存到全局变量中
            View view = inflater.inflate(R.layout.frag_guide4, null);

            view.findViewById(R.id.btn_immediate_test).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing the host after starting LoginActivity removes the guide from the
                    // task, so pressing Back on login does not return here.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            });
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
