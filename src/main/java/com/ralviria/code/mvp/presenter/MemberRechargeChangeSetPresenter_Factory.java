/*
 * Creates MemberRechargeChangeSetPresenter objects for injection. The factory holds a members
 * injector and an App provider. get() reads the App, constructs a new presenter with it, lets the
 * injector fill its members and hands it back, so repeated calls never return the same object.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberRechargeChangeSetPresenter_Factory implements Factory<MemberRechargeChangeSetPresenter> {
  private final MembersInjector<MemberRechargeChangeSetPresenter>
      memberRechargeChangeSetPresenterMembersInjector;

  private final Provider<App> appProvider;

  public MemberRechargeChangeSetPresenter_Factory(
      MembersInjector<MemberRechargeChangeSetPresenter>
          memberRechargeChangeSetPresenterMembersInjector,
      Provider<App> appProvider) {
    this.memberRechargeChangeSetPresenterMembersInjector =
        memberRechargeChangeSetPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public MemberRechargeChangeSetPresenter get() {
    return MembersInjectors.injectMembers(
        memberRechargeChangeSetPresenterMembersInjector,
        new MemberRechargeChangeSetPresenter(appProvider.get()));
  }

  /**
   * Static factory method, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<MemberRechargeChangeSetPresenter> create(
      MembersInjector<MemberRechargeChangeSetPresenter>
          memberRechargeChangeSetPresenterMembersInjector,
      Provider<App> appProvider) {
    return new MemberRechargeChangeSetPresenter_Factory(
        memberRechargeChangeSetPresenterMembersInjector, appProvider);
  }
}
