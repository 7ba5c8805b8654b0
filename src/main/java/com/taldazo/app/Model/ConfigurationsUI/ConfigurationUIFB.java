/*
 * Delivers a configuration object of type T, chosen by country and language, to a
 * MessageResponseFb callback. getConfigurationsUI builds an f_2 reference under
 * /CONFIGURATIONS_UI/ and attaches an anonymous n_2 listener, keeping both in fields.
 * removeValueListener later uses those fields to detach the listener. Each failure path hands the
 * callback a reflectively built default with success false.
 */
package com.taldazo.app.Model.ConfigurationsUI;

import android.util.Log;

import e9.b_2;

import kd.c_2;
import kd.d_2;
import kd.f_2;
import kd.h_2;
import kd.n_2;

public class ConfigurationUIFB<T extends BaseConfigurationUI>{

    /**
     * Kept so removeValueListener can detach; each getConfigurationsUI call overwrites both, so
     * only the latest listener is detached.
     */
    private n_2 valueEventListener = null;
    private f_2 databaseReference = null;
    private Class<T> tClass;

    /**
     * Inside this class the name means this nested callback interface, not the package-level
     * MessageResponseFb entry class used by the Content types.
     */
    public interface MessageResponseFb<T>{
        void msgResponseFb(T t, boolean success);
    }


    public ConfigurationUIFB(Class<T> type){
        this.tClass = type;
    }

    public void getConfigurationsUI(String country, String language, final MessageResponseFb messageResponseFb){

        databaseReference = h_2.a(b_2.e()).c("/CONFIGURATIONS_UI/").n(country).n(language);

        valueEventListener = new n_2() {
            @Override
            public void onDataChange(c_2 dataSnapshot) {
                try {
                    if(dataSnapshot.b()){
                        T contentDefault = dataSnapshot.e(tClass);
                        messageResponseFb.msgResponseFb(contentDefault, true);
                    }else {
                        // With b() false the callback gets listDefaultContent(tClass): a new T
                        // from its no-argument constructor, or null if that fails.
                        messageResponseFb.msgResponseFb(BaseConfigurationUI.listDefaultContent(tClass), false);
                    }
                }catch (Exception e){
                    // A throw from the callback on the success path also lands here, so the
                    // callback can run a second time with the default and false.
                    messageResponseFb.msgResponseFb(BaseConfigurationUI.listDefaultContent(tClass), false);
                }
            }

            @Override
            public void onCancelled(d_2 databaseError) {
                Log.e("Error",  "ConfigurationUIFB - " + databaseError.b);
                messageResponseFb.msgResponseFb(BaseConfigurationUI.listDefaultContent(tClass), false);
            }
        };

        databaseReference.d(valueEventListener);
        databaseReference.i();
    }


    public void removeValueListener(){
        Log.e("RemoveListener", "ConfigurationUIFB");
        try {
            // The null check lets this run before any fetch or twice; the fields are cleared only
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
