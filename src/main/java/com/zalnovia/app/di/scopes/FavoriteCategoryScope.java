package com.zalnovia.app.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per favourite categories fragment subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FavoriteCategoryScope {
}
