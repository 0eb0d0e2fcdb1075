/*
 * Shows the favorite categories in a vertical RecyclerView and passes taps to the injected
 * presenter. The fragment is both the presenter's view, getting category lists through
 * showCategories, and the adapter's click listener, which turns a tapped category into its type.
 * The adapter is created in onViewCreated, and the presenter gets the view only from onResume,
 * which comes after the view is created. So a list the presenter pushes through the attached view
 * always finds an adapter to fill.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.model.favorite.FavoriteCategoryUI;
import com.zalnovia.app.presentation.presenter.favorite.FavoriteCategoriesPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * The list of favorite categories. A tap opens the favorites of that category.
 */
public class FavoriteCategoriesFragment extends GeneralFragment implements FavoriteCategoriesView,
        FavoriteCategoryAdapter.OnCategoryListener {

    @Inject
    FavoriteCategoriesPresenter presenter;

    /**
     * Marked non-null but set only in onViewCreated; each time the view is recreated, a new
     * adapter replaces the old one.
     */
    @NonNull
    private FavoriteCategoryAdapter adapter;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the presenter is set before any later lifecycle
        // call uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fmt_favorite_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView categoriesRV = (RecyclerView) view.findViewById(R.id.rv_categories);
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment as its listener, so taps reach onCategoryClicked below.
        categoriesRV.setAdapter(adapter = new FavoriteCategoryAdapter(getContext(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause.
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        // Detaching before super.onPause mirrors attaching after super.onResume, so the presenter
        // stops using this view before the fragment pauses.
        presenter.onDetach();
        super.onPause();
    }

    @Override
    public void showCategories(@NonNull List<FavoriteCategoryUI> categories) {
        // Hands the list to the adapter as is; an empty list is passed through unchanged.
        adapter.setCategories(categories);
    }

    @Override
    public void onCategoryClicked(@NonNull FavoriteCategoryUI category) {
        // Only the category type goes to the presenter, not the whole UI model.
        presenter.onCategorySelected(category.getType());
    }
}
