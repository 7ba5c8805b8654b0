package kd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Short name of the Realtime Database's @PropertyName, as the Firebase model classes mark their
 * getters: the key the property is stored under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface k_2 {
    String value();
}
