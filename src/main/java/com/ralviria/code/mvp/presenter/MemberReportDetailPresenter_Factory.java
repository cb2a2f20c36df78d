/*
 * Injection factory for MemberReportDetailPresenter. get() takes the App from appProvider,
 * constructs a new presenter, runs memberReportDetailPresenterMembersInjector over it and returns
 * it, so each call produces a separate instance.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberReportDetailPresenter_Factory implements Factory<MemberReportDetailPresenter> {
  private final MembersInjector<MemberReportDetailPresenter> memberReportDetailPresenterMembersInjector;

  private final Provider<App> appProvider;

  public MemberReportDetailPresenter_Factory(MembersInjector<MemberReportDetailPresenter> memberReportDetailPresenterMembersInjector, Provider<App> appProvider) {
    this.memberReportDetailPresenterMembersInjector = memberReportDetailPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public MemberReportDetailPresenter get() {
    return MembersInjectors.injectMembers(memberReportDetailPresenterMembersInjector, new MemberReportDetailPresenter(appProvider.get()));
  }

  /**
   * Static shortcut that wraps the given injector and provider in a new factory, exactly as the
   * constructor does.
   */
  public static Factory<MemberReportDetailPresenter> create(MembersInjector<MemberReportDetailPresenter> memberReportDetailPresenterMembersInjector, Provider<App> appProvider) {
    return new MemberReportDetailPresenter_Factory(memberReportDetailPresenterMembersInjector, appProvider);
  }
}
