/*
 * Ties IBindCodeListView to BasePresenter and only passes the App instance to the superclass
 * constructor.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IBindCodeListView;

public class BindCodeListPresenter extends BasePresenter<IBindCodeListView> {
    public BindCodeListPresenter(App app) {
        super(app);
    }
}
