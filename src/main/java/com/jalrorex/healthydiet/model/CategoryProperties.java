/*
 * Declares an empty class with no fields or behaviour.
 */
package com.jalrorex.healthydiet.model;

public class CategoryProperties {

}
