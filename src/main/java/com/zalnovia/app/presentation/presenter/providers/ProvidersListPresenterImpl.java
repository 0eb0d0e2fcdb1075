/*
 * Presents the list of providers for one provider type. onInit stores the type, or exits when it
 * is null. onAttach binds the view, sets both titles from the type, and fetches providers when the
 * local list is empty. onDetach disposes any pending fetch and puts back the STUB view. Choosing a
 * provider replaces the screen with "PAYMENT" and passes that provider.
 */
package com.zalnovia.app.presentation.presenter.providers;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.providers.ProvidersListView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProvidersListPresenterImpl implements ProvidersListPresenter {
	/**
	 * The view is never null. It holds STUB outside the attach–detach window, so calls to it need
	 * no null checks.
	 */
	@NonNull private ProvidersListView view = ProvidersListView.STUB;
	@NonNull private final List<Provider> providers = new ArrayList<>();
	/**
	 * "UNKNOWN" matches no branch in either title method, so before onInit the title is app_name
	 * and the selection title is "".
	 */
	@NonNull private String type = "UNKNOWN";
	@Nullable private Disposable providersRequest;

	@NonNull private final ProvidersInteractor providersInteractor;
	@NonNull private final IRxSchedulers schedulers;
	@NonNull private final ResourceInteractor resources;
	@NonNull private final CRouter router;

	@Inject
	public ProvidersListPresenterImpl(@NonNull ProvidersInteractor providersInteractor,
	                                  @NonNull IRxSchedulers schedulers, @NonNull ResourceInteractor resources,
	                                  @NonNull CRouter router) {
        this.providersInteractor = providersInteractor;
        this.schedulers = schedulers;
        this.resources = resources;
        this.router = router;
    }

	@Override
	public void onInit(@Nullable String type) {
		// A null type only exits; the previous type and list stay as they were.
		if (type == null) {
			router.exit();
		} else {
			this.type = type;
			// Emptying the list makes the next onAttach issue a fresh fetch.
			providers.clear();
		}
	}

	@Override
	public void onProviderSelected(@NonNull Provider provider) {
		router.replaceScreen("PAYMENT", provider);
	}

	@SuppressLint("CheckResult")
	@Override
	public void onAttach(@NonNull ProvidersListView newView) {
		view = newView;
		view.showProviders(providers);
		view.setTitle(resources.getString(getTitleBaseOnProviderType()));
		view.setSelectedTitle(getSelectionTitleBaseOnProviderType());
		// The lambda's providers parameter shadows the field. The result goes only to the view and
		// never into the field, so each attach with an empty cache fetches again. The callback
		// reads view when it fires. onDetach disposes the request, so no result arrives after it.
		if (providers.isEmpty()) {
			providersRequest = providersInteractor.getProviders(type)
					.subscribeOn(schedulers.io())
					.observeOn(schedulers.mainThread())
					.doOnSuccess(providers -> router.hideLoader())
					.doOnSubscribe(disposable -> router.showLoader(null))
					.subscribe(providers -> view.showProviders(providers), throwable -> router.exitWithMessage(throwable.getMessage()));
		}
	}

	@Override
	public void onDetach() {
		if (providersRequest != null) {
			providersRequest.dispose();
			// Nulling the field after dispose makes a second onDetach a no-op.
			providersRequest = null;
		}
		view = ProvidersListView.STUB;
	}

	@StringRes
	private int getTitleBaseOnProviderType() {
		// Each comparison is made against a literal, so it holds for any type. Example: "Grab"
		// gives grab_driver here but has no case in the switch below, so its selection title is
		// "".
		return "Pulsa".equals(type)   ? R.string.pulsa_isi_ulang :
		      "Data".equals(type)     ? R.string.paket_data :
		      "Listrik".equals(type)  ? R.string.listrik :
		      "PDAM".equals(type)     ? R.string.pdam :
		      "nonpdam".equals(type)  ? R.string.tagihan :
		      "Game".equals(type)     ? R.string.game_voucher :
		      "Grab".equals(type)     ? R.string.grab_driver : R.string.app_name;
	}

	@NonNull
	private String getSelectionTitleBaseOnProviderType() {
		// -1 marks "no matching case"; for such types the method returns "" without reading any
		// resource.
		@StringRes int titleResId = -1;
		// A switch on a String throws on null. type cannot be null here, because it starts as
		// "UNKNOWN" and onInit assigns it only non-null values.
		switch (type) {
			case "Pulsa":
			case "Data":
				titleResId = R.string.select_provider;
				break;
			case "Listrik":
			case "PDAM":
			case "Game":
				titleResId = R.string.select_product;
				break;
			case "nonpdam":
				titleResId = R.string.select_service;
				break;
		}
		return titleResId == -1 ? "" : resources.getString(titleResId);
	}
}
