package com.zalnovia.app.di.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per forgotten password dialog subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForgetPassScope {
}
