package com.zalnovia.app.di.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per login fragment subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginScope {
}
