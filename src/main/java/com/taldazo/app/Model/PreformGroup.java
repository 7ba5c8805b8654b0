/*
 * Turns a flat list of DetailPreform lines into groups keyed by tag. Each group gets a header
 * entry, holding the tag and the sum of its totals, and one entry per line. listPreformGroup
 * groups the lines by getTag and builds each group through addPreformGroup. It then sorts the
 * groups by groupId, which is the tag id of the group's last line. Any exception during grouping
 * or sorting is swallowed and gives an empty list.
 */
package com.taldazo.app.Model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class PreformGroup {

    private String group;
    private PreformGroupItem preformGroup;
    private List<PreformGroupItem> preformGroupItems;
    private Float subTotalGroup, subTotal, totalFinal, totalIva;
    private Long groupId;

    public PreformGroup() {
    }


    /**
     * The raw List must hold only DetailPreform; any other element throws ClassCastException in
     * the loop.
     */
    public static void addPreformGroup(List<PreformGroup> preformGroupList, Object key, List value) {
        buildPreformGroup(preformGroupList, key, value);
    }


    private static void buildPreformGroup(
            List<PreformGroup> preformGroupList,
            Object key,
            List value) {

        PreformGroup preformGroup = new PreformGroup();

        List<DetailPreform> lista = value;

        List<PreformGroupItem> itemList = new ArrayList<>();


        // Each total is unboxed into the sum, so a line with a null total throws; when called from
        // listPreformGroup, that ends in an empty result.
        Float groupTotal = 0f;
        Long groupId = null;


        for (DetailPreform detailPreform : lista) {

            groupTotal += detailPreform.getTotal();

            // intValue truncates the quantity: 2.7 becomes 2.
            itemList.add(new PreformGroupItem(detailPreform.getQuantity().intValue(),
                    detailPreform.getItem(), detailPreform.getTotal()));

            // Overwritten on every line, so the group takes the last line's tagId; lines that
            // share a tag but differ in tagId keep only the last one.
            groupId = detailPreform.getTagId();
        }
        // The key is the tag from groupingBy. Only preformGroup, preformGroupItems and groupId are
        // set, so group and the four total fields stay null.
        preformGroup.setPreformGroup(new PreformGroupItem(key.toString(),
                groupTotal));

        preformGroup.setPreformGroupItems(itemList);
        preformGroup.setGroupId(groupId);

        preformGroupList.add(preformGroup);
    }


    public static List<PreformGroup> listPreformGroup(List<DetailPreform> listGroup) {
        List<PreformGroup> preformNotifications = new ArrayList<>();

        List<PreformGroup> lista = new ArrayList<>();

        try {
            // Example: lines (tag A, tagId 2, total 10), (A, 2, 5) and (B, 1, 3) give group A with
            // header 15.0 and id 2, and group B with 3.0 and id 1; sorting puts B first.
            // groupingBy throws on a null tag, so a single untagged line empties the whole result.
            listGroup
                    .stream()
                    .collect(Collectors.groupingBy(DetailPreform::getTag))
                    .forEach((group, value) -> addPreformGroup(preformNotifications, group, value));

            lista = preformNotifications
                    .stream()
                    .sorted(Comparator.comparing(PreformGroup::getGroupId))
                    .collect(Collectors.toList());
        } catch (Exception e) {
        }

        // lista is reassigned only after sorting succeeds, so any failure returns the empty list
        // created above.
        return lista;
    }

    public String getGroup() {
        return group;
    }

    public Long getGroupId() {
        return groupId;
    }

    public PreformGroupItem getPreformGroup() {
        return preformGroup;
    }

    public List<PreformGroupItem> getPreformGroupItems() {
        return preformGroupItems;
    }

    public Float getSubTotal() {
        return subTotal;
    }

    public Float getSubTotalGroup() {
        return subTotalGroup;
    }

    public Float getTotalFinal() {
        return totalFinal;
    }

    public Float getTotalIva() {
        return totalIva;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setPreformGroup(PreformGroupItem preformGroup) {
        this.preformGroup = preformGroup;
    }

    public void setPreformGroupItems(List<PreformGroupItem> preformGroupItems) {
        this.preformGroupItems = preformGroupItems;
    }

    public void setSubTotal(Float subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalGroup(Float subTotalGroup) {
        this.subTotalGroup = subTotalGroup;
    }

    public void setTotalFinal(Float totalFinal) {
        this.totalFinal = totalFinal;
    }

    public void setTotalIva(Float totalIva) {
        this.totalIva = totalIva;
    }

    @Override
    public String toString() {
        return "PreformGroup{" +
                "group='" + group + '\'' +
                ", preformGroup=" + preformGroup +
                ", preformGroupItems=" + preformGroupItems +
                ", subTotalGroup=" + subTotalGroup +
                ", subTotal=" + subTotal +
                ", totalFinal=" + totalFinal +
                ", totalIva=" + totalIva +
                '}';
    }
}
