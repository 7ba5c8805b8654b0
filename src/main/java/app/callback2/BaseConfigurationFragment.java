/*
 * Fragment base that loads a UI configuration on every resume. It requests the entry identified by
 * configExtra, configName and configGroup from configurationUI, with a CallbackDispatcher bound to
 * this fragment. If the request throws, it shows createDefaultContent instead. showConfiguration
 * and createDefaultContent are overridable defaults, and each teardown callback null-checks
 * configurationUI before removing its listener.
 */
package app.callback2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;

import app.callback.CallbackDispatcher;

public class BaseConfigurationFragment<T extends BaseFragmentConfigurationUI> extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public ConfigurationUIFBFragment configurationUI = null;
    public String configExtra = null;
    public String configGroup = null;
    public String configName = null;
    public Class modelClass = null;

    public void showConfiguration(BaseFragmentConfigurationUI baseFragmentConfigurationUI) {
    }

    /**
     * The default fallback builds list content from modelClass, so modelClass must be set before a
     * failed resume reaches this method.
     */
    public BaseFragmentConfigurationUI createDefaultContent() {
        return BaseFragmentConfigurationUI.listDefaultContent(this.modelClass);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onResume() {
        super.onResume();
        try {
            this.configurationUI.getConfigurationsUI(this.configExtra, this.configName, this.configGroup, new CallbackDispatcher(3, this));
        } catch (Exception e) {
            e.printStackTrace();
            showConfiguration(createDefaultContent());
        }
    }

    public void onStop() {
        super.onStop();
        try {
            // The listener is removed in onStop, onDestroyView and onDestroy. The null check and
            // the empty catch keep a configurationUI that was never set, or a failing removal,
            // from breaking teardown.
            if (this.configurationUI != null) {
                this.configurationUI.removeValueListener();
            }
        } catch (Exception e) {
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (this.configurationUI != null) {
                this.configurationUI.removeValueListener();
            }
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.configurationUI != null) {
                this.configurationUI.removeValueListener();
            }
        } catch (Exception e) {
        }
    }
}
