package com.leelen.cloud.intercom.entity;

/**
 * Stand-in for the intercom SDK's event record (the SDK is served by no registry): a plain class
 * that a device call hands to IntercomListener.deviceCallSuccess.
 */
public class EventInfo {
}
