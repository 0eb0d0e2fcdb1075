package com.zalnovia.app.domain.ussd;

import dagger.internal.Factory;

/**
 * The interactor has no dependencies, so one shared factory instance serves every create() call.
 * Each get() still builds a new interactor.
 */
public final class USSDInteractorImpl_Factory implements Factory<USSDInteractorImpl> {
  private static final USSDInteractorImpl_Factory INSTANCE = new USSDInteractorImpl_Factory();

  @Override
  public USSDInteractorImpl get() {
    return new USSDInteractorImpl();
  }

  public static USSDInteractorImpl_Factory create() {
    return INSTANCE;
  }
}
