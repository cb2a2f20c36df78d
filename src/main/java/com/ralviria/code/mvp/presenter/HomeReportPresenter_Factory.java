/*
 * Supplies HomeReportPresenter instances for Dagger. Each get call creates a new presenter from
 * the provided App and then runs member injection on it, so no instance is shared between calls.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeReportPresenter_Factory implements Factory<HomeReportPresenter> {
  private final MembersInjector<HomeReportPresenter> homeReportPresenterMembersInjector;

  private final Provider<App> appProvider;

  public HomeReportPresenter_Factory(
      MembersInjector<HomeReportPresenter> homeReportPresenterMembersInjector,
      Provider<App> appProvider) {
    this.homeReportPresenterMembersInjector = homeReportPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public HomeReportPresenter get() {
    // Member injection runs after construction, so injected fields are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        homeReportPresenterMembersInjector, new HomeReportPresenter(appProvider.get()));
  }

  /**
   * Convenience creator that only wraps the two arguments in a new factory.
   */
  public static Factory<HomeReportPresenter> create(
      MembersInjector<HomeReportPresenter> homeReportPresenterMembersInjector,
      Provider<App> appProvider) {
    return new HomeReportPresenter_Factory(homeReportPresenterMembersInjector, appProvider);
  }
}
