package com.zalnovia.app.di.messages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per inbox message dialog subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InboxMessageScope {
}
