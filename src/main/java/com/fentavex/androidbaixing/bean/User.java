/*
 * Declares an empty User type with no fields or methods.
 */
package com.fentavex.androidbaixing.bean;

public class User {

}
