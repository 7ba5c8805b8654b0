/*
 * Holds a client's names, e-mail, photo, birthday and gender. The constructor fills only names,
 * e-mail and photo, so id, birthday and gender stay null until their setters run.
 */
package com.taldazo.app.Model.User;

import java.io.Serializable;

/**
 * The client part of a logged-in user: names, e-mail, photo, birthday and gender as the login
 * reply gives them.
 */
public class ClientModel implements Serializable {

    /**
     * A boxed Long, so getId returns null rather than zero before setId is called.
     */
    public Long id;
    public String firstname;
    public String lastname;
    public String email;
    public String photo;
    /**
     * The birthday is kept as text, in whatever form the caller sets it.
     */
    public String dateBirthday;
    public String gender;

    public ClientModel(String firstname, String lastname, String email, String photo) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.photo = photo;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    /**
     * Names and e-mail have no setters; they can change only through their public, non-final
     * fields.
     */
    public final String getFirstname() {
        return firstname;
    }

    public final String getLastname() {
        return lastname;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhoto() {
        return photo;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final String getDateBirthday() {
        return dateBirthday;
    }

    public final void setDateBirthday(String dateBirthday) {
        this.dateBirthday = dateBirthday;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }
}
