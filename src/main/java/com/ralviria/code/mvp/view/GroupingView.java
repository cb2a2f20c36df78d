/*
 * View contract with one callback that receives a GroupingEntity result.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface GroupingView extends BaseView {
    void onGroupingViewData(GroupingEntity groupingEntity);

}
