package com.zalnovia.appold.domain.deposit;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.payment.msaku.RegisterSuccess;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An MSaku card the server keeps for the user: the masked number and the registration data the
 * MSaku library needs to pay with it.
 */
public class MSakuCard implements Serializable {

    private String cardNumber;

    private String cardRsa;

    private String cardSession;

    private String cardHash;

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * The stored registration of this card, as a payment with it needs.
     */
    @NonNull
    public RegisterSuccess getRegisterSuccess() {
        return new RegisterSuccess(cardRsa, cardSession, cardHash);
    }

    public static class List extends ArrayList<MSakuCard> {
    }
}
