package com.zalnovia.app.di.grab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per Grab registration dialog subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GrabScope {
}
