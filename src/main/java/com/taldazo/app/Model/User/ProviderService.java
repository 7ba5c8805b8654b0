/*
 * Serializable holder for one service's id with its full and short descriptions, keyed for JSON by
 * the JsonName annotations; with no constructor declared, only the implicit no-arg one exists and
 * every field starts null until set.
 */
package com.taldazo.app.Model.User;

import java.io.Serializable;

import serialization.JsonName;

public class ProviderService implements Serializable
{
    @JsonName("serviciodescripcion")
    String serviceDescription;

    /**
     * Boxed, so an unset id reads as null rather than 0.
     */
    @JsonName("servicioid")
    Long serviceId;

    @JsonName("servicioshortdescripcion")
    String serviceShortDescription;

    public String getServiceDescription() {
        return serviceDescription;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceShortDescription() {
        return serviceShortDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceShortDescription(String serviceShortDescription) {
        this.serviceShortDescription = serviceShortDescription;
    }
}
