package com.zalnovia.app.di.voucher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per voucher fragment subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VoucherScope {
}
