// Stand-in for Firebase's ComponentRegistrar: a library's list of the components it adds to the
// Firebase app. No library registers any here; the interface is what the app's code names.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
