/*
 * Carries one schedule entry mapped from JSON keys through b_2 annotations: an id, an active flag
 * and four time-related strings kept as raw text with no parsing. All fields start null and are
 * reached only through the getters and setters.
 */
package com.taldazo.app.Model.Service;

import re.b_2;

public class SchedulerModel {

    @b_2("horarioId")
    private  Long id;
    @b_2("activo")
    private  Boolean isActive;
    @b_2("disponibleinicio")
    private  String availableStart;
    @b_2("disponiblefin")
    private  String availableEnd;
    @b_2("intervalo")
    private  String interval;
    @b_2("horadesde")
    private  String sinceHour;

    /**
     * Returns the boxed flag, which stays null until it is set, so callers that unbox it must
     * check for null first.
     */
    public Boolean getActive() {
        return isActive;
    }

    public String getAvailableEnd() {
        return availableEnd;
    }

    public String getAvailableStart() {
        return availableStart;
    }

    public Long getId() {
        return id;
    }

    public String getInterval() {
        return interval;
    }

    public String getSinceHour() {
        return sinceHour;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAvailableEnd(String availableEnd) {
        this.availableEnd = availableEnd;
    }

    public void setAvailableStart(String availableStart) {
        this.availableStart = availableStart;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setSinceHour(String sinceHour) {
        this.sinceHour = sinceHour;
    }
}
