/*
 * Builds the fixed list of favorite transaction categories for the view and sends the user on to
 * the favorites screen for the chosen one. On attach, the presenter keeps the view and at once
 * pushes five categories to it, each pairing a TrxType with a localized label read through
 * ResourceInteractor. On detach it swaps back to the STUB view so it no longer holds the detached
 * one. Selecting a category hands the raw type int to the router under the FAVORITE key.
 */
package com.zalnovia.app.presentation.presenter.favorite;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.presentation.model.favorite.FavoriteCategoryUI;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.domain.TrxType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteCategoriesPresenterImpl implements FavoriteCategoriesPresenter {

    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final CRouter router;
    @NonNull
    private FavoriteCategoriesView view = FavoriteCategoriesView.STUB;

    @Inject
    public FavoriteCategoriesPresenterImpl(@NonNull ResourceInteractor resources, @NonNull CRouter router) {
        this.resources = resources;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull FavoriteCategoriesView view) {
        this.view = view;
        this.view.showCategories(getCategories());
    }

    @Override
    public void onDetach() {
        view = FavoriteCategoriesView.STUB;
    }

    @Override
    public void onCategorySelected(int type) {
        // The int is forwarded as is, as the argument of the FAVORITE screen.
        router.navigateTo("FAVORITE", type);
    }

    @NonNull
    private List<FavoriteCategoryUI> getCategories() {
        // A new list is built on each attach, in this fixed display order; REFUND is shown with
        // the cash-out label.
        List<FavoriteCategoryUI> result = new ArrayList<>();
        result.add(new FavoriteCategoryUI(TrxType.TOP_UP, resources.getString(R.string.favorite_category_top_up)));
        result.add(new FavoriteCategoryUI(TrxType.BILL, resources.getString(R.string.favorite_category_billing)));
        result.add(new FavoriteCategoryUI(TrxType.VOUCHER, resources.getString(R.string.favorite_category_voucher)));
        result.add(new FavoriteCategoryUI(TrxType.REFUND, resources.getString(R.string.favorite_category_cash_out)));
        result.add(new FavoriteCategoryUI(TrxType.TRANSFER, resources.getString(R.string.favorite_category_transfer)));
        return result;
    }
}
