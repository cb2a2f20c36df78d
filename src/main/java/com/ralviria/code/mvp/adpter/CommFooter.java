/*
 * Builds and updates a list footer that shows either a loading spinner or a text line. create
 * inflates the footer, binds a holder to it and stores the holder as the view's tag. bind reads
 * that tag back, so it only works on views made by create.
 */
package com.ralviria.code.mvp.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.view.CircleProgressBar;

public class CommFooter {
    @BindView(R.id.pb_footer_load)
    CircleProgressBar progressBar;
    @BindView(R.id.ll_has_more)
    LinearLayout mLlHasMore;

    @BindView(R.id.tv_footer_load)
    TextView textView;

    /**
     * Instances come from create, which binds them before use.
     */
    protected CommFooter() {
    }

    public static View create(ViewGroup parent) {
        CommFooter holder = new CommFooter();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_loader, parent, false);
        ButterKnife.bind(holder, view);
        view.setTag(holder);
        return view;
    }

    public static void bind(View view, boolean isLoading) {
        final CommFooter holder = (CommFooter) view.getTag();
        if (isLoading) {
            holder.textView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setVisibility(View.VISIBLE);
            // When not loading, the text view is shown but emptied, so nothing visible takes the
            // spinner's place.
            holder.textView.setText("");
            holder.progressBar.setVisibility(View.GONE);
        }
    }
}
