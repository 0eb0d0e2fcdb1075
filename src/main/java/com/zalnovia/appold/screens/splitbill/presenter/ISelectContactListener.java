package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.splitbill.model.SBContactUI;

/**
 * Told when a contact row is tapped.
 */
public interface ISelectContactListener {

    void onContactSelected(@NonNull SBContactUI contact);
}
