package com.taldazo.app.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

// Adds each grouped entry (key and its items) to the target list of groups.
public final class PreformGroupCollector implements BiConsumer{
    public final List groups;
    /**
     * Keeps the caller's list itself, so the groups added appear in that list.
     */
    public PreformGroupCollector(ArrayList groups) { this.groups =  groups; }

    @Override
    public final void accept(Object name, Object orders) {

      // orders must be a List; any other type fails the cast with ClassCastException.
      PreformGroup.addPreformGroup(groups, name,  (List) orders);
    }
}
