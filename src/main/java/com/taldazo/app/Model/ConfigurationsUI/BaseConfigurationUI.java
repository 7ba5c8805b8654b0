/*
 * Builds a fallback configuration object by reflectively calling a subclass's public no-argument
 * constructor.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class BaseConfigurationUI {

    public static <T extends BaseConfigurationUI> BaseConfigurationUI listDefaultContent(Class<T> type) {
        BaseConfigurationUI baseConfigurationUI =null;
        try {
            baseConfigurationUI = type.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            // Only these two reflection exceptions are caught; on either the method returns null,
            // so callers must handle a null default.
            e.printStackTrace();
        }
        return baseConfigurationUI;
    }
}
