package com.taldazo.app.Model.User;

import java.io.Serializable;

/**
 * A client being registered together with a first address: SaveLocationActivity receives it as
 * the "user" extra (mode registerUserLocation) and posts it to /cliente with the address.
 */
public class UserRegister implements Serializable {
    public String name;
    public String lastname;
    public String phoneNumber;
    public String email;
    public String clave;
    public String gender;
    public String cupon;
    public String dia;
    public String mes;

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getClave() {
        return clave;
    }

    public String getGender() {
        return gender;
    }

    public String getCupon() {
        return cupon;
    }

    public String getDia() {
        return dia;
    }

    public String getMes() {
        return mes;
    }
}
