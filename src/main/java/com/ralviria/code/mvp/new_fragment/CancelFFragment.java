/*
 * Displays the fragment_f layout and nothing else. newInstance ignores key and returns one
 * instance held in a static field, creating it on the first call. The field is not cleared
 * anywhere in this class, so every later call returns that same object.
 */
package com.ralviria.code.mvp.new_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralviria.code.R;

public class CancelFFragment extends Fragment {
    public static CancelFFragment cancelFFragment;

    public static final CancelFFragment newInstance(String key) {
        if (cancelFFragment == null) {
            cancelFFragment = new CancelFFragment();
        }
        return cancelFFragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_* attributes on the layout's root element are
        // not applied.
        View view = inflater.inflate(R.layout.fragment_f, null);
        return view;
    }
}
