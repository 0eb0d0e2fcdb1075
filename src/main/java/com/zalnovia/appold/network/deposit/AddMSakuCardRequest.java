/*
 * Registers an M-Saku card by sending a masked card number with the RSA, session and hash values,
 * and returns the card list the server replies with.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Add new M-Saku Card
 */
public class AddMSakuCardRequest extends AbstractRequest<MSakuCard.List, DepositService> {
    private static final String CARD_MASK = "******";
    private static final int COUNT_OF_FIRST_VISIBLE_DIGITS = 6;
    /**
     * Equals 12: six visible leading digits plus six mask characters. Digits from this index on
     * stay visible.
     */
    private static final int START_INDEX_OF_LAST_VISIBLE_SEGMENT = COUNT_OF_FIRST_VISIBLE_DIGITS + CARD_MASK.length();
    @NonNull
    private String mCardNumber;
    @NonNull
    private String mCardRSA;
    @NonNull
    private String mCardSession;
    @NonNull
    private String mCardHash;

    public AddMSakuCardRequest(@NonNull Context context, @NonNull String cardNumber, @NonNull String cardRSA, @NonNull String cardSession, @NonNull String cardHash) {
        super(context, "AddMsakuCard", MSakuCard.List.class, DepositService.class);

        mCardNumber = cardNumber;
        mCardRSA = cardRSA;
        mCardSession = cardSession;
        mCardHash = cardHash;
    }

    @Override
    public MSakuCard.List loadDataFromNetwork() throws Exception {
        StringBuilder cardNumberWithMask = new StringBuilder(); // Make other number mask for M-Saku
        // For 1234567890123456 this yields 123456******3456. A number of six characters or fewer
        // yields the mask alone, and characters at indexes 6 to 11 are never copied.
        if (mCardNumber.length() > COUNT_OF_FIRST_VISIBLE_DIGITS) {
            cardNumberWithMask.append(mCardNumber.substring(0, COUNT_OF_FIRST_VISIBLE_DIGITS)); // Add six first digits
        }
        cardNumberWithMask.append(CARD_MASK); // Add card mask
        if (mCardNumber.length() > START_INDEX_OF_LAST_VISIBLE_SEGMENT) { // If digits remain after the masked segment
            cardNumberWithMask.append(mCardNumber.substring(START_INDEX_OF_LAST_VISIBLE_SEGMENT));
        }
        // The full number is not sent; only the masked string goes in card_number.
        return getService().addMSakuCard(cardNumberWithMask.toString(), mCardRSA, mCardSession, mCardHash, getShortLoginParams());
    }
}
