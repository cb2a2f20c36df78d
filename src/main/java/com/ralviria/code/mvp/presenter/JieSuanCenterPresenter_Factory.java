/*
 * Builds JieSuanCenterPresenter instances for injection. get() constructs a fresh presenter from
 * the App that appProvider supplies, runs the members injector on it and returns that object.
 * Nothing is cached, so each get() call yields a new presenter.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JieSuanCenterPresenter_Factory implements Factory<JieSuanCenterPresenter> {
  private final MembersInjector<JieSuanCenterPresenter>
      jieSuanCenterPresenterMembersInjector;

  private final Provider<App> appProvider;

  public JieSuanCenterPresenter_Factory(
      MembersInjector<JieSuanCenterPresenter> jieSuanCenterPresenterMembersInjector,
      Provider<App> appProvider) {
    this.jieSuanCenterPresenterMembersInjector = jieSuanCenterPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public JieSuanCenterPresenter get() {
    return MembersInjectors.injectMembers(
        jieSuanCenterPresenterMembersInjector, new JieSuanCenterPresenter(appProvider.get()));
  }

  /**
   * Static entry that wraps both dependencies in a new factory, doing the same as the constructor.
   */
  public static Factory<JieSuanCenterPresenter> create(
      MembersInjector<JieSuanCenterPresenter> jieSuanCenterPresenterMembersInjector,
      Provider<App> appProvider) {
    return new JieSuanCenterPresenter_Factory(
        jieSuanCenterPresenterMembersInjector, appProvider);
  }
}
