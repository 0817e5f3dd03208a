package com.unity3d.mediation.reporting

/**
 * Sends the ANR monitor's events; [AnrReporter] is the one in use.
 */
interface EventReporter
