/*
 * View contract that shares IActivityView's upDateUI signature and adds setEnabledRecycle, a
 * boolean switch.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.mvp.base.BaseView;

import java.util.List;

public interface IRedPackageView extends BaseView {

    void upDateUI(List<ActivityEntity.DataBean> dataBeanList);

    void setEnabledRecycle(boolean enabled);

}
