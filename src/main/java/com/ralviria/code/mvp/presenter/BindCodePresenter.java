/*
 * Ties IBindCodeView to BasePresenter and only passes the App instance up to the superclass.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IBindCodeView;

public class BindCodePresenter extends BasePresenter<IBindCodeView> {
    public BindCodePresenter(App app) {
        super(app);
    }
}
