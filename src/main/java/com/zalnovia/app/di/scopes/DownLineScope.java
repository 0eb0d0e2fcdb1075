package com.zalnovia.app.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per down-line registration fragment subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DownLineScope {
}
