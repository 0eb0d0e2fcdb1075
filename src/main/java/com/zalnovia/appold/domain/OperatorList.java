/*
 * Root of the operators XML document: it holds the operator elements and finds one by its mcc and
 * mnc pair.
 */
package com.zalnovia.appold.domain;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "operators", strict = false)
public class OperatorList implements Serializable {

    /**
     * Inline means the operator elements sit directly under the root, with no wrapping list
     * element.
     */
    @ElementList(name = "operator", inline = true)
    private List<Operator> operators = new ArrayList<>();

    public List<Operator> getOperators() {
        return operators;
    }

    public Operator getOperator(String mcc, String mnc) {
        Operator operator = null;
        // A null or empty code returns null without scanning. Otherwise the first operator whose
        // codes match as exact strings is returned, so mnc "01" does not match "1".
        if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc))
            for(Operator op : operators) {
                if (mcc.equals(op.getMcc()) && mnc.equals(op.getMnc())) {
                    operator = op;
                    break;
                }
            }
        return operator;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OperatorList");
        sb.append("{operators=").append(operators);
        sb.append('}');
        return sb.toString();
    }
}
