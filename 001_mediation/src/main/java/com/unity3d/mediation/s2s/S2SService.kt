package com.unity3d.mediation.s2s

/**
 * The server-to-server service that rewarded ads send their redeem callbacks through;
 * [S2SServiceImpl] is the one in use.
 */
interface S2SService
