package com.zalnovia.appold.domain;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One number prefix of an operator in operators.xml, e.g. {@code <prefix>0811</prefix>} inside the
 * operator's prefixes element.
 */
@Root(name = "prefix", strict = false)
public class Prefix implements Serializable {

    @Text
    private String prefix;

    public String getPrefix() {
        return prefix;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Prefix");
        sb.append("{prefix='").append(prefix).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
