// Stand-in for Firebase Realtime Database's @PropertyName: the key a model property is stored
// under. Gson, which the stand-in maps models with, reads field names, so the key is informative.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
