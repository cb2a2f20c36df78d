// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout.api.RefreshFooter):
// a footer is a view shown below the content while a load-more runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();
}
