/*
 * Tests the split-bill history rules without the server. It covers SBHistoryInteractorImpl's
 * status filter and date order, and SBHistoryDetailsMapper. The mapper lists the participants and
 * decides per item whether the change-status button shows. item() builds history rows with an
 * optional date. ids() and editable() flatten results to strings so a whole order or pattern is
 * checked in one comparison.
 */
package com.zalnovia.appold.business.splitbill;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.domain.splitbill.SBFinalStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The split-bill history rules: the status filter, the order, and which shares the creator may change. */
public class SBHistoryRulesTest extends AppTest {

    private static SBHistoryItemUI item(String id, Long time, String status) {
        // A null time gives a row with no date, used to check where undated rows sort.
        return new SBHistoryItemUI(id, time == null ? null : new Date(time), "100", "Bill " + id, status, 0, 0);
    }

    private static String ids(List<SBHistoryItemUI> items) {
        StringBuilder out = new StringBuilder();
        for (SBHistoryItemUI item : items) {
            out.append(item.getId());
        }
        return out.toString();
    }

    @Test
    public void filterIgnoresCaseAndTheNewestComesFirst() {
        SBHistoryInteractorImpl interactor = new SBHistoryInteractorImpl(RuntimeEnvironment.getApplication(),
                new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(RuntimeEnvironment.getApplication())));
        List<SBHistoryItemUI> loaded = new ArrayList<>(Arrays.asList(item("a", 1000L, "Open"), item("b", null, "open"),
                item("c", 3000L, "Closed"), item("d", 2000L, "OPEN")));

        // The OPEN filter matches 'Open', 'open' and 'OPEN', so a, b and d pass; dated rows come
        // newest first, d at 2000 before a at 1000, and undated b last.
        assertEquals("dab", ids(interactor.filterAndSortSplitBills(loaded, SBFinalStatus.OPEN).blockingFirst()));
        assertEquals("c", ids(interactor.filterAndSortSplitBills(loaded, "closed").blockingFirst()));
        // ALL keeps every row in the same order: c at 3000, d, a, then undated b.
        assertEquals("cdab", ids(interactor.filterAndSortSplitBills(loaded, SBFinalStatus.ALL).blockingFirst()));
        // A status that no row has gives an empty list, not an error.
        assertEquals("", ids(interactor.filterAndSortSplitBills(loaded, "Pending").blockingFirst()));
        // two undated bills rank alike
        assertEquals(0, new SBHistoryItemUI.Comparator().compare(item("b", null, "open"), item("e", null, "open")));
    }

    @Test
    public void onlyTheCreatorMayChangeSharesNotYetPaid() {
        // The JSON uses unquoted names and single quotes, which Gson reads leniently.
        SplitBill bill = GsonUtils.DEFAULT_GSON.fromJson("{billId:'7', totalAmount:300, description:'Dinner', note:'n',"
                + " mainRsId:'RS1002', items:[{itemId:'1', name:'Sari', splitAmount:100, status:'Paid'},"
                + " {itemId:'2', name:'Budi', splitAmount:100, status:'Unpaid'},"
                + " {itemId:'3', name:'Andi', splitAmount:100, status:'Denied', reason:'not me'}]}", SplitBill.class);

        SBHistoryDetailsUI mine = new SBHistoryDetailsMapper("RS1002").mapFrom(bill);
        assertEquals("Sari, Budi, Andi", mine.getFriends());
        assertEquals("300", mine.getTotalAmount());
        // The mapper's RS id equals mainRsId here, so Sari's Paid share is fixed while Budi's
        // Unpaid and Andi's Denied shares may be changed.
        assertEquals("false true true", editable(mine));
        // Under an RS id other than mainRsId no item shows the change button.
        assertEquals("false false false", editable(new SBHistoryDetailsMapper("RS1001").mapFrom(bill)));
    }

    private static String editable(SBHistoryDetailsUI details) {
        StringBuilder out = new StringBuilder();
        for (SBHistoryDetailsUI.Item item : details.getItems()) {
            out.append(item.isShowChangeStatusBtn()).append(' ');
        }
        return out.toString().trim();
    }
}
