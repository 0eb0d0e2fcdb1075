/*
 * Binds each voucher presenter interface and the voucher interactor interface to its
 * implementation class, so code that asks Dagger for the interface receives the implementation.
 * Every method hands back the argument Dagger passes in, unchanged. The @VoucherScope on each
 * method makes Dagger keep one result per component of that scope, so everything injected from the
 * same component shares one instance of each binding.
 */
package com.zalnovia.app.di.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractorImpl;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenterImpl;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenterImpl;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenterImpl;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenter;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class VoucherModule {

    @VoucherScope
    @Provides
    VoucherGroupsPresenter provideGroupsPresenter(@NonNull VoucherGroupsPresenterImpl presenter) {
        return presenter;
    }

    @VoucherScope
    @Provides
    VoucherListPresenter provideListPresenter(@NonNull VoucherListPresenterImpl presenter) {
        return presenter;
    }

    @VoucherScope
    @Provides
    BuyVoucherPresenter provideBuyPresenter(@NonNull BuyVoucherPresenterImpl presenter) {
        return presenter;
    }

    /**
     * VoucherFieldsPresenter comes from the appold package but is bound in the same scope as the
     * other voucher presenters, so it lives and is shared on the same terms.
     */
    @VoucherScope
    @Provides
    VoucherFieldsPresenter provideVoucherFieldsPresenter(@NonNull VoucherFieldsPresenterImpl presenter) {
        return presenter;
    }

    @VoucherScope
    @Provides
    VoucherInteractor provideInteractor(@NonNull VoucherInteractorImpl interactor) {
        return interactor;
    }}
