/*
 * Builds a fallback object for any BaseFragmentConfigurationUI subclass through its no-argument
 * constructor.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class BaseFragmentConfigurationUI {

    public static <T extends BaseFragmentConfigurationUI> BaseFragmentConfigurationUI listDefaultContent(Class<T> type) {
        BaseFragmentConfigurationUI baseConfigurationUI =null;
        try {
            baseConfigurationUI = type.newInstance();
        } catch (Exception e) {
            // Any exception, including one thrown by the constructor itself, is swallowed and
            // yields a null result.
            e.printStackTrace();
        }
        return baseConfigurationUI;
    }
}
