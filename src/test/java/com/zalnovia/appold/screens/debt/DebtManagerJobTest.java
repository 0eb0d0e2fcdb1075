package com.zalnovia.appold.screens.debt;

import android.support.v7.app.AlertDialog;

import com.zalnovia.app.AppTest;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.zalnovia.appold.screens.transfer.TransferJobTest.openMenu;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's debt manager lists my debts from the server; a debt marked paid leaves it. */
public class DebtManagerJobTest extends AppTest {

    @Test
    public void markADebtPaid() {
        openMenu(host, "agent1", "secret1", MenuElement.DEBT_MANAGEMENT);
        assertTrue(host.screen(), host.screen().contains("Pak Joko (081322223333)"));
        host.tapRow("Pak Joko (081322223333)");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        host.settle();
        assertFalse(host.screen(), host.screen().contains("Pak Joko"));
        // the server no longer lists it either
        openMenu(host, "agent1", "secret1", MenuElement.DEBT_MANAGEMENT);
        assertFalse(host.screen(), host.screen().contains("Pak Joko"));
    }
}
