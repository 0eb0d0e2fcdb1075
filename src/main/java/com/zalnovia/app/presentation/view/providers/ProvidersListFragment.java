/*
 * Shows the providers of one type in a four-column grid and forwards taps to the injected
 * ProvidersListPresenter. The presenter calls back through ProvidersListView to set the action bar
 * title, the heading text and the list. The type is stored in the arguments by getInstance.
 * onViewCreated gives the type to the presenter only on first creation, then attaches this
 * fragment as the view. onDestroyView detaches it. The adapter and the view fields exist only
 * between those two calls.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.decorator.GridSpacingItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class ProvidersListFragment
        extends GeneralFragment
        implements ProvidersListView, ProviderAdapter.ProviderClickListener {

    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Used for both the grid span and the spacing decoration, so the spacing matches the number of
     * columns.
     */
    private static final int COUNT_OF_COLUMNS = 4;

    @Inject
    ProvidersListPresenter presenter;

    /**
     * Set in onViewCreated; calls that reach showProviders before then would find it unset.
     */
    @NonNull
    private ProviderAdapter adapter;

    @NonNull
    private NestedScrollView scrollView;
    @NonNull
    private TextView selectTitle;

    @NonNull
    public static ProvidersListFragment getInstance(@NonNull String type) {
        ProvidersListFragment fragment = new ProvidersListFragment();
        // The arguments bundle is created here because getArguments is null until a bundle is set.
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString(ARG_TYPE, type);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so presenter is set before any other lifecycle
        // code in this fragment runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_providers_list, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        scrollView = (NestedScrollView) view.findViewById(R.id.providers_list_sv);
        selectTitle = (TextView) view.findViewById(R.id.tv_select_title);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), COUNT_OF_COLUMNS);
        // Auto-measure lets the grid take its full content height inside the NestedScrollView.
        layoutManager.setAutoMeasureEnabled(true);
        RecyclerView providersRV = (RecyclerView) view.findViewById(R.id.rv_providers);
        // Nested scrolling is off, so the outer NestedScrollView does all the scrolling and the
        // grid does not scroll by itself.
        providersRV.setNestedScrollingEnabled(false);
        providersRV.setLayoutManager(layoutManager);
        providersRV.setAdapter(adapter = new ProviderAdapter(getActivity(), this));
        providersRV.addItemDecoration(
                new GridSpacingItemDecoration(COUNT_OF_COLUMNS,
                                              getResources().getDimensionPixelSize(R.dimen.padding_medium)));

        String type = getArguments().getString(ARG_TYPE, null);
        // onInit runs only on first creation, so a recreated view reuses the presenter's existing
        // state rather than starting again.
        if (savedInstanceState == null) {
            presenter.onInit(type);
        }
        // Attach runs every time a view is created, and it is paired with onDetach in
        // onDestroyView.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void setTitle(@NonNull String title) {
        // Assumes the host is an AppCompatActivity; with no action bar the title is silently
        // skipped.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void setSelectedTitle(@NonNull final String title) {
        selectTitle.setText(title);
    }

    @Override
    public void showProviders(@NonNull List<Provider> providers) {
        adapter.update(providers);
        // The scroll is posted to run after the new rows are laid out, so the list always starts
        // at the top, for example after the type is switched.
        scrollView.post(() -> scrollView.scrollTo(0, 0));
    }

    /**
     * Called by the adapter with the provider taken from the tapped row's tag.
     */
    @Override
    public void onProviderClicked(@NonNull Provider provider) {
        presenter.onProviderSelected(provider);
    }
}
