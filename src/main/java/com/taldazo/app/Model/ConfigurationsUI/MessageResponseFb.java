/*
 * Holds one named message entry for the Firebase database, with its payload in one of a string,
 * int, boolean or list slot and typeValue naming which slot is meant. Each typed constructor fills
 * the chosen slot, sets the other slots to empty defaults and marks the entry as a "label". The
 * no-argument constructor and the setters leave fields as given, so an object built that way may
 * hold nulls.
 */
package com.taldazo.app.Model.ConfigurationsUI;

import com.taldazo.app.Model.PagoEfectivo.ErrorTarjeta;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.PropertyName;

public class MessageResponseFb {
    private String name;
    private String type;
    /**
     * The typed constructors set this to "string", "integer", "boolean" or "array", but the
     * four-string constructor and setTypeValue accept any text.
     */
    private String typeValue;
    private String value;
    private boolean valueBoolean;
    private List<ErrorTarjeta> valueArray;
    private int valueInt;

    public MessageResponseFb(){

    }

    /**
     * A null name or value becomes "", so for example new MessageResponseFb(null, "Hi") gives name
     * "", value "Hi" and typeValue "string".
     */
    public MessageResponseFb(String name, String value){
        this.name = (name == null) ? "" : name;
        this.value = (value == null) ? "" : value;
        this.type = "label";
        this.typeValue = "string";
        this.valueBoolean = false;
        this.valueInt = 0;
        this.valueArray = new ArrayList<>();
    }

    /**
     * Takes a boxed Integer so that a null can be passed; it becomes 0 instead of failing on
     * unboxing.
     */
    public MessageResponseFb(String name, Integer valueInt){
        this.name = (name == null) ? "" : name;
        this.value = "";
        this.type = "label";
        this.typeValue = "integer";
        this.valueInt = (valueInt == null) ? 0 : valueInt;
        this.valueBoolean = false;
        this.valueArray = new ArrayList<>();
    }

    public MessageResponseFb(String name, boolean valueBoolean){
        this.name = (name == null) ? "" : name;
        this.value = "";
        this.type = "label";
        this.typeValue = "boolean";
        this.valueBoolean = valueBoolean;
        this.valueInt = 0;
        this.valueArray = new ArrayList<>();
    }

    /**
     * The only constructor that takes type from the caller rather than fixing it to "label"; a
     * null in any of the four strings becomes "".
     */
    public MessageResponseFb(String name, String type, String typeValue, String value){
        this.name = (name == null) ? "" : name;
        this.type = (type == null) ? "" : type;
        this.typeValue = (typeValue == null) ? "" : typeValue;
        this.value = (value == null) ? "" : value;
        this.valueBoolean = false;
        this.valueInt = 0;
        this.valueArray = new ArrayList<>();
    }

    /**
     * A non-null list is stored as is, not copied, so later changes to the caller's list show
     * through getValueArray.
     */
    public MessageResponseFb(String name, List<ErrorTarjeta> valueArray){
        this.name = (name == null) ? "" : name;
        this.value = "";
        this.type = "label";
        this.typeValue = "array";
        this.valueBoolean = false;
        this.valueInt = 0;
        this.valueArray = (valueArray == null) ? new ArrayList<>() : valueArray;
    }

    @PropertyName("name")
    public String getName() {
        return name;
    }

    @PropertyName("type")
    public String getType() {
        return type;
    }

    @PropertyName("typeValue")
    public String getTypeValue() {
        return typeValue;
    }

    @PropertyName("value")
    public String getValue() {
        return value;
    }

    @PropertyName("valueArray")
    public List<ErrorTarjeta> getValueArray() {
        return valueArray;
    }

    /**
     * The getter uses the get prefix on a boolean, and the annotation keeps its key as
     * "valueBoolean".
     */
    @PropertyName("valueBoolean")
    public boolean getValueBoolean() {
        return valueBoolean;
    }

    @PropertyName("valueInt")
    public int getValueInt() {
        return valueInt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueArray(List<ErrorTarjeta> valueArray) {
        this.valueArray = valueArray;
    }

    public void setValueInt(int valueInt) {
        this.valueInt = valueInt;
    }

    @Override
    public String toString() {
        return "MessageResponseFb{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", typeValue='" + typeValue + '\'' +
                ", value='" + value + '\'' +
                ", valueBoolean=" + valueBoolean +
                ", valueArray=" + valueArray +
                ", valueInt=" + valueInt +
                '}';
    }
}
