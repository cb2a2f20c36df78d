/*
 * Supplies MakeQrCodePayPresenter instances to the injection graph. Each get() creates a new
 * presenter around the App from appProvider and passes it through the members injector before
 * returning it, so no instance is shared between calls.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MakeQrCodePayPresenter_Factory implements Factory<MakeQrCodePayPresenter> {
    private final MembersInjector<MakeQrCodePayPresenter> makeQrCodePayPresenterMembersInjector;

    private final Provider<App> appProvider;

    public MakeQrCodePayPresenter_Factory(
            MembersInjector<MakeQrCodePayPresenter> makeQrCodePayPresenterMembersInjector,
            Provider<App> appProvider) {
        this.makeQrCodePayPresenterMembersInjector = makeQrCodePayPresenterMembersInjector;
        this.appProvider = appProvider;
    }

    @Override
    public MakeQrCodePayPresenter get() {
        return MembersInjectors.injectMembers(
                makeQrCodePayPresenterMembersInjector, new MakeQrCodePayPresenter(appProvider.get()));
    }

    /**
     * Static creation path used in place of the constructor; it keeps the same two dependencies
     * and adds no behaviour.
     */
    public static Factory<MakeQrCodePayPresenter> create(
            MembersInjector<MakeQrCodePayPresenter> makeQrCodePayPresenterMembersInjector,
            Provider<App> appProvider) {
        return new MakeQrCodePayPresenter_Factory(makeQrCodePayPresenterMembersInjector, appProvider);
    }
}
