/*
 * Mobile operator parsed from XML by Simple XML. The element has name, mcc, mnc and icon
 * attributes, an optional list of web requests and an optional list of prefixes. Because strict is
 * false, unknown XML content is ignored. Helper methods look through the web requests to find a
 * date format and to tell whether any internet data is described. The class is Serializable so it
 * can be passed between components.
 */
package com.zalnovia.appold.domain;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "operator", strict = false)
public class Operator implements Serializable {

    /**
     * Simple treats attributes as required by default, so an operator element without name, mcc,
     * mnc or icon fails to parse.
     */
    @Attribute(name = "name")
    private String name;

    @Attribute(name = "mcc")
    private String mcc;

    @Attribute(name = "mnc")
    private String mnc;

    @Attribute(name = "icon")
    private String icon;

    /**
     * Starts as an empty list, so an operator without a web element still gives the loops below a
     * list to walk.
     */
    @ElementList(name = "web", required = false)
    private List<WebRequest> webRequests = new ArrayList<>();

    @ElementList(name = "prefixes", required = false)
    private List<Prefix> prefixList;

    public String getName() {
        return name;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getIcon() {
        return icon;
    }

    public void setupIcon(Context context, ImageView iconView, String packageName) {
        // getIdentifier returns 0 when no drawable has that name; the view then keeps the image it
        // already had.
        int id = context.getResources().getIdentifier(getIcon(), "drawable", packageName);
        if (id > 0) {
            iconView.setImageResource(id);
        }
    }

    public List<WebRequest> getWebRequests() {
        return webRequests;
    }

    public List<Prefix> getPrefixList() {
        if (prefixList == null) {
            prefixList = new ArrayList<>();
        }
        return prefixList;
    }

    /**
     * With main true it reads expire_date, otherwise internet_expire; the first request that has
     * that element decides. Example: requests [A without expire_date, B with format "dd.MM"] and
     * main true give "dd.MM". With no match the result is ""; a matched element without a format
     * attribute gives null.
     */
    public String getDateFormat(boolean main) {
        String format = "";
        for (WebRequest request : getWebRequests()) {
            if (main && request.getExpireDate() != null) {
                format = request.getExpireDate().getExpireFormat();
                break;
            } else if (!main && request.getInternetExpire() != null) {
                format = request.getInternetExpire().getExpireFormat();
                break;
            }
        }
        return format;
    }

    public boolean isInternetAvailable() {
        for(WebRequest request : getWebRequests()) {
            // True as soon as any request has a non-empty internet_balance template or an
            // internet_expire element; an empty list gives false.
            if (!TextUtils.isEmpty(request.getInternetBalanceTemplate()) || request.getInternetExpire() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Operator");
        sb.append("{name='").append(name).append('\'');
        sb.append(", mcc='").append(mcc).append('\'');
        sb.append(", mnc='").append(mnc).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", webRequests=").append(webRequests);
        // Prints the raw field, so it shows null until getPrefixList has been called.
        sb.append(", prefixList=").append(prefixList);
        sb.append('}');
        return sb.toString();
    }
}
