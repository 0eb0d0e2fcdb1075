/*
 * Handles the cash-out tab of the favorites list. Each favorite's stored parameters are read back
 * by key into a CashOutFieldsFragment.State. Selecting a favorite starts CashOutActivity
 * pre-filled with that State, and editing opens CashOutFavoriteDialog with it. Adding opens the
 * same dialog with an empty State and no timestamp or transaction id.
 */
package com.zalnovia.appold.screens.cashout;

import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.screens.history.FavoritesFragment;
import com.zalnovia.appold.tools.RealmUtils;

public class CashOutFavoritesFragment extends FavoritesFragment {

  @Override
  public void onSelect(long timestamp) {
    RealmFavoriteTransaction trx = getFavorite(timestamp);
    // A timestamp with no stored favorite is ignored. A key missing from the parameters leaves
    // that State field null, and the fields fragment then shows it as empty text.
    if (trx != null) {
      CashOutFieldsFragment.State state = new CashOutFieldsFragment.State()
          .setBankName(RealmUtils.findValue(trx.getParams(), "KEY_BANK"))
          .setAccountNumber(RealmUtils.findValue(trx.getParams(), "KEY_ACCOUNT"))
          .setRecipientName(RealmUtils.findValue(trx.getParams(), "KEY_RECIPIENT"))
          .setAmount(RealmUtils.findValue(trx.getParams(), "KEY_AMOUNT"))
          .setNote(RealmUtils.findValue(trx.getParams(), "KEY_NOTE"));
      startActivity(CashOutActivity.makeIntent(getContext(), state));
    }
  }

  @Override
  public void onAdd() {
    CashOutFavoriteDialog.show(getActivity().getSupportFragmentManager(),
        null, null, new CashOutFieldsFragment.State());
  }

  @Override
  public void onEdit(long timestamp) {
    RealmFavoriteTransaction trx = getFavorite(timestamp);
    // Editing a favorite that no longer exists falls back to creating a new one.
    if (trx == null) {
      onAdd();
    } else {
      CashOutFavoriteDialog.show(getActivity().getSupportFragmentManager(),
          timestamp, trx.getTransactionId(), new CashOutFieldsFragment.State()
              .setBankName(RealmUtils.findValue(trx.getParams(), "KEY_BANK"))
              .setAccountNumber(RealmUtils.findValue(trx.getParams(), "KEY_ACCOUNT"))
              .setRecipientName(RealmUtils.findValue(trx.getParams(), "KEY_RECIPIENT"))
              .setAmount(RealmUtils.findValue(trx.getParams(), "KEY_AMOUNT"))
              .setNote(RealmUtils.findValue(trx.getParams(), "KEY_NOTE")));
    }
  }

  @Override
  protected int getTransactionType() {
    return 2;
  }
}
