/*
 * Dagger factory that creates a new ReportDetailPresenter from the provided App on each get(),
 * then passes it through the members injector before returning it.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportDetailPresenter_Factory implements Factory<ReportDetailPresenter> {
  private final MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector;
  private final Provider<App> appProvider;

  public ReportDetailPresenter_Factory(
      MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector,
      Provider<App> appProvider) {
    this.reportDetailPresenterMembersInjector = reportDetailPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // Member injection runs after construction, so the constructor cannot rely on injected
    // members; each call builds a separate presenter.
    return MembersInjectors.injectMembers(
        reportDetailPresenterMembersInjector, new ReportDetailPresenter(appProvider.get()));
  }

  /**
   * Static helper that bundles the injector and App provider into a new factory.
   */
  public static Factory<ReportDetailPresenter> create(
      MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector,
      Provider<App> appProvider) {
    return new ReportDetailPresenter_Factory(reportDetailPresenterMembersInjector, appProvider);
  }
}
