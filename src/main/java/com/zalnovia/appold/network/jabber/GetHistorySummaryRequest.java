/*
 * Downloads history summary rows for this device and folds them into one summary per date and
 * product. prepareResultList groups rows by a date-plus-product key and parses each distinct date
 * string once into epoch milliseconds. It adds the status, count and amount of each row to its
 * group and returns the groups sorted by the summary comparator.
 */
package com.zalnovia.appold.network.jabber;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zalnovia.appold.domain.jabber.HistorySummary;
import com.zalnovia.appold.domain.jabber.HistorySummaryItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.NetworkTools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class GetHistorySummaryRequest extends AbstractRequest<HistorySummary.List, JabberInterface>
{
    /**
     * Parsing uses the default locale and time zone, so the millisecond values depend on device
     * settings.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public GetHistorySummaryRequest(Context context)
    {
        super(context, "OtotrxHistorySummary", HistorySummary.List.class, JabberInterface.class);
    }

    @Override
    public HistorySummary.List loadDataFromNetwork() throws Exception
    {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        HistorySummaryItem.List data = getService().getHistorySummary(NetworkTools.getIMSI(tm), getShortLoginParams());
        return prepareResultList(data);
    }

    public HistorySummary.List prepareResultList(@NotNull HistorySummaryItem.List data)
    {
        HistorySummary.List           result    = new HistorySummary.List();
        // cache holds one summary per date/product pair, and cacheDates keeps parsed dates so that
        // rows sharing a date string parse it only once.
        Map<DateProductKey, HistorySummary> cache     = new HashMap<DateProductKey, HistorySummary>();
        Map<String, Long>                   cacheDates = new HashMap<String, Long>();

        Long     date;
        HistorySummary item;
        DateProductKey key;

        for(HistorySummaryItem itemFromData : data)
        {
            key = new DateProductKey(itemFromData.getDate(), itemFromData.getProductId());

            item = cache.get(key);
            // Example: two rows with date D, product P and statuses A and B share one key. The
            // first row creates the summary and both feed it, while date D with product Q gets a
            // separate summary.
            if(item == null)
            {
                date = cacheDates.get(itemFromData.getDate());
                if(date == null)
                {
                    try{
                        date = DATE_FORMAT.parse(itemFromData.getDate()).getTime();
                        cacheDates.put(itemFromData.getDate(), date);
                    } catch(ParseException e){ continue; }
                }

                item = new HistorySummary(date, itemFromData.getDate(), itemFromData.getProductId());
                cache.put(key, item);
            }

            item.putData(itemFromData.getStatus(), itemFromData.getTotalCount(), itemFromData.getTotalAmount());
        }

        // HashMap order is arbitrary, so only the sort fixes the output order. Empty input yields
        // an empty list.
        result.addAll(cache.values());
        Collections.sort(result, new HistorySummary.Comparator());
        return result;
    }

    /**
     * Two keys are equal only when both strings match. hashCode mixes both hashes so that equal
     * keys land in the same bucket.
     */
    private static class DateProductKey
    {
        @NotNull
        private String mDate;
        @NotNull
        private String mProduct;

        public DateProductKey(@NotNull String date, @NotNull String product)
        {
            mDate    = date;
            mProduct = product;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DateProductKey that = (DateProductKey) o;

            return mDate.equals(that.mDate) && mProduct.equals(that.mProduct);
        }

        @Override
        public int hashCode()
        {
            int result = mDate.hashCode();
            result = 31 * result + mProduct.hashCode();
            return result;
        }
    }
}
