/*
 * Shows the fragment_t layout, whose cancel button records a flag in Hawk and then posts a
 * "dismiss" string on EventBus. onCreateView inflates the layout and keeps the button, and
 * onViewCreated, which runs after it, attaches the click listener, so the listener depends on that
 * order. newInstance shares one static instance, and onDestroy releases it.
 */
package com.ralviria.code.mvp.new_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralviria.code.R;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class CancelTFragment extends Fragment {
    public static CancelTFragment cancelTFragment;
    Button mButtonCancel;

    /**
     * key is unused. The instance is kept in the static field until it is destroyed and returned
     * on every later call.
     */
    public static final CancelTFragment newInstance(String key) {
        if (cancelTFragment == null) {
            cancelTFragment = new CancelTFragment();
        }
        return cancelTFragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before the event is posted, so it is already in Hawk when any
                // subscriber to the String event runs.
                Hawk.put("hexiaopop", true);
                EventBus.getDefault().post("dismiss" );
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_t, null);
        mButtonCancel = (Button) view.findViewById(R.id.btn_cancel);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance in the static field from being cleared by an
        // older one being destroyed.
        if (cancelTFragment == this) {
            cancelTFragment = null;
        }
    }
}
