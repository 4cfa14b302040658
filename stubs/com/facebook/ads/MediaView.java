/*
 * Stand-in for a Facebook Audience Network view type, named only by unused ad interfaces.
 */
package com.facebook.ads;

public class MediaView {
}
