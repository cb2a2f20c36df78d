/*
 * Marker view contract with no members beyond those of BaseView.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.mvp.base.BaseView;

public interface IAcSettingView extends BaseView {
}
