/*
 * Callback object for the personal data fragment that serves as permission listener, server
 * response callback and dialog-cancel callback, with the mode fixed at construction choosing how a
 * response is read. Granted permissions open an image picker whose result returns to the fragment.
 * Cancelling the dialog marks the data as loaded and requests the client record. In mode 3 a
 * response builds the gender radio buttons from a catalog, in mode 2 it passes the client record
 * to the fragment, and every other mode reads an error flag and a message.
 */
package app.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;

import app.categories.CategoryList;
import app.dialog.DialogUtils;
import app.payment2.ActionListener;
import app.payment2.DialogCancelCallback;
import app.payment2.ImageUtils;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.google.gson.n_2;
import com.google.gson.o_2;

import org.json.JSONObject;

public final class ProfileResponseHandler implements
        ActionListener,
        ResponseCallback,
        DialogCancelCallback {

    public final PersonalDataFragment owner;

    public final int mode;

    public ProfileResponseHandler(PersonalDataFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onPermissionsGranted() {

        try {
            // The FileProvider authority is the app package name plus ".provider", so package
            // "a.b" uses "a.b.provider"; a failure to get the URI or to start the picker lands in
            // the catch below.
            Uri uri = FileProvider.getUriForFile(owner.activity, owner.activity.getApplicationContext().getPackageName() + ".provider", ImageUtils.createImageFile());

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("image/*");
            // The picked result comes back to the fragment under request code 1.
            owner.startActivityForResult(intent, 1);

        }catch(Exception ex) {
            Log.e("Error-access","galery "+ex.getMessage());
            owner.showMessage("Opps, al parecer tenemos inconvenientes con acceder a galeria.");
        }

    }

    @Override
    public void onCancelled2(DialogInterface dialogInterface) {

        // Set before the request is sent, so it does not wait for the reply.
        owner.dataLoaded = true;

        String endpoint = com.bumptech.glide.d_2.h(owner.activity).concat("/cliente");

        // The reply reaches the case 2 branch below.
        new ServerRequest(owner.getActivity(), endpoint, 0, null, new ProfileResponseHandler(owner, 2));
    }

    @Override
    public void onResponse2(JSONObject response) {

        // Case order does not matter in Java: default runs only for modes other than 3 and 2,
        // including mode 4 from the profile update.
        switch(this.mode) {

            default:
                try {

                    // A missing "error" or "msg" key, or a flag that is not a Boolean, throws and
                    // ends in the generic message below.
                    Boolean error = (Boolean) response.get("error");
                    String message = response.get("msg").toString();
                    if(error) {
                        owner.showMessage(message);
                    }else{

                        // On success the server message is shown in an alert that cannot be
                        // dismissed by cancelling, with a new handler in mode 5.
                        DialogUtils.showNonCancelableAlert(message, owner.activity, new ProfileResponseHandler(owner, 5));
                    }

                }catch(Exception e) {
                    owner.showMessage("No hay datos que mostrar.");
                }
                break;

            case 3:

                try {

                    String responseBody = response.toString(); /*get the response*/

                    n_2 builder = new n_2();

                    o_2 gsonBuilder = new o_2(builder);
                    gsonBuilder.h = "M/d/yy hh:mm a";

                    gsonBuilder.b(new ModelDeserializer(28), CategoryList.class);

                    CategoryList accountModel = (CategoryList) gsonBuilder.a().b(CategoryList.class, responseBody); /*deserialize the model using Gson*/

                    owner.items = accountModel.items; /*catalogs*/

                    // An empty catalog shows a message and restarts at NavigationActivity with the
                    // task cleared, so Back cannot return to this screen.
                    if(owner.items.size() > 0) {

                        RadioButton[] rateButton = new RadioButton[owner.items.size()]; /*create the radio button*/

                        // Without a loaded user, no buttons are added and no listener is set.
                        if (owner.user != null) {

                            for (int i = 0; i < owner.items.size(); i++) {

                                Log.e("catalogo","- "+((CatalogoModel) owner.items.get(i)).toString());

                                rateButton[i] = new RadioButton(owner.getActivity());
                                rateButton[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                                rateButton[i].setText(((CatalogoModel) owner.items.get(i)).getDescription());
                                // Each button's id is its catalog id, so the checkedId later
                                // passed to GenderCheckedListener is a catalog id.
                                rateButton[i].setId(((CatalogoModel) owner.items.get(i)).getCatalogoId());

                                // The user's gender text is compared with each description
                                // ignoring case, so "Female" matches "FEMALE"; a match pre-checks
                                // the button and stores its id directly.
                                if (owner.user.getGender().equalsIgnoreCase(((CatalogoModel) owner.items.get(i)).getDescription())) {

                                    rateButton[i].setChecked(true);
                                    owner.emptyText = ((CatalogoModel) owner.items.get(i)).getCatalogoId().toString();

                                }

                                owner.genderGroup.addView(rateButton[i]);
                                owner.genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(owner));

                            }

                        }

                    }else{

                        owner.showMessage("Ooops, no fue posible mostrar los datos del género.");

                        Intent intent = new Intent(owner.getActivity().getApplicationContext(), NavigationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        owner.startActivity(intent);

                    }

                }catch(Exception e) {

                    // A parse or view error is only logged; the user sees no message.
                    e.printStackTrace();

                    Log.e("error","- "+e.toString());

                }

                break;

            case 2:

                try {

                    JSONObject cliente = response.getJSONObject("cliente"); /*get the response*/
                    String responseBody = cliente.toString();
                    owner.loadUserData(responseBody);

                } catch (Exception e) {
                    Log.e("USERDATA", "-" + e.toString());
                    owner.showMessage("No hay datos que mostrar");
                }

                break;
        }

    }

}
