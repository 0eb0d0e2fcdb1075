/*
 * The saved form of one product price as a Realm object, filled field by field by
 * ProductPrice.saveToRealm. The price is a primitive int and the type is a String. A missing price
 * is therefore stored as 0, and the enum is stored by its name, or as empty text when it was never
 * set.
 */
package com.zalnovia.appold.net.productprice;

import io.realm.RealmObject;

/**
 * The stored copy of a ProductPrice in "payments.realm". "type" holds a Type name.
 */
public class RealmProductPrice extends RealmObject
{
   /**
    * TOP_UP prices come from the "ProductPrice" command, the others from "TagihanPrice".
    */
   public enum Type
   {
      /**
       * Stored as name() text, so renaming a constant changes what new rows hold while rows
       * already saved keep the old name.
       */
      TOP_UP, BILLING
   }

   private String productId;
   private String description;
   private String descriptionShort;
   private String descriptionLong;
   private String operator;
   private String operatorName;
   /**
    * Primitive int: saveToRealm turns a null price from the answer into 0.
    */
   private int price;
   private boolean localUssd;
   /**
    * Holds a Type constant's name or an empty string, never the enum itself.
    */
   private String type;

   public String getProductId()
   {
      return productId;
   }

   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getDescriptionShort()
   {
      return descriptionShort;
   }

   public void setDescriptionShort(String descriptionShort)
   {
      this.descriptionShort = descriptionShort;
   }

   public String getDescriptionLong()
   {
      return descriptionLong;
   }

   public void setDescriptionLong(String descriptionLong)
   {
      this.descriptionLong = descriptionLong;
   }

   public String getOperator()
   {
      return operator;
   }

   public void setOperator(String operator)
   {
      this.operator = operator;
   }

   public String getOperatorName()
   {
      return operatorName;
   }

   public void setOperatorName(String operatorName)
   {
      this.operatorName = operatorName;
   }

   public int getPrice()
   {
      return price;
   }

   public void setPrice(int price)
   {
      this.price = price;
   }

   public boolean isLocalUssd()
   {
      return localUssd;
   }

   public void setLocalUssd(boolean localUssd)
   {
      this.localUssd = localUssd;
   }

   public String getType()
   {
      return type;
   }

   public void setType(String type)
   {
      this.type = type;
   }
}
