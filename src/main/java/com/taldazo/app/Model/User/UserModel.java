package com.taldazo.app.Model.User;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the app keeps it: id, user name (e-mail), session token, guest flag and the client
 * data. Built from a login reply (LoginResult.toUserModel) or from the saved preferences
 * (AnalyticsActivity.getCurrentUser); passed between screens as an extra.
 */
public class UserModel implements Serializable {

    public Long id;
    public String username;
    public String token;
    public String photo;
    public String phone;
    public boolean invitado;
    public ClientModel client;
    public List profileUser;

    public UserModel() {
    }

    public UserModel(Long id, String username) {
        this.id = id;
        this.username = username;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getPhoto() {
        return photo;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final boolean getInvitado() {
        return invitado;
    }

    public final void setInvitado(boolean invitado) {
        this.invitado = invitado;
    }

    public final ClientModel getClient() {
        return client;
    }

    public final void setClient(ClientModel client) {
        this.client = client;
    }

    public final List getProfileUser() {
        return profileUser;
    }

    public final void setProfileUser(List profileUser) {
        this.profileUser = profileUser;
    }
}
