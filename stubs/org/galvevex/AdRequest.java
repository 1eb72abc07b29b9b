package org.galvevex;

/**
 * Stand-in for the ad service's request. The stand-in serves no ads, so it carries nothing.
 */
public class AdRequest {
}
