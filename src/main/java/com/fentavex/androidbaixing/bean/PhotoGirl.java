/*
 * Declares an empty class with no fields, methods or constructors beyond the default.
 */
package com.fentavex.androidbaixing.bean;

public class PhotoGirl {

}
