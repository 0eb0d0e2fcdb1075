package com.zalnovia.app.di.banner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per banner fragment subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BannerScope {
}
