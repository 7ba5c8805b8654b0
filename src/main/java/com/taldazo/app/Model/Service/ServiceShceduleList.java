/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.taldazo.app.Model.Service;

public class ServiceShceduleList {
}
