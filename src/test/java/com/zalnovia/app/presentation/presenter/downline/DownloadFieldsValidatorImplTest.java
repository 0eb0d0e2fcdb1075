/*
 * Drives the down-line validator with a real resource interactor over the Robolectric application
 * context, so each expected message is the same string resource the validator reads. The test
 * fills a blank RegisterData one field at a time. Each call must return the message for the first
 * field still empty, and the terms flag is judged only once login, password, shop name and contact
 * are all set. Email and phone are never set, so the final null shows they are not required here.
 */
package com.zalnovia.app.presentation.presenter.downline;

import android.content.Context;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractorImpl;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The down-line form: login, password, shop name, contact, terms; only the first failure is told. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFieldsValidatorImplTest {

    @Test
    public void checksInOrderAndIgnoresEmailAndPhone() {
        Context context = RuntimeEnvironment.getApplication();
        DownloadFieldsValidator validator =
                new DownloadFieldsValidatorImpl(new ResourceInteractorImpl(new ResourceRepositoryImpl(context)));
        RegisterData data = new RegisterData();
        assertEquals(context.getString(R.string.username_is_empty), validator.validateParameters(data, true));
        data.setLogin("w1dl");
        assertEquals(context.getString(R.string.password_is_empty), validator.validateParameters(data, true));
        data.setPassword("pw");
        assertEquals(context.getString(R.string.shopname_is_empty), validator.validateParameters(data, true));
        data.setShopName("Toko");
        assertEquals(context.getString(R.string.contact_is_empty), validator.validateParameters(data, true));
        data.setContact("Ani");
        // With every field set, passing false alone yields the terms message, and the same data
        // with true returns null, meaning no failure.
        assertEquals(context.getString(R.string.must_agree_term), validator.validateParameters(data, false));
        assertNull(validator.validateParameters(data, true));
    }
}
