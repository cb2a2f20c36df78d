/*
 * Builds ShopManagementPresenter instances for Dagger. Each get call constructs a new presenter
 * from the App that appProvider supplies and then runs the members injector on it, so no instance
 * is kept here. The static create method pairs an injector with a provider.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopManagementPresenter_Factory implements Factory<ShopManagementPresenter> {
    private final MembersInjector<ShopManagementPresenter> shopManagementPresenterMembersInjector;
    private final Provider<App> appProvider;

    public ShopManagementPresenter_Factory(MembersInjector<ShopManagementPresenter> shopManagementPresenterMembersInjector, Provider<App> appProvider) {
        this.shopManagementPresenterMembersInjector = shopManagementPresenterMembersInjector;
        this.appProvider = appProvider;
    }

    @Override
    public ShopManagementPresenter get() {
        // The presenter has to be constructed before members injection can act on it, and
        // injectMembers hands back that same instance.
        return MembersInjectors.injectMembers(shopManagementPresenterMembersInjector, new ShopManagementPresenter(appProvider.get()));
    }

    public static Factory<ShopManagementPresenter> create(MembersInjector<ShopManagementPresenter> shopManagementPresenterMembersInjector, Provider<App> appProvider) {
        return new ShopManagementPresenter_Factory(shopManagementPresenterMembersInjector, appProvider);
    }

}
