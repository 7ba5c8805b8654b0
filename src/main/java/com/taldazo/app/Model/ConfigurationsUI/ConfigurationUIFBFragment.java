/*
 * Delivers a configuration object to a MessageResponseFb callback, like ConfigurationUIFB but
 * bound to BaseFragmentConfigurationUI subclasses and reusing one h_2 created in the constructor.
 * The three-argument overload builds its reference from /CONFIGURATIONS_UI/, country and language;
 * the four-argument one takes an optional route and converts a /banners result through
 * ContentUserBannerResponseFb. Both store the reference and listener for removeValueListener and
 * answer failures with a default from BaseFragmentConfigurationUI.listDefaultContent and success
 * false.
 */
package com.taldazo.app.Model.ConfigurationsUI;

import android.util.Log;

import com.taldazo.app.Model.Banner.ContentUserBannerResponseFb;

import e9.b_2;

import kd.c_2;
import kd.d_2;
import kd.f_2;
import kd.h_2;
import kd.n_2;

public class ConfigurationUIFBFragment<T extends BaseFragmentConfigurationUI>{

    private final h_2 database;
    private n_2 valueEventListener = null;
    private f_2 databaseReference = null;
    /**
     * Used both for the e conversion and for building the fallback default.
     */
    private Class<T> tClass;

    public interface MessageResponseFb<T>{
        void msgResponseFb(T t, boolean success);
    }

    public ConfigurationUIFBFragment(Class<T> type){
        this.database = h_2.a(b_2.e());
        this.tClass = type;
    }

    public void getConfigurationsUI(String country, String language, final MessageResponseFb messageResponseFb){

        databaseReference = database.c("/CONFIGURATIONS_UI/").n(country).n(language);

        valueEventListener = new n_2() {
            @Override
            public void onDataChange(c_2 dataSnapshot) {
                try {
                    if(dataSnapshot.b()){
                        T contentDefault = dataSnapshot.e(tClass);
                        messageResponseFb.msgResponseFb(contentDefault, true);
                    }else {
                        messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
                    }
                }catch (Exception e){
                    // A throw from the callback itself on the success path also lands here, so the
                    // callback can then run again with the default and false.
                    messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
                }
            }

            @Override
            public void onCancelled(d_2 databaseError) {
                Log.e("Error",  "ConfigurationUIFB - " + databaseError.b);
                messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
            }
        };

        databaseReference.d(valueEventListener);
        databaseReference.i();
    }


    public void getConfigurationsUI(String routePath, String country, String search, final MessageResponseFb messageResponseFb){

        // A null routePath falls back to /CONFIGURATIONS_UI/, so getConfigurationsUI(null, c, s,
        // cb) uses the three-argument root with s in place of the language.
        String db_route = routePath != null ? routePath :"/CONFIGURATIONS_UI/";
        databaseReference = database.c(db_route).n(country).n(search);

        valueEventListener = new n_2() {
            @Override
            public void onDataChange(c_2 dataSnapshot) {
                try {
                    if(dataSnapshot.b()){
                        BaseFragmentConfigurationUI contentObject;

                        // Only the exact string /banners selects the banner conversion; "
                        // /banners" passes the trim check but fails equals, so it goes through
                        // e(tClass).
                        if(search != null && search.trim().length() > 0 && search.equals("/banners")) {
                            contentObject = ContentUserBannerResponseFb.getConvertBanner(dataSnapshot);
                        }else {
                            contentObject = dataSnapshot.e(tClass);
                        }

                        messageResponseFb.msgResponseFb(contentObject, true);

                    } else {
                        messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
                    }
                }catch (Exception e){
                    messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
                }
            }

            @Override
            public void onCancelled(d_2 databaseError) {
                // Unlike the three-argument overload, this path logs nothing before returning the
                // default.
                messageResponseFb.msgResponseFb(BaseFragmentConfigurationUI.listDefaultContent(tClass), false);
            }
        };

        databaseReference.d(valueEventListener);
        databaseReference.i();
    }


    public void removeValueListener(){
        Log.e("RemoveListener", "ConfigurationUIFB");
        try {
            // Guarded so the method may run before any fetch or twice; the fields are cleared only
            // if l does not throw.
            if(databaseReference != null)
                databaseReference.l(valueEventListener);

            valueEventListener = null;
            databaseReference = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
