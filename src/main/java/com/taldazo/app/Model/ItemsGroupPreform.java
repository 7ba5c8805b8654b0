/*
 * Describes one row of a grouped listing, marked by five boolean flags: group header, single item,
 * subtotal, final total or totalIva. Each kind setter sets its own flag and the opposite value on
 * the others, so passing true leaves one kind set. Passing false sets the others true:
 * setItem(false) marks the row as parent, subtotal, final total and totalIva at once.
 * setTotalFinal(boolean) and setTotalIva(boolean) leave each other's flag untouched, so calling
 * both with true sets both.
 */
package com.taldazo.app.Model;

import java.util.ArrayList;
import java.util.List;

public class ItemsGroupPreform {


    private Long groupId;
    private String group;
    private DetailPreform detailPreform;
    private List<DetailPreform> items;
    private Float subTotal, totalFinal, totalIva;

    /**
     * A new row has every flag false and matches no kind until a kind setter runs.
     */
    private boolean isParent, isItem, isTotal, isTotalFinal, isTotalIva;

    public ItemsGroupPreform() {
        isParent = false;
        isItem = false;
        isTotal = false;
        this.isTotalFinal = false;
        this.isTotalIva = false;
        items = new ArrayList<>();
    }

    public void setTotalFinal(Float totalFinal) {
        this.totalFinal = totalFinal;
    }

    public void setTotalIva(Float totalIva) {
        this.totalIva = totalIva;
    }

    public ItemsGroupPreform(Long groupId, String group) {
        this.group = group;
        this.groupId = groupId;
        isParent = false;
        isItem = false;
        isTotal = false;
        this.isTotalFinal = false;
        this.isTotalIva = false;
        items = new ArrayList<>();
    }

    /**
     * The Float overload of this name stores the amount, while this boolean one sets the kind
     * flags.
     */
    public void setTotalFinal(boolean totalFinal) {
        isTotalFinal = totalFinal;
        isTotal = !totalFinal;
        isParent = !totalFinal;
        isItem = !totalFinal;
    }

    public void setTotalIva(boolean totalIva) {
        isTotalIva = totalIva;
        isTotal = !totalIva;
        isParent = !totalIva;
        isItem = !totalIva;
    }

    /**
     * A linear scan that returns the first row whose groupId equals tagId, or null when none does;
     * a row with a null groupId throws before later rows are checked, and a null tagId never
     * matches.
     */
    public static ItemsGroupPreform getByTagId(Long tagId, List<ItemsGroupPreform> preforms) {

        for (ItemsGroupPreform product : preforms) {
            if (product.getGroupId().equals(tagId)) {
                return product;
            }
        }
        return null;
    }

    public boolean isItem() {
        return isItem;
    }

    public boolean isParent() {
        return isParent;
    }

    /**
     * Reports isTotal; there is no separate subtotal flag.
     */
    public boolean isSubTotal() {
        return isTotal;
    }

    public boolean isTotalFinal() {
        return isTotalFinal;
    }

    public boolean isTotalIva() {
        return isTotalIva;
    }

    public DetailPreform getDetailPreform() {
        return detailPreform;
    }

    public String getGroup() {
        return group;
    }

    public Long getGroupId() {
        return groupId;
    }

    public List<DetailPreform> getItems() {
        return items;
    }

    public Float getSubTotal() {
        return subTotal;
    }

    public Float getTotalFinal() {
        return totalFinal;
    }

    public Float getTotalIva() {
        return totalIva;
    }

    public void setDetailPreform(DetailPreform detailPreform) {
        this.detailPreform = detailPreform;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setItem(boolean b) {
        isItem = b;
        isParent = !b;
        isTotal = !b;
        isTotalFinal = !b;
        isTotalIva = !b;
    }

    /**
     * Replaces the list that the constructors create; passing null makes getItems return null.
     */
    public void setItems(List<DetailPreform> items) {
        this.items = items;
    }

    public void setParent(boolean parent) {
        isParent = parent;
        isItem = !parent;
        isTotal = !parent;
        isTotalFinal = !parent;
        isTotalIva = !parent;
    }

    public void setSubTotal(Float subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotal(boolean total) {
        isTotal = total;
        isParent = !total;
        isItem = !total;
        isTotalFinal = !total;
        isTotalIva = !total;
    }

    @Override
    public String toString() {
        return "ItemsGroupPreform{" +
                "groupId=" + groupId +
                ", group='" + group + '\'' +
                ", detailPreform=" + detailPreform +
                ", items=" + items +
                ", subTotal=" + subTotal +
                ", totalFinal=" + totalFinal +
                ", totalIva=" + totalIva +
                ", isParent=" + isParent +
                ", isItem=" + isItem +
                ", isTotal=" + isTotal +
                ", isTotalIva=" + isTotalIva +
                ", isTotalFinal=" + isTotalFinal +
                '}';
    }
}
