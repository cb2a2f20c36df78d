/*
 * View contract whose single callback takes a KaQuanXiangQingEntity, named hexiaoAll.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface HexiaoAllFragView extends BaseView {
    void onHexiaoAllFragView(KaQuanXiangQingEntity hexiaoAll);
}
