/*
 * View contract that receives a list of ActivityEntity.DataBean items through upDateUI.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.mvp.base.BaseView;

import java.util.List;

public interface IActivityView extends BaseView {

    void upDateUI(List<ActivityEntity.DataBean> dataBeanList);
}
