/*
 * Expiry-date element of a web request. It has a required template attribute and an optional
 * format attribute. When the format is missing, getExpireFormat returns null, and
 * Operator.getDateFormat passes that null on.
 */
package com.zalnovia.appold.domain;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class WebExpireDate {

    @Attribute(name = "template")
    private String expireDateTemplate;

    @Attribute(name = "format", required = false)
    private String expireFormat;

    public String getTemplate() {
        return expireDateTemplate;
    }

    public String getExpireFormat() {
        return expireFormat;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("WebExpireDate");
        sb.append("{expireDateTemplate='").append(expireDateTemplate).append('\'');
        sb.append(", expireFormat='").append(expireFormat).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
