/*
 * A mutable record for a saved favorite payment: its template name, number, operator, product id
 * and type code. The id comes from the Identifiable contract, and no constructor sets any value,
 * so each field keeps its default until its setter runs. A null id marks a template that has no
 * stored identity yet; FavoriteAdapterOld sends no removal request for such a template. The type
 * starts at -1, and FavoriteAdapterOld treats 1 as a bill template and every other value as a
 * top-up. The nested List gives a named, non-generic collection type for these records.
 */
package com.zalnovia.appold;

import android.support.annotation.NonNull;

import com.lid.android.commons.db.Identifiable;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public class FavoriteTemplate implements Identifiable<Long> {
    /**
     * Stays null until setId is called.
     */
    @Nullable
    private Long mId;

    @NonNull
    private String mTemplateName;

    /**
     * Written through setPhoneNumber and read through getNumber.
     */
    @NonNull
    private String mNumber;

    @NonNull
    private String mOperator;

    @NonNull
    private String mProductId;

    /**
     * -1 is the value before setType is called, and it differs from type 1 (bill).
     */
    private int mType = -1;

    @Nullable
    @Override
    public Long getId() {
        return mId;
    }

    @Override
    public void setId(@Nullable Long id) {
        this.mId = id;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mNumber = phoneNumber;
    }

    public String getOperator() {
        return mOperator;
    }

    public void setOperator(String operator) {
        this.mOperator = operator;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getTemplateName() {
        return mTemplateName;
    }

    public void setTemplateName(String templateName) {
        this.mTemplateName = templateName;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public String toString() {
        // Every field is printed and the string fields are single-quoted, giving for example
        // FavoriteTemplate{mId=5, mTemplateName='Home', ..., mType=1}.
        final StringBuilder sb = new StringBuilder("FavoriteTemplate{");
        sb.append("mId=").append(mId);
        sb.append(", mTemplateName='").append(mTemplateName).append('\'');
        sb.append(", mNumber='").append(mNumber).append('\'');
        sb.append(", mOperator='").append(mOperator).append('\'');
        sb.append(", mProductId='").append(mProductId).append('\'');
        sb.append(", mType=").append(mType);
        sb.append('}');
        return sb.toString();
    }


    /**
     * FavoriteAdapterOld's remove listener receives its request result as this type.
     */
    public static class List extends ArrayList<FavoriteTemplate> {
        public List() {
        }

        public List(Collection<? extends FavoriteTemplate> collection) {
            super(collection);
        }
    }
}
