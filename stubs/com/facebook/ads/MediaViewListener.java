/*
 * Stand-in for a Facebook Audience Network listener type, named only by unused ad interfaces.
 */
package com.facebook.ads;

public interface MediaViewListener {
}
