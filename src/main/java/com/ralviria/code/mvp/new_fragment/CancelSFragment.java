/*
 * Displays the fragment_s layout and nothing else. newInstance ignores key and returns one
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

public class CancelSFragment extends Fragment {
    public static CancelSFragment cancelSFragment;

    public static final CancelSFragment newInstance(String key) {
        if (cancelSFragment == null) {
            cancelSFragment = new CancelSFragment();
        }
        return cancelSFragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_* attributes on the root element are ignored.
        View view = inflater.inflate(R.layout.fragment_s, null);
        return view;
    }
}
