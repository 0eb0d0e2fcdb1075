/*
 * Tests SBCreateNewInteractorImpl's share rules, with the user agent1, named Budi, in the
 * preferences. It covers building the share list with the user first, splitting a total evenly,
 * accepting only shares that add up to the total, and not sending invalid shares. shares() builds
 * a UI with one friend item per given amount string. amounts() joins the items' amounts with
 * spaces so whole splits can be compared as one string.
 */
package com.zalnovia.appold.business.splitbill;

import com.zalnovia.app.AppTest;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The share rules of a new split bill: who shares, the "average" split and when it may be sent. */
public class SBCreateNewInteractorImplTest extends AppTest {

    private SBCreateNewInteractorImpl interactor;

    @Before
    public void setUp() {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLogin("agent1");
        settings.setContact("Budi");
        // The login and contact set just above are what createAdditionalUI puts first in the share
        // list.
        interactor = new SBCreateNewInteractorImpl(settings,
                new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(RuntimeEnvironment.getApplication())),
                new SBCreateNewMapper());
    }

    private SBCreateNewUI shares(String... amounts) {
        SBCreateNewUI ui = new SBCreateNewUI();
        for (int i = 0; i < amounts.length; i++) {
            ui.getFriendItems().add(new SBCreateNewUI.FriendItem("f" + i, "F" + i).setAmount(amounts[i]));
        }
        return ui;
    }

    private static SBCreateMainData main(int total) {
        return new SBCreateMainData().setSubject("Lunch").setTotalAmount(total);
    }

    private static String amounts(SBCreateNewUI ui) {
        StringBuilder out = new StringBuilder();
        for (SBCreateNewUI.FriendItem item : ui.getFriendItems()) {
            out.append(item.getAmount()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void theUserSharesFirstThenTheChosenFriends() {
        SBFriendData.ListContainer friends = new SBFriendData.ListContainer(Arrays.asList(
                new SBFriendData("Sari", "081298765432"), new SBFriendData("Andi", "085711112222")));
        SBCreateNewUI ui = interactor.createAdditionalUI(main(90000), friends);

        assertEquals("90000", ui.getTotalAmount());
        assertEquals("Lunch", ui.getDescription());
        // The user's contact name comes first, then the friends in the given order, so two friends
        // make three shares.
        assertEquals("Budi, Sari, Andi", ui.getFriends());
        // The user's own share is identified by the login, agent1.
        assertEquals("agent1", ui.getFriendItems().get(0).getFriendId());
        assertEquals(3, ui.getFriendItems().size());
    }

    @Test
    public void averageGivesTheRemainderToTheLastShares() {
        // 10 over 3 gives 3 each with 1 left, which goes to the last share: 3 3 4; 11 leaves 2,
        // spread over the last two: 3 4 4.
        assertEquals("3 3 4", amounts(interactor.averageTotalAmount(shares("", "", ""), 10)));
        assertEquals("3 4 4", amounts(interactor.averageTotalAmount(shares("", "", ""), 11)));
        // Amounts already entered are overwritten by the even split.
        assertEquals("30000 30000 30000", amounts(interactor.averageTotalAmount(shares("1", "2", "3"), 90000)));
        // With no shares the split yields nothing and raises no error.
        assertEquals("", amounts(interactor.averageTotalAmount(shares(), 10)));
    }

    @Test
    public void onlySharesThatAddUpToTheTotalAreValid() {
        assertTrue(interactor.isDataValid(shares("3", "3", "4"), 10));
        assertFalse(interactor.isDataValid(shares("3", "3", "3"), 10));
        // a share that is not a number counts as 0
        assertTrue(interactor.isDataValid(shares("6", "x", "4"), 10));
        // No shares is invalid even when the total is 0.
        assertFalse(interactor.isDataValid(shares(), 0));
    }

    @Test
    public void invalidSharesAreNotSent() {
        // Shares of 1 + 1 do not make 10, so nothing is emitted and the stream just completes.
        interactor.createNewSplitBill(shares("1", "1"), main(10))
                .test().assertNoValues().assertComplete();
        // Nothing was sent, so no created split bill is emitted either.
        interactor.getCreatedSplitBill().test().assertNoValues().assertComplete();
    }
}
