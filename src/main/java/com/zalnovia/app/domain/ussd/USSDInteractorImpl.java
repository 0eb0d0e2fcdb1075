package com.zalnovia.app.domain.ussd;

import com.zalnovia.app.CApplication;
import com.zalnovia.appold.tools.AppTools;

import javax.inject.Inject;

/**
 * Starts the appold USSD transaction synchronisation with the application as the Context.
 */
public class USSDInteractorImpl implements USSDInteractor {

    @Inject
    public USSDInteractorImpl() {
    }

    @Override
    public void startUSSDSynchronization() {
        AppTools.startUSSDSynchronization(CApplication.getApp());
    }
}
