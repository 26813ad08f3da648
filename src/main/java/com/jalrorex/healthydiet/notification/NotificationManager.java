/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrorex.healthydiet.notification;

public class NotificationManager {

}
