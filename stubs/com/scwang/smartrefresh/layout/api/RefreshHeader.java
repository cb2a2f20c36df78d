// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout.api.RefreshHeader):
// a header is a view shown above the content while a refresh runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
