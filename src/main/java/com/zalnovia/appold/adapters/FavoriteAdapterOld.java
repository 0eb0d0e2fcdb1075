/*
 * An ArrayAdapter that lists FavoriteTemplate rows in the li_favorite_old layout and caches view
 * lookups in a holder stored as the row's tag. The edit button opens a bill or top-up edit dialog
 * based on the template type. The delete button asks for confirmation, then shows the activity's
 * loader and runs a RemoveFavoriteRequest through the activity's spice manager. On success the
 * returned template list is posted as an OnFavoriteUpdateEvent on the default EventBus, and the
 * adapter does not change its own list.
 */
package com.zalnovia.appold.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.dialogs.fav.AbstractAddEditFavDialog;
import com.zalnovia.appold.dialogs.fav.EditFavBillDialog;
import com.zalnovia.appold.dialogs.fav.EditFavTopUPDialog;
import com.zalnovia.appold.domain.event.OnFavoriteUpdateEvent;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.fav.RemoveFavoriteRequest;
import com.zalnovia.appold.screens.GeneralActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FavoriteAdapterOld extends ArrayAdapter<FavoriteTemplate> {

	private static final int RES_ID = R.layout.li_favorite_old;

	/**
	 * Supplies the fragment manager for edit dialogs, and the loader and spice manager for removal
	 * requests.
	 */
	private GeneralActivity mActivity;

	public FavoriteAdapterOld(GeneralActivity activity, List<FavoriteTemplate> favoriteTemplates) {
		super(activity, RES_ID, favoriteTemplates);
		mActivity = activity;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		if (convertView == null){
			convertView = View.inflate(getContext(), RES_ID, null);
		}

		// A recycled view already carries its holder, so the findViewById lookups run only once
		// per inflated view.
		FavoriteHolder holder = (FavoriteHolder) convertView.getTag();
		if (holder == null){
			holder = new FavoriteHolder();
			holder.mTemplateName = (TextView) convertView.findViewById(R.id.tv_template_name);
			holder.mAccount = (TextView) convertView.findViewById(R.id.tv_description);
			holder.mEditBtn = convertView.findViewById(R.id.b_edit);
			holder.mDeleteBtn = convertView.findViewById(R.id.b_delete);
			convertView.setTag(holder);
		}

		final FavoriteTemplate favoriteTemplate = getItem(position);
		holder.mTemplateName.setText(favoriteTemplate.getTemplateName());
		// Formats the row as "number (operator)", for example "555123 (Op)".
		holder.mAccount.setText(String.format("%s (%s)", favoriteTemplate.getNumber(), favoriteTemplate.getOperator()));
		// The listeners are replaced on every call, so a recycled view's buttons always act on the
		// template at the current position.
		holder.mEditBtn.setOnClickListener(v -> {
			DialogFragment dialog;
			// type 1 is a bill template, anything else is a top-up
			if (favoriteTemplate.getType() == 1){
				dialog = EditFavBillDialog.getInstance(favoriteTemplate);
			} else {
				dialog = EditFavTopUPDialog.getInstance(favoriteTemplate);
			}
			// Both dialog kinds use the same tag, the AbstractAddEditFavDialog class name.
			dialog.show(mActivity.getSupportFragmentManager(), AbstractAddEditFavDialog.class.getName());
		});

		holder.mDeleteBtn.setOnClickListener(v -> {
			// Only the positive button starts the removal. The negative button has no handler and
			// just closes the dialog.
			new AlertDialog.Builder(getContext())
					.setTitle(getContext().getString(R.string.remove_favorite))
					.setMessage(getContext().getString(R.string.are_you_sure))
					.setPositiveButton(getContext().getString(R.string.yes), (dialog, which) -> onRemoveClicked(favoriteTemplate))
					.setNegativeButton(getContext().getString(R.string.no), null)
					.create().show();
		});



		return convertView;
	}

	private void onRemoveClicked(@NonNull FavoriteTemplate removeItem) {
		// A template without an id sends no request and shows no loader.
		if (removeItem.getId() != null){
			mActivity.showLoader(null);
			mActivity.getSpiceManager().execute(new RemoveFavoriteRequest(mActivity, removeItem.getId()), new OnRemoveListener(mActivity));
		}
	}

	/**
	 * A static listener, so it keeps the activity only through its base class and not through this
	 * adapter.
	 */
	private static class OnRemoveListener extends SimpleRequestListener<FavoriteTemplate.List> {

		public OnRemoveListener(@NonNull GeneralActivity activity) {
			super(activity);
		}

		@Override
		public void onRequestSuccess(FavoriteTemplate.List result) {
			// The base success handling runs first, and then the updated list is posted.
			super.onRequestSuccess(result);
			EventBus.getDefault().post(new OnFavoriteUpdateEvent(result));
		}
	}

	/**
	 * Holds the four views of one row and is stored as the row view's tag.
	 */
	private class FavoriteHolder{
		public TextView mTemplateName;
		public TextView mAccount;
		public View mEditBtn;
		public View mDeleteBtn;
	}
}
