// Stand-in for Firebase Realtime Database's @PropertyName: names the key a model property maps to.
// The stand-in maps models with Gson, which reads field names; the model fields carry those names.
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
