package com.zalnovia.appold.net.productprice;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One product of the "ProductPrice" (top-up) or "TagihanPrice" (billing) answer. The JSON names
 * equal the field names. Serializable, since price lists travel in arguments and extras.
 */
public class ProductPrice implements Serializable
{
   @SerializedName("productId")
   private String productId;
   @SerializedName("description")
   private String description;
   @SerializedName("descriptionShort")
   private String descriptionShort;
   @SerializedName("descriptionLong")
   private String descriptionLong;
   @SerializedName("operator")
   private String operator;
   @SerializedName("operatorName")
   private String operatorName;
   @SerializedName("price")
   private Integer price;
   /**
    * True when the product may be bought through the phone's own USSD (chip) channel.
    */
   @SerializedName("localUssd")
   private boolean localUssd;
   /**
    * Set locally before saving; not part of the answer.
    */
   private transient RealmProductPrice.Type type;

   public String getProductId()
   {
      return productId;
   }

   public String getDescription()
   {
      return description;
   }

   public String getDescriptionShort()
   {
      return descriptionShort;
   }

   public String getDescriptionLong()
   {
      return descriptionLong;
   }

   public String getOperator()
   {
      return operator;
   }

   public String getOperatorName()
   {
      return operatorName;
   }

   public Integer getPrice()
   {
      return price;
   }

   public boolean isLocalUssd()
   {
      return localUssd;
   }

   public void setType(RealmProductPrice.Type type)
   {
      this.type = type;
   }

   /**
    * Stores a copy in the given realm, which must be in a transaction. The type is stored by name.
    */
   public void saveToRealm(Realm realm)
   {
      RealmProductPrice realmPrice = realm.createObject(RealmProductPrice.class);
      realmPrice.setProductId(productId);
      realmPrice.setDescription(description);
      realmPrice.setDescriptionShort(descriptionShort);
      realmPrice.setDescriptionLong(descriptionLong);
      realmPrice.setOperator(operator);
      realmPrice.setOperatorName(operatorName);
      realmPrice.setPrice(price == null ? 0 : price);
      realmPrice.setLocalUssd(localUssd);
      realmPrice.setType(type == null ? "" : type.name());
   }

   /**
    * The answer type of the blocking request. Inside ProductPrice the name List means this class.
    */
   public static class List extends ArrayList<ProductPrice>
   {
   }
}
