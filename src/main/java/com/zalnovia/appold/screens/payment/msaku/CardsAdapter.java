/*
 * Shows M-Saku cards as rows of card numbers, taken from the adapter's own list. Each row view is
 * tagged with its card, and the adapter itself is the click and long-click listener: it reads the
 * tag back and reports the card to one OnCardSelectListener. That listener starts as the no-op
 * EMPTY, so events before a listener is set are dropped.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.deposit.MSakuCard;

import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.VH>
		implements View.OnClickListener, View.OnLongClickListener {

	@NonNull
	private final List<MSakuCard> mCards = new ArrayList<>();
	@NonNull private Context mContext;
	@NonNull private OnCardSelectListener mOnCardSelectListener = OnCardSelectListener.EMPTY;

	public CardsAdapter(@NonNull Context context) {
		mContext = context;
	}

	/**
	 * Copies the items, so later changes to the caller's list do not reach the adapter; the whole
	 * list is redrawn.
	 */
	public void setCards(@NonNull List<MSakuCard> cards) {
		mCards.clear();
		mCards.addAll(cards);
		notifyDataSetChanged();
	}

	/**
	 * Removes the first card equal to the given one; if none matches, the list is unchanged but
	 * still redrawn.
	 */
	public void removeCard(@NonNull MSakuCard card) {
		mCards.remove(card);
		notifyDataSetChanged();
	}

	public void setOnCardSelectListener(@NonNull OnCardSelectListener onCardSelectListener) {
		this.mOnCardSelectListener = onCardSelectListener;
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(mContext).inflate(R.layout.li_msaku_card, parent, false));
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		// Guards against a position outside the list.
		if (position >= 0 && position < mCards.size()) {
			final MSakuCard card = mCards.get(position);
			holder.mCardName.setText(card.getCardNumber());
			holder.itemView.setOnClickListener(this);
			holder.itemView.setOnLongClickListener(this);
			// The tag is how onClick and onLongClick find the card for a recycled row.
			holder.itemView.setTag(card);
		}
	}

	@Override
	public int getItemCount() {
		return mCards.size();
	}

	public boolean isEmpty() {
		return mCards.isEmpty();
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof MSakuCard) {
			mOnCardSelectListener.onCardSelected(((MSakuCard)v.getTag()));
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if (v.getTag() instanceof MSakuCard) {
			mOnCardSelectListener.onCardLongPressed(((MSakuCard)v.getTag()));
		}
		// Returns true even for untagged views, so the long press is treated as handled.
		return true;
	}

	public static class VH extends RecyclerView.ViewHolder {

		private TextView mCardName;

		public VH(View itemView) {
			super(itemView);
			mCardName = (TextView) itemView.findViewById(R.id.tv_card_name);
		}
	}

	public interface OnCardSelectListener {
		/**
		 * Default listener, so the adapter needs no null checks.
		 */
		OnCardSelectListener EMPTY = new OnCardSelectListener() {
			@Override
			public void onCardSelected(@NonNull MSakuCard card) {}

			@Override
			public void onCardLongPressed(@NonNull MSakuCard card) {}
		};

		void onCardSelected(@NonNull MSakuCard card);
		void onCardLongPressed(@NonNull MSakuCard card);
	}
}
