package com.google.gson;

import java.lang.reflect.Type;

/**
 * What a deserializer of the app tree (r_2) gets to read nested values with: a(json, type)
 * turns a nested value into an object of the type.
 */
public interface q_2 {

    Object a(s_2 json, Type type);
}
