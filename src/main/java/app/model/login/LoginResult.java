/*
 * Holds the fields of a login response as one serializable value and turns them into the app's
 * UserModel. toUserModel builds a ClientModel from the personal fields and wraps it in a UserModel
 * along with the account fields, and toString prints every field with Spanish labels. The
 * constructor sets every field, and guest is the only one that is not final.
 */
package app.model.login;

import com.taldazo.app.Model.User.ClientModel;
import com.taldazo.app.Model.User.UserModel;

import common.InflateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LoginResult implements Serializable {

    public final Long clientId;
    public final Long userId;
    public final String name;
    public final String lastName;
    public final String birthDate;
    public final String gender;
    public final String email;

    /**
     * Raw list: the constructor stores the ArrayList it is given, not a copy.
     */
    public final List profiles;
    public final String token;
    public final String photo;

    public boolean guest;
    public final boolean couponRegistered;
    public final String phone;

    public LoginResult(Long clientId, Long userId, String name, String lastName, String birth_date, String gender, String email, ArrayList profiles, String token, String photo, boolean guest, boolean coupon_registered, String phone) {
        this.clientId = clientId;
        this.userId = userId;
        this.name = name;
        this.lastName = lastName;
        this.birthDate = birth_date;
        this.gender = gender;
        this.email = email;
        this.profiles = profiles;
        this.token = token;
        this.photo = photo;
        this.guest = guest;
        this.couponRegistered = coupon_registered;
        this.phone = phone;
    }

    /**
     * Splits the data in two: clientId, name, lastName, email, birthDate, gender and photo go on
     * the ClientModel, while userId, profiles, token, photo, guest and phone go on the UserModel,
     * so the photo ends up on both.
     */
    public final UserModel toUserModel() {
        UserModel userModel = new UserModel();
        ClientModel clientModel = new ClientModel(this.name, this.lastName, this.email, this.photo);
        clientModel.setId(this.clientId);
        clientModel.setDateBirthday(this.birthDate);
        clientModel.setGender(this.gender);
        clientModel.setPhoto(this.photo);
        userModel.setClient(clientModel);
        userModel.setId(this.userId);
        userModel.setProfileUser(this.profiles);
        userModel.setToken(this.token);
        userModel.setPhoto(this.photo);
        userModel.setInvitado(this.guest);
        userModel.setPhone(this.phone);
        return userModel;
    }

    @Override
    public final String toString() {
        // Labels use Spanish field names. For example, clientId 5 and userId 7 start the text as
        // ResultLogin{clienteid=5, usuarioid=7, nombre='. Strings are quoted, while numbers,
        // booleans and the profile list are not.
        StringBuilder builder = new StringBuilder("ResultLogin{clienteid=");
        builder.append(this.clientId);
        builder.append(", usuarioid=");
        builder.append(this.userId);
        builder.append(", nombre='");
        builder.append(this.name);
        builder.append("', apellido='");
        builder.append(this.lastName);
        builder.append("', fechanac='");
        builder.append(this.birthDate);
        builder.append("', genero='");
        builder.append(this.gender);
        builder.append("', correo='");
        builder.append(this.email);
        builder.append("', perfil=");
        builder.append(this.profiles);
        builder.append(", token='");
        builder.append(this.token);
        builder.append("', foto='");
        builder.append(this.photo);
        builder.append("', invitado=");
        builder.append(this.guest);
        builder.append(", cuponregistro=");
        builder.append(this.couponRegistered);
        builder.append(", phone='");
        // The phone and the closing quote and brace go through InflateHelper.appendAll, and its
        // result is the returned text.
        return InflateHelper.appendAll(builder, this.phone, "'}");
    }
}
