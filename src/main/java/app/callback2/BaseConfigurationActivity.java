/*
 * Base for screens that load a UI configuration each time they resume. onResume asks
 * configurationUI for the entry named by configName in configGroup, passing a CallbackDispatcher
 * bound to this activity. Subclasses must set configurationUI, configName, configGroup and
 * modelClass before the first resume, and they render configurations in showConfiguration. Back,
 * stop and destroy each detach the value listener.
 */
package app.callback2;

import android.os.Bundle;

import app.base.GeocodeCallback;

import com.taldazo.app.Model.ConfigurationsUI.BaseConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;

import app.callback.CallbackDispatcher;

public abstract class BaseConfigurationActivity extends GeocodeCallback {
    public static final int DEFAULT_CODE = 0;
    public ConfigurationUIFB configurationUI = null;
    public String configGroup = null;
    public String configName = null;
    public Class modelClass = null;

    public abstract void showConfiguration(BaseConfigurationUI baseConfigurationUI);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void onResume() {
        super.onResume();
        try {
            this.configurationUI.getConfigurationsUI(this.configName, this.configGroup, new CallbackDispatcher(2, this));
        } catch (Exception e) {
            e.printStackTrace();
            // If the request throws, including when configurationUI is still null, the screen
            // shows default content built from modelClass instead of staying empty.
            showConfiguration(BaseConfigurationUI.listDefaultContent(this.modelClass));
        }
    }

    public final void onBackPressed() {
        super.onBackPressed();
        this.configurationUI.removeValueListener();
    }

    public final void onStop() {
        super.onStop();
        this.configurationUI.removeValueListener();
    }

    public final void onDestroy() {
        super.onDestroy();
        this.configurationUI.removeValueListener();
    }
}
