/*
 * Holds one cancellation record: two integer identifiers, a status, a request date, a date, an
 * hour and a cancellation message, all stored exactly as given. There are no JSON annotations or
 * deserializer here, so instances come from either constructor plus the setters. toString builds a
 * debug string from every field except messageCancel.
 */
package com.taldazo.app.Model.Service;

public class ServiceCancelation {

    private Integer id;
    private Integer ssdetId;
    private String status;
    private String dateRequest;
    private String date;
    private String hour;
    private String messageCancel;

    /**
     * Arguments follow the field order. dateRequest, date and hour are all String, so a swapped
     * pair compiles and stores the values under the wrong names.
     */
    public ServiceCancelation(Integer id, Integer ssdetId, String status, String dateRequest, String date, String hour, String messageCancel) {
        this.id = id;
        this.ssdetId = ssdetId;
        this.status = status;
        this.dateRequest = dateRequest;
        this.date = date;
        this.hour = hour;
        this.messageCancel = messageCancel;
    }

    /**
     * Leaves every field null, so reading the boxed Integer ids as int throws NullPointerException
     * until they are set.
     */
    public ServiceCancelation() {
    }

    public String getDate() {
        return date;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public String getHour() {
        return hour;
    }

    public Integer getId() {
        return id;
    }

    public String getMessageCancel() {
        return messageCancel;
    }

    public Integer getSsdetId() {
        return ssdetId;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateRequest(String dateRequest) {
        this.dateRequest = dateRequest;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessageCancel(String messageCancel) {
        this.messageCancel = messageCancel;
    }

    public void setSsdetId(Integer ssdetId) {
        this.ssdetId = ssdetId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ServiceRequest{" +
                ", id=" + id +
                ", ssdetId=" + ssdetId +
                ", status='" + status + '\'' +
                ", dateRequest='" + dateRequest + '\'' +
                ", date='" + date + '\'' +
                ", hour='" + hour + '\'' +
                '}';
    }
}
