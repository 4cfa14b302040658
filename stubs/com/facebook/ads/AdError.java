/*
 * Stand-in for the Facebook Audience Network error: the stand-in ads never report one.
 */
package com.facebook.ads;

public class AdError {
}
