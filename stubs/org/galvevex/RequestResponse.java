package org.galvevex;

/**
 * Stand-in for the ad service's answer. The stand-in serves no ads, so none is ever made.
 */
public class RequestResponse {
}
