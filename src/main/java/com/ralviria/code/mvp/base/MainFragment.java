package com.ralviria.code.mvp.base;

import android.support.v4.app.Fragment;

/**
 * 简单 Fragment 基类（不带 Presenter）
 */
public class MainFragment extends Fragment {
}
