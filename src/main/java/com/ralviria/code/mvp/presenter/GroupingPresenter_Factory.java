/*
 * Builds GroupingPresenter instances for Dagger. Each get call creates a new presenter from the
 * App that the provider supplies, then applies member injection to it.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupingPresenter_Factory implements Factory<GroupingPresenter> {
  private final MembersInjector<GroupingPresenter> groupingPresenterMembersInjector;

  private final Provider<App> appProvider;

  public GroupingPresenter_Factory(
      MembersInjector<GroupingPresenter> groupingPresenterMembersInjector,
      Provider<App> appProvider) {
    this.groupingPresenterMembersInjector = groupingPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public GroupingPresenter get() {
    // Construction happens first, so the constructor sees only the App; members injected
    // afterwards are not yet set while it runs.
    return MembersInjectors.injectMembers(
        groupingPresenterMembersInjector, new GroupingPresenter(appProvider.get()));
  }

  /**
   * Static entry point that only wraps the injector and the provider in a new factory.
   */
  public static Factory<GroupingPresenter> create(
      MembersInjector<GroupingPresenter> groupingPresenterMembersInjector,
      Provider<App> appProvider) {
    return new GroupingPresenter_Factory(groupingPresenterMembersInjector, appProvider);
  }
}
