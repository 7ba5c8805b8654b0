// Stand-in for Firebase Realtime Database's @Exclude: marks a model member that is not stored.
// Gson, which the stand-in maps models with, reads fields only, so methods so marked stay out.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
