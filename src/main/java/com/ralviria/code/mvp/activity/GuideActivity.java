/*
 * Shows the intro guide as a ViewPager whose pages come from GuideAdapter, built on the support
 * fragment manager. onCreate registers the activity with CommonData, applies the ScreenUtil
 * full-screen setup before inflating the layout, then finds the views and attaches the adapter.
 * onStart logs the display width in pixels.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.GuideAdapter;
import com.ralviria.code.util.CommonData;
import com.ralviria.code.util.ScreenUtil;

import java.util.List;

public class GuideActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonData.addActivity(this);
    //全屏幕
    ScreenUtil.movePictureToTop(this);
    setContentView(R.layout.guide);
    // findView has to run after setContentView, because findViewById searches the inflated layout;
    // called earlier, viewPager would be null at setAdapter.
    findView();
    fragmentManger = getSupportFragmentManager();
    adapter = new GuideAdapter(fragmentManger);
    viewPager.setAdapter(adapter);
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private static final String TAG = "GuideActivity";

  @Override
  public void onStart() {
    // The width is logged before super.onStart, with the tag declared below.
    Log.d(TAG, "screenwidth:" + getWindowManager().getDefaultDisplay().getWidth());
    super.onStart();
  }

  private LinearLayout llPoint;

  private LinearLayout llStart;

  private void findView() {
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    llPoint = (LinearLayout) findViewById(R.id.ll_point);
  }

  private ViewPager viewPager;

  private GuideAdapter adapter;

  private FragmentManager fragmentManger;

  private List<View> pageview;

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
