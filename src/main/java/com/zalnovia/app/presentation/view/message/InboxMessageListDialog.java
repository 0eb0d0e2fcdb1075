/*
 * Dialog that lists the inbox messages of one category and opens the chosen one through its
 * presenter. The category travels in the arguments into presenter.onInit once the view exists. The
 * presenter then drives the screen through showMessages, showEmptyState and showProgress. Taps on
 * rows go from InboxMessageAdapter back to presenter.onMessageSelected. The presenter is attached
 * from onViewCreated until onDestroyView, so it reaches only views that exist.
 */
package com.zalnovia.app.presentation.view.message;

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
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.app.presentation.presenter.message.InboxMessageListPresenter;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.tools.decorator.PaddingDividerItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class InboxMessageListDialog extends GeneralDialog implements InboxMessageListView {
    private static final String ARG_CATEGORY = "category";

    /**
     * A null category is stored as null; reading it back then yields the empty-string default used
     * below.
     */
    @NonNull
    public static InboxMessageListDialog getInstance(String category) {
        InboxMessageListDialog dialog = new InboxMessageListDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_CATEGORY, category);
        return dialog;
    }

    @Inject InboxMessageListPresenter presenter;

    @NonNull private InboxMessageAdapter adapter;
    @NonNull private View progressView;
    @NonNull private View emptyView;
    @NonNull private RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so the presenter is ready before onViewCreated runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_inbox_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new adapter is built with each view, so a recreated view starts with no rows until the
        // presenter calls showMessages again.
        adapter = new InboxMessageAdapter(getContext(), message -> presenter.onMessageSelected(message));

        progressView = view.findViewById(R.id.progress);
        emptyView = view.findViewById(R.id.list_of_messages_empty);
        recyclerView = (RecyclerView)view.findViewById(R.id.list_of_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Dividers between rows take their padding from the small-padding dimension.
        recyclerView.addItemDecoration(new PaddingDividerItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_small)));

        // An empty string stands in when no category was stored, so onInit never receives null
        // from here.
        presenter.onInit(getArguments().getString(ARG_CATEGORY, ""));
        // Attaching after the list, empty view and progress view are set up means every callback
        // the presenter makes finds them ready.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    //region InboxMessageListView

    @Override
    public void showMessages(@NonNull List<InboxMessage> messages) {
        adapter.setInboxMessages(messages);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The empty view and the list are shown exclusively: true shows only the empty view, false
        // shows only the list.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(boolean show) {
        // INVISIBLE instead of GONE keeps the progress view's space in the layout, so hiding it
        // does not shift the other views.
        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    //endregion
}
