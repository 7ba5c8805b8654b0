package app.collections;

import com.google.gson.s_2;

import java.util.LinkedHashMap;

/**
 * The members of a JSON object (v_2.A), in insertion order.
 */
public class MemberMap extends LinkedHashMap<String, s_2> {
}
