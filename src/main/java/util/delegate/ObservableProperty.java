/*
 * Holds one value and reports every set to afterChange, passing the previous value and the new
 * one.
 */
package util.delegate;

import checks.ArgChecks;

import lambdas.PropertyRef;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Object obj) {
        this.value = obj;
    }

    public abstract void afterChange(Object oldValue, Object newValue, PropertyRef property);

    public final Object getValue(Object thisRef, PropertyRef property) {
        ArgChecks.checkNotNull(property, "property");
        return this.value;
    }

    public final void setValue(Object value, PropertyRef property) {
        ArgChecks.checkNotNull(property, "property");
        Object obj = this.value;
        // The value is replaced before afterChange runs, so nothing can veto a set, and setting an
        // equal value still triggers the callback.
        this.value = value;
        afterChange(obj, value, property);
    }
}
