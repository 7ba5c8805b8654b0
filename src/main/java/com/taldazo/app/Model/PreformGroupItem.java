/*
 * Holds one priced line of a group: an int id, a text value and a boxed Float subtotal. It has
 * getters and setters and a toString that lists all three fields.
 */
package com.taldazo.app.Model;

public class PreformGroupItem {
    private int itemId;
    private String item_value;
    /**
     * Boxed Float, so it can be null, and getSubTotal returns it as stored without a default.
     */
    private Float subTotal;

    public PreformGroupItem(int itemId, String item_value, Float subTotal){
        this.itemId = itemId;
        this.item_value = item_value;
        this.subTotal = subTotal;
    }

    public PreformGroupItem(String item_value, Float subTotal){
        this.itemId = itemId;
        this.item_value = item_value;
        this.subTotal = subTotal;
    }

    /**
     * Leaves itemId at 0 and item_value and subTotal null until the setters run.
     */
    public PreformGroupItem(){}

    public int getItemId() {
        return itemId;
    }

    public String getItem_value() {
        return item_value;
    }

    public Float getSubTotal() { return subTotal; }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public void setSubTotal(Float subTotal) { this.subTotal = subTotal; }


    @Override
    public String toString() {
        return "PreformGroupItem{" +
                "itemId=" + itemId +
                ", item_value='" + item_value + '\'' +
                ", subTotal=" + subTotal +
                '}';
    }
}
