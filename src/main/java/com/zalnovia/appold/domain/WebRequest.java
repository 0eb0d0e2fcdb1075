/*
 * One web request an operator entry describes: a required URL plus optional child templates for
 * the number, balance, expiry date, internet balance and internet expiry. Unlike its parent types,
 * the root is strict by default, so an unknown child element makes parsing fail. Operator reads
 * the expiry and internet fields to choose date formats and to decide whether internet data is
 * available.
 */
package com.zalnovia.appold.domain;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class WebRequest implements Serializable {

    /**
     * Required by Simple's default, so a request element without url fails to parse.
     */
    @Attribute(name = "url")
    private String requestUrl;

    @Element(name = "msisdn", required = false)
    private String msisdnTemplate;

    @Element(name = "balance", required = false)
    private String balanceTemplate;

    /**
     * Parsed into a WebExpireDate; Operator treats a null here as meaning the request has no main
     * expiry.
     */
    @Element(name = "expire_date", required = false)
    private WebExpireDate expireDate;

    @Element(name = "internet_balance", required = false)
    private String internetBalanceTemplate;

    @Element(name = "internet_expire", required = false)
    private WebExpireDate internetExpire;

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getMsisdnTemplate() {
        return msisdnTemplate;
    }

    public String getBalanceTemplate() {
        return balanceTemplate;
    }

    public WebExpireDate getExpireDate() {
        return expireDate;
    }

    public String getInternetBalanceTemplate() {
        return internetBalanceTemplate;
    }

    public WebExpireDate getInternetExpire() {
        return internetExpire;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("WebRequest");
        sb.append("{requestUrl='").append(requestUrl).append('\'');
        sb.append(", msisdnTemplate='").append(msisdnTemplate).append('\'');
        sb.append(", balanceTemplate='").append(balanceTemplate).append('\'');
        // The label says template, but the value printed is the whole WebExpireDate's toString.
        sb.append(", expireDateTemplate='").append(expireDate).append('\'');
        sb.append(", internetBalanceTemplate='").append(internetBalanceTemplate).append('\'');
        sb.append(", internetExpireTemplate='").append(internetExpire).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
